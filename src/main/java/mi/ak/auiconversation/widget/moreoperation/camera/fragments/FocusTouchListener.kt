/*
 * Turns gestures on the viewfinder into camera actions: a confirmed single tap starts autofocus at
 * that point and animates the focus view, and a pinch scales the zoom ratio. A new instance is
 * built for each bound camera, holding that camera's zoom state and control. It reaches the views
 * through the fragment's binding. Double taps do nothing.
 */
package mi.ak.auiconversation.widget.moreoperation.camera.fragments

import android.annotation.SuppressLint
import android.graphics.Point
import androidx.camera.core.CameraControl
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.ZoomState
import androidx.lifecycle.LiveData
import com.google.common.util.concurrent.ListenableFuture
import ui.gesture.GestureTouchListener
import java.util.concurrent.TimeUnit

internal class FocusTouchListener(
    private val zoomState: LiveData<ZoomState>,
    private val cameraControl: CameraControl,
    private val fragment: CameraFragment
) : GestureTouchListener.GestureCallback {

    override fun onDoubleTap2(x: Float, y: Float) {}

    @SuppressLint("RestrictedApi")
    override fun onSingleTapConfirmed2(x: Float, y: Float) {
        val pointFactory: MeteringPointFactory = fragment.cameraBinding.fragmentCameraPreviewView.meteringPointFactory
        // The PreviewView's factory maps view coordinates to a metering point on the camera image.
        val point = pointFactory.createPoint(x, y)

        // Autofocus only, with auto-cancel after 3 seconds so the focus lock is released.
        val action: FocusMeteringAction =
            FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                .setAutoCancelDuration(3, TimeUnit.SECONDS)
                .build()
        fragment.cameraBinding.fragmentCameraFocusView.startFocus(Point(x.toInt(), y.toInt()))
        val future = cameraControl.startFocusAndMetering(action)
        // The listener runs on the main executor after the future completes, so the get() inside
        // returns at once.
        future.addListener({
            updateFocusIndicator(future, fragment)
        }, fragment.executor)
    }

    override fun onScale2(scale: Float) {
        val currentZoomRatio = zoomState.value?.zoomRatio ?: return
        // Multiplies the current ratio by the gesture's scale factor, so a 2.0 ratio with a 1.5
        // pinch asks for 3.0. No clamping is done here, and nothing happens until the zoom state
        // has a value.
        val currentRatio = currentZoomRatio * scale
        cameraControl.setZoomRatio(currentRatio)
    }

    companion object {
        /**
         * Shows success or failure on the focus view. Any exception, including a failed or
         * cancelled future, counts as a failure.
         */
        private fun updateFocusIndicator(future: ListenableFuture<FocusMeteringResult?>?, fragment: CameraFragment) {
            try {
                val result = future!!.get()
                if (result!!.isFocusSuccessful) {
                    fragment.cameraBinding.fragmentCameraFocusView.onFocusSuccess()
                } else {
                    fragment.cameraBinding.fragmentCameraFocusView.onFocusFailed()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                fragment.cameraBinding?.fragmentCameraFocusView?.onFocusFailed()
            }
        }
    }
}
