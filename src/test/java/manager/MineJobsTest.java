/*
 * Drives the Mine tab of the main screen and the pages it opens, one scenario per test: switching
 * and deleting identities, the add-friend verification switch, about and app update, general
 * settings and log out, the debug centre, the invite QR page and the security web page. Most tests
 * sign in, create an org and call openMine, which keeps the main screen's controller in main so
 * the test can tap on it again or pause and resume it later. Text is found either on one screen
 * through Phone helpers or in any open window through shown and find, which is how dialogs are
 * reached. Most taps are followed by StartProgram.settle. Tests that set System properties clear
 * them in a finally block, so no later test sees them.
 */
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
import org.robolectric.annotation.Config;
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
@Config(qualifiers = Phone.SIZE)
public class MineJobsTest extends ImTestSupport {
    /**
     * The controller from the latest openMine. Tests tap on main.get() to reach pages from the
     * Mine tab again, and pause and resume it so that it shows changes made elsewhere.
     */
    private ActivityController<AUIMainActivity> main;

    /** The main screen on its Mine tab, as first shown */
    private AUIMainActivity openMine() throws Exception {
        // Robolectric's setup() takes the activity through create, start and resume before the
        // tabs are read.
        main = Robolectric.buildActivity(AUIMainActivity.class).setup();
        StartProgram.settle();
        TabLayout tabs = main.get().findViewById(mi.ak.auimain.R.id.bottom_navigation);
        // Tab index 2, the third tab, is the Mine tab that the tests start from.
        tabs.getTabAt(2).select();
        StartProgram.settle();
        return main.get();
    }

    /** Taps the control showing the word on the phone-sized screen, then lets the app answer */
    private static void tap(Activity activity, String word) throws Exception {
        Phone.tap(activity, word);
        StartProgram.settle();
    }

    private static void tap(View view) throws Exception {
        // Walks up from the matched view, often a label inside a row, to the first clickable
        // ancestor. assertTrue fails the test when performClick reports that no click listener
        // ran.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        StartProgram.settle();
    }

