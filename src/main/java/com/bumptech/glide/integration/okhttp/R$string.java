/*
 * Holds a fixed table of named int constants for string entries, one per field, with no behavior;
 * callers read the fields directly.
 */
package com.bumptech.glide.integration.okhttp;

/**
 * Each field is a compile-time constant, so Java copies its value into any class that reads it,
 * and editing a value here only reaches such classes once they are recompiled.
 */
public final class R$string {
    /**
     * From here through abc_toolbar_collapse_description, the values rise by exactly one per
     * field, from 0x7f11054e to 0x7f110568.
     */
    public static final int abc_action_bar_home_description=0x7f11054e;
    public static final int abc_action_bar_up_description=0x7f11054f;
    public static final int abc_action_menu_overflow_description=0x7f110550;
    public static final int abc_action_mode_done=0x7f110551;
    public static final int abc_activity_chooser_view_see_all=0x7f110552;
    public static final int abc_activitychooserview_choose_application=0x7f110553;
    public static final int abc_capital_off=0x7f110554;
    public static final int abc_capital_on=0x7f110555;
    public static final int abc_menu_alt_shortcut_label=0x7f110556;
    public static final int abc_menu_ctrl_shortcut_label=0x7f110557;
    public static final int abc_menu_delete_shortcut_label=0x7f110558;
    public static final int abc_menu_enter_shortcut_label=0x7f110559;
    public static final int abc_menu_function_shortcut_label=0x7f11055a;
    public static final int abc_menu_meta_shortcut_label=0x7f11055b;
    public static final int abc_menu_shift_shortcut_label=0x7f11055c;
    public static final int abc_menu_space_shortcut_label=0x7f11055d;
    public static final int abc_menu_sym_shortcut_label=0x7f11055e;
    public static final int abc_prepend_shortcut_label=0x7f11055f;
    public static final int abc_search_hint=0x7f110560;
    public static final int abc_searchview_description_clear=0x7f110561;
    public static final int abc_searchview_description_query=0x7f110562;
    public static final int abc_searchview_description_search=0x7f110563;
    public static final int abc_searchview_description_submit=0x7f110564;
    public static final int abc_searchview_description_voice=0x7f110565;
    public static final int abc_shareactionprovider_share_with=0x7f110566;
    public static final int abc_shareactionprovider_share_with_application=0x7f110567;
    public static final int abc_toolbar_collapse_description=0x7f110568;
    /**
     * The run breaks here: this value and the next skip ahead and leave out 0x7f110642, so the
     * values stay distinct but are not contiguous.
     */
    public static final int search_menu_title=0x7f110641;
    public static final int status_bar_notification_info_overflow=0x7f110643;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private R$string() {}
}
