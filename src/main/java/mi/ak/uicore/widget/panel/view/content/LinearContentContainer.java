package mi.ak.uicore.widget.panel.view.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The content part of a PanelSwitchLayout (the message list and the input bar), laid out as a
 * LinearLayout.
 */
public class LinearContentContainer extends LinearLayout {

    public LinearContentContainer(Context context) {
        this(context, null);
    }

    public LinearContentContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearContentContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
