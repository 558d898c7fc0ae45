package pushapi

import android.content.Context

/** What a push channel reports: its registration id, a new id, unregistering, or an error. */
interface PushListener {
    fun onRegIdRegister(context: Context, platform: PushPlatform, regId: String)

    fun onUnRegisterSucceed(context: Context, platform: PushPlatform)

    fun onRegIdUpdate(context: Context, platform: PushPlatform, regId: String)

    fun onError(platform: PushPlatform, msg: String?)
}
