/*
 * Lets the user write a reason and send a batch friend request for the organisation's members. The
 * fragment-scoped friend view model gets its org id from the activity-scoped member view model,
 * which both sends the request and emits its loading, success and fail events. The friend view
 * model loads the user's AIMJaldeRa, whose nickName prefills the reason text. On success the
 * member list's hasMore is set and the screen navigates back.
 */
package mi.ak.auialliance.allianceManage.memList.memAddFrd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import alliance.ui.binding.FragmentManageAddBinding
import app.alliance.memadd.OrgMemAddFrdViewModel
import app.alliance.memlist.OrgMemManageListViewModel
import app.uicore.util.StringUtils
import kotlinx.coroutines.launch
import mi.ak.auialliance.R
import mi.ak.imlib.model.user.AIMJaldeRa
import mi.ak.uicore.commonview.widget.AUIBaseInputReasonFragment
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import androidx.navigation.fragment.NavHostFragment
import base.BaseFragment

class AUIOrgMemAddFrdFragment : BaseFragment<FragmentManageAddBinding>() {

    /**
     * Looked up on first use from the child fragment in fragmentContainer, so it must not be read
     * before the binding exists.
     */
    private val inputReasonFragment by lazy {
        binding.fragmentContainer.getFragment<AUIBaseInputReasonFragment>()
    }

    private val friendViewModel by viewModels<OrgMemAddFrdViewModel>()
    /**
     * Shared with the activity, so the member list screen sees the org id, the request events and
     * the hasMore flag.
     */
    private val memberViewModel by activityViewModels<OrgMemManageListViewModel>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentManageAddBinding {
        return FragmentManageAddBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The friend view model does not know the org on its own and takes it from the shared view
        // model here.
        friendViewModel.orgId = memberViewModel.mOrgId
    }


    override fun initEvent() {
        friendViewModel.jaldeRa.observe(viewLifecycleOwner) { onIdentityLoaded(it) }
        binding.fragmentContainer.getFragment<AUIBaseInputReasonFragment>()
            .sendListener = View.OnClickListener { view -> onSend(view) }
        val events = memberViewModel.batchApplyFriendEvents
        val owner = viewLifecycleOwner
        // Collect apply events only while the view is at least started
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is AIMBaseEvent.LOADING -> {
                            showLoading(requireContext())
                        }
                        is AIMBaseEvent.SUCCESS -> {
                            hideLoading(requireContext())
                            showToast(R.string.LeagueManagement_MemberManagement_addFriendTip_Toast_General)
                            // Flags the shared member list before this screen is left.
                            memberViewModel.hasMore = true
                            NavHostFragment.findNavController(this@AUIOrgMemAddFrdFragment).navigateUp()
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

    override fun loadData() {
        friendViewModel.loadMyJaldeRa()
    }

    private fun onSend(view: View?) {
        val text = inputReasonFragment.getInputText()
        // An empty reason stops here with a toast, so batchApplyFriend is never called with empty
        // text.
        if (text.isEmpty()) {
            mActivity.topDarkToastInfo("请输入理由")
            return
        }
        memberViewModel.batchApplyFriend(text)
    }

    private fun onIdentityLoaded(identity: AIMJaldeRa) {
        // Formats the placeholder resource with the nickname as its argument and puts the result
        // in the input field.
        inputReasonFragment.setReason(StringUtils.getString(
                R.string.GroupManagement_GroupMembers_FriendPost_Placeholder_General,
                identity.nickName
        ))
    }

}
