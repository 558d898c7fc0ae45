/*
 * Draws a QR card. The constructor sets its size to the screen width with a 327:600 ratio.
 * bindData fills in the name, QR image, avatar and invite code, then chooses the titles and hint
 * text based on the invite type. Group and friend types each have their own strings; any other
 * type leaves the titles as the layout defines them, or as an earlier bind set them.
 */
package mi.ak.auialliance.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import alliance.ui.binding.SaveQrCodeBinding
import app.uicore.util.ScreenUtils
import app.uicore.util.StringUtils
import invitecode.InviteCodeInfo
import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMQrCodeType

class AUIQrCodeView : FrameLayout {
    val binding: SaveQrCodeBinding
    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr) {
        val inflater = LayoutInflater.from(context)
        binding = SaveQrCodeBinding.inflate(inflater, this, true)
        val newWidth = ScreenUtils.getRealWidth()
        // This is integer math, and multiplying before dividing keeps precision. For example, a
        // width of 1080 gives 600*1080/327 = 1981 px of height.
        val newHeight = 600 * newWidth / 327
        binding.container.layoutParams = LayoutParams(newWidth, newHeight)
    }

    fun bindData(qrBitmap: Bitmap, avatarDrawable: Drawable, inviteCode: String, qrInfo: InviteCodeInfo) {
        binding.tvName.text = qrInfo.nickName
        binding.qrCoreIv.setImageBitmap(qrBitmap)
        binding.avatarIv.setImageDrawable(avatarDrawable)
        binding.tvInviteCode.text = inviteCode
        // the type is stored as the ordinal of AIMQrCodeType
        val type = qrInfo.type
        // This check relies on the order in which AIMQrCodeType is declared; reordering its
        // entries would change which branch matches.
        if (type == AIMQrCodeType.TYPE_GROUP.ordinal) {
            binding.tvInviteCodeTitle.setText(R.string.GroupManagement_GroupInvitationCode_InvitationCode_Resident_General)
            binding.tvQrCodeTitle.setText(R.string.GroupManagement_GroupSettings_QR_Resident_General)
            binding.tvDesc.setText(R.string.GroupManagement_GroupInvitationCode_InviteHint_Resident_General)
        } else if (type == AIMQrCodeType.TYPE_FRIEND.ordinal) {
            // The friend branch gets its strings through StringUtils, while the group branch
            // passes resource ids straight to setText; both end up as the view's text.
            binding.tvInviteCodeTitle.text =
                StringUtils.getString(R.string.GroupManagement_GroupInvitationCode_FriendInvite_Resident_General)
            binding.tvQrCodeTitle.text =
                StringUtils.getString(R.string.GroupManagement_GroupInvitationCode_FriendQR_Resident_General)
            binding.tvDesc.setText(R.string.GroupManagement_GroupInvitationCode_FriendInviteTips_Resident_General)
        }
    }
}
