/*
 * Binds the video message item layout, whose root is a custom message frame layout holding a
 * circular progress view, a play icon and a thumbnail view. inflate creates the view, optionally
 * adds it to a parent, and passes it to bind, which finds the three children by id in that order.
 * The messageFrame field is not looked up: it is the root cast to the same type, so rootView and
 * messageFrame are one object.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;
import mi.ak.auiconversation.widget.AUIMessageFrameLayout;
import mi.ak.uicore.widget.AUIThumbView;
import mi.ak.uicore.widget.CircleProgressView;

public final class VideoMessageItemBinding implements ViewBinding {
  @NonNull
  public final AUIMessageFrameLayout rootView;

  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final AUIThumbView messagePic;

  @NonNull
  public final AUIMessageFrameLayout messageFrame;

  public VideoMessageItemBinding(@NonNull AUIMessageFrameLayout rootView,
      @NonNull CircleProgressView circleProgress, @NonNull ImageView ivPlay,
      @NonNull AUIThumbView messagePic, @NonNull AUIMessageFrameLayout messageFrame) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.ivPlay = ivPlay;
    this.messagePic = messagePic;
    this.messageFrame = messageFrame;
  }

  @Override
  @NonNull
  public AUIMessageFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the manual addView below is the only place the view joins parent.
    View root = inflater.inflate(R.layout.auiconversation_message_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.circle_progress;
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      // Only searched once circle_progress was found.
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.message_pic;
      AUIThumbView messagePic = ViewBindings.findChildViewById(rootView, id);
      if (messagePic == null) {
        break missingId;
      }

      // This cast comes after all three lookups, so a missing child is reported by id before any
      // root type check. A root of another type then throws ClassCastException here.
      AUIMessageFrameLayout messageFrame = (AUIMessageFrameLayout) rootView;

      return new VideoMessageItemBinding((AUIMessageFrameLayout) rootView, circleProgress, ivPlay,
          messagePic, messageFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
