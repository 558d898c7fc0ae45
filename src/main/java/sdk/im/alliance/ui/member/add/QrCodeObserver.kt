package sdk.im.alliance.ui.member.add

import androidx.lifecycle.Observer
import app.uicore.util.DensityUtil
import com.king.zxing.util.CodeUtils
import mi.ak.auialliance.groupSetting.memberlist.add.AUIAddGroupMemberActivity

/** Draws the group's link as the QR image the QR page shows. */
class QrCodeObserver(private val activity: AUIAddGroupMemberActivity) : Observer<String?> {

    override fun onChanged(value: String?) {
        value ?: return
        activity.viewModel.qrImage.value = CodeUtils.createQRCode(value, DensityUtil.dp2px(240f))
    }
}
