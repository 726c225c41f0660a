/*
 * Holds named int constants in an abstract class that has no instance members. Most of the
 * constants get their value where they are declared, while the table_view_default ones and white
 * are set in the static initializer.
 */
package tableview;

public abstract class ColorRes {
    public static final int battleshipGrey = 2131099691;
    public static final int notification_action_color_filter = 2131099953;
    public static final int notification_icon_bg_color = 2131099954;
    public static final int ripple_material_light = 2131099995;
    public static final int secondary_text_default_material_light = 2131100002;
    /**
     * The fields set in the static block are not compile-time constants, so callers read their
     * values at run time and cannot use them as switch case labels. The values given inline are
     * copied into callers when those callers are compiled.
     */
    public static final int table_view_default_selected_background_color;
    public static final int table_view_default_separator_color;
    public static final int table_view_default_shadow_background_color;
    public static final int table_view_default_unselected_background_color;
    public static final int warmBlue = 2131100060;
    public static final int white;

    static {
        table_view_default_selected_background_color = 2131100032;
        table_view_default_separator_color = 2131100033;
        table_view_default_shadow_background_color = 2131100034;
        table_view_default_unselected_background_color = 2131100035;
        white = 2131100064;
    }
}
