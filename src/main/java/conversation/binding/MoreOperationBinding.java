/*
 * Binds one "more" panel entry. inflate builds it detached, optionally adds it to parent, and
 * passes it to bind. bind finds the icon and then the title below the root, throwing
 * NullPointerException with the resource name of the first missing id. The root itself is kept as
 * toggle and returned by getRoot.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auiconversation.R;

/**
 * One entry of the chat's "more" panel: the entry itself (toggle), its icon and its title.
 */
public final class MoreOperationBinding implements ViewBinding {
  public final LinearLayout toggle;

  public final ImageView icon;

  public final TextView title;

  public MoreOperationBinding(LinearLayout toggle, ImageView icon, TextView title) {
    this.toggle = toggle;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return toggle;
  }

  public static MoreOperationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.auiconversation_more_operation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MoreOperationBinding bind(View rootView) {
    int id;
    missingId: {
      // Ids are tried in the order icon, then title; id keeps the last one tried, which is the one
      // reported on failure.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The root is cast to LinearLayout here, so an entry layout with another root type throws
      // ClassCastException.
      return new MoreOperationBinding((LinearLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
