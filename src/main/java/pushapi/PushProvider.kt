package pushapi

import android.content.Context

/** One phone maker's push channel: whether the phone has it, registering, and the launcher badge. */
interface PushProvider {
    val platform: PushPlatform

    fun isSupport(context: Context): Boolean

    fun register(context: Context, type: PushType)

    fun unregister(context: Context)

    fun setBadgeNum(context: Context, badgeNum: Int)
}
