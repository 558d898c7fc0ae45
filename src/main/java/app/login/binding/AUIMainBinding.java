/*
 * Gives typed access to the main activity layout, whose root is the drawer. bind finds the tab
 * container and bottom tabs under the root, and a missing one aborts with its resource name; both
 * inflate overloads end in bind.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auimain.R;
import mi.ak.auimain.widget.bottomnavigation.AUIMainTabLayout;
import mi.ak.auimain.widget.drawer.AUIDrawerLayout;

/**
 * The main screen: the drawer (root), the tab pages' container and the bottom tabs.
 */
public final class AUIMainBinding implements ViewBinding {
  @NonNull
  public final AUIDrawerLayout rootView;

  /**
   * Another name for rootView, since the drawer is the layout's root and is not looked up by id.
   */
  @NonNull
  public final AUIDrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AUIMainTabLayout bottomNavigation;

  public AUIMainBinding(@NonNull AUIDrawerLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull AUIMainTabLayout bottomNavigation) {
    this.rootView = rootView;
    this.drawerLayout = rootView;
    this.flContainer = flContainer;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public AUIDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AUIMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root view is returned detached and its layout_ attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AUIMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auimain_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AUIMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // The block is left by break on the first missing view; reaching the return means both were
    // found.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      AUIMainTabLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The cast needs the layout root to be an AUIDrawerLayout, and the same object fills both
      // rootView and drawerLayout.
      return new AUIMainBinding((AUIDrawerLayout) rootView, flContainer, bottomNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
