/*
 * Builds the drawer panel in code and adds it as a start-gravity child once inflation is done,
 * leaving the inflated content as the first child. Row clicks report to one OnDrawerListener; the
 * main row and the organisation rows also change the selection and close the drawer. The selection
 * is held as mainSelected plus selectedOrgId, and each change rebuilds the organisation rows so
 * that the bold style follows it. A drawer state listener keeps the last state, which is used to
 * report each movement's start and by isOpened.
 */
package mi.ak.auimain.widget.drawer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.List;

import mi.ak.auimain.R;
import mi.ak.imlib.model.alliance.AIMAllianceInfo;

/**
 * The main screen's drawer: the main (default) entry, the user's organisations, an entry to join or
 * create one, and two actions (what's new, settings). The layout's only child is the main content;
 * the drawer panel is built here.
 */
public class AUIDrawerLayout extends DrawerLayout {

    /**
     * Each call is null-checked, so clicks made before setMOnDrawerListener only do their own
     * selection and closing.
     */
    public interface OnDrawerListener {
        void onFirstAction();

        void onSecondAction();

        /** The drawer starts to open or close; tells whether the main entry is selected. */
        void onAnimationStart2(boolean isMainOrg);

        /** The main entry (isDefaultOrg, info null), an organisation, or join/create (both false/null). */
        void onOrgSelected(boolean isDefaultOrg, @Nullable AIMAllianceInfo info);
    }

    private final LinearLayout panel;
    private final TextView mainItem;
    private final LinearLayout orgList;
    private final List<AIMAllianceInfo> orgs = new ArrayList<>();
    private OnDrawerListener listener;
    /**
     * Takes priority over selectedOrgId: while it is true, no organisation row is bold, even one
     * whose id matches.
     */
    private boolean mainSelected;
    private String selectedOrgId;
    /**
     * The last state the drawer listener saw; it starts at idle, so the first movement counts as a
     * start.
     */
    private int lastState = STATE_IDLE;

    public AUIDrawerLayout(@NonNull Context context) {
        this(context, null);
    }

    public AUIDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AUIDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // Clickable so that taps on empty panel space are consumed instead of reaching the content
        // underneath.
        panel.setClickable(true);
        mainItem = row(context.getString(R.string.auimain_drawer_main), v -> {
            setMainItemSelected(true);
            if (listener != null) listener.onOrgSelected(true, null);
            close();
        });
        panel.addView(mainItem);
        orgList = new LinearLayout(context);
        orgList.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(orgList);
        // Height 0 with weight 1 gives the scrolling list whatever space the fixed rows leave, so
        // the bottom rows stay visible.
        panel.addView(scroll, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        // The join/create row only reports; it neither changes the selection nor closes the
        // drawer.
        panel.addView(row(context.getString(R.string.auimain_drawer_add_org), v -> {
            if (listener != null) listener.onOrgSelected(false, null);
        }));
        panel.addView(row(context.getString(R.string.auimain_drawer_banner), v -> {
            if (listener != null) listener.onFirstAction();
        }));
        panel.addView(row(context.getString(R.string.auimain_drawer_setting), v -> {
            if (listener != null) listener.onSecondAction();
        }));
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                // Fires only when leaving idle: idle to dragging fires once and dragging to
                // settling does not, so each movement gives one callback with the selection as it
                // stands then.
                if (lastState == STATE_IDLE && newState != STATE_IDLE && listener != null) {
                    listener.onAnimationStart2(mainSelected);
                }
                lastState = newState;
            }
        });
    }

    /** The panel goes after the layout's content, so it is drawn over it. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 280 dp wide and full height; the START gravity is what makes DrawerLayout treat it as
        // the drawer.
        LayoutParams lp = new LayoutParams(dp(280), LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.START;
        addView(panel, lp);
    }

    private int dp(float dp) {
        // Scales by the display density and truncates; for example, 16 dp at density 2.0 gives 32
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private TextView row(CharSequence text, View.OnClickListener click) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setPadding(dp(16), dp(12), dp(16), dp(12));
        row.setOnClickListener(click);
        return row;
    }

    public void setMOnDrawerListener(OnDrawerListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<AIMAllianceInfo> list) {
        // Clears before adding so the list is replaced, not appended; a null list leaves it empty.
        orgs.clear();
        if (list != null) orgs.addAll(list);
        refreshOrgList();
    }

    /** Marks the current organisation. */
    public void setLastOrgInfo(@Nullable AIMAllianceInfo info) {
        // Keeps only the id, so the mark survives a new setDataList list with the same id;
        // mainSelected is left unchanged.
        selectedOrgId = info == null ? null : info.getOrgId();
        refreshOrgList();
    }

    public void refreshOrgList() {
        orgList.removeAllViews();
        for (AIMAllianceInfo info : orgs) {
            Long unread = info.getUnReadCount();
            // Falls back to the id when the name is null; name "A" with 3 unread shows "A (3)",
            // and 0 or null unread shows "A".
            String name = info.getOrgName() == null ? info.getOrgId() : info.getOrgName();
            TextView row = row(unread != null && unread > 0 ? name + " (" + unread + ")" : name, v -> {
                selectedOrgId = info.getOrgId();
                setMainItemSelected(false);
                if (listener != null) listener.onOrgSelected(false, info);
                close();
            });
            boolean selected = !mainSelected && info.getOrgId().equals(selectedOrgId);
            row.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            orgList.addView(row);
        }
    }

    public void clearSelection() {
        selectedOrgId = null;
        setMainItemSelected(false);
    }

    public void setMainItemSelected(boolean selected) {
        mainSelected = selected;
        mainItem.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        refreshOrgList();
    }

    public void setMainOrgUnreadCount(int count) {
        String label = getContext().getString(R.string.auimain_drawer_main);
        // Same format as the organisation rows: 5 shows "label (5)", and zero or less shows the
        // bare label.
        mainItem.setText(count > 0 ? label + " (" + count + ")" : label);
    }

    /** Open and still: a drawer that has started to close is no longer open. */
    public boolean isOpened() {
        return isDrawerOpen(panel) && lastState == STATE_IDLE;
    }

    public void toggle() {
        // isOpened is false during any movement, so a toggle in the middle of an animation always
        // opens.
        if (isOpened()) {
            close();
        } else {
            openDrawer(panel);
        }
    }

    public void close() {
        closeDrawer(panel);
    }
}
