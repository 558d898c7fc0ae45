/*
 * Binds a message row of the chat search results: a RelativeLayout root with an AUIImageView
 * avatar, a title container and three TextViews for description, title and update time. inflate
 * creates the row detached, attaches it only on request and calls bind, which resolves the five
 * ids in order and builds the binding or throws naming the first missing one.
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

public final class SearchMessageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AUIImageView avatar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView updateTime;

  /**
   * The constructor puts titleLayout second, unlike the field order; desc, title and updateTime
   * share TextView, so bind's call must keep their positions or the wrong views are wired without
   * a compile error.
   */
  public SearchMessageBinding(@NonNull RelativeLayout rootView, @NonNull AUIImageView avatar,
      @NonNull LinearLayout titleLayout, @NonNull TextView desc, @NonNull TextView title,
      @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.desc = desc;
    this.title = title;
    this.titleLayout = titleLayout;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.auiconversation_layout_chat_search_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMessageBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a break names the first absent view, and the
    // lookups after it are skipped.
    missingId: {
      id = R.id.iv_avatar;
      AUIImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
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

      // The root must be a RelativeLayout or the cast throws.
      return new SearchMessageBinding((RelativeLayout) rootView, avatar, titleLayout, desc,
          title, updateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
