/*
 * Holds the reason input and the next-step button of the join screen under a root LinearLayout.
 * inflate takes no parent and inflates unattached, so the caller must attach the root. bind checks
 * both lookups and throws if either is missing, so a built binding has both fields set.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import mi.ak.auialliance.R;

/**
 * {@link R.layout#auigroup_activity_join_set_vest}
 */
public final class AuigroupActivityJoinSetVestBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText activityGroupJoinSetVestReasonEt;
    public final TextView activityGroupJoinSetVestNextStep;

    /**
     * This constructor is public, so a caller that already holds the views can build the binding
     * without the checks in bind.
     */
    public AuigroupActivityJoinSetVestBinding(@NonNull LinearLayout root, @NonNull EditText reasonEt,
                                              @NonNull TextView nextStep) {
        this.root = root;
        this.activityGroupJoinSetVestReasonEt = reasonEt;
        this.activityGroupJoinSetVestNextStep = nextStep;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AuigroupActivityJoinSetVestBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.auigroup_activity_join_set_vest, null, false));
    }

    @NonNull
    public static AuigroupActivityJoinSetVestBinding bind(@NonNull View rootView) {
        EditText reasonEt = rootView.findViewById(R.id.activity_group_join_set_vest_reason_et);
        TextView nextStep = rootView.findViewById(R.id.activity_group_join_set_vest_next_step);
        // The message names the layout only, not which of the two ids was absent.
        if (reasonEt == null || nextStep == null) {
            throw new NullPointerException("Missing required view in auigroup_activity_join_set_vest");
        }
        // rootView must be a LinearLayout, or the cast throws.
        return new AuigroupActivityJoinSetVestBinding((LinearLayout) rootView, reasonEt, nextStep);
    }
}
