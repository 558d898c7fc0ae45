package pushutil

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationPermissionChecker {

    /** Whether the system lets the app post notifications */
    @JvmStatic
    fun checkEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
