/*
 * Routes named actions from the alliance router to screens of the alliance module. initialize
 * stores this object in the companion's instance and registers it under a fixed key. After that,
 * handleAction matches the action string and opens an activity or dialog on top of whatever
 * activity ActivityUtil reports as topmost. Most branches pass the incoming Bundle straight
 * through as the screen's parameters, and a few pass none. handleAction always returns null, and
 * an action that matches no branch does nothing.
 */
package mi.ak.auialliance

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.alliance2.AllianceRouter
import app.norbetra.SwitchJaldeRaDialog
import app.uicore.util.ActivityUtil
import mi.ak.auialliance.allianceCreate.create.AUIAllianceCreateActivity
import mi.ak.auialliance.allianceMain.orgList.AUIAllianceListActivity
import mi.ak.auialliance.allianceMain.registerGuide.AUIRegisterGuideActivity
import mi.ak.auialliance.allianceManage.groupsManage.AUIOrgGroupsManageActivity
import mi.ak.auialliance.allianceManage.memManage.AUIOrgMemManageActivity
import mi.ak.auialliance.groupJoin.AUIAllianceCodeToJoinActivity
import mi.ak.auialliance.groupOwner.createAndChooseMem.AUIGroupCreateChooseMemActivity
import mi.ak.auialliance.groupOwner.transfer.AUIGroupOwnerReplaceActivity
import mi.ak.auialliance.groupSetting.c2cSetting.AUIC2CSettingActivity
import mi.ak.auialliance.groupSetting.jaldeNo.AUIJaldeNoActivity
import mi.ak.auialliance.groupSetting.setting.AUIGroupChatInfoActivity
import mi.ak.auialliance.inviteCode.AUIInviteCodeActivity
import mi.ak.auialliance.memberlist.AUIGroupMemberListActivity
import mi.ak.auialliance.garviZa.setting.AUIMineSettingActivity
import mi.ak.auialliance.profile.friend.AUIFriendProfileActivity
import mi.ak.auialliance.profile.grp.AUIGrpProfileActivity
import mi.ak.auialliance.profile.org.AUIOrgProfileActivity
import mi.ak.uicore.ServiceInitializer
import listener.ChangeListener

class AUIAllianceService : ServiceInitializer(), ChangeListener {

    /**
     * The shared instance is assigned before registering with the router, and each call repeats
     * both steps, so a later call replaces the stored instance.
     */
    override fun initialize(context: Context?) {
        instance = this
        registerService()
    }

    fun registerService() {
        // Actions routed under the key "AUIAlliance" reach handleAction on this object.
        AllianceRouter.registerListener("AUIAlliance", this)
    }

    companion object ServiceCompanion {

        /**
         * Set only by initialize. Reading it before initialize has run throws
         * UninitializedPropertyAccessException, as with any unset lateinit property.
         */
        lateinit var instance: AUIAllianceService
    }

    // Opens the screen that belongs to the given action name.
    override fun handleAction(action: String?, params: Bundle?): Bundle? {
        // Actions are compared as exact strings, so a null action or any unlisted name falls
        // through without opening anything.
        when (action) {
            "alliance_guide" -> {
                // Branches written with !! require a top activity to exist, because the !! throws
                // when getTopActivity returns null. This screen is started with null in place of
                // the incoming params.
                AUIRegisterGuideActivity.start(ActivityUtil.getTopActivity()!!, null)
            }
            "group_profile" -> {
                AUIGrpProfileActivity.start(ActivityUtil.getTopActivity()!!, params)
            }
            "alliance_invite_code" -> {
                // Unlike most launch branches, this one is skipped when params is null or no top
                // activity exists, and it calls launch rather than start.
                params?.let {
                    ActivityUtil.getTopActivity()?.let { activity ->
                        AUIInviteCodeActivity.launch(activity, it)
                    }
                }
            }
            "alliance_create_new" -> {
                AUIAllianceCreateActivity.start(ActivityUtil.getTopActivity()!!, params)
            }
            "alliance_group_mem_list" -> {
                AUIGroupMemberListActivity.start(ActivityUtil.getTopActivity()!!, params)
            }
            "alliance_group_setting" -> {
                AUIGroupChatInfoActivity.start(ActivityUtil.getTopActivity()!!, params)
            }
            "alliance_group_announce_list" -> {
                AUIJaldeNoActivity.start(ActivityUtil.getTopActivity()!!, params)
            }
            "group_owner_replace" -> {
                AUIGroupOwnerReplaceActivity.start(ActivityUtil.getTopActivity()!!, params)
            }
            "alliance_c2c_setting" -> {
                AUIC2CSettingActivity.start(ActivityUtil.getTopActivity()!!, params)
            }
            "alliance_create_and_choose_mem" -> {
                AUIGroupCreateChooseMemActivity.start(ActivityUtil.getTopActivity()!!, params)
            }
            "mine_center_setting" -> {
                // This screen and the next two are started without forwarding params.
                AUIMineSettingActivity.start(ActivityUtil.getTopActivity()!!)
            }
            "alliance_group_invite_code" -> {
                AUIAllianceCodeToJoinActivity.start(ActivityUtil.getTopActivity()!!)
            }
            "alliance_list" -> {
                AUIAllianceListActivity.start(ActivityUtil.getTopActivity()!!)
            }
            "alliance_switch_org_identity" -> {
                // Only the orgId string is taken from params, and the dialog receives it in a new
                // Bundle under the key OrgId. Nothing is shown when that key is absent or there is
                // no top activity.
                val orgId = params?.getString("orgId")
                if (orgId != null) {
                    ActivityUtil.getTopActivity()?.let {
                        // The cast below expects the top activity to be a FragmentActivity, since
                        // the dialog is shown through its supportFragmentManager with no tag.
                        SwitchJaldeRaDialog().apply {
                            arguments = Bundle().apply {
                                putString("OrgId", orgId)
                            }
                        }.show((it as FragmentActivity).supportFragmentManager, null)
                    }
                }
            }
            "org_profile" -> {
                AUIOrgProfileActivity.start(ActivityUtil.getTopActivity()!!, params)
            }
            "frd_profile" -> {
                AUIFriendProfileActivity.start(ActivityUtil.getTopActivity()!!, params)
            }
            "org_manage_groups_manage" -> {
                AUIOrgGroupsManageActivity.start(ActivityUtil.getTopActivity()!!, params)
            }
            "org_manage_mem_manage" -> {
                AUIOrgMemManageActivity.start(ActivityUtil.getTopActivity()!!, params)
            }
        }
        // Callers never receive data back from any action.
        return null
    }
}
