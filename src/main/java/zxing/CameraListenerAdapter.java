/*
 * Bridges light-sensor callbacks to the scanner: each reading's dark flag and opacity value go
 * unchanged, with the scanner stored at construction, to the static b_2.i.
 */
package zxing;

import com.king.zxing.b_2;

import sensor.LightSensorMonitor;

/**
 * Forwards light sensor readings to the scanner.
 */
public final class CameraListenerAdapter implements LightSensorMonitor.Listener {

    public final b_2 cameraScan;

    public CameraListenerAdapter(b_2 cameraScan) {
        this.cameraScan = cameraScan;
    }

    @Override
    public final void onLightChanged(boolean tooDark, float lightOpacity) {
        b_2.i(cameraScan, tooDark, lightOpacity);
    }

}
