package app.conversationlist

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.popmenu.MenuActionFactory
import app.popmenu.PopMenu
import app.popmenu.ResultCallback
import app.conversation.ConversationAdapter
import conversation.ui.SkeletonAdapter
import app.chat.navigation.ChatNavigator
import app.alliance2.AllianceRouter
import app.args.ViewUtils
import app.uicore.util.BannerActions
import app.uicore.util.DensityUtil
import callback.UnionConversationViewModel
import conversation.binding.UnionConversationBinding
import dialog.DialogBuilder
import app.loading.LoadingDialog
import dialog.MenuPopupBuilder
import app.conversationmenu.ConversationMenuBuilder
import browser.BrowserNavigator
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.conversation.bean.AUIConversationMenuType
import mi.ak.auiconversation.widget.AUIUnionTipsView
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.alliance.AIMOrgBannerType
import mi.ak.imlib.model.conversation.AIMConversation
import mi.ak.uicore.component.base.bean.MainMenuActionType
import mi.ak.uicore.component.base.bean.MenuAction
import mi.ak.uicore.component.base.bean.TopTipInfo
import mi.ak.uicore.toolactivity.scan.ScanQRCodeActivity
import mi.ak.uicore.widget.AUITopTipsView
import mi.ak.uicore.widget.pulltorefreshlayout.CycleLoadView
import mi.ak.uicore.widget.pulltorefreshlayout.PullRefreshLayout
import interfaces.ISwitchOrg
import interfaces.MainActivityCallbacks
import interfaces.OnMainDrawerClickListener
import base.BaseFragment
import base.BaseViewModel

