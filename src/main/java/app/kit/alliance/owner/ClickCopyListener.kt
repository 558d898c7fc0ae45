package app.kit.alliance.owner

import android.view.View
import app.uicore.util.ClipboardUtil
import mi.ak.auialliance.R
import mi.ak.auialliance.groupSetOwner.AUIGroupSetOwnerActivity

/** Copies the card's code; nothing to copy before it arrives. */
class ClickCopyListener(private val activity: AUIGroupSetOwnerActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val token = activity.getViewModel().token.value ?: return
        ClipboardUtil.copy(token)
        activity.toast(R.string.CopySuccessTips)
    }
}
