/*
 * A single shared instance listens to the accelerometer and compares the total acceleration with
 * gravity. Above 2.5 g it calls the most recently bound listener, at most once a second. The
 * sensor is registered on the first bind; later binds only replace the listener.
 */
package fps

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.uicore.util.AppContext
import kotlin.math.sqrt

/** Calls the bound listener when the phone is shaken (at most once a second). */
class ShakeMonitor private constructor() : SensorEventListener {

    private var listener: (() -> Unit)? = null
    private var lastShake = 0L

    fun bindShakeListener(listener: () -> Unit) {
        // Without a sensor service or an accelerometer, the listener is not stored and no shake is
        // ever reported.
        val sensors = AppContext.get().getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        if (this.listener == null) {
            sensors.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
        }
        this.listener = listener
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        // This gives the magnitude in units of g. A phone at rest reads about 1, so exceeding 2.5
        // takes a firm shake.
        val force = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH
        val now = System.currentTimeMillis()
        if (force > SHAKE_FORCE && now - lastShake > 1000) {
            lastShake = now
            listener?.invoke()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        private const val SHAKE_FORCE = 2.5f
        private val shared by lazy { ShakeMonitor() }

        @JvmStatic
        fun getInstance(): ShakeMonitor = shared
    }
}
