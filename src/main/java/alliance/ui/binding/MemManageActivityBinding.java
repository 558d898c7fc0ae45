/*
 * Wraps the mem_manage layout, whose only element is a fragment container, and exposes that single
 * view as both root and container. inflate creates it and passes it to bind, which rejects null,
 * casts and constructs the binding without any child lookup.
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
 * {@link R.layout#auialliance_activity_mem_manage}
 */
public final class MemManageActivityBinding implements ViewBinding {
    public final FragmentContainerView root;
    /**
     * Always the same object as root, because bind passes rootView for both.
     */
    public final FragmentContainerView container;

    public MemManageActivityBinding(FragmentContainerView root, FragmentContainerView container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public FragmentContainerView getRoot() {
        return root;
    }

    @NonNull
    public static MemManageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auialliance_activity_mem_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Shorthand for inflating with no parent: the root gets no parent-derived layout params and is
     * not attached.
     */
    @NonNull
    public static MemManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemManageActivityBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FragmentContainerView container = (FragmentContainerView) rootView;
        return new MemManageActivityBinding((FragmentContainerView) rootView, container);
    }
}
