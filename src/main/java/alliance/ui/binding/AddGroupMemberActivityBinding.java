/*
 * Gives typed access to the add-member screen's title bar, tab strip and pager, each found by id
 * under the root LinearLayout when the binding is built. Missing views are not reported:
 * findViewById returns null and the field stays null until it is used.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUITabLayout;
import mi.ak.uicore.widget.AUITitleBar;

/**
 * {@link R.layout#add_group_member_activity}: a title bar, the tab strip and the pager of the add-member pages.
 */
public final class AddGroupMemberActivityBinding implements ViewBinding {
    public final LinearLayout root;
    public final AUITitleBar titleBar;
    public final AUITabLayout tabLayout;
    public final ViewPager2 viewPager;

    private AddGroupMemberActivityBinding(LinearLayout root) {
        this.root = root;
        this.titleBar = root.findViewById(R.id.title_bar);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AddGroupMemberActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attach) {
        // attach goes straight to the inflater. When it is true, the inflater returns the parent
        // rather than the layout's root, so the cast in bind then applies to the parent.
        return bind(inflater.inflate(R.layout.add_group_member_activity, parent, attach));
    }

    @NonNull
    public static AddGroupMemberActivityBinding bind(@NonNull View rootView) {
        // rootView must be a LinearLayout, or the cast throws.
        return new AddGroupMemberActivityBinding((LinearLayout) rootView);
    }
}
