/*
 * Declares one int constant per name in the mi.ak.meng package, held in a final class with no
 * methods and no mutable state. Every value is 0x7f090000 plus the number of constants declared
 * before it, so the values run without gaps from 0x7f090000 to 0x7f090686: 1671 constants, no two
 * equal. Each is a static final int set from a literal, which makes it a compile-time constant
 * that javac copies into every class that reads it. Changing a value here therefore only reaches
 * code that is recompiled against this class. The private constructor and the final modifier leave
 * the constants as the only usable members.
 */
package mi.ak.meng;

/**
 * Java allows '$' in identifiers, so R$id is one top-level class name and is written that way in
 * source, as in R$id.ALT. Its class file is R$id.class, the same file name javac gives a nested
 * class id inside a class R. A class R with a nested id in this package would therefore collide
 * with this file.
 */
public final class R$id {
  /**
   * First entry and base of the whole table: 0x7f090000 is decimal 2131296256 (127 × 16777216 + 9
   * × 65536 = 2130706432 + 589824). Any later value can be checked by adding its position to this
   * base. Because all values are constant and distinct, any mix of them can serve as case labels
   * in one switch without a duplicate-label compile error.
   */
  public static final int ALT = 0x7f090000;

  /**
   * Offset 1, decimal 2131296257. Each entry sits exactly one above the entry declared just before
   * it. That one-step rule is what lets a value be found by counting entries.
   */
  public static final int AUIAllianceGroupMemberPermissionSettingFragment = 0x7f090001;

  public static final int AUIC2CSettingEditRemarkFragment = 0x7f090002;

  public static final int AUIC2CSettingMainFragment = 0x7f090003;

  public static final int AUIFriendProfileInputReasonFragment = 0x7f090004;

  public static final int AUIFriendProfileMainFragment = 0x7f090005;

  public static final int AUIFriendProfileSetRemarkFragment = 0x7f090006;

  public static final int AUIGroupAdminAddFragment = 0x7f090007;

  public static final int AUIGroupAdminFragment = 0x7f090008;

  /**
   * Offset 9 lies between AUIGroupAdminFragment (8) and AUIGroupEditNickFragment (10). Values
   * follow declaration position, not alphabetical order, so sorting the names would not give the
   * right value for this entry.
   */
  public static final int AUIJaldeNoAddOrEditFragment = 0x7f090009;

  public static final int AUIGroupEditNickFragment = 0x7f09000a;

  public static final int AUIGroupInfoAnnounceListFragment = 0x7f09000b;

  public static final int AUIGroupInfoDescFragment = 0x7f09000c;

  public static final int AUIGroupInfoEditNameFragment = 0x7f09000d;

  public static final int AUIGroupInfoMainFragment = 0x7f09000e;

  public static final int AUIGrpProfileInputReasonFragment = 0x7f09000f;

  public static final int AUIGrpProfileMainFragment = 0x7f090010;

  public static final int AUILoginMainFragment = 0x7f090011;

  public static final int AUIMineAboutFragment = 0x7f090012;

  public static final int AUIMineSettingGeneralFragment = 0x7f090013;

  public static final int AUIMineSettingMainFragment = 0x7f090014;

  public static final int AUIOrgApplyWithMsgFragment = 0x7f090015;

  /**
   * Offset 0x16 comes right after AUIOrgApplyWithMsgFragment (0x15), and the next two are
   * AUIJaldeRaDetailFragment (0x17) and AUIOrgManageFragment (0x18). A name's neighbours here are
   * set by where it is written, not by what it spells.
   */
  public static final int AUIJaldeRaAddOrEditFragment = 0x7f090016;

  public static final int AUIJaldeRaDetailFragment = 0x7f090017;

  public static final int AUIOrgManageFragment = 0x7f090018;

  public static final int AUIOrgMemAddFrdFragment = 0x7f090019;

  public static final int AUIOrgMemKickListFragment = 0x7f09001a;

  public static final int AUIOrgMemManageListFragment = 0x7f09001b;

  public static final int AUIOrgMemManageMainFragment = 0x7f09001c;

  public static final int AUIOrgProfileEditInfoFragment = 0x7f09001d;

  /**
   * Last of the 30 entries at offsets 1 through 0x1e whose names begin with AUI; ALT at offset 0
   * is the only name before them.
   */
  public static final int AUIOrgProfileMainFragment = 0x7f09001e;

  /**
   * BOTTOM_END (0x1f) and TOP_END (0x2d) are 14 apart, as are BOTTOM_START and TOP_START. The
   * paired names are not adjacent, so no value can be turned into its partner by a fixed small
   * step other than 14.
   */
  public static final int BOTTOM_END = 0x7f09001f;

  public static final int BOTTOM_START = 0x7f090020;

  /**
   * ALT (offset 0), CTRL (0x21), FUNCTION (0x24), META (0x26), SHIFT (0x28) and SYM (0x2c) are
   * plain ids like every other entry, not bit masks. ALT | CTRL gives 0x7f090021, which is just
   * CTRL, so the ALT part cannot be recovered from a bitwise combination.
   */
  public static final int CTRL = 0x7f090021;

  /**
   * Name order is case-sensitive by character code: 'T' (0x54) sorts before 'r' (0x72), so CTRL
   * (0x21) comes before CropOverlayView (0x22), the reverse of a case-insensitive sort.
   */
  public static final int CropOverlayView = 0x7f090022;

  public static final int CropProgressBar = 0x7f090023;

  public static final int FUNCTION = 0x7f090024;

  /**
   * Offset 0x25. Only the first character decides its place among the uppercase-initial names: 'I'
   * falls between 'F' of FUNCTION and 'M' of META. The lowercase letters and underscore later in
   * the name play no part.
   */
  public static final int ImageView_image = 0x7f090025;

  public static final int META = 0x7f090026;

  public static final int NO_DEBUG = 0x7f090027;

  public static final int SHIFT = 0x7f090028;

  /**
   * SHOW_ALL (0x...29), SHOW_PATH (0x...2a) and SHOW_PROGRESS (0x...2b) are three separate ids.
   * 0x7f090029 | 0x7f09002a equals 0x7f09002b, so OR-ing the first two produces the third's value
   * and cannot be told apart from it.
   */
  public static final int SHOW_ALL = 0x7f090029;

  public static final int SHOW_PATH = 0x7f09002a;

  public static final int SHOW_PROGRESS = 0x7f09002b;

  public static final int SYM = 0x7f09002c;

  public static final int TOP_END = 0x7f09002d;

  public static final int TOP_START = 0x7f09002e;

  /**
   * First lowercase name, at offset 0x2f = 47. All 47 names before it start with an uppercase
   * letter, whose codes 0x41–0x5a sort ahead of lowercase 0x61–0x7a.
   */
  public static final int about_device = 0x7f09002f;

  public static final int about_layout = 0x7f090030;

  public static final int about_org_click_field = 0x7f090031;

  public static final int accelerate = 0x7f090032;

  /**
   * Offset 0x33 comes ahead of the custom_action run because 'a' of action_ sorts before 'c' of
   * custom_.
   */
  public static final int accessibility_action_clickable_span = 0x7f090033;

  /**
   * The 32 numbered entries take offsets 0x34 through 0x53. Their suffixes are compared character
   * by character, not as numbers.
   */
  public static final int accessibility_custom_action_0 = 0x7f090034;

  public static final int accessibility_custom_action_1 = 0x7f090035;

  /**
   * Suffix 10 directly follows suffix 1 (0x35) because "10" starts with '1'. The numeric suffix
   * cannot be added to the value of suffix 0 to get this one.
   */
  public static final int accessibility_custom_action_10 = 0x7f090036;

  public static final int accessibility_custom_action_11 = 0x7f090037;

  public static final int accessibility_custom_action_12 = 0x7f090038;

  public static final int accessibility_custom_action_13 = 0x7f090039;

  public static final int accessibility_custom_action_14 = 0x7f09003a;

  public static final int accessibility_custom_action_15 = 0x7f09003b;

  public static final int accessibility_custom_action_16 = 0x7f09003c;

  public static final int accessibility_custom_action_17 = 0x7f09003d;

  public static final int accessibility_custom_action_18 = 0x7f09003e;

  public static final int accessibility_custom_action_19 = 0x7f09003f;

  /**
   * Suffix 2 lands at 0x40, twelve above suffix 0 (0x34), not two. Suffixes 10 through 19 all sort
   * before it.
   */
  public static final int accessibility_custom_action_2 = 0x7f090040;

  public static final int accessibility_custom_action_20 = 0x7f090041;

  public static final int accessibility_custom_action_21 = 0x7f090042;

  public static final int accessibility_custom_action_22 = 0x7f090043;

  public static final int accessibility_custom_action_23 = 0x7f090044;

  public static final int accessibility_custom_action_24 = 0x7f090045;

  public static final int accessibility_custom_action_25 = 0x7f090046;

  public static final int accessibility_custom_action_26 = 0x7f090047;

  public static final int accessibility_custom_action_27 = 0x7f090048;

  public static final int accessibility_custom_action_28 = 0x7f090049;

  public static final int accessibility_custom_action_29 = 0x7f09004a;

  /**
   * Suffix 3 is 0x4b, placed after 2 through 29, so the gap to suffix 2 is 11 entries.
   */
  public static final int accessibility_custom_action_3 = 0x7f09004b;

  public static final int accessibility_custom_action_30 = 0x7f09004c;

  public static final int accessibility_custom_action_31 = 0x7f09004d;

  public static final int accessibility_custom_action_4 = 0x7f09004e;

  public static final int accessibility_custom_action_5 = 0x7f09004f;

  public static final int accessibility_custom_action_6 = 0x7f090050;

  public static final int accessibility_custom_action_7 = 0x7f090051;

  public static final int accessibility_custom_action_8 = 0x7f090052;

  /**
   * Suffix 9 is the last of the run at 0x53, after 30 and 31 and the other single digits. 0x53 −
   * 0x34 + 1 = 32 entries in all.
   */
  public static final int accessibility_custom_action_9 = 0x7f090053;

  /**
   * "aci" sorts before "act" because 'i' (0x69) is below 't' (0x74), so both aci_ entries (0x54,
   * 0x55) come ahead of every action name.
   */
  public static final int aci_retrieve_account = 0x7f090054;

  public static final int aci_sms_code_cant_rec = 0x7f090055;

  /**
   * A camel-case continuation sorts before an underscore one: 'D' (0x44) and 'U' (0x55) are below
   * '_' (0x5f). So actionDown (0x56), actionDownUp (0x57) and actionUp (0x58) all precede action_
   * names.
   */
  public static final int actionDown = 0x7f090056;

  public static final int actionDownUp = 0x7f090057;

  public static final int actionUp = 0x7f090058;

  /**
   * Uppercase 'A' after "action_" sorts before lowercase 'a', so both action_AUI entries (0x59,
   * 0x5a) come ahead of action_album_ (0x5b).
   */
  public static final int action_AUIGroupAdminFragment_to_AUIGroupAdminAddFragment = 0x7f090059;

  public static final int action_AUIOrgMemManageListFragment_to_AUIOrgMemKickListFragment = 0x7f09005a;

  /**
   * Offset 0x5b shares no arithmetic with album_photo_pick_fragment (0x99) or
   * photo_preview_fragment (0x46c). An id whose name mentions two others is not computed from
   * their values.
   */
  public static final int action_album_photo_pick_fragment_to_photo_preview_fragment = 0x7f09005b;

  public static final int action_bar = 0x7f09005c;

  public static final int action_bar_activity_content = 0x7f09005d;

  public static final int action_bar_container = 0x7f09005e;

  public static final int action_bar_root = 0x7f09005f;

  public static final int action_bar_spinner = 0x7f090060;

  public static final int action_bar_subtitle = 0x7f090061;

  public static final int action_bar_title = 0x7f090062;

  public static final int action_container = 0x7f090063;

  public static final int action_context_bar = 0x7f090064;

  public static final int action_divider = 0x7f090065;

  public static final int action_image = 0x7f090066;

  public static final int action_list = 0x7f090067;

  public static final int action_menu_divider = 0x7f090068;

  public static final int action_menu_presenter = 0x7f090069;

  public static final int action_mode_bar = 0x7f09006a;

  public static final int action_mode_bar_stub = 0x7f09006b;

  public static final int action_mode_close_button = 0x7f09006c;

  /**
   * Offset 0x6d, after action_mode_close_button (0x6c) and before action_text (0x6e). It sorts by
   * the letter 'p' alone, not by the fragments its name refers to.
   */
  public static final int action_pick_one_image_list_fragment_to_crop_image_fragment = 0x7f09006d;

  public static final int action_text = 0x7f09006e;

  /**
   * Offset 0x6f follows all action_ names because '_' (0x5f) is below 's' (0x73). A name that adds
   * letters straight after a shared stem lands after that stem's underscore group.
   */
  public static final int actions = 0x7f09006f;

  /**
   * The 25 names starting activity_ fill offsets 0x70 through 0x88 (0x88 − 0x70 + 1 = 25) with no
   * other name between them.
   */
  public static final int activity_add_pwd_et = 0x7f090070;

  public static final int activity_add_pwd_gesture_layout = 0x7f090071;

  public static final int activity_add_pwd_gesture_reset = 0x7f090072;

  public static final int activity_add_pwd_gesture_title = 0x7f090073;

  public static final int activity_add_pwd_gesture_view = 0x7f090074;

  public static final int activity_add_pwd_next_step = 0x7f090075;

  public static final int activity_add_pwd_return = 0x7f090076;

  public static final int activity_add_pwd_sv = 0x7f090077;

  public static final int activity_add_pwd_top_view = 0x7f090078;

  public static final int activity_alliance_create = 0x7f090079;

  public static final int activity_alliance_manage_list = 0x7f09007a;

  public static final int activity_chooser_view_content = 0x7f09007b;

  public static final int activity_code_to_join_et = 0x7f09007c;

  public static final int activity_code_to_join_next_step = 0x7f09007d;

  public static final int activity_container_profile_frd = 0x7f09007e;

  public static final int activity_container_profile_grp = 0x7f09007f;

  public static final int activity_container_profile_org = 0x7f090080;

  public static final int activity_debug_center_app_env_layout = 0x7f090081;

  public static final int activity_debug_center_app_env_tv = 0x7f090082;

  public static final int activity_fragment_container_setting = 0x7f090083;

