/*
 * Shows one organization's address book as a list with a letter side index, a search icon and a
 * plus-icon popup menu. Selecting an organization through switchOrg or onOrgSelected stores its id
 * in the view model and starts both loads. The observed addressBook data then flows through
 * onAddressBookLoaded into the adapter, the side index and the empty placeholder. The view model's
 * event flow shows or hides the loading indicator. Menu choices come back through accept.
 */
package alliance.addressbook

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import alliance.ui.binding.AddressBookFragmentBinding
import kotlinx.coroutines.launch
import mi.ak.auialliance.R
import mi.ak.auialliance.addressBook.label.AUIOrgAddressBookLabelActivity
import mi.ak.imlib.model.friendship.AIMFrdAddressInfo
import mi.ak.imlib.model.friendship.AIMFriendInfo
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import mi.ak.uicore.component.base.bean.MainMenuActionType
import mi.ak.uicore.component.base.bean.MenuAction
import mi.ak.uicore.toolactivity.scan.ScanQRCodeActivity
import app.uicore.util.StringUtils.getResString
import interfaces.ISwitchOrg
import app.popmenu.MenuActionFactory
import app.popmenu.PopMenu
import app.popmenu.ResultCallback
import app.alliance2.AllianceRouter
import extensions.setVisible

class ChatFragment : BaseFragment<AddressBookFragmentBinding>(), ISwitchOrg, ResultCallback {

    companion object {
        fun create(): ChatFragment {
            return ChatFragment()
        }
    }

    /**
     * Built on first use; every row click is routed to onAddressItemClick.
     */
    private val adapter: AddressBookAdapter by lazy {
        AddressBookAdapter().apply {
            setOnItemClickListener { v, p, item -> onAddressItemClick(v, p, item) }
        }
    }

    private val viewModel: OrgAddressBookVM by viewModels()

    /**
     * Assigned only in initView, and the side index listener reads it, so a letter tap before
     * initView would throw UninitializedPropertyAccessException.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Holds the most recently built menu; showPopupMenu replaces it on every plus tap.
     */
    private var popup: PopMenu? = null

    /**
     * Label rows open the label screen only when an org is selected. Any other non-title row opens
     * a profile only when both its org id and its friend id are non-empty.
     */
    private fun onAddressItemClick(v: View, p: Int, item: AIMFriendInfo) {
        when (item) {
            is AIMFriendInfo.AIMFrdInfoForAddressBookAsLabel -> {
                viewModel.currentOrgId?.also { o ->
                    AUIOrgAddressBookLabelActivity.start(requireContext(), o)
                }
            }

            is AIMFriendInfo.AIMFrdInfoForAddressBookTitle -> {
                // title rows are not clickable
            }

            else -> {
                val oid = item.getOrgId()
                if (!oid.isNullOrEmpty() && !item.getUserFriendId().isNullOrEmpty()) {
                    AllianceRouter.openFriendProfile(item.getOrgId(), item.getUserFriendId(), null)
                }
            }
        }
    }

    private fun onAddressBookLoaded(data: AIMFrdAddressInfo?) {
        adapter.submitList(data?.allList)
        data?.also {
            mBinding.sideView.setData(it.letterList)
        }
        // A list holding just the label row means there are no friends, so the placeholder shows.
        // Null data or an empty list gives a size other than 1 and hides it.
        if (data?.allList?.size == 1 && data.allList[0] is AIMFriendInfo.AIMFrdInfoForAddressBookAsLabel) {
            mBinding.emptyPlaceholder.root.setVisible(true)
        } else {
            mBinding.emptyPlaceholder.root.setVisible(false)
        }
    }

    private fun onAddButtonClick(v: View) {
        // Because showPopupMenu dismisses any previous menu and builds a new one, the toggle below
        // always acts on a freshly created PopMenu.
        showPopupMenu()
        popup?.also {
            if (it.isShowing()) {
                it.dismiss()
            } else {
                it.show()
            }
        }
    }

    private fun onSearchClick(v: View) {
        AllianceRouter.openUnionSearch(3)
    }

