/*
 * Stores copies of the given path and paint, so later edits to the originals leave it unchanged.
 */
package app.drawing

import android.graphics.Paint
import android.graphics.Path

/**
 * 带画笔的路径
 */
class PaintedPath(path: Path, paint: Paint) {
    val paint = Paint(paint)
    val path = Path(path)
}