  public static final int activity_location_get_map = 0x7f090084;

  public static final int activity_org_mem_manage = 0x7f090085;

  public static final int activity_set_owner_card_layout = 0x7f090086;

  public static final int activity_set_owner_card_qr = 0x7f090087;

  public static final int activity_set_owner_card_token = 0x7f090088;

  public static final int add = 0x7f090089;

  /**
   * The 38 album_ names fill 0x8a through 0xaf (0xaf − 0x8a + 1 = 38), immediately after add
   * (0x89).
   */
  public static final int album_bottom = 0x7f09008a;

  public static final int album_camera_iv = 0x7f09008b;

  public static final int album_close_iv = 0x7f09008c;

  public static final int album_done_tv = 0x7f09008d;

  public static final int album_dropdown_iv = 0x7f09008e;

  public static final int album_duration_tv = 0x7f09008f;

  public static final int album_gif_iv = 0x7f090090;

  public static final int album_header = 0x7f090091;

  public static final int album_item_iv = 0x7f090092;

  public static final int album_item_photo_view = 0x7f090093;

  public static final int album_item_scale_iv = 0x7f090094;

  public static final int album_media_rv = 0x7f090095;

  public static final int album_original = 0x7f090096;

  public static final int album_original_iv = 0x7f090097;

  public static final int album_original_tv = 0x7f090098;

  /**
   * Offset 0x99 in the middle of the album_ run. The same words inside another prefix, as in
   * action_album_photo_pick_fragment_to_photo_preview_fragment at 0x5b, give an unrelated value 62
   * entries earlier.
   */
  public static final int album_photo_pick_fragment = 0x7f090099;

  public static final int album_preview_back_iv = 0x7f09009a;

  public static final int album_preview_bottom = 0x7f09009b;

  public static final int album_preview_container = 0x7f09009c;

  public static final int album_preview_done_tv = 0x7f09009d;

  public static final int album_preview_header = 0x7f09009e;

  public static final int album_preview_original = 0x7f09009f;

  public static final int album_preview_original_iv = 0x7f0900a0;

  public static final int album_preview_original_tv = 0x7f0900a1;

  public static final int album_preview_select = 0x7f0900a2;

  public static final int album_preview_select_iv = 0x7f0900a3;

  public static final int album_preview_selected_rv = 0x7f0900a4;

  public static final int album_preview_title_tv = 0x7f0900a5;

  public static final int album_preview_tv = 0x7f0900a6;

  public static final int album_preview_view_pager = 0x7f0900a7;

  public static final int album_select_tv = 0x7f0900a8;

  public static final int album_select_v = 0x7f0900a9;

  public static final int album_selected_item_camera = 0x7f0900aa;

  public static final int album_selected_item_frame = 0x7f0900ab;

  public static final int album_selected_item_iv = 0x7f0900ac;

  public static final int album_selected_item_mask = 0x7f0900ad;

  public static final int album_selected_mask = 0x7f0900ae;

  public static final int album_v_mask = 0x7f0900af;

  /**
   * "alb" sorts before "ale" ('b' below 'e'), so alertTitle (0xb0) comes right after the last
   * album_ entry (0xaf).
   */
  public static final int alertTitle = 0x7f0900b0;

  public static final int aligned = 0x7f0900b1;

  /**
   * A name that is a whole prefix of others sorts first: all (0xb2) precedes allStates (0xb3), and
   * allStates precedes all_checked_box (0xb4) because 'S' (0x53) is below '_' (0x5f).
   */
  public static final int all = 0x7f0900b2;

  public static final int allStates = 0x7f0900b3;

  public static final int all_checked_box = 0x7f0900b4;

  public static final int all_checked_group = 0x7f0900b5;

  public static final int all_checked_layout = 0x7f0900b6;

  public static final int all_checked_tv = 0x7f0900b7;

  public static final int all_content_layout = 0x7f0900b8;

  public static final int all_emoji_list = 0x7f0900b9;

  public static final int all_layout = 0x7f0900ba;

  public static final int all_rv = 0x7f0900bb;

  /**
   * The 15 alliance_ names take 0xbc through 0xca. activity_alliance_create at 0x79 is outside
   * this run because its first word differs.
   */
  public static final int alliance_choose_group_content = 0x7f0900bc;

  public static final int alliance_choose_group_title_bar = 0x7f0900bd;

  public static final int alliance_choose_resource_bought_rv = 0x7f0900be;

  public static final int alliance_choose_resource_go_shop_layout = 0x7f0900bf;

  public static final int alliance_choose_resource_go_shop_tv = 0x7f0900c0;

  public static final int alliance_choose_resource_has_bought_layout = 0x7f0900c1;

  public static final int alliance_choose_resource_next_step = 0x7f0900c2;

  public static final int alliance_choose_resource_refresh_layout = 0x7f0900c3;

  public static final int alliance_choose_resource_skip = 0x7f0900c4;

  public static final int alliance_complete_info_content = 0x7f0900c5;

  public static final int alliance_complete_info_cover_layout = 0x7f0900c6;

  public static final int alliance_complete_info_next_step = 0x7f0900c7;

  public static final int alliance_welcome_subtitle_tv = 0x7f0900c8;

  public static final int alliance_welcome_tv = 0x7f0900c9;

  public static final int alliance_welcome_view_icon = 0x7f0900ca;

  public static final int always = 0x7f0900cb;

  /**
   * Offset 0xcc, decimal 2131296460.
   */
  public static final int androidx_window_activity_scope = 0x7f0900cc;

  public static final int animateToEnd = 0x7f0900cd;

  public static final int animateToStart = 0x7f0900ce;

  public static final int antiClockwise = 0x7f0900cf;

  public static final int anticipate = 0x7f0900d0;

  public static final int apply_list = 0x7f0900d1;

  public static final int arc = 0x7f0900d2;

  public static final int arrow_iv = 0x7f0900d3;

  public static final int asConfigured = 0x7f0900d4;

  public static final int async = 0x7f0900d5;

  public static final int audit_author_tv = 0x7f0900d6;

  public static final int audit_content_tv = 0x7f0900d7;

  public static final int audit_footer_layout = 0x7f0900d8;

  public static final int audit_footer_tv = 0x7f0900d9;

  public static final int audit_list = 0x7f0900da;

  public static final int audit_refresh_layout = 0x7f0900db;

  public static final int audit_time_tv = 0x7f0900dc;

  /**
   * Offset 0xdd follows audit_time_tv (0xdc) because "aud" is below "aui". The uppercase
   * AUIAlliance entry at offset 1 is 0xdc = 220 entries away, since case changes the sort position
   * completely.
   */
  public static final int auialliance_fragment_base_info_avatar_content = 0x7f0900dd;

  public static final int auialliance_fragment_base_info_cover_content = 0x7f0900de;

  public static final int auialliance_fragment_base_info_intro_et = 0x7f0900df;

  public static final int auialliance_fragment_base_info_name_et = 0x7f0900e0;

  public static final int auialliance_fragment_base_info_title = 0x7f0900e1;

  /**
   * The 21 entries spelled auiconversation_ and auiconverstion_ share offsets 0xe2 through 0xf6.
   */
  public static final int auiconversation_activity_location_bottom_layout = 0x7f0900e2;

  public static final int auiconversation_activity_location_get_vh_image_check = 0x7f0900e3;

  public static final int auiconversation_activity_location_get_vh_subtitle = 0x7f0900e4;

  public static final int auiconversation_activity_location_get_vh_title = 0x7f0900e5;

  public static final int auiconversation_activity_location_layout = 0x7f0900e6;

  public static final int auiconversation_activity_location_locate = 0x7f0900e7;

  public static final int auiconversation_activity_location_rv = 0x7f0900e8;

  public static final int auiconversation_activity_location_search = 0x7f0900e9;

  public static final int auiconversation_activity_location_search_placeholder = 0x7f0900ea;

  public static final int auiconversation_activity_location_title_bar_layout = 0x7f0900eb;

  public static final int auiconversation_activity_location_view_placeholder = 0x7f0900ec;

  public static final int auiconversation_fragment_location_get_vh_subtitle = 0x7f0900ed;

  public static final int auiconversation_fragment_location_get_vh_title = 0x7f0900ee;

  public static final int auiconversation_image_video_scan_list_photo_content = 0x7f0900ef;

  public static final int auiconversation_image_video_scan_list_photo_video_iv = 0x7f0900f0;

  public static final int auiconversation_image_video_scan_list_title_layout = 0x7f0900f1;

  public static final int auiconversation_image_video_scan_list_title_tv = 0x7f0900f2;

  public static final int auiconversation_location_search_et = 0x7f0900f3;

  /**
   * At the eleventh character, 'a' of auiconversation sorts below 't' of auiconverstion. So this
   * name (0xf4) follows auiconversation_location_search_et (0xf3) and is not grouped beside the
   * matching auiconversation_image_video names at 0xef–0xf2.
   */
  public static final int auiconverstion_image_video_scan_list_return = 0x7f0900f4;

  public static final int auiconverstion_image_video_scan_list_rv = 0x7f0900f5;

  public static final int auiconverstion_image_video_scan_list_title_bar = 0x7f0900f6;

  /**
   * The eight auicore_ names occupy 0xf7 through 0xfe.
   */
  public static final int auicore_check_box_item_icon = 0x7f0900f7;

  public static final int auicore_check_box_item_is_selected_icon = 0x7f0900f8;

  public static final int auicore_check_box_item_not_selected_bg = 0x7f0900f9;

  public static final int auicore_check_box_item_selected_bg = 0x7f0900fa;

  public static final int auicore_check_box_item_text = 0x7f0900fb;

  public static final int auicore_common_edittext_delete_iv = 0x7f0900fc;

  public static final int auicore_common_edittext_hint_tv = 0x7f0900fd;

  public static final int auicore_common_edittext_layout = 0x7f0900fe;

  /**
   * Offset 0xff, decimal 2131296511. The next entry shows the count carrying into the next hex
   * digit.
   */
  public static final int auimain_dialog_login_set_area_code_rv = 0x7f0900ff;

  /**
   * 0x7f0900ff + 1 = 0x7f090100 (decimal 2131296512). The one-step rule continues across the carry
   * with no skipped value.
   */
  public static final int auimain_dialog_login_set_area_code_vh_tv = 0x7f090100;

  /**
   * Third entry of the 17 auimain_ names, which run 0xff through 0x10f (0x10f − 0xff + 1 = 17).
   */
  public static final int auimain_login_app_icon = 0x7f090101;

  public static final int auimain_login_app_welcome_tv = 0x7f090102;

  public static final int auimain_login_by_akey = 0x7f090103;

  public static final int auimain_login_by_mobile_phone = 0x7f090104;

  public static final int auimain_login_by_wechat = 0x7f090105;

  public static final int auimain_login_privacy_dialog_agree_tv = 0x7f090106;

  public static final int auimain_login_privacy_dialog_tv = 0x7f090107;

  public static final int auimain_login_privacy_iv = 0x7f090108;

  public static final int auimain_login_privacy_layout = 0x7f090109;

  public static final int auimain_login_privacy_tv = 0x7f09010a;

  public static final int auimain_login_set_password_input_password_et1 = 0x7f09010b;

  public static final int auimain_login_set_password_input_password_set_visible1 = 0x7f09010c;

  public static final int auimain_login_set_password_question_next_step_btn = 0x7f09010d;

  public static final int auimain_login_top_view_bg = 0x7f09010e;

  public static final int auimain_password_second_check_forget = 0x7f09010f;

  /**
   * The four auimine_ names take 0x110 through 0x113.
   */
  public static final int auimine_dialog_update_cancel = 0x7f090110;

  public static final int auimine_dialog_update_detail = 0x7f090111;

  public static final int auimine_dialog_update_jump_now = 0x7f090112;

  public static final int auimine_dialog_update_title = 0x7f090113;

  /**
   * auto (0x114) precedes autoComplete (0x115), autoCompleteToEnd (0x116) and autoCompleteToStart
   * (0x117). automatic (0x118) comes last because 'C' (0x43) is below 'm' (0x6d).
   */
  public static final int auto = 0x7f090114;

  public static final int autoComplete = 0x7f090115;

  public static final int autoCompleteToEnd = 0x7f090116;

  public static final int autoCompleteToStart = 0x7f090117;

  public static final int automatic = 0x7f090118;

  /**
   * Offset 0x119. iv_avatar is 0x316, 0x1fd = 509 entries later, so reordering the words of a name
   * gives an unrelated value.
   */
  public static final int avatar_iv = 0x7f090119;

  public static final int avatar_upload_layout = 0x7f09011a;

  public static final int back = 0x7f09011b;

  public static final int back_layout = 0x7f09011c;

  public static final int barrier = 0x7f09011d;

  public static final int base_fragment_input_reason_et = 0x7f09011e;

  public static final int base_fragment_input_reason_send = 0x7f09011f;

  public static final int baseline = 0x7f090120;

  public static final int beginOnFirstDraw = 0x7f090121;

  public static final int beginning = 0x7f090122;

  public static final int bestChoice = 0x7f090123;

  /**
   * Offset 0x124. The colour-named entries are scattered by spelling: blue 0x12a, green 0x29b,
   * purple 0x496, red 0x4b0, white 0x67c, yellow 0x685. They form no contiguous range.
   */
  public static final int black = 0x7f090124;

  public static final int black_list = 0x7f090125;

  public static final int black_list_count_tv = 0x7f090126;

  public static final int black_list_main_layout = 0x7f090127;

  public static final int blacklist_refresh_layout = 0x7f090128;

  public static final int blocking = 0x7f090129;

  public static final int blue = 0x7f09012a;

  public static final int bottom = 0x7f09012b;

  public static final int bottom_layout = 0x7f09012c;

  public static final int bottom_navigation = 0x7f09012d;

  public static final int bounce = 0x7f09012e;

  public static final int bounceBoth = 0x7f09012f;

  public static final int bounceEnd = 0x7f090130;

  public static final int bounceStart = 0x7f090131;

  /**
   * The three bsd_ names occupy 0x132 through 0x134.
   */
  public static final int bsd_second_confrim_dialog_cancel = 0x7f090132;

  public static final int bsd_second_confrim_dialog_rv = 0x7f090133;

  public static final int bsd_second_confrim_dialog_title = 0x7f090134;

