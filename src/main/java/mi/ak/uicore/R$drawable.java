/*
 * Gives each listed name a fixed int identifier, one public static final int per name, and holds
 * no other state or behavior. Callers read the fields directly as R$drawable.name, so no call
 * order applies and nothing is shared beyond these unchanging values. Every value here has the
 * same top 16 bits, 0x7f08, and values rise strictly as the field names rise in plain character
 * order, not numeric or word order. The low 16 bits mostly run one after another but skip in a few
 * places, so an identifier can be found only through its field and never by arithmetic on a
 * neighbor.
 */
package mi.ak.uicore;

/**
 * Each field is a static final int set from a literal, which makes it a constant variable in Java
 * terms. The compiler copies the value into every class that reads it, so changing a number here
 * leaves already built callers holding the old one until they are recompiled. The same rule lets
 * these names appear as case labels in a switch. Since the class is final and its only constructor
 * is private, it can be neither subclassed nor instantiated from outside.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class, and its low half starts at 0x0009 rather than zero.
   * From here through album_preview_select_p the values run without a break, 0x7f080009 to
   * 0x7f08006f, which is 103 fields on 103 consecutive values.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
  public static final int abc_action_bar_item_background_material = 0x7f08000a;
  public static final int abc_btn_borderless_material = 0x7f08000b;
  public static final int abc_btn_check_material = 0x7f08000c;
  public static final int abc_btn_check_material_anim = 0x7f08000d;
  /**
   * The suffixes sort by character, and "000" comes before "015", so this field takes 0x7f08000e
   * and the next takes 0x7f08000f. The number in the name says nothing about the size of the
   * value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;
  public static final int abc_btn_colored_material = 0x7f080010;
  public static final int abc_btn_default_mtrl_shape = 0x7f080011;
  public static final int abc_btn_radio_material = 0x7f080012;
  public static final int abc_btn_radio_material_anim = 0x7f080013;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;
  /**
   * The same character rule puts "00001" before "00012", giving 0x7f080016 and 0x7f080017. A name
   * ending in a smaller number could still sort after one ending in a larger number if its digits
   * differed earlier in the string.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;
  public static final int abc_cab_background_internal_bg = 0x7f080018;
  public static final int abc_cab_background_top_material = 0x7f080019;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;
  public static final int abc_control_background_material = 0x7f08001b;
  public static final int abc_dialog_material_background = 0x7f08001c;
  public static final int abc_edit_text_material = 0x7f08001d;
  public static final int abc_ic_ab_back_material = 0x7f08001e;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;
  public static final int abc_ic_clear_material = 0x7f080020;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;
  public static final int abc_ic_go_search_api_material = 0x7f080022;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;
  public static final int abc_ic_menu_overflow_material = 0x7f080025;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;
  public static final int abc_ic_search_api_material = 0x7f080029;
  public static final int abc_ic_voice_search_api_material = 0x7f08002a;
  public static final int abc_item_background_holo_dark = 0x7f08002b;
  public static final int abc_item_background_holo_light = 0x7f08002c;
  public static final int abc_list_divider_material = 0x7f08002d;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;
  public static final int abc_list_focused_holo = 0x7f08002f;
  public static final int abc_list_longpressed_holo = 0x7f080030;
  public static final int abc_list_pressed_holo_dark = 0x7f080031;
  public static final int abc_list_pressed_holo_light = 0x7f080032;
  /**
   * The pairs ending _dark and _light take adjacent values with _dark first, because 'd' sorts
   * before 'l'. Here that gives 0x7f080033 and then 0x7f080034.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080036;
  public static final int abc_list_selector_holo_dark = 0x7f080037;
  public static final int abc_list_selector_holo_light = 0x7f080038;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;
  public static final int abc_popup_background_mtrl_mult = 0x7f08003a;
  /**
   * Three ratingbar entries sort as indicator, material, small ('i' < 'm' < 's'), so they hold
   * 0x7f08003b, 0x7f08003c and 0x7f08003d in that order.
   */
  public static final int abc_ratingbar_indicator_material = 0x7f08003b;
  public static final int abc_ratingbar_material = 0x7f08003c;
  public static final int abc_ratingbar_small_material = 0x7f08003d;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;
  public static final int abc_seekbar_thumb_material = 0x7f080043;
  public static final int abc_seekbar_tick_mark_material = 0x7f080044;
  public static final int abc_seekbar_track_material = 0x7f080045;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;
  public static final int abc_spinner_textfield_background_material = 0x7f080047;
  public static final int abc_star_black_48dp = 0x7f080048;
  public static final int abc_star_half_black_48dp = 0x7f080049;
  public static final int abc_switch_thumb_material = 0x7f08004a;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;
  public static final int abc_tab_indicator_material = 0x7f08004c;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;
  public static final int abc_text_cursor_material = 0x7f08004e;
  public static final int abc_text_select_handle_left_mtrl = 0x7f08004f;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080050;
  public static final int abc_text_select_handle_right_mtrl = 0x7f080051;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;
  public static final int abc_textfield_search_material = 0x7f080056;
  /**
   * This is the last abc_ value, 0x7f080057. album_bg_btn_done follows at 0x7f080058 with no space
   * left between the two prefix groups, so a new entry added anywhere in this range would shift
   * the values of everything after it.
   */
  public static final int abc_vector_test = 0x7f080057;
  public static final int album_bg_btn_done = 0x7f080058;
  public static final int album_bg_dropdown = 0x7f080059;
  public static final int album_bg_folder = 0x7f08005a;
  public static final int album_bg_folder_container = 0x7f08005b;
  /**
   * The _n and _p variants of the same base name sit next to each other because 'n' sorts before
   * 'p'. Here they take 0x7f08005c and 0x7f08005d.
   */
  public static final int album_bg_original_n = 0x7f08005c;
  public static final int album_bg_original_p = 0x7f08005d;
  public static final int album_bg_pre_original_n = 0x7f08005e;
  public static final int album_bg_select_n = 0x7f08005f;
  public static final int album_bg_select_p = 0x7f080060;
  public static final int album_bg_select_radio = 0x7f080061;
  public static final int album_bg_selected = 0x7f080062;
  public static final int album_grid_item_placeholder = 0x7f080063;
  public static final int album_ic_back = 0x7f080064;
  public static final int album_ic_camera = 0x7f080065;
  public static final int album_ic_check = 0x7f080066;
  public static final int album_ic_close = 0x7f080067;
  public static final int album_ic_dropdown = 0x7f080068;
  public static final int album_ic_gif = 0x7f080069;
  public static final int album_media_item_mask = 0x7f08006a;
  public static final int album_pause = 0x7f08006b;
  public static final int album_play = 0x7f08006c;
  public static final int album_play_bg = 0x7f08006d;
  public static final int album_preview_select_n = 0x7f08006e;
  public static final int album_preview_select_p = 0x7f08006f;
  /**
   * aui_core_ sorts before auialliance_ because '_' (0x5F) is lower than 'i' (0x69). This field's
   * value, 0x7f080070, carries on directly from 0x7f08006f on the line before.
   */
  public static final int aui_core_at_all_avatar = 0x7f080070;
  /**
   * The run breaks here. Values go 0x7f080070, then 0x7f08007a, 0x7f08008d, 0x7f080098, and then
   * 0x7f080151 on the first auicore_ field. Counting fields therefore does not give an identifier
   * in this stretch.
   */
  public static final int auialliance_frame_red_warn = 0x7f08007a;
  public static final int auialliance_group_record_all = 0x7f08008d;
  public static final int auialliance_manage_default_avatar = 0x7f080098;
  /**
   * From here through auicore_white_warn_icon, the values span 0x7f080151 to 0x7f080267. That is
   * 279 values for 277 fields, so exactly two values in the range belong to no field in this
   * class: 0x7f0801ac and 0x7f0801ce.
   */
  public static final int auicore_add_black_icon = 0x7f080151;
  public static final int auicore_add_white_icon = 0x7f080152;
  public static final int auicore_ai_replay_icon = 0x7f080153;
  public static final int auicore_app_name_icon = 0x7f080154;
  public static final int auicore_arrow_down_gray = 0x7f080155;
  public static final int auicore_arrow_join_white = 0x7f080156;
  public static final int auicore_arrow_selector = 0x7f080157;
  public static final int auicore_back_arrow_white = 0x7f080158;
  public static final int auicore_bar_arrows_left_black = 0x7f080159;
  public static final int auicore_bar_arrows_left_white = 0x7f08015a;
  public static final int auicore_bar_drawable_placeholder = 0x7f08015b;
  public static final int auicore_bg_common_item = 0x7f08015c;
  public static final int auicore_black_right_arrow = 0x7f08015d;
  public static final int auicore_bottom_dialog_bg = 0x7f08015e;
  public static final int auicore_bottom_radius_10_white_bg = 0x7f08015f;
  public static final int auicore_btn_bg_selector = 0x7f080160;
  public static final int auicore_center_dialog_bg = 0x7f080161;
  public static final int auicore_chat_back_btn_pressed_bg = 0x7f080162;
  /**
   * "check_box" sorts before "checkbox" because '_' (0x5F) is lower than 'b' (0x62). That is why
   * this field, 0x7f080163, comes just ahead of auicore_checkbox at 0x7f080164.
   */
  public static final int auicore_check_box_item_is_selected = 0x7f080163;
  public static final int auicore_checkbox = 0x7f080164;
  public static final int auicore_checkbox_hook = 0x7f080165;
  public static final int auicore_checkbox_ring_checked = 0x7f080166;
  public static final int auicore_checkbox_ring_disable = 0x7f080167;
  public static final int auicore_checkbox_ring_unchecked = 0x7f080168;
  /**
   * A name sorts before any longer name that starts with it. So round_checked is 0x7f080169, and
   * round_checked_unenable directly follows at 0x7f08016a.
   */
  public static final int auicore_checkbox_round_checked = 0x7f080169;
  public static final int auicore_checkbox_round_checked_unenable = 0x7f08016a;
  public static final int auicore_checkbox_round_selector = 0x7f08016b;
  /**
   * "semi" falls between "selector" and "unchecked" in character order ('l' < 'm' after "se", and
   * 's' < 'u'). This field therefore takes 0x7f08016c, between 0x7f08016b and 0x7f08016d.
   */
  public static final int auicore_checkbox_round_semi_checked = 0x7f08016c;
  public static final int auicore_checkbox_round_unchecked = 0x7f08016d;
  public static final int auicore_checkbox_round_unchecked_unenable = 0x7f08016e;
  public static final int auicore_checkbox_single_checked_disable = 0x7f08016f;
  public static final int auicore_checkbox_single_checked_enable = 0x7f080170;
  public static final int auicore_checkbox_single_selector = 0x7f080171;
  public static final int auicore_checkbox_single_unchecked_disable = 0x7f080172;
  public static final int auicore_checkbox_single_unchecked_enable = 0x7f080173;
  public static final int auicore_checkbox_with_semi = 0x7f080174;
  public static final int auicore_circle_gray_bg = 0x7f080175;
  public static final int auicore_close_black = 0x7f080176;
  public static final int auicore_collect_icon = 0x7f080177;
  public static final int auicore_common_btn_pressed_bg = 0x7f080178;
  public static final int auicore_common_edit_cursor = 0x7f080179;
  public static final int auicore_common_search_bg = 0x7f08017a;
  public static final int auicore_common_state_bg = 0x7f08017b;
  public static final int auicore_common_toast_bg = 0x7f08017c;
  public static final int auicore_dash_line = 0x7f08017d;
  public static final int auicore_dash_radius_16_gray_bg = 0x7f08017e;
  public static final int auicore_dash_radius_8_gray_bg = 0x7f08017f;
  public static final int auicore_default_alliance_avatar = 0x7f080180;
  public static final int auicore_default_alliance_cover = 0x7f080181;
  public static final int auicore_default_group_avatar = 0x7f080182;
  public static final int auicore_default_group_avatar_with_stroke = 0x7f080183;
  /**
   * The plain name and its _with_stroke variant take consecutive values, 0x7f080184 and
   * 0x7f080185. The two are still separate identifiers, and either one must be read from its own
   * field.
   */
  public static final int auicore_default_user_avatar = 0x7f080184;
  public static final int auicore_default_user_avatar_with_stroke = 0x7f080185;
  public static final int auicore_dialog_input_bg = 0x7f080186;
  public static final int auicore_dislike_normal = 0x7f080187;
  public static final int auicore_dislike_selected = 0x7f080188;
  public static final int auicore_dislike_selector = 0x7f080189;
  public static final int auicore_drawer_main = 0x7f08018a;
  public static final int auicore_drawer_server = 0x7f08018b;
  public static final int auicore_drawer_setting = 0x7f08018c;
  public static final int auicore_empty_group_list = 0x7f08018d;
  public static final int auicore_empty_icon = 0x7f08018e;
  public static final int auicore_empty_no_group_notice = 0x7f08018f;
  public static final int auicore_empty_no_secretary_notice = 0x7f080190;
  public static final int auicore_expand_icon = 0x7f080191;
  public static final int auicore_group_administrator_icon_bg = 0x7f080192;
  public static final int auicore_group_friend_add_icon = 0x7f080193;
  public static final int auicore_group_friend_icon_bg = 0x7f080194;
  public static final int auicore_group_member_list_blue_icon = 0x7f080195;
  public static final int auicore_group_member_list_gray7_icon = 0x7f080196;
  public static final int auicore_group_member_list_icon = 0x7f080197;
  public static final int auicore_group_owner_icon_bg = 0x7f080198;
  public static final int auicore_group_setting_group_admin_icon_bg = 0x7f080199;
  public static final int auicore_group_setting_group_owner_icon_bg = 0x7f08019a;
  public static final int auicore_group_vip = 0x7f08019b;
  public static final int auicore_help_gray_icon = 0x7f08019c;
  public static final int auicore_help_icon = 0x7f08019d;
  public static final int auicore_home_drawer_icon = 0x7f08019e;
  public static final int auicore_horizon_dotted_line = 0x7f08019f;
  public static final int auicore_icon_add_blue = 0x7f0801a0;
  public static final int auicore_icon_add_frd = 0x7f0801a1;
  public static final int auicore_icon_add_frd_disable = 0x7f0801a2;
  public static final int auicore_icon_akey_club = 0x7f0801a3;
  public static final int auicore_icon_app = 0x7f0801a4;
  public static final int auicore_icon_arrow_down = 0x7f0801a5;
  public static final int auicore_icon_arrow_right = 0x7f0801a6;
  public static final int auicore_icon_arrow_up = 0x7f0801a7;
  public static final int auicore_icon_avatar_add = 0x7f0801a8;
  public static final int auicore_icon_avatar_edit = 0x7f0801a9;
  public static final int auicore_icon_avatar_error = 0x7f0801aa;
  public static final int auicore_icon_avatar_loading = 0x7f0801ab;
  /**
   * This is the first of the two skips in the auicore_ run. The value goes from 0x7f0801ab on the
   * line above to 0x7f0801ad here, so 0x7f0801ac matches no field. Any reverse lookup that turns a
   * value back into a name by subtracting a base would be off by one from this point on.
   */
  public static final int auicore_icon_blacklist = 0x7f0801ad;
  public static final int auicore_icon_blue_right_arrow = 0x7f0801ae;
  public static final int auicore_icon_blue_tick = 0x7f0801af;
  public static final int auicore_icon_change_owner = 0x7f0801b0;
  public static final int auicore_icon_clear = 0x7f0801b1;
  public static final int auicore_icon_clear_black = 0x7f0801b2;
  public static final int auicore_icon_clear_white = 0x7f0801b3;
  public static final int auicore_icon_click_to_gray = 0x7f0801b4;
  public static final int auicore_icon_copy = 0x7f0801b5;
  public static final int auicore_icon_cover_edit = 0x7f0801b6;
  public static final int auicore_icon_cover_error = 0x7f0801b7;
  public static final int auicore_icon_edit = 0x7f0801b8;
  public static final int auicore_icon_filter = 0x7f0801b9;
  public static final int auicore_icon_filter_unselected = 0x7f0801ba;
  public static final int auicore_icon_frd_permission = 0x7f0801bb;
  public static final int auicore_icon_gray_shield = 0x7f0801bc;
  public static final int auicore_icon_green_shield = 0x7f0801bd;
  public static final int auicore_icon_group_announce = 0x7f0801be;
  public static final int auicore_icon_image_placeholder = 0x7f0801bf;
  public static final int auicore_icon_info_blue = 0x7f0801c0;
  public static final int auicore_icon_introduction = 0x7f0801c1;
  public static final int auicore_icon_label = 0x7f0801c2;
  public static final int auicore_icon_leave = 0x7f0801c3;
  public static final int auicore_icon_link_black = 0x7f0801c4;
  public static final int auicore_icon_loading = 0x7f0801c5;
  public static final int auicore_icon_org_setting = 0x7f0801c6;
  public static final int auicore_icon_plus = 0x7f0801c7;
  public static final int auicore_icon_qrcode_blue = 0x7f0801c8;
  public static final int auicore_icon_red_close = 0x7f0801c9;
  public static final int auicore_icon_reduce = 0x7f0801ca;
  public static final int auicore_icon_reduce_black = 0x7f0801cb;
  public static final int auicore_icon_reduce_black_disable = 0x7f0801cc;
  public static final int auicore_icon_refresh = 0x7f0801cd;
  /**
   * This is the second skip. auicore_icon_refresh is 0x7f0801cd and this field is 0x7f0801cf,
   * leaving 0x7f0801ce with no field. Every auicore_ value after this point is two above its
   * position counted from 0x7f080151.
   */
  public static final int auicore_icon_setting = 0x7f0801cf;
  public static final int auicore_icon_setting_blue = 0x7f0801d0;
  public static final int auicore_icon_trash = 0x7f0801d1;
  public static final int auicore_icon_user_setting = 0x7f0801d2;
  public static final int auicore_icon_user_setting_disable = 0x7f0801d3;
  public static final int auicore_identity_setting_icon = 0x7f0801d4;
  public static final int auicore_image_loading = 0x7f0801d5;
  public static final int auicore_image_placeholder = 0x7f0801d6;
  public static final int auicore_image_rotate = 0x7f0801d7;
  public static final int auicore_input_cursor = 0x7f0801d8;
  public static final int auicore_invite_code_copy_icon = 0x7f0801d9;
  public static final int auicore_like_normal = 0x7f0801da;
  public static final int auicore_like_selected = 0x7f0801db;
  public static final int auicore_like_selector = 0x7f0801dc;
  public static final int auicore_lock_gray = 0x7f0801dd;
  public static final int auicore_lock_white = 0x7f0801de;
  public static final int auicore_main_drawer_add_org = 0x7f0801df;
  public static final int auicore_message_choose_round_bg = 0x7f0801e0;
  public static final int auicore_message_connect_state_view_bg = 0x7f0801e1;
  public static final int auicore_message_edit_edit = 0x7f0801e2;
  public static final int auicore_message_item_image_bg = 0x7f0801e3;
  public static final int auicore_message_item_reset_bg = 0x7f0801e4;
  public static final int auicore_message_notice_tip_view_bg = 0x7f0801e5;
  public static final int auicore_message_reply_edit = 0x7f0801e6;
  public static final int auicore_message_send_progress = 0x7f0801e7;
  public static final int auicore_more_hor = 0x7f0801e8;
  public static final int auicore_more_vertical = 0x7f0801e9;
  public static final int auicore_more_vertical_black = 0x7f0801ea;
  public static final int auicore_no_member_icon = 0x7f0801eb;
  public static final int auicore_no_search_result_bg = 0x7f0801ec;
  public static final int auicore_org_arrow = 0x7f0801ed;
  public static final int auicore_org_icon_selected = 0x7f0801ee;
  public static final int auicore_org_icon_selector = 0x7f0801ef;
  public static final int auicore_org_icon_unselected = 0x7f0801f0;
  public static final int auicore_org_manager_arrow = 0x7f0801f1;
  public static final int auicore_org_unread_tip = 0x7f0801f2;
  public static final int auicore_overdue_view_bg = 0x7f0801f3;
  public static final int auicore_placeholder_empty = 0x7f0801f4;
  public static final int auicore_pop_menu_divider = 0x7f0801f5;
  public static final int auicore_popup_bg = 0x7f0801f6;
  public static final int auicore_prevent_fraud_tip_view_bg = 0x7f0801f7;
  public static final int auicore_pro_icon = 0x7f0801f8;
  public static final int auicore_profile_common_bg = 0x7f0801f9;
  public static final int auicore_profile_cover_bg = 0x7f0801fa;
  public static final int auicore_profile_top_bg = 0x7f0801fb;
  public static final int auicore_progressbar_bg = 0x7f0801fc;
  public static final int auicore_qr_download_icon = 0x7f0801fd;
  public static final int auicore_qr_icon_bg = 0x7f0801fe;
  /**
   * The radius_ fields sort by the characters of their size text, not by its number. The order
   * here is 12, 16, 20, 32, 40, and only then 4, 6 and 8.
   */
  public static final int auicore_radius_12_ak_blue_bg = 0x7f0801ff;
  public static final int auicore_radius_12_blue_bg = 0x7f080200;
  public static final int auicore_radius_12_gray_bg = 0x7f080201;
  public static final int auicore_radius_12_gray_frame = 0x7f080202;
  public static final int auicore_radius_12_orange1_bg = 0x7f080203;
  public static final int auicore_radius_12_white_bg = 0x7f080204;
  public static final int auicore_radius_12_white_bottom_bg = 0x7f080205;
  public static final int auicore_radius_12_width_1_5_blue_bg = 0x7f080206;
  public static final int auicore_radius_12_width_1_gray_bg = 0x7f080207;
  public static final int auicore_radius_12_width_2_blue_bg = 0x7f080208;
  public static final int auicore_radius_12_width_2_gray_bg = 0x7f080209;
  public static final int auicore_radius_12_width_4_blue_bg = 0x7f08020a;
  public static final int auicore_radius_12_width_4_gray_bg = 0x7f08020b;
  public static final int auicore_radius_16_gray_bg = 0x7f08020c;
  public static final int auicore_radius_16_white_bg = 0x7f08020d;
  public static final int auicore_radius_20_blue_bg = 0x7f08020e;
  public static final int auicore_radius_20_white_bg = 0x7f08020f;
  public static final int auicore_radius_32_ak_blue_bg = 0x7f080210;
  public static final int auicore_radius_32_black_bg = 0x7f080211;
  public static final int auicore_radius_32_blue_bg = 0x7f080212;
  public static final int auicore_radius_32_gray2_bg = 0x7f080213;
  public static final int auicore_radius_32_gray_bg = 0x7f080214;
  public static final int auicore_radius_32_green1_bg = 0x7f080215;
  public static final int auicore_radius_32_green_bg = 0x7f080216;
  public static final int auicore_radius_32_orange1_bg = 0x7f080217;
  public static final int auicore_radius_32_orange_bg = 0x7f080218;
  public static final int auicore_radius_32_purple1_bg = 0x7f080219;
  public static final int auicore_radius_32_red_bg = 0x7f08021a;
  public static final int auicore_radius_32_white_bg = 0x7f08021b;
  public static final int auicore_radius_32_width_1_gray_bg = 0x7f08021c;
  public static final int auicore_radius_32_width_1_white_bg = 0x7f08021d;
  public static final int auicore_radius_40_white_bg = 0x7f08021e;
  /**
   * The two radius_40_ fields sort as "white" before "width" because 'h' is lower than 'i'. They
   * hold 0x7f08021e and 0x7f08021f.
   */
  public static final int auicore_radius_40_width_2_gray_bg = 0x7f08021f;
  /**
   * radius_40_width_2_gray_bg (0x7f08021f) sorts before this field (0x7f080220). The character
   * after "4" is '0' (0x30) there and '_' (0x5F) here, and '0' is lower. So a smaller number in
   * the name can carry a larger identifier.
   */
  public static final int auicore_radius_4_blue_bg = 0x7f080220;
  public static final int auicore_radius_4_gray_bg = 0x7f080221;
  public static final int auicore_radius_6_ak_blue_bg = 0x7f080222;
  public static final int auicore_radius_6_blue_bg = 0x7f080223;
  public static final int auicore_radius_6_gray_bg = 0x7f080224;
  public static final int auicore_radius_6_white_bg = 0x7f080225;
  public static final int auicore_radius_6_width_gray_2_white_bg = 0x7f080226;
  public static final int auicore_radius_8_ak_blue_bg = 0x7f080227;
  public static final int auicore_radius_8_blue_bg = 0x7f080228;
  public static final int auicore_radius_8_gray_bg = 0x7f080229;
  public static final int auicore_radius_8_gray_frame = 0x7f08022a;
  public static final int auicore_radius_8_red1_bg = 0x7f08022b;
  public static final int auicore_radius_8_white_bg = 0x7f08022c;
  public static final int auicore_radius_8_width_1_gray_bg = 0x7f08022d;
  public static final int auicore_radius_8_width_2_gray_bg = 0x7f08022e;
  public static final int auicore_radius_8_width_2_red_bg = 0x7f08022f;
  public static final int auicore_red_dot_bg = 0x7f080230;
  public static final int auicore_red_warn_icon = 0x7f080231;
  public static final int auicore_right_blue_icon = 0x7f080232;
  public static final int auicore_scan_icon = 0x7f080233;
  public static final int auicore_scan_icon_gray = 0x7f080234;
  /**
   * The search_ entries keep the same order rule, with "c2c" falling between "black_icon" and
   * "empty_tip_icon". That puts these fields at 0x7f080235 through 0x7f08023f, one after another.
   */
  public static final int auicore_search_all = 0x7f080235;
  public static final int auicore_search_black_icon = 0x7f080236;
  public static final int auicore_search_c2c = 0x7f080237;
  public static final int auicore_search_empty_tip_icon = 0x7f080238;
  public static final int auicore_search_file = 0x7f080239;
  public static final int auicore_search_group = 0x7f08023a;
  public static final int auicore_search_icon = 0x7f08023b;
  public static final int auicore_search_message = 0x7f08023c;
  public static final int auicore_search_no_media = 0x7f08023d;
  public static final int auicore_search_no_result = 0x7f08023e;
  public static final int auicore_search_tip_icon = 0x7f08023f;
  public static final int auicore_security = 0x7f080240;
  public static final int auicore_security_white = 0x7f080241;
  public static final int auicore_selected_delete_icon = 0x7f080242;
  public static final int auicore_shape_base_popup_with_shadow = 0x7f080243;
  public static final int auicore_shape_thumb = 0x7f080244;
  public static final int auicore_smart_assistant_icon = 0x7f080245;
  public static final int auicore_stroke_gray_bg = 0x7f080246;
  public static final int auicore_stroke_gray_content_gray_bg = 0x7f080247;
  public static final int auicore_system_notify_icon = 0x7f080248;
  public static final int auicore_tab_indicator_line = 0x7f080249;
  public static final int auicore_title_bar_back_black = 0x7f08024a;
  public static final int auicore_title_bar_c2c_profile_more = 0x7f08024b;
  public static final int auicore_title_bar_more = 0x7f08024c;
  public static final int auicore_title_bar_org_unread_tip = 0x7f08024d;
  public static final int auicore_title_bar_right_back_blue = 0x7f08024e;
  public static final int auicore_toast_green_tick = 0x7f08024f;
  public static final int auicore_toast_red_cross = 0x7f080250;
  public static final int auicore_toast_white_lock = 0x7f080251;
  public static final int auicore_toast_yellow_exclamation_mark = 0x7f080252;
  public static final int auicore_top_radius_16_white_bg = 0x7f080253;
  public static final int auicore_top_toast_view_bg = 0x7f080254;
  public static final int auicore_transparent_bg = 0x7f080255;
  public static final int auicore_triangle_up_red_8 = 0x7f080256;
  public static final int auicore_triangle_up_white_8 = 0x7f080257;
  public static final int auicore_union_friend_qr_code = 0x7f080258;
  public static final int auicore_union_group_manager_union_member = 0x7f080259;
  public static final int auicore_union_group_manager_union_member_admin = 0x7f08025a;
  public static final int auicore_union_group_manager_union_owner = 0x7f08025b;
  public static final int auicore_union_proup_member_manager = 0x7f08025c;
  public static final int auicore_union_switch_identity = 0x7f08025d;
  public static final int auicore_union_tips_close_icon = 0x7f08025e;
  public static final int auicore_union_tips_icon = 0x7f08025f;
  public static final int auicore_union_tips_warn_icon = 0x7f080260;
  /**
   * The field names keep their spelling as written. "unoin" sorts after every "union" name ('i' <
   * 'o' at the fourth letter), so this field takes 0x7f080261, right after
   * auicore_union_tips_warn_icon at 0x7f080260.
   */
  public static final int auicore_unoin_manager_setting = 0x7f080261;
  public static final int auicore_unoin_mine_icon = 0x7f080262;
  public static final int auicore_unplay_bg = 0x7f080263;
  public static final int auicore_unread_text_bg = 0x7f080264;
  public static final int auicore_utils_toast_bg = 0x7f080265;
  public static final int auicore_video_loading = 0x7f080266;
  /**
   * This is the last auicore_ value, 0x7f080267. Values jump from here to 0x7f080276 on the next
   * line.
   */
  public static final int auicore_white_warn_icon = 0x7f080267;
  /**
   * The auimain_ and auimine_ fields are spread out with gaps: 0x7f080276, then 0x7f080283 to
   * 0x7f080286, then 0x7f080297. The neighbors are not one apart.
   */
  public static final int auimain_icon_switch_org_role = 0x7f080276;
  public static final int auimain_main_menu_add_friend = 0x7f080283;
  public static final int auimain_main_menu_create_group = 0x7f080284;
  public static final int auimain_main_menu_search_group = 0x7f080285;
  public static final int auimain_spalsh_icon = 0x7f080286;
  public static final int auimine_update_top_bg = 0x7f080297;
  /**
   * avd_ sorts after auimine_ because 'v' is higher than 'i'. Its value, 0x7f0802a0, starts a run
   * that goes unbroken through button_radius_8_selector at 0x7f0802aa.
   */
  public static final int avd_hide_password = 0x7f0802a0;
  public static final int avd_show_password = 0x7f0802a1;
  public static final int btn_checkbox_checked_mtrl = 0x7f0802a2;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0802a3;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0802a4;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0802a5;
  public static final int btn_radio_off_mtrl = 0x7f0802a6;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0802a7;
  public static final int btn_radio_on_mtrl = 0x7f0802a8;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0802a9;
  /**
   * button_ sorts after btn_ because 'u' is higher than 't' at the second letter. That is why this
   * field, 0x7f0802aa, ends the btn_ block instead of sitting near other "b" words.
   */
  public static final int button_radius_8_selector = 0x7f0802aa;
  /**
   * The value skips from 0x7f0802aa to 0x7f0802ac here, so 0x7f0802ab matches no field in this
   * class.
   */
  public static final int design_fab_background = 0x7f0802ac;
  public static final int design_ic_visibility = 0x7f0802ad;
  public static final int design_ic_visibility_off = 0x7f0802ae;
  public static final int design_password_eye = 0x7f0802af;
  public static final int design_snackbar_background = 0x7f0802b0;
  public static final int dialog_close = 0x7f0802b1;
  public static final int et_code_bg = 0x7f0802b2;
  /**
   * A gap of three values, 0x7f0802b3 to 0x7f0802b5, lies between et_code_bg and this field. From
   * here to the last field, the values run unbroken from 0x7f0802b6 to 0x7f080348, which is 147
   * fields on 147 consecutive values.
   */
  public static final int ic_check_white_18dp = 0x7f0802b6;
  public static final int ic_clock_black_24dp = 0x7f0802b7;
  public static final int ic_gif = 0x7f0802b8;
  public static final int ic_keyboard_black_24dp = 0x7f0802b9;
  public static final int ic_m3_chip_check = 0x7f0802ba;
  public static final int ic_m3_chip_checked_circle = 0x7f0802bb;
  public static final int ic_m3_chip_close = 0x7f0802bc;
  public static final int ic_mtrl_checked_circle = 0x7f0802bd;
  public static final int ic_mtrl_chip_checked_black = 0x7f0802be;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0802bf;
  public static final int ic_mtrl_chip_close_circle = 0x7f0802c0;
  /**
   * "icon_" sorts after every "ic_" name because '_' (0x5F) is lower than 'o' (0x6F). This field
   * therefore follows ic_mtrl_chip_close_circle directly, at 0x7f0802c1.
   */
  public static final int icon_video = 0x7f0802c1;
  public static final int input_delete_ic = 0x7f0802c2;
  public static final int load_progressbar = 0x7f0802c3;
  /**
   * m3_ sorts before material_ because the digit '3' (0x33) is lower than 'a' (0x61). The m3_
   * block takes 0x7f0802c4 to 0x7f0802cb, just ahead of material_cursor_drawable at 0x7f0802cc.
   */
  public static final int m3_appbar_background = 0x7f0802c4;
  public static final int m3_popupmenu_background_overlay = 0x7f0802c5;
  public static final int m3_radiobutton_ripple = 0x7f0802c6;
  public static final int m3_selection_control_ripple = 0x7f0802c7;
  public static final int m3_tabs_background = 0x7f0802c8;
  public static final int m3_tabs_line_indicator = 0x7f0802c9;
  public static final int m3_tabs_rounded_line_indicator = 0x7f0802ca;
  public static final int m3_tabs_transparent_background = 0x7f0802cb;
  public static final int material_cursor_drawable = 0x7f0802cc;
  public static final int material_ic_calendar_black_24dp = 0x7f0802cd;
  public static final int material_ic_clear_black_24dp = 0x7f0802ce;
  public static final int material_ic_edit_black_24dp = 0x7f0802cf;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802d0;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802d1;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802d2;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802d3;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802d4;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802d5;
  public static final int media_send_bg = 0x7f0802d6;
  public static final int media_send_button_bg = 0x7f0802d7;
  public static final int media_send_button_bg_pressed = 0x7f0802d8;
  public static final int media_send_button_default = 0x7f0802d9;
  public static final int media_send_font_style = 0x7f0802da;
  public static final int mtrl_dialog_background = 0x7f0802db;
  public static final int mtrl_dropdown_arrow = 0x7f0802dc;
  public static final int mtrl_ic_arrow_drop_down = 0x7f0802dd;
  public static final int mtrl_ic_arrow_drop_up = 0x7f0802de;
  public static final int mtrl_ic_cancel = 0x7f0802df;
  public static final int mtrl_ic_error = 0x7f0802e0;
  public static final int mtrl_navigation_bar_item_background = 0x7f0802e1;
  public static final int mtrl_popupmenu_background = 0x7f0802e2;
  public static final int mtrl_popupmenu_background_overlay = 0x7f0802e3;
  public static final int mtrl_tabs_default_indicator = 0x7f0802e4;
  public static final int navigation_empty_icon = 0x7f0802e5;
  /**
   * notification_ sorts before notify_ because 'i' is lower than 'y'. The notification_ block
   * fills 0x7f0802e6 to 0x7f0802f0, and notify_panel_notification_icon_bg follows at 0x7f0802f1.
   */
  public static final int notification_action_background = 0x7f0802e6;
  public static final int notification_bg = 0x7f0802e7;
  public static final int notification_bg_low = 0x7f0802e8;
  public static final int notification_bg_low_normal = 0x7f0802e9;
  public static final int notification_bg_low_pressed = 0x7f0802ea;
  public static final int notification_bg_normal = 0x7f0802eb;
  public static final int notification_bg_normal_pressed = 0x7f0802ec;
  public static final int notification_icon_background = 0x7f0802ed;
  public static final int notification_template_icon_bg = 0x7f0802ee;
  public static final int notification_template_icon_low_bg = 0x7f0802ef;
  public static final int notification_tile_bg = 0x7f0802f0;
  public static final int notify_panel_notification_icon_bg = 0x7f0802f1;
  public static final int pe_bin = 0x7f0802f2;
  public static final int pe_clip = 0x7f0802f3;
  /**
   * Each _checked name comes right before its _unchecked partner, since 'c' is lower than 'u'. The
   * pair here is 0x7f0802f4 and 0x7f0802f5.
   */
  public static final int pe_draw_line_checked = 0x7f0802f4;
  public static final int pe_draw_line_unchecked = 0x7f0802f5;
  public static final int pe_mosaic_checked = 0x7f0802f6;
  public static final int pe_mosaic_unchecked = 0x7f0802f7;
  public static final int pe_retake = 0x7f0802f8;
  public static final int pe_revoke = 0x7f0802f9;
  public static final int pe_rotate = 0x7f0802fa;
  public static final int pe_sticker = 0x7f0802fb;
  public static final int pe_text = 0x7f0802fc;
  public static final int progress_icon = 0x7f0802fd;
  public static final int progress_small_holo = 0x7f0802fe;
  public static final int push_pure_close = 0x7f0802ff;
  public static final int selector_draw_line = 0x7f080300;
  public static final int selector_mosaic = 0x7f080301;
  /**
   * The seven selector_oval_ fields sort by color name, from black to yellow, and hold consecutive
   * values 0x7f080302 to 0x7f080308.
   */
  public static final int selector_oval_black = 0x7f080302;
  public static final int selector_oval_blue = 0x7f080303;
  public static final int selector_oval_green = 0x7f080304;
  public static final int selector_oval_purple = 0x7f080305;
  public static final int selector_oval_red = 0x7f080306;
  public static final int selector_oval_white = 0x7f080307;
  public static final int selector_oval_yellow = 0x7f080308;
  public static final int shape_gray_all_bg = 0x7f080309;
  public static final int shape_green_all_bg = 0x7f08030a;
  /**
   * The fourteen shape_solid_stroke_ fields run from 0x7f08030b to 0x7f080318 as checked and
   * unchecked pairs in color order. Each pair is still two separate identifiers, and a partner
   * must be read from its field, not computed as plus or minus one.
   */
  public static final int shape_solid_stroke_black_checked = 0x7f08030b;
  public static final int shape_solid_stroke_black_unchecked = 0x7f08030c;
  public static final int shape_solid_stroke_blue_checked = 0x7f08030d;
  public static final int shape_solid_stroke_blue_unchecked = 0x7f08030e;
  public static final int shape_solid_stroke_green_checked = 0x7f08030f;
  public static final int shape_solid_stroke_green_unchecked = 0x7f080310;
  public static final int shape_solid_stroke_purple_checked = 0x7f080311;
  public static final int shape_solid_stroke_purple_unchecked = 0x7f080312;
  public static final int shape_solid_stroke_red_checked = 0x7f080313;
  public static final int shape_solid_stroke_red_unchecked = 0x7f080314;
  public static final int shape_solid_stroke_white_checked = 0x7f080315;
  public static final int shape_solid_stroke_white_unchecked = 0x7f080316;
  public static final int shape_solid_stroke_yellow_checked = 0x7f080317;
  public static final int shape_solid_stroke_yellow_unchecked = 0x7f080318;
  /**
   * The numbers in the names sort by character ("16" before "48", inner before outer). That gives
   * 0x7f080319 to 0x7f08031c in the order written.
   */
  public static final int spinner_16_inner_holo = 0x7f080319;
  public static final int spinner_16_outer_holo = 0x7f08031a;
  public static final int spinner_48_inner_holo = 0x7f08031b;
  public static final int spinner_48_outer_holo = 0x7f08031c;
  public static final int stat_sys_third_app_notify = 0x7f08031d;
  public static final int test_custom_background = 0x7f08031e;
  public static final int test_level_drawable = 0x7f08031f;
  public static final int tips_error_ic = 0x7f080320;
  public static final int tips_finish_ic = 0x7f080321;
  public static final int tips_warning_ic = 0x7f080322;
  public static final int tooltip_frame_dark = 0x7f080323;
  public static final int tooltip_frame_light = 0x7f080324;
  public static final int vciv_paste_bg = 0x7f080325;
  /**
   * The yd_a fields sort by character, not by the number after "a". yd_a1 is 0x7f080326, yd_a10 to
   * yd_a19 follow at 0x7f080327 to 0x7f080330, and only then yd_a2 at 0x7f080331. So a formula
   * such as 0x7f080326 + (n - 1) picks yd_a10 when asked for yd_a2.
   */
  public static final int yd_a1 = 0x7f080326;
  public static final int yd_a10 = 0x7f080327;
  public static final int yd_a11 = 0x7f080328;
  public static final int yd_a12 = 0x7f080329;
  public static final int yd_a13 = 0x7f08032a;
  public static final int yd_a14 = 0x7f08032b;
  public static final int yd_a15 = 0x7f08032c;
  public static final int yd_a16 = 0x7f08032d;
  public static final int yd_a17 = 0x7f08032e;
  public static final int yd_a18 = 0x7f08032f;
  public static final int yd_a19 = 0x7f080330;
  public static final int yd_a2 = 0x7f080331;
  public static final int yd_a20 = 0x7f080332;
  public static final int yd_a21 = 0x7f080333;
  public static final int yd_a22 = 0x7f080334;
  public static final int yd_a23 = 0x7f080335;
  public static final int yd_a24 = 0x7f080336;
  public static final int yd_a25 = 0x7f080337;
  public static final int yd_a26 = 0x7f080338;
  public static final int yd_a27 = 0x7f080339;
  public static final int yd_a3 = 0x7f08033a;
  public static final int yd_a4 = 0x7f08033b;
  public static final int yd_a5 = 0x7f08033c;
  public static final int yd_a6 = 0x7f08033d;
  public static final int yd_a7 = 0x7f08033e;
  public static final int yd_a8 = 0x7f08033f;
  /**
   * yd_a9 is the last of the 27 yd_a fields, at 0x7f080340. The 27 values 0x7f080326 to 0x7f080340
   * are consecutive, but their numeric suffixes are not in order.
   */
  public static final int yd_a9 = 0x7f080340;
  /**
   * "captcha" sorts after every "a" suffix because 'c' is higher than 'a'. This field therefore
   * takes 0x7f080341, right after yd_a9.
   */
  public static final int yd_captcha_anim_loading = 0x7f080341;
  public static final int yd_ic_close = 0x7f080342;
  public static final int yd_ic_error = 0x7f080343;
  public static final int yd_rectangle = 0x7f080344;
  /**
   * ytx_ sorts after every yd_ name because 't' is higher than 'd'. It takes 0x7f080345, directly
   * after yd_rectangle at 0x7f080344.
   */
  public static final int ytx_icon_refresh = 0x7f080345;
  public static final int zxl_flashlight_off = 0x7f080346;
  public static final int zxl_flashlight_on = 0x7f080347;
  /**
   * This is the highest value in the class, 0x7f080348. It closes the unbroken run that began at
   * ic_check_white_18dp.
   */
  public static final int zxl_flashlight_selector = 0x7f080348;

  /**
   * Nothing inside the class calls this constructor, so no instance of the class ever exists.
   * Every field is reached statically, and because a subclass would need a constructor it can see,
   * the class also has no subclasses.
   */
  private R$drawable() {}
}
