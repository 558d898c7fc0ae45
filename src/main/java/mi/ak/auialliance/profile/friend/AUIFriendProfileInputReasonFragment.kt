/*
 * Collects the reason text for a friend request: the input child fragment is pre-filled with a
 * greeting built from the current user's nickname, and its send button passes the entered text to
 * the shared view model's addFrd. The events from addFrdEventsFlow then drive the loading dialog
 * and error toasts, and on success a profile reload followed by a pop back to the previous
 * destination.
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
import alliance.ui.binding.FrdProfileInputReasonBinding
import app.friendprofile.FriendProfileViewModel
import kotlinx.coroutines.launch
import manager.UserHelper
import mi.ak.auialliance.R
import mi.ak.uicore.commonview.widget.AUIBaseInputReasonFragment
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import app.uicore.util.StringUtils

class AUIFriendProfileInputReasonFragment : BaseFragment<FrdProfileInputReasonBinding>() {
    private val viewModel by activityViewModels<FriendProfileViewModel>()
    /**
     * Lazy because the child fragment can only be looked up once the binding exists; initView is
     * the first place that touches it.
     */
    private val inputFragment by lazy { binding.content.getFragment<AUIBaseInputReasonFragment>() }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FrdProfileInputReasonBinding.inflate(inflater, container, false)

    override fun initView() {
        // The result has three cases: with data, the nickname fills the placeholder; without data,
        // its msg is shown if there is one; a null result does nothing.
        UserHelper.getCurJaldeRa(viewModel.mOrgId).observe(viewLifecycleOwner) {
            val jaldeRa = it?.data
            when {
                jaldeRa != null -> {
                    inputFragment.setReason(StringUtils.getString(R.string.GroupManagement_GroupMembers_FriendPost_Placeholder_General, jaldeRa.nickName))
                }
                it != null -> {
                    it.msg?.let { msg -> showToast(msg) }
                }
                else -> {}
            }
        }

        inputFragment.sendListener = View.OnClickListener { send() }

    }

    override fun initEvent() {
        val events = viewModel.addFrdEventsFlow
        val owner = viewLifecycleOwner

        owner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, so requireContext and the
            // navigation calls below are made only while the view is started.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is AIMBaseEvent.SUCCESS -> {
                            hideLoading(requireContext())
                            // Refreshes the profile in the shared view model before leaving this
                            // screen.
                            viewModel.getFrdProfileInfo()
                            this@AUIFriendProfileInputReasonFragment.findNavController().popBackStack()
                        }
                        is AIMBaseEvent.FAIL -> {
                            hideLoading(requireContext())
                            showToast(event.msg)
                        }
                        is AIMBaseEvent.LOADING -> {
                            showLoading(requireContext())
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun send() {
        val reason = inputFragment.getInputText()
        // An empty reason stops here with a toast and no request; text made only of spaces is not
        // empty and is sent.
        if (reason.isEmpty()) {
            showToast("请输入理由")
            return
        }

        viewModel.addFrd(reason)
    }
}
