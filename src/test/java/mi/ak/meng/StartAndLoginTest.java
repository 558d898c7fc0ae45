/*
 * Drives the splash, privacy dialog, login navigation and main screen through tap and settle
 * helpers, reading the SMS code from the captured log. The sign-in test goes from splash to main
 * screen. It then creates an organisation, makes it the main one, and starts the splash again to
 * walk the bottom tabs. Other tests refuse consent, or recreate screens while a consent question
 * is open, checking that it is asked once and the answer still leads on. Before each test only the
 * log is captured, so nothing here starts the core.
 */
package mi.ak.meng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import alliance.addressbook.ChatFragment;
import alliance.ui.OrgMainFragment;
import app.conversationlist.ConversationListFragment;
import app.garviZa.GarviZaFragment;
import callback.ResultCallback;
import com.google.android.material.tabs.TabLayout;
import mi.ak.auimain.R;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.imlib.model.alliance.AIMAllianceCreateParams;
import mi.ak.imlib.model.alliance.AIMAllianceInfo;
import mi.ak.auimain.login.AUILoginActivity;
import mi.ak.auimain.login.fragments.AUILoginMainFragment;
import mi.ak.auimain.login.fragments.loginByPhone.AUILoginByPhoneInputPhoneFragment;
import mi.ak.auimain.login.fragments.loginByPhone.AUILoginByPhoneInputVeriCodeFragment;
import manager.ImClient;
import manager.ImTestSupport;
import manager.Phone;
import mi.ak.auimain.ui.AUISplashActivity;
import mi.ak.uicore.widget.verificationcodeInputView.VerificationCodeInputView;

