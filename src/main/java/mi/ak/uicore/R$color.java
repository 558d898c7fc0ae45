/*
 * Gives each named colour a fixed int identifier, laid out like an Android R colour table, so that
 * other code can look colours up by ID. Most fields take a literal at their declaration. That
 * makes them compile-time constants, and javac copies their values straight into every class that
 * reads them. Twenty-two fields are blank finals that get their value only in the static block.
 * Callers therefore read those from this class at run time, and the first such read starts class
 * initialization. No method reads or combines the fields, and the class holds no mutable state.
 */
package mi.ak.uicore;

/**
 * Keeps compilers and IDEs from flagging the many fields nothing references. SuppressWarnings has
 * source retention, so it has no effect on the compiled class or on run-time behaviour.
 */
@SuppressWarnings("unused")
public final class R$color {

    /**
     * Gives a day/night pair. SuccessText is 2131099737 and SuccessText_night is 2131099738, so
     * here the _night partner is exactly one greater. Both literals make these constant variables.
     * A caller compiled against SuccessText stores 2131099737 in its own bytecode, so changing the
     * number here does nothing for that caller until it is recompiled.
     */
    public static final int SuccessText = 2131099737;
    public static final int SuccessText_night = 2131099738;
    /**
     * Declared without a value, so it gets 2131099648 in the static block, one below
     * ErrorText_night's 2131099649. Because it is not a constant variable, it cannot serve as a
     * switch case label or an annotation value. Reading it makes the JVM initialize this class
     * first.
     */
    public static final int ErrorText;
    public static final int ErrorText_night = 2131099649;
    /**
     * Pairs 2131099751 with 2131099752, night again one above day. The spelling is the real
     * identifier, so callers must reference it exactly as written.
     */
    public static final int WariningText = 2131099751;
    public static final int WariningText_night = 2131099752;
    /**
     * Gold fills take four day/night pairs from 2131099650 to 2131099657. They follow straight on
     * from ErrorText_night at 2131099649. In this part of the table the numbers rise in ASCII
     * order of the names, not in declaration order.
     */
    public static final int FillGold1 = 2131099650;
    public static final int FillGold1_night = 2131099651;
    public static final int FillGold2 = 2131099652;
    public static final int FillGold2_night = 2131099653;
    public static final int FillGold6 = 2131099654;
    public static final int FillGold6_night = 2131099655;
    public static final int FillGold7 = 2131099656;
    public static final int FillGold7_night = 2131099657;
    /**
     * White text runs as four pairs from 2131099753 to 2131099760. WhiteText4_night's 2131099760
     * is the highest value among the capitalised names. The lowercase abc_ entries continue from
     * 2131099761.
     */
    public static final int WhiteText1 = 2131099753;
    public static final int WhiteText1_night = 2131099754;
    public static final int WhiteText2 = 2131099755;
    public static final int WhiteText2_night = 2131099756;
    /**
     * Blank final set to 2131099757 in the static block, while its night partner 2131099758 is a
     * literal. Callers of this pair therefore mix an inlined night value with a day value that is
     * read at run time.
     */
    public static final int WhiteText3;
    public static final int WhiteText3_night = 2131099758;
    public static final int WhiteText4 = 2131099759;
    public static final int WhiteText4_night = 2131099760;
    /**
     * Another blank final, assigned 2131099722 later. FillWhite1_night is 2131099723, so the pair
     * stays adjacent even though the day half is filled in by the static block.
     */
    public static final int FillWhite1;
    public static final int FillWhite1_night = 2131099723;
    /**
     * FillWhite2 is 2131099724 and its night partner 2131099725, both literals. They sit between
     * the two blank-final white fills, FillWhite1 at 2131099722 and FillWhite3 at 2131099726.
     */
    public static final int FillWhite2 = 2131099724;
    public static final int FillWhite2_night = 2131099725;
    public static final int FillWhite3;
    public static final int FillWhite3_night = 2131099727;
    /**
     * Primary fills span 2131099702 to 2131099713. FillPrimary4 at 2131099706 has no _night
     * partner, so FillPrimary5 follows it directly at 2131099707. Code that expects every Fill
     * name to have a _night twin would not find one for FillPrimary4.
     */
    public static final int FillPrimary1 = 2131099702;
    public static final int FillPrimary1_night = 2131099703;
    public static final int FillPrimary2 = 2131099704;
    public static final int FillPrimary2_night = 2131099705;
    public static final int FillPrimary4 = 2131099706;
    public static final int FillPrimary5 = 2131099707;
    public static final int FillPrimary5_night = 2131099708;
    /**
     * Blank final assigned 2131099709. The next two numbers go to FillPrimary6Pressed (2131099710)
     * and then FillPrimary6_night (2131099711), because 'P' sorts before '_' in ASCII. So here the
     * night value is two above the day value, not one.
     */
    public static final int FillPrimary6;
    public static final int FillPrimary6Pressed = 2131099710;
    public static final int FillPrimary6_night = 2131099711;
    public static final int FillPrimary7 = 2131099712;
    public static final int FillPrimary7_night = 2131099713;
    /**
     * FillGray1 is 2131099658 but FillGray1_night is 2131099667, nine higher. FillGray10 through
     * FillGray13_night fill 2131099659 to 2131099666 in between, since '0' to '3' sort before '_'.
     * Adding one to FillGray1 therefore gives FillGray10, not the night variant.
     */
    public static final int FillGray1 = 2131099658;
    public static final int FillGray1_night = 2131099667;
    public static final int FillGray2 = 2131099668;
    public static final int FillGray2_night = 2131099669;
    /**
     * FillGray3 (2131099670) and FillGray4 (2131099672) are both blank finals set in the static
     * block. Their literal night partners 2131099671 and 2131099673 keep each pair adjacent.
     */
    public static final int FillGray3;
    public static final int FillGray3_night = 2131099671;
    public static final int FillGray4;
    public static final int FillGray4_night = 2131099673;
    public static final int FillGray5 = 2131099674;
    public static final int FillGray5_night = 2131099675;
    public static final int FillGray6 = 2131099676;
    public static final int FillGray6_night = 2131099677;
    /**
     * Blank final given 2131099678 in the static block. FillGray7_night, 2131099679, is the
     * literal that follows.
     */
    public static final int FillGray7;
    public static final int FillGray7_night = 2131099679;
    public static final int FillGray8 = 2131099680;
    public static final int FillGray8_night = 2131099681;
    public static final int FillGray9 = 2131099682;
    public static final int FillGray9_night = 2131099683;
    /**
     * These two-digit grays carry the lower numbers 2131099659 to 2131099666, below
     * FillGray1_night and FillGray2. Ordering here is by character code, not by numeric value of
     * the suffix.
     */
    public static final int FillGray10 = 2131099659;
    public static final int FillGray10_night = 2131099660;
    public static final int FillGray11 = 2131099661;
    public static final int FillGray11_night = 2131099662;
    public static final int FillGray12 = 2131099663;
    public static final int FillGray12_night = 2131099664;
    public static final int FillGray13 = 2131099665;
    public static final int FillGray13_night = 2131099666;
    /**
     * Green fills cover 2131099684 to 2131099691 in four adjacent pairs. Green1 and Green2 sit
     * directly above FillGray9_night at 2131099683.
     */
    public static final int FillGreen1 = 2131099684;
    public static final int FillGreen1_night = 2131099685;
    public static final int FillGreen2 = 2131099686;
    public static final int FillGreen2_night = 2131099687;
    public static final int FillGreen6 = 2131099688;
    public static final int FillGreen6_night = 2131099689;
    public static final int FillGreen7 = 2131099690;
    public static final int FillGreen7_night = 2131099691;
    /**
     * Red fills run from 2131099714 to 2131099721. No Red3 or Red4 exists, so FillRed5 at
     * 2131099718 directly follows FillRed2_night at 2131099717.
     */
    public static final int FillRed1 = 2131099714;
    public static final int FillRed1_night = 2131099715;
    public static final int FillRed2 = 2131099716;
    public static final int FillRed2_night = 2131099717;
    /**
     * Blank final, assigned 2131099718 in the static block. Its literal night partner is
     * 2131099719.
     */
    public static final int FillRed5;
    public static final int FillRed5_night = 2131099719;
    public static final int FillRed6 = 2131099720;
    public static final int FillRed6_night = 2131099721;
    /**
     * Declared after the red and primary fills, the orange fills still hold the lower range
     * 2131099692 to 2131099701. 'O' sorts before 'P' and 'R', so declaration order says nothing
     * about numeric order here.
     */
    public static final int FillOrange1 = 2131099692;
    public static final int FillOrange1_night = 2131099693;
    public static final int FillOrange2 = 2131099694;
    public static final int FillOrange2_night = 2131099695;
    public static final int FillOrange3 = 2131099696;
    public static final int FillOrange3_night = 2131099697;
    public static final int FillOrange4 = 2131099698;
    public static final int FillOrange4_night = 2131099699;
    public static final int FillOrange5 = 2131099700;
    public static final int FillOrange5_night = 2131099701;
    /**
     * Blank final set to 2131099730 in the static block. Its night partner, the literal
     * 2131099731, follows.
     */
    public static final int LinkDisableText;
    public static final int LinkDisableText_night = 2131099731;
    /**
     * LinkText is a blank final assigned 2131099732. LinkText1 takes 2131099733 and LinkText_night
     * 2131099734, so the single LinkText1 sits between LinkText and its night variant, because '1'
     * sorts before '_'.
     */
    public static final int LinkText;
    public static final int LinkText1 = 2131099733;
    public static final int LinkText_night = 2131099734;
    /**
     * Although declared last among the link colours, LinkClickText at 2131099728 and its night
     * partner at 2131099729 are the lowest of the group. "LinkC" sorts before "LinkD" and "LinkT".
     */
    public static final int LinkClickText = 2131099728;
    public static final int LinkClickText_night = 2131099729;
    /**
     * NavigationText is 2131099735 and its night partner 2131099736. The pair lies between
     * LinkText_night at 2131099734 and SuccessText at 2131099737.
     */
    public static final int NavigationText = 2131099735;
    public static final int NavigationText_night = 2131099736;
    /**
     * TextGray6, TextGray7 and TextGray8 are blank finals set to 2131099744, 2131099746 and
     * 2131099748. Each literal night partner is one above: 2131099745, 2131099747 and 2131099749.
     */
    public static final int TextGray6;
    public static final int TextGray6_night = 2131099745;
    public static final int TextGray7;
    public static final int TextGray7_night = 2131099747;
    public static final int TextGray8;
    public static final int TextGray8_night = 2131099749;
    /**
     * Blank final assigned 2131099739, which is lower than TextGray6's 2131099744, because the
     * string "10" sorts before "6". TextGray10_night at 2131099740 is the adjacent literal.
     */
    public static final int TextGray10;
    public static final int TextGray10_night = 2131099740;
    public static final int TextGray11 = 2131099741;
    public static final int TextGray11_night = 2131099742;
    /**
     * TextGray12 at 2131099743 has no _night partner in this class. TextGray11 at 2131099741 and
     * its night partner at 2131099742 sit just below it.
     */
    public static final int TextGray12 = 2131099743;
    /**
     * Blank final assigned 2131099846. It falls inside the color_ block from 2131099845 to
     * 2131099869, not next to the capitalised text colours it is declared among.
     */
    public static final int color_333333;
    /**
     * TextPurple6 takes 2131099750 and has no night variant. It sits between TextGray8_night at
     * 2131099749 and WariningText at 2131099751.
     */
    public static final int TextPurple6 = 2131099750;
    /**
     * Blank final given 2131099854, between the gradient colours at 2131099852 and 2131099853 and
     * color_main_title at 2131099855.
     */
    public static final int color_divider;
    /**
     * The lowercase color_ names run from 2131099845 to 2131099869, with color_unread_bg at
     * 2131099868. They come after every capitalised name because lowercase letters sort after
     * uppercase ones.
     */
    public static final int color_unread_bg = 2131099868;
    public static final int color_main_title = 2131099855;
    public static final int color_title_bar_btn_color = 2131099864;
    public static final int color_title_bar_sub_title_color = 2131099865;
    public static final int color_reply_divider_color = 2131099857;
    public static final int color_reply_reference_text_color = 2131099858;
    public static final int color_search_bg = 2131099859;
    public static final int color_text_dark = 2131099860;
    public static final int color_text_middle = 2131099862;
    public static final int color_text_light = 2131099861;
    public static final int color_pop_menu_text = 2131099856;
    /**
     * color_transparent (2131099866) and color_withe (2131099869) are blank finals set in the
     * static block. Reading either triggers class initialization, while neighbours such as
     * color_unread_bg are inlined literals.
     */
    public static final int color_transparent;
    public static final int color_withe;
    /**
     * color_background is 2131099849 and color_background_night 2131099850, the only day/night
     * pair among the color_ names. It follows the same one-apart pattern as the capitalised pairs.
     */
    public static final int color_background = 2131099849;
    public static final int color_background_night = 2131099850;
    /**
     * Digits sort before letters, so color_13C2C2 at 2131099845 comes first among the color_
     * names. color_E6FFFB at 2131099848 precedes color_background because uppercase 'E' sorts
     * before lowercase 'b'.
     */
    public static final int color_13C2C2 = 2131099845;
    public static final int color_E6FFFB = 2131099848;
    public static final int color_title = 2131099863;
    public static final int color_black = 2131099851;
    public static final int color_33F3F5F7 = 2131099847;
    /**
     * green_color_20c064 holds 2131099920. It sits between foreground_material_light at 2131099919
     * and highlighted_text_material_dark at 2131099921, so it is ordered by its leading "g" and
     * not grouped with the color_ names.
     */
    public static final int green_color_20c064 = 2131099920;
    /**
     * The gradient start colour is 2131099853 and the end colour 2131099852, one lower, because
     * "end" sorts before "start". Callers must not assume that start is the smaller ID.
     */
    public static final int color_chat_pop_item_gradient_start_color = 2131099853;
    public static final int color_chat_pop_item_gradient_end_color = 2131099852;
    /**
     * picture_color_4e4d4e is 2131100391 and picture_color_9b is 2131100392. They sit after
     * notification_icon_bg_color at 2131100390 and before primary_dark_material_dark at
     * 2131100393.
     */
    public static final int picture_color_4e4d4e = 2131100391;
    public static final int picture_color_9b = 2131100392;
    /**
     * Both switch colours are blank finals: auicore_switch_thumb_color gets 2131099823 and
     * auicore_switch_back_color 2131099822 in the static block. auicore_btn_text_selector,
     * declared between them, is the literal 2131099821, the lowest of the three.
     */
    public static final int auicore_switch_thumb_color;
    public static final int auicore_btn_text_selector = 2131099821;
    public static final int auicore_switch_back_color;
    /**
     * Album colours span 2131099788 to 2131099813. The declaration order differs from the numbers;
     * album_bg_btn_disable at 2131099788 is the smallest and album_white_cc at 2131099813 the
     * largest.
     */
    public static final int album_primary = 2131099804;
    public static final int album_white = 2131099812;
    public static final int album_dark_transparent = 2131099793;
    public static final int album_color_transparent = 2131099792;
    public static final int album_text_color_gray = 2131099810;
    public static final int album_text_color = 2131099808;
    public static final int album_text_color_disable = 2131099809;
    public static final int album_text_color_select = 2131099811;
    public static final int album_preview_btn_select = 2131099802;
    public static final int album_bg_btn_enable = 2131099789;
    public static final int album_bg_btn_disable = 2131099788;
    public static final int album_bg_folder = 2131099790;
    public static final int album_selected = 2131099807;
    public static final int album_select_n_bg = 2131099805;
    public static final int album_white_cc = 2131099813;
    public static final int album_pre_origin_text_color = 2131099801;
    public static final int album_select_num_text_color = 2131099806;
    public static final int album_grid_item_placeholder_color = 2131099799;
    public static final int album_black = 2131099791;
    public static final int album_gray_3D4043 = 2131099797;
    public static final int album_gray_28 = 2131099796;
    public static final int album_gray_e8 = 2131099798;
    public static final int album_divider_color = 2131099794;
    public static final int album_preview_original_btn_select = 2131099803;
    public static final int album_item_mask = 2131099800;
    public static final int album_folder_mask = 2131099795;
    /**
     * Blank final set to 2131099870 in the static block, directly below
     * design_bottom_navigation_shadow_color at 2131099871.
     */
    public static final int default_shadow_color;
    /**
     * Viewfinder colours hold 2131100419 to 2131100423. viewfinder_text_color, declared much
     * further down, takes the last slot at 2131100423, after viewfinder_mask at 2131100422.
     */
    public static final int viewfinder_corner = 2131100419;
    public static final int viewfinder_mask = 2131100422;
    public static final int viewfinder_frame = 2131100420;
    public static final int viewfinder_laser = 2131100421;
    /**
     * The zxl capture colours take 2131100424 and 2131100425, the two highest values in this
     * class. The navigation bar colour comes first because "n" sorts before "s".
     */
    public static final int zxl_capture_status_bar_color = 2131100425;
    public static final int zxl_capture_navigation_bar_color = 2131100424;
    /**
     * colorAccent is 2131099842, colorPrimary 2131099843 and colorPrimaryDark 2131099844, in ASCII
     * order. They come just before the color_ names, since 'A' and 'P' sort before '_'.
     */
    public static final int colorPrimary = 2131099843;
    public static final int colorPrimaryDark = 2131099844;
    public static final int colorAccent = 2131099842;
    /**
     * abc_ identifiers start at 2131099761, directly after WhiteText4_night at 2131099760, and run
     * through abc_tint_switch_track at 2131099785.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099761;
    public static final int abc_background_cache_hint_selector_material_light = 2131099762;
    public static final int abc_btn_colored_borderless_text_material = 2131099763;
    public static final int abc_btn_colored_text_material = 2131099764;
    public static final int abc_color_highlight_material = 2131099765;
    public static final int abc_decor_view_status_guard = 2131099766;
    public static final int abc_decor_view_status_guard_light = 2131099767;
    public static final int abc_hint_foreground_material_dark = 2131099768;
    public static final int abc_hint_foreground_material_light = 2131099769;
    public static final int abc_primary_text_disable_only_material_dark = 2131099770;
    public static final int abc_primary_text_disable_only_material_light = 2131099771;
    public static final int abc_primary_text_material_dark = 2131099772;
    public static final int abc_primary_text_material_light = 2131099773;
    public static final int abc_search_url_text = 2131099774;
    public static final int abc_search_url_text_normal = 2131099775;
    public static final int abc_search_url_text_pressed = 2131099776;
    public static final int abc_search_url_text_selected = 2131099777;
    public static final int abc_secondary_text_material_dark = 2131099778;
    public static final int abc_secondary_text_material_light = 2131099779;
    public static final int abc_tint_btn_checkable = 2131099780;
    public static final int abc_tint_default = 2131099781;
    public static final int abc_tint_edittext = 2131099782;
    public static final int abc_tint_seek_thumb = 2131099783;
    public static final int abc_tint_spinner = 2131099784;
    public static final int abc_tint_switch_track = 2131099785;
    /**
     * accent_material_dark is 2131099786 and accent_material_light 2131099787, continuing straight
     * on from the abc_ range.
     */
    public static final int accent_material_dark = 2131099786;
    public static final int accent_material_light = 2131099787;
    /**
     * androidx_core_ripple_material_light is 2131099814, one above album_white_cc at 2131099813.
     * The secondary text entry takes 2131099815.
     */
    public static final int androidx_core_ripple_material_light = 2131099814;
    public static final int androidx_core_secondary_text_default_material_light = 2131099815;
    /**
     * background, bright_foreground, button, cardview and checkbox entries occupy 2131099825 to
     * 2131099841. Each dark entry in these pairs precedes its light counterpart by one.
     */
    public static final int background_floating_material_dark = 2131099825;
    public static final int background_floating_material_light = 2131099826;
    public static final int background_material_dark = 2131099827;
    public static final int background_material_light = 2131099828;
    public static final int bright_foreground_disabled_material_dark = 2131099829;
    public static final int bright_foreground_disabled_material_light = 2131099830;
    public static final int bright_foreground_inverse_material_dark = 2131099831;
    public static final int bright_foreground_inverse_material_light = 2131099832;
    public static final int bright_foreground_material_dark = 2131099833;
    public static final int bright_foreground_material_light = 2131099834;
    public static final int button_material_dark = 2131099835;
    public static final int button_material_light = 2131099836;
    public static final int cardview_dark_background = 2131099837;
    public static final int cardview_light_background = 2131099838;
    public static final int cardview_shadow_end_color = 2131099839;
    public static final int cardview_shadow_start_color = 2131099840;
    public static final int checkbox_themeable_attribute_color = 2131099841;
    /**
     * design_ entries run from 2131099871 to 2131099908. All design_dark_default_ names
     * (2131099873 to 2131099885) come before the design_default_ names (2131099886 to 2131099898),
     * since "dar" sorts before "def".
     */
    public static final int design_bottom_navigation_shadow_color = 2131099871;
    public static final int design_box_stroke_color = 2131099872;
    public static final int design_dark_default_color_background = 2131099873;
    public static final int design_dark_default_color_error = 2131099874;
    public static final int design_dark_default_color_on_background = 2131099875;
    public static final int design_dark_default_color_on_error = 2131099876;
    public static final int design_dark_default_color_on_primary = 2131099877;
    public static final int design_dark_default_color_on_secondary = 2131099878;
    public static final int design_dark_default_color_on_surface = 2131099879;
    public static final int design_dark_default_color_primary = 2131099880;
    public static final int design_dark_default_color_primary_dark = 2131099881;
    public static final int design_dark_default_color_primary_variant = 2131099882;
    public static final int design_dark_default_color_secondary = 2131099883;
    public static final int design_dark_default_color_secondary_variant = 2131099884;
    public static final int design_dark_default_color_surface = 2131099885;
    public static final int design_default_color_background = 2131099886;
    public static final int design_default_color_error = 2131099887;
    public static final int design_default_color_on_background = 2131099888;
    public static final int design_default_color_on_error = 2131099889;
    public static final int design_default_color_on_primary = 2131099890;
    public static final int design_default_color_on_secondary = 2131099891;
    public static final int design_default_color_on_surface = 2131099892;
    public static final int design_default_color_primary = 2131099893;
    public static final int design_default_color_primary_dark = 2131099894;
    public static final int design_default_color_primary_variant = 2131099895;
    public static final int design_default_color_secondary = 2131099896;
    public static final int design_default_color_secondary_variant = 2131099897;
    public static final int design_default_color_surface = 2131099898;
    public static final int design_error = 2131099899;
    public static final int design_fab_shadow_end_color = 2131099900;
    public static final int design_fab_shadow_mid_color = 2131099901;
    public static final int design_fab_shadow_start_color = 2131099902;
    public static final int design_fab_stroke_end_inner_color = 2131099903;
    public static final int design_fab_stroke_end_outer_color = 2131099904;
    public static final int design_fab_stroke_top_inner_color = 2131099905;
    public static final int design_fab_stroke_top_outer_color = 2131099906;
    public static final int design_icon_tint = 2131099907;
    public static final int design_snackbar_background_color = 2131099908;
    /**
     * dim_foreground entries take 2131099909 to 2131099912. error_color_material_dark at
     * 2131099916 and light at 2131099917 follow.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099909;
    public static final int dim_foreground_disabled_material_light = 2131099910;
    public static final int dim_foreground_material_dark = 2131099911;
    public static final int dim_foreground_material_light = 2131099912;
    public static final int error_color_material_dark = 2131099916;
    public static final int error_color_material_light = 2131099917;
    public static final int foreground_material_dark = 2131099918;
    public static final int foreground_material_light = 2131099919;
    public static final int highlighted_text_material_dark = 2131099921;
    public static final int highlighted_text_material_light = 2131099922;
    /**
     * material_ names run from 2131100238 to 2131100337. They come right after
     * m3_tonal_button_ripple_color_selector at 2131100237, because '3' sorts before 'a'.
     */
    public static final int material_blue_grey_800 = 2131100238;
    public static final int material_blue_grey_900 = 2131100239;
    public static final int material_blue_grey_950 = 2131100240;
    public static final int material_cursor_color = 2131100241;
    public static final int material_deep_teal_200 = 2131100242;
    public static final int material_deep_teal_500 = 2131100243;
    public static final int material_divider_color = 2131100244;
    /**
     * Within each dynamic tone list the suffix sorts as text. neutral0 is 2131100245, neutral10
     * 2131100246, neutral100 2131100247 and neutral20 2131100248, so 100 sits between 10 and 20.
     */
    public static final int material_dynamic_neutral0 = 2131100245;
    public static final int material_dynamic_neutral10 = 2131100246;
    public static final int material_dynamic_neutral100 = 2131100247;
    public static final int material_dynamic_neutral20 = 2131100248;
    public static final int material_dynamic_neutral30 = 2131100249;
    public static final int material_dynamic_neutral40 = 2131100250;
    public static final int material_dynamic_neutral50 = 2131100251;
    public static final int material_dynamic_neutral60 = 2131100252;
    public static final int material_dynamic_neutral70 = 2131100253;
    public static final int material_dynamic_neutral80 = 2131100254;
    public static final int material_dynamic_neutral90 = 2131100255;
    public static final int material_dynamic_neutral95 = 2131100256;
    public static final int material_dynamic_neutral99 = 2131100257;
    public static final int material_dynamic_neutral_variant0 = 2131100258;
    public static final int material_dynamic_neutral_variant10 = 2131100259;
    public static final int material_dynamic_neutral_variant100 = 2131100260;
    public static final int material_dynamic_neutral_variant20 = 2131100261;
    public static final int material_dynamic_neutral_variant30 = 2131100262;
    public static final int material_dynamic_neutral_variant40 = 2131100263;
    public static final int material_dynamic_neutral_variant50 = 2131100264;
    public static final int material_dynamic_neutral_variant60 = 2131100265;
    public static final int material_dynamic_neutral_variant70 = 2131100266;
    public static final int material_dynamic_neutral_variant80 = 2131100267;
    public static final int material_dynamic_neutral_variant90 = 2131100268;
    public static final int material_dynamic_neutral_variant95 = 2131100269;
    public static final int material_dynamic_neutral_variant99 = 2131100270;
    public static final int material_dynamic_primary0 = 2131100271;
    public static final int material_dynamic_primary10 = 2131100272;
    public static final int material_dynamic_primary100 = 2131100273;
    public static final int material_dynamic_primary20 = 2131100274;
    public static final int material_dynamic_primary30 = 2131100275;
    public static final int material_dynamic_primary40 = 2131100276;
    public static final int material_dynamic_primary50 = 2131100277;
    public static final int material_dynamic_primary60 = 2131100278;
    public static final int material_dynamic_primary70 = 2131100279;
    public static final int material_dynamic_primary80 = 2131100280;
    public static final int material_dynamic_primary90 = 2131100281;
    public static final int material_dynamic_primary95 = 2131100282;
    public static final int material_dynamic_primary99 = 2131100283;
    public static final int material_dynamic_secondary0 = 2131100284;
    public static final int material_dynamic_secondary10 = 2131100285;
    public static final int material_dynamic_secondary100 = 2131100286;
    public static final int material_dynamic_secondary20 = 2131100287;
    public static final int material_dynamic_secondary30 = 2131100288;
    public static final int material_dynamic_secondary40 = 2131100289;
    public static final int material_dynamic_secondary50 = 2131100290;
    public static final int material_dynamic_secondary60 = 2131100291;
    public static final int material_dynamic_secondary70 = 2131100292;
    public static final int material_dynamic_secondary80 = 2131100293;
    public static final int material_dynamic_secondary90 = 2131100294;
    public static final int material_dynamic_secondary95 = 2131100295;
    public static final int material_dynamic_secondary99 = 2131100296;
    public static final int material_dynamic_tertiary0 = 2131100297;
    public static final int material_dynamic_tertiary10 = 2131100298;
    public static final int material_dynamic_tertiary100 = 2131100299;
    public static final int material_dynamic_tertiary20 = 2131100300;
    public static final int material_dynamic_tertiary30 = 2131100301;
    public static final int material_dynamic_tertiary40 = 2131100302;
    public static final int material_dynamic_tertiary50 = 2131100303;
    public static final int material_dynamic_tertiary60 = 2131100304;
    public static final int material_dynamic_tertiary70 = 2131100305;
    public static final int material_dynamic_tertiary80 = 2131100306;
    public static final int material_dynamic_tertiary90 = 2131100307;
    public static final int material_dynamic_tertiary95 = 2131100308;
    public static final int material_dynamic_tertiary99 = 2131100309;
    public static final int material_grey_100 = 2131100310;
    public static final int material_grey_300 = 2131100311;
    public static final int material_grey_50 = 2131100312;
    public static final int material_grey_600 = 2131100313;
    public static final int material_grey_800 = 2131100314;
    public static final int material_grey_850 = 2131100315;
    public static final int material_grey_900 = 2131100316;
    public static final int material_on_background_disabled = 2131100317;
    public static final int material_on_background_emphasis_high_type = 2131100318;
    public static final int material_on_background_emphasis_medium = 2131100319;
    public static final int material_on_primary_disabled = 2131100320;
    public static final int material_on_primary_emphasis_high_type = 2131100321;
    public static final int material_on_primary_emphasis_medium = 2131100322;
    public static final int material_on_surface_disabled = 2131100323;
    public static final int material_on_surface_emphasis_high_type = 2131100324;
    public static final int material_on_surface_emphasis_medium = 2131100325;
    public static final int material_on_surface_stroke = 2131100326;
    public static final int material_slider_active_tick_marks_color = 2131100327;
    public static final int material_slider_active_track_color = 2131100328;
    public static final int material_slider_halo_color = 2131100329;
    public static final int material_slider_inactive_tick_marks_color = 2131100330;
    public static final int material_slider_inactive_track_color = 2131100331;
    public static final int material_slider_thumb_color = 2131100332;
    public static final int material_timepicker_button_background = 2131100333;
    public static final int material_timepicker_button_stroke = 2131100334;
    public static final int material_timepicker_clock_text_color = 2131100335;
    public static final int material_timepicker_clockface = 2131100336;
    public static final int material_timepicker_modebutton_tint = 2131100337;
    /**
     * mtrl_ entries hold 2131100338 to 2131100388. They start directly after
     * material_timepicker_modebutton_tint at 2131100337.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100338;
    public static final int mtrl_btn_ripple_color = 2131100339;
    public static final int mtrl_btn_stroke_color_selector = 2131100340;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100341;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100342;
    public static final int mtrl_btn_text_color_disabled = 2131100343;
    public static final int mtrl_btn_text_color_selector = 2131100344;
    public static final int mtrl_btn_transparent_bg_color = 2131100345;
    public static final int mtrl_calendar_item_stroke_color = 2131100346;
    public static final int mtrl_calendar_selected_range = 2131100347;
    public static final int mtrl_card_view_foreground = 2131100348;
    public static final int mtrl_card_view_ripple = 2131100349;
    public static final int mtrl_chip_background_color = 2131100350;
    public static final int mtrl_chip_close_icon_tint = 2131100351;
    public static final int mtrl_chip_surface_color = 2131100352;
    public static final int mtrl_chip_text_color = 2131100353;
    public static final int mtrl_choice_chip_background_color = 2131100354;
    public static final int mtrl_choice_chip_ripple_color = 2131100355;
    public static final int mtrl_choice_chip_text_color = 2131100356;
    public static final int mtrl_error = 2131100357;
    public static final int mtrl_fab_bg_color_selector = 2131100358;
    public static final int mtrl_fab_icon_text_color_selector = 2131100359;
    public static final int mtrl_fab_ripple_color = 2131100360;
    public static final int mtrl_filled_background_color = 2131100361;
    public static final int mtrl_filled_icon_tint = 2131100362;
    public static final int mtrl_filled_stroke_color = 2131100363;
    public static final int mtrl_indicator_text_color = 2131100364;
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100365;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100366;
    public static final int mtrl_navigation_bar_item_tint = 2131100367;
    public static final int mtrl_navigation_bar_ripple_color = 2131100368;
    public static final int mtrl_navigation_item_background_color = 2131100369;
    public static final int mtrl_navigation_item_icon_tint = 2131100370;
    public static final int mtrl_navigation_item_text_color = 2131100371;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100372;
    public static final int mtrl_on_surface_ripple_color = 2131100373;
    public static final int mtrl_outlined_icon_tint = 2131100374;
    public static final int mtrl_outlined_stroke_color = 2131100375;
    public static final int mtrl_popupmenu_overlay_color = 2131100376;
    public static final int mtrl_scrim_color = 2131100377;
    public static final int mtrl_tabs_colored_ripple_color = 2131100378;
    public static final int mtrl_tabs_icon_color_selector = 2131100379;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100380;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100381;
    public static final int mtrl_tabs_ripple_color = 2131100382;
    public static final int mtrl_text_btn_text_color_selector = 2131100383;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100384;
    public static final int mtrl_textinput_disabled_color = 2131100385;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100386;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100387;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100388;
    /**
     * The notification colours are 2131100389 and 2131100390, between
     * mtrl_textinput_hovered_box_stroke_color at 2131100388 and the picture_color entries.
     */
    public static final int notification_action_color_filter = 2131100389;
    public static final int notification_icon_bg_color = 2131100390;
    /**
     * primary_, radiobutton, ripple, secondary_ and switch_thumb_ entries run from 2131100393 to
     * 2131100413, dark before light in each pair.
     */
    public static final int primary_dark_material_dark = 2131100393;
    public static final int primary_dark_material_light = 2131100394;
    public static final int primary_material_dark = 2131100395;
    public static final int primary_material_light = 2131100396;
    public static final int primary_text_default_material_dark = 2131100397;
    public static final int primary_text_default_material_light = 2131100398;
    public static final int primary_text_disabled_material_dark = 2131100399;
    public static final int primary_text_disabled_material_light = 2131100400;
    public static final int radiobutton_themeable_attribute_color = 2131100401;
    public static final int ripple_material_dark = 2131100402;
    public static final int ripple_material_light = 2131100403;
    public static final int secondary_text_default_material_dark = 2131100404;
    public static final int secondary_text_default_material_light = 2131100405;
    public static final int secondary_text_disabled_material_dark = 2131100406;
    public static final int secondary_text_disabled_material_light = 2131100407;
    public static final int switch_thumb_disabled_material_dark = 2131100408;
    public static final int switch_thumb_disabled_material_light = 2131100409;
    public static final int switch_thumb_material_dark = 2131100410;
    public static final int switch_thumb_material_light = 2131100411;
    public static final int switch_thumb_normal_material_dark = 2131100412;
    public static final int switch_thumb_normal_material_light = 2131100413;
    /**
     * test_color and the two calendar test entries take 2131100414 to 2131100416. The tooltip
     * backgrounds follow at 2131100417 and 2131100418.
     */
    public static final int test_color = 2131100414;
    public static final int test_mtrl_calendar_day = 2131100415;
    public static final int test_mtrl_calendar_day_selected = 2131100416;
    public static final int tooltip_background_dark = 2131100417;
    public static final int tooltip_background_light = 2131100418;
    public static final int viewfinder_text_color = 2131100423;
    /**
     * Dark system colours hold 2131100121 to 2131100146. The light block declared after them holds
     * 2131100191 to 2131100216, while the dynamic block declared last holds 2131100147 to
     * 2131100190, because "dynamic" sorts between "dark" and "light".
     */
    public static final int m3_sys_color_dark_background = 2131100121;
    public static final int m3_sys_color_dark_error = 2131100122;
    public static final int m3_sys_color_dark_error_container = 2131100123;
    public static final int m3_sys_color_dark_inverse_on_surface = 2131100124;
    public static final int m3_sys_color_dark_inverse_primary = 2131100125;
    public static final int m3_sys_color_dark_inverse_surface = 2131100126;
    public static final int m3_sys_color_dark_on_background = 2131100127;
    public static final int m3_sys_color_dark_on_error = 2131100128;
    public static final int m3_sys_color_dark_on_error_container = 2131100129;
    public static final int m3_sys_color_dark_on_primary = 2131100130;
    public static final int m3_sys_color_dark_on_primary_container = 2131100131;
    public static final int m3_sys_color_dark_on_secondary = 2131100132;
    public static final int m3_sys_color_dark_on_secondary_container = 2131100133;
    public static final int m3_sys_color_dark_on_surface = 2131100134;
    public static final int m3_sys_color_dark_on_surface_variant = 2131100135;
    public static final int m3_sys_color_dark_on_tertiary = 2131100136;
    public static final int m3_sys_color_dark_on_tertiary_container = 2131100137;
    public static final int m3_sys_color_dark_outline = 2131100138;
    public static final int m3_sys_color_dark_primary = 2131100139;
    public static final int m3_sys_color_dark_primary_container = 2131100140;
    public static final int m3_sys_color_dark_secondary = 2131100141;
    public static final int m3_sys_color_dark_secondary_container = 2131100142;
    public static final int m3_sys_color_dark_surface = 2131100143;
    public static final int m3_sys_color_dark_surface_variant = 2131100144;
    public static final int m3_sys_color_dark_tertiary = 2131100145;
    public static final int m3_sys_color_dark_tertiary_container = 2131100146;
    /**
     * Light system colours run from 2131100191 for m3_sys_color_light_background to 2131100216 for
     * the tertiary container. m3_tabs_icon_color continues at 2131100217.
     */
    public static final int m3_sys_color_light_background = 2131100191;
    public static final int m3_sys_color_light_error = 2131100192;
    public static final int m3_sys_color_light_error_container = 2131100193;
    public static final int m3_sys_color_light_inverse_on_surface = 2131100194;
    public static final int m3_sys_color_light_inverse_primary = 2131100195;
    public static final int m3_sys_color_light_inverse_surface = 2131100196;
    public static final int m3_sys_color_light_on_background = 2131100197;
    public static final int m3_sys_color_light_on_error = 2131100198;
    public static final int m3_sys_color_light_on_error_container = 2131100199;
    public static final int m3_sys_color_light_on_primary = 2131100200;
    public static final int m3_sys_color_light_on_primary_container = 2131100201;
    public static final int m3_sys_color_light_on_secondary = 2131100202;
    public static final int m3_sys_color_light_on_secondary_container = 2131100203;
    public static final int m3_sys_color_light_on_surface = 2131100204;
    public static final int m3_sys_color_light_on_surface_variant = 2131100205;
    public static final int m3_sys_color_light_on_tertiary = 2131100206;
    public static final int m3_sys_color_light_on_tertiary_container = 2131100207;
    public static final int m3_sys_color_light_outline = 2131100208;
    public static final int m3_sys_color_light_primary = 2131100209;
    public static final int m3_sys_color_light_primary_container = 2131100210;
    public static final int m3_sys_color_light_secondary = 2131100211;
    public static final int m3_sys_color_light_secondary_container = 2131100212;
    public static final int m3_sys_color_light_surface = 2131100213;
    public static final int m3_sys_color_light_surface_variant = 2131100214;
    public static final int m3_sys_color_light_tertiary = 2131100215;
    public static final int m3_sys_color_light_tertiary_container = 2131100216;
    /**
     * Dynamic system colours, 2131100147 to 2131100190, cover dark then light. This set has no
     * error entries, so its dark_inverse_on_surface follows dark_background directly at
     * 2131100148.
     */
    public static final int m3_sys_color_dynamic_dark_background = 2131100147;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100148;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100149;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100150;
    public static final int m3_sys_color_dynamic_dark_on_background = 2131100151;
    public static final int m3_sys_color_dynamic_dark_on_primary = 2131100152;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100153;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100154;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100155;
    public static final int m3_sys_color_dynamic_dark_on_surface = 2131100156;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100157;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100158;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100159;
    public static final int m3_sys_color_dynamic_dark_outline = 2131100160;
    public static final int m3_sys_color_dynamic_dark_primary = 2131100161;
    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100162;
    public static final int m3_sys_color_dynamic_dark_secondary = 2131100163;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100164;
    public static final int m3_sys_color_dynamic_dark_surface = 2131100165;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100166;
    public static final int m3_sys_color_dynamic_dark_tertiary = 2131100167;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100168;
    public static final int m3_sys_color_dynamic_light_background = 2131100169;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100170;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100171;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100172;
    public static final int m3_sys_color_dynamic_light_on_background = 2131100173;
    public static final int m3_sys_color_dynamic_light_on_primary = 2131100174;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100175;
    public static final int m3_sys_color_dynamic_light_on_secondary = 2131100176;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100177;
    public static final int m3_sys_color_dynamic_light_on_surface = 2131100178;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100179;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100180;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100181;
    public static final int m3_sys_color_dynamic_light_outline = 2131100182;
    public static final int m3_sys_color_dynamic_light_primary = 2131100183;
    public static final int m3_sys_color_dynamic_light_primary_container = 2131100184;
    public static final int m3_sys_color_dynamic_light_secondary = 2131100185;
    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100186;
    public static final int m3_sys_color_dynamic_light_surface = 2131100187;
    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100188;
    public static final int m3_sys_color_dynamic_light_tertiary = 2131100189;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100190;
    /**
     * The fixed reference palettes sit in the order error (2131100035), neutral (2131100048),
     * neutral_variant (2131100061), primary (2131100074), secondary (2131100087) and tertiary
     * (2131100100), thirteen tones each. So primary0 to primary99 span 2131100074 to 2131100086.
     */
    public static final int m3_ref_palette_primary0 = 2131100074;
    public static final int m3_ref_palette_primary10 = 2131100075;
    public static final int m3_ref_palette_primary100 = 2131100076;
    public static final int m3_ref_palette_primary20 = 2131100077;
    public static final int m3_ref_palette_primary30 = 2131100078;
    public static final int m3_ref_palette_primary40 = 2131100079;
    public static final int m3_ref_palette_primary50 = 2131100080;
    public static final int m3_ref_palette_primary60 = 2131100081;
    public static final int m3_ref_palette_primary70 = 2131100082;
    public static final int m3_ref_palette_primary80 = 2131100083;
    public static final int m3_ref_palette_primary90 = 2131100084;
    public static final int m3_ref_palette_primary95 = 2131100085;
    public static final int m3_ref_palette_primary99 = 2131100086;
    public static final int m3_ref_palette_secondary0 = 2131100087;
    public static final int m3_ref_palette_secondary10 = 2131100088;
    public static final int m3_ref_palette_secondary100 = 2131100089;
    public static final int m3_ref_palette_secondary20 = 2131100090;
    public static final int m3_ref_palette_secondary30 = 2131100091;
    public static final int m3_ref_palette_secondary40 = 2131100092;
    public static final int m3_ref_palette_secondary50 = 2131100093;
    public static final int m3_ref_palette_secondary60 = 2131100094;
    public static final int m3_ref_palette_secondary70 = 2131100095;
    public static final int m3_ref_palette_secondary80 = 2131100096;
    public static final int m3_ref_palette_secondary90 = 2131100097;
    public static final int m3_ref_palette_secondary95 = 2131100098;
    public static final int m3_ref_palette_secondary99 = 2131100099;
    public static final int m3_ref_palette_tertiary0 = 2131100100;
    public static final int m3_ref_palette_tertiary10 = 2131100101;
    public static final int m3_ref_palette_tertiary100 = 2131100102;
    public static final int m3_ref_palette_tertiary20 = 2131100103;
    public static final int m3_ref_palette_tertiary30 = 2131100104;
    public static final int m3_ref_palette_tertiary40 = 2131100105;
    public static final int m3_ref_palette_tertiary50 = 2131100106;
    public static final int m3_ref_palette_tertiary60 = 2131100107;
    public static final int m3_ref_palette_tertiary70 = 2131100108;
    public static final int m3_ref_palette_tertiary80 = 2131100109;
    public static final int m3_ref_palette_tertiary90 = 2131100110;
    public static final int m3_ref_palette_tertiary95 = 2131100111;
    public static final int m3_ref_palette_tertiary99 = 2131100112;
    public static final int m3_ref_palette_neutral0 = 2131100048;
    public static final int m3_ref_palette_neutral10 = 2131100049;
    public static final int m3_ref_palette_neutral100 = 2131100050;
    public static final int m3_ref_palette_neutral20 = 2131100051;
    public static final int m3_ref_palette_neutral30 = 2131100052;
    public static final int m3_ref_palette_neutral40 = 2131100053;
    public static final int m3_ref_palette_neutral50 = 2131100054;
    public static final int m3_ref_palette_neutral60 = 2131100055;
    public static final int m3_ref_palette_neutral70 = 2131100056;
    public static final int m3_ref_palette_neutral80 = 2131100057;
    public static final int m3_ref_palette_neutral90 = 2131100058;
    public static final int m3_ref_palette_neutral95 = 2131100059;
    public static final int m3_ref_palette_neutral99 = 2131100060;
    public static final int m3_ref_palette_neutral_variant0 = 2131100061;
    public static final int m3_ref_palette_neutral_variant10 = 2131100062;
    public static final int m3_ref_palette_neutral_variant100 = 2131100063;
    public static final int m3_ref_palette_neutral_variant20 = 2131100064;
    public static final int m3_ref_palette_neutral_variant30 = 2131100065;
    public static final int m3_ref_palette_neutral_variant40 = 2131100066;
    public static final int m3_ref_palette_neutral_variant50 = 2131100067;
    public static final int m3_ref_palette_neutral_variant60 = 2131100068;
    public static final int m3_ref_palette_neutral_variant70 = 2131100069;
    public static final int m3_ref_palette_neutral_variant80 = 2131100070;
    public static final int m3_ref_palette_neutral_variant90 = 2131100071;
    public static final int m3_ref_palette_neutral_variant95 = 2131100072;
    public static final int m3_ref_palette_neutral_variant99 = 2131100073;
    /**
     * Error tones 0 to 99 hold 2131100035 to 2131100047, directly after
     * m3_ref_palette_dynamic_tertiary99 at 2131100034.
     */
    public static final int m3_ref_palette_error0 = 2131100035;
    public static final int m3_ref_palette_error10 = 2131100036;
    public static final int m3_ref_palette_error100 = 2131100037;
    public static final int m3_ref_palette_error20 = 2131100038;
    public static final int m3_ref_palette_error30 = 2131100039;
    public static final int m3_ref_palette_error40 = 2131100040;
    public static final int m3_ref_palette_error50 = 2131100041;
    public static final int m3_ref_palette_error60 = 2131100042;
    public static final int m3_ref_palette_error70 = 2131100043;
    public static final int m3_ref_palette_error80 = 2131100044;
    public static final int m3_ref_palette_error90 = 2131100045;
    public static final int m3_ref_palette_error95 = 2131100046;
    public static final int m3_ref_palette_error99 = 2131100047;
    /**
     * Dynamic primary tones take 2131099996 to 2131100008. The dynamic palettes as a whole start
     * lower, at dynamic_neutral0 with 2131099970, because "neutral" sorts before "primary".
     */
    public static final int m3_ref_palette_dynamic_primary0 = 2131099996;
    public static final int m3_ref_palette_dynamic_primary10 = 2131099997;
    public static final int m3_ref_palette_dynamic_primary100 = 2131099998;
    public static final int m3_ref_palette_dynamic_primary20 = 2131099999;
    public static final int m3_ref_palette_dynamic_primary30 = 2131100000;
    public static final int m3_ref_palette_dynamic_primary40 = 2131100001;
    public static final int m3_ref_palette_dynamic_primary50 = 2131100002;
    public static final int m3_ref_palette_dynamic_primary60 = 2131100003;
    public static final int m3_ref_palette_dynamic_primary70 = 2131100004;
    public static final int m3_ref_palette_dynamic_primary80 = 2131100005;
    public static final int m3_ref_palette_dynamic_primary90 = 2131100006;
    public static final int m3_ref_palette_dynamic_primary95 = 2131100007;
    public static final int m3_ref_palette_dynamic_primary99 = 2131100008;
    public static final int m3_ref_palette_dynamic_secondary0 = 2131100009;
    public static final int m3_ref_palette_dynamic_secondary10 = 2131100010;
    public static final int m3_ref_palette_dynamic_secondary100 = 2131100011;
    public static final int m3_ref_palette_dynamic_secondary20 = 2131100012;
    public static final int m3_ref_palette_dynamic_secondary30 = 2131100013;
    public static final int m3_ref_palette_dynamic_secondary40 = 2131100014;
    public static final int m3_ref_palette_dynamic_secondary50 = 2131100015;
    public static final int m3_ref_palette_dynamic_secondary60 = 2131100016;
    public static final int m3_ref_palette_dynamic_secondary70 = 2131100017;
    public static final int m3_ref_palette_dynamic_secondary80 = 2131100018;
    public static final int m3_ref_palette_dynamic_secondary90 = 2131100019;
    public static final int m3_ref_palette_dynamic_secondary95 = 2131100020;
    public static final int m3_ref_palette_dynamic_secondary99 = 2131100021;
    public static final int m3_ref_palette_dynamic_tertiary0 = 2131100022;
    public static final int m3_ref_palette_dynamic_tertiary10 = 2131100023;
    public static final int m3_ref_palette_dynamic_tertiary100 = 2131100024;
    public static final int m3_ref_palette_dynamic_tertiary20 = 2131100025;
    public static final int m3_ref_palette_dynamic_tertiary30 = 2131100026;
    public static final int m3_ref_palette_dynamic_tertiary40 = 2131100027;
    public static final int m3_ref_palette_dynamic_tertiary50 = 2131100028;
    public static final int m3_ref_palette_dynamic_tertiary60 = 2131100029;
    public static final int m3_ref_palette_dynamic_tertiary70 = 2131100030;
    public static final int m3_ref_palette_dynamic_tertiary80 = 2131100031;
    public static final int m3_ref_palette_dynamic_tertiary90 = 2131100032;
    public static final int m3_ref_palette_dynamic_tertiary95 = 2131100033;
    public static final int m3_ref_palette_dynamic_tertiary99 = 2131100034;
    /**
     * dynamic_neutral0 at 2131099970 is the lowest reference palette value. It follows
     * m3_radiobutton_ripple_tint at 2131099969, since "rad" sorts before "ref".
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 2131099970;
    public static final int m3_ref_palette_dynamic_neutral10 = 2131099971;
    public static final int m3_ref_palette_dynamic_neutral100 = 2131099972;
    public static final int m3_ref_palette_dynamic_neutral20 = 2131099973;
    public static final int m3_ref_palette_dynamic_neutral30 = 2131099974;
    public static final int m3_ref_palette_dynamic_neutral40 = 2131099975;
    public static final int m3_ref_palette_dynamic_neutral50 = 2131099976;
    public static final int m3_ref_palette_dynamic_neutral60 = 2131099977;
    public static final int m3_ref_palette_dynamic_neutral70 = 2131099978;
    public static final int m3_ref_palette_dynamic_neutral80 = 2131099979;
    public static final int m3_ref_palette_dynamic_neutral90 = 2131099980;
    public static final int m3_ref_palette_dynamic_neutral95 = 2131099981;
    public static final int m3_ref_palette_dynamic_neutral99 = 2131099982;
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131099983;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131099984;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131099985;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131099986;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131099987;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131099988;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131099989;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131099990;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131099991;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131099992;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131099993;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131099994;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131099995;
    /**
     * The m3_ component colours are split into three numeric runs: 2131099923 to 2131099969 before
     * the palettes, 2131100113 to 2131100120 between the palettes and system colours, and
     * 2131100217 to 2131100237 after them.
     */
    public static final int m3_appbar_overlay_color = 2131099923;
    public static final int m3_assist_chip_icon_tint_color = 2131099924;
    public static final int m3_assist_chip_stroke_color = 2131099925;
    public static final int m3_button_background_color_selector = 2131099926;
    public static final int m3_button_foreground_color_selector = 2131099927;
    public static final int m3_button_outline_color_selector = 2131099928;
    public static final int m3_button_ripple_color = 2131099929;
    public static final int m3_button_ripple_color_selector = 2131099930;
    public static final int m3_calendar_item_disabled_text = 2131099931;
    public static final int m3_calendar_item_stroke_color = 2131099932;
    public static final int m3_card_foreground_color = 2131099933;
    public static final int m3_card_ripple_color = 2131099934;
    public static final int m3_card_stroke_color = 2131099935;
    public static final int m3_chip_assist_text_color = 2131099936;
    public static final int m3_chip_background_color = 2131099937;
    public static final int m3_chip_ripple_color = 2131099938;
    public static final int m3_chip_stroke_color = 2131099939;
    public static final int m3_chip_text_color = 2131099940;
    public static final int m3_dark_default_color_primary_text = 2131099941;
    public static final int m3_dark_default_color_secondary_text = 2131099942;
    public static final int m3_dark_highlighted_text = 2131099943;
    public static final int m3_dark_hint_foreground = 2131099944;
    public static final int m3_dark_primary_text_disable_only = 2131099945;
    public static final int m3_default_color_primary_text = 2131099946;
    public static final int m3_default_color_secondary_text = 2131099947;
    public static final int m3_dynamic_dark_default_color_primary_text = 2131099948;
    public static final int m3_dynamic_dark_default_color_secondary_text = 2131099949;
    public static final int m3_dynamic_dark_highlighted_text = 2131099950;
    public static final int m3_dynamic_dark_hint_foreground = 2131099951;
    public static final int m3_dynamic_dark_primary_text_disable_only = 2131099952;
    public static final int m3_dynamic_default_color_primary_text = 2131099953;
    public static final int m3_dynamic_default_color_secondary_text = 2131099954;
    public static final int m3_dynamic_highlighted_text = 2131099955;
    public static final int m3_dynamic_hint_foreground = 2131099956;
    public static final int m3_dynamic_primary_text_disable_only = 2131099957;
    public static final int m3_elevated_chip_background_color = 2131099958;
    public static final int m3_highlighted_text = 2131099959;
    public static final int m3_hint_foreground = 2131099960;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131099961;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131099962;
    public static final int m3_navigation_bar_ripple_color_selector = 2131099963;
    public static final int m3_navigation_item_background_color = 2131099964;
    public static final int m3_navigation_item_icon_tint = 2131099965;
    public static final int m3_navigation_item_text_color = 2131099966;
    public static final int m3_popupmenu_overlay_color = 2131099967;
    public static final int m3_primary_text_disable_only = 2131099968;
    public static final int m3_radiobutton_ripple_tint = 2131099969;
    /**
     * m3_selection_control_button_tint at 2131100113 follows m3_ref_palette_tertiary99 at
     * 2131100112. The slider and switch tints continue to 2131100120, just below
     * m3_sys_color_dark_background.
     */
    public static final int m3_selection_control_button_tint = 2131100113;
    public static final int m3_selection_control_ripple_color_selector = 2131100114;
    public static final int m3_slider_active_track_color = 2131100115;
    public static final int m3_slider_halo_color = 2131100116;
    public static final int m3_slider_inactive_track_color = 2131100117;
    public static final int m3_slider_thumb_color = 2131100118;
    public static final int m3_switch_thumb_tint = 2131100119;
    public static final int m3_switch_track_tint = 2131100120;
    /**
     * m3_tabs_icon_color at 2131100217 opens the last m3_ run, after
     * m3_sys_color_light_tertiary_container at 2131100216.
     */
    public static final int m3_tabs_icon_color = 2131100217;
    public static final int m3_tabs_ripple_color = 2131100218;
    public static final int m3_text_button_background_color_selector = 2131100219;
    public static final int m3_text_button_foreground_color_selector = 2131100220;
    public static final int m3_text_button_ripple_color_selector = 2131100221;
    public static final int m3_textfield_filled_background_color = 2131100222;
    public static final int m3_textfield_indicator_text_color = 2131100223;
    public static final int m3_textfield_input_text_color = 2131100224;
    public static final int m3_textfield_label_color = 2131100225;
    public static final int m3_textfield_stroke_color = 2131100226;
    public static final int m3_timepicker_button_background_color = 2131100227;
    public static final int m3_timepicker_button_ripple_color = 2131100228;
    public static final int m3_timepicker_button_text_color = 2131100229;
    public static final int m3_timepicker_clock_text_color = 2131100230;
    public static final int m3_timepicker_display_background_color = 2131100231;
    public static final int m3_timepicker_display_ripple_color = 2131100232;
    public static final int m3_timepicker_display_stroke_color = 2131100233;
    public static final int m3_timepicker_display_text_color = 2131100234;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100235;
    public static final int m3_timepicker_secondary_text_button_text_color = 2131100236;
    public static final int m3_tonal_button_ripple_color_selector = 2131100237;

