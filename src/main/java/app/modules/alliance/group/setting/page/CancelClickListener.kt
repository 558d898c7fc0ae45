/*
 * Dismissing is the whole action: nothing is cleared, and the view passed in is not used.
 */
package app.modules.alliance.group.setting.page

import android.view.View
import mi.ak.auialliance.groupSetting.setting.page.AUIGroupInfoClearMsgDialog

/** Closes the sheet; the history stays. */
class CancelClickListener(private val dialog: AUIGroupInfoClearMsgDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
