/*
 * Holds a fixed table of named int identifiers as public static final fields of an abstract class,
 * so code reads them by name and never instantiates the class. Values rise strictly in declaration
 * order, and no two fields share a value. The values come in consecutive runs with gaps between
 * them. Most fields are compile-time constants that javac copies into any class that reads them.
 * Eight are blank finals filled in by the static initializer, so reads of those go through the
 * field at run time and first trigger initialization of this class.
 */
package app.drawable;

/**
 * Declared abstract with no members beyond the fields, so it works purely as a namespace of
 * constants and any use is a static field read.
 */
public abstract class DrawableIds {
    /**
     * Starts a run of 86 consecutive values that ends at abc_vector_test, so 2131230765 + 85 =
     * 2131230850. Adding a name inside this run means renumbering every later field in it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230765;
    public static final int abc_action_bar_item_background_material = 2131230766;
    public static final int abc_btn_borderless_material = 2131230767;
    public static final int abc_btn_check_material = 2131230768;
    public static final int abc_btn_check_material_anim = 2131230769;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230770;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230771;
    public static final int abc_btn_colored_material = 2131230772;
    public static final int abc_btn_default_mtrl_shape = 2131230773;
    public static final int abc_btn_radio_material = 2131230774;
    public static final int abc_btn_radio_material_anim = 2131230775;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230776;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230777;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230778;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230779;
    public static final int abc_cab_background_internal_bg = 2131230780;
    public static final int abc_cab_background_top_material = 2131230781;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230782;
    public static final int abc_control_background_material = 2131230783;
    public static final int abc_dialog_material_background = 2131230784;
    public static final int abc_edit_text_material = 2131230785;
    public static final int abc_ic_ab_back_material = 2131230786;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230787;
    public static final int abc_ic_clear_material = 2131230788;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230789;
    public static final int abc_ic_go_search_api_material = 2131230790;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230791;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230792;
    public static final int abc_ic_menu_overflow_material = 2131230793;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230794;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230795;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230796;
    public static final int abc_ic_search_api_material = 2131230797;
    public static final int abc_ic_star_black_16dp = 2131230798;
    public static final int abc_ic_star_black_36dp = 2131230799;
    public static final int abc_ic_star_black_48dp = 2131230800;
    public static final int abc_ic_star_half_black_16dp = 2131230801;
    public static final int abc_ic_star_half_black_36dp = 2131230802;
    public static final int abc_ic_star_half_black_48dp = 2131230803;
    public static final int abc_ic_voice_search_api_material = 2131230804;
    public static final int abc_item_background_holo_dark = 2131230805;
    public static final int abc_item_background_holo_light = 2131230806;
    public static final int abc_list_divider_material = 2131230807;
    public static final int abc_list_divider_mtrl_alpha = 2131230808;
    public static final int abc_list_focused_holo = 2131230809;
    public static final int abc_list_longpressed_holo = 2131230810;
    public static final int abc_list_pressed_holo_dark = 2131230811;
    public static final int abc_list_pressed_holo_light = 2131230812;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230813;
    public static final int abc_list_selector_background_transition_holo_light = 2131230814;
    public static final int abc_list_selector_disabled_holo_dark = 2131230815;
    public static final int abc_list_selector_disabled_holo_light = 2131230816;
    public static final int abc_list_selector_holo_dark = 2131230817;
    public static final int abc_list_selector_holo_light = 2131230818;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230819;
    public static final int abc_popup_background_mtrl_mult = 2131230820;
    public static final int abc_ratingbar_indicator_material = 2131230821;
    public static final int abc_ratingbar_material = 2131230822;
    public static final int abc_ratingbar_small_material = 2131230823;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230824;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230825;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230826;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230827;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230828;
    public static final int abc_seekbar_thumb_material = 2131230829;
    public static final int abc_seekbar_tick_mark_material = 2131230830;
    public static final int abc_seekbar_track_material = 2131230831;
    public static final int abc_spinner_mtrl_am_alpha = 2131230832;
    public static final int abc_spinner_textfield_background_material = 2131230833;
    public static final int abc_switch_thumb_material = 2131230834;
    public static final int abc_switch_track_mtrl_alpha = 2131230835;
    public static final int abc_tab_indicator_material = 2131230836;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230837;
    public static final int abc_text_cursor_material = 2131230838;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230839;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230840;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230841;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230842;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230843;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230844;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230845;
    public static final int abc_textfield_default_mtrl_alpha = 2131230846;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230847;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230848;
    public static final int abc_textfield_search_material = 2131230849;
    /**
     * Last value of the first run; the next field jumps from 2131230850 to 2131230861, leaving ten
     * unused values in between.
     */
    public static final int abc_vector_test = 2131230850;
    public static final int avd_hide_password = 2131230861;
    public static final int avd_show_password = 2131230862;
    /**
     * These eight checkbox and radio entries take the consecutive values 2131230990 through
     * 2131230997.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230990;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230991;
    public static final int btn_checkbox_unchecked_mtrl = 2131230992;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230993;
    public static final int btn_radio_off_mtrl = 2131230994;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230995;
    public static final int btn_radio_on_mtrl = 2131230996;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230997;
    /**
     * Blank final whose value, 2131231099, is set in the static block. Because it is not a
     * constant expression, Java rejects it as a switch case label or annotation argument.
     */
    public static final int design_bottom_navigation_item_background;
    public static final int design_fab_background = 2131231100;
    public static final int design_ic_visibility = 2131231101;
    public static final int design_ic_visibility_off = 2131231102;
    /**
     * Blank final that gets 2131231103 in the static block, which fills the slot between
     * design_ic_visibility_off and design_snackbar_background and keeps the 2131231099 to
     * 2131231104 run unbroken.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131231104;
    /**
     * These two values stand alone, far apart at 2131231257 and 2131231347, with large gaps on
     * both sides.
     */
    public static final int ic_clock_black_24dp = 2131231257;
    public static final int ic_keyboard_black_24dp = 2131231347;
    /**
     * The four values from 2131231382 to 2131231385 form a short consecutive run.
     */
    public static final int ic_mtrl_checked_circle = 2131231382;
    public static final int ic_mtrl_chip_checked_black = 2131231383;
    public static final int ic_mtrl_chip_checked_circle = 2131231384;
    public static final int ic_mtrl_chip_close_circle = 2131231385;
    /**
     * Begins a run from 2131231628 to 2131231647. Four blank finals later in the run, plus two
     * more in the mtrl group, take their values from the static block rather than from an
     * initializer here.
     */
    public static final int material_cursor_drawable = 2131231628;
    /**
     * Blank final assigned 2131231629 in the static block, between material_cursor_drawable and
     * material_ic_clear_black_24dp.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 2131231630;
    /**
     * Blank final assigned 2131231631 in the static block, the slot just after
     * material_ic_clear_black_24dp.
     */
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231632;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231633;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231634;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231635;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231636;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231637;
    public static final int mtrl_dialog_background = 2131231638;
    /**
     * This field and the next are blank finals assigned 2131231639 and 2131231640, just before
     * mtrl_ic_arrow_drop_up at 2131231641.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = 2131231641;
    /**
     * Blank final assigned 2131231642 in the static block, between the drop-up arrow and
     * mtrl_ic_error.
     */
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_error = 2131231643;
    public static final int mtrl_popupmenu_background = 2131231644;
    public static final int mtrl_popupmenu_background_dark = 2131231645;
    public static final int mtrl_tabs_default_indicator = 2131231646;
    /**
     * Blank final assigned 2131231647 in the static block. It ends the run that began at
     * material_cursor_drawable.
     */
    public static final int navigation_empty_icon;
    /**
     * Skips 2131231648 and starts a fresh run of twelve consecutive values, 2131231649 to
     * 2131231660.
     */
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
    /**
     * The last three fields take 2131231753, 2131231755 and 2131231756, leaving 2131231754 unused.
     */
    public static final int test_custom_background = 2131231753;
    public static final int tooltip_frame_dark = 2131231755;
    public static final int tooltip_frame_light = 2131231756;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each blank final must be assigned exactly once on this path, or compilation fails. The
        // order of the statements has no effect because each one writes a different field.
        design_bottom_navigation_item_background = 2131231099;
        design_password_eye = 2131231103;
        material_ic_calendar_black_24dp = 2131231629;
        material_ic_edit_black_24dp = 2131231631;
        mtrl_dropdown_arrow = 2131231639;
        mtrl_ic_arrow_drop_down = 2131231640;
        mtrl_ic_cancel = 2131231642;
        // Runs once, when the class is initialized. After that, every read of these eight fields
        // sees the values assigned here.
        navigation_empty_icon = 2131231647;
    }
}
