/*
 * Binds a LinearLayout-rooted layout to five required children: an EditText, a nested
 * LinearLayout, two TextViews and an AUITitleBar. inflate creates the tree and delegates to bind.
 * bind resolves the children by ID in a fixed order and throws NullPointerException naming the
 * first absent one. A constructed binding therefore always has every field filled.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUITitleBar;

public final class GroupCheckDescBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText descEdit;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final TextView textSizeText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final AUITitleBar titleBar;

  /**
   * Arguments follow lookup order. textSizeText and descText are both TextViews, so swapping them
   * compiles but binds each field to the other view.
   */
  public GroupCheckDescBinding(@NonNull LinearLayout rootView, @NonNull EditText descEdit,
      @NonNull LinearLayout descLayout, @NonNull TextView textSizeText, @NonNull TextView descText,
      @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.descEdit = descEdit;
    this.descLayout = descLayout;
    this.textSizeText = textSizeText;
    this.descText = descText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupCheckDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params without being attached. Attaching, when requested, is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.auigroup_fragment_check_group_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupCheckDescBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // The checks run edit text, layout, size text, desc text, then title bar. The first miss
    // throws, so at most one missing ID is ever reported.
    id = R.id.fragment_check_group_desc_et;
    EditText descEdit = ViewBindings.findChildViewById(rootView, id);
    if (descEdit == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.fragment_check_group_desc_layout;
    LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
    if (descLayout == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.fragment_check_group_desc_text_size;
    TextView textSizeText = ViewBindings.findChildViewById(rootView, id);
    if (textSizeText == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.fragment_check_group_desc_tv;
    TextView descText = ViewBindings.findChildViewById(rootView, id);
    if (descText == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.title_bar;
    AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
    if (titleBar == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root element has to be a LinearLayout for this cast to pass.
    return new GroupCheckDescBinding((LinearLayout) rootView, descEdit, descLayout, textSizeText,
        descText, titleBar);
  }
}
