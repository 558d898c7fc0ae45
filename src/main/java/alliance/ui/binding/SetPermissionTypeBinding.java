/*
 * Holds the checked views of the join-permission layout, and both inflate overloads end in bind.
 * The one-argument form inflates with no parent and no attachment; the other inflates under parent
 * and attaches by hand when asked. bind looks up the next-step button, both option rows and the
 * title bar in that order. It either builds the binding or throws, naming the first view it could
 * not find.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUITitleBar;

/**
 * Choosing an alliance's join permission: open or private, then next step.
 */
public final class SetPermissionTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView allianceSetPerTypeNextStep;

  @NonNull
  public final LinearLayout allianceSetPerTypeOpenLayout;

  @NonNull
  public final LinearLayout allianceSetPerTypePrivateLayout;

  @NonNull
  public final AUITitleBar allianceSetPerTypeTitleBar;

  /**
   * Stores the views as given without checking them; bind is the path that verifies they exist.
   */
  public SetPermissionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allianceSetPerTypeNextStep,
      @NonNull LinearLayout allianceSetPerTypeOpenLayout,
      @NonNull LinearLayout allianceSetPerTypePrivateLayout,
      @NonNull AUITitleBar allianceSetPerTypeTitleBar) {
    this.rootView = rootView;
    this.allianceSetPerTypeNextStep = allianceSetPerTypeNextStep;
    this.allianceSetPerTypeOpenLayout = allianceSetPerTypeOpenLayout;
    this.allianceSetPerTypePrivateLayout = allianceSetPerTypePrivateLayout;
    this.allianceSetPerTypeTitleBar = allianceSetPerTypeTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPermissionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller places it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPermissionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, which bind
    // needs; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.auialliance_fragment_set_permission_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPermissionTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // A break jumps past the return to the throw. Because the four lookups run in order, if both
    // option rows were missing only the open row would be reported.
    missingId: {
      id = R.id.alliance_set_per_type_next_step;
      TextView allianceSetPerTypeNextStep = ViewBindings.findChildViewById(rootView, id);
      if (allianceSetPerTypeNextStep == null) {
        break missingId;
      }

      id = R.id.alliance_set_per_type_open_layout;
      LinearLayout allianceSetPerTypeOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (allianceSetPerTypeOpenLayout == null) {
        break missingId;
      }

      id = R.id.alliance_set_per_type_private_layout;
      LinearLayout allianceSetPerTypePrivateLayout = ViewBindings.findChildViewById(rootView, id);
      if (allianceSetPerTypePrivateLayout == null) {
        break missingId;
      }

      id = R.id.alliance_set_per_type_title_bar;
      AUITitleBar allianceSetPerTypeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (allianceSetPerTypeTitleBar == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a LinearLayout throws
      // ClassCastException here.
      return new SetPermissionTypeBinding((LinearLayout) rootView, allianceSetPerTypeNextStep,
          allianceSetPerTypeOpenLayout, allianceSetPerTypePrivateLayout,
          allianceSetPerTypeTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
