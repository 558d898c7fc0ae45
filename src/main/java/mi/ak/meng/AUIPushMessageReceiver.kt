/*
 * Push SDK receiver whose overrides only log each callback under the PushService tag at error
 * level. None of them navigate, show UI or change state. Message payloads are printed as the SDK
 * delivers them, so entries with an empty value still appear in the log.
 */
package mi.ak.meng

import android.content.Context
import android.util.Log
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage

class AUIPushMessageReceiver : MessageReceiver() {

    // 消息接收部分的LOG_TAG
    private val tag = "PushService"

    /**
     * extraMap arrives here already as a map and is logged with its own toString.
     */
    override fun onNotification(context: Context, title: String?, summary: String?, extraMap: MutableMap<String, String>?) {
        Log.e(
            tag, ("Receive notification, title: " + title + ", summary: " + summary
                    + ", extraMap: " + extraMap)
        )
    }

    override fun onMessage(context: Context, message: CPushMessage?) {
        Log.e(
            tag, ("onMessage, messageId: " + message?.messageId
                    + ", title: " + message?.title
                    + ", content:" + message?.content)
        )
    }

    /**
     * Unlike onNotification, the extras arrive here as one unparsed string.
     */
    override fun onNotificationOpened(context: Context, title: String?, summary: String?, extraMap: String?) {
        Log.e(
            tag, ("onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap)
        )
    }

    override fun onNotificationClickedWithNoAction(context: Context, title: String?, summary: String?, extraMap: String?) {
        Log.e(
            tag, ("onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary
                    + ", extraMap:" + extraMap)
        )
    }

    /**
     * The open type, activity and URL are only logged; the receiver does not act on them.
     */
    override fun onNotificationReceivedInApp(context: Context, title: String?, summary: String?, extraMap: MutableMap<String, String>?, openType: Int, openActivity: String?, openUrl: String?) {
        Log.e(
            tag, (
                    "onNotificationReceivedInApp, title: " + title + ", summary: " + summary
                            + ", extraMap:" + extraMap + ", openType:" + openType + ", openActivity:"
                            + openActivity + ", openUrl:" + openUrl)
        )
    }

    override fun onNotificationRemoved(context: Context, messageId: String?) {
        Log.e(tag, "onNotificationRemoved messageId: " + messageId)
    }

}
