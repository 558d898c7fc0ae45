package app.kit.alliance.owner

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import app.uicore.util.ImageUtils
import mi.ak.auialliance.R
import mi.ak.auialliance.groupSetOwner.AUIGroupSetOwnerActivity

/** Saves the card's QR image to the pictures; fails until the image is made. */
class ClickSaveListener(private val activity: AUIGroupSetOwnerActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val bitmap = activity.getViewModel().qrCodePath.value?.let { BitmapFactory.decodeFile(it) }
        val saved = bitmap?.let { ImageUtils.saveBitmap(it, Bitmap.CompressFormat.JPEG, 100) }
        activity.toast(if (saved != null) R.string.SaveSuccess else R.string.SaveFailed)
    }
}
