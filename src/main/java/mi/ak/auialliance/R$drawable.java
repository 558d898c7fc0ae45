/*
 * Gives each listed drawable name a fixed int resource id, held as public static final fields for
 * use wherever an API expects a drawable reference. No method computes anything. Each field is a
 * Java constant variable, so javac copies its literal into every class that reads it, and the
 * class itself is never instantiated. The @DrawableRes mark on each field lets lint catch an id of
 * one resource type being used as another. Values rise with the alphabetical order of the names
 * but leave unnamed gaps, so callers should look each id up by field name and never by arithmetic
 * on another id.
 */
package mi.ak.auialliance;

import androidx.annotation.DrawableRes;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated and
 * serves purely as a namespace: callers write R$drawable.name and get a plain int. The dollar sign
 * is an ordinary Java identifier character, so the class name can be referenced from source as
 * written.
 */
public final class R$drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;
    /**
     * 2131230730 is exactly one above the 2131230729 of the field before it; inside a run of names
     * the values step by one in name order. Nothing in the code enforces that pattern, so treat
     * each number as an opaque key and look it up by name.
     */
    @DrawableRes
    public static final int abc_action_bar_item_background_material = 2131230730;
    /**
     * Because this is a compile-time constant, any class that reads abc_btn_borderless_material
     * gets the literal 2131230731 built into its own bytecode. Editing the number here changes
     * only code compiled afterwards; a caller that is already built keeps the old value until it
     * is rebuilt against this class.
     */
    @DrawableRes
    public static final int abc_btn_borderless_material = 2131230731;
    /**
     * Constant variables like this one may appear as case labels in a switch statement. That works
     * only while every label in one switch has a different value, and this table meets that: the
     * numbers rise from each field to the next throughout, so no two fields share a number.
     */
    @DrawableRes
    public static final int abc_btn_check_material = 2131230732;
    @DrawableRes
    public static final int abc_btn_check_material_anim = 2131230733;
    /**
     * Digits inside a name are ordinary characters and sort as text, not as numbers.
     * abc_btn_check_to_on_mtrl_000 gets 2131230734 and the _015 variant gets 2131230735, adjacent
     * values, even though the suffixes differ by fifteen.
     */
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;
    @DrawableRes
    public static final int abc_btn_colored_material = 2131230736;
    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 2131230737;
    @DrawableRes
    public static final int abc_btn_radio_material = 2131230738;
    @DrawableRes
    public static final int abc_btn_radio_material_anim = 2131230739;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;
    /**
     * The same text ordering applies with wider suffixes: _00001 holds 2131230742 and _00012 holds
     * 2131230743. The leading zeros give both names the same length, so textual and numeric order
     * happen to agree here; elsewhere in the table they do not.
     */
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;
    @DrawableRes
    public static final int abc_cab_background_internal_bg = 2131230744;
    @DrawableRes
    public static final int abc_cab_background_top_material = 2131230745;
    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 2131230746;
    @DrawableRes
    public static final int abc_control_background_material = 2131230747;
    @DrawableRes
    public static final int abc_dialog_material_background = 2131230748;
    @DrawableRes
    public static final int abc_edit_text_material = 2131230749;
    @DrawableRes
    public static final int abc_ic_ab_back_material = 2131230750;
    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230751;
    @DrawableRes
    public static final int abc_ic_clear_material = 2131230752;
    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230753;
    @DrawableRes
    public static final int abc_ic_go_search_api_material = 2131230754;
    /**
     * The abc_ic_ names span 2131230750 to 2131230762. Within them, the menu_ entries sort by the
     * word after menu_, so copy, cut, overflow, paste, selectall and share take 2131230755 through
     * 2131230760 in that order.
     */
    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;
    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;
    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 2131230757;
    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;
    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230759;
    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;
    @DrawableRes
    public static final int abc_ic_search_api_material = 2131230761;
    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 2131230762;
    @DrawableRes
    public static final int abc_item_background_holo_dark = 2131230763;
    @DrawableRes
    public static final int abc_item_background_holo_light = 2131230764;
    @DrawableRes
    public static final int abc_list_divider_material = 2131230765;
    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 2131230766;
    @DrawableRes
    public static final int abc_list_focused_holo = 2131230767;
    @DrawableRes
    public static final int abc_list_longpressed_holo = 2131230768;
    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 2131230769;
    @DrawableRes
    public static final int abc_list_pressed_holo_light = 2131230770;
    /**
     * Name length plays no part in the value. This long name holds 2131230771, one above
     * abc_list_pressed_holo_light at 2131230770, and its _light twin follows at 2131230772 because
     * 'd' sorts before 'l'.
     */
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 2131230772;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 2131230773;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 2131230774;
    @DrawableRes
    public static final int abc_list_selector_holo_dark = 2131230775;
    @DrawableRes
    public static final int abc_list_selector_holo_light = 2131230776;
    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 2131230778;
    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 2131230779;
    @DrawableRes
    public static final int abc_ratingbar_material = 2131230780;
    @DrawableRes
    public static final int abc_ratingbar_small_material = 2131230781;
    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
    @DrawableRes
    public static final int abc_seekbar_thumb_material = 2131230787;
    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 2131230788;
    @DrawableRes
    public static final int abc_seekbar_track_material = 2131230789;
    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 2131230790;
    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 2131230791;
    @DrawableRes
    public static final int abc_star_black_48dp = 2131230792;
    @DrawableRes
    public static final int abc_star_half_black_48dp = 2131230793;
    @DrawableRes
    public static final int abc_switch_thumb_material = 2131230794;
    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 2131230795;
    @DrawableRes
    public static final int abc_tab_indicator_material = 2131230796;
    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 2131230797;
    @DrawableRes
    public static final int abc_text_cursor_material = 2131230798;
    /**
     * The handle names left, middle and right happen to sort in positional order, giving
     * 2131230799, 2131230800 and 2131230801. That agreement comes only from the letters l, m and
     * r.
     */
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl = 2131230799;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl = 2131230800;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl = 2131230801;
    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 2131230802;
    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 2131230803;
    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230804;
    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230805;
    @DrawableRes
    public static final int abc_textfield_search_material = 2131230806;
    /**
     * abc_vector_test closes the abc_ names at 2131230807, and album_bg_btn_done continues
     * straight on at 2131230808. A change of name prefix does not by itself mark a break in the
     * numbers; here the run carries straight across it.
     */
    @DrawableRes
    public static final int abc_vector_test = 2131230807;
    /**
     * The album_ names occupy 2131230808 to 2131230831 in one unbroken run. The bg_original_n,
     * bg_original_p and bg_pre_original_n entries show plain letter order, with 'o' before 'p', at
     * 2131230812 to 2131230814.
     */
    @DrawableRes
    public static final int album_bg_btn_done = 2131230808;
    @DrawableRes
    public static final int album_bg_dropdown = 2131230809;
    @DrawableRes
    public static final int album_bg_folder = 2131230810;
    @DrawableRes
    public static final int album_bg_folder_container = 2131230811;
    @DrawableRes
    public static final int album_bg_original_n = 2131230812;
    @DrawableRes
    public static final int album_bg_original_p = 2131230813;
    @DrawableRes
    public static final int album_bg_pre_original_n = 2131230814;
    @DrawableRes
    public static final int album_bg_select_n = 2131230815;
    @DrawableRes
    public static final int album_bg_select_p = 2131230816;
    @DrawableRes
    public static final int album_bg_select_radio = 2131230817;
    @DrawableRes
    public static final int album_bg_selected = 2131230818;
    @DrawableRes
    public static final int album_grid_item_placeholder = 2131230819;
    @DrawableRes
    public static final int album_ic_back = 2131230820;
    @DrawableRes
    public static final int album_ic_camera = 2131230821;
    @DrawableRes
    public static final int album_ic_check = 2131230822;
    @DrawableRes
    public static final int album_ic_close = 2131230823;
    @DrawableRes
    public static final int album_ic_dropdown = 2131230824;
    @DrawableRes
    public static final int album_ic_gif = 2131230825;
    @DrawableRes
    public static final int album_media_item_mask = 2131230826;
    @DrawableRes
    public static final int album_pause = 2131230827;
    @DrawableRes
    public static final int album_play = 2131230828;
    @DrawableRes
    public static final int album_play_bg = 2131230829;
    @DrawableRes
    public static final int album_preview_select_n = 2131230830;
    @DrawableRes
    public static final int album_preview_select_p = 2131230831;
    /**
     * aui_core_at_all_avatar, at 2131230832, falls between the album_ and auialliance_ names
     * because the underscore (character code 95) sorts before 'i' (code 105). Names that look
     * alike except for a separator can therefore sit apart in value, so grouping ids by a name
     * pattern needs the exact spelling.
     */
    @DrawableRes
    public static final int aui_core_at_all_avatar = 2131230832;
    /**
     * First of the auialliance_ names, at 2131230833. That run climbs by one per field, without a
     * break, until auialliance_welcome_for_old_bg at 2131230884.
     */
    @DrawableRes
    public static final int auialliance_address_book_label = 2131230833;
    @DrawableRes
    public static final int auialliance_blacklist_more = 2131230834;
    @DrawableRes
    public static final int auialliance_blacklist_remove_bg = 2131230835;
    @DrawableRes
    public static final int auialliance_blacklist_remove_disable_icon = 2131230836;
    @DrawableRes
    public static final int auialliance_blacklist_remove_icon = 2131230837;
    @DrawableRes
    public static final int auialliance_c2c_setting_member_add_icon = 2131230838;
    @DrawableRes
    public static final int auialliance_code_to_join_icon = 2131230839;
    @DrawableRes
    public static final int auialliance_create_icon = 2131230840;
    @DrawableRes
    public static final int auialliance_create_new_alliance = 2131230841;
    @DrawableRes
    public static final int auialliance_frame_red_warn = 2131230842;
    @DrawableRes
    public static final int auialliance_go_shop_bg = 2131230843;
    @DrawableRes
    public static final int auialliance_group_add_member = 2131230844;
    @DrawableRes
    public static final int auialliance_group_control_icon = 2131230845;
    @DrawableRes
    public static final int auialliance_group_control_invite_code_icon = 2131230846;
    /**
     * In paired state names, not_selected comes first: the none pair holds 2131230847 and
     * 2131230848 because 'n' sorts before 's'. The owner_and_administrator pairs that follow show
     * the same pattern at 2131230849/2131230850 and 2131230851/2131230852.
     */
    @DrawableRes
    public static final int auialliance_group_control_none_not_selected_icon = 2131230847;
    @DrawableRes
    public static final int auialliance_group_control_none_selected_icon = 2131230848;
    @DrawableRes
    public static final int auialliance_group_control_owner_and_administrator_not_selected_icon = 2131230849;
    @DrawableRes
    public static final int auialliance_group_control_owner_and_administrator_selected_icon = 2131230850;
    @DrawableRes
    public static final int auialliance_group_control_owner_and_administrator_star_not_selected_icon = 2131230851;
    @DrawableRes
    public static final int auialliance_group_control_owner_and_administrator_star_selected_icon = 2131230852;
    @DrawableRes
    public static final int auialliance_group_delete_member = 2131230853;
    @DrawableRes
    public static final int auialliance_group_desc_bg = 2131230854;
    @DrawableRes
    public static final int auialliance_group_member_delete_cancel = 2131230855;
    @DrawableRes
    public static final int auialliance_group_member_list_add_friend = 2131230856;
    @DrawableRes
    public static final int auialliance_group_name_edit = 2131230857;
    @DrawableRes
    public static final int auialliance_group_overview_member_size_icon = 2131230858;
    @DrawableRes
    public static final int auialliance_group_overview_used_space_icon = 2131230859;
    @DrawableRes
    public static final int auialliance_group_overview_validity_period_icon = 2131230860;
    @DrawableRes
    public static final int auialliance_group_record_all = 2131230861;
    @DrawableRes
    public static final int auialliance_group_record_folder = 2131230862;
    @DrawableRes
    public static final int auialliance_group_record_link = 2131230863;
    @DrawableRes
    public static final int auialliance_group_record_photo = 2131230864;
    @DrawableRes
    public static final int auialliance_group_setting_member_add_icon = 2131230865;
    @DrawableRes
    public static final int auialliance_group_setting_member_delete_icon = 2131230866;
    @DrawableRes
    public static final int auialliance_hello = 2131230867;
    @DrawableRes
    public static final int auialliance_icon_bought_resource = 2131230868;
    @DrawableRes
    public static final int auialliance_icon_has_new_msg = 2131230869;
    @DrawableRes
    public static final int auialliance_icon_vest_add = 2131230870;
    @DrawableRes
    public static final int auialliance_list_bottom_bg = 2131230871;
    @DrawableRes
    public static final int auialliance_manage_default_avatar = 2131230872;
    @DrawableRes
    public static final int auialliance_open_type_green_bg = 2131230873;
    @DrawableRes
    public static final int auialliance_private_type_purple_bg = 2131230874;
    @DrawableRes
    public static final int auialliance_qr_code_bg = 2131230875;
    @DrawableRes
    public static final int auialliance_qr_code_info_bg = 2131230876;
    @DrawableRes
    public static final int auialliance_scan_to_join_icon = 2131230877;
    @DrawableRes
    public static final int auialliance_tab_alliance_selected = 2131230878;
    /**
     * selector sorts between selected and unselected because 'e' precedes 'o' at the seventh
     * letter, so auialliance_tab_alliance_selected, _selector and _unselected hold 2131230878,
     * 2131230879 and 2131230880. The tab_mine trio below repeats the pattern at 2131230881 to
     * 2131230883.
     */
    @DrawableRes
    public static final int auialliance_tab_alliance_selector = 2131230879;
    @DrawableRes
    public static final int auialliance_tab_alliance_unselected = 2131230880;
    @DrawableRes
    public static final int auialliance_tab_mine_selected = 2131230881;
    @DrawableRes
    public static final int auialliance_tab_mine_selector = 2131230882;
    @DrawableRes
    public static final int auialliance_tab_mine_unselected = 2131230883;
    /**
     * Last value of this run, 2131230884. The next field holds 2131231057, so none of the 172
     * integers strictly between them has a field in this class. Code that maps ids back to names
     * must not assume that every integer in the overall span has an entry.
     */
    @DrawableRes
    public static final int auialliance_welcome_for_old_bg = 2131230884;
    /**
     * Restarts at 2131231057. A range test such as id >= abc_ab_share_pack_mtrl_alpha && id <=
     * zxl_flashlight_selector would also accept the 172 unnamed values before this line, plus the
     * smaller gaps further down. Membership can only be checked against the named fields
     * themselves.
     */
    @DrawableRes
    public static final int auicore_add_black_icon = 2131231057;
    @DrawableRes
    public static final int auicore_add_white_icon = 2131231058;
    @DrawableRes
    public static final int auicore_ai_replay_icon = 2131231059;
    @DrawableRes
    public static final int auicore_app_name_icon = 2131231060;
    @DrawableRes
    public static final int auicore_arrow_down_gray = 2131231061;
    @DrawableRes
    public static final int auicore_arrow_join_white = 2131231062;
    @DrawableRes
    public static final int auicore_arrow_selector = 2131231063;
    @DrawableRes
    public static final int auicore_back_arrow_white = 2131231064;
    @DrawableRes
    public static final int auicore_bar_arrows_left_black = 2131231065;
    @DrawableRes
    public static final int auicore_bar_arrows_left_white = 2131231066;
    @DrawableRes
    public static final int auicore_bar_drawable_placeholder = 2131231067;
    @DrawableRes
    public static final int auicore_bg_common_item = 2131231068;
    @DrawableRes
    public static final int auicore_black_right_arrow = 2131231069;
    @DrawableRes
    public static final int auicore_bottom_dialog_bg = 2131231070;
    @DrawableRes
    public static final int auicore_bottom_radius_10_white_bg = 2131231071;
    @DrawableRes
    public static final int auicore_btn_bg_selector = 2131231072;
    @DrawableRes
    public static final int auicore_center_dialog_bg = 2131231073;
    @DrawableRes
    public static final int auicore_chat_back_btn_pressed_bg = 2131231074;
    /**
     * The underscore decides order again: auicore_check_box_item_is_selected holds 2131231075 and
     * auicore_checkbox holds 2131231076, since '_' (95) sorts before 'b' (98).
     */
    @DrawableRes
    public static final int auicore_check_box_item_is_selected = 2131231075;
    /**
     * A name that is a prefix of another sorts first, so auicore_checkbox at 2131231076 precedes
     * auicore_checkbox_hook at 2131231077 and every longer auicore_checkbox_ name after it.
     */
    @DrawableRes
    public static final int auicore_checkbox = 2131231076;
    @DrawableRes
    public static final int auicore_checkbox_hook = 2131231077;
    @DrawableRes
    public static final int auicore_checkbox_ring_checked = 2131231078;
    @DrawableRes
    public static final int auicore_checkbox_ring_disable = 2131231079;
    @DrawableRes
    public static final int auicore_checkbox_ring_unchecked = 2131231080;
    @DrawableRes
    public static final int auicore_checkbox_round_checked = 2131231081;
    @DrawableRes
    public static final int auicore_checkbox_round_checked_unenable = 2131231082;
    @DrawableRes
    public static final int auicore_checkbox_round_selector = 2131231083;
    @DrawableRes
    public static final int auicore_checkbox_round_semi_checked = 2131231084;
    @DrawableRes
    public static final int auicore_checkbox_round_unchecked = 2131231085;
    @DrawableRes
    public static final int auicore_checkbox_round_unchecked_unenable = 2131231086;
    @DrawableRes
    public static final int auicore_checkbox_single_checked_disable = 2131231087;
    @DrawableRes
    public static final int auicore_checkbox_single_checked_enable = 2131231088;
    @DrawableRes
    public static final int auicore_checkbox_single_selector = 2131231089;
    @DrawableRes
    public static final int auicore_checkbox_single_unchecked_disable = 2131231090;
    @DrawableRes
    public static final int auicore_checkbox_single_unchecked_enable = 2131231091;
    @DrawableRes
    public static final int auicore_checkbox_with_semi = 2131231092;
    @DrawableRes
    public static final int auicore_circle_gray_bg = 2131231093;
    @DrawableRes
    public static final int auicore_close_black = 2131231094;
    @DrawableRes
    public static final int auicore_collect_icon = 2131231095;
    @DrawableRes
    public static final int auicore_common_btn_pressed_bg = 2131231096;
    @DrawableRes
    public static final int auicore_common_edit_cursor = 2131231097;
    @DrawableRes
    public static final int auicore_common_search_bg = 2131231098;
    @DrawableRes
    public static final int auicore_common_state_bg = 2131231099;
    @DrawableRes
    public static final int auicore_common_toast_bg = 2131231100;
    @DrawableRes
    public static final int auicore_dash_line = 2131231101;
    @DrawableRes
    public static final int auicore_dash_radius_16_gray_bg = 2131231102;
    @DrawableRes
    public static final int auicore_dash_radius_8_gray_bg = 2131231103;
    /**
     * The default_ avatar and cover entries run from 2131231104 through 2131231109. Both
     * _with_stroke variants sit directly after their plain names, at 2131231107 and 2131231109,
     * because a shorter name that is a prefix of a longer one comes first.
     */
    @DrawableRes
    public static final int auicore_default_alliance_avatar = 2131231104;
    @DrawableRes
    public static final int auicore_default_alliance_cover = 2131231105;
    @DrawableRes
    public static final int auicore_default_group_avatar = 2131231106;
    @DrawableRes
    public static final int auicore_default_group_avatar_with_stroke = 2131231107;
    @DrawableRes
    public static final int auicore_default_user_avatar = 2131231108;
    @DrawableRes
    public static final int auicore_default_user_avatar_with_stroke = 2131231109;
    @DrawableRes
    public static final int auicore_dialog_input_bg = 2131231110;
    @DrawableRes
    public static final int auicore_dislike_normal = 2131231111;
    @DrawableRes
    public static final int auicore_dislike_selected = 2131231112;
    /**
     * Here selector follows selected, giving auicore_dislike_normal, _selected and _selector the
     * values 2131231111, 2131231112 and 2131231113. The like trio further down matches this at
     * 2131231194 to 2131231196.
     */
    @DrawableRes
    public static final int auicore_dislike_selector = 2131231113;
    @DrawableRes
    public static final int auicore_drawer_main = 2131231114;
    @DrawableRes
    public static final int auicore_drawer_server = 2131231115;
    @DrawableRes
    public static final int auicore_drawer_setting = 2131231116;
    @DrawableRes
    public static final int auicore_empty_group_list = 2131231117;
    @DrawableRes
    public static final int auicore_empty_icon = 2131231118;
    @DrawableRes
    public static final int auicore_empty_no_group_notice = 2131231119;
    @DrawableRes
    public static final int auicore_empty_no_secretary_notice = 2131231120;
    @DrawableRes
    public static final int auicore_expand_icon = 2131231121;
    @DrawableRes
    public static final int auicore_group_administrator_icon_bg = 2131231122;
    @DrawableRes
    public static final int auicore_group_friend_add_icon = 2131231123;
    @DrawableRes
    public static final int auicore_group_friend_icon_bg = 2131231124;
    @DrawableRes
    public static final int auicore_group_member_list_blue_icon = 2131231125;
    @DrawableRes
    public static final int auicore_group_member_list_gray7_icon = 2131231126;
    @DrawableRes
    public static final int auicore_group_member_list_icon = 2131231127;
    @DrawableRes
    public static final int auicore_group_owner_icon_bg = 2131231128;
    @DrawableRes
    public static final int auicore_group_setting_group_admin_icon_bg = 2131231129;
    @DrawableRes
    public static final int auicore_group_setting_group_owner_icon_bg = 2131231130;
    @DrawableRes
    public static final int auicore_group_vip = 2131231131;
    @DrawableRes
    public static final int auicore_help_gray_icon = 2131231132;
    @DrawableRes
    public static final int auicore_help_icon = 2131231133;
    @DrawableRes
    public static final int auicore_home_drawer_icon = 2131231134;
    @DrawableRes
    public static final int auicore_horizon_dotted_line = 2131231135;
    /**
     * The auicore_icon_ names begin at 2131231136 and continue to
     * auicore_icon_user_setting_disable at 2131231187. auicore_identity_setting_icon comes next at
     * 2131231188, because after the shared 'i' the letter 'c' sorts before 'd'.
     */
    @DrawableRes
    public static final int auicore_icon_add_blue = 2131231136;
    @DrawableRes
    public static final int auicore_icon_add_frd = 2131231137;
    @DrawableRes
    public static final int auicore_icon_add_frd_disable = 2131231138;
    @DrawableRes
    public static final int auicore_icon_akey_club = 2131231139;
    @DrawableRes
    public static final int auicore_icon_app = 2131231140;
    @DrawableRes
    public static final int auicore_icon_arrow_down = 2131231141;
    @DrawableRes
    public static final int auicore_icon_arrow_right = 2131231142;
    @DrawableRes
    public static final int auicore_icon_arrow_up = 2131231143;
    @DrawableRes
    public static final int auicore_icon_avatar_add = 2131231144;
    @DrawableRes
    public static final int auicore_icon_avatar_edit = 2131231145;
    @DrawableRes
    public static final int auicore_icon_avatar_error = 2131231146;
    @DrawableRes
    public static final int auicore_icon_avatar_loading = 2131231147;
    @DrawableRes
    public static final int auicore_icon_base_info = 2131231148;
    @DrawableRes
    public static final int auicore_icon_blacklist = 2131231149;
    @DrawableRes
    public static final int auicore_icon_blue_right_arrow = 2131231150;
    @DrawableRes
    public static final int auicore_icon_blue_tick = 2131231151;
    @DrawableRes
    public static final int auicore_icon_change_owner = 2131231152;
    @DrawableRes
    public static final int auicore_icon_clear = 2131231153;
    @DrawableRes
    public static final int auicore_icon_clear_black = 2131231154;
    @DrawableRes
    public static final int auicore_icon_clear_white = 2131231155;
    @DrawableRes
    public static final int auicore_icon_click_to_gray = 2131231156;
    @DrawableRes
    public static final int auicore_icon_copy = 2131231157;
    @DrawableRes
    public static final int auicore_icon_cover_edit = 2131231158;
    @DrawableRes
    public static final int auicore_icon_cover_error = 2131231159;
    @DrawableRes
    public static final int auicore_icon_edit = 2131231160;
    @DrawableRes
    public static final int auicore_icon_filter = 2131231161;
    @DrawableRes
    public static final int auicore_icon_filter_unselected = 2131231162;
    @DrawableRes
    public static final int auicore_icon_frd_permission = 2131231163;
    @DrawableRes
    public static final int auicore_icon_gray_shield = 2131231164;
    @DrawableRes
    public static final int auicore_icon_green_shield = 2131231165;
    @DrawableRes
    public static final int auicore_icon_group_announce = 2131231166;
    @DrawableRes
    public static final int auicore_icon_image_placeholder = 2131231167;
    @DrawableRes
    public static final int auicore_icon_info_blue = 2131231168;
    @DrawableRes
    public static final int auicore_icon_introduction = 2131231169;
    @DrawableRes
    public static final int auicore_icon_label = 2131231170;
    @DrawableRes
    public static final int auicore_icon_leave = 2131231171;
    @DrawableRes
    public static final int auicore_icon_link_black = 2131231172;
    @DrawableRes
    public static final int auicore_icon_loading = 2131231173;
    @DrawableRes
    public static final int auicore_icon_org_setting = 2131231174;
    @DrawableRes
    public static final int auicore_icon_plus = 2131231175;
    @DrawableRes
    public static final int auicore_icon_qrcode_blue = 2131231176;
    @DrawableRes
    public static final int auicore_icon_red_close = 2131231177;
    @DrawableRes
    public static final int auicore_icon_reduce = 2131231178;
    @DrawableRes
    public static final int auicore_icon_reduce_black = 2131231179;
    /**
     * The prefix rule shows in three steps: auicore_icon_reduce, _reduce_black and
     * _reduce_black_disable hold 2131231178, 2131231179 and 2131231180, each name extending the
     * one before it.
     */
    @DrawableRes
    public static final int auicore_icon_reduce_black_disable = 2131231180;
    @DrawableRes
    public static final int auicore_icon_refresh = 2131231181;
    @DrawableRes
    public static final int auicore_icon_robot = 2131231182;
    @DrawableRes
    public static final int auicore_icon_setting = 2131231183;
    @DrawableRes
    public static final int auicore_icon_setting_blue = 2131231184;
    @DrawableRes
    public static final int auicore_icon_trash = 2131231185;
    @DrawableRes
    public static final int auicore_icon_user_setting = 2131231186;
    @DrawableRes
    public static final int auicore_icon_user_setting_disable = 2131231187;
    @DrawableRes
    public static final int auicore_identity_setting_icon = 2131231188;
    @DrawableRes
    public static final int auicore_image_loading = 2131231189;
    @DrawableRes
    public static final int auicore_image_placeholder = 2131231190;
    @DrawableRes
    public static final int auicore_image_rotate = 2131231191;
    @DrawableRes
    public static final int auicore_input_cursor = 2131231192;
    @DrawableRes
    public static final int auicore_invite_code_copy_icon = 2131231193;
    @DrawableRes
    public static final int auicore_like_normal = 2131231194;
    @DrawableRes
    public static final int auicore_like_selected = 2131231195;
    @DrawableRes
    public static final int auicore_like_selector = 2131231196;
    @DrawableRes
    public static final int auicore_lock_gray = 2131231197;
    @DrawableRes
    public static final int auicore_lock_white = 2131231198;
    @DrawableRes
    public static final int auicore_main_drawer_add_org = 2131231199;
    @DrawableRes
    public static final int auicore_message_choose_round_bg = 2131231200;
    @DrawableRes
    public static final int auicore_message_connect_state_view_bg = 2131231201;
    @DrawableRes
    public static final int auicore_message_edit_edit = 2131231202;
    @DrawableRes
    public static final int auicore_message_item_image_bg = 2131231203;
    @DrawableRes
    public static final int auicore_message_item_reset_bg = 2131231204;
    @DrawableRes
    public static final int auicore_message_notice_tip_view_bg = 2131231205;
    @DrawableRes
    public static final int auicore_message_reply_edit = 2131231206;
    @DrawableRes
    public static final int auicore_message_send_progress = 2131231207;
    @DrawableRes
    public static final int auicore_more_hor = 2131231208;
    @DrawableRes
    public static final int auicore_more_vertical = 2131231209;
    @DrawableRes
    public static final int auicore_more_vertical_black = 2131231210;
    @DrawableRes
    public static final int auicore_no_member_icon = 2131231211;
    @DrawableRes
    public static final int auicore_no_search_result_bg = 2131231212;
    @DrawableRes
    public static final int auicore_org_arrow = 2131231213;
    @DrawableRes
    public static final int auicore_org_icon_selected = 2131231214;
    @DrawableRes
    public static final int auicore_org_icon_selector = 2131231215;
    @DrawableRes
    public static final int auicore_org_icon_unselected = 2131231216;
    @DrawableRes
    public static final int auicore_org_manager_arrow = 2131231217;
    @DrawableRes
    public static final int auicore_org_unread_tip = 2131231218;
    @DrawableRes
    public static final int auicore_overdue_view_bg = 2131231219;
    @DrawableRes
    public static final int auicore_placeholder_empty = 2131231220;
    @DrawableRes
    public static final int auicore_pop_menu_divider = 2131231221;
    @DrawableRes
    public static final int auicore_popup_bg = 2131231222;
    @DrawableRes
    public static final int auicore_prevent_fraud_tip_view_bg = 2131231223;
    @DrawableRes
    public static final int auicore_pro_icon = 2131231224;
    @DrawableRes
    public static final int auicore_profile_common_bg = 2131231225;
    @DrawableRes
    public static final int auicore_profile_cover_bg = 2131231226;
    @DrawableRes
    public static final int auicore_profile_top_bg = 2131231227;
    @DrawableRes
    public static final int auicore_progressbar_bg = 2131231228;
    @DrawableRes
    public static final int auicore_qr_download_icon = 2131231229;
    @DrawableRes
    public static final int auicore_qr_icon_bg = 2131231230;
    /**
     * The auicore_radius_ names run from 2131231231 to 2131231279. Their sizes sort as text, so
     * radius_12, radius_16, radius_20 and radius_32 come in numeric order only because their first
     * digits happen to rise, as the radius_40 and radius_4 entries below show.
     */
    @DrawableRes
    public static final int auicore_radius_12_ak_blue_bg = 2131231231;
    @DrawableRes
    public static final int auicore_radius_12_blue_bg = 2131231232;
    @DrawableRes
    public static final int auicore_radius_12_gray_bg = 2131231233;
    @DrawableRes
    public static final int auicore_radius_12_gray_frame = 2131231234;
    @DrawableRes
    public static final int auicore_radius_12_orange1_bg = 2131231235;
    @DrawableRes
    public static final int auicore_radius_12_white_bg = 2131231236;
    @DrawableRes
    public static final int auicore_radius_12_white_bottom_bg = 2131231237;
    /**
     * '5' (code 53) sorts before 'g' (code 103), so auicore_radius_12_width_1_5_blue_bg takes
     * 2131231238 and auicore_radius_12_width_1_gray_bg takes 2131231239, although width_1 alone
     * might be expected to come first.
     */
    @DrawableRes
    public static final int auicore_radius_12_width_1_5_blue_bg = 2131231238;
    @DrawableRes
    public static final int auicore_radius_12_width_1_gray_bg = 2131231239;
    @DrawableRes
    public static final int auicore_radius_12_width_2_blue_bg = 2131231240;
    @DrawableRes
    public static final int auicore_radius_12_width_2_gray_bg = 2131231241;
    @DrawableRes
    public static final int auicore_radius_12_width_4_blue_bg = 2131231242;
    @DrawableRes
    public static final int auicore_radius_12_width_4_gray_bg = 2131231243;
    @DrawableRes
    public static final int auicore_radius_16_gray_bg = 2131231244;
    @DrawableRes
    public static final int auicore_radius_16_white_bg = 2131231245;
    @DrawableRes
    public static final int auicore_radius_20_blue_bg = 2131231246;
    @DrawableRes
    public static final int auicore_radius_20_white_bg = 2131231247;
    @DrawableRes
    public static final int auicore_radius_32_ak_blue_bg = 2131231248;
    @DrawableRes
    public static final int auicore_radius_32_black_bg = 2131231249;
    @DrawableRes
    public static final int auicore_radius_32_blue_bg = 2131231250;
    @DrawableRes
    public static final int auicore_radius_32_gray2_bg = 2131231251;
    @DrawableRes
    public static final int auicore_radius_32_gray_bg = 2131231252;
    @DrawableRes
    public static final int auicore_radius_32_green1_bg = 2131231253;
    @DrawableRes
    public static final int auicore_radius_32_green_bg = 2131231254;
    @DrawableRes
    public static final int auicore_radius_32_orange1_bg = 2131231255;
    @DrawableRes
    public static final int auicore_radius_32_orange_bg = 2131231256;
    @DrawableRes
    public static final int auicore_radius_32_purple1_bg = 2131231257;
    @DrawableRes
    public static final int auicore_radius_32_red_bg = 2131231258;
    @DrawableRes
    public static final int auicore_radius_32_white_bg = 2131231259;
    @DrawableRes
    public static final int auicore_radius_32_width_1_gray_bg = 2131231260;
    @DrawableRes
    public static final int auicore_radius_32_width_1_white_bg = 2131231261;
    /**
     * radius_40 sorts before radius_4_: after the shared '4', the digit '0' (code 48) precedes '_'
     * (code 95). So auicore_radius_40_white_bg holds 2131231262, two below
     * auicore_radius_4_blue_bg at 2131231264, and the radius_6 and radius_8 names follow after
     * those.
     */
    @DrawableRes
    public static final int auicore_radius_40_white_bg = 2131231262;
    @DrawableRes
    public static final int auicore_radius_40_width_2_gray_bg = 2131231263;
    /**
     * As a check of that rule, this field holds 2131231264 against 2131231262 for radius_40. Under
     * numeric sorting the two would swap places.
     */
    @DrawableRes
    public static final int auicore_radius_4_blue_bg = 2131231264;
    @DrawableRes
    public static final int auicore_radius_4_gray_bg = 2131231265;
    @DrawableRes
    public static final int auicore_radius_6_ak_blue_bg = 2131231266;
    @DrawableRes
    public static final int auicore_radius_6_blue_bg = 2131231267;
    @DrawableRes
    public static final int auicore_radius_6_gray_bg = 2131231268;
    @DrawableRes
    public static final int auicore_radius_6_white_bg = 2131231269;
    @DrawableRes
    public static final int auicore_radius_6_width_gray_2_white_bg = 2131231270;
    @DrawableRes
    public static final int auicore_radius_8_ak_blue_bg = 2131231271;
    @DrawableRes
    public static final int auicore_radius_8_blue_bg = 2131231272;
    @DrawableRes
    public static final int auicore_radius_8_gray_bg = 2131231273;
    @DrawableRes
    public static final int auicore_radius_8_gray_frame = 2131231274;
    @DrawableRes
    public static final int auicore_radius_8_red1_bg = 2131231275;
    @DrawableRes
    public static final int auicore_radius_8_white_bg = 2131231276;
    @DrawableRes
    public static final int auicore_radius_8_width_1_gray_bg = 2131231277;
    @DrawableRes
    public static final int auicore_radius_8_width_2_gray_bg = 2131231278;
    @DrawableRes
    public static final int auicore_radius_8_width_2_red_bg = 2131231279;
    @DrawableRes
    public static final int auicore_red_dot_bg = 2131231280;
    @DrawableRes
    public static final int auicore_red_warn_icon = 2131231281;
    @DrawableRes
    public static final int auicore_right_blue_icon = 2131231282;
    @DrawableRes
    public static final int auicore_scan_icon = 2131231283;
    @DrawableRes
    public static final int auicore_scan_icon_gray = 2131231284;
    @DrawableRes
    public static final int auicore_search_all = 2131231285;
    @DrawableRes
    public static final int auicore_search_black_icon = 2131231286;
    @DrawableRes
    public static final int auicore_search_c2c = 2131231287;
    @DrawableRes
    public static final int auicore_search_empty_tip_icon = 2131231288;
    @DrawableRes
    public static final int auicore_search_file = 2131231289;
    @DrawableRes
    public static final int auicore_search_group = 2131231290;
    @DrawableRes
    public static final int auicore_search_icon = 2131231291;
    @DrawableRes
    public static final int auicore_search_message = 2131231292;
    @DrawableRes
    public static final int auicore_search_no_media = 2131231293;
    @DrawableRes
    public static final int auicore_search_no_result = 2131231294;
    @DrawableRes
    public static final int auicore_search_tip_icon = 2131231295;
    @DrawableRes
    public static final int auicore_security = 2131231296;
    @DrawableRes
    public static final int auicore_security_white = 2131231297;
    @DrawableRes
    public static final int auicore_selected_delete_icon = 2131231298;
    @DrawableRes
    public static final int auicore_shape_base_popup_with_shadow = 2131231299;
    @DrawableRes
    public static final int auicore_shape_thumb = 2131231300;
    @DrawableRes
    public static final int auicore_smart_assistant_icon = 2131231301;
    @DrawableRes
    public static final int auicore_stroke_gray_bg = 2131231302;
    @DrawableRes
    public static final int auicore_stroke_gray_content_gray_bg = 2131231303;
    @DrawableRes
    public static final int auicore_system_notify_icon = 2131231304;
    @DrawableRes
    public static final int auicore_tab_indicator_line = 2131231305;
    @DrawableRes
    public static final int auicore_title_bar_back_black = 2131231306;
    @DrawableRes
    public static final int auicore_title_bar_c2c_profile_more = 2131231307;
    @DrawableRes
    public static final int auicore_title_bar_more = 2131231308;
    @DrawableRes
    public static final int auicore_title_bar_org_unread_tip = 2131231309;
    @DrawableRes
    public static final int auicore_title_bar_right_back_blue = 2131231310;
    @DrawableRes
    public static final int auicore_toast_green_tick = 2131231311;
    @DrawableRes
    public static final int auicore_toast_red_cross = 2131231312;
    @DrawableRes
    public static final int auicore_toast_white_lock = 2131231313;
    @DrawableRes
    public static final int auicore_toast_yellow_exclamation_mark = 2131231314;
    @DrawableRes
    public static final int auicore_top_radius_16_white_bg = 2131231315;
    @DrawableRes
    public static final int auicore_top_toast_view_bg = 2131231316;
    @DrawableRes
    public static final int auicore_transparent_bg = 2131231317;
    @DrawableRes
    public static final int auicore_triangle_up_red_8 = 2131231318;
    @DrawableRes
    public static final int auicore_triangle_up_white_8 = 2131231319;
    @DrawableRes
    public static final int auicore_union_friend_qr_code = 2131231320;
    @DrawableRes
    public static final int auicore_union_group_manager_union_member = 2131231321;
    @DrawableRes
    public static final int auicore_union_group_manager_union_member_admin = 2131231322;
    @DrawableRes
    public static final int auicore_union_group_manager_union_owner = 2131231323;
    @DrawableRes
    public static final int auicore_union_proup_member_manager = 2131231324;
    @DrawableRes
    public static final int auicore_union_switch_identity = 2131231325;
    @DrawableRes
    public static final int auicore_union_tips_close_icon = 2131231326;
    @DrawableRes
    public static final int auicore_union_tips_icon = 2131231327;
    @DrawableRes
    public static final int auicore_union_tips_warn_icon = 2131231328;
    @DrawableRes
    public static final int auicore_unoin_manager_setting = 2131231329;
    @DrawableRes
    public static final int auicore_unoin_mine_icon = 2131231330;
    @DrawableRes
    public static final int auicore_unplay_bg = 2131231331;
    @DrawableRes
    public static final int auicore_unread_text_bg = 2131231332;
    @DrawableRes
    public static final int auicore_utils_toast_bg = 2131231333;
    @DrawableRes
    public static final int auicore_video_loading = 2131231334;
    /**
     * auicore_white_warn_icon, at 2131231335, closes the auicore_ names.
     * auigroup_address_book_black_list_empty follows at 2131231338, so no field in this class
     * holds 2131231336 or 2131231337.
     */
    @DrawableRes
    public static final int auicore_white_warn_icon = 2131231335;
    /**
     * First auigroup_ entry. The auigroup_ names run without a break from here at 2131231338 to
     * auigroup_template_type_yunying at 2131231348.
     */
    @DrawableRes
    public static final int auigroup_address_book_black_list_empty = 2131231338;
    @DrawableRes
    public static final int auigroup_admin_ring_bg = 2131231339;
    @DrawableRes
    public static final int auigroup_audit_empty = 2131231340;
    @DrawableRes
    public static final int auigroup_create_disable_icon = 2131231341;
    @DrawableRes
    public static final int auigroup_create_icon = 2131231342;
    @DrawableRes
    public static final int auigroup_group_owner_qr_bg = 2131231343;
    @DrawableRes
    public static final int auigroup_icon_qrcode = 2131231344;
    @DrawableRes
    public static final int auigroup_set_owner_bg = 2131231345;
    @DrawableRes
    public static final int auigroup_template_type_bangong = 2131231346;
    @DrawableRes
    public static final int auigroup_template_type_changliao = 2131231347;
    @DrawableRes
    public static final int auigroup_template_type_yunying = 2131231348;
    /**
     * auimain_icon_switch_org_role sits alone at 2131231350, with no field holding 2131231349, and
     * the next auimain_ name jumps to 2131231363. Even fields that share one prefix are not
     * guaranteed to be adjacent in value.
     */
    @DrawableRes
    public static final int auimain_icon_switch_org_role = 2131231350;
    /**
     * Resumes at 2131231363, thirteen above the previous field's 2131231350. The
     * auimain_main_menu_ trio takes 2131231363 to 2131231365.
     */
    @DrawableRes
    public static final int auimain_main_menu_add_friend = 2131231363;
    @DrawableRes
    public static final int auimain_main_menu_create_group = 2131231364;
    @DrawableRes
    public static final int auimain_main_menu_search_group = 2131231365;
    /**
     * auimain_spalsh_icon at 2131231366 ends the auimain_ names; the auimine_ run then starts at
     * 2131231376, ten higher.
     */
    @DrawableRes
    public static final int auimain_spalsh_icon = 2131231366;
    /**
     * The auimine_ ids fill 2131231376 through 2131231383 without a gap; center_passworded
     * precedes center_unpassworded because 'p' sorts before 'u'.
     */
    @DrawableRes
    public static final int auimine_center_passworded = 2131231376;
    @DrawableRes
    public static final int auimine_center_unpassworded = 2131231377;
    @DrawableRes
    public static final int auimine_icon_edit = 2131231378;
    @DrawableRes
    public static final int auimine_icon_info = 2131231379;
    @DrawableRes
    public static final int auimine_icon_new = 2131231380;
    @DrawableRes
    public static final int auimine_icon_security = 2131231381;
    @DrawableRes
    public static final int auimine_icon_setting = 2131231382;
    @DrawableRes
    public static final int auimine_update_top_bg = 2131231383;
    /**
     * avd_hide_password at 2131231392 follows auimine_update_top_bg at 2131231383, a step of nine;
     * avd_show_password takes the next value, 2131231393.
     */
    @DrawableRes
    public static final int avd_hide_password = 2131231392;
    @DrawableRes
    public static final int avd_show_password = 2131231393;
    /**
     * The btn_ names fill 2131231394 to 2131231401. In each checkbox and radio group the plain
     * state name comes before its longer _animation form, because it is a prefix of that form or
     * sorts earlier by letter.
     */
    @DrawableRes
    public static final int btn_checkbox_checked_mtrl = 2131231394;
    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231395;
    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl = 2131231396;
    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231397;
    @DrawableRes
    public static final int btn_radio_off_mtrl = 2131231398;
    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231399;
    @DrawableRes
    public static final int btn_radio_on_mtrl = 2131231400;
    @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231401;
    /**
     * button_radius_8_selector, at 2131231402, comes after every btn_ name because 'u' follows 't'
     * at the second letter. design_fab_background then starts at 2131231404, so no field holds
     * 2131231403.
     */
    @DrawableRes
    public static final int button_radius_8_selector = 2131231402;
    /**
     * The design_ names fill 2131231404 to 2131231408. design_ic_visibility precedes
     * design_ic_visibility_off because it is a prefix of that name.
     */
    @DrawableRes
    public static final int design_fab_background = 2131231404;
    @DrawableRes
    public static final int design_ic_visibility = 2131231405;
    @DrawableRes
    public static final int design_ic_visibility_off = 2131231406;
    @DrawableRes
    public static final int design_password_eye = 2131231407;
    @DrawableRes
    public static final int design_snackbar_background = 2131231408;
    @DrawableRes
    public static final int dialog_close = 2131231409;
    @DrawableRes
    public static final int et_code_bg = 2131231410;
    /**
     * The ic_ names start at 2131231414, four above the 2131231410 of et_code_bg. All of them
     * precede icon_video at 2131231425 because '_' (95) sorts before 'o' (111) at the third
     * letter.
     */
    @DrawableRes
    public static final int ic_check_white_18dp = 2131231414;
    @DrawableRes
    public static final int ic_clock_black_24dp = 2131231415;
    @DrawableRes
    public static final int ic_gif = 2131231416;
    @DrawableRes
    public static final int ic_keyboard_black_24dp = 2131231417;
    @DrawableRes
    public static final int ic_m3_chip_check = 2131231418;
    @DrawableRes
    public static final int ic_m3_chip_checked_circle = 2131231419;
    @DrawableRes
    public static final int ic_m3_chip_close = 2131231420;
    @DrawableRes
    public static final int ic_mtrl_checked_circle = 2131231421;
    @DrawableRes
    public static final int ic_mtrl_chip_checked_black = 2131231422;
    @DrawableRes
    public static final int ic_mtrl_chip_checked_circle = 2131231423;
    @DrawableRes
    public static final int ic_mtrl_chip_close_circle = 2131231424;
    @DrawableRes
    public static final int icon_video = 2131231425;
    @DrawableRes
    public static final int input_delete_ic = 2131231426;
    @DrawableRes
    public static final int load_progressbar = 2131231427;
    /**
     * m3_ names precede material_ ones because the digit '3' (51) sorts before 'a' (97).
     * m3_appbar_background holds 2131231428, and material_cursor_drawable, which comes after the
     * last m3_ entry, holds 2131231436.
     */
    @DrawableRes
    public static final int m3_appbar_background = 2131231428;
    @DrawableRes
    public static final int m3_popupmenu_background_overlay = 2131231429;
    @DrawableRes
    public static final int m3_radiobutton_ripple = 2131231430;
    @DrawableRes
    public static final int m3_selection_control_ripple = 2131231431;
    @DrawableRes
    public static final int m3_tabs_background = 2131231432;
    @DrawableRes
    public static final int m3_tabs_line_indicator = 2131231433;
    @DrawableRes
    public static final int m3_tabs_rounded_line_indicator = 2131231434;
    @DrawableRes
    public static final int m3_tabs_transparent_background = 2131231435;
    @DrawableRes
    public static final int material_cursor_drawable = 2131231436;
    @DrawableRes
    public static final int material_ic_calendar_black_24dp = 2131231437;
    @DrawableRes
    public static final int material_ic_clear_black_24dp = 2131231438;
    @DrawableRes
    public static final int material_ic_edit_black_24dp = 2131231439;
    @DrawableRes
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231440;
    @DrawableRes
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231441;
    @DrawableRes
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231442;
    @DrawableRes
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231443;
    @DrawableRes
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231444;
    @DrawableRes
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231445;
    /**
     * The media_ names take 2131231446 to 2131231450. media_send_button_bg precedes
     * media_send_button_bg_pressed by the prefix rule.
     */
    @DrawableRes
    public static final int media_send_bg = 2131231446;
    @DrawableRes
    public static final int media_send_button_bg = 2131231447;
    @DrawableRes
    public static final int media_send_button_bg_pressed = 2131231448;
    @DrawableRes
    public static final int media_send_button_default = 2131231449;
    @DrawableRes
    public static final int media_send_font_style = 2131231450;
    /**
     * The mtrl_ names fill 2131231451 to 2131231460, and navigation_empty_icon follows at
     * 2131231461 with no gap.
     */
    @DrawableRes
    public static final int mtrl_dialog_background = 2131231451;
    @DrawableRes
    public static final int mtrl_dropdown_arrow = 2131231452;
    @DrawableRes
    public static final int mtrl_ic_arrow_drop_down = 2131231453;
    @DrawableRes
    public static final int mtrl_ic_arrow_drop_up = 2131231454;
    @DrawableRes
    public static final int mtrl_ic_cancel = 2131231455;
    @DrawableRes
    public static final int mtrl_ic_error = 2131231456;
    @DrawableRes
    public static final int mtrl_navigation_bar_item_background = 2131231457;
    @DrawableRes
    public static final int mtrl_popupmenu_background = 2131231458;
    @DrawableRes
    public static final int mtrl_popupmenu_background_overlay = 2131231459;
    @DrawableRes
    public static final int mtrl_tabs_default_indicator = 2131231460;
    @DrawableRes
    public static final int navigation_empty_icon = 2131231461;
    /**
     * The notification_ names fill 2131231462 to 2131231472. bg, bg_low and its variants, then
     * bg_normal and its variant appear in letter order, with each shorter name before its
     * extensions.
     */
    @DrawableRes
    public static final int notification_action_background = 2131231462;
    @DrawableRes
    public static final int notification_bg = 2131231463;
    @DrawableRes
    public static final int notification_bg_low = 2131231464;
    @DrawableRes
    public static final int notification_bg_low_normal = 2131231465;
    @DrawableRes
    public static final int notification_bg_low_pressed = 2131231466;
    @DrawableRes
    public static final int notification_bg_normal = 2131231467;
    @DrawableRes
    public static final int notification_bg_normal_pressed = 2131231468;
    @DrawableRes
    public static final int notification_icon_background = 2131231469;
    @DrawableRes
    public static final int notification_template_icon_bg = 2131231470;
    @DrawableRes
    public static final int notification_template_icon_low_bg = 2131231471;
    @DrawableRes
    public static final int notification_tile_bg = 2131231472;
    /**
     * notify_panel_notification_icon_bg, at 2131231473, follows every notification_ name: the two
     * prefixes share 'notif', and then 'i' (105) precedes 'y' (121).
     */
    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 2131231473;
    /**
     * The pe_ names take 2131231474 to 2131231484. In the draw_line and mosaic pairs, checked
     * precedes unchecked because 'c' sorts before 'u', giving 2131231476/2131231477 and
     * 2131231478/2131231479.
     */
    @DrawableRes
    public static final int pe_bin = 2131231474;
    @DrawableRes
    public static final int pe_clip = 2131231475;
    @DrawableRes
    public static final int pe_draw_line_checked = 2131231476;
    @DrawableRes
    public static final int pe_draw_line_unchecked = 2131231477;
    @DrawableRes
    public static final int pe_mosaic_checked = 2131231478;
    @DrawableRes
    public static final int pe_mosaic_unchecked = 2131231479;
    @DrawableRes
    public static final int pe_retake = 2131231480;
    @DrawableRes
    public static final int pe_revoke = 2131231481;
    @DrawableRes
    public static final int pe_rotate = 2131231482;
    @DrawableRes
    public static final int pe_sticker = 2131231483;
    @DrawableRes
    public static final int pe_text = 2131231484;
    @DrawableRes
    public static final int progress_icon = 2131231485;
    @DrawableRes
    public static final int progress_small_holo = 2131231486;
    @DrawableRes
    public static final int push_pure_close = 2131231487;
    /**
     * The selector_ names run from 2131231488 to 2131231496. The seven selector_oval_ entries
     * follow their colour words in alphabetical order, black through yellow, at 2131231490 to
     * 2131231496.
     */
    @DrawableRes
    public static final int selector_draw_line = 2131231488;
    @DrawableRes
    public static final int selector_mosaic = 2131231489;
    @DrawableRes
    public static final int selector_oval_black = 2131231490;
    @DrawableRes
    public static final int selector_oval_blue = 2131231491;
    @DrawableRes
    public static final int selector_oval_green = 2131231492;
    @DrawableRes
    public static final int selector_oval_purple = 2131231493;
    @DrawableRes
    public static final int selector_oval_red = 2131231494;
    @DrawableRes
    public static final int selector_oval_white = 2131231495;
    @DrawableRes
    public static final int selector_oval_yellow = 2131231496;
    @DrawableRes
    public static final int shape_gray_all_bg = 2131231497;
    @DrawableRes
    public static final int shape_green_all_bg = 2131231498;
    /**
     * Each colour in the shape_solid_stroke_ block has a checked entry immediately followed by its
     * unchecked twin, for instance black at 2131231499 and 2131231500. That pairing comes only
     * from sorting, so code that switches between the two should name both fields rather than add
     * one to the checked id.
     */
    @DrawableRes
    public static final int shape_solid_stroke_black_checked = 2131231499;
    @DrawableRes
    public static final int shape_solid_stroke_black_unchecked = 2131231500;
    @DrawableRes
    public static final int shape_solid_stroke_blue_checked = 2131231501;
    @DrawableRes
    public static final int shape_solid_stroke_blue_unchecked = 2131231502;
    @DrawableRes
    public static final int shape_solid_stroke_green_checked = 2131231503;
    @DrawableRes
    public static final int shape_solid_stroke_green_unchecked = 2131231504;
    @DrawableRes
    public static final int shape_solid_stroke_purple_checked = 2131231505;
    @DrawableRes
    public static final int shape_solid_stroke_purple_unchecked = 2131231506;
    @DrawableRes
    public static final int shape_solid_stroke_red_checked = 2131231507;
    @DrawableRes
    public static final int shape_solid_stroke_red_unchecked = 2131231508;
    @DrawableRes
    public static final int shape_solid_stroke_white_checked = 2131231509;
    @DrawableRes
    public static final int shape_solid_stroke_white_unchecked = 2131231510;
    @DrawableRes
    public static final int shape_solid_stroke_yellow_checked = 2131231511;
    @DrawableRes
    public static final int shape_solid_stroke_yellow_unchecked = 2131231512;
    /**
     * spinner_16_ names precede spinner_48_ ones, and within each size inner sorts before outer,
     * so the four values run from 2131231513 to 2131231516.
     */
    @DrawableRes
    public static final int spinner_16_inner_holo = 2131231513;
    @DrawableRes
    public static final int spinner_16_outer_holo = 2131231514;
    @DrawableRes
    public static final int spinner_48_inner_holo = 2131231515;
    @DrawableRes
    public static final int spinner_48_outer_holo = 2131231516;
    @DrawableRes
    public static final int stat_sys_third_app_notify = 2131231517;
    @DrawableRes
    public static final int test_custom_background = 2131231518;
    @DrawableRes
    public static final int test_level_drawable = 2131231519;
    /**
     * The tips_ names error, finish and warning take 2131231520, 2131231521 and 2131231522, in
     * plain letter order.
     */
    @DrawableRes
    public static final int tips_error_ic = 2131231520;
    @DrawableRes
    public static final int tips_finish_ic = 2131231521;
    @DrawableRes
    public static final int tips_warning_ic = 2131231522;
    /**
     * The tooltip_ pair takes 2131231523 and 2131231524, dark before light, and vciv_paste_bg
     * follows at 2131231525.
     */
    @DrawableRes
    public static final int tooltip_frame_dark = 2131231523;
    @DrawableRes
    public static final int tooltip_frame_light = 2131231524;
    @DrawableRes
    public static final int vciv_paste_bg = 2131231525;
    /**
     * yd_a1 holds 2131231526, and the next value, 2131231527, belongs to yd_a10 rather than yd_a2.
     * The suffixes sort as text, so every yd_a1x name falls between yd_a1 and yd_a2.
     */
    @DrawableRes
    public static final int yd_a1 = 2131231526;
    @DrawableRes
    public static final int yd_a10 = 2131231527;
    @DrawableRes
    public static final int yd_a11 = 2131231528;
    @DrawableRes
    public static final int yd_a12 = 2131231529;
    @DrawableRes
    public static final int yd_a13 = 2131231530;
    @DrawableRes
    public static final int yd_a14 = 2131231531;
    @DrawableRes
    public static final int yd_a15 = 2131231532;
    @DrawableRes
    public static final int yd_a16 = 2131231533;
    @DrawableRes
    public static final int yd_a17 = 2131231534;

    @DrawableRes
    public static final int yd_a18 = 2131231535;
    @DrawableRes
    public static final int yd_a19 = 2131231536;
    /**
     * yd_a2 is 2131231537, directly after yd_a19 at 2131231536. Computing the nth name as yd_a1 +
     * (n - 1) would give 2131231527 for n = 2, which is yd_a10, so each entry must be referenced
     * by its own field.
     */
    @DrawableRes
    public static final int yd_a2 = 2131231537;
    @DrawableRes
    public static final int yd_a20 = 2131231538;
    @DrawableRes
    public static final int yd_a21 = 2131231539;
    @DrawableRes
    public static final int yd_a22 = 2131231540;
    @DrawableRes
    public static final int yd_a23 = 2131231541;
    @DrawableRes
    public static final int yd_a24 = 2131231542;
    @DrawableRes
    public static final int yd_a25 = 2131231543;
    @DrawableRes
    public static final int yd_a26 = 2131231544;
    @DrawableRes
    public static final int yd_a27 = 2131231545;

    /**
     * yd_a3, at 2131231546, likewise follows yd_a27 at 2131231545. From here yd_a3 through yd_a9
     * are adjacent, ending at 2131231552.
     */
    @DrawableRes
    public static final int yd_a3 = 2131231546;
    @DrawableRes
    public static final int yd_a4 = 2131231547;
    @DrawableRes
    public static final int yd_a5 = 2131231548;
    @DrawableRes
    public static final int yd_a6 = 2131231549;
    @DrawableRes
    public static final int yd_a7 = 2131231550;
    @DrawableRes
    public static final int yd_a8 = 2131231551;
    /**
     * A caller that needs the yd_a entries in suffix order has to list them explicitly, for
     * example in an int array written yd_a1, yd_a2, up to yd_a27. Walking them in ascending id
     * order instead visits 1, then 10 to 19, 2, 20 to 27, and finally 3 to 9.
     */
    @DrawableRes
    public static final int yd_a9 = 2131231552;
    /**
     * yd_captcha_anim_loading, at 2131231553, follows every yd_a name because 'c' sorts after 'a'.
     * The yd_ic_ pair and yd_rectangle continue the run to 2131231556.
     */
    @DrawableRes
    public static final int yd_captcha_anim_loading = 2131231553;
    @DrawableRes
    public static final int yd_ic_close = 2131231554;
    @DrawableRes
    public static final int yd_ic_error = 2131231555;
    @DrawableRes
    public static final int yd_rectangle = 2131231556;
    /**
     * ytx_icon_refresh, at 2131231557, comes after the yd_ names because 't' follows 'd' at the
     * second letter.
     */
    @DrawableRes
    public static final int ytx_icon_refresh = 2131231557;
    /**
     * The zxl_ trio closes the table at 2131231558 to 2131231560, with off before on before
     * selector in letter order.
     */
    @DrawableRes
    public static final int zxl_flashlight_off = 2131231558;
    @DrawableRes
    public static final int zxl_flashlight_on = 2131231559;
    /**
     * zxl_flashlight_selector holds 2131231560, the largest value in the table and the last field.
     * It stays below Integer.MAX_VALUE (2147483647), so every id here is a positive int. None is
     * 0, so a variable initialised to 0 can never be mistaken for one of these entries.
     */
    @DrawableRes
    public static final int zxl_flashlight_selector = 2131231560;

    /**
     * Private and empty because the class holds no instance state; code outside the class cannot
     * create an instance. Reading any constant field does not even initialise the class, since the
     * literal is copied into the reader at compile time.
     */
    private R$drawable() {
    }
}
