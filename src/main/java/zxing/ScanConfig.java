/*
 * Groups the settings a scan reads, from decode hints and zoom to the frame rectangle,
 * orientation, beep and vibration. Each body runs throw null, which raises a NullPointerException,
 * so a subclass must override every accessor that is called.
 */
package zxing;

import android.graphics.Rect;

import com.google.zxing.DecodeHintType;

import java.util.Map;

/**
 * Scan settings; the accessors here only throw and are meant to be overridden.
 */
public class ScanConfig {

    public boolean isFullScreenScan() {
        throw null;
    }

    public boolean isAutoZoom() {
        throw null;
    }

    public boolean isTorchEnabled() {
        throw null;
    }

    public boolean isContinuous() {
        throw null;
    }

    public Map<DecodeHintType, Object> getDecodeHints() {
        throw null;
    }

    public int getOrientation() {
        throw null;
    }

    public boolean isPlayBeep() {
        throw null;
    }

    public boolean isVibrate() {
        throw null;
    }

    public int getDecodeDelay() {
        throw null;
    }

    public float getZoom() {
        throw null;
    }

    public Rect getFrameRect() {
        throw null;
    }
}
