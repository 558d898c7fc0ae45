/*
 * Stores the platform OutputConfiguration itself as the holder and hands the physical camera id to
 * it rather than keeping a separate copy.
 */
package camera.compat;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import androidx.core.util.Preconditions;

public class OutputConfigCompatApi28 extends OutputConfigCompatApi26{
    public OutputConfigCompatApi28(Surface surface) {
        // Resolves to the Object constructor, since an OutputConfiguration is not a Surface, so
        // the holder is the configuration itself.
        super(new OutputConfiguration(surface));
    }

    // The OutputConfiguration itself is held directly, without a holder object.
    @Override
    public Object getOutputConfiguration() {
        Preconditions.checkArgument(holder instanceof OutputConfiguration);
        return holder;
    }

    public OutputConfigCompatApi28(Object obj) {
        super(obj);
    }

    public static OutputConfigCompatApi28 wrap3(OutputConfiguration configuration) {
        return new OutputConfigCompatApi28(configuration);
    }

    @Override
    public String getPhysicalCameraId() {
        // Always null, whatever setPhysicalCameraId2 stored on the configuration.
        return null;
    }

    @Override
    public void setPhysicalCameraId2(String physicalCameraId) {
        ((OutputConfiguration)getOutputConfiguration()).setPhysicalCameraId(physicalCameraId);
    }
}
