/*
 * Wraps a LinearLayout-rooted layout together with its two required children, an AUICommonEditText
 * and an AUITitleBar. inflate creates the view tree and delegates to bind, which looks up each
 * child by ID in a fixed order. bind throws on the first child it cannot find, so every field of a
 * finished binding is set.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUICommonEditText;
import mi.ak.uicore.widget.AUITitleBar;

public final class FragmentEditNickBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AUICommonEditText nickEdit;

  @NonNull
  public final AUITitleBar titleBar;

  public FragmentEditNickBinding(@NonNull LinearLayout rootView,
      @NonNull AUICommonEditText nickEdit, @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.nickEdit = nickEdit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.auigroup_fragment_edit_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNickBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // The edit text is checked before the title bar. If both are absent, only
    // group_info_edit_nick_content appears in the exception message.
    id = R.id.group_info_edit_nick_content;
    AUICommonEditText nickEdit = ViewBindings.findChildViewById(rootView, id);
    if (nickEdit == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.title_bar;
    AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
    if (titleBar == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root element must be a LinearLayout, or this cast throws ClassCastException.
    return new FragmentEditNickBinding((LinearLayout) rootView, nickEdit, titleBar);
  }
}
