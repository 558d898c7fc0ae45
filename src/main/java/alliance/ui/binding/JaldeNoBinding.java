/*
 * Gives typed access to a layout whose root view is a FragmentContainerView. inflate creates that
 * view and bind wraps it directly, since the binding holds no other view.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import mi.ak.auialliance.R;

public final class JaldeNoBinding implements ViewBinding {

  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  public JaldeNoBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static JaldeNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JaldeNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auigroup_activity_group_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JaldeNoBinding bind(@NonNull View rootView) {
    // The null check replaces the missing-view path of other bindings, because there is nothing
    // below the root to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView end up as the same object. If the layout's top view is not a
    // FragmentContainerView, this cast throws ClassCastException.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new JaldeNoBinding((FragmentContainerView) rootView, container);
  }
}
