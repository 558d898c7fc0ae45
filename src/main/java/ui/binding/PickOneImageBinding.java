/*
 * Wraps the single-image picker layout, whose root is itself a FragmentContainerView. bind does no
 * child lookup: it casts the root and stores it as both rootView and content, so the two fields
 * are the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import mi.ak.uicore.R;

public final class PickOneImageBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView content;

    public PickOneImageBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @NonNull
    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static PickOneImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickOneImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.auicore_activity_tool_pick_one_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickOneImageBinding bind(@NonNull View rootView) {
        // An explicit null check despite the annotation, so a null root fails with the message
        // rootView before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here; this bind has no missing-id
        // path.
        FragmentContainerView rootAlias = (FragmentContainerView) rootView;
        return new PickOneImageBinding((FragmentContainerView) rootView, rootAlias);
    }
}
