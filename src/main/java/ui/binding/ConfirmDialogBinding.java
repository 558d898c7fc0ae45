/*
 * Wraps an already inflated confirm dialog layout so callers reach its tv_cancel and tv_confirm
 * text views and its v_hor_line and v_ver_line views as typed fields instead of repeated id
 * lookups. The static bind method resolves each child by id in a fixed order. It either builds the
 * binding with every view present or throws, naming the first id it could not find.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;

public final class ConfirmDialogBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the given root to that type; getRoot returns this
     * same instance.
     */
    public final LinearLayout rootView;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final View vHorLine;

    public final View vVerLine;

    public ConfirmDialogBinding(LinearLayout rootView, TextView tvCancel,
            TextView tvConfirm, View vHorLine, View vVerLine) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.vHorLine = vHorLine;
        this.vVerLine = vVerLine;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a LinearLayout whose descendants carry all four ids. The cast runs only
     * after every lookup succeeds, so a missing child is reported before a wrong root type raises
     * ClassCastException.
     */
    public static ConfirmDialogBinding bind(View rootView) {
        // Holds the id of the view being looked up, reported when it is missing.
        int id;
        // A failed lookup breaks out of this block to the throw below, so only a complete set of
        // views reaches the constructor; with tv_cancel and tv_confirm both absent, id still holds
        // tv_cancel and that name is reported.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.v_hor_line;
            View vHorLine = ViewBindings.findChildViewById(rootView, id);
            if (vHorLine == null) {
                break missingId;
            }

            id = R.id.v_ver_line;
            View vVerLine = ViewBindings.findChildViewById(rootView, id);
            if (vVerLine == null) {
                break missingId;
            }

            return new ConfirmDialogBinding((LinearLayout) rootView, tvCancel, tvConfirm, vHorLine,
                    vVerLine);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
