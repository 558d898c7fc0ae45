package manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.alliance2.AllianceRouter;
import app.config.ImConnectionManager;
import app.uicore.util.PrefsStore;
import base.ImConfigBuilder;
import callback.Callback;
import callback.ResultCallback;
import mi.ak.imlib.model.friendship.AIMApplyFriendsOption;
import mi.ak.imlib.model.friendship.AIMVerifyFriendsOption;
import mi.ak.imlib.model.login.AIMLoginVerifySmsCodeResInfo;
import mi.ak.meng.StartProgram;
import user.UserInfoProvider;

/**
 * Starts the IM core the way ImConnectionManager does, and signs users in the way the login
 * screens do, reading the SMS code from the log like a user would. Each test uses new phone
 * numbers, since the in-memory core keeps its data for the life of the test JVM.
 */
public abstract class ImTestSupport {
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private PrintStream stdout;
    final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void startCore() {
        captureLog();
        initCore();
    }

    /** Copies what the app prints (the core's log among it) for the test to read */
    public void captureLog() {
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
    }

    /** What ImConnectionManager.initCore does, also after a logout */
    void initCore() {
        Application app = RuntimeEnvironment.getApplication();
        ImConfigBuilder builder = new ImConfigBuilder();
        builder.setPlatform("android");
        builder.setMqttServer("mqtt.test");
        builder.setHttpServer("http.test");
        builder.setBaseDir(app.getFilesDir().getPath());
        builder.setDeviceId("test-device");
        assertTrue(ImClient.getInstance().init(app, builder));
    }

    /** What the app does once the user has agreed to the privacy terms: the router, push and ImConnectionManager's core start */
    public void startApp() throws InterruptedException {
        PrefsStore.getDefault().putBoolean("privacy_key", true);
        AllianceRouter.init(RuntimeEnvironment.getApplication());
        ImConnectionManager.getInstance().initRootCa(RuntimeEnvironment.getApplication());
        StartProgram.settle();
    }

    /** The app's core now runs on another device (a second phone), as ImClient starts it */
    public static void onDevice(String deviceId) {
        Application app = RuntimeEnvironment.getApplication();
        ImConfigBuilder builder = new ImConfigBuilder();
        builder.setPlatform("android");
        builder.setHttpServer("http.test");
        builder.setBaseDir(app.getFilesDir().getPath());
        builder.setDeviceId(deviceId);
        assertTrue(ImClient.getInstance().init(app, builder));
    }

    @After
    public void restoreStdout() {
        System.setOut(stdout);
    }

    public static String newPhone() {
        return String.valueOf(13000000000L + PHONES.incrementAndGet());
    }

    /** The last code the log shows for the phone */
    public String logText() {
        synchronized (log) {
            return log.toString();
        }
    }

    public String smsCodeFromLog(String phone) {
        Matcher m = Pattern.compile("SMS code for \\+86 " + phone + ": (\\d+)").matcher(logText());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        if (code == null) {
            fail("no SMS code in the log for " + phone);
        }
        return code;
    }

    /** Asks for a code and verifies the one the log shows */
    public AIMLoginVerifySmsCodeResInfo verifyPhone(String phone) {
        UserInfoProvider users = ImClient.getUserManager();
        Result<String> sent = new Result<>();
        users.sendSmsCode("86", phone, null, sent);
        sent.get();
        Result<AIMLoginVerifySmsCodeResInfo> verified = new Result<>();
        users.verifySmsCode(null, smsCodeFromLog(phone), "86", phone, verified);
        return verified.get();
    }

    /** Signs the phone's user in, registering it with the nick the first time; returns its user id */
    public String signIn(String phone, String nick) {
        AIMLoginVerifySmsCodeResInfo info = verifyPhone(phone);
        Done done = new Done();
        if (info.getNeedRegister()) {
            ImClient.getUserManager().register(info.getSessionId(), nick, null, done);
        } else {
            ImClient.getUserManager().loginByPhone("86", phone, info.getSessionId(), done);
        }
        done.await();
        return ImClient.getUserManager().getUserInfo().getUserId();
    }

    /** The first user asks the second to be friends, the second agrees; the first is signed in after */
    void befriend(String phone, String otherPhone) {
        String id = signIn(phone, "");
        String otherId = signIn(otherPhone, "");
        signIn(phone, "");
        Result<Boolean> applied = new Result<>();
        ImClient.getFriendManager().applyFriends(new AIMApplyFriendsOption("", null, "hi", otherId, null), applied);
        assertFalse(applied.get());
        signIn(otherPhone, "");
        Done verified = new Done();
        ImClient.getFriendManager().verifyFriends(new AIMVerifyFriendsOption(null, id, "", null), verified);
        verified.await();
        signIn(phone, "");
    }

    /** The activity the app started last of that type, brought up as the system would */
    public static <T extends Activity> T startNext(Class<T> type) throws InterruptedException {
        Intent intent = startedIntent(type);
        assertTrue("started " + type.getSimpleName(), intent != null);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        StartProgram.settle();
        return activity;
    }

    /** The next intent that starts that type, or null */
    public static Intent startedIntent(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    /** A ResultCallback a test waits on (on the main thread, running what the app posts there meanwhile) */
    public static class Result<T> implements ResultCallback<T> {
        private final CountDownLatch latch = new CountDownLatch(1);
        private T value;
        int code;
        String msg;

        @Override
        public void onSuccess(T result) {
            value = result;
            latch.countDown();
        }

        @Override
        public void onError(int code, String msg) {
            this.code = code;
            this.msg = msg;
            latch.countDown();
        }

        private void await() {
            try {
                for (int i = 0; i < 500 && latch.getCount() > 0 && Looper.myLooper() == Looper.getMainLooper(); i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    latch.await(10, TimeUnit.MILLISECONDS);
                }
                assertTrue("no answer from the core", latch.await(5, TimeUnit.SECONDS));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }

        /** The result; fails on an error */
        public T get() {
            await();
            if (code != 0) {
                fail("error " + code + ": " + msg);
            }
            return value;
        }

        /** The error code; fails on success */
        int error() {
            await();
            if (code == 0) {
                fail("succeeded: " + value);
            }
            return code;
        }
    }

    /** A Callback a test waits on */
    public static class Done extends Result<Void> implements Callback {
        @Override
        public void onSuccess() {
            onSuccess(null);
        }

        public void await() {
            get();
        }
    }
}
