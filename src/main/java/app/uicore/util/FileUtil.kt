/*
 * Treats a file as existing only when it is present and not empty; a null or empty path counts as
 * missing.
 */
package app.uicore.util

import java.io.File

object FileUtil {

    @JvmStatic
    fun exists(file: File?): Boolean = file != null && file.exists() && file.length() > 0

    @JvmStatic
    fun exists(path: String?): Boolean = !path.isNullOrEmpty() && exists(File(path))
}
