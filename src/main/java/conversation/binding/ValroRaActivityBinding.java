/*
 * Binds a layout whose root is itself a FragmentContainerView, so root and fragmentContainer are
 * the same object. A one-argument inflate delegates with no parent and no attach. bind does no
 * child lookups: it checks for null and casts the root.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import mi.ak.auiconversation.R;

public final class ValroRaActivityBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView root;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ValroRaActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.root = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return root;
  }

  @NonNull
  public static ValroRaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, addView is never reached, and the inflater applies no
    // parent layout parameters to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValroRaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auiconversation_activity_image_video_scan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValroRaActivityBinding bind(@NonNull View rootView) {
    // With no id lookups, a null root is caught here explicitly with a NullPointerException naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ValroRaActivityBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
