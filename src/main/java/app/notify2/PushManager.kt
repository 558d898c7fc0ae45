/*
 * Wraps the push SDK singleton. startRegister initialises the SDK and logs the login and
 * notification-permission state. registerListeners installs the log callback and a PushReceiver.
 * The other methods forward badge, unregister and token calls with the application context. The
 * init block adds two listeners that clear the badge: one fires when the lifecycle listener gets
 * false while the IM connection is connected, the other on IM connect success while the notifier's
 * foreground flag is false.
 */
package app.notify2

import app.config.ImConnectionManager
import callback.ConnectionCallback
import log.Logger
import manager.ImClient
import mi.ak.uicore.component.ProcessLifecycleManager
import app.uicore.util.AppContext
import push.PushSdkManager
import pushapi.PushLogCallbackApi
import pushutil.NotificationPermissionChecker

class PushManager private constructor() {
    /**
     * These listeners are added only once per process, because the private constructor is reached
     * only through the lazy instance.
     */
    init {
        ProcessLifecycleManager.getInstance().addListener {
            if (!it) {
                if (ImConnectionManager.getInstance().getConnectState() == ImConnectionManager.STATE_CONNECTED) {
                    clearBadgeNum()
                    Logger.info(TAG, "hot reload and clearBadgeNum")
                }
            }
        }
        ImConnectionManager.getInstance().addConnectListener(object : ConnectionCallback {
            override fun onConnectSuccess() {
                if (!MessageNotifier.getInstance().foreground.get()) {
                    clearBadgeNum()
                    Logger.info(TAG, "onConnectSuccess and clearBadgeNum")
                }
            }

            override fun onConnectStateChanged(newState: Int) {
                Logger.info(TAG, "current state: $newState")
            }
        })
    }

    fun registerListeners() {
        PushSdkManager.getInstance().setLogCallback(PushLogCallback())
        // add push register listener
        PushSdkManager.getInstance().register(PushReceiver(), AppContext.getApplication())
    }

    fun startRegister() {
        PushSdkManager.getInstance().init(AppContext.getApplication())
        val isSysNotificationOpen = NotificationPermissionChecker.checkEnabled(AppContext.getApplication())
        val isAppNotificationOpen = MessageNotifier.getInstance().isNotificationEnabled
        Logger.info(TAG, "start register, isLogin: ${ImClient.getUserManager().isLogin}, isSysNotificationOpen: $isSysNotificationOpen, isAppNotificationOpen: $isAppNotificationOpen", true)
    }

    fun setBadgeNum(num: Int) {
        PushSdkManager.getInstance().setBadgeNum(AppContext.getApplication(), num)
        Logger.info(TAG, "setBadgeNum: $num")
    }

    fun unregister() {
        PushSdkManager.getInstance().unregister(AppContext.getApplication())
        Logger.info(TAG, "start unregister")
    }

    fun clearBadgeNum() {
        PushSdkManager.getInstance().clearBadgeNum(AppContext.getApplication())
    }

    fun getToken(): String {
        return PushSdkManager.getInstance().token
    }

    companion object {
        @JvmStatic
        val instance: PushManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PushManager()
        }
        private const val TAG = "PushManager"
    }
}

/**
 * Sends every push SDK log line to the error level, and uses "PushManager" as the tag when the SDK
 * passes a null tag.
 */
class PushLogCallback: PushLogCallbackApi {
    override fun onLog(tag: String?, msg: String?) {
        Logger.error(tag ?: "PushManager", msg)
    }
}
