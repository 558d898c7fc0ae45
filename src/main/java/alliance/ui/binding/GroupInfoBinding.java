/*
 * Binds the group information screen layout to typed references for its 37 required child views:
 * setting rows, texts, icons, the member list and the title bar. inflate builds the layout without
 * attaching it, optionally adds it to a parent, and always ends in bind. bind resolves every child
 * under the root one by one and stops at the first absent one, reporting its resource name. Only
 * when all lookups succeed does it call the constructor, so a built instance never holds a null
 * field.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUICommonItem;
import mi.ak.uicore.widget.AUITitleBar;

public final class GroupInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from fragment_group_allow_member_check_is_read.
   */
  @NonNull
  public final AUICommonItem allowMemberCheckItem;

  @NonNull
  public final AUICommonItem allowMemberSendFileItem;

  /**
   * A material ShapeableImageView, so the view with that id must be one or a subclass of it.
   */
  @NonNull
  public final ShapeableImageView avatarContentImage;

  @NonNull
  public final AUICommonItem blackListItem;

  @NonNull
  public final TextView chatInfoDescText;

  @NonNull
  public final ImageView chatInfoDescIcon;

  /**
   * A LinearLayout, while chatMemberDescLayout below is a ConstraintLayout; each cast in bind
   * depends on the matching container type in the XML.
   */
  @NonNull
  public final LinearLayout chatInfoDescLayout;

  /**
   * Bound from fragment_group_chat_info_group_announce; the field keeps its own name.
   */
  @NonNull
  public final AUICommonItem jaldeNoItem;

  @NonNull
  public final AUICommonItem groupMemberNickItem;

  @NonNull
  public final AUICommonItem mainComplaintItem;

  @NonNull
  public final TextView mainLeaveGroupText;

  @NonNull
  public final TextView mainNameText;

  @NonNull
  public final ImageView nameEditIcon;

  @NonNull
  public final ImageView qrIcon;

  @NonNull
  public final AUICommonItem setDisturbItem;

  @NonNull
  public final AUICommonItem setPinTopItem;

  @NonNull
  public final TextView chatMemberDescText;

  /**
   * Bound from fragment_group_chat_member_desc_layout and cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout chatMemberDescLayout;

  /**
   * Bound from fragment_group_file_savetime.
   */
  @NonNull
  public final AUICommonItem fileSaveTimeItem;

  @NonNull
  public final ImageView memberRightIcon;

  /**
   * Bound from fragment_group_info_member_rv; it only holds the RecyclerView, and no adapter or
   * layout manager is set here.
   */
  @NonNull
  public final RecyclerView memberRecyclerView;

  /**
   * Bound from fragment_group_log.
   */
  @NonNull
  public final AUICommonItem logItem;

  @NonNull
  public final TextView memberControlText;

  @NonNull
  public final AUICommonItem memberSilentSettingItem;

  @NonNull
  public final TextView msgControlText;

  @NonNull
  public final AUICommonItem msgSendIntervalItem;

  @NonNull
  public final AUICommonItem screenShotPunishItem;

  @NonNull
  public final AUICommonItem joinApprovalItem;

  /**
   * Bound from fragment_in_group_control_rename_num.
   */
  @NonNull
  public final AUICommonItem renameNumItem;

  @NonNull
  public final TextView inGroupControlText;

  @NonNull
  public final AUICommonItem allowAddFriendItem;

  @NonNull
  public final AUICommonItem allowLookListItem;

  /**
   * Bound from fragment_message_and_file_allow_member_forward_file.
   */
  @NonNull
  public final AUICommonItem forwardFileItem;

  @NonNull
  public final AUICommonItem searchChatMsgItem;

  /**
   * A Space bound from group_bottom_space. It is still required, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space bottomSpace;

  /**
   * Bound from layout_transfer_group_owner, the only child whose id does not start with fragment_,
   * group_ or title_.
   */
  @NonNull
  public final AUICommonItem transferOwnerItem;

  /**
   * Bound from title_bar, an id the member list layout also uses. Lookups run under this root
   * only, so the shared name does not clash.
   */
  @NonNull
  public final AUITitleBar titleBar;

  /**
   * Parameter order must match the single call in bind. Most parameters are AUICommonItem, so
   * swapping two of them still compiles but binds rows to the wrong fields.
   */
  public GroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AUICommonItem allowMemberCheckItem, @NonNull AUICommonItem allowMemberSendFileItem,
      @NonNull ShapeableImageView avatarContentImage, @NonNull AUICommonItem blackListItem,
      @NonNull TextView chatInfoDescText, @NonNull ImageView chatInfoDescIcon,
      @NonNull LinearLayout chatInfoDescLayout, @NonNull AUICommonItem jaldeNoItem,
      @NonNull AUICommonItem groupMemberNickItem, @NonNull AUICommonItem mainComplaintItem,
      @NonNull TextView mainLeaveGroupText, @NonNull TextView mainNameText,
      @NonNull ImageView nameEditIcon, @NonNull ImageView qrIcon,
      @NonNull AUICommonItem setDisturbItem, @NonNull AUICommonItem setPinTopItem,
      @NonNull TextView chatMemberDescText, @NonNull ConstraintLayout chatMemberDescLayout,
      @NonNull AUICommonItem fileSaveTimeItem, @NonNull ImageView memberRightIcon,
      @NonNull RecyclerView memberRecyclerView, @NonNull AUICommonItem logItem,
      @NonNull TextView memberControlText, @NonNull AUICommonItem memberSilentSettingItem,
      @NonNull TextView msgControlText, @NonNull AUICommonItem msgSendIntervalItem,
      @NonNull AUICommonItem screenShotPunishItem, @NonNull AUICommonItem joinApprovalItem,
      @NonNull AUICommonItem renameNumItem, @NonNull TextView inGroupControlText,
      @NonNull AUICommonItem allowAddFriendItem, @NonNull AUICommonItem allowLookListItem,
      @NonNull AUICommonItem forwardFileItem, @NonNull AUICommonItem searchChatMsgItem,
      @NonNull Space bottomSpace, @NonNull AUICommonItem transferOwnerItem,
      @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.allowMemberCheckItem = allowMemberCheckItem;
    this.allowMemberSendFileItem = allowMemberSendFileItem;
    this.avatarContentImage = avatarContentImage;
    this.blackListItem = blackListItem;
    this.chatInfoDescText = chatInfoDescText;
    this.chatInfoDescIcon = chatInfoDescIcon;
    this.chatInfoDescLayout = chatInfoDescLayout;
    this.jaldeNoItem = jaldeNoItem;
    this.groupMemberNickItem = groupMemberNickItem;
    this.mainComplaintItem = mainComplaintItem;
    this.mainLeaveGroupText = mainLeaveGroupText;
    this.mainNameText = mainNameText;
    this.nameEditIcon = nameEditIcon;
    this.qrIcon = qrIcon;
    this.setDisturbItem = setDisturbItem;
    this.setPinTopItem = setPinTopItem;
    this.chatMemberDescText = chatMemberDescText;
    this.chatMemberDescLayout = chatMemberDescLayout;
    this.fileSaveTimeItem = fileSaveTimeItem;
    this.memberRightIcon = memberRightIcon;
    this.memberRecyclerView = memberRecyclerView;
    this.logItem = logItem;
    this.memberControlText = memberControlText;
    this.memberSilentSettingItem = memberSilentSettingItem;
    this.msgControlText = msgControlText;
    this.msgSendIntervalItem = msgSendIntervalItem;
    this.screenShotPunishItem = screenShotPunishItem;
    this.joinApprovalItem = joinApprovalItem;
    this.renameNumItem = renameNumItem;
    this.inGroupControlText = inGroupControlText;
    this.allowAddFriendItem = allowAddFriendItem;
    this.allowLookListItem = allowLookListItem;
    this.forwardFileItem = forwardFileItem;
    this.searchChatMsgItem = searchChatMsgItem;
    this.bottomSpace = bottomSpace;
    this.transferOwnerItem = transferOwnerItem;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static GroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root, not the parent, and bind
    // gets the screen's own top view.
    View root = inflater.inflate(R.layout.auiconversation_fragment_group_info_main, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupInfoBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // The checks run in alphabetical order of the id names. If, for example,
    // fragment_search_chat_msg and title_bar are both missing, the message names
    // fragment_search_chat_msg.
    missingId: {
      // id is reassigned before every lookup, so after a break it identifies exactly the view that
      // was not found.
      id = R.id.fragment_group_allow_member_check_is_read;
      // findChildViewById searches below rootView. The cast throws ClassCastException if the view
      // with this id exists but is not an AUICommonItem.
      AUICommonItem allowMemberCheckItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (allowMemberCheckItem == null) {
        break missingId;
      }

      id = R.id.fragment_group_allow_member_send_file;
      AUICommonItem allowMemberSendFileItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (allowMemberSendFileItem == null) {
        break missingId;
      }

      id = R.id.fragment_group_avatar_content_iv;
      // Fails with ClassCastException if the layout declares a plain ImageView for this id rather
      // than a ShapeableImageView.
      ShapeableImageView avatarContentImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarContentImage == null) {
        break missingId;
      }

      id = R.id.fragment_group_black_list;
      AUICommonItem blackListItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (blackListItem == null) {
        break missingId;
      }

      id = R.id.fragment_group_chat_info_desc;
      TextView chatInfoDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatInfoDescText == null) {
        break missingId;
      }

      id = R.id.fragment_group_chat_info_desc_icon_iv;
      ImageView chatInfoDescIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatInfoDescIcon == null) {
        break missingId;
      }

      id = R.id.fragment_group_chat_info_desc_layout;
      // This container must be a LinearLayout, while the one at
      // fragment_group_chat_member_desc_layout must be a ConstraintLayout; changing either XML tag
      // breaks its cast.
      LinearLayout chatInfoDescLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatInfoDescLayout == null) {
        break missingId;
      }

      id = R.id.fragment_group_chat_info_group_announce;
      AUICommonItem jaldeNoItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (jaldeNoItem == null) {
        break missingId;
      }

      id = R.id.fragment_group_chat_info_group_member_nick;
      AUICommonItem groupMemberNickItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (groupMemberNickItem == null) {
        break missingId;
      }

      id = R.id.fragment_group_chat_info_main_complaint;
      AUICommonItem mainComplaintItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (mainComplaintItem == null) {
        break missingId;
      }

      id = R.id.fragment_group_chat_info_main_leave_group;
      TextView mainLeaveGroupText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainLeaveGroupText == null) {
        break missingId;
      }

      id = R.id.fragment_group_chat_info_main_name_tv;
      TextView mainNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainNameText == null) {
        break missingId;
      }

      id = R.id.fragment_group_chat_info_name_edit;
      ImageView nameEditIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nameEditIcon == null) {
        break missingId;
      }

      id = R.id.fragment_group_chat_info_qr;
      ImageView qrIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrIcon == null) {
        break missingId;
      }

      id = R.id.fragment_group_chat_info_set_disturb;
      AUICommonItem setDisturbItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (setDisturbItem == null) {
        break missingId;
      }

      id = R.id.fragment_group_chat_info_set_pin_top;
      AUICommonItem setPinTopItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (setPinTopItem == null) {
        break missingId;
      }

      id = R.id.fragment_group_chat_member_desc;
      TextView chatMemberDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMemberDescText == null) {
        break missingId;
      }

      id = R.id.fragment_group_chat_member_desc_layout;
      ConstraintLayout chatMemberDescLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatMemberDescLayout == null) {
        break missingId;
      }

      id = R.id.fragment_group_file_savetime;
      AUICommonItem fileSaveTimeItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (fileSaveTimeItem == null) {
        break missingId;
      }

      id = R.id.fragment_group_info_member_right_icon;
      ImageView memberRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (memberRightIcon == null) {
        break missingId;
      }

      id = R.id.fragment_group_info_member_rv;
      // Only existence and type are checked here; attaching an adapter is left to the code that
      // uses the binding.
      RecyclerView memberRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_group_log;
      AUICommonItem logItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (logItem == null) {
        break missingId;
      }

      id = R.id.fragment_group_member_control_tv;
      TextView memberControlText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberControlText == null) {
        break missingId;
      }

      id = R.id.fragment_group_member_silent_setting;
      AUICommonItem memberSilentSettingItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (memberSilentSettingItem == null) {
        break missingId;
      }

      id = R.id.fragment_group_msg_control_tv;
      TextView msgControlText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgControlText == null) {
        break missingId;
      }

      id = R.id.fragment_group_msg_send_interval_time;
      AUICommonItem msgSendIntervalItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (msgSendIntervalItem == null) {
        break missingId;
      }

      id = R.id.fragment_group_screen_shot_punish;
      AUICommonItem screenShotPunishItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (screenShotPunishItem == null) {
        break missingId;
      }

      id = R.id.fragment_in_group_control_join_approval;
      AUICommonItem joinApprovalItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (joinApprovalItem == null) {
        break missingId;
      }

      id = R.id.fragment_in_group_control_rename_num;
      AUICommonItem renameNumItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (renameNumItem == null) {
        break missingId;
      }

      id = R.id.fragment_in_group_control_tv;
      TextView inGroupControlText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inGroupControlText == null) {
        break missingId;
      }

      id = R.id.fragment_member_permission_allow_add_friend;
      AUICommonItem allowAddFriendItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (allowAddFriendItem == null) {
        break missingId;
      }

      id = R.id.fragment_member_permission_allow_look_list;
      AUICommonItem allowLookListItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (allowLookListItem == null) {
        break missingId;
      }

      id = R.id.fragment_message_and_file_allow_member_forward_file;
      AUICommonItem forwardFileItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (forwardFileItem == null) {
        break missingId;
      }

      id = R.id.fragment_search_chat_msg;
      AUICommonItem searchChatMsgItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (searchChatMsgItem == null) {
        break missingId;
      }

      id = R.id.group_bottom_space;
      // Even an empty Space is mandatory: its absence is reported like any other missing view.
      Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.layout_transfer_group_owner;
      // layout_transfer_group_owner sorts after the group_ ids and before title_bar, which fixes
      // its place in the reporting order.
      AUICommonItem transferOwnerItem = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
      if (transferOwnerItem == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is checked last, so it is reported only when every earlier child was found.
      AUITitleBar titleBar = (AUITitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only if none of the 37 lookups broke out. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new GroupInfoBinding((LinearLayout) rootView, allowMemberCheckItem,
          allowMemberSendFileItem, avatarContentImage, blackListItem, chatInfoDescText,
          chatInfoDescIcon, chatInfoDescLayout, jaldeNoItem, groupMemberNickItem,
          mainComplaintItem, mainLeaveGroupText, mainNameText, nameEditIcon, qrIcon, setDisturbItem,
          setPinTopItem, chatMemberDescText, chatMemberDescLayout, fileSaveTimeItem, memberRightIcon,
          memberRecyclerView, logItem, memberControlText, memberSilentSettingItem, msgControlText,
          msgSendIntervalItem, screenShotPunishItem, joinApprovalItem, renameNumItem,
          inGroupControlText, allowAddFriendItem, allowLookListItem, forwardFileItem,
          searchChatMsgItem, bottomSpace, transferOwnerItem, titleBar);
    }
    // getResourceName yields the full package:type/entry form, so the message ends with text such
    // as ":id/title_bar" after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
