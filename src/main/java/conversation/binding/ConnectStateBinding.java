/*
 * Binds the connection-state tip, whose layout is merged straight into a parent: inflate adds the
 * views to parent and bind finds the icon, description and option views among its descendants.
 * root is therefore the parent, not a view created by the layout.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;

/**
 * Holds the icon, text and option button of the chat's connection-state tip; root is the view the
 * layout was merged into.
 */
public final class ConnectStateBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView ivOpt;

  public ConnectStateBinding(@NonNull View root, @NonNull ImageView ivIcon,
      @NonNull TextView tvDesc, @NonNull ImageView ivOpt) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.ivOpt = ivOpt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ConnectStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Given a non-null parent, this call attaches the inflated views to it and returns the parent,
    // so parent is what gets bound.
    inflater.inflate(R.layout.auiconversation_layout_message_connect_state_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ConnectStateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id; a null result breaks out of the block with that id still
    // set, and the return is reached only when all three views exist.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.iv_opt;
      ImageView ivOpt = ViewBindings.findChildViewById(rootView, id);
      if (ivOpt == null) {
        break missingId;
      }

      return new ConnectStateBinding(rootView, ivIcon, tvDesc, ivOpt);
    }
    // Names the missing view by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
