/*
 * Keeps the same wrapping scheme as OutputConfigCompatApi21 but with a ConfigHolderApi26 that
 * carries only the OutputConfiguration and a physical camera id, with no shared flag.
 * Constructors, wrap2 and the overridden accessors all expect that holder, and the inherited
 * getSurface2 reaches the configuration through the override below.
 */
package camera.compat;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import androidx.core.util.Preconditions;

import java.util.Objects;

public class OutputConfigCompatApi26 extends OutputConfigCompatApi21{
    public OutputConfigCompatApi26(Surface surface) {
        this(new ConfigHolderApi26(new OutputConfiguration(surface)));
    }

    @Override
    public Object getOutputConfiguration() {
        // A ConfigHolderApi21 fails this check with IllegalArgumentException, so the two holder
        // types cannot be mixed.
        Preconditions.checkArgument(holder instanceof ConfigHolderApi26);
        return ((ConfigHolderApi26) holder).outputConfiguration;
    }

    public OutputConfigCompatApi26(Object obj) {
        super(obj);
    }

    public static OutputConfigCompatApi26 wrap2(OutputConfiguration configuration) {
        return new OutputConfigCompatApi26(new ConfigHolderApi26(configuration));
    }

    @Override
    public String getPhysicalCameraId() {
        // Casts without a check; any other holder type throws ClassCastException.
        return ((ConfigHolderApi26)holder).physicalCameraId;
    }

    @Override
    public void setPhysicalCameraId2(String physicalCameraId) {
        ((ConfigHolderApi26)holder).physicalCameraId = physicalCameraId;
    }

    public static final class ConfigHolderApi26 {
        public final OutputConfiguration outputConfiguration;
        public String physicalCameraId;

        public ConfigHolderApi26(OutputConfiguration outputConfiguration) {
            this.outputConfiguration = outputConfiguration;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ConfigHolderApi26)) {
                return false;
            }
            final ConfigHolderApi26 other = (ConfigHolderApi26) o;
            return Objects.equals(outputConfiguration, other.outputConfiguration)
                    && Objects.equals(physicalCameraId, other.physicalCameraId);
        }

        @Override
        public int hashCode() {
            int result = outputConfiguration.hashCode();
            result ^= 0x1f;
            // Same multiply-by-31 mixing as the parent holder; a configuration hash of 1 becomes
            // 30 after the XOR, and a null id gives 0 ^ 30 * 31 = 930.
            result = (physicalCameraId == null ? 0 : physicalCameraId.hashCode()) ^ ((result << 5) - result);
            return result;
        }

    }
}
