/*
 * These helpers take a ClickListenerGroup as their first argument and attach click listeners to
 * views, either a given listener or the group itself.
 */
package app.ui.core;

import android.view.View;

public final class ClickListeners {

    public static void applyClickListener(ClickListenerGroup $this$applyClickListener,
                                          View.OnClickListener listener, View... views) {
        // Every view gets the same listener instance; an empty array does nothing, and a null
        // element throws NullPointerException.
        int length = views.length;
        for (int i = 0; i < length; i++) {
            View view = views[i];
            view.setOnClickListener(listener);
        }
    }

    // No-op by default.
    public static void clearView(ClickListenerGroup $this$clearView, View view) {
    }

    public static void setClickListeners(ClickListenerGroup $this$setClickListeners,
                                         View... views) {
        // The group is passed as the listener because it is itself an OnClickListener.
        $this$setClickListeners.bindClickListeners($this$setClickListeners, views);
    }
}