class ConversationListFragment : BaseFragment<UnionConversationBinding>(), OnMainDrawerClickListener ,
    ResultCallback, ISwitchOrg {
    /**
     * Set only through setOnMainTitleBarClickListener. While null, drawer clicks and unread
     * updates are dropped.
     */
    private var listener: MainActivityCallbacks? = null
    private var popupMenu: PopMenu? = null

    private val viewModel: UnionConversationViewModel by viewModels()
    /**
     * Lazy, so the same adapter and its click listeners survive being swapped out for the skeleton
     * and back.
     */
    private val conversationAdapter by lazy {
        ConversationAdapter().apply {
            setOnItemClickListener { view, _, item ->
                item?.let {
                    ChatNavigator.startChatFromConversation(item)
                }
            }
            setOnItemLongClickListener { view, _, item ->
                item?.let {
                    showConversationMenu(it)
                }
            }
        }
    }

    override fun getViewModelBase(): BaseViewModel = viewModel

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): UnionConversationBinding {
        return UnionConversationBinding.inflate(layoutInflater, container, false)
    }

    override fun onDrawerClick(state: Boolean) {
        // The title bar takes the opposite of the drawer state passed in.
        mBinding.mainTitleBar.setHomeMenuVisible(!state)
    }

    /**
     * The data must be a MenuAction; anything else throws on the cast. Types are compared with
     * enum ordinals, so reordering MainMenuActionType changes which branch matches.
     */
    override fun accept(position: Int, data: Any?) {
        val item = data as MenuAction
        if (item.type == MainMenuActionType.CreateGroup.ordinal) {
            viewModel.getCurrentOrgInfo()?.let {
                AllianceRouter.openCreateAndChooseMembers(it.orgId, null)
            }
        } else if (item.type == MainMenuActionType.Scan.ordinal) {
            ScanQRCodeActivity.requestCameraAndScan(requireContext())
        } else if (item.type == MainMenuActionType.JoinGroup.ordinal) {
            AllianceRouter.openGroupInviteCode()
        }
        // Dismissed after every selection, including types no branch handles.
        popupMenu?.dismiss()
    }

    override fun initView() {
        with(mBinding) {
            mainTitleBar.setHomeMenuClick {
                onHomeClick(it)
            }
            mainTitleBar.setOrgTitleClick {
                onOrgTitleClick(it)
            }
            mainTitleBar.setRightSecondClick {
                onRightSecondClick(it)
            }
            mainTitleBar.setRightFirstClick {
                onMoreMenuClick(it)
            }
            unionTips.mActionClickListener = object : AUIUnionTipsView.UnionTipsActionListener {
                override fun onNoTip(item: AIMAllianceInfo?) {
                    item?.let {
                        viewModel.handleOrgKicked(item.orgId, item.bannerType)
                    }
                }

                override fun onConfirm(item: AIMAllianceInfo?) {
                    item?.let {
                        // Matched by ordinal; any other banner type does nothing.
                        when (it.bannerType) {
                            AIMOrgBannerType.ORG_EXPIRED_BANNER.ordinal,
                            AIMOrgBannerType.ORG_WILL_EXPIRED_BANNER.ordinal -> {
                                BannerActions.openShopExtend(it.orgId)
                            }

                            AIMOrgBannerType.ORG_FULLMEMBER_BANNER.ordinal,
                            AIMOrgBannerType.ORG_WILL_FULLMEMBER_BANNER.ordinal -> {
                                BannerActions.openShopRenewal(it.orgId)
                            }
                        }
                    }
                }

                override fun onClose(item: AIMAllianceInfo?) {
                    item?.let {
                        viewModel.closeOrgBanner(item.orgId, item.bannerType)
                    }
                }

            }

            conversationList.adapter = conversationAdapter
            // Adapter changes do not re-measure the list itself.
            conversationList.setHasFixedSize(true)
            // No item animator, so replacing the whole list with setData redraws without change
            // animations.
            conversationList.itemAnimator = null
            conversationList.layoutManager = LinearLayoutManager(requireContext())

            refreshLayout.setHeaderView(CycleLoadView(requireContext()))
            refreshLayout.setOnRefreshListener(object : PullRefreshLayout.RefreshListener {
                override fun onRefresh() {
                    viewModel.refresh()
                }
            })
        }
    }

    private fun createPopupMenu() {
        // Dismiss before the reference is overwritten; otherwise the old popup would stay on
        // screen with nothing left to dismiss it.
        if (popupMenu != null && popupMenu!!.isShowing()) {
            popupMenu!!.dismiss()
        }
        popupMenu = PopMenu(requireActivity(), mBinding.mainTitleBar.getRightFirstView(), this).apply {
            // Items are rebuilt on every click so the create-group entry follows the current org.
            // With no current org the menu gets no items.
            viewModel.getCurrentOrgInfo()?.let { item ->
                this.setItems(
                    MenuActionFactory.buildMenu(
                        item.canCreateGroup()
                    )
                )
            }
        }
    }

    override fun observeViewModel() {
        viewModel.connectedData.observe(viewLifecycleOwner) {
            onConnectedChanged(it)
        }
        viewModel.unreadCountData.observe(viewLifecycleOwner) {
            onUnreadChanged(it)
        }
        viewModel.emptyVisibleData.observe(viewLifecycleOwner) {
            onTopTipsChanged(it)
        }
        viewModel.showSkeletonData.observe(this) {
            showSkeleton(it)
        }
        viewModel.conversationListData.observe(viewLifecycleOwner) {
            onConversationsLoaded(it)
        }
        viewModel.loadingVisibleData.observe(viewLifecycleOwner) {
            onRefreshDone(it)
        }
        viewModel.orgNameData.observe(viewLifecycleOwner) {
            onOrgNameChanged(it)
        }
        viewModel.orgInfoData.observe(viewLifecycleOwner) {
            onAllianceChanged(it)
        }
    }

    private fun showSkeleton(show: Boolean) {
        // Touches are intercepted and the list shows placeholder rows until onConversationsLoaded
        // restores the real adapter. The show flag is not read, so every emission installs a fresh
        // skeleton.
        mBinding.refreshLayout.setInterceptTouchEvent(true)
        mBinding.conversationList.adapter = SkeletonAdapter(true).apply { this.loadPlaceholders() }
    }

    override fun switchOrg(orgId: String) {
        viewModel.switchOrg(orgId)
    }


    fun updateOrgName(item: AIMAllianceInfo?) {
        item?.let {
            mBinding.mainTitleBar.setOrgName(item.orgName)
        }
    }

    private fun onConnectedChanged(connected: Boolean) {
        mBinding.netTip.setTopTipInfo(if (connected) null else TopTipInfo(1))
    }

    private fun onUnreadChanged(unreadInfo: Pair<String, Int>) {
        listener?.onMainOrgUnreadChanged(unreadInfo.first, unreadInfo.second)
    }

    /**
     * The emitted value is not used; the tips are recomputed from the view model's current state.
     */
    private fun onTopTipsChanged(top: Boolean) {
        refreshTopTips()
    }

    /**
     * Refresh is finished on every emission, whether the value is true or false.
     */
    private fun onRefreshDone(loading: Boolean) {
        mBinding.refreshLayout.finishRefresh()
    }

    private fun onOrgNameChanged(name: String) {
        mBinding.mainTitleBar.setOrgName(name)
    }

    private fun onHomeClick(v: View) {
        listener?.onHomeDrawerClick()
    }

    private fun onOrgTitleClick(v: View) {
        viewModel.getCurrentOrgInfo()?.let {
            AllianceRouter.openOrgProfile(it.orgId)
        }
    }

    private fun onRightSecondClick(v: View) {
        AllianceRouter.openUnionSearch(0)
    }

    private fun onMenuAction(
        conversation: AIMConversation,
        dialog: LoadingDialog,
        position: Int,
        item: MenuAction
    ) {
        handleConversationMenu(conversation, item)
    }

    private fun hideConversation(data: AIMConversation) {
        viewModel.deleteConversation(data)
    }

    private fun onConversationsLoaded(list: MutableList<AIMConversation>) {
        // These undo the touch interception that showSkeleton turns on, so pulling and scrolling
        // work again once real data arrives.
        mBinding.refreshLayout.setRefreshEnable(true)
        mBinding.refreshLayout.setInterceptTouchEvent(false)
        // The skeleton replaces the adapter, so the real one is put back on the first load only;
        // later updates keep it and just replace its data.
        if (mBinding.conversationList.adapter !is ConversationAdapter) {
            mBinding.conversationList.adapter = conversationAdapter
        }
        conversationAdapter.setData(list)
    }

    private fun onAllianceChanged(item: AIMAllianceInfo?) {
        refreshTopTips()
        updateOrgName(item)
    }


    private fun onMoreMenuClick(v: View) {
        createPopupMenu()
        popupMenu?.apply {
            if (isShowing()) {
                dismiss()
            } else {
                show()
            }
        }
    }

    private fun handleConversationMenu(conversation: AIMConversation, menu: MenuAction) {
        when (menu.type) {
            AUIConversationMenuType.Pin.value -> {
                viewModel.pinConversation(conversation, true)
            }

            AUIConversationMenuType.CancelPin.value -> {
                viewModel.pinConversation(conversation, false)
            }

            AUIConversationMenuType.MarkRead.value -> {
                viewModel.markConversationAsRead(conversation, true)
            }

            AUIConversationMenuType.MarkUnRead.value -> {
                viewModel.markConversationAsRead(conversation, false)
            }

            // Deletion only happens if the user confirms the dialog.
            AUIConversationMenuType.Delete.value -> {
                confirmDeleteConversation(conversation)
            }

            AUIConversationMenuType.Mute.value -> {
                viewModel.setConversationRecvOpt(conversation, true)
            }

            AUIConversationMenuType.CancelMute.value -> {
                viewModel.setConversationRecvOpt(conversation, false)
            }

            // Unlike Delete, this removes the conversation at once with no confirmation dialog.
            AUIConversationMenuType.NoShow.value -> {
                viewModel.deleteConversation(conversation)
            }

        }

    }

    private fun confirmDeleteConversation(conversation: AIMConversation) {
        DialogBuilder(requireActivity())
            .setTitle(if (conversation.isGroup) R.string.DeleteGroupThreadTitle else R.string.DeleteFriendThreadTitle)
            .setMessage(R.string.DeleteThread)
            .setPositiveButton(R.string.Delete)
            .setNegativeButton(R.string.Cancel)
            .setPositiveTextColor(R.color.FillRed5)
            .setCallback {
                hideConversation(conversation)
            }.show()
    }

    private fun showConversationMenu(conversation: AIMConversation) {
        // Collected and smart-assistant conversations get no long-press menu.
        if (conversation.isCollect) return
        if (conversation.isSmartAssistant) return
        val data = ConversationMenuBuilder.buildMenuActions(conversation)
        MenuPopupBuilder(requireContext())
            .setGravity(Gravity.CENTER)
            .setMenus(data)
            .setCancelable(true)
            .setDimAmount(0.3f)
            .setAnimStyle(
                R.style.AlphaAnimStyle
            )
            .setWidth(DensityUtil.dp2px(200f))
            .setOnMenuClickListener { dialog, position, item ->
                onMenuAction(
                    conversation,
                    dialog,
                    position,
                    item
                )
            }
            .create().show()
    }

    // Updates the network tip, the organization banner tip and the union tips.
    private fun refreshTopTips() {
        mBinding.netTip.setTopTipInfo(
            if (viewModel.isConnected()) null else TopTipInfo(1)
        )
        // netTip is shared: offline it shows the network tip, and online with the fraud banner it
        // shows the banner content instead. So the two tip views are never both used for banners.
        if (viewModel.isConnected()) {
            if (viewModel.isPreventFraudBanner()) {
                viewModel.getCurrentOrgInfo()?.bannerInfo?.let { bannerInfo ->
                    if (bannerInfo.content.isNullOrEmpty().not()) {
                        // The look-over label is added only when the banner has a URL to open.
                        val desc = if (bannerInfo.url.isNullOrEmpty().not()) {
                            " 详情"
                        } else {
                            ""
                        }
                        mBinding.netTip.setTopTipInfo(
                            TopTipInfo(
                                3,
                                bannerInfo.content!!
                            ).also {
                                it.lookOverDesc = desc
                            })
                        mBinding.netTip.mOptionListener = object :
                            AUITopTipsView.OptionListener {
                            // Both listeners read the org info again at click time, so they act on
                            // whatever org is current then, not the one captured here.
                            override fun onLinkClick(item: TopTipInfo?) {
                                viewModel.getCurrentOrgInfo()?.bannerInfo?.let {
                                    BrowserNavigator.open(requireContext(), it.url)
                                }
                            }

                            // A tap beside the link and the close icon does nothing.
                            override fun onRootClick(item: TopTipInfo?) {}

                            override fun onOptClick(item: TopTipInfo?) {
                                viewModel.getCurrentOrgInfo()?.let {
                                    viewModel.closeOrgBanner(it.orgId, it.bannerType)
                                }
                            }

                        }
                    }
                }

                ViewUtils.setVisible(mBinding.unionTips, false)
            } else {
                ViewUtils.setVisible(mBinding.netTip, false)
                mBinding.unionTips.updateBanner(viewModel.getCurrentOrgInfo())
            }
        } else {
            // Offline only the network tip can be shown; the union banner is hidden.
            ViewUtils.setVisible(mBinding.unionTips, false)
        }
    }


    fun setOnMainTitleBarClickListener(listener: MainActivityCallbacks) {
        this.listener = listener
    }

    companion object {
        fun create(): ConversationListFragment = ConversationListFragment()
    }
}
