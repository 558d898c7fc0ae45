package app.drawing

import android.graphics.Bitmap

/**
 * 带描述的位图
 */
class DescribedBitmap(
    /**
     * 位图
     */
    var bitmap: Bitmap,
    /**
     * 描述
     */
    var description: String,
    /**
     * 左
     */
    var left: Float,
    /**
     * 顶
     */
    var top: Float,
    /**
     * 右
     */
    var right: Float,
    /**
     * 底
     */
    var bottom: Float
) {
}
