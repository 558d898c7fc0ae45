/*
 * Holds integer IDs for the library's drawable resources, which views load by ID as images and
 * backgrounds. The entries fall into groups by name prefix: album_*, media_send_*, pe_*,
 * selector_* and shape_solid_stroke_*. Each value is a compile-time constant, so any class
 * referencing it embeds the number and needs recompiling when the number changes.
 */
package com.weltatia.easyalbum;

public final class R$drawable {
    /**
     * Only the name and ID are defined here. The image itself comes from the drawable resource of
     * the same name, and code must refer to it by this exact field.
     */
    public static final int album_bg_btn_done = 2131230808;
    public static final int album_bg_dropdown = 2131230809;
    public static final int album_bg_folder = 2131230810;
    public static final int album_bg_folder_container = 2131230811;
    public static final int album_bg_original_n = 2131230812;
    public static final int album_bg_original_p = 2131230813;
    public static final int album_bg_pre_original_n = 2131230814;
    public static final int album_bg_select_n = 2131230815;
    public static final int album_bg_select_p = 2131230816;
    public static final int album_bg_select_radio = 2131230817;
    public static final int album_bg_selected = 2131230818;
    public static final int album_grid_item_placeholder = 2131230819;
    public static final int album_ic_back = 2131230820;
    public static final int album_ic_camera = 2131230821;
    public static final int album_ic_check = 2131230822;
    public static final int album_ic_close = 2131230823;
    public static final int album_ic_dropdown = 2131230824;
    public static final int album_ic_gif = 2131230825;
    public static final int album_media_item_mask = 2131230826;
    public static final int album_pause = 2131230827;
    public static final int album_play = 2131230828;
    public static final int album_play_bg = 2131230829;
    public static final int album_preview_select_n = 2131230830;
    public static final int album_preview_select_p = 2131230831;
    public static final int ic_check_white_18dp = 2131231414;
    public static final int ic_gif = 2131231416;
    public static final int load_progressbar = 2131231427;
    public static final int media_send_bg = 2131231446;
    public static final int media_send_button_bg = 2131231447;
    public static final int media_send_button_bg_pressed = 2131231448;
    public static final int media_send_button_default = 2131231449;
    public static final int media_send_font_style = 2131231450;
    public static final int pe_bin = 2131231474;
    public static final int pe_clip = 2131231475;
    /**
     * A tool look that comes as a *_checked and *_unchecked pair has two separate IDs. Code that
     * switches between the two states must swap the whole ID, not adjust the number.
     */
    public static final int pe_draw_line_checked = 2131231476;
    public static final int pe_draw_line_unchecked = 2131231477;
    public static final int pe_mosaic_checked = 2131231478;
    public static final int pe_mosaic_unchecked = 2131231479;
    public static final int pe_retake = 2131231480;
    public static final int pe_revoke = 2131231481;
    public static final int pe_rotate = 2131231482;
    public static final int pe_sticker = 2131231483;
    public static final int pe_text = 2131231484;
    public static final int progress_icon = 2131231485;
    /**
     * Each selector_* entry is a single ID. Any state handling belongs to the drawable resource it
     * names, not to this class.
     */
    public static final int selector_draw_line = 2131231488;
    public static final int selector_mosaic = 2131231489;
    public static final int selector_oval_black = 2131231490;
    public static final int selector_oval_blue = 2131231491;
    public static final int selector_oval_green = 2131231492;
    public static final int selector_oval_purple = 2131231493;
    public static final int selector_oval_red = 2131231494;
    public static final int selector_oval_white = 2131231495;
    public static final int selector_oval_yellow = 2131231496;
    public static final int shape_gray_all_bg = 2131231497;
    public static final int shape_green_all_bg = 2131231498;
    /**
     * Each of the seven colors has a checked and an unchecked shape with adjacent IDs, the checked
     * one being one lower. Code should still name the field and never compute one ID from the
     * other, because the build assigns these numbers.
     */
    public static final int shape_solid_stroke_black_checked = 2131231499;
    public static final int shape_solid_stroke_black_unchecked = 2131231500;
    public static final int shape_solid_stroke_blue_checked = 2131231501;
    public static final int shape_solid_stroke_blue_unchecked = 2131231502;
    public static final int shape_solid_stroke_green_checked = 2131231503;
    public static final int shape_solid_stroke_green_unchecked = 2131231504;
    public static final int shape_solid_stroke_purple_checked = 2131231505;
    public static final int shape_solid_stroke_purple_unchecked = 2131231506;
    public static final int shape_solid_stroke_red_checked = 2131231507;
    public static final int shape_solid_stroke_red_unchecked = 2131231508;
    public static final int shape_solid_stroke_white_checked = 2131231509;
    public static final int shape_solid_stroke_white_unchecked = 2131231510;
    public static final int shape_solid_stroke_yellow_checked = 2131231511;
    public static final int shape_solid_stroke_yellow_unchecked = 2131231512;

    /**
     * The private constructor prevents instances of this constants-only class.
     */
    private R$drawable() {
    }
}
