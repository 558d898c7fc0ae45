/*
 * Binds the incoming-message row layout to thirteen typed fields. They cover the selection
 * checkbox, avatar, nickname and role labels, time labels, divider, and the nested containers that
 * hold the message bubble. inflate attaches the layout's views directly to a required parent and
 * binds against that parent, so the binding's root is the caller's container. bind resolves twelve
 * ids one after another in a fixed order and stops at the first absent one, so at most one missing
 * id is ever reported and later views are not searched for.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;
import mi.ak.auiconversation.widget.MessageItemContainerView;
import mi.ak.uicore.widget.AUIImageView;

public final class ReceiverMessageBinding implements ViewBinding {
  /**
   * When created through inflate, this holds the parent passed in, not a view inflated from this
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Looked up by the id fl_message_content; the field name and the id differ, so search the layout
   * by that id.
   */
  @NonNull
  public final ConstraintLayout bubbleContainer;

  @NonNull
  public final TextView groupRole;

  @NonNull
  public final MessageItemContainerView itemContainer;

  @NonNull
  public final TextView itemTime;

  /**
   * Found under the id message_avatar and typed as the UI-core image widget, so bind requires that
   * class at that id or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final AUIImageView avatar;

  @NonNull
  public final LinearLayout messageContent;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ConstraintLayout nicknameContent;

  /**
   * Declared as plain View, so any widget type carrying the id v_divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  public ReceiverMessageBinding(@NonNull View rootView, @NonNull CheckBox selectCheckBox,
      @NonNull FrameLayout flContainer, @NonNull ConstraintLayout bubbleContainer,
      @NonNull TextView groupRole, @NonNull MessageItemContainerView itemContainer,
      @NonNull TextView itemTime, @NonNull AUIImageView avatar,
      @NonNull LinearLayout messageContent, @NonNull TextView messageTime,
      @NonNull TextView nickname, @NonNull ConstraintLayout nicknameContent, @NonNull View divider) {
    this.rootView = rootView;
    this.selectCheckBox = selectCheckBox;
    this.flContainer = flContainer;
    this.bubbleContainer = bubbleContainer;
    this.groupRole = groupRole;
    this.itemContainer = itemContainer;
    this.itemTime = itemTime;
    this.avatar = avatar;
    this.messageContent = messageContent;
    this.messageTime = messageTime;
    this.nickname = nickname;
    this.nicknameContent = nicknameContent;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiverMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent for a null parent, before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater adds the layout's views into parent and returns parent, which is why bind below
    // is given parent.
    inflater.inflate(R.layout.auiconversation_message_receiver_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ReceiverMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_message_content;
      ConstraintLayout bubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bubbleContainer == null) {
        break missingId;
      }

      id = R.id.group_role;
      TextView groupRole = ViewBindings.findChildViewById(rootView, id);
      if (groupRole == null) {
        break missingId;
      }

      id = R.id.item_container;
      MessageItemContainerView itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.message_avatar;
      AUIImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_content;
      LinearLayout messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_content;
      ConstraintLayout nicknameContent = ViewBindings.findChildViewById(rootView, id);
      if (nicknameContent == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ReceiverMessageBinding(rootView, selectCheckBox, flContainer, bubbleContainer,
          groupRole, itemContainer, itemTime, avatar, messageContent, messageTime, nickname,
          nicknameContent, divider);
    }
    // getResourceName yields the full package:id/name form. If group_role is the first absent id,
    // the message reads Missing required view with ID: followed by the package and :id/group_role.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
