package app.ui.core;

import android.view.View;

/** A page that can show the soft keyboard for one of its views (SoftKeyboard.showKeyboard). */
public interface KeyboardHost {
    default void showKeyboard(View view) {
        SoftKeyboard.showKeyboard(this, view);
    }
}
