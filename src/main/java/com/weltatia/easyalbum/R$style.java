/*
 * Holds integer IDs for the library's style and theme resources. These are the values that
 * setTheme or a Dialog theme parameter accepts.
 */
package com.weltatia.easyalbum;

public final class R$style {
    public static final int Album_Theme_Activity = 2131886085;
    public static final int AppBaseTheme = 2131886097;
    public static final int Base_Theme_NoActionBar = 2131886208;
    public static final int Picture_Theme_AlertDialog = 2131886412;
    public static final int Picture_Theme_Dialog = 2131886413;
    public static final int PictureThemeDialogWindowStyle = 2131886414;

    private R$style() {
    }
}
