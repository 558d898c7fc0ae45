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
import friendapply.ApplyFriendViewModel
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
    val friendViewModel by lazy { getViewModel(ApplyFriendViewModel::class.java) }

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
        mBinding.titleBar.run {
            hideEncrypt()
            setNameStyle(mi.ak.auiconversation.R.string.Official, mi.ak.auiconversation.R.color.LinkText, mi.ak.auiconversation.R.color.FillPrimary1)
        }
    }

    fun addTabFragments() {
        tabFragments.add(ApplyFriendFragment.newInstance())
        tabFragments.add(GroupApplyFragment.newInstance())
        if (AllianceSession.instance().isOwnerOrAdmin()) {
            tabFragments.add(JoinApplyFragment.newInstance())
        }

    }

    fun setupTabs() {
        mBinding.tabLayout.visible = true
        mBinding.vTabDivider.visible = true
        val mTabEntities = ArrayList<TabLayout.Tab>()
        mTabEntities.add(mBinding.tabLayout.newTab().setText("系统"))
        mTabEntities.add(mBinding.tabLayout.newTab().setText(mi.ak.auiconversation.R.string.Friend))
        mTabEntities.add(mBinding.tabLayout.newTab().setText(mi.ak.auiconversation.R.string.Group))
        if (AllianceSession.instance().isOwnerOrAdmin()) {
            mTabEntities.add(mBinding.tabLayout.newTab().setText(mi.ak.auiconversation.R.string.League))
        }
        mBinding.tabLayout.setTabList(mTabEntities)
        mBinding.tabLayout.setOnTabSelectedListener(this)
        val chatInfo = chatInfo
        if (chatInfo != null) {
            mBinding.tabLayout.getTabAt(chatInfo.securityType)?.select()
            onSecurityTypeChanged(chatInfo.securityType)
        }
    }

    fun onSecurityTypeChanged(type: Int) {
        when (type) {
            1 -> friendViewModel.markAllRead()
            2 -> {
                groupViewModel.markAllRead()
            }

            3 -> {
                leagueViewModel?.markAllRead()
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
        groupViewModel.getUnreadCount().observe(this) {
            mBinding.tabLayout.setBadge(2, it)
        }
        friendViewModel.getUnreadCount().observe(this) {
            mBinding.tabLayout.setBadge(1, it)
        }
        leagueViewModel?.getUnreadCount()?.observe(this) {
            mBinding.tabLayout.setBadge(3, it)
        }
    }

    override fun initView() {
        super.initView()
        if (AllianceSession.instance().isOwnerOrAdmin()) {
            leagueViewModel = getViewModel(OrgApplyViewModel::class.java)
        }
        mBinding.chatEditView.visible = false
        addTabFragments()
        setupTabs()
    }

    override fun loadData() {
        super.loadData()
        groupViewModel.loadApplyList()
        friendViewModel.loadApplyList()
        leagueViewModel?.loadApplyList()
    }

    override fun onTabSelected(position: Int) {
        onSecurityTypeChanged(position)
        when (position) {
            0 -> {
                mBinding.verifyContainer.visible = false
                mBinding.panelSwitchLayout.visible = true
            }

            1 -> {
                mBinding.verifyContainer.visible = true
                mBinding.panelSwitchLayout.visible = false
                addVerifyFragment()
                showTabFragment(position - 1)
            }

            2 -> {
                mBinding.verifyContainer.visible = true
                mBinding.panelSwitchLayout.visible = false
                addVerifyFragment()
                showTabFragment(position - 1)
            }

            3 -> {
                if (AllianceSession.instance().isOwnerOrAdmin()) {
                    mBinding.verifyContainer.visible = true
                    mBinding.panelSwitchLayout.visible = false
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
        ToastHelper.showTipsDialog(this, actContext, vis, tips)
    }

    override fun toast(vis: Int, vararg params: Any?) {
        ToastHelper.toast(this, vis, *params)
    }

    override fun toast(msg: String?) {
        ToastHelper.toast(this, msg)
    }

    override fun toastError(vis: Int, length: Int) {
        ToastHelper.toastError(this, vis, length)
    }

    override fun toastError(msg: String?, length: Int) {
        ToastHelper.toastError(this, msg, length)
    }

    override fun topDarkToast(vis: Int, length: Int) {
        ToastHelper.topDarkToast(this, vis, length)
    }

    override fun topDarkToast(vis: Int, length: Int, withoutLocation: Boolean?) {
        ToastHelper.topDarkToast(this, vis, length, withoutLocation)
    }

    override fun topDarkToast(msg: String?, length: Int) {
        ToastHelper.topDarkToast(this, msg, length)
    }

    override fun topDarkToast(msg: String?, length: Int, withoutLocation: Boolean?) {
        ToastHelper.topDarkToast(this, msg, length, withoutLocation)
    }

    override fun topDarkToastComplete(vis: Int) {
        ToastHelper.topDarkToastComplete(this, vis)
    }

    override fun topDarkToastComplete(msg: String?) {
        ToastHelper.topDarkToastComplete(this, msg)
    }

    override fun topDarkToastError(vis: Int) {
        ToastHelper.topDarkToastError(this, vis)
    }

    override fun topDarkToastError(msg: String?) {
        ToastHelper.topDarkToastError(this, msg)
    }

    override fun topDarkToastInfo(vis: Int) {
        ToastHelper.topDarkToastInfo(this, vis)
    }

    override fun topDarkToastInfo(msg: String?) {
        ToastHelper.topDarkToastInfo(this, msg)
    }

    override fun topLightToast(vis: Int, length: Int) {
        ToastHelper.topLightToast(this, vis, length)
    }

    override fun topLightToast(msg: String?, length: Int) {
        ToastHelper.topLightToast(this, msg, length)
    }

    override fun topLoadingDialog(activity: Context?): LoadingDialog {
        return ToastHelper.topLoadingDialog(this, activity)
    }

    override fun topLoadingDialog(activity: Context?, msg: Int): LoadingDialog {
        return ToastHelper.topLoadingDialog(this, activity, msg)
    }

    override fun topLoadingDialog(activity: Context?, msg: String?): LoadingDialog {
        return ToastHelper.topLoadingDialog(this, activity, msg)
    }

    override fun topToast(iconUrl: String?, length: Int, title: String?) {
        ToastHelper.topToast(this, iconUrl, length, title)
    }

    override fun topToast(iconUrl: String?, length: Int, title: String?, withoutLocation: Boolean?) {
        ToastHelper.topToast(this, iconUrl, length, title, withoutLocation)
    }
}
