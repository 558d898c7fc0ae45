/*
 * Wraps the activity-create layout, whose root is itself a FragmentContainerView, so callers get
 * typed access to it through getRoot or fragmentContainer. inflate builds the view tree and hands
 * it to bind, which does the cast and constructs the binding.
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

public final class ActivityCreateBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  /**
   * Holds the same object as rootView, because bind uses the root as the container.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ActivityCreateBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while attachment
    // stays with the branch below.
    View root = inflater.inflate(R.layout.auialliance_activity_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FragmentContainerView makes this cast throw
    // ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivityCreateBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
