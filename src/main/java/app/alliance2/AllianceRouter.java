/*
 * Static entry points that open screens or run actions in other modules by packing arguments into
 * a Bundle under fixed keys and handing a service name plus an action string to ServiceBridge.
 * Callers and receivers must agree on those key names exactly, since nothing here checks them.
 * init is separate: once the user's stored privacy consent is true, it starts push, registers push
 * listeners and loads root certificates on a background task, guarded by a static flag.
 */
package app.alliance2;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

import app.config.ImConnectionManager;
import app.emas.EmasPushManager;
import app.notify2.PushManager;
import app.uicore.util.MainThread;
import app.uicore.util.PrefsStore;

import listener.ChangeListener;

import app.service.ServiceBridge;

public class AllianceRouter {
    /**
     * Set by init before the background work runs and cleared again if that work fails, so a later
     * init call can run the whole sequence again.
     */
    private static boolean initialized;

    /**
     * Every opener below funnels through here; the return value is whatever ServiceBridge.invoke
     * yields for that service and action, and the openers ignore it.
     */
    public static Object dispatch(String serviceName, String action, Bundle arguments) {
        return ServiceBridge.getInstance().invoke(serviceName, action, arguments);
    }

    public static void openAllianceGuide() {
        // A null Bundle is passed for actions that take no arguments, as in openLogin,
        // openAllianceList and openGarviZaSetting.
        dispatch("AUIAlliance", "alliance_guide", null);
    }

    public static void openGroupSetting(String conversationId, String orgId) {
        Bundle arguments = new Bundle();
        arguments.putString("group_id", conversationId);
        arguments.putString("alliance_id", orgId);
        dispatch("AUIAlliance", "alliance_group_setting", arguments);
    }

    public static void openGroupInviteCode() {
        dispatch("AUIAlliance", "alliance_group_invite_code", new Bundle());
    }

    public static void openUnionSearch(int tabIndex) {
        Bundle arguments = new Bundle();
        arguments.putInt("tab_index", tabIndex);
        dispatch("AUIChatService", "unionSearch", arguments);
    }

    public static void openInviteCode(String orgId, String groupId, int alliance_invite_code_type) {
        Bundle arguments = new Bundle();
        arguments.putString("orgId", orgId);
        arguments.putString("groupId", groupId);
        arguments.putInt("alliance_invite_code_type", alliance_invite_code_type);
        dispatch("AUIAlliance", "alliance_invite_code", arguments);
    }

    public static void openGroupProfile(String allianceId, String conversationId, String inviteUserId) {
        Bundle arguments = new Bundle();
        arguments.putString("group_id", conversationId);
        arguments.putString("alliance_id", allianceId);
        arguments.putString("invite_user_id", inviteUserId);
        dispatch("AUIAlliance", "group_profile", arguments);
    }

    public static void openChatSearch(String conversationId, String orgId, int tabIndex) {
        Bundle arguments = new Bundle();
        arguments.putString("groupId", conversationId);
        arguments.putString("userId", orgId);
        arguments.putInt("chatSearchPosition", tabIndex);
        dispatch("AUIChatService", "chatSearch", arguments);
    }

