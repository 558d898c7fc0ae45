package app.kit.alliance.owner.vm

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.uicore.util.AppContext
import app.uicore.util.BannerActions
import app.uicore.util.DensityUtil
import com.king.zxing.util.CodeUtils
import java.io.File

/** The owner's card of a group: its code (token) and the QR image drawn from it, kept as a file. */
class AUIGroupSetOwnerViewModel : ViewModel() {
    var allianceId: String? = null
    var groupId: String? = null
    var groupName: String? = null

    val qrCodePath = MutableLiveData<String?>()
    val token = MutableLiveData<String?>()

    /** Draws the code as a QR image, writes it to the cache and publishes its path */
    fun createQrCode(code: String) {
        token.postValue(code)
        val bitmap = CodeUtils.createQRCode(BannerActions.encode(code), DensityUtil.dp2px(240f)) ?: return
        val file = File(AppContext.getApplication().cacheDir, "owner_card_$groupId.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        qrCodePath.postValue(file.path)
    }
}
