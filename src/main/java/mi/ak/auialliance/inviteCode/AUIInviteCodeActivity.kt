/*
 * Shows an invite code screen whose ViewModel is configured from intent extras and whose LiveData
 * streams fill in the name, avatar, titles, invite text, toasts and QR image. The base activity's
 * hooks parseBundleData, initView and initEvent wire this up. The save button stores the displayed
 * QR drawable once storage permission is fully granted, and the copy button copies the link; both
 * delegate to the ViewModel. The screen starts either from explicit IDs or from a ready Bundle
 * carrying the same keys.
 */
package mi.ak.auialliance.inviteCode

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import alliance.ui.binding.InviteCodeBinding
import permission.PermissionCallback
import invitecode.InviteCodeInfo
import invitecode.InviteCodeViewModel
import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMQrCodeType
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import permission.PermissionHelper

class AUIInviteCodeActivity : AUIBaseViewBindingActivity<InviteCodeBinding>() {

    /**
     * Created lazily in this activity's own ViewModelStore with its default factory and default
     * extras, since no extras producer is passed.
     */
    val viewModel by ViewModelLazy(
        InviteCodeViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        ViewModelExtrasProvider(null, this)
    )

    companion object {
        const val KEY_TYPE = "alliance_invite_code_type"
        const val KEY_ORG_ID = "orgId"
        const val KEY_GROUP_ID = "groupId"

        // Packs type, orgId and groupId under the KEY_ constants that parseBundleData reads back.
        fun launchWithIds(context: Context, orgId: String, groupId: String, type: Int) {
            val intent = Intent(context, AUIInviteCodeActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_ORG_ID, orgId)
            intent.putExtra(KEY_GROUP_ID, groupId)
            context.startActivity(intent)
        }

        // Copies the bundle as is; any key it lacks falls back in parseBundleData to -1 or an
        // empty string.
        fun launch(context: Context, extras: Bundle) {
            val intent = Intent(context, AUIInviteCodeActivity::class.java)
            intent.putExtras(extras)
            context.startActivity(intent)
        }
    }

    override fun initEvent() {
        // Observers are tied to this activity's lifecycle, so updates arrive only while it is
        // started and stop once it is destroyed.
        viewModel.getInviteInfoLiveData().observe(this) { bindInviteInfo(it) }
        viewModel.getMessageLiveData().observe(this) { mBinding.tvInviteCode.text = it }
        viewModel.toastMessage.observe(this) { toast(it) }
        // A null bitmap leaves the current image in place.
        viewModel.getQrBitmapLiveData().observe(this) { it?.let { mBinding.ivQrCode.setImageBitmap(it) } }
    }

    override fun initView() {
        mBinding.tvSave.setOnClickListener {
            PermissionHelper.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(object : PermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, isAll: Boolean) {
                        // Saves only when every requested permission was granted; a partial grant
                        // does nothing.
                        if (isAll) {
                            // Passes whatever drawable the image view holds at that moment, so a
                            // tap before the QR bitmap arrives sends the earlier content.
                            viewModel.saveQrBitmap(mBinding.ivQrCode.drawable)
                        }
                    }
                })
        }

        mBinding.tvCopy.setOnClickListener {
            viewModel.copyLink()
        }
    }

    override fun getBinding(): InviteCodeBinding =
        InviteCodeBinding.inflate(layoutInflater)

    override fun parseBundleData() {
        // A missing intent or extra gives type -1 and empty IDs; for example, launch with an empty
        // bundle calls setup(-1, "", "").
        viewModel.setup(
            intent?.getIntExtra(KEY_TYPE, -1) ?: -1,
            intent?.getStringExtra(KEY_ORG_ID) ?: "",
            intent?.getStringExtra(KEY_GROUP_ID) ?: "",
        )
    }

    /**
     * A null info changes nothing; otherwise the name is always set, and the type is matched
     * against AIMQrCodeType ordinals so group and friend each set their own title, avatar fallback
     * and texts, while any other value leaves those views untouched.
     */
    fun bindInviteInfo(info: InviteCodeInfo?) {
        info?.let {
            mBinding.tvName.text = it.nickName
            when (it.type) {
                AIMQrCodeType.TYPE_GROUP.ordinal -> {
                    mBinding.titleBar.setTitleText(R.string.GroupManagement_GroupInvitationCode_InvitationCode_Resident_General)

                    mBinding.ivAvatar.loadImageWithFallback(it.avatar, R.drawable.auicore_default_group_avatar_with_stroke)

                    mBinding.tvInviteCodeTitle.setText(R.string.GroupManagement_GroupInvitationCode_InvitationCode_Resident_General)
                    mBinding.tvQrCodeTitle.setText(R.string.GroupManagement_GroupSettings_QR_Resident_General)

                    mBinding.tvDesc.setText(R.string.GroupManagement_GroupInvitationCode_InviteHint_Resident_General)
                }

                AIMQrCodeType.TYPE_FRIEND.ordinal -> {
                    mBinding.titleBar.setTitleText(R.string.GroupManagement_GroupInvitationCode_FriendInvite_Resident_General)

                    mBinding.ivAvatar.loadImageWithFallback(it.avatar, R.drawable.auicore_default_user_avatar_with_stroke)

                    mBinding.tvInviteCodeTitle.setText(R.string.GroupManagement_GroupInvitationCode_FriendInvite_Resident_General)
                    mBinding.tvQrCodeTitle.setText(R.string.GroupManagement_GroupInvitationCode_FriendQR_Resident_General)

                    mBinding.tvDesc.setText(R.string.GroupManagement_GroupInvitationCode_FriendInviteTips_Resident_General)
                }

                else -> {

                }
            }
        }

    }
}
