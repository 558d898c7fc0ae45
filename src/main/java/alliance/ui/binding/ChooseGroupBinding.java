/*
 * Exposes the choose-group screen's fragment container and title bar, both under a LinearLayout
 * root. inflate creates the view tree from the layout resource and forwards the root to bind. bind
 * looks up the container and then the title bar, and returns a binding only if both exist.
 * Otherwise it raises a NullPointerException carrying the missing id's resource name.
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

public final class ChooseGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is the container in which a fragment is expected to be shown. The binding only
   * holds a reference to it and adds nothing to it.
   */
  @NonNull
  public final FragmentContainerView chooseGroupContent;

  @NonNull
  public final AUITitleBar titleBar;

  public ChooseGroupBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView chooseGroupContent, @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.chooseGroupContent = chooseGroupContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that inflate returns the new root, not parent. The addView
    // call that follows then attaches it only on request, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.auialliance_fragment_choose_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order, and the first null one jumps past the return. The id left
    // in the variable then decides which name goes into the exception message.
    missingId: {
      id = R.id.alliance_choose_group_content;
      FragmentContainerView chooseGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (chooseGroupContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ChooseGroupBinding((LinearLayout) rootView, chooseGroupContent, titleBar);
    }
    // This point is reached only through a break, so id here is always the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
