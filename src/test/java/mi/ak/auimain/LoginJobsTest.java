/*
 * Drives the login module through Robolectric as a user would, starting each test at the splash
 * screen through openLogin and finding controls by their visible text or hint. Accounts and
 * SMS-checked sessions are made directly through the user manager. Wait turns the manager's
 * callbacks into futures, and each one is waited on for up to five seconds. After every tap, click
 * or code entry, StartProgram.settle runs so the app's answer lands before the next assertion.
 * Started activities are taken in order from the application's shadow by next and built again by
 * hand. The user manager's sign-in lasts across tests in one process, so openLogin logs out any
 * session an earlier test left.
 */
package mi.ak.auimain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.alliance2.AllianceRouter;
import app.config.ImConnectionManager;
import callback.Callback;
import callback.ResultCallback;
import manager.ImClient;
import manager.ImTestSupport;
import manager.Phone;
import mi.ak.auimain.login.AUILoginActivity;
import mi.ak.auimain.login.AUIRegisterActivity;
import mi.ak.auimain.login.fragments.AUILoginMainFragment;
import mi.ak.auimain.login.fragments.help.AUILoginHelpAndSettingFragment;
import mi.ak.auimain.login.fragments.help.AUILoginRetrieveCountInputPhoneFragment;
import mi.ak.auimain.login.fragments.help.AUILoginRetrieveCountVeriCodeFragment;
import mi.ak.auimain.login.fragments.loginByAkey.AUILoginByAkeyInputInfoFragment;
import mi.ak.auimain.login.fragments.loginByPhone.AUILoginByPhoneInputPhoneFragment;
import mi.ak.auimain.login.fragments.loginByPhone.AUILoginByPhoneInputVeriCodeFragment;
import mi.ak.auimain.login.widgets.gesturePassword.AUIGesturePasswordView;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.auimain.pwd.AUIAddPwdActivity;
import gesture.Cell;
import mi.ak.auimain.ui.AUISplashActivity;
import mi.ak.imlib.model.login.AIMLoginVerifySmsCodeResInfo;
import mi.ak.meng.AppTestRunner;
import mi.ak.meng.StartProgram;
import mi.ak.uicore.webview.WebViewActivity;
import mi.ak.uicore.widget.AUITitleBar;
import user.UserInfoProvider;

