/*
 * Lets the user rename a group and optionally pick a new square avatar, then saves both through
 * the activity-scoped GroupChatInfoViewModel. Tapping the title bar's right button validates the
 * trimmed name, shows a loading dialog and calls uploadAvatar2; when avatarUploading then becomes
 * false, its observer sends updateGroupInfo with the edited name and avatarUrl and navigates up in
 * the callback. The right button's enabled state is rewritten from text edits, avatar picks and
 * both progress observers, so a change to one rule must be checked against the others.
 */
package mi.ak.auialliance.groupSetting.setting.page

import android.Manifest
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import alliance.ui.binding.GroupInfoEditNameBinding
import dialog.DialogFactory
import extensions.visible
import app.groupsetting.GroupChatInfoViewModel
import image.ImageLoader
import picker.MediaPicker
import media.MediaType
import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMGroupUpdateInfoParams
import app.uicore.util.ColorUtils
import app.uicore.util.InputValidator
import app.uicore.util.MainThread
import app.uicore.util.StringUtils
import permission.PermissionCallback
import permission.PermissionHelper

class AUIGroupInfoEditNameFragment : BaseFragment<GroupInfoEditNameBinding>() {

    /**
     * Shared with the hosting activity, so flags set here outlive this fragment, which is why
     * onDestroy resets them.
     */
    private val viewModel: GroupChatInfoViewModel by activityViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GroupInfoEditNameBinding {
        return GroupInfoEditNameBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setupViews()
    }

    override fun observeViewModel() {
        // true means an upload is running, false means it finished (or never started) and starts
        // the save, and null is ignored.
        viewModel.avatarUploading.observe(viewLifecycleOwner) { uploading ->
            if (uploading == true) { // 上传中
                mBinding.fragmentUploadAvatarTipIv.visible = true
                mBinding.titleBar.getRightButton().isEnabled = false
                DialogFactory.dismissLoading() // dismiss use dialog
            } else if (uploading == false) { // 上传已经成或者未开始
                // Read when the upload ends, not when the button was tapped, so later edits are
                // what gets saved.
                val name = mBinding.groupInfoEditNameContent.editText.text.toString().trim()
                viewModel.updateGroupInfo(
                    params = AIMGroupUpdateInfoParams(
                        groupId = viewModel.groupId!!,
                        groupName = name,
                        groupAvatar = viewModel.avatarUrl.value
                    ),
                    callback = {
                        MainThread.post {
                            // Posted to the main thread because the callback may not run there,
                            // and navigation must.
                            navigateUp()
                        }
                    }
                )
            }
        }

        viewModel.updatingGroupInfo.observe(viewLifecycleOwner) { changed ->
            if (changed == true) {
                mBinding.titleBar.getRightButton().isEnabled = false
            }
            // Runs on every emission, null included, so any pending loading dialog closes.
            DialogFactory.dismissLoading()
        }

        viewModel.groupInfo.observe(viewLifecycleOwner) { groupInfo ->
            groupInfo?.apply {
                if (groupAvatar.isNullOrEmpty()) {
                    // 使用默认头像
                    mBinding.fragmentUploadAvatarContentIv.setImageResource(R.drawable.auicore_default_group_avatar)
                } else {
                    ImageLoader.load(mBinding.fragmentUploadAvatarContentIv, groupAvatar)
                }
                // setText fires the text watcher, which disables saving because the name now
                // equals the stored one.
                mBinding.groupInfoEditNameContent.editText.setText(groupName)
            }
        }
    }

    override fun onDestroy() {
        // LiveData replays its current value to a new observer, so a leftover false here would
        // make the next instance save at once.
        viewModel.avatarUploading.value = null
        viewModel.updatingGroupInfo.value = null
        DialogFactory.dismissLoading()

        super.onDestroy()
    }

