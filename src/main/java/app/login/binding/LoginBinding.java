/*
 * Wraps the login activity's layout, whose root view is itself a FragmentContainerView, so bind
 * needs no child lookup and only checks for null and casts. Every inflate path ends in bind.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import mi.ak.auimain.R;

/**
 * The login screen: its root is the nav host of the login graph, so both fields hold the same view.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView loginActivityFragmentContainer;

  public LoginBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView loginActivityFragmentContainer) {
    this.rootView = rootView;
    this.loginActivityFragmentContainer = loginActivityFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout_* attributes on the layout's root,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auimain_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException when the view passed in is not a FragmentContainerView;
    // the same object then fills both fields.
    FragmentContainerView container = (FragmentContainerView) rootView;
    return new LoginBinding(container, container);
  }
}