    /** The view showing the text in any window on screen (dialogs included), or null */
    @SuppressWarnings("unchecked")
    private static TextView shown(String text) throws Exception {
        // WindowManagerGlobal is reached by reflection to list the root view of every window, so
        // text in dialogs, which have their own windows, can be found. getInstance is static, so
        // it is invoked with null.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Method views = global.getClass().getMethod("getWindowViews");
        List<View> roots = (List<View>) views.invoke(global);
        // The list is walked from its end, so a window added later, such as a dialog, is searched
        // before the screen under it; this matters when both show the same word.
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView found = find(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView find(View view, String text) {
        // A view that is not VISIBLE is skipped with its whole subtree, so text inside a gone or
        // invisible parent never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the whole text of any CharSequence, spanned text included, so
        // "Ann" does not match a label reading "Ann Lee".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Depth-first in child order; for a view that is not a ViewGroup the loop runs zero times.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String string(int id) {
        // Strings come from the app's own resources, so the expected words are the same ones the
        // screens show.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void mineSwitchesTheIdentityUsedInTheOrganisation() throws Exception {
        signIn(newPhone(), "Ann");
        OrgAndGroupTest.createOrg("Chess");
        Result<AIMJaldeRa> added = new Result<>();
        // A second identity, "Captain", is added beside the one named at sign-in, and the result
        // is read before the Mine tab opens.
        ImClient.getAllianceManager().addJaldeRa(null, "Captain", added);
        added.get();

        AUIMainActivity screen = openMine();
        TextView name = screen.findViewById(R.id.fragment_main_center_name);
        assertEquals("Ann", name.getText().toString());
        TextView number = screen.findViewById(R.id.fragment_main_center_id);
        // Only the end of the shown number is compared, so the label may carry text before the
        // user number.
        assertTrue(number.getText().toString().endsWith(ImClient.getUserManager().getUserInfo().getUserNo()));
        RecyclerView identities = (RecyclerView) Phone.seen(screen, R.id.fragment_main_center_vest_list_rv);
        // Ann, the sign-in identity, and Captain make the two rows.
        assertEquals("both identities listed at once", 2, identities.getAdapter().getItemCount());
        assertTrue(Phone.hasRoom(identities.getChildAt(1)));
        Phone.seen(screen, R.id.setting_layout);
        for (int word : new int[] {R.string.UserCenter_Me_IdentityQA_BtnTitle_General, R.string.auimine_add_friend_permission}) {
            Phone.seen(screen, string(word));
        }

        tap(screen, string(R.string.GroupManagement_Chat_SwitchIdentity_Title_General));
        Phone.readable(shown("Ann").getRootView(), "Captain");
        Phone.readable(shown("Ann").getRootView(), string(R.string.auimine_manage_identities));
        Phone.seen(shown("Ann").getRootView(), "Organisations used in: 1"); // Ann, the identity in use
        // Tapping the identity already in use must bring up no Confirm prompt.
        tap(shown("Ann")); // the one in use: nothing to confirm
        assertNull(shown(string(R.string.Confirm)));
        tap(shown("Captain"));
        tap(shown(string(R.string.Confirm)));
        // The dialog has closed once its manage-identities text is no longer found in any window.
        assertNull("the switch closes the list", shown(string(R.string.auimine_manage_identities)));
        StartProgram.settle();
        assertEquals("the Me tab shows the identity switched to", "Captain", name.getText().toString());
    }

    @Test
    public void settingsShowWhereAnIdentityIsUsedAndDeletingItBringsBackTheFirst() throws Exception {
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Chess");
        Result<AIMJaldeRa> added = new Result<>();
        ImClient.getAllianceManager().addJaldeRa(null, "Captain", added);
        Done applied = new Done();
        // Captain is applied to the org, so the Mine tab opens showing Captain rather than Ann.
        ImClient.getAllianceManager().applyJaldeRa(orgId, added.get().getNickId(), applied);
        applied.await();

        TextView name = openMine().findViewById(R.id.fragment_main_center_name);
        assertEquals("Captain", name.getText().toString());
        tap(main.get(), string(R.string.UserCenter_Me_Settings_Navigation_General));
        // startNext gives the settings page that the tap on the main screen started.
        AUIMineSettingActivity settings = startNext(AUIMineSettingActivity.class);
        RecyclerView identities = settings.findViewById(R.id.org_identity_list_rv);
        assertEquals(2, identities.getAdapter().getItemCount());
        Phone.seen(settings, "Organisations used in: 1"); // Captain's row

        tap(settings, "Ann");
        tap(settings, string(R.string.Edit));
        Phone.seen(settings, string(R.string.Save));
        // In edit mode the first identity shows Save, but its tv_delete view is GONE.
        assertEquals("the first identity can't be deleted", View.GONE, settings.findViewById(R.id.tv_delete).getVisibility());
        settings.onBackPressed();
        // Two back presses bring the page back to the identity list before Captain is tapped.
        settings.onBackPressed();
        StartProgram.settle();

        tap(settings, "Captain");
        RecyclerView orgs = (RecyclerView) Phone.seen(settings, R.id.rv_join_org_list);
        assertEquals(1, orgs.getAdapter().getItemCount());
        assertTrue("the org's row is drawn", orgs.getChildCount() == 1 && Phone.hasRoom(orgs.getChildAt(0)));
        // The settings page is laid out before the org's name is looked up inside the row, so the
        // hasRoom check measures a drawn TextView.
        Phone.layOut(settings);
        TextView org = ChatScreenTest.textView(orgs.getChildAt(0), "Chess");
        assertTrue("the row names the org", org != null && Phone.hasRoom(org));
        tap(settings, string(R.string.Edit));
        tap(settings, string(R.string.UserCenter_Me_DeleteIdentity_Drawer_General));
        tap(shown(string(R.string.Delete)));
        // After Captain is deleted, only Ann's row is left in org_identity_list_rv.
        assertEquals(1, ((RecyclerView) settings.findViewById(R.id.org_identity_list_rv)).getAdapter().getItemCount());

        // Pausing and resuming the main screen makes it show the identity in use again, which
        // falls back to Ann.
        main.pause().resume();
        StartProgram.settle();
        assertEquals("Ann", name.getText().toString());
    }


    @Test
    public void requestsToAUserWhoTurnedVerificationOffAreAcceptedAtOnce() throws Exception {
        String annPhone = newPhone();
        signIn(annPhone, "Ann");
        // Bob signs in after Ann, so the org and the Mine tab opened next are his while he turns
        // verification off.
        String bob = signIn(newPhone(), "Bob");
        String orgId = OrgAndGroupTest.createOrg("Chess");

        tap(openMine(), string(R.string.auimine_add_friend_permission));
        AUIGarviZaAddFrdPermissionActivity permission = startNext(AUIGarviZaAddFrdPermissionActivity.class);
        StartProgram.settle();
        Phone.seen(permission, string(R.string.auimine_add_friend_permission));
        Phone.seen(permission, string(R.string.auimine_verify_friend_requests));
        AUICommonItem verify = permission.findViewById(R.id.set_verify_add_friend);
        assertTrue("the switch has room", Phone.hasRoom(verify.getRightSwitch()));
        assertTrue("requests wait for verification at first", verify.getRightSwitch().isChecked());
        // The switch is clicked directly rather than through tap, then the app is settled.
        verify.getRightSwitch().performClick();
        StartProgram.settle();

        tap(main.get(), string(R.string.auimine_add_friend_permission));
        // The permission page is opened afresh to check that the switch stayed off.
        assertFalse(((AUICommonItem) startNext(AUIGarviZaAddFrdPermissionActivity.class)
                .findViewById(R.id.set_verify_add_friend)).getRightSwitch().isChecked());
        // Ann signs in again, with an empty name, and opens Bob's profile in the same org.
        signIn(annPhone, "");
        AllianceRouter.openFriendProfile(orgId, bob, null);
        AUIFriendProfileActivity profile = startNext(AUIFriendProfileActivity.class);
        // set_remark stays GONE until the two are friends, so its turning VISIBLE after next_step
        // shows the request was accepted at once.
        assertEquals(View.GONE, profile.findViewById(R.id.set_remark).getVisibility());
        tap(profile.findViewById(R.id.next_step));
        assertEquals("friends at once", View.VISIBLE, profile.findViewById(R.id.set_remark).getVisibility());
    }

    @Test
    public void aboutSaysLatestThenOffersTheNewerVersionAndDownloadsIt() throws Exception {
        signIn(newPhone(), "Ann");
        OrgAndGroupTest.createOrg("Chess");
        tap(openMine(), string(R.string.UserCenter_Me_Settings_Navigation_General));
        AUIMineSettingActivity settings = startNext(AUIMineSettingActivity.class);
        tap(settings, string(R.string.UserCenter_Me_About_Navigation_General));
        Phone.seen(settings, string(R.string.app_name) + " V"); // the name the launcher shows
        for (int word : new int[] {R.string.UserCenter_EditionInfor_UserAgreement_BtnTitle_General, R.string.UserCenter_EditionInfor_PrivatePolicy_BtnTitle_General,
                R.string.UserCenter_EditionInfor_SDK_BtnTitle_General}) {
            Phone.seen(settings, string(word));
        }
        tap(settings, string(R.string.UserCenter_EditionInfor_Update_BtnTitle_General));
        // With no release properties set, the update check ends in the no-new-version toast.
        assertEquals(string(R.string.UserCenter_EditionInfor_NotFindNewEdition_Toast_General), ShadowToast.getTextOfLatestToast());

        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "meng-2.5.0.apk");
        // A 100000-byte file of zeros in the app's cache is offered as the release APK through the
        // System properties below.
        Files.write(apk.toPath(), new byte[100000]);
        System.setProperty("core.release.version", "2.5.0");
        System.setProperty("core.release.apk", apk.getPath());
        System.setProperty("core.release.md5", "0123456789abcdef0123456789abcdef");
        try {
            // Leaving About and opening it again makes the update check run with the release
            // properties set.
            settings.onBackPressed();
            StartProgram.settle();
            tap(settings, string(R.string.UserCenter_Me_About_Navigation_General));
            tap(settings, string(R.string.UserCenter_EditionInfor_Update_BtnTitle_General));
            // The update dialog's root is found through the text of its update button.
            View update = shown(string(R.string.club_go_update)).getRootView();
            Phone.readable(update, string(R.string.club_go_update));
            Phone.seen(update, string(R.string.Cancel)); // the close picture
            tap(shown(string(R.string.club_go_update)));
            download(() -> shown(string(mi.ak.uicore.R.string.downloadFail)) != null);
            assertNull("an APK failing its MD5 is not installed", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

            // The second round runs without the md5 property; the offered button is now
            // reDownload.
            System.clearProperty("core.release.md5"); // the release mended, the user looks again and retries
            settings.onBackPressed();
            StartProgram.settle();
            tap(settings, string(R.string.UserCenter_Me_About_Navigation_General));
            tap(settings, string(R.string.UserCenter_EditionInfor_Update_BtnTitle_General));
            tap(shown(string(mi.ak.uicore.R.string.reDownload)));
            Intent[] install = new Intent[1];
            // getNextStartedActivity removes the intent it returns, so the first one found is kept
            // in install, and the condition stays true for download's final check.
            download(() -> install[0] != null || (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals("application/vnd.android.package-archive", install[0].getType());
        } finally {
            // Cleared in finally so that a failing assertion still leaves no release for other
            // tests.
            System.clearProperty("core.release.version");
            System.clearProperty("core.release.apk");
            System.clearProperty("core.release.md5");
        }
    }

    /** Runs the update service the dialog started until done holds */
    private static void download(Callable<Boolean> done) throws Exception {
        // Takes the service the update dialog started and checks it is UpdateService before
        // running it by hand.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        // Robolectric starts no service by itself, so one is built from that intent and given a
        // start command with flags 0 and start id 1.
        Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
        // At most 30 settle rounds are run; the condition is then asked once more, so it must keep
        // holding once it has been met.
        for (int i = 0; i < 30 && !done.call(); i++) {
            StartProgram.settle();
        }
        assertTrue("the download ends as expected", done.call());
    }

    @Test
    public void generalSettingsKeepNoticesOffAndLogOutAfterAsking() throws Exception {
        signIn(newPhone(), "Ann");
        OrgAndGroupTest.createOrg("Chess");
        tap(openMine(), string(R.string.UserCenter_Me_Settings_Navigation_General));
        AUIMineSettingActivity settings = startNext(AUIMineSettingActivity.class);
        tap(settings, string(R.string.UserCenter_Settings_Title_General));
        Phone.seen(settings, string(R.string.UserCenter_Settings_NewMessage_Switch_General));
        AUICommonItem notices = settings.findViewById(R.id.fragment_setting_get_msg_info);
        assertTrue("the switch has room", Phone.hasRoom(notices.getRightSwitch()));
        // New-message notices are on at first; the switch is turned off, the page is left and
        // opened again, and it must still be off.
        assertTrue(notices.getRightSwitch().isChecked());
        notices.getRightSwitch().performClick();
        StartProgram.settle();
        settings.onBackPressed();
        StartProgram.settle();
        tap(settings, string(R.string.UserCenter_Settings_Title_General));
        assertFalse(((AUICommonItem) settings.findViewById(R.id.fragment_setting_get_msg_info)).getRightSwitch().isChecked());

        tap(settings, string(R.string.UserCenter_Me_UploadLog_BtnTitle_General)); // report an error: the log is sent
        // Tapping the upload-log item must end in the upload-success toast.
        assertEquals(string(R.string.UserCenter_Me_UploadSuccess_Toast_General), ShadowToast.getTextOfLatestToast());

        tap(settings, string(R.string.UserCenter_Me_Logout_BtnTitle_General));
        // The first tap on log out only opens a dialog, so the user is still signed in.
        assertTrue("asks first", ImClient.getUserManager().isLogin());
        Phone.seen(shown(string(R.string.UserCenter_Me_Logout_BtnTitle_General)).getRootView(), string(R.string.Cancel));
        // shown searches the newest window first, so this taps the dialog's log-out button rather
        // than the settings item with the same text.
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
        // A long press on the avatar starts no activity, so the debug centre is built directly
        // below.
        assertNull("the debug centre is off in this build", shadowOf(screen).getNextStartedActivity());

        // The property is named after the namespace "chat" and the key "theme" that are typed into
        // the page below, and the lookup must return its value.
        System.setProperty("core.config.chat.theme", "dark");
        try {
            AUIDebugCenterActivity debug = Robolectric.buildActivity(AUIDebugCenterActivity.class).setup().get();
            for (int word : new int[] {R.string.auicore_debug_user, R.string.auicore_debug_device, R.string.auicore_debug_screenshots}) {
                Phone.seen(debug, string(word));
            }
            tap(debug, string(R.string.auicore_debug_remote_config));
            AUIDebugRemoteConfigActivity config = startNext(AUIDebugRemoteConfigActivity.class);
            ((EditText) Phone.seen(config, mi.ak.uicore.R.id.remote_config_namespace)).setText("chat");
            ((EditText) Phone.seen(config, mi.ak.uicore.R.id.remote_config_key)).setText("theme");
            tap(config, string(R.string.auicore_debug_get));
            TextView content = config.findViewById(mi.ak.uicore.R.id.content);
            assertEquals("dark", content.getText().toString());
            Phone.seen(config, string(R.string.auicore_debug_format_json));
            ((EditText) config.findViewById(mi.ak.uicore.R.id.remote_config_key)).setText("font");
            tap(config, string(R.string.auicore_debug_get));
            // A key with no value shows the text "null".
            assertEquals("null", content.getText().toString());

            tap(debug, string(R.string.auicore_debug_clear_core_cache));
            // Clearing the core's cache must leave the user signed out.
            assertFalse("clearing the core's cache signs out", ImClient.getUserManager().isLogin());
        } finally {
            System.clearProperty("core.config.chat.theme");
        }
    }

    @Test
    public void theRemoteConfigPageKeepsTheLastTypedKeyThroughTwoRotations() {
        ActivityController<AUIDebugRemoteConfigActivity> page = Robolectric.buildActivity(AUIDebugRemoteConfigActivity.class).setup();
        ((EditText) page.get().findViewById(mi.ak.uicore.R.id.remote_config_key)).setText("theme");
        // Each recreate acts like a rotation; after the second, the key field must hold "font",
        // the value typed last, not "theme".
        page.recreate();
        ((EditText) page.get().findViewById(mi.ak.uicore.R.id.remote_config_key)).setText("font");
        page.recreate();
        assertEquals("font", ((EditText) page.get().findViewById(mi.ak.uicore.R.id.remote_config_key)).getText().toString());
    }

    @Test
    public void myQrCodeShowsTheInvitationAndCopiesItsLink() throws Exception {
        signIn(newPhone(), "Ann");
        OrgAndGroupTest.createOrg("Chess");
        tap(openMine(), string(R.string.GroupManagement_GroupInvitationCode_FriendQR_Resident_General));
        AUIInviteCodeActivity invite = startNext(AUIInviteCodeActivity.class);
        StartProgram.settle();
        assertEquals("Ann", ((TextView) Phone.seen(invite, "Ann")).getText().toString());
        Phone.seen(invite, R.id.iv_qr_core);
        String code = ((TextView) Phone.seen(invite, R.id.tv_invite_code)).getText().toString();
        // The invite code shown must not be empty; the copied link must contain it.
        assertFalse(code.isEmpty());

        tap(invite, string(R.string.Copy));
        assertEquals("copying says so", string(R.string.CopySuccessTips), ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("https://api.chat.example/invite?code=") && copied.contains(code));

        // The storage permission is granted before Save so that saving can go ahead, and earlier
        // toasts are reset so that the check sees only what Save shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowToast.reset();
        tap(invite, string(R.string.Save));
        assertEquals("saving says so", string(R.string.SaveSuccess), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void securityPageGuardsTheDeviceThroughTheBridgeAndClosesItself() throws Exception {
        signIn(newPhone(), "Ann");
        OrgAndGroupTest.createOrg("Chess");
        tap(openMine(), string(R.string.UserCenter_Me_Settings_Navigation_General));
        AUIMineSettingActivity settings = startNext(AUIMineSettingActivity.class);
        tap(settings, string(R.string.UserCenter_Me_Security_Navigation_General));
        Intent opened = null;
        // The started activity is polled for up to 50 settle rounds, since it need not be started
        // by the time the tap returns.
        for (int i = 0; i < 50 && opened == null; i++) {
            StartProgram.settle();
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
        WebView web = page.getWebView().getWebView();
        // The web view must have loaded the "url" extra of the intent that opened the page.
        assertEquals(opened.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Device security"); // the page's own title; the intent gave none
        // Robolectric's WebView loads nothing, so the page's title and the end of its loading are
        // reported to the clients by hand.
        shadowOf(web).getWebViewClient().onPageFinished(web, opened.getStringExtra("url"));
        Phone.seen(page, "Device security");

        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("WVJBInterface");
        // The bridge registered as "WVJBInterface" gets a call to the guardE2eeWithPwd handler
        // with callback id cb1 and a wrong password.
        bridge.notice("{\"handlerName\":\"guardE2eeWithPwd\",\"callbackId\":\"cb1\",\"data\":{\"e2eePassword\":\"wrong\"}}");
        StartProgram.settle();
        String reply = shadowOf(web).getLastEvaluatedJavascript();
        // The reply is the script last evaluated in the web view, and it must name cb1 and say
        // "Wrong password".
        assertTrue(reply, reply.contains("cb1") && reply.contains("Wrong password"));

        // The closeWin handler must finish the web page's activity.
        bridge.notice("{\"handlerName\":\"closeWin\"}");
        StartProgram.settle();
        assertTrue(page.isFinishing());
    }
}
