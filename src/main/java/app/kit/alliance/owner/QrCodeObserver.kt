/*
 * Each new QR file path is decoded into the QR image view, and the name label is refreshed from
 * the view model's group name at that moment.
 */
package app.kit.alliance.owner

import android.graphics.BitmapFactory
import androidx.lifecycle.Observer
import mi.ak.auialliance.groupSetOwner.AUIGroupSetOwnerActivity

/** Shows the card's QR image and the group's name. */
class QrCodeObserver(private val activity: AUIGroupSetOwnerActivity) : Observer<String?> {

    override fun onChanged(value: String?) {
        value ?: return
        activity.mBinding.activitySetOwnerQrIv.setImageBitmap(BitmapFactory.decodeFile(value))
        activity.mBinding.activitySetOwnerNameTv.text = activity.getViewModel().groupName
    }
}
