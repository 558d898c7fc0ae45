/*
 * Each builder keeps its own position, icon, style and duration. Both the static path and the
 * builder create the Toast through MainThread.runOnUiThread, so they can be called from any
 * thread. Empty messages are dropped before anything is posted.
 */
package app.uicore.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toasts. The static show methods give a plain short toast; make() builds a styled one
 * ("dark" or "light" background, optional icon, position) shown by show(String).
 */
public final class ToastUtils {

    /**
     * Defaults: centred with no offset, no icon, the dark style and the short duration.
     */
    private int gravity = Gravity.CENTER;
    private int xOffset;
    private int yOffset;
    /**
     * 0 means no icon; only a positive id is drawn.
     */
    private int iconRes;
    /**
     * Any value other than "light", null included, gives the dark look.
     */
    private String style = "dark";
    private boolean autoClose = true;

    private ToastUtils() {
    }

    public static ToastUtils make() {
        return new ToastUtils();
    }

    public static void show(CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        MainThread.runOnUiThread(() -> Toast.makeText(AppContext.get(), message, Toast.LENGTH_SHORT).show());
    }

    public static void show(@StringRes int resId) {
        // The cast picks the CharSequence overload, so this doesn't call itself.
        show((CharSequence) AppContext.get().getString(resId));
    }

    public ToastUtils setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        return this;
    }

    public ToastUtils setIcon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public ToastUtils setStyle(String style) {
        this.style = style;
        return this;
    }

    /** A null or true value closes the toast after the short duration; false keeps it for the long one. */
    public ToastUtils setAutoClose(Boolean autoClose) {
        this.autoClose = autoClose == null || autoClose;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void show(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        MainThread.runOnUiThread(() -> {
            // makeText sets the duration; the toast's own view is replaced below by the custom
            // TextView.
            Toast toast = Toast.makeText(AppContext.get(), message, autoClose ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
            boolean light = "light".equals(style);
            TextView view = new TextView(AppContext.get());
            int padding = DensityUtil.dp2px(12f);
            // The padding is 12 dp on the sides and 6 dp at top and bottom; the gap before the
            // icon is also 6 dp.
            view.setPadding(padding, padding / 2, padding, padding / 2);
            view.setText(message);
            view.setTextColor(light ? Color.BLACK : Color.WHITE);
            GradientDrawable background = new GradientDrawable();
            // 0xCC000000 is black with alpha 204 of 255, about 80% opaque, so the dark style lets
            // some of the screen show through.
            background.setColor(light ? Color.WHITE : 0xCC000000);
            background.setCornerRadius(DensityUtil.dp2px(8f));
            view.setBackground(background);
            if (iconRes > 0) {
                view.setCompoundDrawablePadding(padding / 2);
                // The icon sits left of the text at its intrinsic size.
                view.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
            }
            toast.setView(view);
            toast.setGravity(gravity, xOffset, yOffset);
            toast.show();
        });
    }
}
