/*
 * Binds the friend list layout: a LinearLayout root holding a FrameLayout container and a title
 * bar. Both inflate overloads end in bind, which resolves the two children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUITitleBar;

public final class FriendListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AUITitleBar titleBar;

  public FriendListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root that has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auialliance_activity_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The container is looked up before the title bar, so if both are absent the error names the
    // container's id.
    missingId: {
      id = R.id.fl_container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = (AUITitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FriendListBinding((LinearLayout) rootView, container, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
