/*
 * A FrameLayout that caps its measured width at a size read from the maxWidth style attribute,
 * while height measurement stays as the parent offers it.
 */
package mi.ak.auiconversation.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import mi.ak.auiconversation.R

class MaxWidthFrameLayout : FrameLayout {

  /**
   * Zero means no cap, and instances built with only a Context keep zero unless this is set in
   * code.
   */
  var maxWidthPx: Int = 0

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    loadAttributes(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    loadAttributes(context, attrs)
  }

  private fun loadAttributes(context: Context, attrs: AttributeSet?) {
    val value =
      context.obtainStyledAttributes(attrs, R.styleable.max_width_style)
    maxWidthPx = value.getDimensionPixelSize(R.styleable.max_width_style_maxWidth, 0)
    value.recycle()
  }


  /**
   * The cap applies only when it lies between 1 and one less than the offered size: with 1000px
   * offered and maxWidthPx 600, the children get AT_MOST 600, while 0 or 1200 passes the original
   * spec through.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val width = MeasureSpec.getSize(widthMeasureSpec)
    super.onMeasure(
      if (maxWidthPx in 1 until width) {
        MeasureSpec.makeMeasureSpec(maxWidthPx, MeasureSpec.AT_MOST)
      } else {
        widthMeasureSpec
      }, heightMeasureSpec
    )
  }
}
