/*
 * Application startup hook that puts the process in its release setup. onExtraInit stores the
 * singleton, turns debug logging off, initializes the environment, and points the IM connection at
 * the HTTP and MQTT servers from BannerActions. It then registers the router and notification
 * channel and picks which activity opened pushes launch. The low-memory and trim callbacks pass
 * straight through to the app cache.
 */
package mi.ak.meng

import log.Logger
import app.config.AppEnvironment
import app.config.ImConnectionManager
import push.PushSdkManager
import app.cache.CacheManager
import mi.ak.uicore.component.AUIBaseApplication
import mi.ak.uicore.debugCenter.AUIDebugCenterActivity
import app.uicore.util.AppInfo
import app.uicore.util.BannerActions
import app.uicore.util.CoreConfig
import app.alliance2.AllianceRouter
import app.notify2.MessageNotifier

class AUIMainApplication : AUIBaseApplication() {

    companion object {

        /**
         * Set only in onExtraInit; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AUIMainApplication

    }

    override fun onExtraInit() {
        instance = this

        Logger.setDebug(false)
        CoreConfig.getInstance().setDebug(false)
        AppEnvironment.initialize()
        // Both servers come from the same allAppUrl object, so the HTTP and MQTT endpoints always
        // belong to one configuration.
        ImConnectionManager.setHttpServer(BannerActions.allAppUrl.httpServer)
        ImConnectionManager.setMqttServer(BannerActions.allAppUrl.mqttServer)
        AppInfo.setVersionName("2.4.0")

        AllianceRouter.init(this)
        MessageNotifier.createChannel()
        // Huawei devices open pushes through the core popup activity
        if (PushSdkManager.getInstance().getManufacturer().equals(
                "huawei",
                false
            )
        ) {
            // The ignoreCase argument of false makes the comparison case-sensitive, so a
            // manufacturer reported as "HUAWEI" takes the else branch.
            MessageNotifier.getInstance().setActivityClassName("mi.ak.uicore.pushNew.AkeyPopupActivity")
        } else {
            // The class name is a plain string, so renaming or moving AUIPopupPushActivity needs
            // this literal changed too.
            MessageNotifier.getInstance()
                .setActivityClassName("mi.ak.meng.AUIPopupPushActivity")
        }
        AUIDebugCenterActivity.registerShakeListener()

    }

    override fun onLowMemory() {
        super.onLowMemory()
        // The level given by the system is forwarded unchanged, so the cache decides how much to
        // free.
        CacheManager.get(this).onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        CacheManager.get(this).onTrimMemory(level)
    }
}
