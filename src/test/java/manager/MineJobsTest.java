package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;

import app.alliance2.AllianceRouter;
import com.google.android.material.tabs.TabLayout;
import mi.ak.auialliance.R;
import mi.ak.auialliance.garviZa.addFrdPermission.AUIGarviZaAddFrdPermissionActivity;
import mi.ak.auialliance.garviZa.setting.AUIMineSettingActivity;
import mi.ak.auialliance.inviteCode.AUIInviteCodeActivity;
import mi.ak.auialliance.profile.friend.AUIFriendProfileActivity;
import mi.ak.auimain.login.AUILoginActivity;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.imlib.model.user.AIMJaldeRa;
import mi.ak.meng.AppTestRunner;
import mi.ak.meng.StartProgram;
import mi.ak.uicore.appupdate.UpdateService;
import mi.ak.uicore.debugCenter.AUIDebugCenterActivity;
import mi.ak.uicore.debugCenter.remoteConfig.AUIDebugRemoteConfigActivity;
import mi.ak.uicore.webview.WebViewActivity;
import mi.ak.uicore.widget.AUICommonItem;
import webview.JsBridge;

/** The Mine tab of the main screen and the pages it opens: identities, add-friend permission, settings, about and update, debug centre. */
@RunWith(AppTestRunner.class)
public class MineJobsTest extends ImTestSupport {
    private ActivityController<AUIMainActivity> main;

    /** The main screen on its Mine tab, as a user comes back to it */
    private AUIMainActivity openMine() throws Exception {
        main = Robolectric.buildActivity(AUIMainActivity.class).setup();
        StartProgram.settle();
        TabLayout tabs = main.get().findViewById(mi.ak.auimain.R.id.bottom_navigation);
        tabs.getTabAt(2).select();
        StartProgram.settle();
        main.pause().resume();
        StartProgram.settle();
        return main.get();
    }

    private static void tap(View view) throws Exception {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        StartProgram.settle();
    }

