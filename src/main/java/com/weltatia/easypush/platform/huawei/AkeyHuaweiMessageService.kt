/*
 * HMS push service callback that forwards token events to the listener from PushSdkManager,
 * tagging them with the Huawei platform; the message, sent and delivery callbacks add nothing
 * beyond the base service.
 */
package com.weltatia.easypush.platform.huawei

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import log.Logger
import push.PushSdkManager

class AkeyHuaweiMessageService : HmsMessageService() {

    // Client 属性，避免每次取 client
    val client by lazy { PushSdkManager.getInstance() }

    override fun onNewToken(token: String?) {
        // Null or empty tokens are dropped; a refreshed token is reported as onRegIdUpdate, while
        // the first fetch in HuaweiPushProvider reports onRegIdRegister.
        if (!token.isNullOrEmpty()) {
            client.getPushListener()?.onRegIdUpdate(this, HuaweiPushProvider.getHuaweiPlatform(), token)
        }
    }

    override fun onTokenError(e: Exception?) {
        Logger.e("AkeyHuaweiMessageService", "onTokenError: ${e?.message}")
        // The forwarded message is null when the exception or its message is null.
        client.getPushListener()?.onError(HuaweiPushProvider.getHuaweiPlatform(), e?.message)
    }

    override fun onMessageReceived(message: RemoteMessage?) {
    }

    override fun onMessageSent(msgId: String?) {
        super.onMessageSent(msgId)
    }

    override fun onSendError(msgId: String?, exception: Exception?) {
        super.onSendError(msgId, exception)
    }

    override fun onMessageDelivered(msgId: String?, exception: Exception?) {
        super.onMessageDelivered(msgId, exception)
    }

    companion object {
    }
}
