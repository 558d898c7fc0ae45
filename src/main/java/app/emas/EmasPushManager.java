/*
 * Sets up crash reporting and push delivery for the app through a single shared instance. Start-up
 * runs crash-reporter configuration, then registers the cloud push channel and vendor-specific
 * channels. After sign-in, the current user's id is bound as the push account and PushManager
 * registration starts; sign-out unbinds and unregisters. Push SDK results are reported only
 * through log callbacks, and no method returns them.
 */
package app.emas;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import manager.UserHelper;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.alibaba.ha.adapter.AliHaConfig;
import com.alibaba.ha.adapter.Plugin;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MeizuRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;

import log.Logger;
import app.notify2.PushManager;

import mi.ak.imlib.model.friendship.AIMUserInfo;
import app.uicore.util.DeviceIdProvider;
import app.uicore.util.AppInfo;

public class EmasPushManager {
    /**
     * The instance is created when Holder is first loaded, which happens on the first getInstance
     * call.
     */
    public static class Holder {
        public static EmasPushManager instance = new EmasPushManager();

        public static EmasPushManager get() {
            return instance;
        }
    }

    public static EmasPushManager getInstance() {
        return Holder.get();
    }

    /**
     * Tag for Logger.i calls; the PushService tag on Log.d calls is a separate literal.
     */
    public String tag = "EmasManager";

    /**
     * Crash reporting is configured before push registration starts.
     */
    public void init(final Application application) {
        initAliHa(application);
        registerPush(application);
    }



    public final void registerPush(Application application) {

        // The factory is initialised first because the cloud push service is fetched from it on
        // the next line.
        PushServiceFactory.init(application);
        final CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
        // Registration is asynchronous: this method returns before either callback runs, and both
        // callbacks only log.
        cloudPushService.register(application, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("PushService", "init cloudchannel success");
                Log.d("PushService", "deviceId: " + cloudPushService.getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d("PushService", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
        // Vendor channels are registered right after the cloud register call is issued, without
        // waiting for its result; Vivo takes only the application here.
        MiPushRegister.register(application, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        OppoRegister.register(application,"YOUR_OPPO_APP_KEY","YOUR_OPPO_APP_SECRET");
        VivoRegister.register(application);
        MeizuRegister.register(application, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
    }

    /**
     * Returns silently, with only the start log written, when there is no current user or the user
     * id is empty.
     */
    public void bindAccount2() {
        AIMUserInfo userInfo = UserHelper.getCurrentUserInfo();
        Logger.i(tag, "bindAccount start ", true);
        if (userInfo == null) {
            return;
        }
        String userID = userInfo.getUserId();
        if (TextUtils.isEmpty(userID)) {
            return;
        }

        CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
        // userID is captured by the callback, so the success log shows the id that was sent for
        // binding.
        cloudPushService.bindAccount(userID, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Logger.i(tag, "bindAccount onSuccess "+ s, true);
                Log.d("PushService", "bindAccount onSuccess " + s);
                Log.d("PushService", "bindAccount onSuccess " + userID);
            }

            @Override
            public void onFailed(String s, String s1) {
                Logger.i(tag, "bindAccount onFailed "+ s, true);
                Log.d("PushService", "bindAccount onFailed s " + s + " s1 " + s1);
            }
        });

        // Starts right after bindAccount is issued, not after its success callback, so it runs
        // even if binding later fails.
        PushManager.getInstance().startRegister();
    }

    /**
     * Unlike binding, this checks no current user; it issues the unbind and then unregisters
     * PushManager without waiting for the callback.
     */
    public void unbindAccount2() {
        Logger.i(tag, "unbindAccount start ", true);
        CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
        cloudPushService.unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Logger.i(tag, "unbindAccount onSuccess "+ s, true);
                Log.d("PushService", "unbindAccount onSuccess " + s);
            }

            @Override
            public void onFailed(String s, String s1) {
                Logger.i(tag, "unbindAccount onFailed "+ s, true);
                Log.d("PushService", "unbindAccount onFailed s " + s + " s1 " + s1);
            }
        });
        PushManager.getInstance().unregister();
    }









    /**
     * Builds the crash-reporter config from the app version, a fixed channel, and a nick made from
     * the device id and, when available, the user id.
     */
    public final void initAliHa(final Application application) {
        String appVersion = AppInfo.getVersionName();
        String channel = "mqc_test";
        String deviceId = DeviceIdProvider.INSTANCE.getDeviceId();
        AIMUserInfo userInfo = UserHelper.getCurrentUserInfo();
        // device id, suffixed with the user id when a user is known
        String userNick;
        // For example, device id "abc" with user "42" gives "abc_42"; with no user it stays "abc".
        if (userInfo != null) {
            userNick = deviceId + "_" + userInfo.getUserId();
        } else {
            userNick = deviceId;
        }
        AliHaConfig config = new AliHaConfig();
        config.appKey = "YOUR_ALIHA_APP_KEY";//aliyun appkey
        config.appVersion = appVersion;//app version
        config.appSecret = "YOUR_ALIHA_APP_SECRET";//aliyun appSecret
        config.channel = channel;//app channel
        config.userNick = userNick;//user nick
        config.application = application;
        config.context = application.getApplicationContext();
        config.isAliyunos = false;//is aliyunos true or false
        // The crash-reporter plugin is added before start so that it is part of the started
        // adapter.
        AliHaAdapter.getInstance().addPlugin(Plugin.crashreporter);
        AliHaAdapter.getInstance().start(config);

        // Debug mode follows config.isAliyunos, which is set to false above.
        AliHaAdapter.getInstance().openDebug(config.isAliyunos);
    }

}
