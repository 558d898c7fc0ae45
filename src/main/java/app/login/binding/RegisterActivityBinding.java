/*
 * Wraps the register activity's layout, whose root is a FragmentContainerView, and holds that root
 * as its only view. Both inflate overloads end in bind, which casts without looking up any child;
 * the one-argument form uses no parent and never attaches.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auimain.R;

/**
 * Binds the register screen: the container of its steps.
 */
public final class RegisterActivityBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public RegisterActivityBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auimain_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so only a non-null view of another type fails here, with
    // ClassCastException.
    return new RegisterActivityBinding((FragmentContainerView) rootView);
  }
}