    /** The view showing the text in any window on screen (dialogs included), or null */
    @SuppressWarnings("unchecked")
    private static TextView shown(String text) throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Method views = global.getClass().getMethod("getWindowViews");
        List<View> roots = (List<View>) views.invoke(global);
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView found = find(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void mineSwitchesTheIdentityUsedInTheOrganisation() throws Exception {
        signIn(newPhone(), "Ann");
        OrgAndGroupTest.createOrg("Chess");
        Result<AIMJaldeRa> added = new Result<>();
        ImClient.getAllianceManager().addJaldeRa(null, "Captain", added);
        added.get();

        AUIMainActivity screen = openMine();
        TextView name = screen.findViewById(R.id.fragment_main_center_name);
        assertEquals("Ann", name.getText().toString());
        TextView number = screen.findViewById(R.id.fragment_main_center_id);
        assertTrue(number.getText().toString().endsWith(ImClient.getUserManager().getUserInfo().getUserNo()));
        RecyclerView identities = screen.findViewById(R.id.fragment_main_center_vest_list_rv);
        assertEquals(2, identities.getAdapter().getItemCount());

        tap(screen.findViewById(R.id.tv_switch_identity));
        tap(shown("Ann")); // the one in use: nothing to confirm
        assertNull(shown(string(R.string.Confirm)));
        tap(shown("Captain"));
        tap(shown(string(R.string.Confirm)));
        assertNull("the switch closes the list", shown("Captain"));

        main.pause().resume();
        StartProgram.settle();
        assertEquals("Captain", name.getText().toString());
    }

    @Test
    public void settingsShowWhereAnIdentityIsUsedAndDeletingItBringsBackTheFirst() throws Exception {
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Chess");
        Result<AIMJaldeRa> added = new Result<>();
        ImClient.getAllianceManager().addJaldeRa(null, "Captain", added);
        Done applied = new Done();
        ImClient.getAllianceManager().applyJaldeRa(orgId, added.get().getNickId(), applied);
        applied.await();

        TextView name = openMine().findViewById(R.id.fragment_main_center_name);
        assertEquals("Captain", name.getText().toString());
        tap(main.get().findViewById(R.id.setting_layout));
        AUIMineSettingActivity settings = startNext(AUIMineSettingActivity.class);
        RecyclerView identities = settings.findViewById(R.id.org_identity_list_rv);
        assertEquals(2, identities.getAdapter().getItemCount());

        tap(inList(identities, "Ann"));
        tap(titleAction(settings));
        assertEquals("the first identity can't be deleted", View.GONE, settings.findViewById(R.id.tv_delete).getVisibility());
        settings.onBackPressed();
        settings.onBackPressed();
        StartProgram.settle();

        tap(inList(settings.findViewById(R.id.org_identity_list_rv), "Captain"));
        RecyclerView orgs = settings.findViewById(R.id.rv_join_org_list);
        assertEquals(1, orgs.getAdapter().getItemCount());
        tap(titleAction(settings));
        tap(settings.findViewById(R.id.tv_delete));
        tap(shown(string(R.string.Delete)));
        assertEquals(1, ((RecyclerView) settings.findViewById(R.id.org_identity_list_rv)).getAdapter().getItemCount());

        main.pause().resume();
        StartProgram.settle();
        assertEquals("Ann", name.getText().toString());
    }

    /** The row showing the text, the list drawn on a 1080 x 1920 screen */
    private static TextView inList(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return find(list, text);
    }

    /** The plain action on the right of the shown page's title bar */
    private static View titleAction(Activity activity) {
        View content = activity.findViewById(R.id.activity_fragment_container_setting);
        return content.findViewById(R.id.right_plain_layout);
    }

    @Test
    public void requestsToAUserWhoTurnedVerificationOffAreAcceptedAtOnce() throws Exception {
        String annPhone = newPhone();
        signIn(annPhone, "Ann");
        String bob = signIn(newPhone(), "Bob");
        String orgId = OrgAndGroupTest.createOrg("Chess");

        tap(openMine().findViewById(R.id.frd_permission_layout));
        AUIGarviZaAddFrdPermissionActivity permission = startNext(AUIGarviZaAddFrdPermissionActivity.class);
        AUICommonItem verify = permission.findViewById(R.id.set_verify_add_friend);
        assertTrue("requests wait for verification at first", verify.getRightSwitch().isChecked());
        verify.getRightSwitch().performClick();
        StartProgram.settle();

        tap(main.get().findViewById(R.id.frd_permission_layout));
        assertFalse(((AUICommonItem) startNext(AUIGarviZaAddFrdPermissionActivity.class)
                .findViewById(R.id.set_verify_add_friend)).getRightSwitch().isChecked());
        signIn(annPhone, "");
        AllianceRouter.openFriendProfile(orgId, bob, null);
        AUIFriendProfileActivity profile = startNext(AUIFriendProfileActivity.class);
        assertEquals(View.GONE, profile.findViewById(R.id.set_remark).getVisibility());
        tap(profile.findViewById(R.id.next_step));
        assertEquals("friends at once", View.VISIBLE, profile.findViewById(R.id.set_remark).getVisibility());
    }

    @Test
    public void aboutSaysLatestThenOffersTheNewerVersionAndDownloadsIt() throws Exception {
        signIn(newPhone(), "Ann");
        OrgAndGroupTest.createOrg("Chess");
        tap(openMine().findViewById(R.id.setting_layout));
        AUIMineSettingActivity settings = startNext(AUIMineSettingActivity.class);
        tap(settings.findViewById(R.id.about_layout));
        tap(settings.findViewById(R.id.fragment_about_update));
        assertEquals(string(R.string.UserCenter_EditionInfor_NotFindNewEdition_Toast_General), ShadowToast.getTextOfLatestToast());

        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "meng-2.5.0.apk");
        Files.write(apk.toPath(), new byte[100000]);
        System.setProperty("core.release.version", "2.5.0");
        System.setProperty("core.release.apk", apk.getPath());
        System.setProperty("core.release.md5", "0123456789abcdef0123456789abcdef");
        try {
            settings.onBackPressed();
            StartProgram.settle();
            tap(settings.findViewById(R.id.about_layout));
            tap(settings.findViewById(R.id.fragment_about_update));
            tap(shown(string(R.string.club_go_update)));
            download(() -> shown(string(mi.ak.uicore.R.string.downloadFail)) != null);
            assertNull("an APK failing its MD5 is not installed", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

            System.clearProperty("core.release.md5"); // the release mended, the user looks again and retries
            settings.onBackPressed();
            StartProgram.settle();
            tap(settings.findViewById(R.id.about_layout));
            tap(settings.findViewById(R.id.fragment_about_update));
            tap(shown(string(mi.ak.uicore.R.string.reDownload)));
            Intent[] install = new Intent[1];
            download(() -> install[0] != null || (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals("application/vnd.android.package-archive", install[0].getType());
        } finally {
            System.clearProperty("core.release.version");
            System.clearProperty("core.release.apk");
            System.clearProperty("core.release.md5");
        }
    }

    /** Runs the update service the dialog started until done holds */
    private static void download(Callable<Boolean> done) throws Exception {
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
        for (int i = 0; i < 30 && !done.call(); i++) {
            StartProgram.settle();
        }
        assertTrue("the download ends as expected", done.call());
    }

    @Test
    public void generalSettingsKeepNoticesOffAndLogOutAfterAsking() throws Exception {
        signIn(newPhone(), "Ann");
        OrgAndGroupTest.createOrg("Chess");
        tap(openMine().findViewById(R.id.setting_layout));
        AUIMineSettingActivity settings = startNext(AUIMineSettingActivity.class);
        tap(settings.findViewById(R.id.general_setting_layout));
        AUICommonItem notices = settings.findViewById(R.id.fragment_setting_get_msg_info);
        assertTrue(notices.getRightSwitch().isChecked());
        notices.getRightSwitch().performClick();
        StartProgram.settle();
        settings.onBackPressed();
        StartProgram.settle();
        tap(settings.findViewById(R.id.general_setting_layout));
        assertFalse(((AUICommonItem) settings.findViewById(R.id.fragment_setting_get_msg_info)).getRightSwitch().isChecked());

        tap(settings.findViewById(R.id.fragment_setting_logout));
        assertTrue("asks first", ImClient.getUserManager().isLogin());
        tap(shown(string(R.string.UserCenter_Me_Logout_BtnTitle_General)));
        assertFalse(ImClient.getUserManager().isLogin());
        startNext(AUILoginActivity.class);
    }

    @Test
    public void debugCentreLooksUpARemoteConfigValue() throws Exception {
        signIn(newPhone(), "Ann");
        OrgAndGroupTest.createOrg("Chess");
        AUIMainActivity screen = openMine();
        screen.findViewById(R.id.fragment_main_center_avatar).performLongClick();
        assertNull("the debug centre is off in this build", shadowOf(screen).getNextStartedActivity());

        System.setProperty("core.config.chat.theme", "dark");
        try {
            AUIDebugCenterActivity debug = Robolectric.buildActivity(AUIDebugCenterActivity.class).setup().get();
            tap(debug.findViewById(mi.ak.uicore.R.id.check_remote_config));
            AUIDebugRemoteConfigActivity config = startNext(AUIDebugRemoteConfigActivity.class);
            ((EditText) config.findViewById(mi.ak.uicore.R.id.remote_config_namespace)).setText("chat");
            ((EditText) config.findViewById(mi.ak.uicore.R.id.remote_config_key)).setText("theme");
            tap(config.findViewById(mi.ak.uicore.R.id.remote_config_get));
            TextView content = config.findViewById(mi.ak.uicore.R.id.content);
            assertEquals("dark", content.getText().toString());
            ((EditText) config.findViewById(mi.ak.uicore.R.id.remote_config_key)).setText("font");
            tap(config.findViewById(mi.ak.uicore.R.id.remote_config_get));
            assertEquals("null", content.getText().toString());

            tap(debug.findViewById(mi.ak.uicore.R.id.clear_core_cache));
            assertFalse("clearing the core's cache signs out", ImClient.getUserManager().isLogin());
        } finally {
            System.clearProperty("core.config.chat.theme");
        }
    }

    @Test
    public void myQrCodeShowsTheInvitationAndCopiesItsLink() throws Exception {
        signIn(newPhone(), "Ann");
        OrgAndGroupTest.createOrg("Chess");
        tap(openMine().findViewById(R.id.qrcode_layout));
        AUIInviteCodeActivity invite = startNext(AUIInviteCodeActivity.class);
        assertEquals("Ann", ((TextView) invite.findViewById(R.id.tv_name)).getText().toString());
        String code = ((TextView) invite.findViewById(R.id.tv_invite_code)).getText().toString();
        assertFalse(code.isEmpty());

        tap(invite.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(code));
    }

    @Test
    public void securityPageGuardsTheDeviceThroughTheBridgeAndClosesItself() throws Exception {
        signIn(newPhone(), "Ann");
        OrgAndGroupTest.createOrg("Chess");
        tap(openMine().findViewById(R.id.setting_layout));
        AUIMineSettingActivity settings = startNext(AUIMineSettingActivity.class);
        tap(settings.findViewById(R.id.security_layout));
        Intent opened = null;
        for (int i = 0; i < 50 && opened == null; i++) {
            StartProgram.settle();
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
        WebView web = page.getWebView().getWebView();
        assertEquals(opened.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());

        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("WVJBInterface");
        bridge.notice("{\"handlerName\":\"guardE2eeWithPwd\",\"callbackId\":\"cb1\",\"data\":{\"e2eePassword\":\"wrong\"}}");
        StartProgram.settle();
        String reply = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(reply, reply.contains("cb1") && reply.contains("Wrong password"));

        bridge.notice("{\"handlerName\":\"closeWin\"}");
        StartProgram.settle();
        assertTrue(page.isFinishing());
    }
}
