/*
 * Binds the clear-history confirmation sheet: inflate creates the layout dialog_info_clear_msg,
 * and bind finds its confirm and cancel text views and returns a binding only when both exist. The
 * fields are public and final and are set once in the constructor.
 */
package app.modules.alliance.databinding;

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
 * {@link R.layout#dialog_info_clear_msg}
 */
public final class DialogInfoClearMsgBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView confirmButton;
    public final TextView cancelButton;

    public DialogInfoClearMsgBinding(@NonNull LinearLayout root, @NonNull TextView confirmButton,
                                     @NonNull TextView cancelButton) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogInfoClearMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is passed for layout params only; attaching happens below, so the inflated
        // root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.dialog_info_clear_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInfoClearMsgBinding bind(@NonNull View rootView) {
        // findViewById also matches the root itself, not just its children. Both lookups run
        // before the check, and the exception names only the layout, not which of the two ids was
        // absent.
        TextView confirmButton = rootView.findViewById(R.id.confirm_button);
        TextView cancelButton = rootView.findViewById(R.id.cancel_button);
        if (confirmButton == null || cancelButton == null) {
            throw new NullPointerException("Missing required view in dialog_info_clear_msg");
        }
        return new DialogInfoClearMsgBinding((LinearLayout) rootView, confirmButton, cancelButton);
    }
}
