/*
 * A text view in a ConstraintLayout that stays above the soft keyboard. On every global layout
 * pass it sets its bottom margin to the keyboard's height plus 16dp. The listener is added at
 * construction and removed on detach.
 */
package mi.ak.uicore.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import screen.DpUtil

class InputPanelTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            getWindowVisibleDisplayFrame(rect) // 获取可视区域
            val screenHeight = rootView.height  // 获取整个屏幕高度
            // For example, a root 2400px tall with a visible bottom of 1500px gives 900px, and 0
            // when nothing covers the window.
            val keyboardHeight = screenHeight - rect.bottom  // 键盘高度
            val margin = keyboardHeight + DpUtil.dp2px(context, 16f)
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                // Setting layoutParams requests a new layout, which fires this listener again; the
                // equality check ends that loop once the margin stops changing.
                if (bottomMargin != margin) {
                    bottomMargin = margin
                    layoutParams = this
                }
            }
        }

    init {
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }
}
