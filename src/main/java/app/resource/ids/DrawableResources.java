/*
 * Holds int identifiers for named drawable entries as public static final constants, with no
 * methods and no state besides them. A caller reads a field and hands the number to its own
 * drawable lookup; nothing here loads an image. Since every field is a compile-time constant,
 * javac inlines its value into the reading classes, so a new value reaches them only after they
 * are recompiled. Values rise strictly down the table and none repeats, but they fall into
 * separate runs with large jumps between them, so an identifier cannot be computed from another.
 */
package app.resource.ids;

/**
 * Abstract with no members besides the constants, so it cannot be instantiated and serves only to
 * group the identifiers.
 */
public abstract class DrawableResources
{
    /**
     * The smallest drawable identifier, 2131230765; it is above every value in ColorResources,
     * whose largest is 2131100047.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230765;
    public static final int abc_action_bar_item_background_material = 2131230766;
    public static final int abc_btn_borderless_material = 2131230767;
    public static final int abc_btn_check_material = 2131230768;
    /**
     * The value goes from 2131230768 on the previous line to 2131230770 here, so even within the
     * abc_ run neighbouring fields need not differ by one.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230770;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230771;
    public static final int abc_btn_colored_material = 2131230772;
    public static final int abc_btn_default_mtrl_shape = 2131230773;
    public static final int abc_btn_radio_material = 2131230774;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230776;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230777;
    /**
     * The suffixes 00001 and 00012 are part of the names; the two values are simply consecutive,
     * 2131230778 and 2131230779, and say nothing about the suffix numbers.
     */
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
    /**
     * The six star fields are ordered by name, so the full stars at 16dp, 36dp and 48dp take
     * 2131230798 to 2131230800 before the half stars at 2131230801 to 2131230803.
     */
    public static final int abc_ic_star_black_16dp = 2131230798;
    public static final int abc_ic_star_black_36dp = 2131230799;
    public static final int abc_ic_star_black_48dp = 2131230800;
    public static final int abc_ic_star_half_black_16dp = 2131230801;
    public static final int abc_ic_star_half_black_36dp = 2131230802;
    public static final int abc_ic_star_half_black_48dp = 2131230803;
    public static final int abc_ic_voice_search_api_material = 2131230804;
    /**
     * From here the holo fields mostly come in dark and light pairs one apart, as 2131230805 and
     * 2131230806, but that is only how this table lists them.
     */
    public static final int abc_item_background_holo_dark = 2131230805;
    public static final int abc_item_background_holo_light = 2131230806;
    public static final int abc_list_divider_mtrl_alpha = 2131230808;
    public static final int abc_list_focused_holo = 2131230809;
    public static final int abc_list_longpressed_holo = 2131230810;
    public static final int abc_list_pressed_holo_dark = 2131230811;
    public static final int abc_list_pressed_holo_light = 2131230812;
    /**
     * The selector_background_transition and selector_disabled pairs follow each other, taking
     * 2131230813 to 2131230816 in dark, light order.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230813;
    public static final int abc_list_selector_background_transition_holo_light = 2131230814;
    public static final int abc_list_selector_disabled_holo_dark = 2131230815;
    public static final int abc_list_selector_disabled_holo_light = 2131230816;
    public static final int abc_list_selector_holo_dark = 2131230817;
    public static final int abc_list_selector_holo_light = 2131230818;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230819;
    public static final int abc_popup_background_mtrl_mult = 2131230820;
    /**
     * The three ratingbar fields hold consecutive values 2131230821 to 2131230823, with the
     * indicator variant first by name.
     */
    public static final int abc_ratingbar_indicator_material = 2131230821;
    public static final int abc_ratingbar_material = 2131230822;
    public static final int abc_ratingbar_small_material = 2131230823;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230824;
    /**
     * The suffixes 000 and 005 are part of the names and give the order only; the values are the
     * consecutive 2131230825 and 2131230826.
     */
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
    /**
     * The text_select_handle fields run left, middle, right, each dark then light, over the
     * consecutive values 2131230839 to 2131230844.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230839;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230840;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230841;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230842;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230843;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230844;
    /**
     * The four textfield fields with _alpha names take 2131230845 to 2131230848, and the search
     * material variant follows at 2131230849.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230845;
    public static final int abc_textfield_default_mtrl_alpha = 2131230846;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230847;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230848;
    public static final int abc_textfield_search_material = 2131230849;
    /**
     * The last abc_ field, 2131230850; the next value, intentsdk_blue_bg, is 2131231529, so the
     * runs are far apart.
     */
    public static final int abc_vector_test = 2131230850;
    /**
     * The intentsdk_ block has 19 fields with consecutive values from 2131231529 to 2131231547, in
     * alphabetical order of name.
     */
    public static final int intentsdk_blue_bg = 2131231529;
    public static final int intentsdk_button_selector = 2131231530;
    public static final int intentsdk_dark_to_light_bg = 2131231531;
    /**
     * The ten intentsdk_ic_ fields take the consecutive values 2131231532 to 2131231541, listed
     * alphabetically from error to upi.
     */
    public static final int intentsdk_ic_error = 2131231532;
    public static final int intentsdk_ic_failed = 2131231533;
    public static final int intentsdk_ic_info_dark_grey = 2131231534;
    public static final int intentsdk_ic_no_connection = 2131231535;
    public static final int intentsdk_ic_pending = 2131231536;
    public static final int intentsdk_ic_rooted_device = 2131231537;
    public static final int intentsdk_ic_sad_smiley = 2131231538;
    public static final int intentsdk_ic_success = 2131231539;
    public static final int intentsdk_ic_timeout = 2131231540;
    public static final int intentsdk_ic_upi = 2131231541;
    public static final int intentsdk_lightgray_bg = 2131231542;
    public static final int intentsdk_progress_bar = 2131231543;
    public static final int intentsdk_rectangle = 2131231544;
    public static final int intentsdk_rectangle_gray = 2131231545;
    public static final int intentsdk_rectangle_transparent_stroke = 2131231546;
    public static final int intentsdk_yes_ic_powered_by = 2131231547;
    /**
     * The notification block has 12 fields, 2131231649 to 2131231660, with
     * notify_panel_notification_icon_bg last because it sorts after every notification_ name.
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
     * The two tooltip_frame fields hold the largest values in the table, 2131231755 for dark and
     * 2131231756 for light.
     */
    public static final int tooltip_frame_dark = 2131231755;
    public static final int tooltip_frame_light = 2131231756;
}
