/*
 * Holds the views of the vest-choosing page: a PullRefreshLayout, the RecyclerView
 * fragmentChooseVestRv and the add text under a root LinearLayout. inflate inflates unattached and
 * adds the root to the parent itself when asked. bind looks up all three views and throws if any
 * is missing, so a built binding has every field set.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.pulltorefreshlayout.PullRefreshLayout;

/**
 * {@link R.layout#auigroup_fragment_choose_vest}
 */
public final class ChooseVestBinding implements ViewBinding {
    public final LinearLayout root;
    public final PullRefreshLayout refreshLayout;
    public final RecyclerView fragmentChooseVestRv;
    public final TextView fragmentChooseVestAdd;

    /**
     * Public, so a caller that already holds the views can build the binding without the checks in
     * bind.
     */
    public ChooseVestBinding(@NonNull LinearLayout root, @NonNull PullRefreshLayout refreshLayout,
                             @NonNull RecyclerView fragmentChooseVestRv, @NonNull TextView fragmentChooseVestAdd) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.fragmentChooseVestRv = fragmentChooseVestRv;
        this.fragmentChooseVestAdd = fragmentChooseVestAdd;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChooseVestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root, which the cast in bind
        // needs even when the view is attached afterwards.
        View root = inflater.inflate(R.layout.auigroup_fragment_choose_vest, parent, false);
        if (attachToParent) {
            // This throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseVestBinding bind(@NonNull View rootView) {
        PullRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
        RecyclerView rv = rootView.findViewById(R.id.fragment_choose_vest_rv);
        TextView add = rootView.findViewById(R.id.fragment_choose_vest_add);
        // One check covers all three lookups, so the message names the layout but not which view
        // was missing.
        if (refreshLayout == null || rv == null || add == null) {
            throw new NullPointerException("Missing required view in auigroup_fragment_choose_vest");
        }
        // rootView must be a LinearLayout, or the cast throws ClassCastException.
        return new ChooseVestBinding((LinearLayout) rootView, refreshLayout, rv, add);
    }
}
