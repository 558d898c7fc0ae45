/*
 * Receives push SDK events and forwards each registration ID to the IM client. A first
 * registration goes through pushRegister and a later change through updatePushRegId. Each has its
 * own callback that only logs the outcome. The latest ID from either event is kept in a volatile
 * companion field that getRegId can read from any thread. The field stays null until the first
 * event and is not cleared by onUnRegisterSucceed.
 */
package app.notify2

import android.content.Context
import callback.Callback
import log.Logger
import manager.ImClient
import pushapi.PushListener
import pushapi.PushPlatform

class PushReceiver : PushListener {

    override fun onRegIdRegister(context: Context, platform: PushPlatform, regId: String) {
        // The ID is stored before the IM call, so getRegId returns the new ID even if the server
        // registration then fails.
        registeredRegId = regId
        Logger.info(TAG, "onRegIdRegister plat: ${platform.platformStr}, regId: $regId", true)
        ImClient.getInstance().pushRegister(
            regId,
            PushRegIdRegisterCallback()
        )
    }

    override fun onUnRegisterSucceed(context: Context, platform: PushPlatform) {
        Logger.info(TAG, "onUnRegisterSucceed, platform: ${platform.platformStr}", true)
    }

    override fun onRegIdUpdate(context: Context, platform: PushPlatform, regId: String) {
        registeredRegId = regId
        Logger.info(TAG, "onRegIdUpdate plat: ${platform.platformStr}, regId: $regId", true)
        ImClient.getInstance().updatePushRegId(
            regId,
            PushRegIdUpdateCallback()
        )
    }

    override fun onError(platform: PushPlatform, msg: String?) {
        // The same message is written at both error and info level.
        Logger.error(
            TAG,
            "onError, plat :${platform.platformStr}, msg: $msg"
        )
        Logger.info(TAG, "onError, plat :${platform.platformStr}, msg: $msg")
    }

    class PushRegIdRegisterCallback : Callback {
        override fun onSuccess() {
            Logger.debug(TAG, "pushRegIdRegister success")
        }

        override fun onError(code: Int, msg: String?) {
            Logger.error(TAG, "pushRegIdRegister error, code: $code, msg: $msg")
        }
    }

    class PushRegIdUpdateCallback : Callback {
        override fun onSuccess() {
            Logger.debug(TAG, "pushRegIdUpdate success")
        }

        override fun onError(code: Int, msg: String?) {
            Logger.error(TAG, "pushRegIdUpdate error, code: $code, msg: $msg")
        }
    }

    companion object {
        private const val TAG = "AkeyNotificationPushReceiver"

        @Volatile
        private var registeredRegId: String? = null

        /**
         * Returns null in a process where neither onRegIdRegister nor onRegIdUpdate has run yet.
         */
        fun getRegId(): String? {
            return registeredRegId
        }
    }
}
