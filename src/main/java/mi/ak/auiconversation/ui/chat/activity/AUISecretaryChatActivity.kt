package mi.ak.auiconversation.ui.chat.activity

import app.alliance.state.AllianceSession
import app.alliance.apply.JoinApplyFragment
import app.alliance.apply.OrgApplyViewModel
import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import app.loading.LoadingDialog
import fragment.FragmentHelper
import friendapply.ApplyFriendFragment
import friendapply.AUIFriendApplyViewModel
import app.groupapply.GroupApplyFragment
import app.groupapply.GroupApplyViewModel
import app.alliance.message.AUIChatViewModel
import app.alliance.message.ChatFragment
import mi.ak.auiconversation.R
import app.uicore.util.FragmentUtils
import mi.ak.uicore.widget.AUITabLayout
import app.ui.core.ToastHelper
import extensions.visible

class AUISecretaryChatActivity : AUIChatActivity(), AUITabLayout.TabSelectionListener {

    var leagueViewModel: OrgApplyViewModel? = null

    var verifyAdded = false

    val c2cViewModel by lazy { getViewModel(ChatFragment::class.java) }
    val groupViewModel by lazy { getViewModel(GroupApplyViewModel::class.java) }
    val friendViewModel by lazy { getViewModel(AUIFriendApplyViewModel::class.java) }

    val tabFragments = mutableListOf<Fragment>()

    fun addVerifyFragment() {
        if (verifyAdded) {
            return
        }
        verifyAdded = true
        FragmentUtils.addFragments(supportFragmentManager, tabFragments, R.id.verify_container, 0)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        binding.titleBar.run {
            hideEncrypt()
            setNameStyle(mi.ak.auiconversation.R.string.Official, mi.ak.auiconversation.R.color.LinkText, mi.ak.auiconversation.R.color.FillPrimary1)
        }
    }

    fun addTabFragments() {
        tabFragments.add(ApplyFriendFragment.create())
        tabFragments.add(GroupApplyFragment.newInstance())
        if (AllianceSession.get().isOwnerOrAdmin) {
            tabFragments.add(JoinApplyFragment.createInstance())
        }

    }

    fun setupTabs() {
        binding.tabLayout.visible = true
        binding.vTabDivider.visible = true
        val mTabEntities = ArrayList<TabLayout.Tab>()
        mTabEntities.add(binding.tabLayout.newTab().setText("系统"))
        mTabEntities.add(binding.tabLayout.newTab().setText(mi.ak.auiconversation.R.string.Friend))
        mTabEntities.add(binding.tabLayout.newTab().setText(mi.ak.auiconversation.R.string.Group))
        if (AllianceSession.get().isOwnerOrAdmin) {
            mTabEntities.add(binding.tabLayout.newTab().setText(mi.ak.auiconversation.R.string.League))
        }
        binding.tabLayout.setTabList(mTabEntities)
        binding.tabLayout.setOnTabSelectedListener(this)
        val chatInfo = getChatInfo()
        if (chatInfo != null) {
            binding.tabLayout.getTabAt(chatInfo.securityType)?.select()
            onSecurityTypeChanged(chatInfo.securityType)
        }
    }

    fun onSecurityTypeChanged(type: Int) {
        when (type) {
            1 -> friendViewModel.markSecretaryFrdApplyListAsRead()
            2 -> {
                groupViewModel.markSecretaryGrpApplyListAsRead()
            }

            3 -> {
                leagueViewModel?.markApplyListAsRead()
            }

        }
    }

    fun showTabFragment(vis: Int) {
        val fragments = mutableListOf<Fragment>()
        fragments.addAll(tabFragments)
        fragments.removeAt(vis)
        // show the selected fragment, hide all the others
        FragmentUtils.showHide(tabFragments[vis], fragments)
    }

    override fun initEvent() {
        super.initEvent()
        groupViewModel.unreadCount.observe(this) {
            binding.tabLayout.setBadge(2, it)
        }
        friendViewModel.unreadCount.observe(this) {
            binding.tabLayout.setBadge(1, it)
        }
        leagueViewModel?.unreadCount?.observe(this) {
            binding.tabLayout.setBadge(3, it)
        }
    }

    override fun initView() {
        super.initView()
        if (AllianceSession.get().isOwnerOrAdmin) {
            leagueViewModel = getViewModel(OrgApplyViewModel::class.java)
        }
        binding.chatEditView.visible = false
        addTabFragments()
        setupTabs()
    }

