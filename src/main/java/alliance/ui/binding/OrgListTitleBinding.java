/*
 * Binds the org list title row layout, whose root is a FrameLayout holding one required text view
 * that inflate and bind expose together.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;

/**
 * ViewBinding for {@code auialliance_vh_org_list_title.xml}.
 */
public final class OrgListTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView content;

  public OrgListTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, attaches only on request, then lets bind check the tree. parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static OrgListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auialliance_vh_org_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgListTitleBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block. The null check throws at once with
    // the id's resource name.
    int id = R.id.content;
    TextView content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs the layout's root to be a FrameLayout. Otherwise ClassCastException follows
    // the successful text lookup.
    return new OrgListTitleBinding((FrameLayout) rootView, content);
  }
}
