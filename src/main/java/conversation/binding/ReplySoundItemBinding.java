/*
 * Binds a sound reply item layout whose root is a LinearLayout, exposing the play icon, sound
 * rows, text views and divider as final fields. inflate creates the views from the layout resource
 * and passes the root to bind. bind looks up eight child IDs in order, reuses the root itself as
 * container, and throws naming the first missing ID.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;

public final class ReplySoundItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llSound;

  @NonNull
  public final LinearLayout llSoundInfo;

  /**
   * Refers to the same LinearLayout object as rootView; bind assigns both from the one root, so
   * changes through either reference affect the same view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView referenceName;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final View vDivider;

  public ReplySoundItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llSound, @NonNull LinearLayout llSoundInfo,
      @NonNull LinearLayout container, @NonNull TextView referenceName,
      @NonNull TextView replyContent, @NonNull TextView tvDuration, @NonNull TextView tvSound,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.llSound = llSound;
    this.llSoundInfo = llSoundInfo;
    this.container = container;
    this.referenceName = referenceName;
    this.replyContent = replyContent;
    this.tvDuration = tvDuration;
    this.tvSound = tvSound;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent only controls whether the new root is added to parent afterwards; inflation
   * itself never attaches, so bind always gets the item's own root.
   */
  @NonNull
  public static ReplySoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auiconversation_message_item_reply_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplySoundItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it names the view that was not found;
    // the order from iv_play through v_divider decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_sound;
      LinearLayout llSound = ViewBindings.findChildViewById(rootView, id);
      if (llSound == null) {
        break missingId;
      }

      id = R.id.ll_sound_info;
      LinearLayout llSoundInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSoundInfo == null) {
        break missingId;
      }

      // container takes the root directly, with no ID lookup and no break; a root that is not a
      // LinearLayout throws ClassCastException here, before reference_name and the later IDs are
      // checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.reference_name;
      TextView referenceName = ViewBindings.findChildViewById(rootView, id);
      if (referenceName == null) {
        break missingId;
      }

      id = R.id.reply_content;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ReplySoundItemBinding((LinearLayout) rootView, ivPlay, llSound, llSoundInfo,
          container, referenceName, replyContent, tvDuration, tvSound, vDivider);
    }
    // Reachable only through a break; converts the failed ID to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
