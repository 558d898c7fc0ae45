/*
 * Gives typed access to the add-admin page's title bar and its two RecyclerViews,
 * fragmentAddAdminHorRv and fragmentAddAdminVerRv, looked up by id under the root LinearLayout.
 * None of the lookups is checked, so a missing id leaves its field null.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUITitleBar;

/**
 * {@link R.layout#auigroup_fragment_add_admin}
 */
public final class AuigroupFragmentAddAdminBinding implements ViewBinding {
    public final LinearLayout root;
    public final AUITitleBar titleBar;
    public final RecyclerView fragmentAddAdminHorRv;
    public final RecyclerView fragmentAddAdminVerRv;

    private AuigroupFragmentAddAdminBinding(LinearLayout root) {
        this.root = root;
        this.titleBar = root.findViewById(R.id.title_bar);
        this.fragmentAddAdminHorRv = root.findViewById(R.id.fragment_add_admin_hor_rv);
        this.fragmentAddAdminVerRv = root.findViewById(R.id.fragment_add_admin_ver_rv);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AuigroupFragmentAddAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attach) {
        // With attach true, the inflater returns parent instead of the layout's root, and the cast
        // and lookups in bind then run on parent.
        return bind(inflater.inflate(R.layout.auigroup_fragment_add_admin, parent, attach));
    }

    @NonNull
    public static AuigroupFragmentAddAdminBinding bind(@NonNull View rootView) {
        // rootView must be a LinearLayout, or the cast throws.
        return new AuigroupFragmentAddAdminBinding((LinearLayout) rootView);
    }
}
