/*
 * Binds the voice-message item layout: a LinearLayout root holding a play ImageView, a
 * LottieAnimationView, a duration TextView and a Space, with the root also exposed as container.
 * inflate creates it detached, attaches it on request and calls bind, which finds four views by id
 * or throws naming the first id missing.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import mi.ak.auiconversation.R;

public final class SoundMessageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LottieAnimationView ivPlaying;

  @NonNull
  public final TextView tvDuration;

  /**
   * Holds a Space, not a TextView.
   */
  @NonNull
  public final Space tvTime;

  public SoundMessageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
      @NonNull LottieAnimationView ivPlaying, @NonNull LinearLayout container,
      @NonNull TextView tvDuration, @NonNull Space tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivPlay = ivPlay;
    this.ivPlaying = ivPlaying;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.auiconversation_message_item_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it at the first missing view; e.g. if
    // iv_playing is absent, tv_duration and tv_time are never searched.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_playing;
      LottieAnimationView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
        break missingId;
      }

      // The root itself is the container, so this cast throws ClassCastException if the root is
      // not a LinearLayout, before tv_duration is looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_time;
      Space tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new SoundMessageItemBinding((LinearLayout) rootView, ivPlay, ivPlaying, container,
          tvDuration, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
