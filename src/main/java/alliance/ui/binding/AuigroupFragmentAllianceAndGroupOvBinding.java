/*
 * Gives typed access to the seven text views of the alliance and group overview page: name,
 * number, description, member count, admins, organisation name and join. The constructor takes the
 * root twice, once typed as a LinearLayout for getRoot and once as a plain View for the lookups,
 * and bind passes the same view for both. None of the lookups is checked, so a missing id leaves
 * that field null.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mi.ak.auialliance.R;

/**
 * {@link R.layout#auigroup_fragment_alliance_and_group_ov}
 */
public final class AuigroupFragmentAllianceAndGroupOvBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView groupOvName;
    public final TextView groupOvNo;
    public final TextView groupOvDesc;
    public final TextView groupOvMemberNum;
    public final TextView groupOvAdmins;
    public final TextView groupOvOrgName;
    public final TextView groupOvJoin;

    private AuigroupFragmentAllianceAndGroupOvBinding(LinearLayout root, View v) {
        this.root = root;
        this.groupOvName = v.findViewById(R.id.group_ov_name);
        this.groupOvNo = v.findViewById(R.id.group_ov_no);
        this.groupOvDesc = v.findViewById(R.id.group_ov_desc);
        this.groupOvMemberNum = v.findViewById(R.id.group_ov_member_num);
        this.groupOvAdmins = v.findViewById(R.id.group_ov_admins);
        this.groupOvOrgName = v.findViewById(R.id.group_ov_org_name);
        this.groupOvJoin = v.findViewById(R.id.group_ov_join);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AuigroupFragmentAllianceAndGroupOvBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attach) {
        // With attach true, the inflater returns parent rather than the layout's root, so both the
        // cast and the lookups then apply to parent.
        return bind(inflater.inflate(R.layout.auigroup_fragment_alliance_and_group_ov, parent, attach));
    }

    @NonNull
    public static AuigroupFragmentAllianceAndGroupOvBinding bind(@NonNull View rootView) {
        // The same view fills both parameters, and the cast throws if it is not a LinearLayout.
        return new AuigroupFragmentAllianceAndGroupOvBinding((LinearLayout) rootView, rootView);
    }
}
