package mi.ak.auimain.widget.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

import mi.ak.auimain.R;

/**
 * The main screen's bottom tabs: conversations, address book, me (positions 0, 1, 2). A tab can
 * carry an unread count badge.
 */
public class AUIMainTabLayout extends TabLayout {

    public AUIMainTabLayout(Context context) {
        this(context, null);
    }

    public AUIMainTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.tabStyle);
    }

    public AUIMainTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTabMode(MODE_FIXED);
        setTabGravity(GRAVITY_FILL);
        for (int text : new int[]{R.string.auimain_tab_conversation, R.string.auimain_tab_address_book, R.string.auimain_tab_mine}) {
            addTab(newTab().setText(text), false);
        }
    }

    /** Selects the tab at index; the tab listeners are told. */
    public void setCurrentIndex(int index) {
        Tab tab = getTabAt(index);
        if (tab != null && !tab.isSelected()) tab.select();
    }

    /** Shows count on the tab at index; 0 or less removes the badge. */
    public void setTabUnreadCount(int index, int count) {
        Tab tab = getTabAt(index);
        if (tab == null) return;
        if (count <= 0) {
            tab.removeBadge();
            return;
        }
        BadgeDrawable badge = tab.getOrCreateBadge();
        badge.setNumber(count);
        badge.setVisible(true);
    }
}
