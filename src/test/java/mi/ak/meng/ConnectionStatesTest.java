/*
 * Signs an account in by phone number, opens the main screen, then acts as a second device that
 * signs the same account in or resets its password. Each test checks that the first device ends up
 * signed out and shows an alert whose Got it button starts the login screen. Each test begins from
 * startApp, and the app settles after every step that acts on it.
 */
package mi.ak.meng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.config.ImConnectionManager;
import manager.ImClient;
import manager.ImTestSupport;
import manager.Phone;
import mi.ak.auimain.login.AUILoginActivity;
import mi.ak.auimain.main.AUIMainActivity;

/** The connection as ImConnectionManager follows it: connected once signed in, kicked off by a sign-in on another phone, a token expired by a password reset there. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class ConnectionStatesTest extends ImTestSupport {
    @Before
    public void agreed() throws Exception {
        startApp();
    }

    @Test
    public void aSignInOnAnotherPhoneLogsThisOneOutWithAnAlertThatLeadsToLogin() throws Exception {
        String phone = newPhone();
        signIn(phone, "Ann");
        Robolectric.buildActivity(AUIMainActivity.class).setup();
        StartProgram.settle();
        // Connected before the second device acts, so the logout that follows comes from that
        // device.
        assertEquals(ImConnectionManager.STATE_CONNECTED, ImConnectionManager.getInstance().getConnectState());

        onDevice("anns-tablet");
        // The same number signs in again, this time under the tablet's device ID.
        signIn(phone, "Ann");
        StartProgram.settle();
        assertAlertLeadsToLogin("Your account has signed in on another device");
    }

    @Test
    public void aPasswordResetOnAnotherPhoneExpiresThisSessionWithAnAlertThatLeadsToLogin() throws Exception {
        String phone = newPhone();
        signIn(phone, "Ann");
        Robolectric.buildActivity(AUIMainActivity.class).setup();
        StartProgram.settle();

        // on a tablet, Ann forgot her password and sets a new one with an SMS code
        onDevice("anns-tablet");
        Result<String> reset = new Result<>();
        // The reset needs the session from an SMS check of the same phone.
        ImClient.getUserManager().changePassword("Secret123", verifyPhone(phone).getSessionId(), reset);
        reset.get();
        StartProgram.settle();
        assertAlertLeadsToLogin("Your password was changed on another device, please sign in again");
    }

    /**
     * Checks the signed-out state, the showing latest dialog and its message, then taps Got it and
     * expects the login activity to start.
     */
    private static void assertAlertLeadsToLogin(String message) throws InterruptedException {
        assertFalse("signed out here", ImClient.getUserManager().isLogin());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        assertTrue(alert.isShowing());
        View root = alert.getWindow().getDecorView();
        Phone.seen(root, message);
        Phone.tap(root, RuntimeEnvironment.getApplication().getString(mi.ak.uicore.R.string.GotIt));
        StartProgram.settle();
        assertNotNull("the alert leads to login", startedIntent(AUILoginActivity.class));
    }
}
