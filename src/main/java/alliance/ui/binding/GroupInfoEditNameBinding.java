/*
 * Keeps typed references to a LinearLayout root and seven of its descendants: a LinearLayout,
 * FrameLayout, ShapeableImageView and ImageView grouped by name as the avatar area, plus an
 * AUICommonEditText, a second ImageView and an AUITitleBar. inflate builds the view tree from the
 * layout resource and passes it to bind, and bind can also be called on a tree that already
 * exists. bind resolves each required id in turn and calls the constructor only after all seven
 * are found, so bind never returns an instance with a null field.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUICommonEditText;
import mi.ak.uicore.widget.AUITitleBar;

public final class GroupInfoEditNameBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout; getRoot returns it with this narrower
   * type instead of plain View.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout avatarUploadLayout;

  @NonNull
  public final ShapeableImageView fragmentUploadAvatarContentIv;

  @NonNull
  public final FrameLayout fragmentUploadAvatarIvLayout;

  @NonNull
  public final ImageView fragmentUploadAvatarTipIv;

  @NonNull
  public final AUICommonEditText groupInfoEditNameContent;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final AUITitleBar titleBar;

  /**
   * Arguments must follow field order; fragmentUploadAvatarTipIv and rightIcon are both ImageView,
   * so swapping them still compiles and each field would then hold the other view.
   */
  public GroupInfoEditNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avatarUploadLayout,
      @NonNull ShapeableImageView fragmentUploadAvatarContentIv,
      @NonNull FrameLayout fragmentUploadAvatarIvLayout, @NonNull ImageView fragmentUploadAvatarTipIv,
      @NonNull AUICommonEditText groupInfoEditNameContent, @NonNull ImageView rightIcon,
      @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.avatarUploadLayout = avatarUploadLayout;
    this.fragmentUploadAvatarContentIv = fragmentUploadAvatarContentIv;
    this.fragmentUploadAvatarIvLayout = fragmentUploadAvatarIvLayout;
    this.fragmentUploadAvatarTipIv = fragmentUploadAvatarTipIv;
    this.groupInfoEditNameContent = groupInfoEditNameContent;
    this.rightIcon = rightIcon;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupInfoEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams of the
    // parent's kind; attaching stays false here and is done by addView below when asked.
    View root = inflater.inflate(R.layout.auiconversation_fragment_group_info_edit_name, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null despite its
      // @Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupInfoEditNameBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, skipping the return and reaching the throw; if right_icon and title_bar were both
    // absent, right_icon is checked first and is the one named.
    missingId: {
      id = R.id.avatar_upload_layout;
      // findChildViewById searches the root's children and their subtrees and casts to the
      // declared type, so a view with this id but another class throws ClassCastException instead
      // of returning null.
      LinearLayout avatarUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarUploadLayout == null) {
        break missingId;
      }

      id = R.id.fragment_upload_avatar_content_iv;
      ShapeableImageView fragmentUploadAvatarContentIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUploadAvatarContentIv == null) {
        break missingId;
      }

      id = R.id.fragment_upload_avatar_iv_layout;
      FrameLayout fragmentUploadAvatarIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUploadAvatarIvLayout == null) {
        break missingId;
      }

      id = R.id.fragment_upload_avatar_tip_iv;
      ImageView fragmentUploadAvatarTipIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUploadAvatarTipIv == null) {
        break missingId;
      }

      id = R.id.group_info_edit_name_content;
      AUICommonEditText groupInfoEditNameContent = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoEditNameContent == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new GroupInfoEditNameBinding((LinearLayout) rootView, avatarUploadLayout,
          fragmentUploadAvatarContentIv, fragmentUploadAvatarIvLayout, fragmentUploadAvatarTipIv,
          groupInfoEditNameContent, rightIcon, titleBar);
    }
    // Turns the numeric id into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
