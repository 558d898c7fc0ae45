/*
 * Turns touches on a round button into either one photo callback or a timed video recording.
 * ACTION_DOWN arms startRecord after the long-press timeout. tick then reports progress every 100
 * ms and redraws the ring until release, lock or the 60 s limit. stop() is the one place a
 * recording ends through the listener. recordedThisPress keeps a press that recorded, or that
 * ended a locked recording, from also taking a photo.
 */
package mi.ak.auiconversation.widget.moreoperation.camera.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * The camera's capture button: a tap takes a photo; a press held past the long-press time records
 * a video while a ring fills up to [maxTime] seconds. Releasing stops the recording (too short
 * below [minTime] seconds); releasing with the finger above the tip ([isAboveTip]) locks it, and
 * the next tap stops it.
 */
class CircleProgressBtnView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Callbacks from a video press, in order: start, then progress and moves, then either locked
     * or a final too-short or stop.
     */
    interface VideoRecordListener {
        fun onRecordStart()
        fun onRecordProgress(recordTimeSeconds: Long)
        fun onMove(x: Float, y: Float)
        fun onRecordLocked()
        fun onRecordTooShort(maxTime: Int)
        fun onRecordStop()
    }

    /**
     * Set from outside while the finger moves; each fresh, unlocked press resets it to false.
     */
    var isAboveTip = false
    private val minTime = 1
    private val maxTime = 60
    private var photoListener: (() -> Unit)? = null
    private var videoListener: VideoRecordListener? = null
    private var recording = false
    private var locked = false
    /**
     * True once the current press has started or ended a recording; it blocks the photo on that
     * press's ACTION_UP.
     */
    private var recordedThisPress = false
    private var startTime = 0L
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#2F54EB")
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
    }

    /**
     * Runs only if the finger is still down after the long-press timeout, because UP and CANCEL
     * remove it.
     */
    private val startRecord = Runnable {
        recording = true
        recordedThisPress = true
        startTime = SystemClock.elapsedRealtime()
        videoListener?.onRecordStart()
        post(tick)
    }

    private val tick = object : Runnable {
        override fun run() {
            if (!recording) return
            val elapsed = SystemClock.elapsedRealtime() - startTime
            // Passes the elapsed milliseconds since startRecord, for example 2500 after two and a
            // half seconds.
            videoListener?.onRecordProgress(elapsed)
            invalidate()
            // At 60000 ms elapsed the recording ends by itself even while the finger is still
            // down.
            if (elapsed >= maxTime * 1000L) stop() else postDelayed(this, 100)
        }
    }

    fun setOnPhotoListener(listener: () -> Unit) {
        photoListener = listener
    }

    fun setOnVideoListener(listener: VideoRecordListener) {
        videoListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A press on a locked recording counts as recorded, so its ACTION_UP takes no
                // photo.
                recordedThisPress = locked
                if (locked) {
                    // stop() clears locked, so this press's ACTION_UP falls into the not-recording
                    // branch and does nothing.
                    stop()
                } else {
                    isAboveTip = false
                    postDelayed(startRecord, ViewConfiguration.getLongPressTimeout().toLong())
                }
            }
            MotionEvent.ACTION_MOVE -> if (recording && !locked) videoListener?.onMove(event.rawX, event.rawY)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                removeCallbacks(startRecord)
                when {
                    locked -> {}
                    // A short tap that never reached startRecord takes the photo; ACTION_CANCEL
                    // never does.
                    !recording -> if (event.actionMasked == MotionEvent.ACTION_UP && !recordedThisPress) photoListener?.invoke()
                    // Released while above the tip: recording goes on without the finger until the
                    // next press.
                    isAboveTip -> {
                        locked = true
                        videoListener?.onRecordLocked()
                    }
                    else -> stop()
                }
            }
        }
        // Claims every event so this view keeps receiving MOVE and UP after DOWN.
        return true
    }

    private fun stop() {
        // Guards against ending twice, for example the 60 s tick followed by a release.
        if (!recording) return
        recording = false
        locked = false
        removeCallbacks(tick)
        invalidate()
        // A recording of 700 ms is under the 1000 ms minimum and is reported as too short instead
        // of stopped.
        if (SystemClock.elapsedRealtime() - startTime < minTime * 1000L) {
            videoListener?.onRecordTooShort(maxTime)
        } else {
            videoListener?.onRecordStop()
        }
    }

    /**
     * Cancels pending work and clears state without calling any listener.
     */
    fun release() {
        removeCallbacks(startRecord)
        removeCallbacks(tick)
        recording = false
        locked = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A 200 px square at density 2 gives stroke 8, ring radius 92 and fill radius 73.6.
        val r = minOf(width, height) / 2f - ring.strokeWidth
        canvas.drawCircle(width / 2f, height / 2f, r * 0.8f, fill)
        if (recording) {
            // At 15 s elapsed the sweep is 360 * 15000 / 60000 = 90 degrees, drawn clockwise from
            // the top.
            val sweep = 360f * (SystemClock.elapsedRealtime() - startTime) / (maxTime * 1000f)
            val box = RectF(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r)
            canvas.drawArc(box, -90f, sweep, false, ring)
        }
    }
}
