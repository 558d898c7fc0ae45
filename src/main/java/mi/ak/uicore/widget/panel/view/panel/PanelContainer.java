package mi.ak.uicore.widget.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the panels under the input bar (emoji, more operations). At most one shows at a time, and
 * none until the PanelSwitchLayout asks for one.
 */
public class PanelContainer extends FrameLayout {

    public PanelContainer(Context context) {
        this(context, null);
    }

    public PanelContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showPanel(View.NO_ID);
    }

    /** Shows the child with this id and hides the others; returns whether one was found. */
    public boolean showPanel(int id) {
        boolean found = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean show = id != View.NO_ID && child.getId() == id;
            child.setVisibility(show ? VISIBLE : GONE);
            found |= show;
        }
        return found;
    }
}
