/*
 * Binds the layout of one chosen conversation, shown as an avatar with a delete button. inflate
 * creates the row, optionally adds it to a parent, and bind looks up both children, failing with
 * the name of the first one missing.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import mi.ak.uicore.widget.AUIImageView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import mi.ak.auiconversation.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One chosen conversation: its avatar and a delete button.
 */
public final class ConversationDeleteItemBinding implements ViewBinding {
    /**
     * The row's root view, cast to FrameLayout in bind.
     */
    public final FrameLayout root;

    public final AUIImageView avatar;

    public final ImageView deleteButton;

    public ConversationDeleteItemBinding(FrameLayout root, AUIImageView avatar, ImageView deleteButton) {
        this.root = root;
        this.avatar = avatar;
        this.deleteButton = deleteButton;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Always inflated unattached so bind gets the row itself; attachToParent true needs a non-null
     * parent.
     */
    public static ConversationDeleteItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auiconversation_select_conversation_delete_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConversationDeleteItemBinding bind(View rootView) {
        int id;
        // Lookup order sets which id is reported: if both views are missing, the exception names
        // avatar.
        missingId: {
            id = R.id.avatar;
            AUIImageView avatar = (AUIImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.delete_button;
            ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, after both children
            // were found.
            return new ConversationDeleteItemBinding((FrameLayout) rootView, avatar, deleteButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