    private fun showPopupMenu() {
        popup?.also { if (it.isShowing()) it.dismiss() }

        // Anchored to the plus icon. If orgInfo has not loaded yet, setItems is skipped and the
        // menu gets no items.
        popup = PopMenu(requireActivity(), mBinding.titleBar.getRightIcon2(), this).apply {
            val orgInfo = viewModel.orgInfo.value

            if (orgInfo != null) {
                setItems(MenuActionFactory.buildMenu(orgInfo.canCreateGroup()))
            }
        }
    }

    /**
     * Same body as onOrgSelected. Passing the already current id does nothing, so nothing is
     * reloaded.
     */
    override fun switchOrg(orgId: String) {
        if (viewModel.currentOrgId != orgId) {
            viewModel.currentOrgId = orgId
            viewModel.loadAddressBookList(true)
            viewModel.loadOrgInfo()
        }
    }

    override fun accept(index: Int, item: Any?) {
        // The item must be a MenuAction; any other type throws ClassCastException here.
        val action = item as MenuAction

        // Menu types are compared with enum ordinals. Unmatched types run no action, but the popup
        // is still dismissed below.
        when (action.getType()) {
            MainMenuActionType.CreateGroup.ordinal -> {
                viewModel.currentOrgId?.also { org ->
                    AllianceRouter.openCreateAndChooseMembers(org, null)
                }
            }

            MainMenuActionType.Scan.ordinal -> {
                ScanQRCodeActivity.requestCameraAndScan(requireContext())
            }

            MainMenuActionType.JoinGroup.ordinal -> {
                AllianceRouter.openGroupInviteCode()
            }
        }

        popup?.dismiss()
    }

    fun onOrgSelected(orgId: String) {
        if (viewModel.currentOrgId != orgId) {
            viewModel.currentOrgId = orgId
            viewModel.loadAddressBookList(true)
            viewModel.loadOrgInfo()
        }
    }

    override fun initView() {
        mBinding.emptyPlaceholder.emptyImage.setImageResource(R.drawable.auicore_no_member_icon)
        mBinding.emptyPlaceholder.emptyText.text = getResString(R.string.GroupManagement_InstantChat_NoFriend_State_General)

        mBinding.titleBar.binding.backLayout.setVisible(false) // a tab has nothing to go back to
        mBinding.titleBar.setRightIcon1(R.drawable.auicore_search_black_icon) { v -> onSearchClick(v) }
        mBinding.titleBar.setRightIcon2(R.drawable.auicore_icon_plus) { v -> onAddButtonClick(v) }

        layoutManager = LinearLayoutManager(requireContext())
        mBinding.listRv.apply {
            layoutManager = this@ChatFragment.layoutManager
            adapter = this@ChatFragment.adapter
        }

        mBinding.sideView.setListener {
            // The tapped letter is mapped to a list position, and that row is scrolled to the top
            // with zero offset. A letter missing from letterMap, or a null addressBook, scrolls
            // nothing.
            viewModel.addressBook.value?.letterMap?.get(it)?.also { pos ->
                layoutManager.scrollToPositionWithOffset(pos, 0)
            }
        }
    }

    override fun initEvent() {
        viewModel.addressBook.observe(viewLifecycleOwner) { data ->
            onAddressBookLoaded(data)
        }

        val eventFlow = viewModel.events
        val owner = viewLifecycleOwner

        owner.lifecycleScope.launch {
            // Collection starts whenever the view lifecycle reaches CREATED and is cancelled when
            // the view is destroyed. Every event other than LOADING, of any kind, hides the
            // loading indicator.
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                eventFlow.collect { event ->
                    when (event) {
                        is AIMBaseEvent.LOADING -> showLoading(requireContext())
                        else -> hideLoading(requireContext())
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Refreshes on each resume, without the true flag, and only once an org id has been set.
        val orgId = viewModel.currentOrgId
        if (!orgId.isNullOrEmpty()) {
            viewModel.loadAddressBookList()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AddressBookFragmentBinding {
        return AddressBookFragmentBinding.inflate(inflater, container, false)
    }

    override fun hasTitleBar(): Boolean {
        return true
    }
}
