/*
 * Binds the separator row of the audit list, which exposes a single time text view under a
 * ConstraintLayout root. inflate creates the row and delegates to bind. bind throws a
 * NullPointerException naming audit_time_tv when that view is absent.
 */
package alliance.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuditSeparatorBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView auditTimeTv;

    public AuditSeparatorBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                 @androidx.annotation.NonNull android.widget.TextView auditTimeTv) {
        this.rootView = rootView;
        this.auditTimeTv = auditTimeTv;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AuditSeparatorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                               @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The inflater returns the separator root because attach is false. The root is added to
        // parent only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(mi.ak.auialliance.R.layout.auigroup_audit_separator_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AuditSeparatorBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
                int id = mi.ak.auialliance.R.id.audit_time_tv;
                android.widget.TextView auditTimeTv = ViewBindings.findChildViewById(rootView, id);
                // With one required view there is just one check. AuditItemBinding also looks up
                // audit_time_tv, so both row kinds expose their time view under the same field
                // name.
                if (auditTimeTv != null) {
            return new AuditSeparatorBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                                                     auditTimeTv);
                }

                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
