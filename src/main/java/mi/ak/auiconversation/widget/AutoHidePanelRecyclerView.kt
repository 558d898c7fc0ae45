package mi.ak.auiconversation.widget

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import conversation.ui.ChatAdapter as AUIChatMessageListAdapter
import util.PanelSwitchListener
import android.util.AttributeSet

/**
 * recyclerView set touch, gesture, etc listener
 */
class AutoHidePanelRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

  // set a listener for toggle the message panel
  private var panelSwitchHelper: PanelSwitchListener? = null

  private val gestureDetector = TouchGestureDetector(context, PanelGestureListener())

  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
    // Copied to a local so the smart cast to AUIChatMessageListAdapter holds.
    val adapter = adapter
    // a new touch on the message list clears the adapter's highlight
    if (ev!!.action == MotionEvent.ACTION_DOWN && adapter is AUIChatMessageListAdapter) {
      adapter.clearHighlight()
    }
    return super.dispatchTouchEvent(ev)
  }

  /**
   * the touch event listener
   */
  override fun onTouchEvent(e: MotionEvent?): Boolean {
    // The detector only observes here; its result is ignored so super still handles every event
    // for scrolling.
    gestureDetector.onTouchEvent(e)
    return super.onTouchEvent(e)
  }

  fun setPanelSwitchHelper(helper: PanelSwitchListener?) {
    // Passing null detaches the helper; flings and taps then hide nothing.
    panelSwitchHelper = helper
  }

  /**
   * panel gesture listener
   */
  private inner class PanelGestureListener : GestureDetector.SimpleOnGestureListener() {
    /**
     * Any fling, in any direction, hides the panel, as does a single tap; super's return value is
     * kept.
     */
    override fun onFling(
      e1: MotionEvent?,
      e2: MotionEvent?,
      velocityX: Float,
      velocityY: Float
    ): Boolean {
      panelSwitchHelper?.hidePanel()
      return super.onFling(e1, e2, velocityX, velocityY)
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
      panelSwitchHelper?.hidePanel()
      return super.onSingleTapUp(e)
    }
  }

  /**
   * gesture detect the touch event
   */
  private class TouchGestureDetector(
    context: Context,
    listener: PanelGestureListener
  ) : GestureDetector(context, listener)
}
