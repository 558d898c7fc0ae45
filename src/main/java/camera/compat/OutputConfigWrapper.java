package camera.compat;

import android.view.Surface;

/**
 * Wraps a camera output configuration kept in a holder; each API level's subclass knows its
 * holder's type.
 */
public abstract class OutputConfigWrapper {
    public final Object holder;

    public OutputConfigWrapper(Object holder) {
        this.holder = holder;
    }

    public abstract Object getOutputConfiguration();

    public abstract Surface getSurface2();

    public abstract String getPhysicalCameraId();

    public abstract void setPhysicalCameraId2(String physicalCameraId);
}