/**
 * A new user's first start, as the program joins it: the privacy dialog, agreeing, the login
 * screen, the terms, phone login with the SMS code the core writes to the log (a wrong code first),
 * signed in, the main screen; and a signed-in user's next start, straight to the main screen and its tabs.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class StartAndLoginTest extends ImTestSupport {
    /** The app starts its core itself */
    @Before
    @Override
    public void startCore() {
        // Overriding the parent's hook replaces its setup with log capture alone.
        captureLog();
    }


    @Test
    public void newUserAgreesAndSignsInByPhoneAndSmsCode() throws Exception {
        signInAsNewUser();
        // No organisation chosen yet: the main screen opens on the organisation home.
        AUIMainActivity main = (AUIMainActivity) startNext(AUIMainActivity.class);
        assertTrue(shownTab(main) instanceof OrgMainFragment);

        // With an organisation chosen, the next start goes straight to its conversations and tabs.
        String[] orgId = new String[1];
        ImClient.getAllianceManager().createOrganization(new AIMAllianceCreateParams(null, "Rowing club", null, null, "ours"),
                new ResultCallback<AIMAllianceInfo>() {
                    @Override
                    public void onSuccess(AIMAllianceInfo info) {
                        orgId[0] = info.getOrgId();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        fail(msg);
                    }
                });
        // The id is set only once settling has run the callback, so it is read afterwards.
        StartProgram.settle();
        ImClient.getAllianceManager().setMainOrgId(orgId[0]);

        // A fresh splash stands for the next start; with someone signed in and a main organisation
        // set, it goes to the main screen.
        Robolectric.buildActivity(AUISplashActivity.class).setup();
        StartProgram.settle();
        main = (AUIMainActivity) startNext(AUIMainActivity.class);
        assertTrue(shownTab(main) instanceof ConversationListFragment);
        TabLayout tabs = main.findViewById(R.id.bottom_navigation);
        Class<?>[] screens = {ConversationListFragment.class, ChatFragment.class, GarviZaFragment.class};
        // Walks the tabs from last to first. The first tab is already shown, so starting at the
        // end makes every select a real change, and each check finds that tab's own fragment
        // unhidden.
        for (int i = screens.length - 1; i >= 0; i--) {
            tabs.getTabAt(i).select();
            StartProgram.settle();
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(shownTab(main)));
        }
    }

    private void signInAsNewUser() throws Exception {
        FragmentActivity splash = Robolectric.buildActivity(AUISplashActivity.class).setup().get();
        StartProgram.settle();
        // The consent dialog is looked up by its fragment tag, and the cast fails if something
        // else holds that tag.
        DialogFragment privacy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("AUISplashPrivacyDialog");
        assertNotNull("first start asks for privacy consent", privacy);
        // Checks and taps target the dialog's own decor view, not the activity's.
        View consent = privacy.requireDialog().getWindow().getDecorView();
        for (int word : new int[] {R.string.Login_Loginprivacy_Link_General, R.string.auimain_privacy_disagree, R.string.auimain_privacy_agree}) {
            Phone.readable(consent, splash.getString(word)); // on the dialog's own background, not the dimmed splash
        }
        Phone.tap(consent, splash.getString(R.string.auimain_privacy_agree));
        StartProgram.settle();

        AUILoginActivity login = (AUILoginActivity) startNext(AUILoginActivity.class);
        assertTrue(currentScreen(login) instanceof AUILoginMainFragment);

        // The phone choice asks to agree to the terms first.
        Phone.seen(login, login.getString(R.string.login_by_akey));
        Phone.tap(login, login.getString(R.string.login_by_mobile_phone));
        StartProgram.settle();
        // Tapping the phone option shows the terms dialog first; the next screen appears only
        // after agreeing.
        DialogFragment terms = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("AUILoginPrivacyDialog");
        assertNotNull(terms);
        Phone.tap(terms.requireDialog().getWindow().getDecorView(), login.getString(R.string.auimain_privacy_agree));
        StartProgram.settle();
        assertTrue(currentScreen(login) instanceof AUILoginByPhoneInputPhoneFragment);

        // A number in 13900000000..13999999999 that changes between runs, so each run signs in a
        // new user; for example, a remainder of 12345678 gives 13912345678.
        String phone = String.valueOf(13900000000L + System.nanoTime() % 100000000L);
        ((EditText) login.findViewById(R.id.login_common_et_phone_num_content)).setText(phone);
        click(login.findViewById(R.id.fragment_login_by_phone_input_phone_next_step));
        assertTrue(currentScreen(login) instanceof AUILoginByPhoneInputVeriCodeFragment);
        String code = smsCodeFromLog(phone);

        // The first try is always wrong: 000000 unless that is the real code, in which case
        // 000001.
        typeCode(login, code.equals("000000") ? "000001" : "000000");
        assertEquals("Wrong verification code", latestToast());
        // The wrong code leaves the code screen in place.
        assertTrue(currentScreen(login) instanceof AUILoginByPhoneInputVeriCodeFragment);

        typeCode(login, code);
        assertTrue(ImClient.getUserManager().isLogin());
        assertTrue("login closes once signed in", login.isFinishing());
    }

    /** The tab fragment the main screen shows */
    private static Fragment shownTab(FragmentActivity main) {
        // The visible fragment in the tab container; null when all are hidden, which fails the
        // instanceof checks.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_container && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void refusingPrivacyClosesTheApp() throws Exception {
        FragmentActivity splash = Robolectric.buildActivity(AUISplashActivity.class).setup().get();
        StartProgram.settle();
        DialogFragment privacy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("AUISplashPrivacyDialog");
        Phone.tap(privacy.requireDialog().getWindow().getDecorView(), splash.getString(R.string.auimain_privacy_disagree));
        StartProgram.settle();
        assertTrue(splash.isFinishing());
        // Refusing starts no other activity.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Turned while a consent question is open, a screen asks it once, and the answer counts */
    @Test
    public void consentIsAnsweredAfterTurning() throws Exception {
        ActivityController<AUISplashActivity> splash = Robolectric.buildActivity(AUISplashActivity.class).setup();
        StartProgram.settle();
        // Recreating stands for turning the device while the privacy dialog is open.
        splash.recreate();
        StartProgram.settle();
        // onlyDialog asserts a single showing dialog, so a dialog asked twice after recreation
        // fails here.
        Phone.tap(onlyDialog(), splash.get().getString(R.string.auimain_privacy_agree));
        StartProgram.settle();
        splash.pause().stop().destroy(); // it has finished

        // The login screen is built from the intent the splash started, since Robolectric records
        // started activities without launching them.
        ActivityController<AUILoginActivity> login = Robolectric.buildActivity(AUILoginActivity.class, startedIntent(AUILoginActivity.class)).setup();
        StartProgram.settle();
        String byPhone = login.get().getString(R.string.login_by_mobile_phone);
        Phone.tap(login.get(), byPhone);
        StartProgram.settle();
        login.recreate(); // the terms sheet made again can't hand the answer back: it closes, and the option asks anew
        StartProgram.settle();
        Phone.tap(login.get(), byPhone);
        StartProgram.settle();
        Phone.tap(onlyDialog(), login.get().getString(R.string.auimain_privacy_agree));
        StartProgram.settle();
        assertTrue(currentScreen(login.get()) instanceof AUILoginByPhoneInputPhoneFragment);
    }

    /** The one dialog showing */
    private static View onlyDialog() {
        // Only dialogs still showing are counted, since the shown list can hold earlier ones.
        List<Dialog> open = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                open.add(dialog);
            }
        }
        assertEquals(1, open.size());
        return open.get(0).getWindow().getDecorView();
    }

    private static void click(View view) throws InterruptedException {
        assertNotNull(view);
        // performClick returns false when no listener handles the click, so a button without a
        // handler fails here.
        assertTrue(view.performClick());
        StartProgram.settle();
    }

    private static Fragment currentScreen(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.login_activity_fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void typeCode(FragmentActivity activity, String code) throws InterruptedException {
        VerificationCodeInputView view = activity.findViewById(R.id.fragment_login_by_phone_input_veri_code_content);
        // The whole code is set at once in the inner field to stand for typing it; settling lets
        // the view react before the caller checks.
        findEditText(view).setText(code);
        StartProgram.settle();
    }

    private static EditText findEditText(ViewGroup group) {
        // Only direct children are searched.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        // fail throws, so the null return is never reached.
        fail("no input in the code view");
        return null;
    }

    private static String latestToast() {
        CharSequence text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // Turned into a String so it compares equal to a String expectation; null when no toast
        // was shown.
        return text == null ? null : text.toString();
    }
}
