/*
 * Main screen that keeps one tab fragment visible in fl_container, with a drawer listing
 * organisations. Intent extras from launch or onNewIntent go to parseIntent, which starts
 * viewModel.loadData. The view model's LiveData then fill the drawer and drive selectOrg. Drawer
 * picks go through handleAllianceInfo, which either opens another screen or updates the current
 * org id. That update comes back through currentOrgIdLiveData to selectOrg. Tab fragments are
 * created on first use, added once, and then only shown or hidden. currentFragment records the
 * visible one, and tab and drawer callbacks address it.
 */
package mi.ak.auimain.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.alliance2.AllianceRouter
import alliance.addressbook.ChatFragment
import com.google.android.material.tabs.TabLayout
import app.conversationlist.ConversationListFragment
import app.login.binding.AUIMainBinding
import fragment.FragmentHelper
import interfaces.ISwitchOrg
import interfaces.MainActivityCallbacks
import interfaces.OnMainDrawerClickListener
import interfaces.OnMainTabSelectedListener
import log.Logger
import manager.ImClient
import mi.ak.auimain.R
import mi.ak.auimain.widget.drawer.AUIDrawerLayout
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import app.uicore.util.BannerActions
import app.uicore.util.FragmentUtils
import app.garviZa.GarviZaFragment
import app.chat.navigation.ChatNavigator
import alliance.ui.OrgMainFragment
import app.main.viewmodel.MainViewModel
import app.args.ViewUtils

class AUIMainActivity : AUIBaseViewBindingActivity<AUIMainBinding>(), MainActivityCallbacks {
    /**
     * Kept as a Lazy delegate, so the view model is only resolved the first time viewModel is
     * read.
     */
    private val viewModelDelegate = viewModels<MainViewModel>()
    private val viewModel: MainViewModel
        get() = viewModelDelegate.value

    /**
     * Each fragment field stays null until its tab position is first selected, and is reused after
     * that.
     */
    private var defaultFragment: OrgMainFragment? = null
    private var orgFragment: ConversationListFragment? = null
    private var chatFragment: ChatFragment? = null
    private var thirdFragment: GarviZaFragment? = null
    private var currentFragment: Fragment? = null

    override fun getBinding(): AUIMainBinding =
        AUIMainBinding.inflate(layoutInflater)

    override fun onFragmentAdd() {
        FragmentHelper.addFragment(this)
    }

    override fun onHomeDrawerClick() {
        mBinding.drawerLayout.toggle()
    }

    /**
     * Observers are tied to this activity's lifecycle. currentOrgIdLiveData is the only path by
     * which an org change reaches the visible fragments.
     */
    override fun initEvent() {
        viewModel.currentOrgIdLiveData.observe(this) {
            selectOrg(it)
        }
        viewModel.allianceListLiveData.observe(this) {
            mBinding.drawerLayout.setDataList(it)
        }
        viewModel.currentAllianceLiveData.observe(this) {
            mBinding.drawerLayout.setLastOrgInfo(it)
        }
        // Only a true flag refreshes the drawer list; false is ignored.
        viewModel.flagLiveData.observe(this) {
            if (it) {
                mBinding.drawerLayout.refreshOrgList()
            }
        }
        // The pair carries (orgId, unread user count) into onMainOrgUnreadChanged.
        viewModel.orgUnreadCountLiveData.observe(this) {
            onMainOrgUnreadChanged(it.first, it.second)
        }
    }

