/*
 * Gives typed access to a layout whose single top view is a FragmentContainerView. Both inflate
 * forms end in bind, which wraps that root without searching for any child.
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

public final class GrpProfileBinding implements ViewBinding {

  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  public GrpProfileBinding(@NonNull FragmentContainerView rootView,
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
  public static GrpProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrpProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auiorg_activity_grp_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrpProfileBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null root is the only case turned into a
    // NullPointerException here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as container, so both fields point to one object. The cast throws
    // ClassCastException if the layout's root has a different type.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new GrpProfileBinding((FragmentContainerView) rootView, container);
  }
}
