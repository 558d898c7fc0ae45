/*
 * Tests push registration after sign-in with the build's manufacturer overridden. With the first
 * manufacturer, the channel's token reaches PushManager, the receiver and the core's log, a
 * notification channel exists, and logout empties the token. With another manufacturer nothing
 * registers at sign-in, yet the vendor message service still passes on a new non-empty token and
 * drops an empty one. startApp runs before each test, and waitFor gives asynchronous work a
 * bounded number of settle rounds.
 */
package mi.ak.meng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.os.Build;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import app.config.ImConnectionManager;
import app.notify2.PushManager;
import app.notify2.PushReceiver;
import com.weltatia.easypush.platform.huawei.AkeyHuaweiMessageService;
import manager.ImTestSupport;
import push.ChannelState;

/** Push registration once signed in: the phone maker's channel, its token handed to the core, and unbinding at logout. */
@RunWith(AppTestRunner.class)
public class PushRegistrationTest extends ImTestSupport {
    @Before
    public void agreed() throws Exception {
        startApp();
    }

    /**
     * Settles at most 10 times and stops as soon as the condition holds; it never fails itself, so
     * the assertion after each call reports a timeout.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 10 && !condition.getAsBoolean(); i++) {
            StartProgram.settle();
        }
    }

    @Test
    public void onAHuaweiPhoneTheChannelTokenReachesTheCoreAndLogoutUnbindsIt() throws Exception {
        // The static field is set through reflection so code reading Build.MANUFACTURER sees this
        // value.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "HUAWEI");
        ChannelState.getInstance().setDefaultChannelCreated(false); // as in a new process
        // The token from before sign-in is kept so the wait below does not pass on one left over
        // from earlier.
        String before = PushManager.getInstance().getToken();
        String ann = signIn(newPhone(), "Ann");
        waitFor(() -> !PushManager.getInstance().getToken().isEmpty() && !PushManager.getInstance().getToken().equals(before));
        String token = PushManager.getInstance().getToken();
        assertFalse("registered with HMS", token.isEmpty());
        assertEquals(token, PushReceiver.Companion.getRegId());
        // The core's log line pairs the token with the signed-in user's id.
        waitFor(() -> logText().contains("push reg id " + token + " for " + ann));
        assertTrue("the core has the token", logText().contains("push reg id " + token + " for " + ann));
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull("the push channel", notifications.getNotificationChannel("Heytap PUSH"));

        Done out = new Done();
        // Logout is awaited, then the token is polled until it clears.
        ImConnectionManager.getInstance().logout(out);
        out.await();
        waitFor(() -> PushManager.getInstance().getToken().isEmpty());
        assertEquals("unbound at logout", "", PushManager.getInstance().getToken());
    }

    @Test
    public void onAPhoneWithoutAPushChannelNothingIsRegisteredButTheHmsServiceHandsANewTokenOn() throws Exception {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "samsung");
        String before = PushManager.getInstance().getToken();
        signIn(newPhone(), "Bob");
        StartProgram.settle();
        // After one settle the token is still the one from before sign-in.
        assertEquals(before, PushManager.getInstance().getToken());

        // HMS calls its message service with a new token, an empty one first
        AkeyHuaweiMessageService service = Robolectric.buildService(AkeyHuaweiMessageService.class).create().get();
        String regId = PushReceiver.Companion.getRegId();
        // Empty first: neither the token nor the receiver's id may change.
        service.onNewToken("");
        assertEquals(before, PushManager.getInstance().getToken());
        assertEquals("an empty token is dropped", regId, PushReceiver.Companion.getRegId());
        // A non-empty token reaches both PushManager and the receiver.
        service.onNewToken("hms-token-2");
        assertEquals("hms-token-2", PushManager.getInstance().getToken());
        assertEquals("hms-token-2", PushReceiver.Companion.getRegId());
    }
}
