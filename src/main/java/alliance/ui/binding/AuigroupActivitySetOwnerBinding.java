/*
 * Gives typed access to the set-owner screen's four views: the name text, the QR image, the me
 * text and the save button. Each is found by id under the root LinearLayout when the binding is
 * built. The lookups are unchecked, so a view that is absent from the layout leaves its field null
 * until it is used.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mi.ak.auialliance.R;

/**
 * {@link R.layout#auigroup_activity_set_owner}
 */
public final class AuigroupActivitySetOwnerBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView activitySetOwnerNameTv;
    public final ImageView activitySetOwnerQrIv;
    public final TextView activitySetOwnerMeTv;
    public final TextView activitySetOwnerSaveBtn;

    /**
     * The constructor is private, so bindings come only from inflate or bind.
     */
    private AuigroupActivitySetOwnerBinding(LinearLayout root) {
        this.root = root;
        this.activitySetOwnerNameTv = root.findViewById(R.id.activity_set_owner_name_tv);
        this.activitySetOwnerQrIv = root.findViewById(R.id.activity_set_owner_qr_iv);
        this.activitySetOwnerMeTv = root.findViewById(R.id.activity_set_owner_me_tv);
        this.activitySetOwnerSaveBtn = root.findViewById(R.id.activity_set_owner_save_btn);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AuigroupActivitySetOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attach) {
        // With attach true, the inflater returns parent, so parent must then itself be a
        // LinearLayout that contains these ids.
        return bind(inflater.inflate(R.layout.auigroup_activity_set_owner, parent, attach));
    }

    @NonNull
    public static AuigroupActivitySetOwnerBinding bind(@NonNull View rootView) {
        // rootView must be a LinearLayout, or the cast throws.
        return new AuigroupActivitySetOwnerBinding((LinearLayout) rootView);
    }
}
