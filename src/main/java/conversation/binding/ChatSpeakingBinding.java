/*
 * Wraps an already built view tree whose root is a ConstraintLayout, giving typed access to eight
 * children, including a LottieAnimationView. There is no inflate method, so the caller must create
 * or obtain the view elsewhere and pass it to bind. bind searches the tree for each required ID in
 * a fixed order and constructs the binding only when every one is present. The fields are final,
 * so each new view tree needs a new binding.
 */
package conversation.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;

public final class ChatSpeakingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any view type under this ID; only the ID has to
   * match.
   */
  @NonNull
  public final View chatSpeakingBottomViewBg;

  @NonNull
  public final FrameLayout chatSpeakingCenterFrameLayout;

  @NonNull
  public final TextView chatSpeakingHintTv;

  @NonNull
  public final TextView chatSpeakingHoldToSpeakTv;

  @NonNull
  public final TextView chatSpeakingReleaseToCancelTv;

  @NonNull
  public final TextView chatSpeakingTimeTv;

  @NonNull
  public final ImageView chatSpeakingTrashIv;

  /**
   * The lookup result is assigned to this type, so a view of a different class under the same ID
   * causes a ClassCastException in bind.
   */
  @NonNull
  public final LottieAnimationView chatSpeakingWaveIv;

  public ChatSpeakingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chatSpeakingBottomViewBg,
      @NonNull FrameLayout chatSpeakingCenterFrameLayout, @NonNull TextView chatSpeakingHintTv,
      @NonNull TextView chatSpeakingHoldToSpeakTv,
      @NonNull TextView chatSpeakingReleaseToCancelTv, @NonNull TextView chatSpeakingTimeTv,
      @NonNull ImageView chatSpeakingTrashIv, @NonNull LottieAnimationView chatSpeakingWaveIv) {
    this.rootView = rootView;
    this.chatSpeakingBottomViewBg = chatSpeakingBottomViewBg;
    this.chatSpeakingCenterFrameLayout = chatSpeakingCenterFrameLayout;
    this.chatSpeakingHintTv = chatSpeakingHintTv;
    this.chatSpeakingHoldToSpeakTv = chatSpeakingHoldToSpeakTv;
    this.chatSpeakingReleaseToCancelTv = chatSpeakingReleaseToCancelTv;
    this.chatSpeakingTimeTv = chatSpeakingTimeTv;
    this.chatSpeakingTrashIv = chatSpeakingTrashIv;
    this.chatSpeakingWaveIv = chatSpeakingWaveIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only way to build this binding from a view: rootView must already contain all
   * eight IDs and must itself be a ConstraintLayout.
   */
  @NonNull
  public static ChatSpeakingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the ID it was searching for. Checks go from chat_speaking_bottom_view_bg to
    // chat_speaking_wave_iv, so the earliest missing one in that order is reported.
    missingId: {
      id = R.id.chat_speaking_bottom_view_bg;
      View chatSpeakingBottomViewBg = ViewBindings.findChildViewById(rootView, id);
      if (chatSpeakingBottomViewBg == null) {
        break missingId;
      }

      id = R.id.chat_speaking_center_frame_layout;
      FrameLayout chatSpeakingCenterFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatSpeakingCenterFrameLayout == null) {
        break missingId;
      }

      id = R.id.chat_speaking_hint_tv;
      TextView chatSpeakingHintTv = ViewBindings.findChildViewById(rootView, id);
      if (chatSpeakingHintTv == null) {
        break missingId;
      }

      id = R.id.chat_speaking_hold_to_speak_tv;
      TextView chatSpeakingHoldToSpeakTv = ViewBindings.findChildViewById(rootView, id);
      if (chatSpeakingHoldToSpeakTv == null) {
        break missingId;
      }

      id = R.id.chat_speaking_release_to_cancel_tv;
      TextView chatSpeakingReleaseToCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (chatSpeakingReleaseToCancelTv == null) {
        break missingId;
      }

      id = R.id.chat_speaking_time_tv;
      TextView chatSpeakingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chatSpeakingTimeTv == null) {
        break missingId;
      }

      id = R.id.chat_speaking_trash_iv;
      ImageView chatSpeakingTrashIv = ViewBindings.findChildViewById(rootView, id);
      if (chatSpeakingTrashIv == null) {
        break missingId;
      }

      id = R.id.chat_speaking_wave_iv;
      LottieAnimationView chatSpeakingWaveIv = ViewBindings.findChildViewById(rootView, id);
      if (chatSpeakingWaveIv == null) {
        break missingId;
      }

      // All eight lookups succeeded; rootView is cast only now, so a wrong root type is detected
      // after, not before, the ID checks.
      return new ChatSpeakingBinding((ConstraintLayout) rootView, chatSpeakingBottomViewBg,
          chatSpeakingCenterFrameLayout, chatSpeakingHintTv, chatSpeakingHoldToSpeakTv,
          chatSpeakingReleaseToCancelTv, chatSpeakingTimeTv, chatSpeakingTrashIv,
          chatSpeakingWaveIv);
    }
    // Reached only via break; resolves the last assigned ID to its resource name and throws
    // NullPointerException, so no partially filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
