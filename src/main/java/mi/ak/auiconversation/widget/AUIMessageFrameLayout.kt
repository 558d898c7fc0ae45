/*
 * A FrameLayout that sizes an image message bubble from a loaded image's pixel size. applySize
 * first caps portraitWidth, replaces any zero dimension with defaultSize, and then passes the
 * shorter side first to computeSize. computeSize picks a target length for the long side and
 * scales the short side to match, with a floor of minBubbleWidth. applyLayoutSize stores the
 * result in computeWidth and computeHeight and writes it into the existing layout params. All
 * limits are dp values converted to pixels once, at construction.
 */
package mi.ak.auiconversation.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.uicore.util.DensityUtil
import app.uicore.util.ScreenUtils

class AUIMessageFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These hold the size from the last applySize call and stay 0 until the first call.
     */
    var computeWidth = 0
    var computeHeight = 0
    /**
     * This is the screen's real width minus 80dp on each side, measured once; it is used only to
     * cap portraitWidth.
     */
    private val maxBubbleWidth = ScreenUtils.getRealWidth() - 2 * DensityUtil.dp2px(80f)

    private var portraitWidth = DensityUtil.dp2px(156f)
    private var landscapeHeight = DensityUtil.dp2px(200f)
    private val minBubbleWidth = DensityUtil.dp2px(94f)
    private val defaultSize = DensityUtil.dp2px(100f)

    init {
        initAttributes(context, attrs)
    }

    /**
     * 预留属性处理扩展位置
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {

    }

    /**
     * Callers pass the short side first, so realRatio is long/short, and the pair comes back as
     * (short side, long side). Example: computeSize(300, 600) has ratio 2, which is not above 3,
     * so the long side is 156dp and the short side 300*156dp/600 = 78dp, raised to minBubbleWidth
     * (94dp).
     */
    private fun computeSize(decodeWidth: Int, decodeHeight: Int): Pair<Int, Int> {
        val realRatio = decodeHeight.toFloat() / decodeWidth.toFloat()
        val ratio = 3f
        val maxWidth: Int
        val maxHeight: Int
        if (realRatio > ratio) {
            maxHeight = landscapeHeight
            // The division in float and the toInt() truncation drop any fraction of a pixel.
            val realWidth = (decodeWidth.toFloat() * maxHeight.toFloat() / decodeHeight).toInt()
            maxWidth = if (realWidth < minBubbleWidth) minBubbleWidth else realWidth
        } else {
            maxHeight = portraitWidth
            val realWidth = (decodeWidth.toFloat() * maxHeight.toFloat() / decodeHeight).toInt()
            maxWidth = if (realWidth < minBubbleWidth) minBubbleWidth else realWidth
        }
        return Pair(maxWidth, maxHeight)
    }

    private fun clampMaxWidth() {
        if (portraitWidth > maxBubbleWidth) {
            portraitWidth = maxBubbleWidth
        }
    }

    /**
     * 计算View的预览尺寸
     *
     * 如果宽度/高度为0，则使用defaultSize
     * 长边与短边之比大于3时长边为landscapeHeight，否则为portraitWidth，
     * 短边按比例计算且不小于minBubbleWidth
     * [width ] 加载完图片的宽度
     * [height] 加载完图片的高度
     */
    fun applySize(width: Int, height: Int) {
        // This cap runs on every call, but once portraitWidth is lowered it stays lowered for this
        // view.
        clampMaxWidth()

        var tempWidth = width
        var tempHeight = height
        if (tempWidth == 0) {
            tempWidth = defaultSize
        }
        if (tempHeight == 0) {
            tempHeight = defaultSize
        }
        if (tempWidth <= tempHeight) {
            // w <= h
            val sizePair = computeSize(tempWidth, tempHeight)
            applyLayoutSize(sizePair.first, sizePair.second)
        } else {
            // w > h
            val sizePair = computeSize(tempHeight, tempWidth)
            applyLayoutSize(sizePair.second, sizePair.first)
        }
    }

    private fun applyLayoutSize(width: Int, height: Int) {
        this.computeWidth = width
        this.computeHeight = height

        // This needs the view to already have layout params; assigning them back asks for a new
        // layout.
        val layoutParams = this.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        this.layoutParams = layoutParams
    }
}
