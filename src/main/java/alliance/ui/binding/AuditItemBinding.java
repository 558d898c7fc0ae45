/*
 * Gives typed access to the three text views of an audit entry row whose root is a
 * ConstraintLayout. inflate builds the row from its layout without attaching it unless asked. bind
 * then resolves the author, content and time text views in that order and returns the binding only
 * when every one exists. Otherwise it throws a NullPointerException naming the first id not found.
 */
package alliance.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuditItemBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView auditAuthorTv;

    @androidx.annotation.NonNull
    public final android.widget.TextView auditContentTv;

    @androidx.annotation.NonNull
    public final android.widget.TextView auditTimeTv;

    public AuditItemBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                            @androidx.annotation.NonNull android.widget.TextView auditAuthorTv,
                            @androidx.annotation.NonNull android.widget.TextView auditContentTv,
                            @androidx.annotation.NonNull android.widget.TextView auditTimeTv) {
        this.rootView = rootView;
        this.auditAuthorTv = auditAuthorTv;
        this.auditContentTv = auditContentTv;
        this.auditTimeTv = auditTimeTv;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AuditItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                          @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root from parent's layout
        // parameters while still returning the row root itself, which bind needs.
        View root = inflater.inflate(mi.ak.auialliance.R.layout.auigroup_audit_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AuditItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
                // Lookups run author, content, then time. The cast below assumes the root is a
                // ConstraintLayout; a root of another type throws ClassCastException.
                int id = mi.ak.auialliance.R.id.audit_author_tv;
                android.widget.TextView auditAuthorTv = ViewBindings.findChildViewById(rootView, id);
                if (auditAuthorTv != null) {
                    id = mi.ak.auialliance.R.id.audit_content_tv;
                    android.widget.TextView auditContentTv = ViewBindings.findChildViewById(rootView, id);
                    if (auditContentTv != null) {
                        id = mi.ak.auialliance.R.id.audit_time_tv;
                        android.widget.TextView auditTimeTv = ViewBindings.findChildViewById(rootView, id);
                        if (auditTimeTv != null) {
            return new AuditItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, auditAuthorTv,
                    auditContentTv, auditTimeTv);
                        }
                    }
                }

                // Reached only when a lookup returned null, so id still holds the missing id. For
                // example, it is audit_content_tv when the author view exists but the content view
                // does not.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
