/*
 * Binds the camera page's layout: a FrameLayout root holding the CameraX viewfinder, a focus
 * indicator, the capture button, the recording-time and hint texts, return and switch-camera
 * buttons and a tip area. inflate creates the layout and hands it to bind, which looks up the nine
 * children by id in a fixed order. It either builds the binding or throws naming the first child
 * not found. Instances come only from bind, since the constructor is private.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;
import mi.ak.auiconversation.widget.moreoperation.camera.views.CameraFocusView;
import mi.ak.auiconversation.widget.moreoperation.camera.views.CircleProgressBtnView;

/**
 * The camera page: viewfinder, focus indicator, capture button and the hints around them.
 */
public final class FragmentCameraBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraFocusView fragmentCameraFocusView;

  @NonNull
  public final TextView fragmentCameraHint;

  /**
   * The CameraX view that shows the live camera image.
   */
  @NonNull
  public final PreviewView fragmentCameraPreviewView;

  /**
   * Custom capture button from the camera views package.
   */
  @NonNull
  public final CircleProgressBtnView fragmentCameraRecordBtn;

  @NonNull
  public final TextView fragmentCameraRecordTime;

  /**
   * The return and switch-camera controls are TextViews, so they are looked up and cast as such.
   */
  @NonNull
  public final TextView fragmentCameraReturnBtn;

  @NonNull
  public final TextView fragmentCameraSwitchCameraBtn;

  @NonNull
  public final LinearLayout fragmentCameraTipLayout;

  @NonNull
  public final TextView fragmentCameraTipText;

  private FragmentCameraBinding(@NonNull FrameLayout rootView,
      @NonNull CameraFocusView fragmentCameraFocusView,
      @NonNull TextView fragmentCameraHint,
      @NonNull PreviewView fragmentCameraPreviewView,
      @NonNull CircleProgressBtnView fragmentCameraRecordBtn,
      @NonNull TextView fragmentCameraRecordTime,
      @NonNull TextView fragmentCameraReturnBtn,
      @NonNull TextView fragmentCameraSwitchCameraBtn,
      @NonNull LinearLayout fragmentCameraTipLayout,
      @NonNull TextView fragmentCameraTipText) {
    this.rootView = rootView;
    this.fragmentCameraFocusView = fragmentCameraFocusView;
    this.fragmentCameraHint = fragmentCameraHint;
    this.fragmentCameraPreviewView = fragmentCameraPreviewView;
    this.fragmentCameraRecordBtn = fragmentCameraRecordBtn;
    this.fragmentCameraRecordTime = fragmentCameraRecordTime;
    this.fragmentCameraReturnBtn = fragmentCameraReturnBtn;
    this.fragmentCameraSwitchCameraBtn = fragmentCameraSwitchCameraBtn;
    this.fragmentCameraTipLayout = fragmentCameraTipLayout;
    this.fragmentCameraTipText = fragmentCameraTipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the page is not attached anywhere and bind receives its new
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new page, not the parent, is bound; with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.auiconversation_fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it naming the missing view.
    int id;
    // The return inside this block is reached only when all nine lookups succeed; the first null
    // breaks out with the later views unchecked.
    missingId: {
      id = R.id.fragment_camera_focus_view;
      CameraFocusView fragmentCameraFocusView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCameraFocusView == null) {
        break missingId;
      }

      id = R.id.fragment_camera_hint;
      TextView fragmentCameraHint = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCameraHint == null) {
        break missingId;
      }

      id = R.id.fragment_camera_previewView;
      PreviewView fragmentCameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCameraPreviewView == null) {
        break missingId;
      }

      id = R.id.fragment_camera_record_btn;
      CircleProgressBtnView fragmentCameraRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCameraRecordBtn == null) {
        break missingId;
      }

      id = R.id.fragment_camera_record_time;
      TextView fragmentCameraRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCameraRecordTime == null) {
        break missingId;
      }

      id = R.id.fragment_camera_return_btn;
      TextView fragmentCameraReturnBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCameraReturnBtn == null) {
        break missingId;
      }

      id = R.id.fragment_camera_switch_camera_btn;
      TextView fragmentCameraSwitchCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCameraSwitchCameraBtn == null) {
        break missingId;
      }

      id = R.id.fragment_camera_tip_layout;
      LinearLayout fragmentCameraTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCameraTipLayout == null) {
        break missingId;
      }

      id = R.id.fragment_camera_tip_text;
      TextView fragmentCameraTipText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCameraTipText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; anything else throws ClassCastException after all children
      // were found.
      return new FragmentCameraBinding((FrameLayout) rootView, fragmentCameraFocusView, fragmentCameraHint, fragmentCameraPreviewView, fragmentCameraRecordBtn, fragmentCameraRecordTime, fragmentCameraReturnBtn, fragmentCameraSwitchCameraBtn, fragmentCameraTipLayout, fragmentCameraTipText);
    }
    // getResourceName gives the full name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
