/*
 * Wraps the invitation-code layout. inflate creates it under the given parent and passes the
 * result to the private constructor. The constructor looks up the name, code and copy views once
 * by id and keeps them in final fields for the caller to fill and wire up.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mi.ak.auialliance.R;

/**
 * {@link R.layout#group_invite_code_fragment}: the group's name, its invitation code and the copy button.
 */
public final class GroupInviteCodeFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView groupInviteCodeName;
    public final TextView groupInviteCodeText;
    public final TextView groupInviteCodeCopy;

    private GroupInviteCodeFragmentBinding(LinearLayout root) {
        this.root = root;
        this.groupInviteCodeName = root.findViewById(R.id.group_invite_code_name);
        this.groupInviteCodeText = root.findViewById(R.id.group_invite_code_text);
        this.groupInviteCodeCopy = root.findViewById(R.id.group_invite_code_copy);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GroupInviteCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attach) {
        // The inflated view is cast straight to LinearLayout. Its children are found with
        // findViewById, which returns null for an id the layout lacks.
        return new GroupInviteCodeFragmentBinding((LinearLayout) inflater.inflate(R.layout.group_invite_code_fragment, parent, attach));
    }
}
