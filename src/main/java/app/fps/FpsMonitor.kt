/*
 * Counts Choreographer frames on the main thread and, once per second on a background
 * HandlerThread, turns that count into frames per second. The result is shown in a floating
 * TextView and logged. setMonitoring flips the volatile running flag and posts a visibility
 * refresh to the main thread; turning it on restarts tracking. Both doFrame and the per-second
 * runnable stop re-posting themselves once running is false. frameCount, lastFrameNanos and
 * lastReportNanos are written by the frame callback and read and reset by the FPS thread.
 */
package app.fps

import app.alliance2.AllianceRouter
import android.annotation.SuppressLint
import android.os.Handler
import android.os.HandlerThread
import android.view.Choreographer
import android.widget.TextView
import androidx.core.view.isVisible
import floatmanager.FloatManager
import floatview.FloatView
import log.Logger
import app.uicore.util.AppContext
import app.uicore.util.MainThread

@SuppressLint("StaticFieldLeak")
object FpsMonitor : Choreographer.FrameCallback {

    /**
     * Created in init, registered with FloatManager, and kept hidden until monitoring is switched
     * on.
     */
    private val overlayView: TextView
    private var frameCount = 0
    /**
     * Timestamp of the last report; 0 means no baseline yet, which makes calculateFps adopt one
     * and skip that round.
     */
    private var lastReportNanos = 0L
    private var lastFrameNanos = 0L

    @Volatile
    private var running = false

    private var handler: Handler? = null
    /**
     * Lazy, so the thread is only started the first time tracking starts.
     */
    private val fpsThread: HandlerThread by lazy {
        HandlerThread("FPSThread").also { it.start() }
    }

    /**
     * Reschedules itself every 1000 ms for as long as running stays true.
     */
    private val updateRunnable: Runnable = object : Runnable {
        override fun run() {
            if (!running) return
            FpsMonitor.calculateFps()
            handler?.postDelayed(this, 1 * 1000L)
        }
    }

    init {
        overlayView = TextView(AppContext.getApplication().applicationContext)
        val dragger = FloatView.builder().apply {
            setView(overlayView)
            setEnableDefaultBackEvent()
        }.build()
        FloatManager.add(dragger)
        overlayView.isVisible = false
    }

    /**
     * Choreographer callbacks fire once, so each frame re-registers this callback to keep
     * counting.
     */
    override fun doFrame(frameTimeNanos: Long) {
        if (!running) return
        frameCount++
        lastFrameNanos = frameTimeNanos
        Choreographer.getInstance().postFrameCallback(this)
    }

    fun isRunning(): Boolean = running

    fun setMonitoring(isOn: Boolean) {
        running = isOn
        MainThread.post {
            refreshVisibility()
        }
    }

    private fun refreshVisibility() {
        overlayView.isVisible = running
        if (running) {
            startFrameTracking()
        }
    }

    /**
     * 开始计算帧率
     */
    private fun startFrameTracking() {
        // Tracking starts only while AllianceRouter.isEnabled() returns false.
        if (AllianceRouter.isEnabled()) {
            return
        }
        // Baseline in the System.nanoTime time base, which is the same base as Choreographer frame
        // times.
        lastReportNanos = System.nanoTime()
        if (handler == null) {
            handler = Handler(fpsThread.looper)
        }
        // Removing before posting leaves exactly one frame callback and one pending runnable when
        // tracking is started more than once.
        Choreographer.getInstance().removeFrameCallback(this)
        handler?.removeCallbacks(updateRunnable)
        Choreographer.getInstance().postFrameCallback(this)
        handler?.postDelayed(updateRunnable, 1 * 1000L)
    }

    @SuppressLint("SetTextI18n")
    private fun calculateFps() {
        if (lastReportNanos == 0L) {
            lastReportNanos = lastFrameNanos
            return
        }
        val elapsedNanos = lastFrameNanos - lastReportNanos
        val elapsedSec = elapsedNanos / 1_000_000_000f
        // For example, 60 frames with frames 1.0 s apart gives 60. The baseline then moves to the
        // last frame time and the count restarts at 0.
        if (frameCount > 0 || elapsedSec > 0f) {
            val currentFps = (frameCount / elapsedSec).toInt()
            lastReportNanos = lastFrameNanos
            frameCount = 0
            MainThread.post {
                showFps(currentFps)
            }
            Logger.e("FPS", "当前帧率为：${currentFps}")
        }
    }

    private fun showFps(fps: Int) {
        overlayView.text = "当前帧率为：${fps}"
    }
}
