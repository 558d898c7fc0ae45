/*
 * Gives typed access to the admin page's RecyclerView and add text under a root LinearLayout. Both
 * are found by id in the private constructor, with no null check.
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

/**
 * {@link R.layout#auigroup_fragment_admin}
 */
public final class AuigroupFragmentAdminBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView fragmentAdminRv;
    public final TextView fragmentAdminAdd;

    private AuigroupFragmentAdminBinding(LinearLayout root) {
        this.root = root;
        this.fragmentAdminRv = root.findViewById(R.id.fragment_admin_rv);
        this.fragmentAdminAdd = root.findViewById(R.id.fragment_admin_add);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AuigroupFragmentAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attach) {
        // With attach true, the inflater returns parent, which must then be a LinearLayout holding
        // both ids.
        return bind(inflater.inflate(R.layout.auigroup_fragment_admin, parent, attach));
    }

    @NonNull
    public static AuigroupFragmentAdminBinding bind(@NonNull View rootView) {
        // rootView must be a LinearLayout, or the cast throws.
        return new AuigroupFragmentAdminBinding((LinearLayout) rootView);
    }
}
