/*
 * Checks that `BannerActions.openFeedback` opens the environment's feedback page in
 * `WebViewActivity`, and how that screen reacts to the page. `setUp` initialises `ImClient`
 * against a test server and creates a plain host activity. `nextPage` then waits for the
 * asynchronously started intent. One test loads the page and closes it through the `JsBridge`
 * `_closePage` handler. The other refuses storage permission to a file input and expects an empty
 * answer.
 */
package go.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.uicore.util.BannerActions;
import app.uicore.util.UtilsInitializer;
import base.ImConfigBuilder;
import manager.ImClient;
import mi.ak.uicore.webview.WebViewActivity;
import webview.JsBridge;

/** Banner actions open the environment's web pages in the app's web page screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebPagesTest {
    /**
     * The host that banner actions start their screens from, recreated before each test.
     */
    private Activity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        UtilsInitializer.init(app);
        ImConfigBuilder builder = new ImConfigBuilder();
        builder.setHttpServer("http.test");
        builder.setBaseDir(app.getFilesDir().getPath());
        builder.setDeviceId("test-device");
        // `init` must return true, otherwise no test can get an answer from the core.
        assertTrue(ImClient.getInstance().init(app, builder));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The next activity the banner action starts, once the core has answered */
    private Intent nextPage() throws InterruptedException {
        // Tries at most 100 times. Each round runs 10 ms of main-looper work and then sleeps 10 ms
        // of real time, so work done off the main thread can finish before the next check.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no page opened");
    }

    @Test
    public void feedbackOpensTheEnvironmentsFeedbackPageInTheApp() throws Exception {
        BannerActions.INSTANCE.openFeedback(activity);
        Intent page = nextPage();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        // The URL is the message of the assertion, so a failure shows the URL that was actually
        // built.
        assertTrue(url, url.startsWith("https://api.chat.example/h5/feedback?") && url.contains("platform=android"));

        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // The screen must load exactly the URL it received in its "url" extra.
        assertEquals(url, shadowOf(screen.getWebView().getWebView()).getLastLoadedUrl());
        // The bridge is looked up by the JavaScript interface name the screen registers on its
        // WebView.
        JsBridge bridge = (JsBridge) shadowOf(screen.getWebView().getWebView()).getJavascriptInterface("WVJBInterface");
        bridge.notice("{\"handlerName\":\"_closePage\"}"); // the page's window.close()
        // Runs what the handler posted to the main looper, so `isFinishing` reflects the close
        // request.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFileInputWhoseReadingIsRefusedIsAnsweredAsCancelled() {
        Intent page = WebViewActivity.startActivity(activity, "https://api.chat.example/h5/feedback", "Feedback");
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // Refusing read access to storage forces the screen to ask for the permission when the
        // file input opens.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A one-element array so the lambda below can store the URIs it is called back with.
        Uri[][] answer = new Uri[1][];
        shadowOf(screen.getWebView().getWebView()).getWebChromeClient()
                .onShowFileChooser(screen.getWebView().getWebView(), uris -> answer[0] = uris, null); // the page's file input
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // Answers the screen's last permission request with a refusal for every permission it
        // asked for.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        // The callback must get an empty array, not null and not no call at all. Otherwise the
        // assertion fails.
        assertArrayEquals("the page hears no file was picked", new Uri[0], answer[0]);
    }
}
