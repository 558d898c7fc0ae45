/*
 * Opens an existing APK file in the system installer: the file is exposed through a FileProvider
 * whose authority is the package name plus ".fileprovider".
 */
package app.uicore.util

import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** Hands a downloaded APK to the system's package installer. */
object ApkInstaller {

    /** A missing file opens nothing */
    fun install(path: String?) {
        if (path.isNullOrEmpty()) return
        val file = File(path)
        if (!file.exists()) return
        val context = AppContext.getApplication()
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        // NEW_TASK lets the application context start an activity, and the read grant lets the
        // installer open the content uri.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
