/*
 * Binds the union search "more" screen: a LinearLayout root with a FrameLayout container and an
 * AUITitleBar. inflate builds the layout detached, adds it to parent when asked, and calls bind.
 * bind resolves fl_container and then title_bar, and throws with the name of the first missing id.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.AUITitleBar;

public final class UnionSearchMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Unlike container in the reply bindings, this one is a looked-up child found by fl_container,
   * not the root itself.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AUITitleBar titleBar;

  public UnionSearchMoreBinding(@NonNull LinearLayout root, @NonNull FrameLayout container,
      @NonNull AUITitleBar titleBar) {
    this.root = root;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UnionSearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnionSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auiconversation_activity_union_search_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionSearchMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = (AUITitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both ids resolve; rootView must be a LinearLayout for the cast.
      return new UnionSearchMoreBinding((LinearLayout) rootView, container, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
