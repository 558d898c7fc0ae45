/*
 * Binds the manage-list activity layout, whose top element is itself a FragmentContainerView. bind
 * therefore does no child lookup: the root is cast once and stored as both rootView and
 * fragmentContainer, so the two fields refer to the same object. The one-argument inflate produces
 * a root with no parent, for callers that attach it themselves.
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

public final class ManageListBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ManageListBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a parent and addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auialliance_activity_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageListBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException carrying the text "rootView" before the cast, instead of a
    // failure at an unrelated later step.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a FragmentContainerView throws ClassCastException here, because
    // no separate child id is searched for.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ManageListBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