    private fun setupViews() {
        mBinding.titleBar.getRightButton().isEnabled = false
        mBinding.avatarUploadLayout.setOnClickListener {
            pickAvatar()
        }
        mBinding.groupInfoEditNameContent.findViewById<EditText>(R.id.auicore_common_edittext_hint_tv)
            .setTextColor(ColorUtils.getColor(R.color.TextGray7))
        mBinding.groupInfoEditNameContent.editText
            .setText(viewModel.groupInfo.value?.groupName)
        // Replaces the whole filter array, so this 50-character filter is the only one on the
        // field.
        mBinding.groupInfoEditNameContent.editText.filters =
            arrayOf<InputFilter>(MaxLengthFilter(50).also {
                it.setListener(object : OverflowListener {
                    override fun onOverflow() {
                        showToast("群组名称超过限制，最多可设置50个字符")
                    }
                })
            })
        mBinding.groupInfoEditNameContent.editText
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val editedName: String? = s?.toString()
                    val originalName = viewModel.groupInfo.value?.groupName
                    // 名字不为空且有改动，并且头像没有在上传中，才可以保存
                    mBinding.titleBar.getRightButton().isEnabled =
                        !editedName.isNullOrEmpty() && editedName != originalName && (viewModel.avatarUploading.value == null || viewModel.avatarUploading.value == false || !mBinding.fragmentUploadAvatarTipIv.isVisible)
                }
            })
        mBinding.titleBar.getRightButton().isEnabled =
            !viewModel.groupInfo.value?.groupName.isNullOrEmpty()
        mBinding.titleBar.getRightButton().setOnClickListener {
            if (!it.isEnabled) return@setOnClickListener
            val editedName =
                mBinding.groupInfoEditNameContent.editText.text.toString().trim()
            val uuid = viewModel.avatarUrl.value
            // No-op when the name is unchanged, avatarUrl is empty or equal to the current avatar,
            // and no new local image was picked.
            if (editedName == viewModel.groupInfo.value?.groupName && (uuid == viewModel.groupInfo.value?.groupAvatar || uuid.isNullOrEmpty())
                && viewModel.avatarPath.isNullOrEmpty()
            ) {
                return@setOnClickListener
            }
            val nameResult = InputValidator.validateGroupName(editedName)
            if (!nameResult.isValid) {
                showToast(nameResult.message)
                return@setOnClickListener
            }
            DialogFactory.showLoading()
            // Only the upload starts here; the group update is sent from the avatarUploading
            // observer.
            viewModel.uploadAvatar2()
        }
    }

    private fun pickAvatar() {
        // The picker opens only once storage read permission is granted.
        PermissionHelper.with(this)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request(object : PermissionCallback {
                override fun onGranted(permissions: List<String>, isAll: Boolean) {
                    MediaPicker.from(requireActivity())
                        .type(MediaType.IMAGE)
                        .single()
                        .crop(1, 1).onResult { result ->
                            result?.items?.let { list ->
                                if (list.isNotEmpty()) {
                                    mBinding.fragmentUploadAvatarTipIv.visible = false
                                    mBinding.fragmentUploadAvatarContentIv.setImageURI(list[0].uri)
                                    // Stored for uploadAvatar2 to upload later; the preview comes
                                    // from the uri instead.
                                    viewModel.avatarPath = list[0].path
                                    // Saving is re-enabled only when no group update is in
                                    // progress.
                                    if (viewModel.updatingGroupInfo.value == null || viewModel.updatingGroupInfo.value == false) {
                                        mBinding.titleBar.getRightButton().isEnabled = true
                                    }
                                }
                            }
                        }
                }
            })
    }

    /**
     * Adds an overflow notice on top of the platform length limit without changing what text is
     * kept.
     */
    inner class MaxLengthFilter(private val maxLength: Int) :
        InputFilter.LengthFilter(maxLength) {
        private var listener: OverflowListener? = null
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            var added = false
            // Room left once the replaced range is removed: with a limit of 50, 50 existing chars
            // and a pure insert, remain is 0 and overflow is reported before truncating.
            val remain = maxLength - (dest.length - (dend - dstart))
            if (remain <= 0) {
                // Marks this call as already reported, so the check below does not show a second
                // toast.
                added = true
                listener?.onOverflow()
            }
            // The base filter returns null when the input fits, otherwise the part that fits: with
            // remain 3 and 5 typed chars it returns 3 chars, and 3 < 5 reports overflow.
            val src = super.filter(source, start, end, dest, dstart, dend)
            if (src != null && src.toString().length < end - start && !src.contains("'") && !added) {
                listener?.onOverflow()
            }
            return src
        }

        /**
         * Null removes the listener, and overflow is then silent.
         */
        fun setListener(listener: OverflowListener?) {
            this.listener = listener
        }
    }

    /**
     * Called from MaxLengthFilter whenever input is cut off or there is no room left.
     */
    interface OverflowListener {
        fun onOverflow()
    }
}
