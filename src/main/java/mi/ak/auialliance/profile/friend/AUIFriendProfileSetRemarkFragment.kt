/*
 * Edits a friend's remark on a screen that shares FriendProfileViewModel with its activity.
 * initView fills the text field with the current remark, or the nickname from getShowOrgNickName
 * when the remark is null or empty. It also wires the title bar's right button to the confirm
 * handler. Confirming an unchanged value just pops back, while a changed value is checked by
 * InputValidator and passed to setRemark. initEvent listens to remarkEventsFlow, showing loading,
 * popping back on success or toasting the failure message.
 */
package mi.ak.auialliance.profile.friend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import alliance.ui.binding.FriendProfileSetRemarkBinding
import kotlinx.coroutines.launch
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import app.uicore.util.InputValidator
import app.friendprofile.FriendProfileViewModel

class AUIFriendProfileSetRemarkFragment : BaseFragment<FriendProfileSetRemarkBinding>() {

    private val viewModel: FriendProfileViewModel by activityViewModels()

    private fun onRemarkConfirmClick(view: View) {
        if (view.isEnabled) {
            // The input is trimmed but the original is not, so text that differs from the original
            // only by surrounding spaces is compared as trimmed text.
            val input = binding.content.editText.text.toString().trim()
            // Without a remark the original nickname is what the field started with
            val originRemark = viewModel.frdProfileLiveData.value?.remark.isNullOrEmpty()
                .let { if (it) viewModel.frdProfileLiveData.value?.getShowOrgNickName() else viewModel.frdProfileLiveData.value?.remark }

            if (input != originRemark) {
                val result = InputValidator.validateRemark(input)
                // When the remark is invalid, the toast shows the validator's message and the
                // screen stays open for another edit.
                if (!result.isValid) {
                    showToast(result.message)
                    return
                }
                // Nothing navigates here; the screen closes only when the SUCCESS event reaches
                // initEvent.
                viewModel.setRemark(input)
            } else {
                findNavController().popBackStack()
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FriendProfileSetRemarkBinding.inflate(inflater, container, false)

    override fun initView() {
        viewModel.frdProfileLiveData.value?.remark.isNullOrEmpty()
            .let {
                if (it) {
                    binding.content.editText.setText(viewModel.frdProfileLiveData.value?.getShowOrgNickName())
                } else {
                    binding.content.editText.setText(viewModel.frdProfileLiveData.value?.remark)
                }
            }

        binding.titleBar.rightButton.setOnClickListener {
            onRemarkConfirmClick(it)
        }
    }

    override fun initEvent() {
        val events = viewModel.remarkEventsFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and stops below it, so events
            // are not handled while the fragment is stopped or after its view is destroyed.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is AIMBaseEvent.LOADING -> {
                            showLoading(requireContext())
                        }

                        is AIMBaseEvent.SUCCESS -> {
                            hideLoading(requireContext())
                            this@AUIFriendProfileSetRemarkFragment.findNavController().popBackStack()
                        }

                        is AIMBaseEvent.FAIL -> {
                            hideLoading(requireContext())
                            showToast(event.msg)
                        }
                    }
                }
            }
        }
    }
}
