/*
 * Binds the remark-editing screen: an AUICommonEditText and a title bar inside a LinearLayout
 * root. inflate produces the view tree and passes it to bind. bind resolves the edit text first
 * and the title bar second, and only returns a binding when both are present. If either is absent,
 * it throws an exception naming that id.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUICommonEditText;
import mi.ak.uicore.widget.AUITitleBar;

public final class C2cSettingEditRemarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The layout's remark id must hold an AUICommonEditText. bind assigns the lookup result to this
   * type, so any other type fails with a ClassCastException.
   */
  @NonNull
  public final AUICommonEditText remarkEdit;

  @NonNull
  public final AUITitleBar titleBar;

  public C2cSettingEditRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull AUICommonEditText remarkEdit, @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.remarkEdit = remarkEdit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static C2cSettingEditRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root, which bind needs. Adding the root to
    // parent happens after this step, and only when the flag is set.
    View root = inflater.inflate(R.layout.auigroup_fragment_c2c_setting_edit_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static C2cSettingEditRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup so that the throw below reports the exact view that was
    // missing. With both views absent, only the remark id is reported, because its check runs
    // first.
    missingId: {
      id = R.id.fragment_c2c_setting_edit_remark_et;
      AUICommonEditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root of the inflated layout must be a LinearLayout for this cast to succeed.
      return new C2cSettingEditRemarkBinding((LinearLayout) rootView, remarkEdit, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
