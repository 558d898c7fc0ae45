/*
 * A FrameLayout that lets the user drag its content downward to close it. It steals mostly
 * vertical drags from its children, moves, shrinks and fades a background drawable while the
 * finger moves, and on release either animates away or springs back. Interception and touch
 * handling share the gesture start in downX and downY, and slidingUp keeps the direction of the
 * last move for the dismiss animation. Progress and outcome go to ScrollListener through onSlide,
 * onClosed and onReset, and setCancel switches the whole behavior off.
 */
package mi.ak.auiconversation.widget.component.valrora

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

class AUISlideCloseLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Raw screen coordinates of the last ACTION_DOWN, which stay at -1 until one arrives.
     */
    private var downY = -1;
    private var downX = -1;
    private var slidingUp: Boolean = false
    var mScrollListener: ScrollListener? = null
    /**
     * Its alpha drops as the drag grows, and it is touched only when it is non-null.
     */
    var mBackground: Drawable? = null;
    private var canceled: Boolean = false

    fun setCancel(cancel: Boolean) {
        canceled = cancel
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (canceled) return false
        // Multi-touch gestures are never intercepted, so they keep going to the children.
        if (ev.pointerCount > 1) return false
        val eventY: Int = ev.rawY.toInt()
        val eventX: Int = ev.rawX.toInt()
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                // Intercepts only when vertical travel beats horizontal travel by more than 50px:
                // dx 20 and dy 80 give 70 < 80, so the drag is taken.
                if (abs(eventX - downX) + 50 < abs(eventY - downY)) {
                    return true
                }
            }
            MotionEvent.ACTION_DOWN -> {
                downX = eventX
                downY = eventY
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (canceled) return false
        val eventY: Int = event.rawY.toInt()
        val eventX: Int = event.rawX.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX.toInt()
                downY = eventY
            }
            MotionEvent.ACTION_MOVE -> {
                // Upward moves only set slidingUp, because the view follows the finger downward
                // only.
                val moveToUp = eventY - downY <= 0
                slidingUp = moveToUp
                if (!moveToUp) {
                    translationY = (eventY - downY).toFloat()
                    val base = (eventY - downY) * 1.0f / eventY
                    scaleX = 1 - base
                    scaleY = 1 - base
                    if (mBackground != null) {
                        // Alpha grows with drag distance over view height: a 400px drag on an
                        // 800px view gives 255*400/800 = 127, so the background drops to 128 and
                        // onSlide receives about 0.5.
                        val alpha = (255 * abs((eventY - downY) * 1.0f)).toInt() / height
                        mBackground?.alpha = 255 - alpha
                        mScrollListener?.onSlide(alpha * 1.0F / 255)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // A release past a quarter of the height closes the view, which is 200px on an
                // 800px view.
                val base = height / 4
                if (abs(translationY) > base) {
                    animateDismiss()
                } else {
                    animateBack()
                }
            }
        }
        // Returning true keeps the later moves and the release of this gesture coming here.
        return true
    }

    private fun animateDismiss() {
        // Moves the view off by its full height, upward if the last move went up and downward
        // otherwise.
        val animator = ObjectAnimator.ofFloat(
            this,
            "translationY",
            translationY,
            if (slidingUp) -height.toFloat() else height.toFloat()
        )
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                mBackground?.alpha = 0
                mScrollListener?.onClosed()
            }
        })
        animator.addUpdateListener {
            if (mBackground != null) {
                val alpha = (255 * abs(translationY * 1.0f)).toInt() / height
                mBackground?.alpha = 255 - alpha
            }
        }
        animator.duration = 200
        animator.start()
    }

    @SuppressLint("Recycle")
    private fun animateBack() {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            this@AUISlideCloseLayout,
            PropertyValuesHolder.ofFloat("translationY", translationY, 0F),
            PropertyValuesHolder.ofFloat("scaleX", this@AUISlideCloseLayout.scaleX, 1F),
            PropertyValuesHolder.ofFloat("scaleY", this@AUISlideCloseLayout.scaleX, 1F)
        )
        animator.duration = 200
        animator.start()
        if (mBackground != null) {
            mBackground?.alpha = 255
            mScrollListener?.onReset()
        }
    }

    interface ScrollListener {
        fun onSlide(progress: Float)
        fun onClosed()
        fun onReset()
    }
}
