/*
 * Binds the alliance list screen, with its title bar, a create-new-organisation row and a list
 * wrapped in a pull-to-refresh container. Both inflate overloads hand the inflated tree to bind,
 * which resolves the four children in order and either builds the object or throws naming the
 * first missing ID. The fields stay valid only as long as the root view they came from.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUITitleBar;
import mi.ak.uicore.widget.pulltorefreshlayout.PullRefreshLayout;

/**
 * @see {@link mi.ak.auialliance.R.layout#auialliance_activity_alliance_list}
 */
public final class AllianceListBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout root;

    public final LinearLayout createNewOrg;

    public final PullRefreshLayout refreshLayout;

    public final RecyclerView orgListRv;

    public final AUITitleBar titleBar;

    public AllianceListBinding(LinearLayout root, LinearLayout createNewOrg,
            PullRefreshLayout refreshLayout, RecyclerView orgListRv, AUITitleBar titleBar) {
        this.root = root;
        this.createNewOrg = createNewOrg;
        this.refreshLayout = refreshLayout;
        this.orgListRv = orgListRv;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in the order create row, refresh layout, list, title bar; a null result skips
     * the rest, and id keeps the ID that failed so the throw below can name it.
     */
    public static AllianceListBinding bind(View rootView) {
        int id;
        id = R.id.create_new_org;
        LinearLayout createNewOrg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (createNewOrg != null) {
            // The field is called refreshLayout but its ID is fragment_all_show_refresh_layout;
            // when editing the layout, look for that ID, not the field name.
            id = R.id.fragment_all_show_refresh_layout;
            PullRefreshLayout refreshLayout = (PullRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
                id = R.id.org_list_rv;
                RecyclerView orgListRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (orgListRv != null) {
                    id = R.id.title_bar;
                    AUITitleBar titleBar = (AUITitleBar) ViewBindings.findChildViewById(rootView, id);
                    if (titleBar != null) {
                        // Casting the root throws ClassCastException if the view passed in is not
                        // a LinearLayout.
                        return new AllianceListBinding((LinearLayout) rootView, createNewOrg, refreshLayout, orgListRv, titleBar);
                    }
                }
            }
        }
        // Only reached after a null lookup; getResourceName turns the ID into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AllianceListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root its layout params without
        // attaching it; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.auialliance_activity_alliance_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root itself.
     */
    public static AllianceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
