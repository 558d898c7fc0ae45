/*
 * Binds one row of the conversation list: a ConstraintLayout root whose twelve required
 * descendants, from the avatar and status icons to the title, time and unread count, become final
 * fields. inflate creates the row detached, attaches it only when asked, and delegates to bind.
 * bind finds the twelve views by id in a fixed order and builds the binding, or fails with a
 * NullPointerException that names the first id not found. The root and the content field are
 * distinct ConstraintLayout views, and content is found by its own id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.AUIImageView;
import mi.ak.uicore.widget.round.RoundTextView;

public final class ConversationListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AUIImageView avatar;

  @NonNull
  public final ImageView sendStatus;

  @NonNull
  public final ImageView mute;

  @NonNull
  public final ImageView pinTop;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RoundTextView mark;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final TextView unreadCount;

  /**
   * desc, title, updateTime and unreadCount share the TextView type, as do sendStatus, mute and
   * pinTop as ImageViews, so swapping their order here or in bind's call would still compile and
   * wire the wrong views; the two must change together.
   */
  public ConversationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull Guideline guideline,
      @NonNull AUIImageView avatar, @NonNull ImageView sendStatus, @NonNull ImageView mute,
      @NonNull ImageView pinTop, @NonNull LinearLayout nameLayout, @NonNull TextView desc,
      @NonNull RoundTextView mark, @NonNull TextView title, @NonNull TextView updateTime,
      @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.content = content;
    this.guideline = guideline;
    this.avatar = avatar;
    this.sendStatus = sendStatus;
    this.mute = mute;
    this.pinTop = pinTop;
    this.nameLayout = nameLayout;
    this.desc = desc;
    this.mark = mark;
    this.title = title;
    this.updateTime = updateTime;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.auiconversation_conversation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all twelve checks one failure path. Because id is assigned before
    // each lookup, a break leaves it at the first missing view: if content through tv_mark are all
    // present but tv_title is absent, id is tv_title, the message names it, and tv_update_time and
    // unread_count are never searched.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AUIImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_msg_send_status;
      ImageView sendStatus = ViewBindings.findChildViewById(rootView, id);
      if (sendStatus == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.iv_pin_top;
      ImageView pinTop = ViewBindings.findChildViewById(rootView, id);
      if (pinTop == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      RoundTextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a ConstraintLayout.
      return new ConversationListItemBinding((ConstraintLayout) rootView, content, guideline,
          avatar, sendStatus, mute, pinTop, nameLayout, desc, mark, title, updateTime, unreadCount);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