  public static final int btn_confirm = 0x7f090135;

  public static final int buttonPanel = 0x7f090136;

  /**
   * The digit '2' (0x32) sorts below every letter, so c2c_ (0x137) comes before cache_measures
   * (0x138) and directly after buttonPanel (0x136).
   */
  public static final int c2c_setting_activity_fragment_container = 0x7f090137;

  public static final int cache_measures = 0x7f090138;

  public static final int callMeasure = 0x7f090139;

  public static final int camera_activity_fragment_container = 0x7f09013a;

  public static final int cancel_button = 0x7f09013b;

  public static final int cancel_confirm_layout = 0x7f09013c;

  public static final int cancel_tv = 0x7f09013d;

  public static final int card_view = 0x7f09013e;

  public static final int carryVelocity = 0x7f09013f;

  public static final int cb_select = 0x7f090140;

  public static final int center = 0x7f090141;

  public static final int centerCrop = 0x7f090142;

  public static final int centerInside = 0x7f090143;

  public static final int center_follow = 0x7f090144;

  public static final int center_horizontal = 0x7f090145;

  public static final int center_vertical = 0x7f090146;

  /**
   * chain (0x147), chain2 (0x148), chains (0x149): a digit suffix sorts before a letter suffix
   * because '2' is below 's'.
   */
  public static final int chain = 0x7f090147;

  public static final int chain2 = 0x7f090148;

  public static final int chains = 0x7f090149;

  /**
   * The 16 chat_ names take 0x14a through 0x159.
   */
  public static final int chat_edit_view = 0x7f09014a;

  public static final int chat_operation_emoji = 0x7f09014b;

  public static final int chat_operation_more = 0x7f09014c;

  public static final int chat_operations = 0x7f09014d;

  public static final int chat_pop_menu_content_view = 0x7f09014e;

  public static final int chat_search = 0x7f09014f;

  public static final int chat_speaking_bottom_view_bg = 0x7f090150;

  public static final int chat_speaking_center_frame_layout = 0x7f090151;

  public static final int chat_speaking_hint_tv = 0x7f090152;

  public static final int chat_speaking_hold_to_speak_tv = 0x7f090153;

  public static final int chat_speaking_release_to_cancel_tv = 0x7f090154;

  public static final int chat_speaking_time_tv = 0x7f090155;

  public static final int chat_speaking_trash_iv = 0x7f090156;

  public static final int chat_speaking_wave_iv = 0x7f090157;

  public static final int chat_tip = 0x7f090158;

  public static final int chat_voice_speaking_layout = 0x7f090159;

  public static final int check_folder_iv = 0x7f09015a;

  public static final int check_remote_config = 0x7f09015b;

  public static final int check_view_container = 0x7f09015c;

  /**
   * checked is 0x15e and unchecked is 0x625. Paired names share no fixed offset.
   */
  public static final int checkbox = 0x7f09015d;

  public static final int checked = 0x7f09015e;

  public static final int chinese = 0x7f09015f;

  /**
   * chip (0x160), chip1 to chip3 (0x161–0x163), then chip_group (0x164): digits sort below '_'.
   */
  public static final int chip = 0x7f090160;

  public static final int chip1 = 0x7f090161;

  public static final int chip2 = 0x7f090162;

  public static final int chip3 = 0x7f090163;

  public static final int chip_group = 0x7f090164;

  public static final int chosen_photo_iv = 0x7f090165;

  public static final int chosen_photo_selector = 0x7f090166;

  public static final int chronometer = 0x7f090167;

  public static final int circle_center = 0x7f090168;

  public static final int circle_progress = 0x7f090169;

  public static final int cl_name = 0x7f09016a;

  public static final int cl_title = 0x7f09016b;

  public static final int clear_core_cache = 0x7f09016c;

  public static final int clear_text = 0x7f09016d;

  public static final int clip = 0x7f09016e;

  public static final int clip_horizontal = 0x7f09016f;

  public static final int clip_vertical = 0x7f090170;

  public static final int clockwise = 0x7f090171;

  public static final int close_btn = 0x7f090172;

  public static final int closest = 0x7f090173;

  public static final int collapseActionView = 0x7f090174;

  public static final int color_bar = 0x7f090175;

  public static final int color_undo = 0x7f090176;

  public static final int column = 0x7f090177;

  public static final int column_reverse = 0x7f090178;

  public static final int compatible = 0x7f090179;

  public static final int complete = 0x7f09017a;

  public static final int compress = 0x7f09017b;

  public static final int confirm_button = 0x7f09017c;

  public static final int confirm_tv = 0x7f09017d;

  public static final int constraint = 0x7f09017e;

  public static final int container = 0x7f09017f;

  public static final int content = 0x7f090180;

  public static final int contentPanel = 0x7f090181;

  public static final int content_layout = 0x7f090182;

  public static final int content_space = 0x7f090183;

  public static final int content_view = 0x7f090184;

  public static final int contiguous = 0x7f090185;

  public static final int continuousVelocity = 0x7f090186;

  public static final int conv_manage_layout = 0x7f090187;

  public static final int conversation_list = 0x7f090188;

  public static final int coordinator = 0x7f090189;

  public static final int copy = 0x7f09018a;

  public static final int cos = 0x7f09018b;

  public static final int count = 0x7f09018c;

  public static final int counterclockwise = 0x7f09018d;

  public static final int create_new_org = 0x7f09018e;

  public static final int create_new_org_identity = 0x7f09018f;

  public static final int create_org_btn = 0x7f090190;

  /**
   * The seven crop_image_ names run 0x191 through 0x197. crop_image_fragment at 0x195 sits among
   * them purely by spelling.
   */
  public static final int crop_image_bottom_layout = 0x7f090191;

  public static final int crop_image_cancel_tv = 0x7f090192;

  public static final int crop_image_content_iv = 0x7f090193;

  public static final int crop_image_crop_content = 0x7f090194;

  public static final int crop_image_fragment = 0x7f090195;

  public static final int crop_image_rotate_iv = 0x7f090196;

  public static final int crop_image_send_tv = 0x7f090197;

  public static final int currentState = 0x7f090198;

  public static final int custom = 0x7f090199;

  public static final int customPanel = 0x7f09019a;

  public static final int cut = 0x7f09019b;

  public static final int dashLine = 0x7f09019c;

  public static final int date_picker_actions = 0x7f09019d;

  public static final int decelerate = 0x7f09019e;

  public static final int decelerateAndComplete = 0x7f09019f;

  public static final int decor_content_parent = 0x7f0901a0;

  public static final int default_activity_button = 0x7f0901a1;

  public static final int default_org_identity_tv = 0x7f0901a2;

  public static final int delete_group_member_hor_rv = 0x7f0901a3;

  public static final int delete_group_member_ver_rv = 0x7f0901a4;

  public static final int deltaRelative = 0x7f0901a5;

  public static final int dependency_ordering = 0x7f0901a6;

  public static final int design_bottom_sheet = 0x7f0901a7;

  public static final int design_menu_item_action_area = 0x7f0901a8;

  public static final int design_menu_item_action_area_stub = 0x7f0901a9;

  public static final int design_menu_item_text = 0x7f0901aa;

  public static final int design_navigation_view = 0x7f0901ab;

  public static final int dialog_button = 0x7f0901ac;

  public static final int dialog_location_goto_nav_cancel = 0x7f0901ad;

  public static final int dialog_location_goto_nav_rv = 0x7f0901ae;

  public static final int dialog_location_goto_nav_vh_tv = 0x7f0901af;

  public static final int dialog_splash_privacy_agree = 0x7f0901b0;

  public static final int dialog_splash_privacy_content_tv = 0x7f0901b1;

  public static final int dialog_splash_privacy_disagree = 0x7f0901b2;

  public static final int dimensions = 0x7f0901b3;

  public static final int direct = 0x7f0901b4;

  public static final int disableHome = 0x7f0901b5;

  public static final int disableIntraAutoTransition = 0x7f0901b6;

  public static final int disablePostScroll = 0x7f0901b7;

  public static final int disableScroll = 0x7f0901b8;

  public static final int disjoint = 0x7f0901b9;

  public static final int divide_line = 0x7f0901ba;

  /**
   * The eight drag names fill 0x1bb through 0x1c2, ending with dragUp.
   */
  public static final int dragAnticlockwise = 0x7f0901bb;

  public static final int dragClockwise = 0x7f0901bc;

  public static final int dragDown = 0x7f0901bd;

  public static final int dragEnd = 0x7f0901be;

  public static final int dragLeft = 0x7f0901bf;

  public static final int dragRight = 0x7f0901c0;

  public static final int dragStart = 0x7f0901c1;

  public static final int dragUp = 0x7f0901c2;

  public static final int dropdown_menu = 0x7f0901c3;

  /**
   * easeIn (0x1c4) sorts before easeInOut (0x1c5) as its prefix, and easeInOut before easeOut
   * (0x1c6) because 'I' is below 'O'.
   */
  public static final int easeIn = 0x7f0901c4;

  public static final int easeInOut = 0x7f0901c5;

  public static final int easeOut = 0x7f0901c6;

  public static final int east = 0x7f0901c7;

  public static final int edit_query = 0x7f0901c8;

  public static final int edit_text = 0x7f0901c9;

  public static final int elastic = 0x7f0901ca;

  public static final int emoji_delete = 0x7f0901cb;

  public static final int emoji_favorite_group = 0x7f0901cc;

  public static final int emoji_iv = 0x7f0901cd;

  public static final int emoji_normal_group = 0x7f0901ce;

  public static final int emoji_recycler_view = 0x7f0901cf;

  public static final int emoji_view_pager = 0x7f0901d0;

  public static final int empty_image = 0x7f0901d1;

  public static final int empty_placeholder = 0x7f0901d2;

  public static final int empty_text = 0x7f0901d3;

  public static final int empty_view_holder = 0x7f0901d4;

  public static final int enable_service_text = 0x7f0901d5;

  /**
   * Offset 0x1d6, decimal 2131296726. endToStart follows at 0x1d7.
   */
  public static final int end = 0x7f0901d6;

  public static final int endToStart = 0x7f0901d7;

  public static final int english = 0x7f0901d8;

  public static final int enterAlways = 0x7f0901d9;

  public static final int enterAlwaysCollapsed = 0x7f0901da;

  public static final int et_input = 0x7f0901db;

  public static final int et_org_identity_edit = 0x7f0901dc;

  public static final int exitUntilCollapsed = 0x7f0901dd;

  public static final int expand_activities_button = 0x7f0901de;

  public static final int expand_tv = 0x7f0901df;

  public static final int expanded_menu = 0x7f0901e0;

  public static final int fade = 0x7f0901e1;

  public static final int fast = 0x7f0901e2;

  public static final int fastest = 0x7f0901e3;

  public static final int feedback_layout = 0x7f0901e4;

  public static final int fileName = 0x7f0901e5;

  public static final int file_icon = 0x7f0901e6;

  public static final int file_length = 0x7f0901e7;

  public static final int file_name = 0x7f0901e8;

  /**
   * fill (0x1e9) leads, fillCenter/fillEnd/fillStart (0x1ea–0x1ec) follow because uppercase sorts
   * below '_', then fill_horizontal and fill_vertical (0x1ed, 0x1ee), then filled (0x1ef) because
   * '_' is below 'e'.
   */
  public static final int fill = 0x7f0901e9;

  public static final int fillCenter = 0x7f0901ea;

  public static final int fillEnd = 0x7f0901eb;

  public static final int fillStart = 0x7f0901ec;

  public static final int fill_horizontal = 0x7f0901ed;

  public static final int fill_vertical = 0x7f0901ee;

  public static final int filled = 0x7f0901ef;

  public static final int fitCenter = 0x7f0901f0;

  public static final int fitEnd = 0x7f0901f1;

  public static final int fitStart = 0x7f0901f2;

  public static final int fitToContents = 0x7f0901f3;

  public static final int fixed = 0x7f0901f4;

  public static final int fl_container = 0x7f0901f5;

  public static final int fl_home_drawer_menu = 0x7f0901f6;

  public static final int fl_message_content = 0x7f0901f7;

  public static final int fl_pic = 0x7f0901f8;

  public static final int fl_point = 0x7f0901f9;

  /**
   * "fl_" sorts before "fle" because '_' (0x5f) is below 'e' (0x65), so flex_end (0x1fa) follows
   * fl_point (0x1f9).
   */
  public static final int flex_end = 0x7f0901fa;

  public static final int flex_start = 0x7f0901fb;

  public static final int flip = 0x7f0901fc;

  public static final int floating = 0x7f0901fd;

  public static final int folder_cover_iv = 0x7f0901fe;

  public static final int folder_list_container = 0x7f0901ff;

  public static final int folder_name_tv = 0x7f090200;

  public static final int folder_title_tv = 0x7f090201;

  public static final int follow = 0x7f090202;

  public static final int follow_center = 0x7f090203;

  public static final int follow_placeholder = 0x7f090204;

  public static final int forbid_screen_shot_layout = 0x7f090205;

  public static final int forever = 0x7f090206;

  public static final int fps_show_layout = 0x7f090207;

  /**
   * First of the 135 fragment_ names, which fill 0x208 through 0x28e (0x28e − 0x208 + 1 = 135).
   */
  public static final int fragment_about_privacy = 0x7f090208;

  public static final int fragment_about_third_party_agreement = 0x7f090209;

  public static final int fragment_about_update = 0x7f09020a;

  public static final int fragment_about_user_agreement = 0x7f09020b;

  public static final int fragment_about_version_name = 0x7f09020c;

  public static final int fragment_add_admin_hor_rv = 0x7f09020d;

  public static final int fragment_add_admin_ver_rv = 0x7f09020e;

  public static final int fragment_add_edit_content_et = 0x7f09020f;

  public static final int fragment_admin_add_btn = 0x7f090210;

  public static final int fragment_admin_rv = 0x7f090211;

  public static final int fragment_all_show_refresh_layout = 0x7f090212;

  public static final int fragment_announce_list_add = 0x7f090213;

  public static final int fragment_announce_list_layout = 0x7f090214;

  public static final int fragment_announce_list_rv = 0x7f090215;

  public static final int fragment_c2c_setting_add_group = 0x7f090216;

  public static final int fragment_c2c_setting_edit_remark_et = 0x7f090217;

  public static final int fragment_c2c_setting_main_avatar = 0x7f090218;

