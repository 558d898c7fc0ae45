/*
 * Binds a layout whose root FrameLayout is also the reader's container, so rootView and container
 * hold the same view; inflate builds the layout and bind only casts the root, looking up no child
 * id.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mi.ak.auiconversation.R;

/**
 * The file reader screen: one FrameLayout that is both the root and the reader's container.
 */
public final class ActivityTbsFileViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  public ActivityTbsFileViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbsFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbsFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the new view as the result, since inflating with attach would
    // return the parent; it is added afterwards when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.auiconversation_activity_tbs_file_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbsFileViewBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout throws ClassCastException.
    return new ActivityTbsFileViewBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
