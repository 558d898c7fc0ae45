/*
 * Binds a text reply item layout with a LinearLayout root, exposing the reference area, three text
 * views and a divider. inflate creates the views without attaching them, optionally adds them to
 * parent, then calls bind. bind resolves five child IDs in order around a direct cast of the root
 * to container, and throws naming the first missing ID.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;

public final class ReplyTextItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReferenceContent;

  /**
   * Same object as rootView; both come from the root passed to bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView referenceContent;

  @NonNull
  public final TextView referenceName;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final View vDivider;

  public ReplyTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReferenceContent, @NonNull LinearLayout container,
      @NonNull TextView referenceContent, @NonNull TextView referenceName,
      @NonNull TextView replyContent, @NonNull View vDivider) {
    this.rootView = rootView;
    this.llReferenceContent = llReferenceContent;
    this.container = container;
    this.referenceContent = referenceContent;
    this.referenceName = referenceName;
    this.replyContent = replyContent;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which bind needs; with true
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.auiconversation_message_item_reply_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyTextItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the ID being searched, so the error names
    // ll_reference_content, reference_content, reference_name, reply_content or v_divider,
    // whichever fails first in that order.
    missingId: {
      id = R.id.ll_reference_content;
      LinearLayout llReferenceContent = ViewBindings.findChildViewById(rootView, id);
      if (llReferenceContent == null) {
        break missingId;
      }

      // Cast without a lookup: if the root is not a LinearLayout, this throws ClassCastException
      // after ll_reference_content was found but before the remaining IDs are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.reference_content;
      TextView referenceContent = ViewBindings.findChildViewById(rootView, id);
      if (referenceContent == null) {
        break missingId;
      }

      id = R.id.reference_name;
      TextView referenceName = ViewBindings.findChildViewById(rootView, id);
      if (referenceName == null) {
        break missingId;
      }

      id = R.id.reply_content;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ReplyTextItemBinding((LinearLayout) rootView, llReferenceContent, container,
          referenceContent, referenceName, replyContent, vDivider);
    }
    // Runs only after a break; turns the stored numeric ID into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
