/*
 * Wraps the login item layout: inflate creates the view and bind finds the icon and label under
 * it, throwing with the resource name of the first one absent.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auimain.R;

/** Binds a login choice row: its icon and label on a rounded background. */
public final class AUICommonLoginItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; the root serves as the container.
   */
  @NonNull
  public final LinearLayout loginItemContainer;

  @NonNull
  public final ImageView loginItemIvLeft;

  @NonNull
  public final TextView loginItemTvCenter;

  public AUICommonLoginItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loginItemContainer, @NonNull ImageView loginItemIvLeft,
      @NonNull TextView loginItemTvCenter) {
    this.rootView = rootView;
    this.loginItemContainer = loginItemContainer;
    this.loginItemIvLeft = loginItemIvLeft;
    this.loginItemTvCenter = loginItemTvCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AUICommonLoginItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching, if asked, happens through addView before
    // bind.
    View root = inflater.inflate(R.layout.auimain_view_common_login_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AUICommonLoginItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked before the label, so when both are absent the exception names the
      // icon's id.
      id = R.id.login_common_item_left_iv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.login_common_item_center_tv;
      TextView centerTv = ViewBindings.findChildViewById(rootView, id);
      if (centerTv == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root is taken as the container directly
      // instead of being looked up; this cast requires a LinearLayout root.
      LinearLayout container = (LinearLayout) rootView;
      return new AUICommonLoginItemViewBinding(container, container, leftIv, centerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
