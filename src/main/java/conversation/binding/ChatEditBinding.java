/*
 * Holds direct references to the views of the chat input bar, so callers do not repeat the
 * lookups. inflate adds the layout's views straight into the given parent and then binds that
 * parent, so the caller's container becomes root. bind can also be called on any view whose
 * subtree already holds the layout. It resolves fifteen child ids one after another and either
 * returns a fully populated binding or throws, naming the first id it could not find.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.AUIImageView;
import mi.ak.uicore.widget.AUIMentionEditText;

/**
 * Every field is final and set once by the constructor, so a binding is a fixed snapshot of one
 * view tree; it does not follow views that are added or replaced later.
 */
public final class ChatEditBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final LinearLayout operations;

  @NonNull
  public final AUIImageView userAvatar;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout referenceContentLayout;

  @NonNull
  public final AUIMentionEditText messageEditText;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final TextView referenceContent;

  @NonNull
  public final ImageView referenceDelete;

  @NonNull
  public final ImageView referenceIcon;

  @NonNull
  public final TextView referenceTitle;

  @NonNull
  public final View referenceDivider;

  @NonNull
  public final TextView voiceStart;

  @NonNull
  public final ImageView voiceSwitch;

  /**
   * The constructor does no checks of its own; bind is the path that verifies each argument was
   * found before calling it.
   */
  public ChatEditBinding(@NonNull View root, @NonNull ImageView emojiButton,
      @NonNull ImageView moreButton, @NonNull LinearLayout operations,
      @NonNull AUIImageView userAvatar, @NonNull LinearLayout inputLayout,
      @NonNull LinearLayout referenceContentLayout,
      @NonNull AUIMentionEditText messageEditText, @NonNull ImageView sendButton,
      @NonNull TextView referenceContent, @NonNull ImageView referenceDelete,
      @NonNull ImageView referenceIcon, @NonNull TextView referenceTitle,
      @NonNull View referenceDivider, @NonNull TextView voiceStart, @NonNull ImageView voiceSwitch) {
    this.root = root;
    this.emojiButton = emojiButton;
    this.moreButton = moreButton;
    this.operations = operations;
    this.userAvatar = userAvatar;
    this.inputLayout = inputLayout;
    this.referenceContentLayout = referenceContentLayout;
    this.messageEditText = messageEditText;
    this.sendButton = sendButton;
    this.referenceContent = referenceContent;
    this.referenceDelete = referenceDelete;
    this.referenceIcon = referenceIcon;
    this.referenceTitle = referenceTitle;
    this.referenceDivider = referenceDivider;
    this.voiceStart = voiceStart;
    this.voiceSwitch = voiceSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ChatEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory here because the layout is inflated directly into it. Checking first
    // raises a named exception before any inflation work happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is dropped
    // because the binding is built from parent itself.
    inflater.inflate(R.layout.auiconversation_chat_edit_view, parent);
    // Binding parent rather than the inflated view makes root the caller's container. The lookups
    // then search everything under it, including any children it held before this call.
    return ChatEditBinding.bind(parent);
  }

  @NonNull
  public static ChatEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching and leaves the block on the first null, so later views
    // are not searched and the error below reports exactly that id. A view of the wrong class
    // fails earlier, with a ClassCastException from the cast rather than this message.
    missingId: {
      id = R.id.chat_operation_emoji;
      ImageView emojiButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.chat_operation_more;
      ImageView moreButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.chat_operations;
      LinearLayout operations = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (operations == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      AUIImageView userAvatar = (AUIImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ll_reference_content;
      LinearLayout referenceContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (referenceContentLayout == null) {
        break missingId;
      }

      id = R.id.message_et;
      AUIMentionEditText messageEditText = (AUIMentionEditText) ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.message_send;
      ImageView sendButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.reference_content;
      TextView referenceContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referenceContent == null) {
        break missingId;
      }

      id = R.id.reference_delete;
      ImageView referenceDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (referenceDelete == null) {
        break missingId;
      }

      id = R.id.reference_icon;
      ImageView referenceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (referenceIcon == null) {
        break missingId;
      }

      id = R.id.reference_title;
      TextView referenceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referenceTitle == null) {
        break missingId;
      }

      id = R.id.v_reference_content_divider;
      // The divider is kept as plain View, so no cast applies and any view class carrying this id
      // is accepted.
      View referenceDivider = ViewBindings.findChildViewById(rootView, id);
      if (referenceDivider == null) {
        break missingId;
      }

      id = R.id.voice_start;
      TextView voiceStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voiceStart == null) {
        break missingId;
      }

      id = R.id.voice_switch;
      ImageView voiceSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (voiceSwitch == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. rootView is passed as root without a
      // cast.
      return new ChatEditBinding(rootView, emojiButton, moreButton, operations, userAvatar,
          inputLayout, referenceContentLayout, messageEditText, sendButton, referenceContent,
          referenceDelete, referenceIcon, referenceTitle, referenceDivider, voiceStart, voiceSwitch
      );
    }
    // Turns the numeric id into its resource name, in package:type/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
