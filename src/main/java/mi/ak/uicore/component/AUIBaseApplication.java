/*
 * Application base that wraps the base context for locale and records the startup time. In the
 * main process only, it then installs a crash handler, initialises utilities, app paths and
 * process lifecycle observation, and calls the onExtraInit hook for subclasses.
 */
package mi.ak.uicore.component;

import android.app.Application;
import android.content.Context;

import util.AppPaths;

import app.uicore.util.ActivityUtil;
import app.uicore.util.CrashReporter;
import app.uicore.util.ProcessUtil;
import app.uicore.util.UtilsInitializer;

import metrics.StartupTimer;

import locale.LocaleWrapper;

public class AUIBaseApplication extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleWrapper.wrap(base));
        // This is recorded in attachBaseContext, which runs before onCreate, so startup timing
        // begins before any initialisation below.
        StartupTimer.markStart(System.currentTimeMillis());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // init in main process only.
        if (ProcessUtil.isMainProcess()) {
            initCallbacks();
            UtilsInitializer.init(this);

            // init app paths.
            AppPaths.initPaths(this);

            ProcessLifecycleManager.getInstance().observeLifecycle();

            // onExtraInit runs last and only in the main process, so overrides can rely on the
            // setup above.
            onExtraInit();
        }
    }

    public void onExtraInit() {

    }

    public final void initCallbacks() {
        // init callbacks.
        CrashReporter.init(new CrashReporter.Listener() {
            @Override
            public void onCrash() {
                // On a reported crash, every open activity is finished.
                ActivityUtil.finishAllActivities();
            }
        });
    }

}
