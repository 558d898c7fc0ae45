/*
 * Gives typed access to the views of the group check-info layout. inflate builds the layout
 * without a parent and hands its root to bind, which wraps it in the private constructor. The
 * constructor looks up each child once by id and keeps it in a final field. The root must be a
 * LinearLayout, otherwise the cast in bind throws ClassCastException.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mi.ak.auialliance.R;

/**
 * {@link R.layout#auigroup_activity_check_info}
 */
public final class GroupCheckInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView groupCheckInfoName;
    public final TextView groupCheckInfoNo;
    public final TextView groupCheckInfoDesc;
    public final TextView groupCheckInfoMemberNum;
    public final RecyclerView groupAdminRv;

    private GroupCheckInfoBinding(LinearLayout root) {
        this.root = root;
        this.groupCheckInfoName = root.findViewById(R.id.group_check_info_name);
        this.groupCheckInfoNo = root.findViewById(R.id.group_check_info_no);
        this.groupCheckInfoDesc = root.findViewById(R.id.group_check_info_desc);
        this.groupCheckInfoMemberNum = root.findViewById(R.id.group_check_info_member_num);
        this.groupAdminRv = root.findViewById(R.id.group_admin_rv);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GroupCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // the caller then places in a window or container itself.
        return bind(inflater.inflate(R.layout.auigroup_activity_check_info, null, false));
    }

    @NonNull
    public static GroupCheckInfoBinding bind(@NonNull View rootView) {
        return new GroupCheckInfoBinding((LinearLayout) rootView);
    }
}
