/*
 * Lets the user type a reason and apply to join the group, sharing GroupProfileViewModel with the
 * host activity, so it reuses the mOrgId set there. initView observes the current organization's
 * data to prefill the reason with a formatted placeholder, and collects view model events while
 * the view is at least STARTED. A LOADING event shows a spinner, SUCCESS hides it, reloads the
 * profile and navigates up, and FAIL hides it and shows the message. The send button, wired in
 * initEvent, rejects empty input before calling applyJoinGroup, whose result comes back through
 * those events.
 */
package mi.ak.auialliance.profile.grp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.launch

import alliance.ui.binding.GroupProfileInputReasonBinding

import app.group.profile.GroupProfileViewModel

import app.uicore.util.StringUtils

import manager.UserHelper

import mi.ak.auialliance.R
import mi.ak.imlib.model.base.AIMBaseAsyncData
import mi.ak.imlib.model.user.AIMJaldeRa
import mi.ak.uicore.commonview.widget.AUIBaseInputReasonFragment
import mi.ak.uicore.component.base.bean.AIMBaseEvent

import androidx.navigation.fragment.NavHostFragment

import base.BaseFragment

/** 群资料页 - 输入理由 */
class AUIGrpProfileInputReasonFragment
    : BaseFragment<GroupProfileInputReasonBinding>() {

    // Activity-scoped, so mOrgId and mGroupId were already filled by the host activity's initView.
    private val viewModel: GroupProfileViewModel by activityViewModels()
    // Lazy, so the child fragment is looked up on first use from initView or initEvent, after the
    // binding exists.
    private val inputReasonView by lazy {
        mBinding.content.getFragment<AUIBaseInputReasonFragment>()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GroupProfileInputReasonBinding {
        return GroupProfileInputReasonBinding.inflate(inflater, container, false)
    }

    private fun onSendClick(view: View) {
        val reason = inputReasonView.getInputText()
        // Only the empty string is rejected, so whitespace-only text is still sent.
        if (reason.isEmpty()) {
            showToast("请输入理由")
        } else {
            viewModel.applyJoinGroup(reason)
        }
    }

    private fun onOrgInfoLoaded(data: AIMBaseAsyncData<*>?) {
        // A null data gives a null org, and a payload of another type throws ClassCastException
        // here.
        val org = data?.data as AIMJaldeRa?
        if (data != null && org != null) {
            var orgName = org.nickName
            orgName = StringUtils.format(
                R.string.GroupManagement_GroupMembers_FriendPost_Placeholder_General,
                orgName
            )
            inputReasonView.setReason(orgName)
        } else if (data != null) {
            data.msg?.let { showError(it) }
        }
    }

    override fun initView() {
        // Observed with viewLifecycleOwner so the observer is removed when the fragment's view is
        // destroyed.
        UserHelper.getCurJaldeRa(viewModel.mOrgId).observe(viewLifecycleOwner) {
            onOrgInfoLoaded(it)
        }
        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so events are not handled while in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is AIMBaseEvent.LOADING -> {
                            showLoading(requireContext())
                        }

                        is AIMBaseEvent.SUCCESS -> {
                            hideLoading(requireContext())
                            // The profile is reloaded in the shared view model before leaving, so
                            // the previous destination sees fresh data.
                            viewModel.getGroupProfileInfo()
                            NavHostFragment.findNavController(this@AUIGrpProfileInputReasonFragment)
                                .navigateUp()
                        }

                        is AIMBaseEvent.FAIL -> {
                            hideLoading(requireContext())
                            showError(event.msg)
                        }
                    }
                }
            }
        }
    }

    override fun initEvent() {
        // The clicked view is passed on, but onSendClick does not use it.
        inputReasonView.sendListener = View.OnClickListener {
            onSendClick(it)
        }
    }
}
