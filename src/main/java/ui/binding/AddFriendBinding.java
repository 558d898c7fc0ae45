/*
 * Holds the views of the add-friend layout: a root LinearLayout, a fragment container and a title
 * bar. Both inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * required child by id and throws with the id's resource name on the first miss, so any instance
 * it returns has every field set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.uicore.R;
import mi.ak.uicore.widget.AUITitleBar;

public final class AddFriendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView content;

    @NonNull
    public final AUITitleBar titleBar;

    public AddFriendBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView content,
            @NonNull AUITitleBar titleBar) {
        this.rootView = rootView;
        this.content = content;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here and attaching is done below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.auicore_activity_add_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddFriendBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break names the missing view: if the layout has
        // no title_bar, id is R.id.title_bar when the block exits.
        missingId: {
            id = R.id.content;
            FragmentContainerView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title_bar;
            AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it must be a LinearLayout.
            return new AddFriendBinding((LinearLayout) rootView, content, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
