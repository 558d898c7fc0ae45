/*
 * Gives typed access to a layout consisting of one FragmentContainerView. inflate produces it, and
 * bind wraps it as both root and container without any child search.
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

public final class OrgProfileBinding implements ViewBinding {

  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  public OrgProfileBinding(@NonNull FragmentContainerView rootView,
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
  public static OrgProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auiorg_activity_org_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgProfileBinding bind(@NonNull View rootView) {
    // Because nothing below the root is looked up, a null root is the only failure this method
    // reports.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is just the root again, so the two fields always hold the same object. A root of
    // another type makes this cast throw ClassCastException.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new OrgProfileBinding((FragmentContainerView) rootView, container);
  }
}
