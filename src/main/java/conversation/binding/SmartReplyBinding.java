/*
 * Binds the smart reply panel inflated from auiconversation_layout_smart_reply, whose root is a
 * FluidColorLinearLayout. The panel holds an animated AI icon, a title, the reply text, a reply
 * button, close, like and dislike icons, and title and action layouts. bind casts the root and
 * then looks up nine children in order, throwing with the first missing ID. Field order,
 * constructor order and lookup order all differ, so any change must keep the arguments of the
 * constructor call aligned with its parameter list.
 */
package conversation.binding;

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
import com.airbnb.lottie.LottieAnimationView;

import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.FluidColorLinearLayout;
import mi.ak.uicore.widget.round.RoundTextView;

public final class SmartReplyBinding implements ViewBinding {
  /**
   * ai标识
   */
  public final LottieAnimationView aiIcon;

  /**
   * AI标题
   */
  public final TextView aiTitle;

  /**
   * 关闭按钮
   */
  public final ImageView iconClose;

  /**
   * 不赞同按钮
   */
  public final ImageView iconDislike;

  /**
   * 赞同按钮
   */
  public final ImageView iconLike;

  /**
   * 操作按钮
   */
  public final LinearLayout actionLayout;

  /**
   * 标题，内容，点赞等操作
   */
  public final FluidColorLinearLayout contentLayout;

  /**
   * 标题
   */
  public final LinearLayout titleLayout;

  /**
   * 回复按钮
   */
  public final RoundTextView replyButton;

  /**
   * 回复内容
   */
  public final TextView replyContent;

  /**
   * 智能回复布局
   */
  @NonNull
  public final FluidColorLinearLayout rootView;

  /**
   * Parameter order differs from field order: after the two root references come aiIcon, the three
   * icons, actionLayout, titleLayout, aiTitle, replyButton and replyContent. The three ImageView
   * icons and the two LinearLayouts share types, so swapping any of them would still compile.
   */
  public SmartReplyBinding(@NonNull FluidColorLinearLayout rootView,
      @NonNull FluidColorLinearLayout contentLayout, @NonNull LottieAnimationView aiIcon,
      @NonNull ImageView iconClose, @NonNull ImageView iconDislike, @NonNull ImageView iconLike,
      @NonNull LinearLayout actionLayout, @NonNull LinearLayout titleLayout,
      @NonNull TextView aiTitle, @NonNull RoundTextView replyButton,
      @NonNull TextView replyContent) {
    this.rootView = rootView;
    this.aiIcon = aiIcon;
    this.aiTitle = aiTitle;
    this.iconClose = iconClose;
    this.iconDislike = iconDislike;
    this.iconLike = iconLike;
    this.actionLayout = actionLayout;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
    this.replyButton = replyButton;
    this.replyContent = replyContent;
  }

  @Override
  @NonNull
  public FluidColorLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the panel root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.auiconversation_layout_smart_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById never matches the root, so the content layout is taken by a cast.
      // contentLayout and rootView therefore refer to the same object, and a root of another type
      // throws ClassCastException before any lookup runs.
      FluidColorLinearLayout contentLayout = (FluidColorLinearLayout) rootView;

      // Lookups follow ID order, not field order. id keeps the current ID so that a break reports
      // it.
      id = R.id.iv_ai_icon;
      LottieAnimationView aiIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      ImageView iconDislike = ViewBindings.findChildViewById(rootView, id);
      if (iconDislike == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView iconLike = ViewBindings.findChildViewById(rootView, id);
      if (iconLike == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_ai_title;
      TextView aiTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiTitle == null) {
        break missingId;
      }

      // Typed as RoundTextView, so a view under tv_reply that is not a RoundTextView fails the
      // generic cast with ClassCastException.
      id = R.id.tv_reply;
      RoundTextView replyButton = ViewBindings.findChildViewById(rootView, id);
      if (replyButton == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      // Passes both root references first, followed by the views in the constructor's parameter
      // order.
      return new SmartReplyBinding((FluidColorLinearLayout) rootView, contentLayout, aiIcon,
          iconClose, iconDislike, iconLike, actionLayout, titleLayout, aiTitle, replyButton,
          replyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