    public static void init(Application app) {
        // Consent is read on every call and checked before the flag, so calls made before consent
        // is stored do nothing and do not mark the router initialized.
        boolean privacyAgreed = PrefsStore.getDefault().getBoolean("privacy_key", false);
        if (!privacyAgreed) {
            return;
        }
        if (initialized) {
            return;
        }
        // Set before the work starts so a second call made while the background task is still
        // running returns early instead of starting push twice.
        initialized = true;
        // 启动推送
        EmasPushManager.getInstance().init(app);
        // 注册消息监听
        PushManager.getInstance().registerListeners();
        // Loading root certificates runs off the main thread through MainThread.execute; only its
        // failure is handled, by clearing the flag.
        MainThread.execute(new MainThread.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                ImConnectionManager.getInstance().initRootCa(app);
                return true;
            }

            @Override
            public void onFail(Throwable t) {
                // Clearing the flag means the next init call repeats push setup and listener
                // registration as well, not just the certificate load.
                initialized = false;
            }
        });
    }

    public static void openMainDefault() {
        // Empty org and conversation ids, scene -1 and zero security and animation types are the
        // values the shorter variants fill in for arguments they do not take.
        openMainActivity("", "", -1, 0, 0);
    }

    /**
     * All openMain variants end here; for example openMainWithAnim("42", 1) sends orgId 42, an
     * empty conversationId, scene -1, securityType 0 and main_enter_anim_type 1 to start_main.
     */
    public static void openMainActivity(String orgId, String conversationId, int scene, int securityType, int enterAnimType
    ) {
        Bundle b = new Bundle();
        b.putString("orgId", orgId);
        b.putString("conversationId", conversationId);
        b.putInt("scene", scene);
        b.putInt("securityType", securityType);
        b.putInt("main_enter_anim_type", enterAnimType);
        dispatch("AUIMainService", "start_main", b);
    }

    public static void openMain(String orgId) {
        openMainActivity(orgId, "", -1, 0, 0);
    }

    public static void openMainWithAnim(String orgId, int enterAnimType) {
        openMainActivity(orgId, "", -1, 0, enterAnimType);
    }

    public static void openMainWithScene(String orgId, String conversationId, int scene) {
        openMainActivity(orgId, conversationId, scene, 0, 0);
    }

    public static void openMainWithSecurity(String orgId, String conversationId, int scene, int securityType) {
        openMainActivity(orgId, conversationId, scene, securityType, 0);
    }

    public static void openLogin() {
        dispatch("AUIMainService", "login", null);
    }

    public static void openManageGroups(String allianceId, boolean isAdmin) {
        Bundle b = new Bundle();
        b.putString("alliance_id", allianceId);
        // isAdmin is boxed to a Boolean and stored as a Serializable, not with putBoolean, under
        // the is_org_owner key.
        b.putSerializable("is_org_owner", isAdmin);
        dispatch("AUIAlliance", "org_manage_groups_manage", b);
    }

    public static void openManageMembers(String allianceId) {
        Bundle b = new Bundle();
        b.putString("alliance_id", allianceId);
        dispatch("AUIAlliance", "org_manage_mem_manage", b);
    }

    public static void openFriendProfile(String allianceId, String userId, String tab) {
        Bundle b = new Bundle();
        b.putString("alliance_id", allianceId);
        b.putString("user_id", userId);
        // The tab key is written only when tab is non-null, so the receiver sees no group_id entry
        // at all rather than a null one.
        if (tab != null) {
            b.putString("group_id", tab);
        }
        dispatch("AUIAlliance", "frd_profile", b);
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void registerListener(String s, ChangeListener changeListener) {
        // Registration is passed straight to ServiceBridge under the given key; this class keeps
        // no listener list of its own.
        ServiceBridge.getInstance().registerListener(s, changeListener);
    }

    public static void openCreateAndChooseMembers(String allianceId, ArrayList<String> userList) {
        Bundle b = new Bundle();
        b.putSerializable("alliance_id", allianceId);
        // The invite list is added only when it has at least one entry; null and empty lists both
        // leave the key absent.
        if (userList != null && !userList.isEmpty()) {
            b.putStringArrayList("inviteUserListKey", userList);
        }
        dispatch("AUIAlliance", "alliance_create_and_choose_mem", b);
    }

    public static void openCreateAlliance(String allianceId) {
        Bundle b = new Bundle();
        // With a null allianceId the action is dispatched with an empty Bundle.
        if (allianceId != null) {
            b.putString("alliance_id", allianceId);
        }
        dispatch("AUIAlliance", "alliance_create_new", b);
    }

    public static void openC2cSetting(String allianceId, String userId, String conversationId) {
        Bundle b = new Bundle();
        b.putString("alliance_id", allianceId);
        b.putString("userId", userId);
        b.putString("conversationId", conversationId);
        dispatch("AUIAlliance", "alliance_c2c_setting", b);
    }

    public static void switchJaldeRa(String orgId) {
        Bundle b = new Bundle();
        b.putString("orgId", orgId);
        dispatch("AUIAlliance", "alliance_switch_org_identity", b);
    }

    public static void openOrgProfile(String allianceId) {
        Bundle b = new Bundle();
        b.putSerializable("alliance_id", allianceId);
        dispatch("AUIAlliance", "org_profile", b);
    }

    public static void openJaldeNoList(String groupId, boolean isAdmin) {
        // A null or empty group id returns without dispatching anything, so the announcement list
        // is never opened without a group.
        if (TextUtils.isEmpty(groupId)) {

            return;
        }

        Bundle b = new Bundle();
        b.putString("group_id", groupId);
        b.putBoolean("is_group_admin", isAdmin);
        dispatch("AUIAlliance", "alliance_group_announce_list", b);
    }

    public static void openAllianceList() {
        dispatch("AUIAlliance", "alliance_list", null);
    }

    public static void replaceGroupOwner(String allianceId, String userId) {
        Bundle b = new Bundle();
        b.putSerializable("alliance_id", allianceId);
        b.putSerializable("group_id", userId);
        dispatch("AUIAlliance", "group_owner_replace", b);
    }

    public static void openGarviZaSetting() {
        dispatch("AUIAlliance", "mine_center_setting", null);
    }
}
