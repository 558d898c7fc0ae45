/*
 * Binds a horizontal identity list item: a FrameLayout root holding one AUIImageView. inflate
 * creates the item and calls bind, which returns the binding when vh_vest_hor_iv is found and
 * otherwise throws a NullPointerException naming that id.
 */
package alliance.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IdentityHorItemBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootView;

    /**
     * Bound from vh_vest_hor_iv; the vh_ prefix of the id is dropped in the field name.
     */
    @androidx.annotation.NonNull
    public final mi.ak.uicore.widget.AUIImageView vestHorIv;

    public IdentityHorItemBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
                                  @androidx.annotation.NonNull mi.ak.uicore.widget.AUIImageView vestHorIv) {
        this.rootView = rootView;
        this.vestHorIv = vestHorIv;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static IdentityHorItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attach set to false returns the FrameLayout item itself. Attaching on request needs a
        // non-null parent.
        View root = inflater.inflate(mi.ak.auialliance.R.layout.auialliance_vh_identity_hor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static IdentityHorItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
                int id = mi.ak.auialliance.R.id.vh_vest_hor_iv;
                mi.ak.uicore.widget.AUIImageView vestHorIv = ViewBindings.findChildViewById(rootView, id);
                if (vestHorIv != null) {
            // The cast assumes a FrameLayout root; any other root type throws ClassCastException.
            return new IdentityHorItemBinding((android.widget.FrameLayout) rootView, vestHorIv);
                }

                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
