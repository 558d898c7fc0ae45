package mi.ak.meng;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.alliance2.AllianceRouter;
import app.uicore.util.PrefsStore;
import app.config.ImConnectionManager;
import callback.Callback;
import callback.ResultCallback;
import manager.ImClient;
import mi.ak.imlib.model.friendship.AIMUserInfo;
import mi.ak.imlib.model.login.AIMLoginVerifySmsCodeResInfo;

/**
 * A rule for tests run from the app's own start: the core started as after the privacy consent,
 * users signed in with the SMS code the core writes to the log, and the activities the app starts.
 */
public class SignedInUser extends ExternalResource {
    private PrintStream stdout;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Override
    protected void before() throws Exception {
        stdout = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                stdout.write(b);
                synchronized (log) {
                    log.write(b);
                }
            }
        }, true));
        // what the app does once the user has agreed to the privacy terms
        PrefsStore.getDefault().putBoolean("privacy_key", true);
        AllianceRouter.init(RuntimeEnvironment.getApplication());
        ImConnectionManager.getInstance().initRootCa(RuntimeEnvironment.getApplication());
        StartProgram.settle();
    }

    @Override
    protected void after() {
        System.setOut(stdout);
    }

    public static String newPhone() {
        return String.valueOf(13700000000L + System.nanoTime() % 100000000L);
    }

    /** Signs a new user in on a new phone; returns its user id */
    public String signIn(String nick) throws Exception {
        return signIn(newPhone(), nick);
    }

    /** Signs the phone's user in, registering it the first time; returns its user id */
    public String signIn(String phone, String nick) throws Exception {
        Wait<String> sent = new Wait<>();
        ImClient.getUserManager().sendSmsCode("86", phone, null, sent);
        sent.get();
        Matcher m = Pattern.compile("SMS code for \\+86 " + phone + ": (\\d+)").matcher(logText());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        assertNotNull("SMS code in the log", code);
        Wait<AIMLoginVerifySmsCodeResInfo> verified = new Wait<>();
        ImClient.getUserManager().verifySmsCode(null, code, "86", phone, verified);
        Wait<Void> signedIn = new Wait<>();
        if (verified.get().getNeedRegister()) {
            ImClient.getUserManager().register(verified.get().getSessionId(), nick, null, signedIn);
        } else {
            ImClient.getUserManager().loginByPhone("86", phone, verified.get().getSessionId(), signedIn);
        }
        signedIn.get();
        AIMUserInfo me = ImClient.getUserManager().getUserInfo();
        StartProgram.settle();
        return me == null ? null : me.getUserId();
    }

    public String logText() {
        synchronized (log) {
            return log.toString();
        }
    }

    /** The activity the app started last of that type, brought up as the system would */
    public static <T extends Activity> T startNext(Class<T> type) throws InterruptedException {
        Intent intent = nextStarted(type);
        assertNotNull("started " + type.getSimpleName(), intent);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        StartProgram.settle();
        return activity;
    }

    /** The next intent that starts that type, or null */
    public static Intent nextStarted(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    /** A core answer a test waits for */
    public static class Wait<T> implements ResultCallback<T>, Callback {
        private final CountDownLatch latch = new CountDownLatch(1);
        private T value;
        private String error;

        @Override
        public void onSuccess(T result) {
            value = result;
            latch.countDown();
        }

        @Override
        public void onSuccess() {
            latch.countDown();
        }

        @Override
        public void onError(int code, String msg) {
            error = code + ": " + msg;
            latch.countDown();
        }

        public T get() throws InterruptedException {
            for (int i = 0; i < 500 && latch.getCount() > 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                latch.await(10, TimeUnit.MILLISECONDS);
            }
            assertTrue("no answer from the core", latch.getCount() == 0);
            if (error != null) {
                fail(error);
            }
            return value;
        }
    }
}
