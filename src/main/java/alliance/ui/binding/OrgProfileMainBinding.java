/*
 * Binds the org profile layout, whose root is a scroll view holding 29 required descendants:
 * images, avatars, row containers, warning frames, a manage item, a button and twelve text views.
 * inflate produces the tree and forwards its root to bind. bind looks up each child in turn,
 * stopping at the first one that is not found. Only when all are present does bind call the
 * 30-argument constructor, which copies the references into final fields. A failed lookup ends in
 * a NullPointerException naming that id, so no partly filled binding ever reaches a caller.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUICommonItem;
import mi.ak.uicore.widget.AUIImageView;
import mi.ak.uicore.widget.round.RoundLinearLayout;
import mi.ak.uicore.widget.round.RoundTextView;
import mi.ak.uicore.widget.scrollView.AUIBounceScrollView;

/**
 * ViewBinding for {@code auiorg_fragment_org_profile_main.xml}.
 */
public final class OrgProfileMainBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to AUIBounceScrollView. getRoot returns this field, so callers
   * adding this screen to a container work with the scroll view itself.
   */
  @NonNull
  public final AUIBounceScrollView rootView;

  /**
   * Like every field below it, this field is set once in the constructor and points into the tree
   * under rootView. Replacing a child view later is not reflected here.
   */
  @NonNull
  public final LinearLayout aboutOrgClickField;

  @NonNull
  public final LinearLayout infoContent;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final AUIImageView orgAvatar;

  @NonNull
  public final AUIImageView orgOwnerAvatar;

  @NonNull
  public final ImageView returnImage;

  @NonNull
  public final LinearLayout layoutIsOldMember;

  /**
   * Three FrameLayout fields exist: this one and the two warning frames. The same care with
   * argument order applies to them as to the text views.
   */
  @NonNull
  public final FrameLayout layoutOrgAvatar;

  @NonNull
  public final LinearLayout layoutOrgMemSize;

  @NonNull
  public final FrameLayout layoutOrgMemSizeWarn;

  @NonNull
  public final LinearLayout layoutOrgOwner;

  @NonNull
  public final LinearLayout layoutOrgValidity;

  @NonNull
  public final FrameLayout layoutOrgValidityWarn;

  @NonNull
  public final RoundLinearLayout llNotSameName;

  /**
   * Typed as RoundTextView rather than plain TextView. If a plain TextView is placed under this id
   * in the layout, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView orgApplyingButton;

  @NonNull
  public final AUICommonItem orgManage;

  /**
   * The first of twelve TextView fields. Because they share one type, their constructor arguments
   * can be swapped without a compile error.
   */
  @NonNull
  public final TextView tvNotSameNameDesc;

  @NonNull
  public final TextView tvOrgAccountType;

  @NonNull
  public final TextView tvOrgDesc;

  @NonNull
  public final TextView tvOrgIpInfo;

  @NonNull
  public final TextView tvOrgMemExpand;

  @NonNull
  public final TextView tvOrgMemSize;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvOrgNo;

  @NonNull
  public final TextView tvOrgOwnerName;

  @NonNull
  public final TextView tvOrgValidity;

  @NonNull
  public final TextView tvOrgValidityRenew;

  @NonNull
  public final TextView tvTransferOrgOwner;

  /**
   * Arguments are matched by position. Twelve share the type TextView, and several share
   * LinearLayout or FrameLayout. Swapping, say, tvOrgName and tvOrgNo compiles and runs but puts
   * each reference on the other view. Any change to this list must keep the call at the end of
   * bind in step.
   */
  public OrgProfileMainBinding(@NonNull AUIBounceScrollView rootView,
      @NonNull LinearLayout aboutOrgClickField, @NonNull LinearLayout infoContent,
      @NonNull ImageView coverImage, @NonNull ImageView moreImage, @NonNull AUIImageView orgAvatar,
      @NonNull AUIImageView orgOwnerAvatar, @NonNull ImageView returnImage,
      @NonNull LinearLayout layoutIsOldMember, @NonNull FrameLayout layoutOrgAvatar,
      @NonNull LinearLayout layoutOrgMemSize, @NonNull FrameLayout layoutOrgMemSizeWarn,
      @NonNull LinearLayout layoutOrgOwner, @NonNull LinearLayout layoutOrgValidity,
      @NonNull FrameLayout layoutOrgValidityWarn, @NonNull RoundLinearLayout llNotSameName,
      @NonNull RoundTextView orgApplyingButton, @NonNull AUICommonItem orgManage,
      @NonNull TextView tvNotSameNameDesc, @NonNull TextView tvOrgAccountType,
      @NonNull TextView tvOrgDesc, @NonNull TextView tvOrgIpInfo, @NonNull TextView tvOrgMemExpand,
      @NonNull TextView tvOrgMemSize, @NonNull TextView tvOrgName, @NonNull TextView tvOrgNo,
      @NonNull TextView tvOrgOwnerName, @NonNull TextView tvOrgValidity,
      @NonNull TextView tvOrgValidityRenew, @NonNull TextView tvTransferOrgOwner) {
    this.rootView = rootView;
    this.aboutOrgClickField = aboutOrgClickField;
    this.infoContent = infoContent;
    this.coverImage = coverImage;
    this.moreImage = moreImage;
    this.orgAvatar = orgAvatar;
    this.orgOwnerAvatar = orgOwnerAvatar;
    this.returnImage = returnImage;
    this.layoutIsOldMember = layoutIsOldMember;
    this.layoutOrgAvatar = layoutOrgAvatar;
    this.layoutOrgMemSize = layoutOrgMemSize;
    this.layoutOrgMemSizeWarn = layoutOrgMemSizeWarn;
    this.layoutOrgOwner = layoutOrgOwner;
    this.layoutOrgValidity = layoutOrgValidity;
    this.layoutOrgValidityWarn = layoutOrgValidityWarn;
    this.llNotSameName = llNotSameName;
    this.orgApplyingButton = orgApplyingButton;
    this.orgManage = orgManage;
    this.tvNotSameNameDesc = tvNotSameNameDesc;
    this.tvOrgAccountType = tvOrgAccountType;
    this.tvOrgDesc = tvOrgDesc;
    this.tvOrgIpInfo = tvOrgIpInfo;
    this.tvOrgMemExpand = tvOrgMemExpand;
    this.tvOrgMemSize = tvOrgMemSize;
    this.tvOrgName = tvOrgName;
    this.tvOrgNo = tvOrgNo;
    this.tvOrgOwnerName = tvOrgOwnerName;
    this.tvOrgValidity = tvOrgValidity;
    this.tvOrgValidityRenew = tvOrgValidityRenew;
    this.tvTransferOrgOwner = tvTransferOrgOwner;
  }

  /**
   * Returns the scroll view, not an inner layout. Attaching this binding elsewhere moves the whole
   * scrolling screen.
   */
  @Override
  @NonNull
  public AUIBounceScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that a non-null parent only supplies layout parameters here.
    // The optional attach is done next.
    View root = inflater.inflate(R.layout.auiorg_fragment_org_profile_main, parent, false);
    // When true, parent is dereferenced, so a null parent at this point throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgProfileMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before it searches, so id always names the most recent lookup. A
    // break therefore leaves the failed id for the message after this block.
    missingId: {
      // The lookups run in alphabetical order of their resource names, from about_org_click_field
      // to tv_transfer_org_owner. If both tv_org_desc and iv_more are missing, the message names
      // iv_more, the one reached first.
      id = R.id.about_org_click_field;
      LinearLayout aboutOrgClickField = ViewBindings.findChildViewById(rootView, id);
      if (aboutOrgClickField == null) {
        break missingId;
      }

      id = R.id.info_content;
      LinearLayout infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.iv_org_avatar;
      // Each typed lookup also checks the class on assignment. A view under this id that is not an
      // AUIImageView throws ClassCastException instead of being reported as missing.
      AUIImageView orgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (orgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_org_owner_avatar;
      AUIImageView orgOwnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (orgOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView returnImage = ViewBindings.findChildViewById(rootView, id);
      if (returnImage == null) {
        break missingId;
      }

      id = R.id.layout_is_old_member;
      LinearLayout layoutIsOldMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsOldMember == null) {
        break missingId;
      }

      id = R.id.layout_org_avatar;
      FrameLayout layoutOrgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrgAvatar == null) {
        break missingId;
      }

      id = R.id.layout_org_mem_size;
      LinearLayout layoutOrgMemSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrgMemSize == null) {
        break missingId;
      }

      id = R.id.layout_org_mem_size_warn;
      FrameLayout layoutOrgMemSizeWarn = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrgMemSizeWarn == null) {
        break missingId;
      }

      id = R.id.layout_org_owner;
      LinearLayout layoutOrgOwner = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrgOwner == null) {
        break missingId;
      }

      id = R.id.layout_org_validity;
      LinearLayout layoutOrgValidity = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrgValidity == null) {
        break missingId;
      }

      id = R.id.layout_org_validity_warn;
      FrameLayout layoutOrgValidityWarn = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrgValidityWarn == null) {
        break missingId;
      }

      id = R.id.ll_not_same_name;
      RoundLinearLayout llNotSameName = ViewBindings.findChildViewById(rootView, id);
      if (llNotSameName == null) {
        break missingId;
      }

      id = R.id.org_applying_btn;
      RoundTextView orgApplyingButton = ViewBindings.findChildViewById(rootView, id);
      if (orgApplyingButton == null) {
        break missingId;
      }

      id = R.id.org_manage;
      // A missing org_manage item stops here, so none of the twelve text view lookups that follow
      // are attempted.
      AUICommonItem orgManage = ViewBindings.findChildViewById(rootView, id);
      if (orgManage == null) {
        break missingId;
      }

      id = R.id.tv_not_same_name_desc;
      TextView tvNotSameNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSameNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_org_account_type;
      TextView tvOrgAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgAccountType == null) {
        break missingId;
      }

      id = R.id.tv_org_desc;
      TextView tvOrgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgDesc == null) {
        break missingId;
      }

      id = R.id.tv_org_ip_info;
      TextView tvOrgIpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgIpInfo == null) {
        break missingId;
      }

      id = R.id.tv_org_mem_expand;
      TextView tvOrgMemExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgMemExpand == null) {
        break missingId;
      }

      id = R.id.tv_org_mem_size;
      TextView tvOrgMemSize = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgMemSize == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_org_no;
      TextView tvOrgNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgNo == null) {
        break missingId;
      }

      id = R.id.tv_org_owner_name;
      TextView tvOrgOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_org_validity;
      TextView tvOrgValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgValidity == null) {
        break missingId;
      }

      id = R.id.tv_org_validity_renew;
      TextView tvOrgValidityRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgValidityRenew == null) {
        break missingId;
      }

      id = R.id.tv_transfer_org_owner;
      // The last lookup. Passing it means all 29 children were found, and the constructor call
      // below can run.
      TextView tvTransferOrgOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferOrgOwner == null) {
        break missingId;
      }

      // The only return from bind. The root is cast to the scroll view type at this point, after
      // every child check has passed.
      return new OrgProfileMainBinding((AUIBounceScrollView) rootView, aboutOrgClickField,
          infoContent, coverImage, moreImage, orgAvatar, orgOwnerAvatar, returnImage,
          layoutIsOldMember, layoutOrgAvatar, layoutOrgMemSize, layoutOrgMemSizeWarn,
          layoutOrgOwner, layoutOrgValidity, layoutOrgValidityWarn, llNotSameName,
          orgApplyingButton, orgManage, tvNotSameNameDesc, tvOrgAccountType, tvOrgDesc,
          tvOrgIpInfo, tvOrgMemExpand, tvOrgMemSize, tvOrgName, tvOrgNo, tvOrgOwnerName,
          tvOrgValidity, tvOrgValidityRenew, tvTransferOrgOwner);
    }
    // Only a break reaches this line, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
