/*
 * Lets the user send a request to join the organisation in the shared profile view model's
 * `orgId`, with an optional message. `initView` prefills the message box with a placeholder built
 * from the user's identity nickname for that organisation. It also wires the child input
 * fragment's send button to `applyJoinOrg`. `initEvent` collects the view model's state events
 * while the view is started: it shows loading on `IdleEvent`, refreshes the profile and navigates
 * back on either success, and shows a toast on failure.
 */
package mi.ak.auialliance.profile.org

import orgprofile.AUIOrgProfileVM as OrgProfileViewModel
import orgprofile.AUIOrgProfileVM.OrgEvent
import alliance.ui.binding.ApplyWithMsgBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.uicore.util.StringUtils
import kotlinx.coroutines.launch
import manager.UserHelper
import mi.ak.auialliance.R
import mi.ak.imlib.model.base.AIMBaseAsyncData
import mi.ak.imlib.model.user.AIMJaldeRa
import mi.ak.uicore.commonview.widget.AUIBaseInputReasonFragment
import androidx.navigation.fragment.NavHostFragment
import base.BaseFragment

/**
 * @ClassName AUIOrgApplyWithMsgFragment
 */
class AUIOrgApplyWithMsgFragment : BaseFragment<ApplyWithMsgBinding>() {
    /**
     * Scoped to the activity, so this instance and its `orgId` are shared with the other profile
     * fragments hosted there.
     */
    private val viewModel by activityViewModels<OrgProfileViewModel>()

    /**
     * Lazy because the child fragment can only be looked up from `binding.content` after the view
     * has been inflated.
     */
    private val inputFragment: AUIBaseInputReasonFragment by lazy {
        binding.content.getFragment()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ApplyWithMsgBinding {
        return ApplyWithMsgBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Observed with the view lifecycle owner, so updates stop once this fragment's view is
        // destroyed.
        UserHelper.getCurJaldeRa(viewModel.orgId).observe(viewLifecycleOwner, this::handleIdentityData)

        inputFragment.sendListener = View.OnClickListener {
            onSendClicked(it)
        }
    }

    override fun initEvent() {
        val event = viewModel.stateEvents
        val owner = viewLifecycleOwner

        owner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                event.collect {
                    when (it) {
                        is OrgEvent.IdleEvent -> {
                            showLoading(requireContext())
                        }
                        is OrgEvent.SUCCESS_DISBAND -> {
                            hideLoading(requireContext())
                            showToast(it.msg)
                            // Reloads the profile before leaving, so the screen that is returned
                            // to reads updated organisation info.
                            viewModel.getOrgProfileInfo()
                            NavHostFragment.findNavController(this@AUIOrgApplyWithMsgFragment).navigateUp()
                        }
                        is OrgEvent.SUCCESS_WAIT -> {
                            hideLoading(requireContext())
                            mActivity.topDarkToastComplete(it.msg)
                            viewModel.getOrgProfileInfo()
                            NavHostFragment.findNavController(this@AUIOrgApplyWithMsgFragment).navigateUp()
                        }
                        is OrgEvent.FAIL -> {
                            // On failure the screen stays open, so the user can edit the text and
                            // send again.
                            hideLoading(requireContext())
                            showToast(it.msg)
                        }
                    }
                }
            }
        }
    }

    private fun onSendClicked(it: View) {
        // The clicked view is ignored; only the current input text is sent.
        viewModel.applyJoinOrg(inputFragment.getInputText())
    }

    private fun handleIdentityData(data: AIMBaseAsyncData<AIMJaldeRa>?) {
        // A placeholder is set only when identity data is present; otherwise only the result's
        // message, if any, is shown.
        if (data?.data != null) {
            inputFragment.setReason(
                StringUtils.getString(
                    R.string.GroupManagement_GroupMembers_FriendPost_Placeholder_General,
                    data.data?.nickName
                ))
        } else {
            data?.apply { data.msg?.let { showToast(it) } }
        }
    }
}
