/*
 * Binds a layout that has a title bar and a single common item with the id set_verify_add_friend.
 * inflate creates the view tree and hands it to bind. bind looks up the item first and the title
 * bar second. It returns a binding only when both exist; otherwise it throws with the name of the
 * first one that is absent.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUICommonItem;
import mi.ak.uicore.widget.AUITitleBar;

/**
 * {@link R.layout#auialliance_activity_mine_center_add_frd_permission}
 */
public final class AddFrdPermissionBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Bound to the view with id set_verify_add_friend, not to an id named after the field.
     */
    public final AUICommonItem item;
    public final AUITitleBar titleBar;

    public AddFrdPermissionBinding(LinearLayout root, AUICommonItem item, AUITitleBar titleBar) {
        this.root = root;
        this.item = item;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A given parent only supplies layout params during inflation. The root is attached only when
     * attachToParent is true, and the parent must then be non-null.
     */
    @NonNull
    public static AddFrdPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auialliance_activity_mine_center_add_frd_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddFrdPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddFrdPermissionBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.set_verify_add_friend;
            AUICommonItem item = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
            if (item != null) {
                id = R.id.title_bar;
                AUITitleBar titleBar = (AUITitleBar) ViewBindings.findChildViewById(rootView, id);
                if (titleBar != null) {
                    return new AddFrdPermissionBinding((LinearLayout) rootView, item, titleBar);
                }
            }
            break missingId;
        }
        // If the item is missing, id is still R.id.set_verify_add_friend. The title bar is then
        // never checked, and the message names the item.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
