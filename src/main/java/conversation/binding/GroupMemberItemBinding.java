/*
 * Binds one selectable conversation row: a LinearLayout root holding a check box, an avatar and a
 * name. inflate creates the row from the select-conversation item layout and bind looks the three
 * children up in order, throwing with the resource name of the first one not found.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import mi.ak.uicore.widget.AUIImageView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import mi.ak.auiconversation.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One conversation row with a check box, avatar and name.
 */
public final class GroupMemberItemBinding implements ViewBinding {
    /**
     * The row's root, cast to LinearLayout in bind.
     */
    public final LinearLayout root;

    public final CheckBox cbSelect;

    public final AUIImageView avatar;

    public final TextView nameText;

    public GroupMemberItemBinding(LinearLayout root, CheckBox cbSelect, AUIImageView avatar, TextView nameText) {
        this.root = root;
        this.cbSelect = cbSelect;
        this.avatar = avatar;
        this.nameText = nameText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflated unattached so bind gets the row itself; attachToParent true requires a non-null
     * parent.
     */
    public static GroupMemberItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auiconversation_select_conversation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GroupMemberItemBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup, so a null result breaks out with id naming the
        // missing view; the return is reached only when all three are found.
        missingId: {
            id = R.id.cb_select;
            CheckBox cbSelect = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbSelect == null) {
                break missingId;
            }

            id = R.id.avatar;
            AUIImageView avatar = (AUIImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException even though every child
            // exists.
            return new GroupMemberItemBinding((LinearLayout) rootView, cbSelect, avatar, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
