/*
 * Holds the views of one message row in the union search results: avatar, a title container,
 * title, description and update time, under a RelativeLayout root. inflate creates the row and
 * bind resolves the five children by id in a fixed order. bind fails on the first absent one, so
 * any holder returned has every field set. The fields are public and final, and callers fill them
 * directly.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.AUIImageView;

public final class UnionSearchMessageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AUIImageView avatar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateTime;

  public UnionSearchMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull AUIImageView avatar, @NonNull LinearLayout titleLayout,
      @NonNull TextView description, @NonNull TextView title, @NonNull TextView updateTime) {
    this.root = rootView;
    this.avatar = avatar;
    this.titleLayout = titleLayout;
    this.description = description;
    this.title = title;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static UnionSearchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, comes back for bind; a given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.auiconversation_layout_union_search_message, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionSearchMessageBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      AUIImageView avatar = (AUIImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Every lookup searches the whole tree below the root, so a view is found by its id wherever
      // it is nested, including inside ll_title.
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The title, description and update time are all TextViews, so nothing but their ids keeps
      // them apart.
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView updateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new UnionSearchMessageBinding((RelativeLayout) rootView, avatar, titleLayout,
          description, title, updateTime);
    }
    // If tv_desc is missing, avatar and ll_title pass and the message names tv_desc; later ids are
    // not checked, so a second missing view shows up only after the first is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
