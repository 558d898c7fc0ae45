/*
 * Converts a Uri with a `file` scheme to a `File`. A wrong scheme or a null path throws
 * `IllegalArgumentException`.
 */
package app.uri

import android.net.Uri
import java.io.File

/**
 * `Uri` 转 `File`
 *
 * @return `File`
 */
fun Uri.toFile(): File {
    require(scheme == "file") {
        "Uri lacks 'file' scheme: $this"
    }
    requireNotNull(path) {
        "Uri path is null: $this"
    }
    return File(path!!)
}
