/*
 * Holds named int constants in an abstract class with no instance members. Declarations are in
 * lexicographic name order, so sp_9 comes after sp_14, and their values rise strictly in that same
 * order, so no two fields share a value.
 */
package tableview;

/**
 * The class has only the implicit constructor and no abstract methods, so it serves only to hold
 * the static fields below.
 */
public abstract class DimenRes {
    public static final int compat_button_inset_horizontal_material = 2131165277;
    public static final int compat_button_inset_vertical_material = 2131165278;
    public static final int compat_button_padding_horizontal_material = 2131165279;
    public static final int compat_button_padding_vertical_material = 2131165280;
    public static final int compat_control_corner_material = 2131165281;
    public static final int compat_notification_large_icon_max_height = 2131165282;
    public static final int compat_notification_large_icon_max_width = 2131165283;
    /**
     * These blank finals and the others left without a value are assigned in the static block.
     * That makes them run-time values instead of compile-time constants, so changing one of them
     * does not require recompiling the code that reads it.
     */
    public static final int default_column_header_height;
    public static final int default_column_header_height_shortview;
    public static final int default_row_header_width;
    public static final int default_row_header_width_shortview;
    public static final int divider_size = 2131165340;
    public static final int dp_12 = 2131165349;
    public static final int dp_15 = 2131165358;
    public static final int dp_23 = 2131165377;
    public static final int dp_30;
    public static final int dp_32 = 2131165401;
    public static final int dp_40;
    public static final int dp_42;
    /**
     * Inline constants such as this one are constant expressions, and Java copies them into every
     * class that references them at compile time. A change here has no effect until the code that
     * uses the field is rebuilt.
     */
    public static final int dp_46 = 2131165419;
    public static final int dp_47;
    public static final int dp_48 = 2131165422;
    public static final int dp_94 = 2131165456;
    public static final int dp_96 = 2131165457;
    public static final int dp_99;
    public static final int fastscroll_default_thickness = 2131165466;
    public static final int fastscroll_margin = 2131165467;
    public static final int fastscroll_minimum_range = 2131165468;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165522;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165523;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165524;
    public static final int no_divider = 2131165767;
    public static final int notification_action_icon_size = 2131165768;
    public static final int notification_action_text_size = 2131165769;
    public static final int notification_big_circle_margin = 2131165770;
    public static final int notification_content_margin_start = 2131165771;
    public static final int notification_large_icon_height = 2131165772;
    public static final int notification_large_icon_width = 2131165773;
    public static final int notification_main_column_padding_top = 2131165774;
    public static final int notification_media_narrow_margin = 2131165775;
    public static final int notification_right_icon_size = 2131165776;
    public static final int notification_right_side_padding_top = 2131165777;
    public static final int notification_small_icon_background_padding = 2131165778;
    public static final int notification_small_icon_size_as_large = 2131165779;
    public static final int notification_subtext_size = 2131165780;
    public static final int notification_top_pad = 2131165781;
    public static final int notification_top_pad_large_text = 2131165782;
    public static final int reduce_total_width_for_short_overview;
    public static final int sp_10 = 2131165803;
    public static final int sp_12 = 2131165805;
    public static final int sp_13;
    public static final int sp_14 = 2131165807;
    /**
     * This field sorts after sp_14 because names are compared character by character, and its
     * value also follows sp_14's value.
     */
    public static final int sp_9 = 2131165820;

    static {
        // Each blank final must be assigned exactly once in this block; the compiler rejects the
        // class if an assignment is missing or repeated.
        default_column_header_height = 2131165286;
        default_column_header_height_shortview = 2131165287;
        default_row_header_width = 2131165289;
        default_row_header_width_shortview = 2131165290;
        dp_30 = 2131165397;
        dp_40 = 2131165412;
        dp_42 = 2131165415;
        dp_47 = 2131165420;
        dp_99 = 2131165458;
        reduce_total_width_for_short_overview = 2131165796;
        sp_13 = 2131165806;
    }
}