  public static final int fragment_c2c_setting_main_complaint = 0x7f090219;

  public static final int fragment_c2c_setting_main_name = 0x7f09021a;

  public static final int fragment_c2c_setting_main_set_no_disturb = 0x7f09021b;

  public static final int fragment_c2c_setting_main_set_pinned = 0x7f09021c;

  public static final int fragment_camera_focus_view = 0x7f09021d;

  public static final int fragment_camera_init_tv = 0x7f09021e;

  public static final int fragment_camera_previewView = 0x7f09021f;

  public static final int fragment_camera_preview_confirm = 0x7f090220;

  public static final int fragment_camera_preview_photo = 0x7f090221;

  public static final int fragment_camera_preview_return = 0x7f090222;

  public static final int fragment_camera_preview_video = 0x7f090223;

  public static final int fragment_camera_record_btn = 0x7f090224;

  public static final int fragment_camera_record_tv_layout = 0x7f090225;

  public static final int fragment_camera_record_tv_left = 0x7f090226;

  public static final int fragment_camera_record_tv_right = 0x7f090227;

  public static final int fragment_camera_return_btn = 0x7f090228;

  public static final int fragment_camera_switch_camera_btn = 0x7f090229;

  public static final int fragment_check_group_desc_et = 0x7f09022a;

  public static final int fragment_check_group_desc_layout = 0x7f09022b;

  public static final int fragment_check_group_desc_text_size = 0x7f09022c;

  public static final int fragment_check_group_desc_tv = 0x7f09022d;

  public static final int fragment_choose_resource = 0x7f09022e;

  public static final int fragment_complete_info = 0x7f09022f;

  /**
   * Offset 0x230 = 560, decimal 2131296816. fragment_container_view_tag at 0x231 comes next
   * because this name is its prefix.
   */
  public static final int fragment_container = 0x7f090230;

  public static final int fragment_container_view_tag = 0x7f090231;

  public static final int fragment_group_allow_member_check_is_read = 0x7f090232;

  public static final int fragment_group_allow_member_send_file = 0x7f090233;

  public static final int fragment_group_avatar_content_iv = 0x7f090234;

  public static final int fragment_group_black_list = 0x7f090235;

  public static final int fragment_group_chat_info_desc = 0x7f090236;

  public static final int fragment_group_chat_info_desc_icon_iv = 0x7f090237;

  public static final int fragment_group_chat_info_desc_layout = 0x7f090238;

  public static final int fragment_group_chat_info_group_announce = 0x7f090239;

  public static final int fragment_group_chat_info_group_member_nick = 0x7f09023a;

  public static final int fragment_group_chat_info_main_complaint = 0x7f09023b;

  public static final int fragment_group_chat_info_main_leave_group = 0x7f09023c;

  public static final int fragment_group_chat_info_main_name_tv = 0x7f09023d;

  public static final int fragment_group_chat_info_name_edit = 0x7f09023e;

  public static final int fragment_group_chat_info_qr = 0x7f09023f;

  public static final int fragment_group_chat_info_set_disturb = 0x7f090240;

  public static final int fragment_group_chat_info_set_pin_top = 0x7f090241;

  public static final int fragment_group_chat_member_desc = 0x7f090242;

  public static final int fragment_group_chat_member_desc_layout = 0x7f090243;

  public static final int fragment_group_file_savetime = 0x7f090244;

  public static final int fragment_group_info_member_right_icon = 0x7f090245;

  public static final int fragment_group_info_member_rv = 0x7f090246;

  public static final int fragment_group_log = 0x7f090247;

  public static final int fragment_group_member_control_tv = 0x7f090248;

  public static final int fragment_group_member_silent_setting = 0x7f090249;

  public static final int fragment_group_msg_control_tv = 0x7f09024a;

  public static final int fragment_group_msg_send_interval_time = 0x7f09024b;

  public static final int fragment_group_screen_shot_punish = 0x7f09024c;

  public static final int fragment_in_group_control_join_approval = 0x7f09024d;

  public static final int fragment_in_group_control_rename_num = 0x7f09024e;

  public static final int fragment_in_group_control_tv = 0x7f09024f;

  public static final int fragment_login_by_akey_input_info = 0x7f090250;

  public static final int fragment_login_by_akey_input_info_account = 0x7f090251;

  public static final int fragment_login_by_akey_input_info_forget_password = 0x7f090252;

  public static final int fragment_login_by_akey_input_info_login_by_veri_code = 0x7f090253;

  public static final int fragment_login_by_akey_input_info_next_step = 0x7f090254;

  public static final int fragment_login_by_akey_input_info_password = 0x7f090255;

  public static final int fragment_login_by_akey_input_info_register = 0x7f090256;

  public static final int fragment_login_by_phone_input_num_et = 0x7f090257;

  public static final int fragment_login_by_phone_input_phone = 0x7f090258;

  public static final int fragment_login_by_phone_input_phone_login_by_user_no = 0x7f090259;

  public static final int fragment_login_by_phone_input_phone_logo = 0x7f09025a;

  public static final int fragment_login_by_phone_input_phone_next_step = 0x7f09025b;

  public static final int fragment_login_by_phone_input_veri_code = 0x7f09025c;

  public static final int fragment_login_by_phone_input_veri_code_content = 0x7f09025d;

  public static final int fragment_login_by_phone_input_veri_code_logo = 0x7f09025e;

  public static final int fragment_login_by_phone_input_veri_code_reacquire = 0x7f09025f;

  public static final int fragment_login_by_phone_input_veri_code_title = 0x7f090260;

  public static final int fragment_login_by_phone_input_veri_code_wait_layout = 0x7f090261;

  public static final int fragment_login_by_phone_input_veri_code_wait_second = 0x7f090262;

  public static final int fragment_login_help_and_setting = 0x7f090263;

  public static final int fragment_login_retrieve_count = 0x7f090264;

  public static final int fragment_login_retrieve_count_input_num_et = 0x7f090265;

  public static final int fragment_login_retrieve_count_input_phone_next_step = 0x7f090266;

  public static final int fragment_login_retrieve_count_input_veri_code_content = 0x7f090267;

  public static final int fragment_login_retrieve_count_input_veri_code_reacquire = 0x7f090268;

  public static final int fragment_login_retrieve_count_input_veri_code_title = 0x7f090269;

  public static final int fragment_login_retrieve_count_input_veri_code_wait_second = 0x7f09026a;

  public static final int fragment_login_retrieve_count_veri_code = 0x7f09026b;

  public static final int fragment_main_center_avatar = 0x7f09026c;

  public static final int fragment_main_center_bg = 0x7f09026d;

  public static final int fragment_main_center_bg_mask = 0x7f09026e;

  public static final int fragment_main_center_id = 0x7f09026f;

  public static final int fragment_main_center_name = 0x7f090270;

  public static final int fragment_main_center_org_id = 0x7f090271;

  public static final int fragment_main_center_passworded_layout = 0x7f090272;

  public static final int fragment_main_center_unpassworded_layout = 0x7f090273;

  public static final int fragment_main_center_unpassworded_open = 0x7f090274;

  public static final int fragment_main_center_vest_list_rv = 0x7f090275;

  public static final int fragment_member_permission_allow_add_friend = 0x7f090276;

  public static final int fragment_member_permission_allow_look_list = 0x7f090277;

  public static final int fragment_message_and_file_allow_member_forward_file = 0x7f090278;

  public static final int fragment_permission_about_smart_reply = 0x7f090279;

  public static final int fragment_permission_create_group = 0x7f09027a;

  public static final int fragment_permission_for_org_normal_mem_add_frd = 0x7f09027b;

  public static final int fragment_permission_for_owner_edit_info = 0x7f09027c;

  public static final int fragment_permission_for_owner_robot_manage = 0x7f09027d;

  public static final int fragment_permission_for_owner_role_permission = 0x7f09027e;

  public static final int fragment_permission_group_manager = 0x7f09027f;

  public static final int fragment_permission_member_manager = 0x7f090280;

  public static final int fragment_scan_qr_code_album_layout = 0x7f090281;

  public static final int fragment_scan_qr_code_return = 0x7f090282;

  public static final int fragment_search_chat_msg = 0x7f090283;

  public static final int fragment_setting_get_msg_info = 0x7f090284;

  public static final int fragment_setting_logout = 0x7f090285;

  public static final int fragment_setting_report_go_error = 0x7f090286;

  public static final int fragment_upload_avatar_content_iv = 0x7f090287;

  public static final int fragment_upload_avatar_error_tv = 0x7f090288;

  public static final int fragment_upload_avatar_iv_layout = 0x7f090289;

  public static final int fragment_upload_avatar_tip_iv = 0x7f09028a;

  public static final int fragment_upload_cover_iv = 0x7f09028b;

  public static final int fragment_upload_cover_tip_iv = 0x7f09028c;

  public static final int fragment_upload_cover_tip_layout = 0x7f09028d;

  public static final int fragment_upload_cover_tip_tv = 0x7f09028e;

  /**
   * "fra" sorts before "frd", so frd_manage_layout (0x28f) follows the last fragment_ entry
   * (0x28e).
   */
  public static final int frd_manage_layout = 0x7f09028f;

  public static final int frd_permission_layout = 0x7f090290;

  public static final int friend_list = 0x7f090291;

  public static final int frost = 0x7f090292;

  public static final int general_setting_layout = 0x7f090293;

  public static final int ghost_view = 0x7f090294;

  public static final int ghost_view_holder = 0x7f090295;

  public static final int glide_custom_view_target_tag = 0x7f090296;

  public static final int gone = 0x7f090297;

  public static final int graffiti = 0x7f090298;

  public static final int graph = 0x7f090299;

  public static final int graph_wrap = 0x7f09029a;

  public static final int green = 0x7f09029b;

  public static final int grid = 0x7f09029c;

  /**
   * The 55 group_ names take 0x29d through 0x2d3 (0x2d3 − 0x29d + 1 = 55).
   */
  public static final int group_admin_activity_fragment_container = 0x7f09029d;

  public static final int group_administrator_icon_tv = 0x7f09029e;

  public static final int group_announce_activity_fragment_container = 0x7f09029f;

  public static final int group_bottom_space = 0x7f0902a0;

  public static final int group_delete_member_hor_info_avatar = 0x7f0902a1;

  public static final int group_delete_member_info_vh = 0x7f0902a2;

  /**
   * The 17 group_dialog_public_profile_ names fill 0x2a3 through 0x2b3 inside the larger group_
   * run.
   */
  public static final int group_dialog_public_profile_apply_btn = 0x7f0902a3;

  public static final int group_dialog_public_profile_group_avatar = 0x7f0902a4;

  public static final int group_dialog_public_profile_group_compliant_btn = 0x7f0902a5;

  public static final int group_dialog_public_profile_group_desc_tv = 0x7f0902a6;

  public static final int group_dialog_public_profile_group_name = 0x7f0902a7;

  public static final int group_dialog_public_profile_group_new_member_title = 0x7f0902a8;

  public static final int group_dialog_public_profile_group_new_member_tv = 0x7f0902a9;

  public static final int group_dialog_public_profile_group_token = 0x7f0902aa;

  public static final int group_dialog_public_profile_group_token_layout = 0x7f0902ab;

  public static final int group_dialog_public_profile_group_type = 0x7f0902ac;

  public static final int group_dialog_public_profile_group_type_title = 0x7f0902ad;

  public static final int group_dialog_public_profile_owner_avatar_iv = 0x7f0902ae;

  public static final int group_dialog_public_profile_owner_avatar_layout = 0x7f0902af;

  public static final int group_dialog_public_profile_owner_nickname = 0x7f0902b0;

  public static final int group_dialog_public_profile_top_bg = 0x7f0902b1;

  public static final int group_dialog_public_profile_top_layout = 0x7f0902b2;

  public static final int group_dialog_public_profile_wait_btn = 0x7f0902b3;

  public static final int group_divider = 0x7f0902b4;

  public static final int group_friend_add = 0x7f0902b5;

  public static final int group_friend_icon_tv = 0x7f0902b6;

  public static final int group_info = 0x7f0902b7;

  public static final int group_info_activity_fragment_container = 0x7f0902b8;

  public static final int group_info_avatar_title_admin_icon_tv = 0x7f0902b9;

  public static final int group_info_avatar_title_friend_icon_tv = 0x7f0902ba;

  public static final int group_info_avatar_title_iv = 0x7f0902bb;

  public static final int group_info_avatar_title_owner_icon_tv = 0x7f0902bc;

  public static final int group_info_edit_name_content = 0x7f0902bd;

  public static final int group_info_edit_nick_content = 0x7f0902be;

  public static final int group_info_group_admin_tag_tv = 0x7f0902bf;

  public static final int group_info_group_owner_tag_tv = 0x7f0902c0;

  public static final int group_info_layout = 0x7f0902c1;

  public static final int group_info_member_avatar_iv = 0x7f0902c2;

  public static final int group_info_member_name_tv = 0x7f0902c3;

  public static final int group_member_delete_member = 0x7f0902c4;

  public static final int group_member_info_vh = 0x7f0902c5;

  public static final int group_member_list_activity_fragment_container = 0x7f0902c6;

  public static final int group_member_list_add_delete_divide_line = 0x7f0902c7;

  public static final int group_member_list_add_member = 0x7f0902c8;

  public static final int group_member_list_all_members_rv = 0x7f0902c9;

  public static final int group_member_list_delete_member = 0x7f0902ca;

  public static final int group_member_list_main_fragment = 0x7f0902cb;

  public static final int group_notice_content = 0x7f0902cc;

  public static final int group_owner_icon_tv = 0x7f0902cd;

  public static final int group_right_click = 0x7f0902ce;

  public static final int group_role = 0x7f0902cf;

  public static final int group_view_info_left_icon_iv = 0x7f0902d0;

  public static final int group_view_info_left_tv = 0x7f0902d1;

  public static final int group_view_info_line = 0x7f0902d2;

  public static final int group_view_info_right_tv = 0x7f0902d3;

  /**
   * grouping (0x2d4) follows every group_ entry because '_' is below 'i'. groups (0x2d5) precedes
   * groups_rv (0x2d6) as its prefix, and grp_manage_layout (0x2d7) follows because 'o' is below
   * 'p'.
   */
  public static final int grouping = 0x7f0902d4;

  public static final int groups = 0x7f0902d5;

