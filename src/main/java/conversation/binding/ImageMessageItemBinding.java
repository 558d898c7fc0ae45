/*
 * Binds the image message row: bind locates the thumbnail child under the root and builds a
 * binding whose rootView and content fields both hold the root itself, an AUIMessageFrameLayout.
 * inflate reads the layout and delegates to bind, so both paths share the same lookup and the same
 * error when the thumbnail is absent.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;
import mi.ak.auiconversation.widget.AUIMessageFrameLayout;
import mi.ak.uicore.widget.AUIThumbView;

public final class ImageMessageItemBinding implements ViewBinding {
  @NonNull
  public final AUIMessageFrameLayout rootView;

  @NonNull
  public final AUIThumbView messagePic;

  @NonNull
  public final AUIMessageFrameLayout content;

  public ImageMessageItemBinding(@NonNull AUIMessageFrameLayout rootView,
      @NonNull AUIThumbView messagePic, @NonNull AUIMessageFrameLayout content) {
    this.rootView = rootView;
    this.messagePic = messagePic;
    this.content = content;
  }

  @Override
  @NonNull
  public AUIMessageFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the view joins parent solely through
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.auiconversation_message_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageMessageItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.message_pic;
      AUIThumbView messagePic = ViewBindings.findChildViewById(rootView, id);
      if (messagePic == null) {
        break missingId;
      }

      // content is the root view under a second name, so changes made through content affect
      // rootView as well; there is no separate child to look up or to be missing.
      AUIMessageFrameLayout content = (AUIMessageFrameLayout) rootView;

      return new ImageMessageItemBinding((AUIMessageFrameLayout) rootView, messagePic, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
