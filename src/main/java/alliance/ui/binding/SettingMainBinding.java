/*
 * Keeps typed references to a LinearLayout root and twelve descendants: an AUITitleBar, five
 * AUICommonItem rows, four LinearLayouts, one RecyclerView and one TextView. inflate builds the
 * tree from the layout resource and passes it to bind, which checks the twelve ids in alphabetical
 * order of their names and throws on the first one absent. Three fields take their values from ids
 * whose names differ from the field names. The binding only finds views; it sets no text,
 * visibility, listeners or adapters.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUICommonItem;
import mi.ak.uicore.widget.AUITitleBar;

public final class SettingMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AUICommonItem aboutLayout;

  /**
   * Filled from R.id.create_new_org_identity, not from an id matching this field's name.
   */
  @NonNull
  public final LinearLayout createJaldeRaLayout;

  @NonNull
  public final AUICommonItem feedbackLayout;

  @NonNull
  public final AUICommonItem generalSettingLayout;

  /**
   * This field and guardE2eeUnopenedLayout are both required, so the layout must contain both
   * views at once for bind to succeed.
   */
  @NonNull
  public final LinearLayout guardE2eeOpenedLayout;

  @NonNull
  public final LinearLayout guardE2eeUnopenedLayout;

  @NonNull
  public final AUICommonItem mixiaomengIdLayout;

  /**
   * Filled from R.id.org_identity_list_rv; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView jaldeRaListRv;

  @NonNull
  public final AUICommonItem securityLayout;

  @NonNull
  public final LinearLayout setGuardE2eeOpenLayout;

  @NonNull
  public final AUITitleBar titleBar;

  /**
   * Filled from R.id.tv_org_identity_help.
   */
  @NonNull
  public final TextView tvJaldeRaHelp;

  /**
   * Five AUICommonItem and four LinearLayout parameters are interleaved; swapping two of the same
   * type still compiles, so argument order must match the field list.
   */
  public SettingMainBinding(@NonNull LinearLayout rootView, @NonNull AUICommonItem aboutLayout,
      @NonNull LinearLayout createJaldeRaLayout, @NonNull AUICommonItem feedbackLayout,
      @NonNull AUICommonItem generalSettingLayout, @NonNull LinearLayout guardE2eeOpenedLayout,
      @NonNull LinearLayout guardE2eeUnopenedLayout, @NonNull AUICommonItem mixiaomengIdLayout,
      @NonNull RecyclerView jaldeRaListRv, @NonNull AUICommonItem securityLayout,
      @NonNull LinearLayout setGuardE2eeOpenLayout, @NonNull AUITitleBar titleBar,
      @NonNull TextView tvJaldeRaHelp) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.createJaldeRaLayout = createJaldeRaLayout;
    this.feedbackLayout = feedbackLayout;
    this.generalSettingLayout = generalSettingLayout;
    this.guardE2eeOpenedLayout = guardE2eeOpenedLayout;
    this.guardE2eeUnopenedLayout = guardE2eeUnopenedLayout;
    this.mixiaomengIdLayout = mixiaomengIdLayout;
    this.jaldeRaListRv = jaldeRaListRv;
    this.securityLayout = securityLayout;
    this.setGuardE2eeOpenLayout = setGuardE2eeOpenLayout;
    this.titleBar = titleBar;
    this.tvJaldeRaHelp = tvJaldeRaHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams; addView attaches the root when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.auialliance_fragment_setting_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingMainBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks to the throw with id still set; if security_layout and title_bar are
    // both missing, security_layout comes first and is the one named.
    missingId: {
      id = R.id.about_layout;
      AUICommonItem aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.create_new_org_identity;
      LinearLayout createJaldeRaLayout = ViewBindings.findChildViewById(rootView, id);
      if (createJaldeRaLayout == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      AUICommonItem feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.general_setting_layout;
      AUICommonItem generalSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingLayout == null) {
        break missingId;
      }

      id = R.id.guard_e2ee_opened_layout;
      LinearLayout guardE2eeOpenedLayout = ViewBindings.findChildViewById(rootView, id);
      if (guardE2eeOpenedLayout == null) {
        break missingId;
      }

      id = R.id.guard_e2ee_unopened_layout;
      LinearLayout guardE2eeUnopenedLayout = ViewBindings.findChildViewById(rootView, id);
      if (guardE2eeUnopenedLayout == null) {
        break missingId;
      }

      id = R.id.mixiaomeng_id_layout;
      AUICommonItem mixiaomengIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (mixiaomengIdLayout == null) {
        break missingId;
      }

      id = R.id.org_identity_list_rv;
      RecyclerView jaldeRaListRv = ViewBindings.findChildViewById(rootView, id);
      if (jaldeRaListRv == null) {
        break missingId;
      }

      id = R.id.security_layout;
      AUICommonItem securityLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityLayout == null) {
        break missingId;
      }

      id = R.id.set_guard_e2ee_open_layout;
      LinearLayout setGuardE2eeOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (setGuardE2eeOpenLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_org_identity_help;
      TextView tvJaldeRaHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvJaldeRaHelp == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's top view is not a LinearLayout.
      return new SettingMainBinding((LinearLayout) rootView, aboutLayout, createJaldeRaLayout,
          feedbackLayout, generalSettingLayout, guardE2eeOpenedLayout, guardE2eeUnopenedLayout,
          mixiaomengIdLayout, jaldeRaListRv, securityLayout, setGuardE2eeOpenLayout, titleBar,
          tvJaldeRaHelp);
    }
    // The exception text names the first missing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
