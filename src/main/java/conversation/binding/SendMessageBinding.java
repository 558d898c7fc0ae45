/*
 * Binds the outgoing-message row layout to eleven typed fields. They cover the selection checkbox,
 * a spacing view, nested containers for the message bubble, time labels, and the read-state,
 * send-progress and send-status indicators. inflate places the layout's views directly inside a
 * required parent and binds against that parent, so the binding's root is the caller's container.
 * bind resolves ten ids in a fixed order and reports only the first one it cannot find.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;
import mi.ak.auiconversation.widget.MessageItemContainerView;

public final class SendMessageBinding implements ViewBinding {
  /**
   * When built by inflate this is the caller's parent, since the inflater returns parent after
   * attaching the layout's views.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckBox selectCheckBox;

  /**
   * A Space widget takes room in the layout but draws nothing; bind still requires it under the id
   * content_space.
   */
  @NonNull
  public final Space contentSpace;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MessageItemContainerView itemContainer;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView readStateIcon;

  @NonNull
  public final LinearLayout messageContent;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final ImageView sendStatusIcon;

  @NonNull
  public final TextView messageTime;

  public SendMessageBinding(@NonNull View rootView, @NonNull CheckBox selectCheckBox,
      @NonNull Space contentSpace, @NonNull FrameLayout flContainer,
      @NonNull MessageItemContainerView itemContainer, @NonNull TextView itemTime,
      @NonNull ImageView readStateIcon, @NonNull LinearLayout messageContent,
      @NonNull ProgressBar sendProgress, @NonNull ImageView sendStatusIcon,
      @NonNull TextView messageTime) {
    this.rootView = rootView;
    this.selectCheckBox = selectCheckBox;
    this.contentSpace = contentSpace;
    this.flContainer = flContainer;
    this.itemContainer = itemContainer;
    this.itemTime = itemTime;
    this.readStateIcon = readStateIcon;
    this.messageContent = messageContent;
    this.sendProgress = sendProgress;
    this.sendStatusIcon = sendStatusIcon;
    this.messageTime = messageTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since both the inflate call and bind below operate on
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.auiconversation_message_send_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SendMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Several ids here, such as cb_select, fl_container, item_container, item_time,
      // message_content and message_time, match those the receiver-row binding also looks up. This
      // row has no avatar, nickname or divider lookups.
      id = R.id.cb_select;
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.content_space;
      Space contentSpace = ViewBindings.findChildViewById(rootView, id);
      if (contentSpace == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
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

      // Looked up as iv_read_state; the field name differs from the id, which matters when
      // searching the layout.
      id = R.id.iv_read_state;
      ImageView readStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (readStateIcon == null) {
        break missingId;
      }

      id = R.id.message_content;
      LinearLayout messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      // The progress bar and status icon use the ids message_send_progress and
      // message_send_status, and both must be present for bind to succeed.
      id = R.id.message_send_progress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      id = R.id.message_send_status;
      ImageView sendStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendStatusIcon == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      return new SendMessageBinding(rootView, selectCheckBox, contentSpace, flContainer,
          itemContainer, itemTime, readStateIcon, messageContent, sendProgress, sendStatusIcon,
          messageTime);
    }
    // Runs only after a break. id then holds the first id whose lookup returned null, and
    // getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
