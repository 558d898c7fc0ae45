package browser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.alliance2.ActivityRegistry
import app.uicore.util.ActivityUtil
import app.uicore.util.AppContext
import log.Logger

/**
 * Opens web pages: in the app's browser (WebViewActivity, looked up by name in ActivityRegistry
 * like the other modules' screens) or in the phone's browser.
 */
object BrowserNavigator {
    private const val TAG = "BrowserNavigator"

    /** An empty url opens nothing */
    fun openInApp(context: Context, url: String?, title: String?) {
        if (url.isNullOrEmpty()) return
        val name = ActivityRegistry.activityNames["WebViewActivity"]
        if (name == null) {
            Logger.warn(TAG, "no in-app browser to open $url")
            return
        }
        val intent = Intent().setClassName(context, name).putExtra("url", url).putExtra("title", title)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun open(context: Context, url: String?, title: String? = null) {
        openInApp(context, url, title)
    }

    fun openUrl(context: Context, url: String?) {
        openInApp(context, url, null)
    }

    fun openExternal(url: String?) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            AppContext.get().startActivity(intent)
        } catch (e: Exception) {
            Logger.warn(TAG, "no browser for $url")
        }
    }

    /** A QR-code jump opens the code scanner over the current screen */
    fun handleQrCode(extra: String?) {
        val activity = ActivityUtil.getTopActivity() ?: return
        val name = ActivityRegistry.activityNames["ScanQRCodeActivity"] ?: return
        Logger.debug(TAG, "scan for $extra")
        activity.startActivity(Intent().setClassName(activity, name))
    }
}
