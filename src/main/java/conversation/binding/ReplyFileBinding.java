/*
 * Binds the reply-to-file message item: a LinearLayout root holding the file block, the referenced
 * content and its name, the reply text and a divider. inflate builds the layout detached, adds it
 * to parent only when asked, and calls bind. bind resolves five child ids in order and throws,
 * naming the first one missing.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auiconversation.R;

public final class ReplyFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout llFile;

  /**
   * This is the same object as root, because bind fills it by casting rootView rather than by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView referenceContent;

  @NonNull
  public final TextView referenceContentName;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final View vDivider;

  public ReplyFileBinding(@NonNull LinearLayout root, @NonNull LinearLayout llFile,
      @NonNull LinearLayout rootContainer, @NonNull TextView referenceContent,
      @NonNull TextView referenceContentName, @NonNull TextView replyContent,
      @NonNull View vDivider) {
    this.root = root;
    this.llFile = llFile;
    this.rootContainer = rootContainer;
    this.referenceContent = referenceContent;
    this.referenceContentName = referenceContentName;
    this.replyContent = replyContent;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReplyFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.auiconversation_message_item_reply_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyFileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_file;
      LinearLayout llFile = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFile == null) {
        break missingId;
      }

      // There is no lookup here, so this step never breaks out. A rootView that is not a
      // LinearLayout throws ClassCastException at this point, after ll_file was already found.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.reference_content;
      TextView referenceContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referenceContent == null) {
        break missingId;
      }

      id = R.id.reference_content_name;
      TextView referenceContentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referenceContentName == null) {
        break missingId;
      }

      id = R.id.reply_content;
      TextView replyContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // The divider is kept as View, so any class with this id is accepted.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView is cast again for root, so root and rootContainer refer to one view.
      return new ReplyFileBinding((LinearLayout) rootView, llFile, rootContainer, referenceContent,
          referenceContentName, replyContent, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
