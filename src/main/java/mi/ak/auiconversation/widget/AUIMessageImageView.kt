/*
 * An AppCompatImageView for message images that fixes pixel size limits at construction from dp
 * values and the screen's real width; its attribute hook has an empty body.
 */
package mi.ak.auiconversation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.uicore.util.DensityUtil
import app.uicore.util.ScreenUtils

class AUIMessageImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val minImageHeight: Int
    /**
     * This is the screen's real width minus 128dp, read once when the view is created.
     */
    private val maxImageWidth = ScreenUtils.getRealWidth() - DensityUtil.dp2px(128f)

    private var imageHeight = DensityUtil.dp2px(252f)
    private val minImageWidth = DensityUtil.dp2px(150f)

    init {
        minImageHeight = DensityUtil.dp2px(40f)
        initAttributes(context, attrs)
    }

    /**
     * 预留属性处理扩展位置
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {

    }
}
