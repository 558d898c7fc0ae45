/*
 * Wraps the photo and video picking screen, whose layout root is itself a FragmentContainerView;
 * bind needs no child lookups and exposes that root twice, as rootView and content.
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

public final class PhotoVideoPickBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView content;

  public PhotoVideoPickBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoVideoPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the container comes back unattached and without parent-derived
    // layout params for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoVideoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auiconversation_activity_photo_video_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoVideoPickBinding bind(@NonNull View rootView) {
    // bind has no child lookup that could fail, so a null root is the only case rejected here,
    // with the parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    FragmentContainerView content = (FragmentContainerView) rootView;

    return new PhotoVideoPickBinding((FragmentContainerView) rootView, content);
  }
}