  public static final int groups_rv = 0x7f0902d6;

  public static final int grp_manage_layout = 0x7f0902d7;

  public static final int guard_e2ee_opened_layout = 0x7f0902d8;

  public static final int guard_e2ee_unopened_layout = 0x7f0902d9;

  public static final int guideline = 0x7f0902da;

  public static final int hardware = 0x7f0902db;

  public static final int head = 0x7f0902dc;

  public static final int header_title = 0x7f0902dd;

  public static final int hideable = 0x7f0902de;

  public static final int hint_layout = 0x7f0902df;

  public static final int home = 0x7f0902e0;

  public static final int homeAsUp = 0x7f0902e1;

  public static final int home_drawer_menu = 0x7f0902e2;

  public static final int honorRequest = 0x7f0902e3;

  public static final int horizontal_only = 0x7f0902e4;

  public static final int icon = 0x7f0902e5;

  public static final int icon_group = 0x7f0902e6;

  public static final int icon_more = 0x7f0902e7;

  public static final int icon_more_iv = 0x7f0902e8;

  public static final int ifRoom = 0x7f0902e9;

  public static final int ignore = 0x7f0902ea;

  public static final int ignoreRequest = 0x7f0902eb;

  /**
   * image (0x2ec) precedes the 22 image_video_scan_ names at 0x2ed–0x302, and img_btn_close
   * (0x303) follows them because 'a' is below 'g'.
   */
  public static final int image = 0x7f0902ec;

  public static final int image_video_scan_download_btn = 0x7f0902ed;

  public static final int image_video_scan_list_fragment = 0x7f0902ee;

  public static final int image_video_scan_menu_btn = 0x7f0902ef;

  public static final int image_video_scan_preview_fragment = 0x7f0902f0;

  public static final int image_video_scan_rv = 0x7f0902f1;

  public static final int image_video_scan_scroll_close = 0x7f0902f2;

  public static final int image_video_scan_vh_close_btn = 0x7f0902f3;

  public static final int image_video_scan_vh_file_delete_tip_layout = 0x7f0902f4;

  public static final int image_video_scan_vh_message_sending_pb = 0x7f0902f5;

  public static final int image_video_scan_vh_normal_photo_view = 0x7f0902f6;

  public static final int image_video_scan_vh_photo_view = 0x7f0902f7;

  public static final int image_video_scan_vh_photo_view_layout = 0x7f0902f8;

  public static final int image_video_scan_vh_play_control_layout = 0x7f0902f9;

  public static final int image_video_scan_vh_play_control_play_pause_iv = 0x7f0902fa;

  public static final int image_video_scan_vh_play_control_seekbar = 0x7f0902fb;

  public static final int image_video_scan_vh_play_control_time_end_tv = 0x7f0902fc;

  public static final int image_video_scan_vh_play_control_time_start_tv = 0x7f0902fd;

  public static final int image_video_scan_vh_video_image_iv = 0x7f0902fe;

  public static final int image_video_scan_vh_video_layout = 0x7f0902ff;

  public static final int image_video_scan_vh_video_pause_btn = 0x7f090300;

  public static final int image_video_scan_vh_video_view = 0x7f090301;

  public static final int image_video_scan_vh_view_origin_photo_and_size = 0x7f090302;

  public static final int img_btn_close = 0x7f090303;

  public static final int immediateStop = 0x7f090304;

  public static final int immersion_fits_layout_overlap = 0x7f090305;

  public static final int immersion_navigation_bar_view = 0x7f090306;

  public static final int immersion_status_bar_view = 0x7f090307;

  public static final int included = 0x7f090308;

  public static final int info = 0x7f090309;

  public static final int info_content = 0x7f09030a;

  public static final int invisible = 0x7f09030b;

  /**
   * inward (0x30c), isInputOrgBlacklist (0x30d), italic (0x30e): ordered by the second letter ('n'
   * before 's'), then by the third ('s' before 't').
   */
  public static final int inward = 0x7f09030c;

  public static final int isInputOrgBlacklist = 0x7f09030d;

  public static final int italic = 0x7f09030e;

  public static final int item_container = 0x7f09030f;

  public static final int item_org_info = 0x7f090310;

  public static final int item_time = 0x7f090311;

  public static final int item_touch_helper_previous_elevation = 0x7f090312;

  /**
   * ivFlashlight (0x313) precedes all iv_ names because 'F' (0x46) is below '_'.
   */
  public static final int ivFlashlight = 0x7f090313;

  /**
   * First of the 53 iv_ names, covering 0x314 through 0x348.
   */
  public static final int iv_ai_icon = 0x7f090314;

  public static final int iv_app_name = 0x7f090315;

  public static final int iv_avatar = 0x7f090316;

  public static final int iv_avatar_bg = 0x7f090317;

  public static final int iv_avatar_cover = 0x7f090318;

  public static final int iv_back = 0x7f090319;

  public static final int iv_click = 0x7f09031a;

  public static final int iv_close = 0x7f09031b;

  public static final int iv_cover = 0x7f09031c;

  public static final int iv_current = 0x7f09031d;

  public static final int iv_delete = 0x7f09031e;

  public static final int iv_dislike = 0x7f09031f;

  public static final int iv_emoji = 0x7f090320;

  public static final int iv_encrypt = 0x7f090321;

  public static final int iv_encrypt_icon = 0x7f090322;

  public static final int iv_feedback = 0x7f090323;

  public static final int iv_file_icon = 0x7f090324;

  public static final int iv_filter = 0x7f090325;

  public static final int iv_group_avatar = 0x7f090326;

  public static final int iv_grp_owner_avatar = 0x7f090327;

  public static final int iv_home = 0x7f090328;

  public static final int iv_icon = 0x7f090329;

  public static final int iv_like = 0x7f09032a;

  public static final int iv_loading = 0x7f09032b;

  public static final int iv_location = 0x7f09032c;

  public static final int iv_mine = 0x7f09032d;

  public static final int iv_more = 0x7f09032e;

  public static final int iv_msg_send_status = 0x7f09032f;

  public static final int iv_mute = 0x7f090330;

  public static final int iv_operation = 0x7f090331;

  public static final int iv_opt = 0x7f090332;

  public static final int iv_org_avatar = 0x7f090333;

  public static final int iv_org_cover = 0x7f090334;

  public static final int iv_org_icon = 0x7f090335;

  public static final int iv_org_identity_avatar = 0x7f090336;

  public static final int iv_org_owner_avatar = 0x7f090337;

  public static final int iv_owner_icon = 0x7f090338;

  public static final int iv_photo_view = 0x7f090339;

  public static final int iv_pic = 0x7f09033a;

  public static final int iv_pin_top = 0x7f09033b;

  public static final int iv_place = 0x7f09033c;

  public static final int iv_play = 0x7f09033d;

  public static final int iv_playing = 0x7f09033e;

  public static final int iv_qr_core = 0x7f09033f;

  public static final int iv_read_state = 0x7f090340;

  public static final int iv_return = 0x7f090341;

  public static final int iv_search = 0x7f090342;

  public static final int iv_setting = 0x7f090343;

  public static final int iv_thumb = 0x7f090344;

  public static final int iv_tips_icon = 0x7f090345;

  public static final int iv_triangle = 0x7f090346;

  public static final int iv_user_avatar = 0x7f090347;

  public static final int iv_video_play = 0x7f090348;

  public static final int joined_org_tv = 0x7f090349;

  public static final int json = 0x7f09034a;

  public static final int jumpToEnd = 0x7f09034b;

  public static final int jumpToStart = 0x7f09034c;

  public static final int label_iv = 0x7f09034d;

  public static final int label_name_tv = 0x7f09034e;

  public static final int labeled = 0x7f09034f;

  public static final int layer = 0x7f090350;

  /**
   * layout (0x351) precedes the 18 layout_ names at 0x352–0x363.
   */
  public static final int layout = 0x7f090351;

  public static final int layout_add_frd = 0x7f090352;

  public static final int layout_bottom = 0x7f090353;

  public static final int layout_ever_frd = 0x7f090354;

  public static final int layout_ever_joined = 0x7f090355;

  public static final int layout_is_old_member = 0x7f090356;

  public static final int layout_join_group = 0x7f090357;

  public static final int layout_kick_member = 0x7f090358;

  public static final int layout_mem = 0x7f090359;

  public static final int layout_mem_admin = 0x7f09035a;

  public static final int layout_mem_owner = 0x7f09035b;

  public static final int layout_member_role_setting = 0x7f09035c;

  public static final int layout_org_avatar = 0x7f09035d;

  public static final int layout_org_mem_size = 0x7f09035e;

  public static final int layout_org_mem_size_warn = 0x7f09035f;

  public static final int layout_org_owner = 0x7f090360;

  public static final int layout_org_validity = 0x7f090361;

  public static final int layout_org_validity_warn = 0x7f090362;

  public static final int layout_transfer_group_owner = 0x7f090363;

  public static final int left = 0x7f090364;

  public static final int leftIcon = 0x7f090365;

  public static final int leftToRight = 0x7f090366;

  public static final int left_back = 0x7f090367;

  public static final int left_drawer = 0x7f090368;

  public static final int left_layout = 0x7f090369;

  public static final int left_text = 0x7f09036a;

  public static final int left_title = 0x7f09036b;

  public static final int legacy = 0x7f09036c;

  public static final int letter_list = 0x7f09036d;

  /**
   * line (0x36e), line1 (0x36f), line3 (0x370), then linear (0x371). No line2 is declared, yet the
   * values stay consecutive, so a missing name leaves no gap.
   */
  public static final int line = 0x7f09036e;

  public static final int line1 = 0x7f09036f;

  public static final int line3 = 0x7f090370;

  public static final int linear = 0x7f090371;

  public static final int listMode = 0x7f090372;

  public static final int list_item = 0x7f090373;

  public static final int list_rv = 0x7f090374;

  /**
   * The 25 ll_ names occupy 0x375 through 0x38d.
   */
  public static final int ll_action = 0x7f090375;

  public static final int ll_container = 0x7f090376;

  public static final int ll_content = 0x7f090377;

  public static final int ll_encrypt = 0x7f090378;

  public static final int ll_file = 0x7f090379;

  public static final int ll_file_name = 0x7f09037a;

  public static final int ll_group_member_set = 0x7f09037b;

  public static final int ll_input = 0x7f09037c;

  public static final int ll_item = 0x7f09037d;

  public static final int ll_location = 0x7f09037e;

  public static final int ll_name = 0x7f09037f;

  public static final int ll_not_same_name = 0x7f090380;

  public static final int ll_org_list_title = 0x7f090381;

  public static final int ll_org_name = 0x7f090382;

  public static final int ll_pic = 0x7f090383;

  public static final int ll_progress = 0x7f090384;

  public static final int ll_reference_content = 0x7f090385;

  public static final int ll_root = 0x7f090386;

  public static final int ll_root_location = 0x7f090387;

  public static final int ll_root_pic = 0x7f090388;

  public static final int ll_sound = 0x7f090389;

  public static final int ll_sound_info = 0x7f09038a;

  public static final int ll_title = 0x7f09038b;

  public static final int ll_ui_container = 0x7f09038c;

  public static final int ll_union_manager = 0x7f09038d;

  public static final int loading_view = 0x7f09038e;

  public static final int locale = 0x7f09038f;

  public static final int location_address = 0x7f090390;

  public static final int location_show_content = 0x7f090391;

  public static final int location_show_content_layout = 0x7f090392;

  public static final int location_show_goto_navigate = 0x7f090393;

  public static final int location_show_locate_now = 0x7f090394;

  public static final int location_show_map = 0x7f090395;

  public static final int location_show_return = 0x7f090396;

  public static final int location_show_title = 0x7f090397;

  public static final int location_title = 0x7f090398;

  public static final int login_activity_fragment_container = 0x7f090399;

  /**
   * The eight login_common_et_ names fill 0x39a through 0x3a1, right after
   * login_activity_fragment_container (0x399).
   */
  public static final int login_common_et_content = 0x7f09039a;

  public static final int login_common_et_delete_iv = 0x7f09039b;

  public static final int login_common_et_error_tv = 0x7f09039c;

  public static final int login_common_et_layout = 0x7f09039d;

  public static final int login_common_et_password_iv = 0x7f09039e;

  public static final int login_common_et_phone_num_content = 0x7f09039f;

  public static final int login_common_et_phone_num_layout = 0x7f0903a0;

  public static final int login_common_et_title = 0x7f0903a1;

  public static final int lottie_layer_name = 0x7f0903a2;

  public static final int ltr = 0x7f0903a3;

  public static final int main_item = 0x7f0903a4;

  public static final int main_title_bar = 0x7f0903a5;

  public static final int masked = 0x7f0903a6;

  public static final int match_constraint = 0x7f0903a7;

  public static final int match_parent = 0x7f0903a8;

  /**
   * The 19 material_ names run 0x3a9 through 0x3bb.
   */
  public static final int material_clock_display = 0x7f0903a9;

  public static final int material_clock_face = 0x7f0903aa;

  public static final int material_clock_hand = 0x7f0903ab;

  public static final int material_clock_period_am_button = 0x7f0903ac;

  public static final int material_clock_period_pm_button = 0x7f0903ad;

  public static final int material_clock_period_toggle = 0x7f0903ae;

  public static final int material_hour_text_input = 0x7f0903af;

  public static final int material_hour_tv = 0x7f0903b0;

  public static final int material_label = 0x7f0903b1;

  public static final int material_minute_text_input = 0x7f0903b2;

  public static final int material_minute_tv = 0x7f0903b3;

  public static final int material_textinput_timepicker = 0x7f0903b4;

  public static final int material_timepicker_cancel_button = 0x7f0903b5;

  public static final int material_timepicker_container = 0x7f0903b6;

  public static final int material_timepicker_edit_text = 0x7f0903b7;

  public static final int material_timepicker_mode_button = 0x7f0903b8;

  public static final int material_timepicker_ok_button = 0x7f0903b9;

  public static final int material_timepicker_view = 0x7f0903ba;

  public static final int material_value_index = 0x7f0903bb;

  public static final int media_count_tv = 0x7f0903bc;

  public static final int member_list = 0x7f0903bd;

  public static final int member_search = 0x7f0903be;

  public static final int menu_content_layout = 0x7f0903bf;

  public static final int menu_icon = 0x7f0903c0;

