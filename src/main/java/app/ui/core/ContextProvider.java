/*
 * Supplies both a Context and Resources; ResourceHelper uses both getters.
 */
package app.ui.core;

import android.content.Context;
import android.content.res.Resources;

public interface ContextProvider {
    Context getContext();

    Resources getResources();
}
