/*
 * Wraps the settings layout, whose only element is a fragment container, so that one view is
 * exposed as both root and container. Both inflate overloads end in bind, which only checks for
 * null and casts; no child lookup happens.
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
 * 设置页
 * {@link R.layout#auimine_activity_setting}
 */
public final class ActivitySettingBinding implements ViewBinding {
    public final FragmentContainerView root;
    /**
     * Always the same object as root, because bind passes rootView for both.
     */
    public final FragmentContainerView container;

    public ActivitySettingBinding(FragmentContainerView root, FragmentContainerView container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public FragmentContainerView getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auimine_activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Runs despite the NonNull annotation, so a null argument fails with the message rootView
        // instead of failing at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FragmentContainerView container = (FragmentContainerView) rootView;
        return new ActivitySettingBinding((FragmentContainerView) rootView, container);
    }
}
