/*
 * Keeps the target rotation of the photo and video use cases in step with how the device is held,
 * using the sensor angle that OrientationEventListener reports.
 */
package mi.ak.auiconversation.widget.moreoperation.camera.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.view.OrientationEventListener
import android.view.Surface

internal class OrientationListener(private val fragment: CameraFragment, context: Context) :
    OrientationEventListener(context) {
    @SuppressLint("RestrictedApi")
    override fun onOrientationChanged(orientation: Int) {
        // -1 means the angle is unknown, for example when the device lies flat, so the rotation is
        // left as it was. Otherwise angles fall into 90-degree buckets: 100 gives ROTATION_270,
        // 200 gives ROTATION_180, and 20 or 330 give ROTATION_0.
        if (orientation == -1) return
        //Resets the target rotation of the capture use cases.
        val rotation = when (orientation) {
            in 45 until 135 -> Surface.ROTATION_270
            in 135 until 225 -> Surface.ROTATION_180
            in 225 until 315 -> Surface.ROTATION_90
            else -> Surface.ROTATION_0
        }
        // Only the saved photos and videos take this rotation; the preview is not changed.
        fragment.imageCapture.run {
            targetRotation = rotation
        }
        fragment.videoCapture.run {
            setTargetRotation(rotation)
        }
    }
}
