/*
 * Opens the soft keyboard for a view, and returns quietly when the view is null or no input method
 * manager is available.
 */
package app.ui.core;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SoftKeyboard {

    public static void showKeyboard(KeyboardHost $this$showKeyboard, View view) {
        if (view == null) {
            return;
        }
        // The receiver is never used; the view's own context supplies the input method manager.
        Context applicationContext = view.getContext();
        Object systemService = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodManager manager = (InputMethodManager) systemService;
        if (manager == null) {
            return;
        }
        manager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }
}
