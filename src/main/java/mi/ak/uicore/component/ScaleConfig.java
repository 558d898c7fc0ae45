/*
 * Lazily reads the saved scale size from default preferences and caches it in a process-wide
 * singleton.
 */
package mi.ak.uicore.component;

import app.uicore.util.PrefsStore;

public class ScaleConfig {
    public int defaultScale = 16;
    public int scale = -1;

    public static String scaleSizeKey = "key_scale_size";

    public static class ScaleConfigHolder {
        public static ScaleConfig instance = new ScaleConfig();

        public static ScaleConfig getInstance() {
            return instance;
        }
    }

    public static ScaleConfig getInstance() {
        return ScaleConfigHolder.getInstance();
    }

    public int getScale() {
        // -1 marks the value as not yet loaded. A missing key yields 0, which is cached, so later
        // writes to the preference are not seen through this instance.
        if (scale < 0) {
            scale = PrefsStore.getDefault().getInt(scaleSizeKey, 0);
        }

        return scale;
    }
}
