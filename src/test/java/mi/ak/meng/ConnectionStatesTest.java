package mi.ak.meng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config.ImConnectionManager;
import base.ImConfigBuilder;
import manager.ImClient;
import mi.ak.auimain.login.AUILoginActivity;
import mi.ak.auimain.main.AUIMainActivity;

/** The connection as ImConnectionManager follows it: connected once signed in, and kicked off by a sign-in on another phone. */
@RunWith(AppTestRunner.class)
public class ConnectionStatesTest {
    @Rule
    public final SignedInUser user = new SignedInUser();

    @Test
    public void aSignInOnAnotherPhoneLogsThisOneOutWithAnAlertThatLeadsToLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = SignedInUser.newPhone();
        user.signIn(phone, "Ann");
        Robolectric.buildActivity(AUIMainActivity.class).setup();
        StartProgram.settle();
        assertEquals(ImConnectionManager.STATE_CONNECTED, ImConnectionManager.getInstance().getConnectState());

        // the same account signs in on a tablet
        ImConfigBuilder tablet = new ImConfigBuilder();
        tablet.setPlatform("android");
        tablet.setHttpServer("http.test");
        tablet.setBaseDir(app.getFilesDir().getPath());
        tablet.setDeviceId("anns-tablet");
        assertTrue(ImClient.getInstance().init(app, tablet));
        user.signIn(phone, "Ann");
        StartProgram.settle();

        assertFalse("signed out here", ImClient.getUserManager().isLogin());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        assertTrue(alert.isShowing());
        View root = alert.getWindow().getDecorView();
        assertNotNull(find(root, "Your account has signed in on another device"));
        find(root, app.getString(mi.ak.uicore.R.string.GotIt)).performClick();
        StartProgram.settle();
        assertNotNull("the alert leads to login", SignedInUser.nextStarted(AUILoginActivity.class));
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
