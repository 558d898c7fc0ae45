/*
 * Wraps a layout whose single element is a fragment container and exposes that one view as both
 * root and container. The one-argument inflate forwards to the three-argument form with no parent
 * and no attach; bind only checks for null and casts.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import mi.ak.auialliance.R;

/**
 * {@link R.layout#auigroup_activity_c2c_setting}
 */
public final class C2cSettingBinding implements ViewBinding {
    public final FragmentContainerView root;
    public final FragmentContainerView container;

    public C2cSettingBinding(FragmentContainerView root, FragmentContainerView container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public FragmentContainerView getRoot() {
        return root;
    }

    @NonNull
    public static C2cSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auigroup_activity_c2c_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static C2cSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static C2cSettingBinding bind(@NonNull View rootView) {
        // An explicit check, so a null root fails with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A top-level view that is not a FragmentContainerView throws ClassCastException here.
        FragmentContainerView container = (FragmentContainerView) rootView;
        return new C2cSettingBinding((FragmentContainerView) rootView, container);
    }
}
