/*
 * Holds named int constants in an abstract class that is never instantiated. Only
 * cell_line_divider is assigned in the static initializer. The names are in lexicographic order,
 * and their values rise strictly in that order.
 */
package tableview;

public abstract class DrawableRes {
    public static final int bg_blue_rounded = 2131230876;
    /**
     * Because this field is set in the static block, it is not a compile-time constant, unlike its
     * neighbours.
     */
    public static final int cell_line_divider;
    public static final int notification_action_background = 2131231649;
    public static final int notification_bg = 2131231650;
    public static final int notification_bg_low = 2131231651;
    public static final int notification_bg_low_normal = 2131231652;
    public static final int notification_bg_low_pressed = 2131231653;
    public static final int notification_bg_normal = 2131231654;
    public static final int notification_bg_normal_pressed = 2131231655;
    public static final int notification_icon_background = 2131231656;
    public static final int notification_template_icon_bg = 2131231657;
    public static final int notification_template_icon_low_bg = 2131231658;
    public static final int notification_tile_bg = 2131231659;
    public static final int notify_panel_notification_icon_bg = 2131231660;

    static {
        cell_line_divider = 2131231005;
    }
}
