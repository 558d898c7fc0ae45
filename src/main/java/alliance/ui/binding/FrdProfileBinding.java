/*
 * Gives typed access to a layout whose root is itself a FragmentContainerView, which hosts a
 * fragment. inflate builds it and passes it to bind, which needs no child lookup.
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

public final class FrdProfileBinding implements ViewBinding {

  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  public FrdProfileBinding(@NonNull FragmentContainerView rootView,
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
  public static FrdProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrdProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auiorg_activity_frd_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrdProfileBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, the only failure handled here is a null root, reported
    // under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, not a child, so rootView and container always refer to the
    // same object. A root of another type throws ClassCastException.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new FrdProfileBinding((FragmentContainerView) rootView, container);
  }
}
