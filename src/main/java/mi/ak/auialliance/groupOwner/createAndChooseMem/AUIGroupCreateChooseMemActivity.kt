/*
 * Lets the user pick friends to pull into a new group, then start the group creation and follow
 * its result. loadData reads the alliance id and pending user ids from the intent and asks the
 * view model to load friends. allFriends fills the member list. Taps in either list update
 * viewModel.selectedFriends and then the selected strip, the create button and the select-all box.
 * The create button calls createGroupByPull, and the events flow shows loading, shows an error
 * toast, or opens the main screen once creation succeeds.
 */
package mi.ak.auialliance.groupOwner.createAndChooseMem

import app.friend.select.FriendListAdapter
import app.friend.select.FriendSelectAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import alliance.ui.binding.CreateChooseMemBinding
import app.args.ViewUtils
import kotlinx.coroutines.launch
import mi.ak.auialliance.R
import mi.ak.imlib.model.enums.AIMScene
import mi.ak.imlib.model.friendship.AIMFriendInfo
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import app.uicore.util.StringUtils
import mi.ak.uicore.widget.AUISearchView
import app.alliance2.AllianceRouter
import mi.ak.auialliance.groupOwner.createAndChooseMem.AUIGroupCreateChooseMemVM as GroupCreateChooseMemViewModel

class AUIGroupCreateChooseMemActivity : AUIBaseViewBindingActivity<CreateChooseMemBinding>() {

