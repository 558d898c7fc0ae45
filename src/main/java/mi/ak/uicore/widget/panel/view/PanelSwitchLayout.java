package mi.ak.uicore.widget.panel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import mi.ak.uicore.widget.panel.view.panel.PanelContainer;
import operation.OperationView;

/**
 * Switches the area under a chat's input bar between nothing, the soft keyboard and one of the
 * PanelContainer's panels. A panel that is an OperationView opens when its trigger view is tapped.
 */
public class PanelSwitchLayout extends LinearLayout {

    public static final int PANEL_NONE = -1;
    public static final int PANEL_KEYBOARD = 0;

    public PanelSwitchLayout(Context context) {
        this(context, null);
    }

    public PanelSwitchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelSwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        PanelContainer panels = findPanelContainer();
        for (int i = 0; panels != null && i < panels.getChildCount(); i++) {
            View panel = panels.getChildAt(i);
            if (!(panel instanceof OperationView)) continue;
            OperationView operation = (OperationView) panel;
            View trigger = findViewById(operation.getBindingTriggerViewId());
            if (trigger == null) continue;
            trigger.setOnClickListener(v -> {
                if (panel.getVisibility() == VISIBLE && operation.canSwitch()) {
                    checkoutPanel(PANEL_KEYBOARD, true);
                } else {
                    checkoutPanel(panel.getId(), false);
                }
            });
        }
    }

    /**
     * PANEL_NONE closes panels and keyboard; PANEL_KEYBOARD closes the panels and, if
     * showKeyboard, opens the keyboard for the focused input; any other id shows that panel.
     * Returns whether the state could be reached.
     */
    public boolean checkoutPanel(int panelId, boolean showKeyboard) {
        PanelContainer panels = findPanelContainer();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = findFocus();
        if (panelId == PANEL_KEYBOARD) {
            if (panels != null) panels.showPanel(View.NO_ID);
            if (showKeyboard && focused != null && imm != null) {
                imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
            }
            return true;
        }
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        if (panels == null) return panelId == PANEL_NONE;
        return panels.showPanel(panelId == PANEL_NONE ? View.NO_ID : panelId) || panelId == PANEL_NONE;
    }

    private PanelContainer findPanelContainer() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof PanelContainer) return (PanelContainer) getChildAt(i);
        }
        return null;
    }
}
