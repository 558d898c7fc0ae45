package browser

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import log.Logger

/**
 * Opens web links found in the app's texts.
 */
object BrowserNavigator {

    /** Opens the link in a browser; a link without a scheme is taken as http. */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        val target = if (Uri.parse(url).scheme.isNullOrEmpty()) "http://$url" else url
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(target))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.log("BrowserNavigator", "no browser for $target")
        }
    }
}
