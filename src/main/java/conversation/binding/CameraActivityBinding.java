/*
 * Binds the camera screen's layout, whose root is a FragmentContainerView acting as the nav host,
 * so rootView and cameraActivityFragmentContainer are one view. inflate creates the layout and
 * bind checks and casts the root.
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

/**
 * The camera screen: the root is the nav host of nav_camera.
 */
public final class CameraActivityBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView cameraActivityFragmentContainer;

  public CameraActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView cameraActivityFragmentContainer) {
    this.rootView = rootView;
    this.cameraActivityFragmentContainer = cameraActivityFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent, so it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new view is what bind receives; adding it to parent is a separate
    // step.
    View root = inflater.inflate(R.layout.auiconversation_activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraActivityBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and yield a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    FragmentContainerView container = (FragmentContainerView) rootView;
    return new CameraActivityBinding(container, container);
  }
}
