/*
 * Gathers the views of the one-to-one chat settings layout into a single object with one final
 * field per view. inflate builds the tree from the layout and passes its root to bind. bind looks
 * up nine required children in a fixed order, checks each for null and only then calls the
 * constructor. A missing child stops the search and raises a NullPointerException that names that
 * child's resource id. Every field of a returned binding therefore refers to a live view inside
 * rootView.
 */
package alliance.ui.binding;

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

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUICommonItem;
import mi.ak.uicore.widget.AUIImageView;
import mi.ak.uicore.widget.AUITitleBar;

/**
 * ViewBinding for {@code auigroup_fragment_c2c_setting_main.xml}.
 */
public final class C2cSettingMainBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot hands back this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addGroup;

  @NonNull
  public final AUIImageView mainAvatar;

  @NonNull
  public final AUICommonItem complaintItem;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final AUICommonItem setNoDisturbItem;

  @NonNull
  public final AUICommonItem setPinnedItem;

  @NonNull
  public final AUICommonItem searchMsgItem;

  @NonNull
  public final AUICommonItem punishItem;

  @NonNull
  public final AUITitleBar titleBar;

  /**
   * Stores the references as given, without checks. bind is the path that ensures none is null, so
   * building the object directly skips that guarantee.
   */
  public C2cSettingMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView addGroup,
      @NonNull AUIImageView mainAvatar, @NonNull AUICommonItem complaintItem,
      @NonNull TextView nameView, @NonNull AUICommonItem setNoDisturbItem,
      @NonNull AUICommonItem setPinnedItem, @NonNull AUICommonItem searchMsgItem,
      @NonNull AUICommonItem punishItem, @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.addGroup = addGroup;
    this.mainAvatar = mainAvatar;
    this.complaintItem = complaintItem;
    this.nameView = nameView;
    this.setNoDisturbItem = setNoDisturbItem;
    this.setPinnedItem = setPinnedItem;
    this.searchMsgItem = searchMsgItem;
    this.punishItem = punishItem;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static C2cSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added to parent by hand when asked. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.auigroup_fragment_c2c_setting_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static C2cSettingMainBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. For example, if both the name view and the
    // title bar are missing, the search breaks at the name view, and only that name appears in the
    // message.
    missingId: {
      id = R.id.fragment_c2c_setting_add_group;
      // findChildViewById returns a generic type, so the result is cast to ImageView on
      // assignment. A view of another class under this id throws ClassCastException rather than
      // the missing-view error.
      ImageView addGroup = ViewBindings.findChildViewById(rootView, id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.fragment_c2c_setting_main_avatar;
      AUIImageView mainAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mainAvatar == null) {
        break missingId;
      }

      id = R.id.fragment_c2c_setting_main_complaint;
      AUICommonItem complaintItem = ViewBindings.findChildViewById(rootView, id);
      if (complaintItem == null) {
        break missingId;
      }

      id = R.id.fragment_c2c_setting_main_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.fragment_c2c_setting_main_set_no_disturb;
      AUICommonItem setNoDisturbItem = ViewBindings.findChildViewById(rootView, id);
      if (setNoDisturbItem == null) {
        break missingId;
      }

      id = R.id.fragment_c2c_setting_main_set_pinned;
      AUICommonItem setPinnedItem = ViewBindings.findChildViewById(rootView, id);
      if (setPinnedItem == null) {
        break missingId;
      }

      id = R.id.fragment_search_chat_msg;
      AUICommonItem searchMsgItem = ViewBindings.findChildViewById(rootView, id);
      if (searchMsgItem == null) {
        break missingId;
      }

      id = R.id.screen_punish;
      AUICommonItem punishItem = ViewBindings.findChildViewById(rootView, id);
      if (punishItem == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root is cast to LinearLayout here, so a
      // differently typed root fails only after every child was found.
      return new C2cSettingMainBinding((LinearLayout) rootView, addGroup, mainAvatar,
          complaintItem, nameView, setNoDisturbItem, setPinnedItem, searchMsgItem, punishItem,
          titleBar);
    }
    // The ids all come from the same R class, so the name lookup is given a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