  public static final int menu_list = 0x7f0903c1;

  public static final int menu_title = 0x7f0903c2;

  public static final int message = 0x7f0903c3;

  public static final int message_avatar = 0x7f0903c4;

  public static final int message_content = 0x7f0903c5;

  public static final int message_content_tv = 0x7f0903c6;

  public static final int message_et = 0x7f0903c7;

  public static final int message_pic = 0x7f0903c8;

  public static final int message_recycler_view = 0x7f0903c9;

  public static final int message_send = 0x7f0903ca;

  public static final int message_send_progress = 0x7f0903cb;

  public static final int message_send_status = 0x7f0903cc;

  public static final int message_time = 0x7f0903cd;

  public static final int middle = 0x7f0903ce;

  public static final int mini = 0x7f0903cf;

  public static final int mixiaomeng_id_layout = 0x7f0903d0;

  public static final int mobile = 0x7f0903d1;

  public static final int mode_default = 0x7f0903d2;

  public static final int mode_scale = 0x7f0903d3;

  public static final int month_grid = 0x7f0903d4;

  public static final int month_navigation_bar = 0x7f0903d5;

  public static final int month_navigation_fragment_toggle = 0x7f0903d6;

  public static final int month_navigation_next = 0x7f0903d7;

  public static final int month_navigation_previous = 0x7f0903d8;

  public static final int month_title = 0x7f0903d9;

  /**
   * The 15 more_photo_ names occupy 0x3da through 0x3e8.
   */
  public static final int more_photo_bottom_bar = 0x7f0903da;

  public static final int more_photo_is_origin_photo_iv = 0x7f0903db;

  public static final int more_photo_is_origin_photo_layout = 0x7f0903dc;

  public static final int more_photo_is_origin_photo_tv = 0x7f0903dd;

  public static final int more_photo_iv_back = 0x7f0903de;

  public static final int more_photo_iv_back_big_view = 0x7f0903df;

  public static final int more_photo_rv_photos = 0x7f0903e0;

  public static final int more_photo_show_albums = 0x7f0903e1;

  public static final int more_photo_show_albums_layout = 0x7f0903e2;

  public static final int more_photo_show_albums_title_iv = 0x7f0903e3;

  public static final int more_photo_show_albums_title_layout = 0x7f0903e4;

  public static final int more_photo_show_albums_title_tv = 0x7f0903e5;

  public static final int more_photo_title_bar = 0x7f0903e6;

  public static final int more_photo_tv_preview = 0x7f0903e7;

  public static final int more_photo_tv_send = 0x7f0903e8;

  public static final int mosaic = 0x7f0903e9;

  public static final int mosaic_undo = 0x7f0903ea;

  public static final int motion_base = 0x7f0903eb;

  /**
   * The 23 mtrl_ names occupy 0x3ec through 0x402.
   */
  public static final int mtrl_anchor_parent = 0x7f0903ec;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0903ed;

  public static final int mtrl_calendar_days_of_week = 0x7f0903ee;

  public static final int mtrl_calendar_frame = 0x7f0903ef;

  public static final int mtrl_calendar_main_pane = 0x7f0903f0;

  public static final int mtrl_calendar_months = 0x7f0903f1;

  public static final int mtrl_calendar_selection_frame = 0x7f0903f2;

  public static final int mtrl_calendar_text_input_frame = 0x7f0903f3;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0903f4;

  public static final int mtrl_card_checked_layer_id = 0x7f0903f5;

  public static final int mtrl_child_content_container = 0x7f0903f6;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0903f7;

  public static final int mtrl_motion_snapshot_view = 0x7f0903f8;

  public static final int mtrl_picker_fullscreen = 0x7f0903f9;

  public static final int mtrl_picker_header = 0x7f0903fa;

  public static final int mtrl_picker_header_selection_text = 0x7f0903fb;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0903fc;

  public static final int mtrl_picker_header_toggle = 0x7f0903fd;

  public static final int mtrl_picker_text_input_date = 0x7f0903fe;

  public static final int mtrl_picker_text_input_range_end = 0x7f0903ff;

  public static final int mtrl_picker_text_input_range_start = 0x7f090400;

  public static final int mtrl_picker_title_text = 0x7f090401;

  public static final int mtrl_view_tag_bottom_padding = 0x7f090402;

  public static final int multi_select = 0x7f090403;

  public static final int multiply = 0x7f090404;

  /**
   * Offset 0x405 = 1029, decimal 2131297285.
   */
  public static final int name = 0x7f090405;

  public static final int name_tv = 0x7f090406;

  /**
   * The 19 nav_ names run 0x407 through 0x419. The nine navigation_ names follow at 0x41a–0x422
   * because '_' is below 'i'.
   */
  public static final int nav_admin = 0x7f090407;

  public static final int nav_album_pick = 0x7f090408;

  public static final int nav_c2c_setting = 0x7f090409;

  public static final int nav_camera = 0x7f09040a;

  public static final int nav_controller_view_tag = 0x7f09040b;

  public static final int nav_create_alliance = 0x7f09040c;

  public static final int nav_group_announce = 0x7f09040d;

  public static final int nav_group_member_list = 0x7f09040e;

  public static final int nav_group_setting = 0x7f09040f;

  public static final int nav_host_fragment_container = 0x7f090410;

  public static final int nav_login = 0x7f090411;

  public static final int nav_mine_setting = 0x7f090412;

  public static final int nav_org_mem_manage = 0x7f090413;

  public static final int nav_org_mem_manage_list = 0x7f090414;

  public static final int nav_pick_one_image = 0x7f090415;

  public static final int nav_profile_frd = 0x7f090416;

  public static final int nav_profile_grp = 0x7f090417;

  public static final int nav_profile_org = 0x7f090418;

  public static final int nav_video_image_scan = 0x7f090419;

  public static final int navigation_bar_item_active_indicator_view = 0x7f09041a;

  public static final int navigation_bar_item_icon_container = 0x7f09041b;

  public static final int navigation_bar_item_icon_view = 0x7f09041c;

  public static final int navigation_bar_item_labels_group = 0x7f09041d;

  public static final int navigation_bar_item_large_label_view = 0x7f09041e;

  public static final int navigation_bar_item_small_label_view = 0x7f09041f;

  public static final int navigation_bar_view = 0x7f090420;

  public static final int navigation_header_container = 0x7f090421;

  public static final int navigation_height_live_data = 0x7f090422;

  public static final int net_tip = 0x7f090423;

  public static final int never = 0x7f090424;

  public static final int neverCompleteToEnd = 0x7f090425;

  public static final int neverCompleteToStart = 0x7f090426;

  public static final int new_message_tip = 0x7f090427;

  public static final int next_step = 0x7f090428;

  public static final int nickname = 0x7f090429;

  public static final int nickname_content = 0x7f09042a;

  public static final int noScroll = 0x7f09042b;

  public static final int noState = 0x7f09042c;

  public static final int none = 0x7f09042d;

  public static final int nonnull = 0x7f09042e;

  public static final int normal = 0x7f09042f;

  /**
   * The compass names are far apart: east 0x1c7, north 0x430, south 0x53d, west 0x67b.
   */
  public static final int north = 0x7f090430;

  public static final int notificationInfo = 0x7f090431;

  public static final int notification_background = 0x7f090432;

  public static final int notification_main_column = 0x7f090433;

  public static final int notification_main_column_container = 0x7f090434;

  public static final int nowrap = 0x7f090435;

  public static final int number = 0x7f090436;

  public static final int numberPassword = 0x7f090437;

  public static final int off = 0x7f090438;

  public static final int on = 0x7f090439;

  public static final int onInterceptTouchReturnSwipe = 0x7f09043a;

  public static final int onTouch = 0x7f09043b;

  /**
   * one is 0x43c, second 0x50d and third 0x59d. The words do not set the numbers.
   */
  public static final int one = 0x7f09043c;

  /**
   * The 25 org_ names fill 0x43d through 0x455.
   */
  public static final int org_activate_layout = 0x7f09043d;

  public static final int org_applying_btn = 0x7f09043e;

  public static final int org_avatar = 0x7f09043f;

  public static final int org_avatar_info = 0x7f090440;

  public static final int org_base_info = 0x7f090441;

  public static final int org_blacklist = 0x7f090442;

  public static final int org_desc = 0x7f090443;

  public static final int org_group_manager_action_tv = 0x7f090444;

  public static final int org_group_manager_hint_tv = 0x7f090445;

  public static final int org_groups_manage = 0x7f090446;

  public static final int org_identity_list_rv = 0x7f090447;

  public static final int org_info_layout = 0x7f090448;

  public static final int org_list_content = 0x7f090449;

  public static final int org_list_layout = 0x7f09044a;

  public static final int org_list_rv = 0x7f09044b;

  public static final int org_list_title = 0x7f09044c;

  public static final int org_manage = 0x7f09044d;

  public static final int org_manage_layout = 0x7f09044e;

  public static final int org_mem_manage = 0x7f09044f;

  public static final int org_mem_permission_manage = 0x7f090450;

  public static final int org_name = 0x7f090451;

  public static final int org_robot_manage = 0x7f090452;

  public static final int org_role_avatar = 0x7f090453;

  public static final int org_role_layout = 0x7f090454;

  public static final int org_role_name = 0x7f090455;

  public static final int outline = 0x7f090456;

  public static final int outward = 0x7f090457;

  public static final int oval = 0x7f090458;

  public static final int overshoot = 0x7f090459;

  public static final int packed = 0x7f09045a;

  public static final int panel_container = 0x7f09045b;

  public static final int panel_emoji = 0x7f09045c;

  public static final int panel_more = 0x7f09045d;

  public static final int panel_switch_layout = 0x7f09045e;

  public static final int parallax = 0x7f09045f;

  public static final int parent = 0x7f090460;

  public static final int parentPanel = 0x7f090461;

  public static final int parentRelative = 0x7f090462;

  public static final int parent_matrix = 0x7f090463;

  public static final int password_toggle = 0x7f090464;

  public static final int path = 0x7f090465;

  public static final int pathRelative = 0x7f090466;

  public static final int pb_progress = 0x7f090467;

  public static final int peekHeight = 0x7f090468;

  public static final int percent = 0x7f090469;

  public static final int performance = 0x7f09046a;

  public static final int photo_activity_fragment_container = 0x7f09046b;

  public static final int photo_preview_fragment = 0x7f09046c;

  public static final int pic_container = 0x7f09046d;

  public static final int pic_editor = 0x7f09046e;

  /**
   * The ten pick_one_image_ names take 0x46f through 0x478.
   */
  public static final int pick_one_image_activity_fragment_container = 0x7f09046f;

  public static final int pick_one_image_albums_layout = 0x7f090470;

  public static final int pick_one_image_list_fragment = 0x7f090471;

  public static final int pick_one_image_return = 0x7f090472;

  public static final int pick_one_image_rv = 0x7f090473;

  public static final int pick_one_image_show_albums = 0x7f090474;

  public static final int pick_one_image_title_bar = 0x7f090475;

  public static final int pick_one_image_title_iv = 0x7f090476;

  public static final int pick_one_image_title_layout = 0x7f090477;

  public static final int pick_one_image_title_tv = 0x7f090478;

  public static final int pin = 0x7f090479;

  public static final int placeholder = 0x7f09047a;

  public static final int placeholder_center = 0x7f09047b;

  public static final int placeholder_follow = 0x7f09047c;

  public static final int play_view = 0x7f09047d;

  public static final int pop_icon = 0x7f09047e;

  public static final int pop_menu_icon = 0x7f09047f;

  public static final int pop_menu_label = 0x7f090480;

  public static final int pop_title = 0x7f090481;

  public static final int position = 0x7f090482;

  public static final int postLayout = 0x7f090483;

  public static final int pressed = 0x7f090484;

  public static final int previewView = 0x7f090485;

  public static final int preview_fragment = 0x7f090486;

  /**
   * The ten preview_photo_ names take 0x487 through 0x490.
   */
  public static final int preview_photo_bars_layout = 0x7f090487;

  public static final int preview_photo_detail_photos = 0x7f090488;

  public static final int preview_photo_is_chosen = 0x7f090489;

  public static final int preview_photo_is_origin_btn = 0x7f09048a;

  public static final int preview_photo_is_origin_layout = 0x7f09048b;

  public static final int preview_photo_return = 0x7f09048c;

  public static final int preview_photo_return_big_view = 0x7f09048d;

  public static final int preview_photo_selected_photos = 0x7f09048e;

  public static final int preview_photo_selected_photos_layout = 0x7f09048f;

  public static final int preview_photo_send_btn = 0x7f090490;

  public static final int progress = 0x7f090491;

  public static final int progress_bar = 0x7f090492;

  public static final int progress_circular = 0x7f090493;

  public static final int progress_horizontal = 0x7f090494;

  public static final int progress_indicator = 0x7f090495;

  public static final int purple = 0x7f090496;

  /**
   * The 14 push_ names take 0x497 through 0x4a4.
   */
  public static final int push_big_bigtext_defaultView = 0x7f090497;

  public static final int push_big_bigview_defaultView = 0x7f090498;

  public static final int push_big_defaultView = 0x7f090499;

  public static final int push_big_notification = 0x7f09049a;

  public static final int push_big_notification_content = 0x7f09049b;

  public static final int push_big_notification_date = 0x7f09049c;

  public static final int push_big_notification_icon = 0x7f09049d;

  public static final int push_big_notification_icon2 = 0x7f09049e;

  public static final int push_big_notification_title = 0x7f09049f;

  public static final int push_big_pic_default_Content = 0x7f0904a0;

  public static final int push_big_text_notification_area = 0x7f0904a1;

  public static final int push_pure_bigview_banner = 0x7f0904a2;

  public static final int push_pure_bigview_expanded = 0x7f0904a3;

  public static final int push_pure_close = 0x7f0904a4;

  /**
   * qr_code_root (0x4a5) precedes qrcode_layout (0x4a6) because '_' (0x5f) is below 'c' (0x63).
   */
  public static final int qr_code_root = 0x7f0904a5;

  public static final int qrcode_layout = 0x7f0904a6;

  public static final int radio = 0x7f0904a7;

  public static final int radio_list = 0x7f0904a8;

  public static final int rate = 0x7f0904a9;

  public static final int ratio = 0x7f0904aa;

