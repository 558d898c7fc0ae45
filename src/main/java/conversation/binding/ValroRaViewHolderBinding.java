/*
 * Holds typed references to one page of the image and video viewer: photo views, video playback
 * views and controls, a sending progress bar, a delete notice, a close button and an origin-size
 * label, all under a ConstraintLayout root. inflate builds the page and bind resolves sixteen
 * children by id in a fixed sequence before constructing the holder. The first child that cannot
 * be found stops binding with an exception, so a holder exists only when every field is set. The
 * holder keeps no state beyond these final public references.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.widget.component.video.UIKitVideoView;
import mi.ak.uicore.widget.photoView.AUIPhotoView;

public final class ValroRaViewHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout fileDeleteTipLayout;

  @NonNull
  public final ProgressBar messageSendingProgress;

  @NonNull
  public final AUIPhotoView normalPhotoView;

  /**
   * Both normalPhotoView and this subsampling image view are required by bind, so the layout must
   * contain each of them.
   */
  @NonNull
  public final SubsamplingScaleImageView photoView;

  @NonNull
  public final ConstraintLayout photoViewLayout;

  /**
   * The play controls are bound as this container and, separately, as the play/pause icon, seek
   * bar and two time labels, each by its own id.
   */
  @NonNull
  public final ConstraintLayout playControlLayout;

  @NonNull
  public final ImageView playPausePlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView timeEndText;

  @NonNull
  public final TextView timeStartText;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final ImageView videoPauseBtn;

  @NonNull
  public final UIKitVideoView videoView;

  @NonNull
  public final TextView viewOriginPhotoAndSize;

  /**
   * Arguments are positional and several share a type (four ImageViews, three TextViews, two
   * ConstraintLayouts besides the root), so swapping two same-typed arguments would compile and
   * bind the wrong views.
   */
  public ValroRaViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull LinearLayout fileDeleteTipLayout,
      @NonNull ProgressBar messageSendingProgress, @NonNull AUIPhotoView normalPhotoView,
      @NonNull SubsamplingScaleImageView photoView,
      @NonNull ConstraintLayout photoViewLayout, @NonNull ConstraintLayout playControlLayout,
      @NonNull ImageView playPausePlay, @NonNull SeekBar seekBar, @NonNull TextView timeEndText,
      @NonNull TextView timeStartText, @NonNull ImageView videoImage,
      @NonNull FrameLayout videoLayout, @NonNull ImageView videoPauseBtn,
      @NonNull UIKitVideoView videoView, @NonNull TextView viewOriginPhotoAndSize) {
    this.root = rootView;
    this.closeBtn = closeBtn;
    this.fileDeleteTipLayout = fileDeleteTipLayout;
    this.messageSendingProgress = messageSendingProgress;
    this.normalPhotoView = normalPhotoView;
    this.photoView = photoView;
    this.photoViewLayout = photoViewLayout;
    this.playControlLayout = playControlLayout;
    this.playPausePlay = playPausePlay;
    this.seekBar = seekBar;
    this.timeEndText = timeEndText;
    this.timeStartText = timeStartText;
    this.videoImage = videoImage;
    this.videoLayout = videoLayout;
    this.videoPauseBtn = videoPauseBtn;
    this.videoView = videoView;
    this.viewOriginPhotoAndSize = viewOriginPhotoAndSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ValroRaViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the page root comes back for bind; a given parent only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.auiconversation_activity_image_video_scan_vh, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValroRaViewHolderBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image_video_scan_vh_close_btn;
      // Lookups search the root's descendants and run one at a time; each id is stored before its
      // lookup so the error path can name the child that failed.
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.image_video_scan_vh_file_delete_tip_layout;
      LinearLayout fileDeleteTipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fileDeleteTipLayout == null) {
        break missingId;
      }

      id = R.id.image_video_scan_vh_message_sending_pb;
      ProgressBar messageSendingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (messageSendingProgress == null) {
        break missingId;
      }

      id = R.id.image_video_scan_vh_normal_photo_view;
      AUIPhotoView normalPhotoView = (AUIPhotoView) ViewBindings.findChildViewById(rootView, id);
      if (normalPhotoView == null) {
        break missingId;
      }

      id = R.id.image_video_scan_vh_photo_view;
      // A view with this id that is not a SubsamplingScaleImageView fails the cast with
      // ClassCastException, not the missing-view message.
      SubsamplingScaleImageView photoView = (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.image_video_scan_vh_photo_view_layout;
      // Although this is the same type as the root, the root itself is not searched, so this field
      // always holds a nested view and never the root.
      ConstraintLayout photoViewLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoViewLayout == null) {
        break missingId;
      }

      id = R.id.image_video_scan_vh_play_control_layout;
      ConstraintLayout playControlLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (playControlLayout == null) {
        break missingId;
      }

      id = R.id.image_video_scan_vh_play_control_play_pause_iv;
      ImageView playPausePlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playPausePlay == null) {
        break missingId;
      }

      id = R.id.image_video_scan_vh_play_control_seekbar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.image_video_scan_vh_play_control_time_end_tv;
      TextView timeEndText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeEndText == null) {
        break missingId;
      }

      id = R.id.image_video_scan_vh_play_control_time_start_tv;
      TextView timeStartText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeStartText == null) {
        break missingId;
      }

      id = R.id.image_video_scan_vh_video_image_iv;
      ImageView videoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.image_video_scan_vh_video_layout;
      FrameLayout videoLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.image_video_scan_vh_video_pause_btn;
      ImageView videoPauseBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPauseBtn == null) {
        break missingId;
      }

      id = R.id.image_video_scan_vh_video_view;
      // The video view must be a UIKitVideoView; any other type under this id fails the cast.
      UIKitVideoView videoView = (UIKitVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.image_video_scan_vh_view_origin_photo_and_size;
      TextView viewOriginPhotoAndSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewOriginPhotoAndSize == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout fails only after all
      // sixteen lookups succeed.
      return new ValroRaViewHolderBinding((ConstraintLayout) rootView, closeBtn,
          fileDeleteTipLayout, messageSendingProgress, normalPhotoView, photoView,
          photoViewLayout, playControlLayout, playPausePlay, seekBar, timeEndText, timeStartText,
          videoImage, videoLayout, videoPauseBtn, videoView, viewOriginPhotoAndSize);
    }
    // For a page missing only image_video_scan_vh_video_pause_btn, the first thirteen lookups pass
    // and the message names that id; the video view and origin-size label are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
