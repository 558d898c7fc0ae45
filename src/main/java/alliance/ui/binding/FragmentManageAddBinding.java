/*
 * Binds a LinearLayout-rooted layout to a FragmentContainerView and an AUITitleBar, both required.
 * inflate creates the tree and calls bind. bind looks up the container first, then the title bar,
 * and throws on the first one missing. Once constructed, the binding always holds both children
 * and the root.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUITitleBar;

public final class FragmentManageAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AUITitleBar titleBar;

  public FragmentManageAddBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params. A true attachToParent needs a non-null
    // parent for the addView that follows.
    View root = inflater.inflate(R.layout.auialliance_fragment_manage_add_frd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageAddBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // If this ID is absent, the message is "Missing required view with ID: " followed by the
    // resource's full name from getResourceName, in package:type/entry form.
    id = R.id.content;
    FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.title_bar;
    AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
    if (titleBar == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root element must be a LinearLayout for this cast to succeed.
    return new FragmentManageAddBinding((LinearLayout) rootView, fragmentContainer, titleBar);
  }
}