    companion object {
        /**
         * Extras from bundle are copied onto the intent, and loadData requires "alliance_id" among
         * them or it throws.
         */
        fun start(context: Context, bundle: Bundle?) {
            val intent = Intent(context, AUIGroupCreateChooseMemActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    val viewModel: GroupCreateChooseMemViewModel by viewModels()

    private val selectedAdapter = FriendSelectAdapter().apply {
        mOnDeleteListener = object : FriendSelectAdapter.OnDeleteListener {
            override fun onDelete(view: View, position: Int, item: AIMFriendInfo) {
                item.isSelected = false
                // The index is taken before removal because indexOf afterwards returns -1, and
                // refreshSelectedList would then skip the removal notification.
                val indexSelected = viewModel.selectedFriends.indexOf(item)

                viewModel.selectedFriends.remove(item)
                refreshSelectedList(false, indexSelected)

                // If allFriends is null or does not hold the item, index is -1 and no member row
                // is refreshed.
                val index = viewModel.allFriends.value?.indexOf(item) ?: -1
                if (index >= 0) {
                    memberAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    private val memberAdapter = FriendListAdapter().apply {
        // info.isSelected is read as the row's new state, and the contains checks stop duplicates
        // in selectedFriends and make a repeated callback do nothing.
        setOnItemClickListener { view, position, info ->
            if (info.isSelected && !viewModel.selectedFriends.contains(info)) {
                viewModel.selectedFriends.add(info)
                // A new friend is appended, so its position in the strip is size - 1; with 2
                // already selected it is inserted at 2.
                refreshSelectedList(true, viewModel.selectedFriends.size - 1)
            } else if (!info.isSelected && viewModel.selectedFriends.contains(info)) {
                val selectedIndex = viewModel.selectedFriends.indexOf(info)
                viewModel.selectedFriends.remove(info)
                refreshSelectedList(false, selectedIndex)
            }
        }
    }

    override fun getBinding(): CreateChooseMemBinding {
        return CreateChooseMemBinding.inflate(layoutInflater)
    }

    override fun initEvent() {
        lifecycleScope.launch {
            // Events are collected only while the screen is at least STARTED, and collection
            // restarts after it returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is AIMBaseEvent.FAIL -> {
                            hideTopLoading(this@AUIGroupCreateChooseMemActivity)
                            topDarkToastError(it.msg)
                        }
                        is AIMBaseEvent.SUCCESS -> {
                            hideTopLoading(this@AUIGroupCreateChooseMemActivity)
                            // Navigation uses orgId from loadData and pullGroupSuccessId, which
                            // the view model must set before emitting SUCCESS.
                            AllianceRouter.openMainWithScene(viewModel.orgId, viewModel.pullGroupSuccessId, AIMScene.GROUP.ordinal)
                        }
                        is AIMBaseEvent.LOADING -> {
                            showTopLoading(this@AUIGroupCreateChooseMemActivity)
                        }
                    }
                }
            }
        }

        // Each emission rebuilds the member list, resets the selected strip and the button, and
        // hides select-all when there are no friends.
        viewModel.allFriends.observe(this) {
            showMemberList(it)
            selectedAdapter.setItems(viewModel.selectedFriends)
            updateCreateButton()
            ViewUtils.setVisible(mBinding.allCheckedLayout, !it.isNullOrEmpty())
        }

        viewModel.searchResults.observe(this) {
            showMemberList(it, true)
            // Select-all is hidden during a search because its actions apply to the full friend
            // list.
            ViewUtils.setVisible(mBinding.allCheckedLayout, false)
        }

        mBinding.titleBar.rightButton.setOnClickListener {
            viewModel.createGroupByPull()
        }

        mBinding.allCheckedLayout.setOnClickListener {
            // The box's current state decides the action: checked clears via
            // removeNonDisplayedFriends, unchecked selects all. Many rows can change, so both
            // lists are refreshed wholesale.
            if (mBinding.allCheckedBox.isChecked) {
                viewModel.removeNonDisplayedFriends()
                mBinding.allCheckedBox.isChecked = false
            } else {
                viewModel.selectAllFriends()
                mBinding.allCheckedBox.isChecked = true
            }

            memberAdapter.notifyDataSetChanged()
            selectedAdapter.setItems(viewModel.selectedFriends)
            updateCreateButton()
        }

    }

    override fun initView() {
        mBinding.selectedRv.adapter = selectedAdapter
        mBinding.allRv.adapter = memberAdapter
        mBinding.searchLayout.setOnActionClick(object : AUISearchView.OnActionClickListener{
            override fun onTextChanged(keyword: String?) {
                if (keyword.isNullOrEmpty()) {
                    ViewUtils.setVisible(mBinding.allCheckedLayout, !viewModel.allFriends.value.isNullOrEmpty())
                    // Cancelling the running search stops a late result from replacing the
                    // restored full list.
                    viewModel.searchJob?.cancel()
                    showMemberList(viewModel.allFriends.value)
                } else {
                    viewModel.startSearchFrd(keyword)
                }
            }

            override fun onSearch(keyword: String?) {

            }

            override fun onClear() {
            }

        })
    }

    fun showMemberList(memberList: List<AIMFriendInfo>?, isSearch: Boolean = false) {
        memberAdapter.setItems(memberList)
        // The header is set only for an empty list: a search with no hits gets the no-result icon,
        // and an empty friend list gets the no-member icon.
        if (memberList.isNullOrEmpty()) {
            if (isSearch) memberAdapter.setHeaderIconAndTitle(
                R.drawable.auicore_search_no_result,
                R.string.LeagueManagement_Conversation_NoFriend_Hint_General
            )
            else memberAdapter.setHeaderIconAndTitle(
                R.drawable.auicore_no_member_icon,
                R.string.GroupManagement_InstantChat_NoFriend_State_General
            )
        }
    }

    fun updateCreateButton() {
        val selectedCount = viewModel.selectedFriends.size

        val buttonText = if (selectedCount == 0) {
            StringUtils.getString(R.string.Create)
        } else {
            // With 3 friends selected the text is the Create string followed by "(3)", and with
            // none it is the plain string.
            StringUtils.getString(R.string.Create) + "($selectedCount)"
        }

        mBinding.titleBar.setRightButtonText(buttonText)
    }

    fun refreshSelectedList(isAdd: Boolean, position: Int) {
        mBinding.selectedRv.run {
            ViewUtils.setVisible(this, viewModel.selectedFriends.isNotEmpty())
            // While the strip adapter is empty it gets the whole list at once, for example on the
            // first selection; otherwise only the changed position is notified.
            if (selectedAdapter.isItemsEmpty()) {
                selectedAdapter.setItems(viewModel.selectedFriends)
            } else {
                // This return leaves the whole method, so the button and select-all state are not
                // updated for a negative position.
                if (position <= -1) return
                if (isAdd) selectedAdapter.notifyItemInserted(position)
                else selectedAdapter.notifyItemRemoved(position)
            }
        }
        updateCreateButton()
        updateSelectAllState()
    }

    override fun loadData() {
        // orgId and pendingUserIds must be set before getAllItemList loads the friends; a missing
        // invite list becomes an empty one.
        viewModel.orgId = intent.getStringExtra("alliance_id") ?: throw Exception("null orgId")
        viewModel.pendingUserIds.addAll(intent.getStringArrayListExtra("inviteUserListKey") ?: arrayListOf())
        viewModel.getAllItemList()
    }

    // "Select all" is checked only when every non-forbidden friend is selected
    fun updateSelectAllState() {
        val all = viewModel.allFriends.value ?: return
        val selected = viewModel.selectedFriends.size
        val total = all.filterNot { it.isForbidden }.size

        // For example, 5 friends with 1 forbidden give total 4, so the box is checked only when 4
        // are selected; a total of 0 never checks it.
        mBinding.allCheckedBox.isChecked = selected == total && total != 0
    }
}
