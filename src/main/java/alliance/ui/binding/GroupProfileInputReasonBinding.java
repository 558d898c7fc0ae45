/*
 * Provides the input-reason screen's content container and title bar under a LinearLayout root.
 * inflate inflates the layout unattached, optionally adds it to parent, and calls bind. bind
 * returns a binding only when both children resolve, and otherwise throws with the name of the one
 * that did not.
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

public final class GroupProfileInputReasonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView content;

  @NonNull
  public final AUITitleBar titleBar;

  public GroupProfileInputReasonBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView content, @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.content = content;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupProfileInputReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set, the root is added to parent through addView after inflation. A null
    // parent in that case would throw.
    View root = inflater.inflate(R.layout.auiorg_fragment_grp_profile_input_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupProfileInputReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup searches only below the root's direct children, so a view with this id must sit
      // inside the layout, not be the root itself.
      id = R.id.content;
      FragmentContainerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point, and the remaining requirement is that the root
      // is a LinearLayout for the cast.
      return new GroupProfileInputReasonBinding((LinearLayout) rootView, content, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
