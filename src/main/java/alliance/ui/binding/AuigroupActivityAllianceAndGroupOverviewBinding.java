/*
 * Wraps the layout of the screen that hosts the alliance and group overview. Its root is a
 * FragmentContainerView, exposed both as the root field and through getRoot, with no child views
 * bound.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import mi.ak.auialliance.R;

/**
 * {@link R.layout#auigroup_activity_alliance_and_group_overview}: the root holds the overview fragment.
 */
public final class AuigroupActivityAllianceAndGroupOverviewBinding implements ViewBinding {
    public final FragmentContainerView root;

    private AuigroupActivityAllianceAndGroupOverviewBinding(FragmentContainerView root) {
        this.root = root;
    }

    @NonNull
    @Override
    public FragmentContainerView getRoot() {
        return root;
    }

    @NonNull
    public static AuigroupActivityAllianceAndGroupOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent and left unattached. The caller must attach it,
        // and the root's layout attributes take effect only then.
        return bind(inflater.inflate(R.layout.auigroup_activity_alliance_and_group_overview, null, false));
    }

    @NonNull
    public static AuigroupActivityAllianceAndGroupOverviewBinding bind(@NonNull View rootView) {
        // Any root other than a FragmentContainerView makes this cast throw.
        return new AuigroupActivityAllianceAndGroupOverviewBinding((FragmentContainerView) rootView);
    }
}
