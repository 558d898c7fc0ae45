/*
 * Binds the general settings screen: a LinearLayout root with a title bar, two AUICommonItem rows
 * for message info and error reporting, and a logout label. inflate creates the tree and passes it
 * to bind. bind looks up the four children by id in order and returns the binding only when all
 * exist; otherwise it throws a NullPointerException naming the first missing id.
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
import mi.ak.uicore.widget.AUICommonItem;
import mi.ak.uicore.widget.AUITitleBar;

public final class SettingGeneralBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AUICommonItem msgInfoItem;

  /**
   * A plain TextView, unlike the two item rows, so callers work with it through TextView methods.
   */
  @NonNull
  public final TextView logoutText;

  @NonNull
  public final AUICommonItem reportErrorItem;

  @NonNull
  public final AUITitleBar titleBar;

  public SettingGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull AUICommonItem msgInfoItem, @NonNull TextView logoutText,
      @NonNull AUICommonItem reportErrorItem, @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.msgInfoItem = msgInfoItem;
    this.logoutText = logoutText;
    this.reportErrorItem = reportErrorItem;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.auialliance_fragment_setting_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingGeneralBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The title bar is checked last, so a layout missing both title_bar and
    // fragment_setting_logout reports the logout id.
    missingId: {
      id = R.id.fragment_setting_get_msg_info;
      AUICommonItem msgInfoItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (msgInfoItem == null) {
        break missingId;
      }

      id = R.id.fragment_setting_logout;
      TextView logoutText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.fragment_setting_report_go_error;
      AUICommonItem reportErrorItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (reportErrorItem == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = (AUITitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // bind creates the binding only after all four lookups returned a view.
      return new SettingGeneralBinding((LinearLayout) rootView, msgInfoItem, logoutText,
          reportErrorItem, titleBar);
    }
    // id still holds the failing lookup, which getResourceName turns into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
