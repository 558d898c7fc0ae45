/*
 * Binds the system-message item, whose two TextViews, a time and the content, are placed directly
 * into a caller-supplied parent. Unlike the detached inflation used for the other item layouts,
 * inflate here attaches the layout's contents to the parent and then binds the parent itself, so
 * rootView is that parent and its type is just View.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import mi.ak.auiconversation.R;

public final class SystemMessageItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView messageTime;

  public SystemMessageItemBinding(@NonNull View rootView, @NonNull TextView messageTime,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
    this.messageTime = messageTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views live in it; a null parent fails here with a
    // NullPointerException whose message is parent, rather than deeper in inflation.
    Objects.requireNonNull(parent, "parent");
    // The layout's views are added straight into the parent, so the parent is bound.
    inflater.inflate(R.layout.auiconversation_message_item_system, parent);
    return bind(parent);
  }

  @NonNull
  public static SystemMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first missing view, with message_time checked before tv_content.
    missingId: {
      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new SystemMessageItemBinding(rootView, messageTime, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
