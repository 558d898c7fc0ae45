/*
 * A six-digit code input made of a row of six boxes under a transparent EditText that fills the
 * view. The EditText sits on top, takes the taps and keyboard input, and its watcher sends every
 * text change to onCodeChanged. onCodeChanged copies each character into its box and then tells
 * the listener when the code reaches six characters or becomes empty. requestInputFocus opens the
 * keyboard, and clearInput empties the field, which runs the same path.
 */
package mi.ak.uicore.widget.verificationcodeInputView;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import watcher.SimpleTextWatcher;

/**
 * The SMS code input: six boxes showing the digits typed into one hidden field. When the sixth
 * digit is typed the listener gets the code; when the field is emptied it is told so.
 */
public class VerificationCodeInputView extends FrameLayout {

    public interface OnInputListener {
        void onInputComplete(String code);

        void onInputCleared();
    }

    /**
     * Both the number of boxes and the maximum length of the field.
     */
    private static final int LENGTH = 6;

    private final TextView[] boxes = new TextView[LENGTH];
    private final EditText input;
    private OnInputListener listener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        // 8dp of space goes before every box but the first, so six boxes share the row width minus
        // five gaps.
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            box.setBackgroundResource(mi.ak.uicore.R.drawable.auicore_radius_8_width_1_gray_bg);
            // A width of 0 with weight 1 splits the remaining width equally among the boxes.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            lp.setMargins(i == 0 ? 0 : gap, 0, 0, 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        // The row is added before the input, so the input is drawn above it and receives touches
        // first.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the text at LENGTH characters, so the code never grows past the
        // boxes.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // Transparent text, no background and no cursor leave the field invisible; only the boxes
        // show the digits.
        input.setTextColor(Color.TRANSPARENT);
        input.setBackground(null);
        input.setCursorVisible(false);
        input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.toString());
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void onCodeChanged(String code) {
        for (int i = 0; i < LENGTH; i++) {
            // Box i shows character i, or nothing: "123" fills boxes 0 to 2 and blanks 3 to 5.
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        // The boxes are updated even when no listener is set.
        if (listener == null) return;
        // Lengths 1 to 5 produce no callback; any change that leaves six characters reports the
        // code, including a setText of a six-character string.
        if (code.length() == LENGTH) {
            listener.onInputComplete(code);
        } else if (code.isEmpty()) {
            listener.onInputCleared();
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    public void clearInput() {
        // This runs onCodeChanged with "", so the boxes blank and the listener gets
        // onInputCleared.
        input.setText("");
    }

    public void requestInputFocus() {
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; the keyboard is then simply not requested.
        if (imm != null) imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }
}