    override fun initView() {
        mBinding.drawerLayout.setMOnDrawerListener(object : AUIDrawerLayout.OnDrawerListener {
            override fun onFirstAction() {
                BannerActions.openShopMain()
            }

            override fun onSecondAction() {
                AllianceRouter.openGarviZaSetting()
            }

            override fun onAnimationStart2(isMainOrg: Boolean) {
                viewModel.loadAllianceList() // an org joined since main was created shows as the drawer opens
                notifyMainDrawerClick(isMainOrg)
            }

            override fun onOrgSelected(isDefaultOrg: Boolean, info: AIMAllianceInfo?) {
                handleAllianceInfo(isDefaultOrg, info)
            }
        })

        mBinding.bottomNavigation.addOnTabSelectedListener(object : OnMainTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val index = it.position
                    mBinding.drawerLayout.close()
                    selectTab(index)
                    // A fragment created by this tap has not received earlier switchOrg calls from
                    // selectOrg, so it is given the current org id here.
                    if (currentFragment is ISwitchOrg) {
                        (currentFragment as ISwitchOrg).switchOrg(viewModel.currentOrgId)
                    }
                }
            }
        })
    }

    /**
     * Non-default with null info opens the guide without switching. Waiting-for-payment with a
     * non-empty orderId opens the order detail. With an empty orderId it falls through to the next
     * checks. Paid-for-activate opens creation and clears the drawer highlight. In neither of
     * those two cases does the org change.
     */
    private fun handleAllianceInfo(isDefaultOrg: Boolean, info: AIMAllianceInfo?){
        if (!isDefaultOrg && info == null) {
            AllianceRouter.openAllianceGuide()
            return
        }
        if (isDefaultOrg) {
            viewModel.updateCurrentOrgId("default", true)
        } else {
            if (info?.isWaitForPay() == true) {
                val orderId = info.orderId
                if (!orderId.isNullOrEmpty()) {
                    BannerActions.openOrderDetail(orderId)
                    return
                }
            }

            if (info?.isPaidForActivate() == true) {
                AllianceRouter.openCreateAlliance(info.orgId)
                mBinding.drawerLayout.clearSelection()
                return
            }

            viewModel.updateCurrentOrgId(info?.orgId, true)
        }
    }


    override fun parseBundleData() {
        parseIntent(intent)
    }

    /**
     * Without extras, the default data is loaded. With extras, loadData gets orgId (possibly null)
     * before applyOrgIntentExtras runs, so an exception there is printed and swallowed without
     * skipping the load.
     */
    private fun parseIntent(intent: Intent?) {
        val bundle = intent?.extras
        if (bundle == null) {
            viewModel.loadData()
            return
        }
        try {
            val orgId = bundle.getString("orgId")
            viewModel.loadData(orgId)

            applyOrgIntentExtras(orgId, bundle)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * getInt returns 0 for a missing key. An intent with orgId but no "scene" therefore sets
     * mainOrgId and queries no conversation.
     */
    private fun applyOrgIntentExtras(orgId: String?, bundle: Bundle) {
        if (orgId.isNullOrEmpty()) return

        ImClient.getAllianceManager().mainOrgId = orgId
        val scene = bundle.getInt("scene")
        val conversationId = bundle.getString("conversationId")
        val securityType = bundle.getInt("securityType")
        Logger.log(
            "securityType",
            "enterChat securityType = $securityType"
        )

        if (scene > 0) {
            ChatNavigator.queryConversation(orgId, scene, conversationId, securityType = securityType)
        }
    }

    /**
     * Position -1 hides the bottom navigation. For a position outside -1..2, getTabFragment leaves
     * currentFragment unchanged and returns it, so the fragment just hidden is shown again.
     */
    private fun selectTab(position: Int) {
        if (currentFragment != null) {
            FragmentUtils.hide(currentFragment!!)
        }
        val tabFragment = getTabFragment(position)
        if (tabFragment != null) {
            FragmentUtils.show(tabFragment)
        }

        if (position == -1) {
            ViewUtils.setVisible(mBinding.bottomNavigation, false)
        } else {
            ViewUtils.setVisible(mBinding.bottomNavigation, true)
        }
    }

    /**
     * Each case creates and adds its fragment only once. Only the default and conversation-list
     * fragments get this activity as title-bar listener.
     */
    private fun getTabFragment(position: Int) : Fragment? {
        when (position) {
            -1 -> {
                if (defaultFragment == null) {
                    defaultFragment = OrgMainFragment.newInstance()
                    defaultFragment!!.setOnMainTitleBarClickListener(this)
                    FragmentUtils.add(
                            supportFragmentManager,
                            defaultFragment!!,
                            R.id.fl_container
                    )
                }
                currentFragment = defaultFragment
            }

            0 -> {
                if (orgFragment == null) {
                    orgFragment = ConversationListFragment.create()
                    orgFragment!!.setOnMainTitleBarClickListener(this)
                    FragmentUtils.add(
                            supportFragmentManager,
                            orgFragment!!,
                            R.id.fl_container
                    )
                }
                currentFragment = orgFragment
            }
            1 -> {
                if (chatFragment == null) {
                    chatFragment = ChatFragment.create()
                    FragmentUtils.add(
                            supportFragmentManager,
                            chatFragment!!,
                            R.id.fl_container
                    )
                }
                currentFragment = chatFragment
            }

            2 -> {
                if (thirdFragment == null) {
                    thirdFragment = GarviZaFragment.create()
                    FragmentUtils.add(
                            supportFragmentManager,
                            thirdFragment!!,
                            R.id.fl_container
                    )
                }
                currentFragment = thirdFragment
            }
        }
        return this.currentFragment
    }

    /**
     * Fragments that do not implement OnMainDrawerClickListener are skipped.
     */
    private fun notifyMainDrawerClick(isMainItemSelected: Boolean) {
        currentFragment?.let {
            if (it is OnMainDrawerClickListener) {
                it.onDrawerClick(isMainItemSelected)
            }
        }
    }

    /**
     * "default" shows the hidden-navigation tab -1. Any other id shows tab 0 and calls
     * setCurrentIndex(0) to keep the bottom bar in step. switchOrg reaches only fragments already
     * created.
     */
    private fun selectOrg(orgId: String) {
        if (orgId.isEmpty()) {
            return
        }

        if (orgId == "default") {
            selectTab(-1)
            defaultFragment?.onOrgIdChanged(orgId)
            mBinding.drawerLayout.setMainItemSelected(true)
        } else {
            selectTab(0)
            mBinding.bottomNavigation.setCurrentIndex(0)
            orgFragment?.switchOrg(orgId)
            chatFragment?.switchOrg(orgId)
            thirdFragment?.switchOrg(orgId)
            mBinding.drawerLayout.setMainItemSelected(false)
        }
        // The visible fragment learns whether the drawer is open after the switch.
        notifyMainDrawerClick(mBinding.drawerLayout.isOpened())

    }

    override fun onBackPressed() {
        // Only a second back press within 1.5 seconds leaves the screen
        val currentTime = System.currentTimeMillis()
        // lastBackPressTime starts at 0, so the first press only records the time. Presses at t
        // and t+1200 leave the screen; a second press at t+2000 just records the new time. The
        // timestamp lives in the companion, so all instances share it.
        if ((currentTime - lastBackPressTime) < 1500) {
            super.onBackPressed()
        } else {
            lastBackPressTime = currentTime
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        parseIntent(intent)
    }

    override fun onStop() {
        super.onStop()
        // The drawer is closed when the activity is only stopped, so it is shut on return.
        if (!isFinishing) {
            mBinding.drawerLayout?.close()
        }
    }

    companion object {
        var lastBackPressTime: Long = 0

        /**
         * A null bundle starts the screen without extras, so parseIntent takes the default-load
         * path. NEW_TASK lets a non-activity context start it, and CLEAR_TOP removes activities
         * above an existing instance.
         */
        fun launch(context: Context, bundle: Bundle?) {
            val intent = Intent(context, AUIMainActivity::class.java)
            bundle?.let {
                intent.putExtras(bundle)
            }
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * The default org's count goes to the drawer's main item and the current org's count to tab
     * 0's badge. Counts for any other org are dropped.
     */
    override fun onMainOrgUnreadChanged(orgId: String, unreadUserCount: Int) {
        if (viewModel.isDefaultOrg(orgId)) {
            mBinding.drawerLayout.setMainOrgUnreadCount(unreadUserCount)
        } else if (viewModel.isCurrentOrg(orgId)) {
            mBinding.bottomNavigation.setTabUnreadCount(0, unreadUserCount)
        }
    }

}
