/*
 * Binds a footer layout whose ConstraintLayout root holds one TextView. inflate creates the tree
 * and hands it to bind. bind finds the text view, or fails with a NullPointerException that names
 * its id if it is absent.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;

public final class AuditFooterBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ConstraintLayout footerLayout;

  public final TextView auditFooterTv;

  public AuditFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView auditFooterTv) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.auditFooterTv = auditFooterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auigroup_audit_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The footer layout is the root itself, taken by cast rather than by lookup.
      // findChildViewById searches only the root's descendants and would never match the root.
      ConstraintLayout footerLayout = (ConstraintLayout) rootView;
      id = R.id.audit_footer_tv;
      TextView auditFooterTv = ViewBindings.findChildViewById(rootView, id);
      if (auditFooterTv == null) {
        break missingId;
      }

      // Root and footerLayout are passed the same object, so either field reaches the same
      // ConstraintLayout.
      return new AuditFooterBinding(footerLayout, footerLayout, auditFooterTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
