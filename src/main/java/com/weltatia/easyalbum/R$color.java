/*
 * Maps each of the library's color resources to its integer ID. Callers turn an ID into an actual
 * color through Android's resource lookup rather than using the number itself as a color.
 */
package com.weltatia.easyalbum;

public final class R$color {
    /**
     * These are resource IDs, not ARGB values. Passing one straight to a method that expects a
     * color int would draw an arbitrary color instead of the resource.
     */
    public static final int album_bg_btn_disable = 2131099788;
    public static final int album_bg_btn_enable = 2131099789;
    public static final int album_bg_folder = 2131099790;
    public static final int album_black = 2131099791;
    public static final int album_color_transparent = 2131099792;
    public static final int album_dark_transparent = 2131099793;
    public static final int album_divider_color = 2131099794;
    public static final int album_folder_mask = 2131099795;
    public static final int album_gray_28 = 2131099796;
    /**
     * The hex-looking suffix is only part of the resource name, and the field's value is still a
     * resource ID.
     */
    public static final int album_gray_3D4043 = 2131099797;
    public static final int album_gray_e8 = 2131099798;
    public static final int album_grid_item_placeholder_color = 2131099799;
    public static final int album_item_mask = 2131099800;
    public static final int album_pre_origin_text_color = 2131099801;
    public static final int album_preview_btn_select = 2131099802;
    public static final int album_preview_original_btn_select = 2131099803;
    public static final int album_primary = 2131099804;
    public static final int album_select_n_bg = 2131099805;
    public static final int album_select_num_text_color = 2131099806;
    public static final int album_selected = 2131099807;
    public static final int album_text_color = 2131099808;
    public static final int album_text_color_disable = 2131099809;
    public static final int album_text_color_gray = 2131099810;
    public static final int album_text_color_select = 2131099811;
    public static final int album_white = 2131099812;
    public static final int album_white_cc = 2131099813;
    public static final int green_color_20c064 = 2131099920;
    public static final int picture_color_4e4d4e = 2131100391;
    public static final int picture_color_9b = 2131100392;

    /**
     * The constructor is private so the holder cannot be instantiated, and all access goes through
     * the static fields.
     */
    private R$color() {
    }
}
