/*
 * Binds the layout auialliance_dialog_transfer_org_owner_second_confirm, whose RoundLinearLayout
 * root holds one included bottom layout. inflate creates the tree and calls bind. bind finds
 * bottom_layout and wraps it in a ConfirmDialogBinding; if that child is absent, bind throws a
 * NullPointerException naming it.
 */
package alliance.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransferOwnerConfirmDialogBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final mi.ak.uicore.widget.round.RoundLinearLayout rootView;

    /**
     * A binding, not a view: bind passes the bottom_layout child it found to
     * ConfirmDialogBinding.bind and stores the result.
     */
    @androidx.annotation.NonNull
    public final ui.binding.ConfirmDialogBinding bottomLayout;

    public TransferOwnerConfirmDialogBinding(@androidx.annotation.NonNull mi.ak.uicore.widget.round.RoundLinearLayout rootView,
                                             @androidx.annotation.NonNull ui.binding.ConfirmDialogBinding bottomLayout) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public mi.ak.uicore.widget.round.RoundLinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TransferOwnerConfirmDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                           @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attach set to false returns the dialog root for bind. Attaching on request needs a
        // non-null parent.
        View root = inflater.inflate(mi.ak.auialliance.R.layout.auialliance_dialog_transfer_org_owner_second_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TransferOwnerConfirmDialogBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
                int id = mi.ak.auialliance.R.id.bottom_layout;
                View bottomLayout = ViewBindings.findChildViewById(rootView, id);
                if (bottomLayout != null) {
                    // Only a null lookup reaches the missing-view message below. Whatever
                    // ConfirmDialogBinding.bind does with the child happens before the outer
                    // binding is built.
                    ui.binding.ConfirmDialogBinding bottomLayoutBinding = ui.binding.ConfirmDialogBinding.bind(bottomLayout);
        return new TransferOwnerConfirmDialogBinding((mi.ak.uicore.widget.round.RoundLinearLayout) rootView,
                                                     bottomLayoutBinding);
                }

                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
