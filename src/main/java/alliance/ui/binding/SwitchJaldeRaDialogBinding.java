/*
 * Binds the layout auialliance_dialog_switch_org_identity: a LinearLayout root with a
 * RecyclerView, a RoundTextView and a TextView. inflate builds the tree from its layout and hands
 * the root to bind. bind finds the three children in order and builds the binding when all exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package alliance.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwitchJaldeRaDialogBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootView;

    /**
     * Bound from rv_akey_identity. Every field name here differs from its id, so check bind before
     * renaming either one.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView identityList;

    /**
     * Bound from tv_akey_num, the second lookup.
     */
    @androidx.annotation.NonNull
    public final mi.ak.uicore.widget.round.RoundTextView keyNum;

    /**
     * Bound from tv_manage_org_identity, the last lookup.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView manageJaldeRa;

    public SwitchJaldeRaDialogBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
                                          @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView identityList,
                                          @androidx.annotation.NonNull mi.ak.uicore.widget.round.RoundTextView keyNum,
                                          @androidx.annotation.NonNull android.widget.TextView manageJaldeRa) {
        this.rootView = rootView;
        this.identityList = identityList;
        this.keyNum = keyNum;
        this.manageJaldeRa = manageJaldeRa;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SwitchJaldeRaDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the LinearLayout root is returned. With attachToParent
        // true, it is added to parent afterwards, which must then be non-null.
        View root = inflater.inflate(mi.ak.auialliance.R.layout.auialliance_dialog_switch_org_identity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SwitchJaldeRaDialogBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
                // The order is rv_akey_identity, tv_akey_num, tv_manage_org_identity. id is
                // reassigned before each search, so the failure message names the first one
                // absent.
                int id = mi.ak.auialliance.R.id.rv_akey_identity;
                androidx.recyclerview.widget.RecyclerView identityList = ViewBindings.findChildViewById(rootView, id);
                if (identityList != null) {
                    id = mi.ak.auialliance.R.id.tv_akey_num;
                    mi.ak.uicore.widget.round.RoundTextView keyNum = ViewBindings.findChildViewById(rootView, id);
                    if (keyNum != null) {
                        id = mi.ak.auialliance.R.id.tv_manage_org_identity;
                        android.widget.TextView manageJaldeRa = ViewBindings.findChildViewById(rootView, id);
                        if (manageJaldeRa != null) {
            return new SwitchJaldeRaDialogBinding((android.widget.LinearLayout) rootView, identityList, keyNum,
                    manageJaldeRa);
                        }
                    }
                }

                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
