/*
 * A click listener that can also attach a listener to several views.
 */
package app.ui.core;

import android.view.View;

public interface ClickListenerGroup extends View.OnClickListener {
    void bindClickListeners(View.OnClickListener listener, View... views);
}
