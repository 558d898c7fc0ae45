/*
 * Wraps a layout whose root is itself a FragmentContainerView, so there are no children to look
 * up. bind checks for null and casts the root, and both fields then hold that one view.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import mi.ak.auialliance.R;

/**
 * @see {@link mi.ak.auialliance.R.layout#auiconversation_activity_group_chat_info}
 */
public final class GroupChatInfoBinding implements ViewBinding {
    /**
     * Same object as fragmentContainer; it is the value getRoot returns.
     */
    public final FragmentContainerView rootView;

    public final FragmentContainerView fragmentContainer;

    public GroupChatInfoBinding(FragmentContainerView rootView,
            FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException with the message rootView when given null, and
     * ClassCastException when the view is not a FragmentContainerView. Both fields get the same
     * cast view, so a fragment placed in fragmentContainer fills the whole layout.
     */
    public static GroupChatInfoBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

        return new GroupChatInfoBinding(fragmentContainer, fragmentContainer);
    }

    public static GroupChatInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false supplies layout params only; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.auiconversation_activity_group_chat_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GroupChatInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
