/*
 * Wraps the group-notice message row layout: inflate builds the view tree from that layout and
 * hands its root to bind, which finds the single text child and returns a binding holding both
 * views, or throws with the resource name of the absent id.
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

public final class GroupNoticeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView groupNoticeContent;

  public GroupNoticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupNoticeContent) {
    this.rootView = rootView;
    this.groupNoticeContent = groupNoticeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater size the root with layout params taken from parent,
    // but leaves attaching to the explicit addView below; with attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.auiconversation_message_item_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupNoticeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.group_notice_content;
      TextView groupNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the NullPointerException below.
      return new GroupNoticeItemBinding((LinearLayout) rootView, groupNoticeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
