package push

import android.content.Context
import android.os.Build
import app.notify.NotificationChannelHelper
import com.weltatia.easypush.platform.huawei.HuaweiPushProvider
import pushapi.PushListener
import pushapi.PushLogCallbackApi
import pushapi.PushPlatform
import pushapi.PushProvider
import pushapi.PushType
import java.util.Locale

/**
 * The app's push SDK: it picks the phone maker's push channel, registers with it and hands the
 * registration id to the listener. Only Huawei phones have a channel (HMS push); on other phones
 * registering finds no channel and there is no id.
 */
class PushSdkManager private constructor() {

    private val providers: List<PushProvider> = listOf(HuaweiPushProvider())
    private var provider: PushProvider? = null
    private var listener: PushListener? = null
    private var logCallback: PushLogCallbackApi? = null

    /** The channel's registration id; empty until one is registered */
    var token: String = ""
        private set

    /** What the channels report: the id is kept here, then passed to the app's listener */
    private val pushListener = object : PushListener {
        override fun onRegIdRegister(context: Context, platform: PushPlatform, regId: String) {
            token = regId
            listener?.onRegIdRegister(context, platform, regId)
        }

        override fun onUnRegisterSucceed(context: Context, platform: PushPlatform) {
            token = ""
            listener?.onUnRegisterSucceed(context, platform)
        }

        override fun onRegIdUpdate(context: Context, platform: PushPlatform, regId: String) {
            token = regId
            listener?.onRegIdUpdate(context, platform, regId)
        }

        override fun onError(platform: PushPlatform, msg: String?) {
            log("${platform.platformStr} error: $msg")
            listener?.onError(platform, msg)
        }
    }

    fun setLogCallback(callback: PushLogCallbackApi?) {
        logCallback = callback
    }

    fun register(listener: PushListener, context: Context) {
        this.listener = listener
    }

    fun getPushListener(): PushListener = pushListener

    fun init(context: Context) {
        NotificationChannelHelper().createDefaultChannel(context)
        val found = providers.firstOrNull { it.isSupport(context) }
        provider = found
        if (found == null) {
            log("no push channel for ${getManufacturer()}")
            return
        }
        found.register(context, PushType.NOTIFICATION)
    }

    fun unregister(context: Context) {
        provider?.unregister(context)
    }

    /** Launcher badges go through the push channel; without one there is none to set */
    fun setBadgeNum(context: Context, num: Int) {
        val channel = provider
        if (channel == null || token.isEmpty()) {
            log("no badge without a push channel: $num")
            return
        }
        channel.setBadgeNum(context, num)
    }

    fun clearBadgeNum(context: Context) {
        setBadgeNum(context, 0)
    }

    fun getManufacturer(): String = Build.MANUFACTURER.orEmpty().lowercase(Locale.ROOT)

    private fun log(msg: String) {
        logCallback?.onLog(TAG, msg)
    }

    companion object {
        private const val TAG = "PushSdkManager"
        private val shared by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PushSdkManager() }

        @JvmStatic
        fun getInstance(): PushSdkManager = shared
    }
}
