/*
 * Lets the user edit the remark shown for a one-to-one chat peer, using the activity's shared
 * C2CSettingViewModel. On open, `bindRemark` pre-fills the field with the remark, or with the
 * friend name when the remark is null or empty, and wires the title bar's right button to
 * `onSaveClick`. Saving an unchanged value just pops back. A changed value is validated and passed
 * to `updateRemark`, whose callback posts navigation back onto the main thread.
 */
package mi.ak.auialliance.groupSetting.c2cSetting.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import alliance.ui.binding.C2cSettingEditRemarkBinding
import app.uicore.util.InputValidator
import app.uicore.util.MainThread
import viewmodel.c2csetting.C2CSettingViewModel

/**
 * Chat C2C Edit Remark Page
 *
 * C2C 修改备注页面
 */
class AUIC2CSettingEditRemarkFragment : BaseFragment<C2cSettingEditRemarkBinding>() {

    /**
     * Shared with the host activity, so `friendInfoLiveData` holds whatever the activity's view
     * model already loaded.
     */
    private val viewModel: C2CSettingViewModel by activityViewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): C2cSettingEditRemarkBinding {
        return C2cSettingEditRemarkBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        bindRemark()
    }

    private fun bindRemark() {
        if (viewModel.friendInfoLiveData.value?.remark.isNullOrEmpty()) {
            binding.remarkEdit.editText.setText(viewModel.friendInfoLiveData.value?.userFriendName)
        } else {
            binding.remarkEdit.editText.setText(viewModel.friendInfoLiveData.value?.remark)
        }
        // 修改备注
        binding.titleBar.rightButton.setOnClickListener { v -> onSaveClick(v) }
    }

    private fun onSaveClick(v: View) {
        if (!v.isEnabled) return
        // Trimmed before comparing, so "  Bob " counts as equal to a current value of "Bob".
        val newRemark = binding.remarkEdit.editText.text.toString().trim()
        // Uses the same fallback as `bindRemark`, so a field left untouched compares equal and
        // triggers no update.
        val currentRemarkOrNick =
            if (viewModel.friendInfoLiveData.value?.remark.isNullOrEmpty()) {
                viewModel.friendInfoLiveData.value?.userFriendName
            } else {
                viewModel.friendInfoLiveData.value?.remark
            }
        if (newRemark != currentRemarkOrNick) {
            // 使用 InputValidator 统一校验备注
            val remarkValidation = InputValidator.validateRemark(newRemark)
            if (!remarkValidation.isValid) {
                showError(remarkValidation.message)
                // Stays on the page after showing the validation message, so the user can correct
                // the input.
                return
            }
            viewModel.updateRemark(newRemark) { postNavigateBack() }
        } else {
            findNavController().popBackStack()
        }
    }

    private fun navigateBack() {
        // `findNavController` or `popBackStack` may throw IllegalStateException if the fragment is
        // no longer attached to navigation when the posted call runs; that case is only logged.
        try {
            findNavController().popBackStack()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun postNavigateBack() {
        MainThread.post { navigateBack() }
    }

    companion object {
        /** Remark saved: go back to the settings page. */
        @JvmStatic
        fun onRemarkUpdateSuccess(fragment: AUIC2CSettingEditRemarkFragment) {
            fragment.postNavigateBack()
        }
    }
}