    override fun loadData() {
        super.loadData()
        groupViewModel.getGroupApplyList()
        friendViewModel.getFriendApplyList()
        leagueViewModel?.loadApplyList()
    }

    override fun onTabSelected(position: Int) {
        onSecurityTypeChanged(position)
        when (position) {
            0 -> {
                binding.verifyContainer.visible = false
                binding.panelSwitchLayout.visible = true
            }

            1 -> {
                binding.verifyContainer.visible = true
                binding.panelSwitchLayout.visible = false
                addVerifyFragment()
                showTabFragment(position - 1)
            }

            2 -> {
                binding.verifyContainer.visible = true
                binding.panelSwitchLayout.visible = false
                addVerifyFragment()
                showTabFragment(position - 1)
            }

            3 -> {
                if (AllianceSession.get().isOwnerOrAdmin) {
                    binding.verifyContainer.visible = true
                    binding.panelSwitchLayout.visible = false
                    addVerifyFragment()
                    showTabFragment(position - 1)
                }
            }

        }
    }

    override fun getChatViewModel(): AUIChatViewModel {
        return c2cViewModel
    }

    override fun onFragmentAdd() {
        FragmentHelper.addFragment(this)
    }

    override fun showTipsDialog(actContext: Context?, vis: Int, tips: String?) {
        ToastHelper.showDialog(this, actContext, vis, tips)
    }

    override fun toast(vis: Int, vararg params: Any?) {
        ToastHelper.showFormattedToast(this, vis, *params)
    }

    override fun toast(msg: String?) {
        ToastHelper.showNonEmptyToast(this, msg)
    }

    override fun toastError(vis: Int, length: Int) {
        ToastHelper.showDarkToastRes(this, vis, length)
    }

    override fun toastError(msg: String?, length: Int) {
        ToastHelper.showDarkToastText(this, msg, length)
    }

    override fun topDarkToast(vis: Int, length: Int) {
        ToastHelper.showDarkIconToastRes(this, vis, length)
    }

    override fun topDarkToast(vis: Int, length: Int, withoutLocation: Boolean?) {
        ToastHelper.showDarkIconToastResCancelable(this, vis, length, withoutLocation)
    }

    override fun topDarkToast(msg: String?, length: Int) {
        ToastHelper.showDarkIconToastText(this, msg, length)
    }

    override fun topDarkToast(msg: String?, length: Int, withoutLocation: Boolean?) {
        ToastHelper.showDarkIconToastTextCancelable(this, msg, length, withoutLocation)
    }

    override fun topDarkToastComplete(vis: Int) {
        ToastHelper.showSuccessToastRes(this, vis)
    }

    override fun topDarkToastComplete(msg: String?) {
        ToastHelper.showSuccessToastText(this, msg)
    }

    override fun topDarkToastError(vis: Int) {
        ToastHelper.showErrorToastRes(this, vis)
    }

    override fun topDarkToastError(msg: String?) {
        ToastHelper.showErrorToastText(this, msg)
    }

    override fun topDarkToastInfo(vis: Int) {
        ToastHelper.showWarningToastRes(this, vis)
    }

    override fun topDarkToastInfo(msg: String?) {
        ToastHelper.showWarningToastText(this, msg)
    }

    override fun topLightToast(vis: Int, length: Int) {
        ToastHelper.showLightToastRes(this, vis, length)
    }

    override fun topLightToast(msg: String?, length: Int) {
        ToastHelper.showLightToastText(this, msg, length)
    }

    override fun topLoadingDialog(activity: Context?): LoadingDialog {
        return ToastHelper.showLoadingDialog(this, activity)
    }

    override fun topLoadingDialog(activity: Context?, msg: Int): LoadingDialog {
        return ToastHelper.showLoadingDialogRes(this, activity, msg)
    }

    override fun topLoadingDialog(activity: Context?, msg: String?): LoadingDialog {
        return ToastHelper.createMessageDialog(this, activity, msg)
    }

    override fun topToast(iconUrl: String?, length: Int, title: String?) {
        ToastHelper.showStyledToast(this, iconUrl, length, title)
    }

    override fun topToast(iconUrl: String?, length: Int, title: String?, withoutLocation: Boolean?) {
        ToastHelper.showCustomToast(this, iconUrl, length, title, withoutLocation)
    }
}
