/*
 * Holds the views of the screen for adding or editing a vest: a title bar, an avatar fragment
 * container, a nickname input and a confirm button under a root LinearLayout. inflate inflates
 * unattached and adds the root to the parent only when asked. bind looks up all four views and
 * refuses to build the binding if any is missing, so every field of a built binding is non-null.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUICommonEditText;
import mi.ak.uicore.widget.AUITitleBar;

/**
 * {@link R.layout#auigroup_activity_add_or_edit_vest}
 */
public final class AddOrEditVestBinding implements ViewBinding {
    public final LinearLayout root;
    public final AUITitleBar titleBar;
    public final FragmentContainerView avatarContainer;
    public final AUICommonEditText nickNameInput;
    public final TextView confirmButton;

    public AddOrEditVestBinding(@NonNull LinearLayout root, @NonNull AUITitleBar titleBar,
                                @NonNull FragmentContainerView avatarContainer,
                                @NonNull AUICommonEditText nickNameInput, @NonNull TextView confirmButton) {
        this.root = root;
        this.titleBar = titleBar;
        this.avatarContainer = avatarContainer;
        this.nickNameInput = nickNameInput;
        this.confirmButton = confirmButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AddOrEditVestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing false to the inflater keeps the returned view the layout's own root, which the
        // cast in bind needs even when the view is then attached.
        View root = inflater.inflate(R.layout.auigroup_activity_add_or_edit_vest, parent, false);
        if (attachToParent) {
            // This throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddOrEditVestBinding bind(@NonNull View rootView) {
        AUITitleBar titleBar = rootView.findViewById(R.id.title_bar);
        FragmentContainerView avatarContainer = rootView.findViewById(R.id.avatar_container);
        AUICommonEditText nickNameInput = rootView.findViewById(R.id.nick_name_input);
        TextView confirmButton = rootView.findViewById(R.id.confirm_button);
        // One check covers all four lookups, so the message names the layout but not which view
        // was missing.
        if (titleBar == null || avatarContainer == null || nickNameInput == null || confirmButton == null) {
            throw new NullPointerException("Missing required view in auigroup_activity_add_or_edit_vest");
        }
        // rootView must be a LinearLayout, or the cast throws.
        return new AddOrEditVestBinding((LinearLayout) rootView, titleBar, avatarContainer, nickNameInput, confirmButton);
    }
}