    static {
        // Assigns each of the twenty-two blank finals declared above exactly once. Java rejects
        // the class if any of them is left unassigned or given a value twice. The block runs once,
        // at class initialization, before any code can observe these fields.
        ErrorText = 2131099648;
        FillGray3 = 2131099670;
        FillGray4 = 2131099672;
        FillGray7 = 2131099678;
        FillPrimary6 = 2131099709;
        FillRed5 = 2131099718;
        FillWhite1 = 2131099722;
        FillWhite3 = 2131099726;
        LinkDisableText = 2131099730;
        LinkText = 2131099732;
        TextGray10 = 2131099739;
        TextGray6 = 2131099744;
        TextGray7 = 2131099746;
        TextGray8 = 2131099748;
        WhiteText3 = 2131099757;
        // Gives the two switch colours their values here. Since they were declared without
        // initializers, moving a value into the declaration would turn it into an inlined
        // constant, and callers would then need recompiling to see later changes.
        auicore_switch_back_color = 2131099822;
        auicore_switch_thumb_color = 2131099823;
        // Sets four of the lowercase color_ fields. color_333333 gets 2131099846, color_divider
        // 2131099854, color_transparent 2131099866 and color_withe 2131099869.
        color_333333 = 2131099846;
        color_divider = 2131099854;
        color_transparent = 2131099866;
        color_withe = 2131099869;
        default_shadow_color = 2131099870;
    }

    /**
     * Only code in this class could call the private constructor, and none does. So no instance is
     * ever made, and the fields are used only through the class name.
     */
    private R$color() {
    }
}
