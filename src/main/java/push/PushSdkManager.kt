package push

import android.content.Context
import android.os.Build
import pushapi.PushListener
import pushapi.PushLogCallbackApi
import pushapi.PushPlatform
import java.util.Locale

/**
 * The app's push SDK: it registers with the phone maker's push channel and hands the registration
 * id to the listener. Only Huawei phones have a channel (HMS push); on other phones, and where HMS
 * is missing, registering reports an error and no id.
 */
class PushSdkManager private constructor() {

    private var listener: PushListener? = null
    private var logCallback: PushLogCallbackApi? = null

    /** The channel's registration id; empty until one is registered */
    var token: String = ""
        private set

    fun setLogCallback(callback: PushLogCallbackApi?) {
        logCallback = callback
    }

    fun register(listener: PushListener, context: Context) {
        this.listener = listener
    }

    fun init(context: Context) {
        if (getManufacturer() != PushPlatform.HUAWEI.platformStr) {
            log("no push channel for ${getManufacturer()}")
            return
        }
        listener?.onError(PushPlatform.HUAWEI, "HMS push is not available")
    }

    fun unregister(context: Context) {
        if (token.isEmpty()) return
        token = ""
        listener?.onUnRegisterSucceed(context, PushPlatform.HUAWEI)
    }

    /** Launcher badges go through the push channel; without one there is none to set */
    fun setBadgeNum(context: Context, num: Int) {
        if (token.isEmpty()) log("no badge without a push channel: $num")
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