  public static final int recent_emoji_list = 0x7f0904ab;

  public static final int recent_list = 0x7f0904ac;

  public static final int record_fragment = 0x7f0904ad;

  public static final int rectangle = 0x7f0904ae;

  public static final int rectangles = 0x7f0904af;

  public static final int red = 0x7f0904b0;

  /**
   * The nine reference_ names occupy 0x4b1 through 0x4b9.
   */
  public static final int reference_address = 0x7f0904b1;

  public static final int reference_address_desc = 0x7f0904b2;

  public static final int reference_container = 0x7f0904b3;

  public static final int reference_content = 0x7f0904b4;

  public static final int reference_content_name = 0x7f0904b5;

  public static final int reference_delete = 0x7f0904b6;

  public static final int reference_icon = 0x7f0904b7;

  public static final int reference_name = 0x7f0904b8;

  public static final int reference_title = 0x7f0904b9;

  public static final int refresh_layout = 0x7f0904ba;

  public static final int remote_config_get = 0x7f0904bb;

  public static final int remote_config_key = 0x7f0904bc;

  public static final int remote_config_namespace = 0x7f0904bd;

  public static final int remove_black_list_bg = 0x7f0904be;

  public static final int remove_black_list_btn = 0x7f0904bf;

  public static final int remove_black_list_group = 0x7f0904c0;

  public static final int remove_black_list_line = 0x7f0904c1;

  public static final int remove_black_list_tv = 0x7f0904c2;

  public static final int reply_content = 0x7f0904c3;

  public static final int reset = 0x7f0904c4;

  public static final int restart = 0x7f0904c5;

  public static final int retry_btn = 0x7f0904c6;

  public static final int return_btn = 0x7f0904c7;

  public static final int reverse = 0x7f0904c8;

  public static final int reverseSawtooth = 0x7f0904c9;

  /**
   * right (0x4ca), rightToLeft (0x4cb), then the right_ names from 0x4cc to 0x4d8. Uppercase 'T'
   * sorts ahead of '_'.
   */
  public static final int right = 0x7f0904ca;

  public static final int rightToLeft = 0x7f0904cb;

  public static final int right_first = 0x7f0904cc;

  public static final int right_icon = 0x7f0904cd;

  /**
   * right_icon (0x4cd) is followed by right_icon_1 to right_icon_3 at 0x4ce–0x4d0. Here the suffix
   * number plus 0x4cd does give the value, unlike the accessibility run, because there are only
   * three.
   */
  public static final int right_icon_1 = 0x7f0904ce;

  public static final int right_icon_2 = 0x7f0904cf;

  public static final int right_icon_3 = 0x7f0904d0;

  public static final int right_layout = 0x7f0904d1;

  public static final int right_plain_icon = 0x7f0904d2;

  public static final int right_plain_layout = 0x7f0904d3;

  public static final int right_plain_tv = 0x7f0904d4;

  public static final int right_second = 0x7f0904d5;

  public static final int right_side = 0x7f0904d6;

  public static final int right_switch = 0x7f0904d7;

  public static final int right_text = 0x7f0904d8;

  public static final int ripple = 0x7f0904d9;

  public static final int rl_close = 0x7f0904da;

  public static final int rl_name = 0x7f0904db;

  public static final int rl_root = 0x7f0904dc;

  public static final int rotate = 0x7f0904dd;

  public static final int rounded = 0x7f0904de;

  public static final int row = 0x7f0904df;

  public static final int row_index_key = 0x7f0904e0;

  public static final int row_reverse = 0x7f0904e1;

  public static final int rtl = 0x7f0904e2;

  /**
   * The 11 rv_ names fill 0x4e3 through 0x4ed.
   */
  public static final int rv_akey_identity = 0x7f0904e3;

  public static final int rv_join_org_list = 0x7f0904e4;

  public static final int rv_mem_roles = 0x7f0904e5;

  public static final int rv_org_list = 0x7f0904e6;

  public static final int rv_photo_selector = 0x7f0904e7;

  public static final int rv_photo_selector_big_view = 0x7f0904e8;

  public static final int rv_photo_video_mark = 0x7f0904e9;

  public static final int rv_pic_image = 0x7f0904ea;

  public static final int rv_pic_video_duration = 0x7f0904eb;

  public static final int rv_set = 0x7f0904ec;

  public static final int rv_video_mask = 0x7f0904ed;

  public static final int save_non_transition_alpha = 0x7f0904ee;

  public static final int save_overlay_view = 0x7f0904ef;

  public static final int sawtooth = 0x7f0904f0;

  public static final int scale = 0x7f0904f1;

  public static final int screen = 0x7f0904f2;

  public static final int screen_punish = 0x7f0904f3;

  public static final int screenshot = 0x7f0904f4;

  public static final int scroll = 0x7f0904f5;

  public static final int scrollIndicatorDown = 0x7f0904f6;

  public static final int scrollIndicatorUp = 0x7f0904f7;

  public static final int scrollView = 0x7f0904f8;

  public static final int scrollable = 0x7f0904f9;

  /**
   * The 19 search_ names fill 0x4fa through 0x50c.
   */
  public static final int search_badge = 0x7f0904fa;

  public static final int search_bar = 0x7f0904fb;

  public static final int search_button = 0x7f0904fc;

  public static final int search_cancel_tv = 0x7f0904fd;

  public static final int search_close_btn = 0x7f0904fe;

  public static final int search_edit_frame = 0x7f0904ff;

  public static final int search_empty_layout = 0x7f090500;

  public static final int search_go_btn = 0x7f090501;

  public static final int search_layout = 0x7f090502;

  public static final int search_list = 0x7f090503;

  public static final int search_mag_icon = 0x7f090504;

  public static final int search_media_detail_download_btn = 0x7f090505;

  public static final int search_media_detail_menu_btn = 0x7f090506;

  public static final int search_media_detail_rv = 0x7f090507;

  public static final int search_media_rv = 0x7f090508;

  public static final int search_plate = 0x7f090509;

  public static final int search_src_text = 0x7f09050a;

  public static final int search_view = 0x7f09050b;

  public static final int search_voice_btn = 0x7f09050c;

  public static final int second = 0x7f09050d;

  public static final int second_title = 0x7f09050e;

  public static final int security_layout = 0x7f09050f;

  public static final int select_cb = 0x7f090510;

  public static final int select_dialog_listview = 0x7f090511;

  public static final int select_folder_layout = 0x7f090512;

  public static final int select_list = 0x7f090513;

  public static final int select_list_bottom_divider = 0x7f090514;

  public static final int select_list_top_divider = 0x7f090515;

  public static final int select_view = 0x7f090516;

  public static final int selected = 0x7f090517;

  public static final int selected_rv = 0x7f090518;

  public static final int selection_type = 0x7f090519;

  public static final int set_guard_e2ee_open_layout = 0x7f09051a;

  public static final int set_remark = 0x7f09051b;

  public static final int set_verify_add_friend = 0x7f09051c;

  public static final int setting_layout = 0x7f09051d;

  public static final int sharedValueSet = 0x7f09051e;

  public static final int sharedValueUnset = 0x7f09051f;

  public static final int shortcut = 0x7f090520;

  public static final int showCustom = 0x7f090521;

  public static final int showHome = 0x7f090522;

  public static final int showTitle = 0x7f090523;

  public static final int show_album_divide_line = 0x7f090524;

  public static final int show_albums_album_name = 0x7f090525;

  public static final int show_albums_album_size = 0x7f090526;

  public static final int show_albums_card_view = 0x7f090527;

  public static final int show_albums_iv = 0x7f090528;

  public static final int side_view = 0x7f090529;

  public static final int sin = 0x7f09052a;

  public static final int skipCollapsed = 0x7f09052b;

  public static final int skipped = 0x7f09052c;

  /**
   * The four sl_ names take 0x52d through 0x530.
   */
  public static final int sl_avatar = 0x7f09052d;

  public static final int sl_content = 0x7f09052e;

  public static final int sl_desc = 0x7f09052f;

  public static final int sl_title = 0x7f090530;

  public static final int slide = 0x7f090531;

  public static final int sliding_pane_detail_container = 0x7f090532;

  public static final int sliding_pane_layout = 0x7f090533;

  public static final int slow = 0x7f090534;

  public static final int slowest = 0x7f090535;

  public static final int smart_reply_view = 0x7f090536;

  public static final int snackbar_action = 0x7f090537;

  public static final int snackbar_text = 0x7f090538;

  public static final int snap = 0x7f090539;

  public static final int snapMargins = 0x7f09053a;

  public static final int software = 0x7f09053b;

  public static final int sound_content = 0x7f09053c;

  public static final int south = 0x7f09053d;

  public static final int space_around = 0x7f09053e;

  public static final int space_between = 0x7f09053f;

  public static final int space_evenly = 0x7f090540;

  public static final int spacer = 0x7f090541;

  public static final int special_effects_controller_view_tag = 0x7f090542;

  public static final int spline = 0x7f090543;

  public static final int split_action_bar = 0x7f090544;

  public static final int spread = 0x7f090545;

  public static final int spread_inside = 0x7f090546;

  public static final int spring = 0x7f090547;

  public static final int square = 0x7f090548;

  public static final int src_atop = 0x7f090549;

  public static final int src_in = 0x7f09054a;

  public static final int src_over = 0x7f09054b;

  public static final int standard = 0x7f09054c;

  public static final int start = 0x7f09054d;

  public static final int startHorizontal = 0x7f09054e;

  public static final int startToEnd = 0x7f09054f;

  public static final int startVertical = 0x7f090550;

  public static final int staticLayout = 0x7f090551;

  public static final int staticPostLayout = 0x7f090552;

  public static final int status_bar_space = 0x7f090553;

  public static final int status_bar_view = 0x7f090554;

  public static final int statusbarutil_fake_status_bar_view = 0x7f090555;

  public static final int statusbarutil_translucent_view = 0x7f090556;

  public static final int step_bar_blue_view = 0x7f090557;

  public static final int step_bar_color_layout = 0x7f090558;

  public static final int step_bar_return = 0x7f090559;

  public static final int step_bar_step_tv = 0x7f09055a;

  public static final int step_bar_white_view = 0x7f09055b;

  public static final int sticker = 0x7f09055c;

  public static final int stop = 0x7f09055d;

  public static final int stretch = 0x7f09055e;

  /**
   * The eight style_ names fill 0x55f through 0x566.
   */
  public static final int style_corner = 0x7f09055f;

  public static final int style_default = 0x7f090560;

  public static final int style_followCenter = 0x7f090561;

  public static final int style_followPin = 0x7f090562;

  public static final int style_followScale = 0x7f090563;

  public static final int style_pin = 0x7f090564;

  public static final int style_plain = 0x7f090565;

  public static final int style_scale = 0x7f090566;

  public static final int submenuarrow = 0x7f090567;

  public static final int submit_area = 0x7f090568;

  public static final int supportScrollUp = 0x7f090569;

  public static final int sv_root = 0x7f09056a;

  public static final int tabMode = 0x7f09056b;

  public static final int tab_icon = 0x7f09056c;

  public static final int tab_layout = 0x7f09056d;

  public static final int tab_text = 0x7f09056e;

  public static final int tab_unread_count = 0x7f09056f;

  /**
   * The 13 tag_ names take 0x570 through 0x57c.
   */
  public static final int tag_accessibility_actions = 0x7f090570;

  public static final int tag_accessibility_clickable_spans = 0x7f090571;

  public static final int tag_accessibility_heading = 0x7f090572;

  public static final int tag_accessibility_pane_title = 0x7f090573;

  public static final int tag_on_apply_window_listener = 0x7f090574;

  public static final int tag_on_receive_content_listener = 0x7f090575;

  public static final int tag_on_receive_content_mime_types = 0x7f090576;

  public static final int tag_screen_reader_focusable = 0x7f090577;

  public static final int tag_state_description = 0x7f090578;

  public static final int tag_transition_group = 0x7f090579;

  public static final int tag_unhandled_key_event_manager = 0x7f09057a;

  public static final int tag_unhandled_key_listeners = 0x7f09057b;

  public static final int tag_window_insets_animation_callback = 0x7f09057c;

  public static final int test_checkbox_android_button_tint = 0x7f09057d;

  public static final int test_checkbox_app_button_tint = 0x7f09057e;

  public static final int test_radiobutton_android_button_tint = 0x7f09057f;

  public static final int test_radiobutton_app_button_tint = 0x7f090580;

  /**
   * text (0x581), text2 (0x582), the camel-case textEnd to textTop (0x583–0x588), then text_
   * (0x589–0x595) and textinput_ (0x596–0x59b). This shows digit, then uppercase, then '_', then
   * lowercase order.
   */
  public static final int text = 0x7f090581;

  public static final int text2 = 0x7f090582;

  public static final int textEnd = 0x7f090583;

  public static final int textPassword = 0x7f090584;

  public static final int textSpacerNoButtons = 0x7f090585;

  public static final int textSpacerNoTitle = 0x7f090586;

  public static final int textStart = 0x7f090587;

  public static final int textTop = 0x7f090588;

  public static final int text_back = 0x7f090589;

  public static final int text_black = 0x7f09058a;

  public static final int text_blue = 0x7f09058b;

  public static final int text_color_bar = 0x7f09058c;

  public static final int text_finish = 0x7f09058d;

  public static final int text_green = 0x7f09058e;

  public static final int text_input_end_icon = 0x7f09058f;

  public static final int text_input_error_icon = 0x7f090590;

  public static final int text_input_start_icon = 0x7f090591;

  public static final int text_purple = 0x7f090592;

  public static final int text_red = 0x7f090593;

  public static final int text_white = 0x7f090594;

  public static final int text_yellow = 0x7f090595;

  public static final int textinput_counter = 0x7f090596;

  public static final int textinput_error = 0x7f090597;

  public static final int textinput_helper_text = 0x7f090598;

  public static final int textinput_placeholder = 0x7f090599;

  public static final int textinput_prefix_text = 0x7f09059a;

  public static final int textinput_suffix_text = 0x7f09059b;

  public static final int texture_view = 0x7f09059c;

  public static final int third = 0x7f09059d;

  public static final int time = 0x7f09059e;

  public static final int tip_dialog_rl = 0x7f09059f;

  public static final int title = 0x7f0905a0;

  public static final int titleDividerNoCustom = 0x7f0905a1;

