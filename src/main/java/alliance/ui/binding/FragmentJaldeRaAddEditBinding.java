/*
 * Binds a LinearLayout-rooted layout to four required children: an AUICommonEditText, a
 * FragmentContainerView, an AUITitleBar and a TextView. Callers get the binding from inflate,
 * which creates the view tree and then calls bind, or by calling bind on a root they already have.
 * bind resolves each child by ID and throws NullPointerException naming the first one not found.
 * The result is a binding whose fields are all non-null.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUICommonEditText;
import mi.ak.uicore.widget.AUITitleBar;

public final class FragmentJaldeRaAddEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView avatar;

  @NonNull
  public final AUICommonEditText identityEdit;

  @NonNull
  public final AUITitleBar titleBar;

  @NonNull
  public final TextView deleteText;

  /**
   * Parameters come in lookup order (edit text, avatar container, title bar, delete text), not in
   * field-declaration order. Direct callers must follow this signature.
   */
  public FragmentJaldeRaAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull AUICommonEditText identityEdit, @NonNull FragmentContainerView avatar,
      @NonNull AUITitleBar titleBar, @NonNull TextView deleteText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.identityEdit = identityEdit;
    this.titleBar = titleBar;
    this.deleteText = deleteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJaldeRaAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for layout params. If attachToParent is true, parent
    // must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.auialliance_fragment_org_identity_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJaldeRaAddEditBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // Lookups stop at the first missing ID. If et_org_identity_edit and tv_delete are both absent,
    // the message names only et_org_identity_edit.
    id = R.id.et_org_identity_edit;
    AUICommonEditText identityEdit = ViewBindings.findChildViewById(rootView, id);
    if (identityEdit == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.iv_avatar;
    FragmentContainerView avatar = ViewBindings.findChildViewById(rootView, id);
    if (avatar == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.title_bar;
    AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
    if (titleBar == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_delete;
    TextView deleteText = ViewBindings.findChildViewById(rootView, id);
    if (deleteText == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast makes a LinearLayout root element mandatory; any other root type throws
    // ClassCastException.
    return new FragmentJaldeRaAddEditBinding((LinearLayout) rootView, identityEdit, avatar,
        titleBar, deleteText);
  }
}