/**
 * The login module's jobs from the program's start (splash, privacy consent, the login screen), as
 * a user taps them; accounts are made through the app's user manager, and the SMS codes the core
 * sends are read from the log.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class LoginJobsTest extends ImTestSupport {
    /** The app starts its core itself */
    @Before
    @Override
    public void startCore() {
        // Only the log is captured, since smsCodeFromLog and logText read the codes and messages
        // from it.
        captureLog();
    }

    /** "Draw again" clears the gesture on the screen's own thread, also once the view is detached and attached again */
    @Test
    public void drawAgainClearsTheGestureOnTheScreensThread() throws Exception {
        // setup() runs create, start and resume, so the gesture view is laid out before anything
        // is drawn on it.
        AUIAddPwdActivity screen = Robolectric.buildActivity(AUIAddPwdActivity.class).setup().get();
        AUIGesturePasswordView gesture = screen.findViewById(R.id.activity_add_pwd_gesture_view);
        String drawAgain = screen.getString(R.string.auimain_add_pwd_gesture_reset);
        draw(gesture);
        // Phone.tap is called directly rather than the local tap, so StartProgram.settle does not
        // run and the clear is still waiting on the main looper.
        Phone.tap(screen, drawAgain);
        // Real time passing does not run the clear; only the main looper does.
        Thread.sleep(300);
        assertEquals("no other thread clears it while the screen is busy", "1236", gesture.getPassword());
        // Advancing the main looper's clock by 100 ms runs the clear the tap queued there.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals("", gesture.getPassword());
        // Removing the view and putting it back at the same index detaches and reattaches it
        // without changing the layout, so the second round checks the clear still reaches the
        // screen's thread afterwards.
        ViewGroup parent = (ViewGroup) gesture.getParent();
        int at = parent.indexOfChild(gesture);
        parent.removeViewAt(at);
        parent.addView(gesture, at);
        draw(gesture);
        Phone.tap(screen, drawAgain);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals("", gesture.getPassword());
    }


    /** The terms guard, the terms link, the WeChat option and the logo's long press */
    @Test
    public void loginStartPageOptions() throws Exception {
        AUILoginActivity login = openLogin();
        Phone.seen(login, R.id.auimain_login_app_icon);
        ImageView tick = (ImageView) Phone.seen(login, R.id.auimain_login_privacy_iv);
        // The tick's colour before the terms are agreed, to compare with once they are.
        int unticked = colour(tick);
        // Tapping an option before the terms are ticked must bring up the privacy sheet.
        tap(login, login.getString(R.string.login_by_wechat));
        DialogFragment terms = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("AUILoginPrivacyDialog");
        assertNotNull("an option asks to agree to the terms first", terms);
        // The sheet's text lives in the dialog's own window, so the lookups below search its decor
        // view and not the activity.
        View sheet = terms.requireDialog().getWindow().getDecorView();
        Phone.readable(sheet, login.getString(R.string.Login_Loginlaw_Link_General));
        TextView agree = Phone.readable(sheet, login.getString(R.string.auimain_privacy_agree));
        assertTrue("Agree is a button, off the sheet's edge", agree.getBackground() != null && agree.getLeft() > 0);
        tap(sheet, login.getString(R.string.auimain_privacy_agree));
        assertTrue(tick.isSelected());
        assertTrue("the tick shows it is ticked", colour(tick) != unticked);
        assertTrue("WeChat leads nowhere", screen(login) instanceof AUILoginMainFragment);

        TextView privacy = login.findViewById(R.id.auimain_login_privacy_tv);
        Spanned text = (Spanned) privacy.getText();
        String link = login.getString(R.string.Login_Loginlaw_Link_General);
        int at = text.toString().indexOf(link);
        // The link is found by its offset in the spanned text, and the span over its first
        // character is clicked directly, as a tap on that word would do.
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(privacy);
        StartProgram.settle();
        Intent page = next(WebViewActivity.class);
        assertTrue(page.getStringExtra("url").startsWith("http"));

        // A long press on the logo must start no activity at all.
        login.findViewById(R.id.auimain_login_app_icon).performLongClick();
        StartProgram.settle();
        assertNull("the debug centre stays shut while the router is off", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Wrong passwords (the third offers phone login), then the SMS check of a new device */
    @Test
    public void passwordLoginOnANewDevice() throws Exception {
        AUILoginActivity login = openLogin();
        String phone = newPhone();
        String no = newAccount(phone, "Secret123");
        // The account was registered under the earlier device ID, so this new ID makes the coming
        // sign-in one from a new device.
        Settings.Secure.putString(login.getContentResolver(), Settings.Secure.ANDROID_ID, "new-phone-" + phone);
        // Logging out leaves the account registered, so the test signs back in through the
        // screens.
        logout();

        tap(login, login.getString(R.string.login_by_akey));
        agreeTerms(login);
        assertTrue(screen(login) instanceof AUILoginByAkeyInputInfoFragment);
        // Each label of the account login page must be seen on screen.
        for (int word : new int[] {R.string.Login_AccountLoginPage_1_Title_Mobile, R.string.Login_PasswordInput_Resident_General,
                R.string.Login_ForgetPassword_Textbtn_General, R.string.Login_SwitchVerifyCode_Textbtn_General, R.string.Login_Register_BtnText_General}) {
            Phone.seen(login, login.getString(word));
        }
        type(login, login.getString(R.string.Login_AccountInput_Placeholder_General), no);
        // An empty password only fetches the field so its transformation can be checked.
        EditText password = type(login, login.getString(R.string.Login_PasswordInput_Placeholder_General), "");
        assertTrue("the password stays hidden", password.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        // Three wrong passwords in a row. The third failure brings up the dialog that offers phone
        // login.
        for (int i = 1; i <= 3; i++) {
            type(login, login.getString(R.string.Login_PasswordInput_Placeholder_General), "Wrong" + i);
            tap(login, login.getString(R.string.Login_AccountLoginBtn_BtnText_General));
        }
        assertEquals("Wrong account or password", latestToast());
        tapText(ShadowDialog.getLatestDialog(), login.getString(R.string.Login_Failed3times_Continuebtn_Popup_General));
        assertTrue("three failures offer phone login", screen(login) instanceof AUILoginByPhoneInputPhoneFragment);

        // Back returns to the account page with the account number still in its field, so only the
        // password is typed again.
        login.getOnBackPressedDispatcher().onBackPressed();
        StartProgram.settle();
        type(login, login.getString(R.string.Login_PasswordInput_Placeholder_General), "Secret123");
        tap(login, login.getString(R.string.Login_AccountLoginBtn_BtnText_General));
        // The check dialog belongs to the current page's fragment, not to the activity.
        DialogFragment check = (DialogFragment) screen(login).getChildFragmentManager().findFragmentByTag("LanraVanDialog");
        assertNotNull("a new device is checked by SMS", check);
        // The right password alone does not sign in on a new device.
        assertFalse(ImClient.getUserManager().isLogin());
        ViewGroup code = check.requireView().findViewById(R.id.auimain_dialog_lanravan_code);
        String sms = smsCodeFromLog(phone);
        // The wrong code is picked so it always differs from the real one: 000001 when the sent
        // code is 000000, otherwise 000000.
        typeInto(code, sms.equals("000000") ? "000001" : "000000");
        assertEquals("Wrong verification code", latestToast());
        // The real code signs in, closes the login screen and starts the main screen.
        typeInto(code, sms);
        assertTrue(ImClient.getUserManager().isLogin());
        assertTrue(login.isFinishing());
        next(AUIMainActivity.class);
    }

    /** The lock: after five wrong passwords the app shows the lock notice, and the right one is refused too */
    @Test
    public void fiveWrongPasswordsLockTheAccount() throws Exception {
        AUILoginActivity login = openLogin();
        String no = newAccount(newPhone(), "Secret123");
        logout();
        tap(login, login.getString(R.string.login_by_akey));
        agreeTerms(login);
        type(login, login.getString(R.string.Login_AccountInput_Placeholder_General), no);
        // Five wrong passwords, then the right one. The lock must hold on the sixth try even
        // though that password is correct.
        for (String password : new String[] {"Wrong1", "Wrong2", "Wrong3", "Wrong4", "Wrong5", "Secret123"}) {
            type(login, login.getString(R.string.Login_PasswordInput_Placeholder_General), password);
            tap(login, login.getString(R.string.Login_AccountLoginBtn_BtnText_General));
        }
        // The latest dialog's views are searched for the five-failure title.
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), login.getString(R.string.Login_Failed5times_Title_Popup_General)));
        assertFalse(ImClient.getUserManager().isLogin());
    }

    /** Login help, the account number recovered by phone and SMS code, then phone login */
    @Test
    public void accountRecoveredFromLoginHelp() throws Exception {
        AUILoginActivity login = openLogin();
        String phone = newPhone();
        String no = newAccount(phone, "Secret123");
        logout();
        tap(login, login.getString(R.string.login_by_akey));
        agreeTerms(login);
        // Help on the account page leads to the help and settings page.
        tap(login, login.getString(R.string.UserCenter_Settings_Help_BtnTitle_General));
        assertTrue(screen(login) instanceof AUILoginHelpAndSettingFragment);
        tap(login, login.getString(R.string.auimain_login_help_sms_not_received));
        // The SMS-not-received entry opens a web page, and next takes that start off the queue.
        next(WebViewActivity.class);

        tap(login, login.getString(R.string.Login_Retrieval_Popup_General));
        assertTrue(screen(login) instanceof AUILoginRetrieveCountInputPhoneFragment);
        View number = login.findViewById(R.id.fragment_login_retrieve_count_input_num_et);
        String hint = login.getString(R.string.Login_RegisterPhonenum_Placeholder_General);
        // The page refuses this number and shows the illegal-number message as visible text.
        type(login, hint, "12345678901");
        tap(login, login.getString(R.string.Next));
        assertEquals(login.getString(R.string.UserCenter_MobileChange_PhoneNumberIllegal_Toast_General),
                ((TextView) Phone.seen(login, login.getString(R.string.UserCenter_MobileChange_PhoneNumberIllegal_Toast_General))).getText().toString());
        type(login, hint, phone); // the number typed in the field on screen finds the account
        tap(login, login.getString(R.string.Next));
        assertTrue(screen(login) instanceof AUILoginRetrieveCountVeriCodeFragment);
        // Entering the logged code completes the recovery, and the account number goes out as an
        // SMS written to the log.
        typeInto(login.findViewById(R.id.fragment_login_retrieve_count_input_veri_code_content), smsCodeFromLog(phone));
        assertTrue(logText().contains("SMS to +86 " + phone + ": your account number is " + no));
        assertTrue("back to phone login", screen(login) instanceof AUILoginByPhoneInputPhoneFragment);
    }

    /** An account with a password signs in by phone and sets its encryption password */
    @Test
    public void phoneLoginAsksForTheEncryptionPassword() throws Exception {
        AUILoginActivity login = openLogin();
        String phone = newPhone();
        newAccount(phone, "Secret123");
        logout();
        // The phone option is clicked by its ID, then the terms are agreed.
        click(login.findViewById(R.id.auimain_login_by_mobile_phone));
        agreeTerms(login);
        View help = Phone.seen(login, login.getString(R.string.UserCenter_Settings_Help_BtnTitle_General));
        View next = Phone.seen(login, login.getString(R.string.Next));
        // A smaller y is higher on screen, so help must sit above Next.
        assertTrue("the title bar is on top", location(help) < location(next));
        Phone.seen(login, login.getString(R.string.login_by_akey));
        type(login, login.getString(R.string.Login_RegisterPhonenum_Placeholder_General), phone);
        tap(login, login.getString(R.string.Next));
        assertTrue(screen(login) instanceof AUILoginByPhoneInputVeriCodeFragment);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60)); // the countdown ends: the code may be sent again
        // The log's length before resending, so only text written afterwards is searched.
        int logged = logText().length();
        tap(login, login.getString(R.string.Login_RegisterPhoneVerifyCode_Textbtn_General));
        assertTrue("a new code is sent", logText().substring(logged).contains("SMS code for +86 " + phone));
        typeInto(login.findViewById(R.id.fragment_login_by_phone_input_veri_code_content), smsCodeFromLog(phone));
        // The set-password dialog sits on the activity's fragment manager, and the activity must
        // stay open while it shows.
        DialogFragment set = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("SetPasswordDialog");
        assertNotNull("the encryption password is asked for", set);
        assertFalse(login.isFinishing());
        View sheet = set.requireDialog().getWindow().getDecorView();
        type(sheet, login.getString(R.string.Login_Register_PWInput_Placeholder_General), "Guard123");
        Phone.seen(sheet, R.id.auimain_login_set_password_input_password_set_visible1);
        for (int word : new int[] {R.string.auimain_set_password_title, R.string.auimain_set_password_help, R.string.Cancel, R.string.Confirm}) {
            Phone.readable(sheet, login.getString(word));
        }
        // Confirming sets the typed password, so the guard is no longer the default one, and the
        // login screen closes.
        tap(sheet, login.getString(R.string.Confirm));
        assertFalse(ImClient.getUserManager().isDefaultGuard());
        assertTrue(login.isFinishing());
        next(AUIMainActivity.class);
    }

    /** The "add_pwd" command opens the password screen; a weak password is refused */
    @Test
    public void passwordAndGestureAddedThroughTheRouter() throws Exception {
        openLogin();
        // The account has no password, so the add-password screen has one to set.
        newAccount(newPhone(), null);
        AllianceRouter.dispatch("AUIMainService", "add_pwd", null);
        // The router only starts the screen, so the activity is built from the intent next
        // returns.
        AUIAddPwdActivity screen = Robolectric.buildActivity(AUIAddPwdActivity.class, next(AUIAddPwdActivity.class)).setup().get();
        Phone.apart(Phone.seen(screen, R.id.activity_add_pwd_return), Phone.seen(screen, R.id.activity_add_pwd_warning));
        AUIGesturePasswordView gesture = screen.findViewById(R.id.activity_add_pwd_gesture_view);
        // A gesture is drawn first so that only the typed password decides the outcome.
        draw(gesture);
        View field = screen.findViewById(R.id.activity_add_pwd_et);
        String hint = screen.getString(R.string.Login_Register_PWInput_Placeholder_General);
        // An all-lower-case password is refused, with the case message in the field's error text,
        // and the screen stays open.
        type(screen, hint, "secret");
        tap(screen, screen.getString(R.string.Confirm));
        assertEquals(screen.getString(R.string.UserCenter_PasswordModify_PasswordCaseIllegal_Toast_General),
                ((TextView) field.findViewById(R.id.login_common_et_error_tv)).getText().toString());
        assertFalse(screen.isFinishing());
        type(screen, hint, "Secret123");
        tap(screen, screen.getString(R.string.Confirm));
        assertTrue("closes once the password is set", screen.isFinishing());
    }

    /** The register screen, run from its own start with a checked phone: nickname and account, then password and gesture */
    @Test
    public void registerFromItsOwnStart() throws Exception {
        openLogin();
        String phone = newPhone();
        // The session ID comes from a real SMS check, as the phone step before this screen would
        // supply it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AUIRegisterActivity.class)
                .putExtra("session_id", checkedPhone(phone)).putExtra("phone_num", phone);
        AUIRegisterActivity screen = Robolectric.buildActivity(AUIRegisterActivity.class, intent).setup().get();
        StartProgram.settle();
        type(screen, screen.getString(R.string.Login_RegisterNickNameInput_Placeholder_General), "Ann");
        // ann_01 is refused, and the account field's error text shows the special-character hint.
        type(screen, screen.getString(R.string.Login_RegisterAcountInput_Placeholder_General), "ann_01");
        tap(screen, screen.getString(R.string.Login_Register_BtnText_General));
        assertEquals(screen.getString(R.string.Login_RegisterAccount_SpecialText_Hint_General),
                ((TextView) screen.findViewById(R.id.fragment_register_fill_info_user_no).findViewById(R.id.login_common_et_error_tv)).getText().toString());
        assertFalse(ImClient.getUserManager().isLogin());
        // Taking nanoTime modulo 100000 gives a number such as ann42017, which keeps reruns in one
        // process from reusing an account number.
        String userNo = "ann" + System.nanoTime() % 100000;
        type(screen, screen.getString(R.string.Login_RegisterAcountInput_Placeholder_General), userNo);
        tap(screen, screen.getString(R.string.Login_Register_BtnText_General));
        assertTrue("the account is made", ImClient.getUserManager().isLogin());
        assertEquals("with the account number typed", userNo, ImClient.getUserManager().getUserInfo().getUserNo());

        type(screen, screen.getString(R.string.Login_Register_PWInput_Placeholder_General), "Secret123");
        // Finishing with a password but no gesture is refused with the pattern-lock toast.
        tap(screen, screen.getString(R.string.Login_RegisterPasswordSettings_Finishbtn_BtnText_General));
        assertEquals(screen.getString(R.string.Login_RegisterPasswordSettings_PatternLockFailed_Toast_General), latestToast());
        draw(screen.findViewById(R.id.fragment_register_fill_password_gesture_view));
        tap(screen, screen.getString(R.string.Login_RegisterPasswordSettings_Finishbtn_BtnText_General));
        assertTrue(screen.isFinishing());
        next(AUIMainActivity.class);
    }

    /** Draws 1-2-3-6 on the gesture view */
    private static void draw(AUIGesturePasswordView gesture) {
        gesture.initCells(); // as its first draw does
        // Row and column of each cell. Counted row by row from 1, (0,0), (0,1), (0,2) and (1,2)
        // are 1, 2, 3 and 6.
        int[][] cells = {{0, 0}, {0, 1}, {0, 2}, {1, 2}};
        // One pass more than there are cells. At i=0 DOWN goes to the first cell, at i=1 to 3 MOVE
        // goes through the rest, and at i=4 UP goes to the last cell again, since Math.min(i, 3)
        // keeps the index at 3.
        for (int i = 0; i <= cells.length; i++) {
            Cell cell = gesture.cells[cells[Math.min(i, 3)][0]][cells[Math.min(i, 3)][1]];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Each event has time zero and lands at the cell's x and y.
            gesture.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cell.x, cell.y, 0));
        }
    }

    /** Nothing in the app shows AccountActionDialog: run from its own start on the login screen */
    @Test
    public void accountActionDialogHandsEachChoiceOn() throws Exception {
        AUILoginActivity login = openLogin();
        List<String> heard = new ArrayList<>();
        // The listener records each callback in the order it arrives.
        app.login2.AccountActionDialog sheet = new app.login2.AccountActionDialog(login).setListener(new app.login2.AccountActionListener() {
            public void onPrimaryAction() { heard.add("primary"); }
            public void onSecondaryAction() { heard.add("secondary"); }
            public void onAccountSelected(app.loading.LoadingDialog dialog) { heard.add("account " + dialog.isShowing()); }
        });
        // Each pass shows the sheet again and clicks one choice, and the sheet must be closed
        // after each click.
        for (int id : new int[] {R.id.auimain_dialog_account_action_account, R.id.auimain_dialog_account_action_primary, R.id.auimain_dialog_account_action_secondary}) {
            sheet.show();
            click(sheet.getDialog().findViewById(id));
            assertFalse(sheet.getDialog().isShowing());
        }
        // The order matches the clicks, and the account choice hands over a loading dialog that is
        // already showing.
        assertEquals(List.of("account true", "primary", "secondary"), heard);
    }

    /**
     * Starts at the splash screen, agrees to its privacy sheet and builds the login activity from
     * the intent the splash started, then settles it and returns it.
     */
    private AUILoginActivity openLogin() throws Exception {
        FragmentActivity splash = Robolectric.buildActivity(AUISplashActivity.class).setup().get();
        StartProgram.settle();
        DialogFragment privacy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("AUISplashPrivacyDialog");
        click(privacy.requireDialog().findViewById(R.id.dialog_splash_privacy_agree));
        if (ImClient.getUserManager().isLogin()) { // signed in by an earlier test of this process
            logout();
            // Once signed out, the splash runs again, so this time it is the one that starts the
            // login screen next looks for.
            Robolectric.buildActivity(AUISplashActivity.class).setup();
            StartProgram.settle();
        }
        AUILoginActivity login = Robolectric.buildActivity(AUILoginActivity.class, next(AUILoginActivity.class)).setup().get();
        StartProgram.settle();
        return login;
    }

    private static void agreeTerms(FragmentActivity login) throws InterruptedException {
        // The login privacy sheet must already be showing. If no sheet is found, terms is null and
        // the cast result throws on use.
        DialogFragment terms = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("AUILoginPrivacyDialog");
        click(terms.requireDialog().findViewById(R.id.auimain_login_privacy_dialog_agree_tv));
    }

    /** An account registered by phone (given a password, unless null) through the user manager; its number */
    private String newAccount(String phone, String password) throws Exception {
        UserInfoProvider users = ImClient.getUserManager();
        Wait<Void> done = new Wait<>();
        // register completes the Wait. get waits up to five seconds, and an onError surfaces as an
        // ExecutionException that wraps the AssertionError.
        users.register(checkedPhone(phone), "Ann", null, done);
        done.get(5, TimeUnit.SECONDS);
        if (password != null) {
            Wait<Void> pwd = new Wait<>();
            // The gesture 1236 is the same one draw makes.
            users.addPassword(password, "1236", pwd);
            pwd.get(5, TimeUnit.SECONDS);
        }
        // The account number is read from the now signed-in user.
        return users.getUserInfo().getUserNo();
    }

    /** The session of the phone's SMS code, sent and checked through the user manager */
    private String checkedPhone(String phone) throws Exception {
        Wait<String> sent = new Wait<>();
        // Sending the code makes the core write it to the log, where smsCodeFromLog reads it back.
        ImClient.getUserManager().sendSmsCode("86", phone, null, sent);
        sent.get(5, TimeUnit.SECONDS);
        Wait<AIMLoginVerifySmsCodeResInfo> verified = new Wait<>();
        // The session ID returned shows the phone passed the SMS check.
        ImClient.getUserManager().verifySmsCode(null, smsCodeFromLog(phone), "86", phone, verified);
        return verified.get(5, TimeUnit.SECONDS).getSessionId();
    }

    private static void logout() throws Exception {
        Wait<Void> out = new Wait<>();
        ImConnectionManager.getInstance().logout(out);
        // Queued work runs first, and only then does get wait for the callback.
        StartProgram.settle();
        out.get(5, TimeUnit.SECONDS);
    }

    /** Taps the control showing the word on the phone-sized screen, then lets the app answer */
    private static void tap(Activity activity, String word) throws InterruptedException {
        tap(activity.getWindow().getDecorView(), word);
    }

    private static void tap(View root, String word) throws InterruptedException {
        Phone.tap(root, word);
        StartProgram.settle();
    }

    private static EditText type(Activity activity, String hint, String text) {
        return type(activity.getWindow().getDecorView(), hint, text);
    }

    /** Types into the field on screen that shows the hint (it must have room) */
    private static EditText type(View root, String hint, String text) {
        // Fields that have no room are skipped by byHint, so a hidden field fails the assertion
        // below as if it were missing.
        EditText field = byHint(Phone.layOut(root), hint);
        assertNotNull("a field hinting \"" + hint + "\" shows", field);
        field.setText(text);
        return field;
    }

    /**
     * Depth-first search for the first EditText whose hint equals the text and which has room. It
     * returns null if there is none.
     */
    private static EditText byHint(View view, String hint) {
        if (view instanceof EditText && ((EditText) view).getHint() != null && ((EditText) view).getHint().toString().equals(hint)
                && Phone.hasRoom(view)) {
            return (EditText) view;
        }
        EditText found = null;
        // The loop stops as soon as a child's subtree returns a match.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = byHint(((ViewGroup) view).getChildAt(i), hint);
        }
        return found;
    }

    /** How far down the screen the view is */
    private static int location(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Index 1 holds the y coordinate.
        return at[1];
    }

    /** The colour the picture shows now (its current state's shape) */
    private static int colour(ImageView view) {
        // getCurrent picks the drawable for the view's present state, such as selected. The cast
        // fails on anything other than a GradientDrawable.
        android.graphics.drawable.Drawable shown = view.getDrawable().getCurrent();
        return ((android.graphics.drawable.GradientDrawable) shown).getColor().getDefaultColor();
    }

    private static void click(View view) throws InterruptedException {
        assertNotNull(view);
        // performClick returns true only when a click listener ran.
        assertTrue(view.performClick());
        StartProgram.settle();
    }

    /** Types into the first text field inside group (a code input view) */
    private static void typeInto(ViewGroup group, String text) throws InterruptedException {
        // Only direct children are searched. The first EditText takes the text, and the method
        // returns right after settling.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof EditText) {
                ((EditText) group.getChildAt(i)).setText(text);
                StartProgram.settle();
                return;
            }
        }
        throw new AssertionError("no input in " + group);
    }

    private static void tapText(Dialog dialog, String text) throws InterruptedException {
        assertNotNull(dialog);
        click(find(dialog.getWindow().getDecorView(), text));
    }

    /**
     * Depth-first search for a TextView whose whole text equals the string. It returns null if
     * there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        View found = null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /** The next activity the app started of type (others before it are skipped) */
    static Intent next(Class<? extends Activity> type) {
        Intent intent;
        do {
            // Each call takes one intent off the application's queue, so the ones skipped here are
            // gone for later calls.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !type.getName().equals(intent.getComponent().getClassName()));
        assertNotNull("started " + type.getSimpleName(), intent);
        return intent;
    }

    private static Fragment screen(FragmentActivity activity) {
        // The current page is the nav host's primary navigation fragment inside the login
        // container.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.login_activity_fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String latestToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        // Null when no toast has been shown.
        return text == null ? null : text.toString();
    }

    /** A callback the test waits on */
    static class Wait<T> extends CompletableFuture<T> implements ResultCallback<T>, Callback {
        @Override
        public void onSuccess(T value) {
            complete(value);
        }

        @Override
        public void onSuccess() {
            complete(null);
        }

        @Override
        public void onError(int code, String msg) {
            completeExceptionally(new AssertionError(code + ": " + msg));
        }
    }
}
