/*
 * Posts and cancels runnables on the main-looper Handler shared through HandlerHolder, using each
 * holder as the token for its own posts.
 */
package app.ui.core;

import android.os.SystemClock;

public final class HandlerDelegate {

    public static boolean postAtTime(HandlerHolder $this$postAtTime, Runnable action, long uptimMills) {
        return HandlerHolder.handler.postAtTime(action, $this$postAtTime, uptimMills);
    }

    public static boolean postDelayed(HandlerHolder $this$postDelayed, Runnable action, long delayMills) {
        long delay = delayMills;
        long awakeTimeMills = SystemClock.uptimeMillis();
        // A negative delay is clamped, so a delay of -50 requests the current uptime and the
        // action runs as soon as possible.
        if (delay < 0) {
            delay = 0;
        }
        return $this$postDelayed.postAtUptime(action, awakeTimeMills + delay);
    }

    public static void removeCallbacks(HandlerHolder $this$removeCallbacks) {
        // Only callbacks and messages posted with this holder as token are removed, for example
        // those from postAtTime.
        HandlerHolder.handler.removeCallbacksAndMessages($this$removeCallbacks);
    }
}