  public static final int title_bar = 0x7f0905a2;

  public static final int title_content = 0x7f0905a3;

  public static final int title_left_icon = 0x7f0905a4;

  public static final int title_right_icon = 0x7f0905a5;

  public static final int title_right_pro_icon = 0x7f0905a6;

  public static final int title_template = 0x7f0905a7;

  public static final int to_preview_fragment = 0x7f0905a8;

  public static final int toggle = 0x7f0905a9;

  public static final int tool_bar = 0x7f0905aa;

  public static final int top = 0x7f0905ab;

  public static final int topPanel = 0x7f0905ac;

  public static final int touch_outside = 0x7f0905ad;

  public static final int transitionToEnd = 0x7f0905ae;

  public static final int transitionToStart = 0x7f0905af;

  public static final int transition_current_scene = 0x7f0905b0;

  public static final int transition_layout_save = 0x7f0905b1;

  public static final int transition_position = 0x7f0905b2;

  public static final int transition_scene_layoutid_cache = 0x7f0905b3;

  public static final int transition_transform = 0x7f0905b4;

  public static final int triangle = 0x7f0905b5;

  /**
   * tvTitle (0x5b6) precedes the tv_ names because 'T' is below '_'.
   */
  public static final int tvTitle = 0x7f0905b6;

  /**
   * First of the 103 tv_ names, which cover 0x5b7 through 0x61d (0x61d − 0x5b7 + 1 = 103).
   */
  public static final int tv_account = 0x7f0905b7;

  public static final int tv_action = 0x7f0905b8;

  public static final int tv_agree = 0x7f0905b9;

  public static final int tv_ai_title = 0x7f0905ba;

  public static final int tv_akey_num = 0x7f0905bb;

  public static final int tv_alliance_introduce = 0x7f0905bc;

  public static final int tv_cancel = 0x7f0905bd;

  public static final int tv_cannot_get_code = 0x7f0905be;

  public static final int tv_config_count = 0x7f0905bf;

  public static final int tv_confirm = 0x7f0905c0;

  public static final int tv_content = 0x7f0905c1;

  public static final int tv_copy = 0x7f0905c2;

  public static final int tv_count_down = 0x7f0905c3;

  public static final int tv_default = 0x7f0905c4;

  public static final int tv_delete = 0x7f0905c5;

  public static final int tv_desc = 0x7f0905c6;

  public static final int tv_download_progress = 0x7f0905c7;

  public static final int tv_duration = 0x7f0905c8;

  public static final int tv_ever_frd = 0x7f0905c9;

  public static final int tv_ever_joined = 0x7f0905ca;

  public static final int tv_example = 0x7f0905cb;

  public static final int tv_file_name = 0x7f0905cc;

  public static final int tv_file_size = 0x7f0905cd;

  public static final int tv_filter = 0x7f0905ce;

  public static final int tv_frd = 0x7f0905cf;

  public static final int tv_frd_no = 0x7f0905d0;

  public static final int tv_frd_status_desc = 0x7f0905d1;

  public static final int tv_group_create_time = 0x7f0905d2;

  public static final int tv_group_footer = 0x7f0905d3;

  public static final int tv_group_name = 0x7f0905d4;

  public static final int tv_group_nickname = 0x7f0905d5;

  public static final int tv_group_owner_name = 0x7f0905d6;

  public static final int tv_group_title = 0x7f0905d7;

  public static final int tv_grp_desc = 0x7f0905d8;

  public static final int tv_grp_no = 0x7f0905d9;

  public static final int tv_grp_owner_name = 0x7f0905da;

  public static final int tv_hint = 0x7f0905db;

  public static final int tv_input = 0x7f0905dc;

  public static final int tv_invite_code = 0x7f0905dd;

  public static final int tv_invite_code_title = 0x7f0905de;

  public static final int tv_join_group_way = 0x7f0905df;

  public static final int tv_join_org_title = 0x7f0905e0;

  public static final int tv_join_time = 0x7f0905e1;

  public static final int tv_know = 0x7f0905e2;

  public static final int tv_know_it = 0x7f0905e3;

  public static final int tv_layout = 0x7f0905e4;

  public static final int tv_letter = 0x7f0905e5;

  public static final int tv_manage_org_identity = 0x7f0905e6;

  public static final int tv_mark = 0x7f0905e7;

  public static final int tv_name = 0x7f0905e8;

  public static final int tv_new_count = 0x7f0905e9;

  public static final int tv_nickname = 0x7f0905ea;

  public static final int tv_no_tip = 0x7f0905eb;

  public static final int tv_not_same_name_desc = 0x7f0905ec;

  public static final int tv_not_transform = 0x7f0905ed;

  public static final int tv_old_mark = 0x7f0905ee;

  public static final int tv_operation = 0x7f0905ef;

  public static final int tv_org_account_type = 0x7f0905f0;

  public static final int tv_org_desc = 0x7f0905f1;

  public static final int tv_org_identity_help = 0x7f0905f2;

  public static final int tv_org_info = 0x7f0905f3;

  public static final int tv_org_ip_info = 0x7f0905f4;

  public static final int tv_org_mem_expand = 0x7f0905f5;

  public static final int tv_org_mem_size = 0x7f0905f6;

  public static final int tv_org_name = 0x7f0905f7;

  public static final int tv_org_nickname = 0x7f0905f8;

  public static final int tv_org_no = 0x7f0905f9;

  public static final int tv_org_owner_name = 0x7f0905fa;

  public static final int tv_org_validity = 0x7f0905fb;

  public static final int tv_org_validity_renew = 0x7f0905fc;

  public static final int tv_owner_number = 0x7f0905fd;

  public static final int tv_owner_permission = 0x7f0905fe;

  public static final int tv_owner_title = 0x7f0905ff;

  public static final int tv_phone_num = 0x7f090600;

  public static final int tv_qr_code_title = 0x7f090601;

  public static final int tv_re_acquire = 0x7f090602;

  public static final int tv_recent_desc = 0x7f090603;

  public static final int tv_refuse = 0x7f090604;

  public static final int tv_refuse_reason = 0x7f090605;

  public static final int tv_reply = 0x7f090606;

  public static final int tv_reply_content = 0x7f090607;

  public static final int tv_retrieve_count = 0x7f090608;

  public static final int tv_role = 0x7f090609;

  public static final int tv_role_title = 0x7f09060a;

  public static final int tv_save = 0x7f09060b;

  public static final int tv_search = 0x7f09060c;

  public static final int tv_selected_num = 0x7f09060d;

  public static final int tv_sound = 0x7f09060e;

  public static final int tv_status = 0x7f09060f;

  public static final int tv_switch_identity = 0x7f090610;

  public static final int tv_text = 0x7f090611;

  public static final int tv_time = 0x7f090612;

  public static final int tv_tips_message = 0x7f090613;

  public static final int tv_title = 0x7f090614;

  public static final int tv_title_icon = 0x7f090615;

  public static final int tv_transfer_org_owner = 0x7f090616;

  public static final int tv_transform = 0x7f090617;

  public static final int tv_try = 0x7f090618;

  public static final int tv_union_manager = 0x7f090619;

  public static final int tv_update_time = 0x7f09061a;

  public static final int tv_user_name = 0x7f09061b;

  public static final int tv_wait_message = 0x7f09061c;

  public static final int tv_warn = 0x7f09061d;

  /**
   * The seven type_ names occupy 0x61e through 0x624.
   */
  public static final int type_group_admin = 0x7f09061e;

  public static final int type_group_friend = 0x7f09061f;

  public static final int type_group_normal = 0x7f090620;

  public static final int type_group_owner = 0x7f090621;

  public static final int type_normal = 0x7f090622;

  public static final int type_password = 0x7f090623;

  public static final int type_phone_num = 0x7f090624;

  public static final int unchecked = 0x7f090625;

  public static final int uniform = 0x7f090626;

  public static final int union_icon = 0x7f090627;

  public static final int union_name = 0x7f090628;

  public static final int union_search = 0x7f090629;

  public static final int union_tips = 0x7f09062a;

  public static final int unlabeled = 0x7f09062b;

  /**
   * unread_count is 0x62c and tab_unread_count is 0x56f. A shared suffix gives no shared value.
   */
  public static final int unread_count = 0x7f09062c;

  public static final int up = 0x7f09062d;

  public static final int url_content_tv = 0x7f09062e;

  public static final int url_name_tv = 0x7f09062f;

  public static final int url_thumb_iv = 0x7f090630;

  public static final int url_tv = 0x7f090631;

  public static final int useLogo = 0x7f090632;

  public static final int userInfo = 0x7f090633;

  public static final int user_list = 0x7f090634;

  /**
   * The four utv names take 0x635 through 0x638.
   */
  public static final int utvBottomIconView = 0x7f090635;

  public static final int utvLeftIconView = 0x7f090636;

  public static final int utvRightIconView = 0x7f090637;

  public static final int utvTopIconView = 0x7f090638;

  /**
   * The nine v_ names run 0x639 through 0x641.
   */
  public static final int v_cover = 0x7f090639;

  public static final int v_divider = 0x7f09063a;

  public static final int v_h_divider = 0x7f09063b;

  public static final int v_hor_line = 0x7f09063c;

  public static final int v_line = 0x7f09063d;

  public static final int v_reference_content_divider = 0x7f09063e;

  public static final int v_tab_divider = 0x7f09063f;

  public static final int v_unread_tip = 0x7f090640;

  public static final int v_ver_line = 0x7f090641;

  public static final int veri_code_layout = 0x7f090642;

  public static final int verify_container = 0x7f090643;

  public static final int vertical_only = 0x7f090644;

  /**
   * The 17 vh_ names fill 0x645 through 0x655.
   */
  public static final int vh_admin_hor_iv = 0x7f090645;

  public static final int vh_applying_group_applying_icon = 0x7f090646;

  public static final int vh_applying_group_avatar_iv = 0x7f090647;

  public static final int vh_applying_group_denied_icon = 0x7f090648;

  public static final int vh_applying_group_expired_icon = 0x7f090649;

  public static final int vh_applying_group_name_tv = 0x7f09064a;

  public static final int vh_choose_bought_checkbox = 0x7f09064b;

  public static final int vh_choose_bought_layout = 0x7f09064c;

  public static final int vh_choose_bought_resource_type_tv = 0x7f09064d;

  public static final int vh_choose_bought_validity_title = 0x7f09064e;

  public static final int vh_choose_bought_validity_tv = 0x7f09064f;

  public static final int vh_group_announce_list_avatar = 0x7f090650;

  public static final int vh_group_announce_list_content = 0x7f090651;

  public static final int vh_group_announce_list_more = 0x7f090652;

  public static final int vh_group_announce_list_name = 0x7f090653;

  public static final int vh_group_announce_list_time = 0x7f090654;

  public static final int vh_vest_hor_iv = 0x7f090655;

  public static final int video_image_scan_activity_fragment_container = 0x7f090656;

  /**
   * The 21 view_ names occupy 0x657 through 0x66b; the four view_tree_ names at the end take
   * 0x668–0x66b.
   */
  public static final int view_base_info_mem_size_info = 0x7f090657;

  public static final int view_base_info_period = 0x7f090658;

  public static final int view_base_info_used_space = 0x7f090659;

  public static final int view_base_popup_rv = 0x7f09065a;

  public static final int view_edittext_right_cancel_delete_et = 0x7f09065b;

  public static final int view_edittext_right_cancel_et = 0x7f09065c;

  public static final int view_edittext_right_cancel_tv = 0x7f09065d;

  public static final int view_login_common_item_center_tv = 0x7f09065e;

  public static final int view_login_common_item_layout = 0x7f09065f;

  public static final int view_login_common_item_left_iv = 0x7f090660;

  public static final int view_offset_helper = 0x7f090661;

  public static final int view_pager = 0x7f090662;

  public static final int view_slider_seekbar_content = 0x7f090663;

  public static final int view_slider_seekbar_text_layout = 0x7f090664;

  public static final int view_tab_item_iv = 0x7f090665;

  public static final int view_tab_item_tv = 0x7f090666;

  public static final int view_transition = 0x7f090667;

  public static final int view_tree_lifecycle_owner = 0x7f090668;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f090669;

  public static final int view_tree_saved_state_registry_owner = 0x7f09066a;

  public static final int view_tree_view_model_store_owner = 0x7f09066b;

  public static final int viewfinderView = 0x7f09066c;

  public static final int viewstub_smart_replay_view = 0x7f09066d;

  public static final int visible = 0x7f09066e;

  public static final int visible_removing_fragment_view_tag = 0x7f09066f;

  public static final int voice_start = 0x7f090670;

  public static final int voice_switch = 0x7f090671;

  public static final int vv_video_view = 0x7f090672;

  public static final int warn_content = 0x7f090673;

  public static final int warn_layout = 0x7f090674;

  public static final int web_view = 0x7f090675;

  /**
   * The five welcome_for_new_ names take 0x676 through 0x67a.
   */
  public static final int welcome_for_new_avatar = 0x7f090676;

  public static final int welcome_for_new_code = 0x7f090677;

  public static final int welcome_for_new_create = 0x7f090678;

  public static final int welcome_for_new_scan = 0x7f090679;

  public static final int welcome_for_new_skip = 0x7f09067a;

  public static final int west = 0x7f09067b;

  public static final int white = 0x7f09067c;

  public static final int withText = 0x7f09067d;

  public static final int withinBounds = 0x7f09067e;

  public static final int wrap = 0x7f09067f;

  public static final int wrap_content = 0x7f090680;

  public static final int wrap_content_constrained = 0x7f090681;

  public static final int wrap_reverse = 0x7f090682;

  /**
   * x_left (0x683) and x_right (0x684) are adjacent only because no name sorts between them.
   */
  public static final int x_left = 0x7f090683;

  public static final int x_right = 0x7f090684;

  public static final int yellow = 0x7f090685;

  /**
   * Last entry, offset 0x686 = 1670, decimal 2131297926, so 1671 constants in total. A name
   * written in the middle without renumbering the rest would break the one-step order that all
   * entries keep.
   */
  public static final int zero_corner_chip = 0x7f090686;

  /**
   * Being the only constructor and private, it stops any other class from creating an instance or,
   * together with final, subclassing. Reading a constant such as R$id.ALT is a constant-variable
   * access, so it does not even cause this class to be initialised.
   */
  private R$id() {
  }
}
