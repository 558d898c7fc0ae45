/*
 * Shares one main-looper Handler and requires posting at an absolute uptime.
 */
package app.ui.core;

import android.os.Handler;
import android.os.Looper;

public interface HandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    boolean postAtUptime(Runnable action, long uptimeMillis);
}
