/*
 * Holds integer IDs for the library's dimension resources, which Android's resource APIs resolve
 * to sizes.
 */
package com.weltatia.easyalbum;

public final class R$dimen {
    public static final int album_bottom_height = 2131165279;
    public static final int album_common_text_size = 2131165280;
    public static final int album_header_height = 2131165281;
    public static final int album_hide_area_margin_bottom = 2131165282;
    public static final int album_select_rv_height = 2131165283;

    private R$dimen() {
    }
}
