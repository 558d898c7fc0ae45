/*
 * Binds the views of the auimain_layout_main_titlebar layout to final fields. The layout has a
 * LinearLayout root and eight required children: a FrameLayout, four ImageViews, a nested
 * LinearLayout, a TextView and a plain View. inflate creates the tree detached, attaches it only
 * on request, and passes it to bind. bind resolves the children in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The root is exposed twice, as root and
 * as rootLayout.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mi.ak.auiconversation.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainTitleBarBinding implements ViewBinding {
    public final LinearLayout root;

    public final FrameLayout drawerMenuContainer;

    public final ImageView drawerMenu;

    public final ImageView appIcon;

    public final LinearLayout orgNameLayout;

    /**
     * Same object as root, because bind passes rootView for both, so either field may be used.
     */
    public final LinearLayout rootLayout;

    public final ImageView rightFirst;

    public final ImageView rightSecond;

    public final TextView orgNameText;

    public final View unreadTip;

    public MainTitleBarBinding(LinearLayout root,
            FrameLayout drawerMenuContainer, ImageView drawerMenu,
            ImageView appIcon, LinearLayout orgNameLayout,
            LinearLayout rootLayout, ImageView rightFirst,
            ImageView rightSecond, TextView orgNameText,
            View unreadTip) {
        this.root = root;
        this.drawerMenuContainer = drawerMenuContainer;
        this.drawerMenu = drawerMenu;
        this.appIcon = appIcon;
        this.orgNameLayout = orgNameLayout;
        this.rootLayout = rootLayout;
        this.rightFirst = rightFirst;
        this.rightSecond = rightSecond;
        this.orgNameText = orgNameText;
        this.unreadTip = unreadTip;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static MainTitleBarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so that inflate returns this layout's root rather than parent. A
        // true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.auimain_layout_main_titlebar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainTitleBarBinding bind(View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        missingId: {
            // Each lookup first stores its ID in id, so when the chain breaks the exception names
            // exactly the view that was missing. For example, if fl_home_drawer_menu is found but
            // home_drawer_menu is not, the message names home_drawer_menu.
            id = R.id.fl_home_drawer_menu;
            FrameLayout drawerMenuContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (drawerMenuContainer == null) {
                break missingId;
            }

            id = R.id.home_drawer_menu;
            ImageView drawerMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (drawerMenu == null) {
                break missingId;
            }

            id = R.id.iv_app_name;
            ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.ll_org_name;
            LinearLayout orgNameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (orgNameLayout == null) {
                break missingId;
            }

            // Taken from rootView itself rather than looked up, so it cannot fail the missing-view
            // check and does not change id. A root that is not a LinearLayout throws
            // ClassCastException here, before the right_first lookup runs.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.right_first;
            ImageView rightFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightFirst == null) {
                break missingId;
            }

            id = R.id.right_second;
            ImageView rightSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightSecond == null) {
                break missingId;
            }

            id = R.id.tv_org_name;
            TextView orgNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orgNameText == null) {
                break missingId;
            }

            id = R.id.v_unread_tip;
            // Typed as a plain View, so any view class under v_unread_tip passes; only its
            // presence is checked.
            View unreadTip = ViewBindings.findChildViewById(rootView, id);
            if (unreadTip == null) {
                break missingId;
            }

            return new MainTitleBarBinding((LinearLayout) rootView, drawerMenuContainer, drawerMenu,
                    appIcon, orgNameLayout, rootLayout, rightFirst, rightSecond, orgNameText,
                    unreadTip);
        }
        // id names the lookup that returned null. Its resource name, not the raw integer, goes
        // into the message so the missing view can be found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
