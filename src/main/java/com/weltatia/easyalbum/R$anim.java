/*
 * Holds integer resource IDs for the library's animation resources, one static final constant per
 * animation. Each value is the kind of ID that Android calls taking an animation resource accept.
 */
package com.weltatia.easyalbum;

public final class R$anim {
    public static final int picture_anim_album_dismiss = 2130772013;
    public static final int picture_anim_album_show = 2130772014;
    public static final int picture_anim_anticipate_interpolator = 2130772015;
    public static final int picture_anim_down_out = 2130772016;
    public static final int picture_anim_enter = 2130772017;
    public static final int picture_anim_exit = 2130772018;
    public static final int picture_anim_fade_in = 2130772019;
    public static final int picture_anim_fade_out = 2130772020;
    public static final int picture_anim_modal_in = 2130772021;
    public static final int picture_anim_modal_out = 2130772022;
    public static final int picture_anim_overshoot_interpolator = 2130772023;
    public static final int picture_anim_up_in = 2130772024;
    public static final int slide_left_in = 2130772026;
    public static final int slide_left_out = 2130772027;

    /**
     * Private and empty so that this constants-only class is never instantiated.
     */
    private R$anim() {
    }
}
