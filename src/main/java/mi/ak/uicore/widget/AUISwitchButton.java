package mi.ak.uicore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

/**
 * The settings switch. It can be set without telling its listener, and its track colour can be
 * given as a colour resource (a plain colour or a checked-state list).
 */
public class AUISwitchButton extends SwitchCompat {

    private CompoundButton.OnCheckedChangeListener listener;

    public AUISwitchButton(Context context) {
        this(context, null);
    }

    public AUISwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.switchStyle);
    }

    public AUISwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setCheckedNoEvent(boolean checked) {
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }

    public void setBackColorRes(@ColorRes int res) {
        setTrackTintList(ContextCompat.getColorStateList(getContext(), res));
    }
}
