/*
 * Binds a kick-member dialog body on a RoundLinearLayout root: a content text, a radio list, a
 * check box row and a cancel/confirm row. inflate builds the tree detached and calls bind. bind
 * resolves each child by id in field order and returns them with the root, or throws a
 * NullPointerException with the first missing id's name.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.common.AUILCancelRConfirmView;
import mi.ak.uicore.widget.common.AUILCheckBoxRTvView;
import mi.ak.uicore.widget.common.AUIRadioListView;
import mi.ak.uicore.widget.round.RoundLinearLayout;

public final class KickMemberBinding implements ViewBinding {

  public final RoundLinearLayout rootView;

  public final AUILCancelRConfirmView cancelConfirmLayout;

  /**
   * The field name differs from its layout id, isInputOrgBlacklist, so searching the layout for
   * this field's name finds nothing.
   */
  public final AUILCheckBoxRTvView inputOrgBlacklistCheckbox;

  public final AUIRadioListView radioList;

  public final TextView contentTv;

  public KickMemberBinding(@NonNull RoundLinearLayout rootView,
      @NonNull AUILCancelRConfirmView cancelConfirmLayout,
      @NonNull AUILCheckBoxRTvView inputOrgBlacklistCheckbox,
      @NonNull AUIRadioListView radioList, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.cancelConfirmLayout = cancelConfirmLayout;
    this.inputOrgBlacklistCheckbox = inputOrgBlacklistCheckbox;
    this.radioList = radioList;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KickMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and returned itself. attachToParent adds it afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.auialliance_dialog_kick_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KickMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Order matters only for the error. With both the cancel row and the radio list missing, the
      // message names the cancel row's id because it is checked first.
      id = R.id.cancel_confirm_layout;
      AUILCancelRConfirmView cancelConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmLayout == null) {
        break missingId;
      }

      id = R.id.isInputOrgBlacklist;
      AUILCheckBoxRTvView inputOrgBlacklistCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (inputOrgBlacklistCheckbox == null) {
        break missingId;
      }

      id = R.id.radio_list;
      AUIRadioListView radioList = ViewBindings.findChildViewById(rootView, id);
      if (radioList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the dialog layout's root is not a
      // RoundLinearLayout.
      return new KickMemberBinding((RoundLinearLayout) rootView, cancelConfirmLayout,
          inputOrgBlacklistCheckbox, radioList, contentTv);
    }
    // Only a break reaches this point, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
