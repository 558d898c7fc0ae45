/*
 * Wraps a camera2 OutputConfiguration and extra per-output settings in a ConfigHolderApi21, which
 * becomes the holder that the OutputConfigWrapper base stores. Building from a Surface or through
 * wrap creates that holder, and the accessors cast it back to read the configuration, its Surface
 * or the physical camera id. The physical camera id is kept only in the holder and never passed to
 * the OutputConfiguration.
 */
package camera.compat;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import androidx.core.util.Preconditions;

import java.util.Objects;

public class OutputConfigCompatApi21 extends OutputConfigWrapper{
    /**
     * Goes through the Object constructor so the base class receives the holder, not the bare
     * OutputConfiguration.
     */
    public OutputConfigCompatApi21(Surface surface) {
        this(new ConfigHolderApi21(new OutputConfiguration(surface)));
    }

    @Override
    public Object getOutputConfiguration() {
        // Throws IllegalArgumentException when the holder is another type, such as a bare
        // OutputConfiguration handed to the Object constructor.
        Preconditions.checkArgument(holder instanceof ConfigHolderApi21);
        return ((ConfigHolderApi21) holder).outputConfiguration;
    }

    public OutputConfigCompatApi21(Object obj) {
        super(obj);
    }

    public static OutputConfigCompatApi21 wrap(OutputConfiguration configuration) {
        return new OutputConfigCompatApi21(new ConfigHolderApi21(configuration));
    }

    @Override
    public Surface getSurface2() {
        // Calls getOutputConfiguration through this, so a subclass that stores a different holder
        // still unwraps it with its own override.
        OutputConfiguration outputConfiguration = (OutputConfiguration) this.getOutputConfiguration();
        return outputConfiguration.getSurface();
    }

    @Override
    public String getPhysicalCameraId() {
        // Casts without a check, so a holder of another type throws ClassCastException here.
        return ((ConfigHolderApi21)holder).physicalCameraId;
    }

    @Override
    public void setPhysicalCameraId2(String physicalCameraId) {
        ((ConfigHolderApi21)holder).physicalCameraId = physicalCameraId;
    }

    public static final class ConfigHolderApi21 {
        public final OutputConfiguration outputConfiguration;
        public boolean shared;
        public String physicalCameraId;

        public ConfigHolderApi21(OutputConfiguration outputConfiguration) {
            this.outputConfiguration = outputConfiguration;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ConfigHolderApi21)) {
                return false;
            }
            final ConfigHolderApi21 other = (ConfigHolderApi21) o;
            return Objects.equals(outputConfiguration, other.outputConfiguration)
                    && shared == other.shared
                    && Objects.equals(physicalCameraId, other.physicalCameraId);
        }

        @Override
        public int hashCode() {
            int result = outputConfiguration.hashCode();
            result ^= 0x1f;
            // (result << 5) - result equals result * 31; a configuration hash of 1 becomes 30
            // after the XOR, then 0 ^ 930 = 930 with shared false, then 28830 with a null id.
            result = (shared ? 1 : 0) ^ ((result << 5) - result);
            result = (physicalCameraId == null ? 0 : physicalCameraId.hashCode()) ^ ((result << 5) - result);
            return result;
        }

    }
}
