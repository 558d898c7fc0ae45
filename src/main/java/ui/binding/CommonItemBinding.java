/*
 * Binds the auicore_common_item_layout row, whose ConstraintLayout root holds text, icon, switch
 * and divider children, to one object with a final field per child. inflate creates the row and
 * delegates to bind. bind looks up fifteen children one by one and fills the sixteenth field,
 * constraintRoot, from the root itself. It aborts with a NullPointerException that names the first
 * absent id. Because every child is required, a layout variant that omits any of them cannot be
 * bound by this class, even if a caller never touches that view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;
import mi.ak.uicore.widget.AUIImageView;
import mi.ak.uicore.widget.AUISwitchButton;

public final class CommonItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allContentLayout;

  /**
   * constraintRoot is the same reference as rootView, taken by casting rather than by an id
   * search.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AUIImageView head;

  /**
   * leftIcon is filled from the id leftIcon, written in camelCase, unlike the snake_case ids of
   * the other children.
   */
  @NonNull
  public final AUIImageView leftIcon;

  @NonNull
  public final View line;

  /**
   * rightIcon comes from right_icon and rightIcon1 from right_icon_1. These are two separate
   * views, and both must exist.
   */
  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightIcon1;

  @NonNull
  public final AUISwitchButton rightSwitch;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final ImageView titleRightIcon;

  @NonNull
  public final ImageView titleRightProIcon;

  /**
   * The constructor takes sixteen views in a fixed order and copies each one into the field of the
   * same name. bind is the only caller in this class.
   */
  public CommonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allContentLayout, @NonNull ConstraintLayout constraintRoot,
      @NonNull LinearLayout contentLayout, @NonNull AUIImageView head,
      @NonNull AUIImageView leftIcon, @NonNull View line, @NonNull ImageView rightIcon,
      @NonNull ImageView rightIcon1, @NonNull AUISwitchButton rightSwitch,
      @NonNull TextView rightText, @NonNull TextView secondTitle, @NonNull TextView title,
      @NonNull ImageView titleLeftIcon, @NonNull ImageView titleRightIcon,
      @NonNull ImageView titleRightProIcon) {
    this.rootView = rootView;
    this.allContentLayout = allContentLayout;
    this.constraintRoot = constraintRoot;
    this.contentLayout = contentLayout;
    this.head = head;
    this.leftIcon = leftIcon;
    this.line = line;
    this.rightIcon = rightIcon;
    this.rightIcon1 = rightIcon1;
    this.rightSwitch = rightSwitch;
    this.rightText = rightText;
    this.secondTitle = secondTitle;
    this.title = title;
    this.titleLeftIcon = titleLeftIcon;
    this.titleRightIcon = titleRightIcon;
    this.titleRightProIcon = titleRightProIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but detached, then added only if attachToParent is true.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.auicore_common_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so at any break it holds the id that was not found.
    // The exception after the block depends on this order of steps.
    missingId: {
      id = R.id.all_content_layout;
      // all_content_layout is checked first, so it is reported ahead of any other missing child.
      LinearLayout allContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (allContentLayout == null) {
        break missingId;
      }

      // This cast runs after the first lookup. A root that is not a ConstraintLayout still fails
      // here, with ClassCastException, if all_content_layout is present.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.head;
      AUIImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      AUIImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_icon_1;
      ImageView rightIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon1 == null) {
        break missingId;
      }

      id = R.id.right_switch;
      // rightSwitch must be found as an AUISwitchButton. A view of another class under this id
      // makes the assignment fail with ClassCastException rather than a missing-view error.
      AUISwitchButton rightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rightSwitch == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_left_icon;
      ImageView titleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = R.id.title_right_icon;
      ImageView titleRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleRightIcon == null) {
        break missingId;
      }

      id = R.id.title_right_pro_icon;
      ImageView titleRightProIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleRightProIcon == null) {
        break missingId;
      }

      // rootView is cast a second time for the first parameter. It is the same object already held
      // in constraintRoot.
      return new CommonItemBinding((ConstraintLayout) rootView, allContentLayout,
          constraintRoot, contentLayout, head, leftIcon, line, rightIcon, rightIcon1, rightSwitch,
          rightText, secondTitle, title, titleLeftIcon, titleRightIcon, titleRightProIcon);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order appears in the message. Later children are never
    // checked once one is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
