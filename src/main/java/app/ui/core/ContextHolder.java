/*
 * Gives implementing classes a single getter for a Context.
 */
package app.ui.core;

import android.content.Context;

public interface ContextHolder {
    Context getContext();
}
