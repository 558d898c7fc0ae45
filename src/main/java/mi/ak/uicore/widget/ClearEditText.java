/*
 * Adds a tappable clear icon in the end compound-drawable slot of an AppCompatEditText. The icon's
 * visibility is recomputed after every text change and on each focus change. Only the end slot is
 * replaced, so start, top and bottom drawables set elsewhere are kept. A touch released over the
 * end drawable's area empties the text, then runs the optional clear callback and consumes the
 * event.
 */
package mi.ak.uicore.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import mi.ak.uicore.R;
import watcher.SimpleTextWatcher;

/**
 * An EditText with a clear icon at its end, shown while it has focus and text; a tap on the icon
 * empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearIcon;
    private Runnable onClear;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = ContextCompat.getDrawable(context, R.drawable.auicore_icon_clear_black);
        if (clearIcon != null) {
            // setCompoundDrawablesRelative draws a drawable at its own bounds, so without these
            // the icon would have zero size, and the touch test below reads its width from them.
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        updateClearIcon();
    }

    /** Runs after the clear icon has emptied the field. */
    public void setOnClearListener(Runnable onClear) {
        this.onClear = onClear;
    }

    private void updateClearIcon() {
        // The super constructor sets text before the icon exists.
        if (clearIcon == null) return;
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // Only x is tested, and the zone runs from the view's edge through the padding and the
        // icon; in LTR with width 400, right padding 16 and a 48 px icon, any x of 336 or more
        // counts. Only ACTION_UP is matched, so the down and move events still reach the EditText.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && (getLayoutDirection() == LAYOUT_DIRECTION_RTL
                        ? event.getX() <= getPaddingLeft() + end.getBounds().width()
                        : event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width())) {
            setText("");
            if (onClear != null) onClear.run();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
