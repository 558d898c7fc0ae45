/*
 * Binds the group profile screen, whose root is an AUIBounceScrollView. The fourteen child views
 * cover the avatar and its background, the owner's avatar and name, the group name, number and
 * description, organisation info, an ever-joined row with its text, a next-step button, and more
 * and return icons. inflate inflates the layout detached, optionally attaches it, and passes the
 * root to bind. bind resolves each id in a fixed order and returns a binding only when all
 * fourteen are present. Otherwise it throws a NullPointerException naming the first id that
 * failed.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUIImageView;
import mi.ak.uicore.widget.round.RoundTextView;
import mi.ak.uicore.widget.scrollView.AUIBounceScrollView;

public final class GroupProfileMainBinding implements ViewBinding {
  @NonNull
  public final AUIBounceScrollView rootView;

  @NonNull
  public final LinearLayout infoContent;

  /**
   * avatar and grpOwnerAvatar are AUIImageView, while avatarBg, more and returnIcon are plain
   * ImageView. The layout must use matching types, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AUIImageView avatar;

  @NonNull
  public final ImageView avatarBg;

  @NonNull
  public final AUIImageView grpOwnerAvatar;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView returnIcon;

  @NonNull
  public final LinearLayout everJoinedLayout;

  /**
   * nextStep is a RoundTextView here, unlike the plain TextView used for other next-step fields.
   * The layout's next_step id must therefore hold that type.
   */
  @NonNull
  public final RoundTextView nextStep;

  @NonNull
  public final TextView everJoinedText;

  @NonNull
  public final TextView grpDesc;

  @NonNull
  public final TextView grpNo;

  @NonNull
  public final TextView grpOwnerName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orgInfo;

  public GroupProfileMainBinding(@NonNull AUIBounceScrollView rootView,
      @NonNull LinearLayout infoContent, @NonNull AUIImageView avatar, @NonNull ImageView avatarBg,
      @NonNull AUIImageView grpOwnerAvatar, @NonNull ImageView more, @NonNull ImageView returnIcon,
      @NonNull LinearLayout everJoinedLayout, @NonNull RoundTextView nextStep,
      @NonNull TextView everJoinedText, @NonNull TextView grpDesc, @NonNull TextView grpNo,
      @NonNull TextView grpOwnerName, @NonNull TextView name, @NonNull TextView orgInfo) {
    this.rootView = rootView;
    this.infoContent = infoContent;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.grpOwnerAvatar = grpOwnerAvatar;
    this.more = more;
    this.returnIcon = returnIcon;
    this.everJoinedLayout = everJoinedLayout;
    this.nextStep = nextStep;
    this.everJoinedText = everJoinedText;
    this.grpDesc = grpDesc;
    this.grpNo = grpNo;
    this.grpOwnerName = grpOwnerName;
    this.name = name;
    this.orgInfo = orgInfo;
  }

  @Override
  @NonNull
  public AUIBounceScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that the returned view is the scroll view
    // itself, which bind casts to AUIBounceScrollView.
    View root = inflater.inflate(R.layout.auiorg_fragment_grp_profile_main, parent, false);
    // Attaching is optional and needs a non-null parent when the flag is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupProfileMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The scroll view's direct children are searched with findViewById, so views nested several
    // levels inside its content are still found. Lookups stop at the first miss. For example, if
    // every view up to layout_ever_joined is found but next_step is absent, the remaining six
    // lookups are skipped and the message names next_step.
    missingId: {
      id = R.id.info_content;
      LinearLayout infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AUIImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      ImageView avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.iv_grp_owner_avatar;
      AUIImageView grpOwnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (grpOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView returnIcon = ViewBindings.findChildViewById(rootView, id);
      if (returnIcon == null) {
        break missingId;
      }

      id = R.id.layout_ever_joined;
      LinearLayout everJoinedLayout = ViewBindings.findChildViewById(rootView, id);
      if (everJoinedLayout == null) {
        break missingId;
      }

      id = R.id.next_step;
      RoundTextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.tv_ever_joined;
      TextView everJoinedText = ViewBindings.findChildViewById(rootView, id);
      if (everJoinedText == null) {
        break missingId;
      }

      id = R.id.tv_grp_desc;
      TextView grpDesc = ViewBindings.findChildViewById(rootView, id);
      if (grpDesc == null) {
        break missingId;
      }

      id = R.id.tv_grp_no;
      TextView grpNo = ViewBindings.findChildViewById(rootView, id);
      if (grpNo == null) {
        break missingId;
      }

      id = R.id.tv_grp_owner_name;
      TextView grpOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (grpOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_org_info;
      TextView orgInfo = ViewBindings.findChildViewById(rootView, id);
      if (orgInfo == null) {
        break missingId;
      }

      // The constructor argument order must match the field order it assigns. The root must be an
      // AUIBounceScrollView, or the cast fails after all lookups pass.
      return new GroupProfileMainBinding((AUIBounceScrollView) rootView, infoContent, avatar,
          avatarBg, grpOwnerAvatar, more, returnIcon, everJoinedLayout, nextStep, everJoinedText,
          grpDesc, grpNo, grpOwnerName, name, orgInfo);
    }
    // id holds the last id tried, which after a break is the missing one. getResourceName converts
    // it to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
