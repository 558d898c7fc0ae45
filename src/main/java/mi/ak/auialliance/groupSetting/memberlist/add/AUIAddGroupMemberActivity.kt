/*
 * Lets a user invite people to a group through tabs for a group QR code and an invite code, plus
 * an invite-friends tab when showType is 1. parseBundleData reads the ids and showType from the
 * intent, hands the ids to the view model, and starts QR code generation and a group details
 * fetch. The view model's QR code URL and invite code are observed by separate observers. initView
 * builds the tab list and the fragment list under the same showType check, so each tab has a
 * matching page, and title bar buttons change with the selected tab.
 */
package mi.ak.auialliance.groupSetting.memberlist.add

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import alliance.ui.binding.AddGroupMemberActivityBinding
import sdk.im.alliance.invite.GroupInviteCodeFragment
import sdk.im.alliance.invite.GroupQrCodeFragment
import sdk.im.alliance.ui.member.add.InviteCodeObserver
import sdk.im.alliance.ui.member.add.QrCodeObserver
import sdk.im.alliance.ui.member.add.RightButtonClickListener
import sdk.im.alliance.ui.member.add.TabSelectedListener
import sdk.im.alliance.ui.member.add.friend.InviteFriendFragment
import sdk.im.alliance.ui.member.add.model.AddGroupMemberViewModel
import sdk.im.alliance.ui.member.add.model.FetchGroupDetails
import sdk.im.alliance.ui.member.add.model.QrCodeCallback
import app.args.ViewUtils
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMGroupGenerateQrCodeType
import mi.ak.imlib.model.group.AIMGroupQrCodeParams
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

class AUIAddGroupMemberActivity : AUIBaseViewBindingActivity<ViewBinding>() {
    /**
     * 0 shows only the QR code and invite code tabs, and 1 adds the invite-friends tab and its
     * title bar behaviour.
     */
    private var showType = 0
    companion object Launcher {
        /**
         * 启动添加群成员界面
         *
         * @param orgId 组织Id
         * @param groupId 群聊组Id
         */

        fun start(context: Context, orgId: String, groupId: String,showType:Int) {
            // The extra keys must match the ones read in parseBundleData; any other showType than
            // 1 behaves like 0.
            val intent = Intent(context, AUIAddGroupMemberActivity::class.java)
            intent.putExtra("orgId", orgId)
            intent.putExtra("groupId", groupId)
            intent.putExtra("key_show_type", showType)
            context.startActivity(intent)
        }
    }


    /**
     * lazy defers creating the view model until first use, which is after the activity exists.
     */
    val viewModel: AddGroupMemberViewModel by lazy {
        ViewModelProvider(this)[AddGroupMemberViewModel::class.java]
    }

    override fun initEvent() {
        viewModel.fetchData()
        // Both observers are tied to this activity's lifecycle.
        viewModel.qrCodeUrl.observe(this, QrCodeObserver(this))
        viewModel.inviteCode.observe(this, InviteCodeObserver(this))
    }


    override fun initTitleBar() {
        super.initTitleBar()
        // The right button starts hidden and is only shown by updateTitleBarButtons for the
        // invite-friends tab.
        ViewUtils.setVisible((binding as AddGroupMemberActivityBinding).titleBar.rightButton, false)
        (binding as AddGroupMemberActivityBinding).titleBar.rightButton.setOnClickListener(RightButtonClickListener(this))
        // showType is only non-zero after parseBundleData has run, so this branch depends on that
        // call coming first.
        if(showType==1){
            (binding as AddGroupMemberActivityBinding).titleBar.setTitle("添加群成员")
            updateTitleBarButtons(0)
        }
    }

    private var groupId:String=""
    override fun parseBundleData() {
        // Missing extras fall back to an empty string and to showType 0.
        val orgId = intent?.getStringExtra("orgId") ?: ""
        groupId = intent?.getStringExtra("groupId") ?:""
        showType= intent?.getIntExtra("key_show_type", 0) ?: 0
        viewModel.orgId = orgId
        viewModel.groupId = groupId

        // Requests a group-invite QR code for this group, and QrCodeCallback passes the result to
        // the view model.
        ImClient.getGroupManager().generateGroupQrCode(AIMGroupQrCodeParams(groupId = groupId, type = AIMGroupGenerateQrCodeType.TYPE_GROUP_INVITE.typeValue), QrCodeCallback(viewModel))
        // Running in viewModelScope cancels the fetch when the view model is cleared.
        viewModel.viewModelScope.launch(block = FetchGroupDetails(viewModel))
    }

    override fun getBinding(): ViewBinding {
        return AddGroupMemberActivityBinding.inflate(
            layoutInflater,
            null,
            false
        )
    }
    /**
     * The order of pages here must match the tab order set in initView.
     */
    private val fragments = arrayListOf<Fragment>()



    private inner class MemberPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {
        // The pager reads the shared list, so it must be filled before this adapter is attached.
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

    }

    /**
     * For example, with showType 1, position 2 gives a back icon and a visible right button, while
     * positions 0 and 1 give a clear icon and hide the button; with showType 0 nothing changes.
     */
    fun updateTitleBarButtons(position: Int) {
        if (showType == 0) {
            return
        }
        when (position) {
            2 -> {
                (binding as AddGroupMemberActivityBinding).titleBar.setLeftIcon(R.drawable.auicore_title_bar_back_black)
                ViewUtils.setVisible((binding as AddGroupMemberActivityBinding).titleBar.rightButton, true)
            }
            else -> {
                (binding as AddGroupMemberActivityBinding).titleBar.setLeftIcon(R.drawable.auicore_icon_clear_black)
                ViewUtils.setVisible((binding as AddGroupMemberActivityBinding).titleBar.rightButton, false)
            }
        }
    }
    override fun initView() {
        (binding as AddGroupMemberActivityBinding).tabLayout.apply {
            // Two tabs are always added, and a third only when showType is 1, giving a tab count
            // of 2 or 3.
            setTabList(
                arrayListOf(
                    newTab().setText("群二维码"),
                    newTab().setText("群邀请码"),
                ).apply {
                    if(showType==1) {
                        add(newTab().setText("邀请好友"))
                    }
                }
            )
            setViewPager((binding as AddGroupMemberActivityBinding).viewPager)
            setOnTabSelectedListener(TabSelectedListener(this@AUIAddGroupMemberActivity))
        }

        // These fragments repeat the tab condition, so page count equals tab count.
        fragments.add(GroupQrCodeFragment())
        fragments.add(GroupInviteCodeFragment())
        if (showType == 1) {
            fragments.add(InviteFriendFragment())
        }
        (binding as AddGroupMemberActivityBinding).viewPager.adapter = MemberPagerAdapter(this)
    }
}
