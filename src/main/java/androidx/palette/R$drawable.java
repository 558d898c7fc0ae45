/*
 * Holds int constants that identify notification background and icon drawables as Android resource
 * IDs; callers read the static fields directly, and the class has no other state or behavior.
 */
package androidx.palette;

public final class R$drawable {
    /**
     * Values rise by one per entry through this block, so each name maps to a distinct identifier.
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

    /**
     * The private constructor blocks instantiation, since every member is a static constant.
     */
    private R$drawable() {
    }
}
