/*
 * Holds integer IDs for the library's string resources. Text is fetched by ID, so the displayed
 * wording can come from locale-specific resources.
 */
package com.weltatia.easyalbum;

public final class R$string {
    public static final int album_all = 2131821933;
    public static final int album_cancel = 2131821934;
    public static final int album_confirm = 2131821935;
    public static final int album_done = 2131821936;
    public static final int album_original = 2131821937;
    public static final int album_preview = 2131821938;
    public static final int album_select = 2131821939;
    public static final int album_selected_over_limit = 2131821940;

    private R$string() {
    }
}
