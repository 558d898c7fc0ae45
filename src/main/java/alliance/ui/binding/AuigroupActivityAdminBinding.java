/*
 * Wraps the admin screen's layout, whose root is itself a FragmentContainerView, so the binding
 * has no child fields. inflate takes only an inflater and never attaches the view, leaving that to
 * the caller.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import mi.ak.auialliance.R;

/**
 * {@link R.layout#auigroup_activity_admin}: the root hosts the admin pages' navigation.
 */
public final class AuigroupActivityAdminBinding implements ViewBinding {
    public final FragmentContainerView root;

    private AuigroupActivityAdminBinding(FragmentContainerView root) {
        this.root = root;
    }

    @NonNull
    @Override
    public FragmentContainerView getRoot() {
        return root;
    }

    @NonNull
    public static AuigroupActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not applied against any container until
        // the caller attaches the view.
        return bind(inflater.inflate(R.layout.auigroup_activity_admin, null, false));
    }

    @NonNull
    public static AuigroupActivityAdminBinding bind(@NonNull View rootView) {
        // Any root other than a FragmentContainerView makes this cast throw.
        return new AuigroupActivityAdminBinding((FragmentContainerView) rootView);
    }
}
