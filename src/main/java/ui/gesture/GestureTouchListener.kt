/*
 * Feeds each touch first to a scale detector, and to a tap detector only while no pinch is in
 * progress. It reports single taps, double taps and scale factors to an optional callback. It
 * consumes every event.
 */
package ui.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

class GestureTouchListener(context: Context) : View.OnTouchListener {

    interface GestureCallback {
        fun onSingleTapConfirmed2(x: Float, y: Float)
        fun onDoubleTap2(x: Float, y: Float)
        fun onScale2(scale: Float)
    }

    /**
     * The scale detector sees the event first, so isInProgress already reflects this event when
     * the tap detector is skipped during a pinch.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }
        // Returning true keeps the view receiving the rest of the gesture's events.
        return true
    }

    /**
     * While this is null, detected gestures are dropped.
     */
    var listener: GestureCallback? = null

    private val tapListener = object : GestureDetector.SimpleOnGestureListener() {
        // Fires only after the double-tap timeout passes without a second tap, so a double tap
        // never also reports a single tap.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener?.onSingleTapConfirmed2(e.x, e.y)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            listener?.onDoubleTap2(e.x, e.y)
            return true
        }
    }

    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleFactor is relative to the previous scale event, so 1.1 means the pinch span
            // grew 10% since then.
            listener?.onScale2(detector.scaleFactor)
            return true
        }
    }

    /**
     * Declared after the listener objects because property initializers run in declaration order,
     * so tapListener and scaleListener exist by the time the detectors are built.
     */
    private var gestureDetector = GestureDetector(context, tapListener)
    private var scaleDetector = ScaleGestureDetector(context, scaleListener)
}
