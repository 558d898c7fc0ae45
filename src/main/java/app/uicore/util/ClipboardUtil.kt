/*
 * Copies text to the system clipboard through the application context.
 */
package app.uicore.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtil {

    /** Puts plain text on the system clipboard. */
    @JvmStatic
    fun copy(text: CharSequence?) {
        val clipboard = AppContext.get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Null is copied as an empty string; "text" is only the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
