/*
 * Holds named int identifiers as static fields, listed so that the numbers rise with the
 * alphabetical order of the names. Most fields are compile-time constants set by literal
 * initializers, while a smaller group is declared blank and filled in by the static block at the
 * end. Callers only read these fields; nothing here computes or looks anything up, so the only
 * shared state is these immutable values, fixed when the class is initialized. The two ways of
 * setting a value differ in how readers in other classes bind to it, which matters whenever a
 * number is changed.
 */
package app.capture;

/**
 * It is abstract and has only static members, so it is never instantiated directly and acts as a
 * namespace; a subclass would add nothing, since the fields are reached through this class name.
 */
public abstract class DrawableRes {
    /**
     * A static final field with a literal initializer is a constant variable, so javac copies its
     * value into every class that reads it; after a number here changes, each reader must be
     * recompiled or it keeps the old value. Such fields may also be used as switch case labels.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230765;
    public static final int abc_action_bar_item_background_material = 2131230766;
    public static final int abc_btn_borderless_material = 2131230767;
    public static final int abc_btn_check_material = 2131230768;
    /**
     * Values rise with the names but are not contiguous: abc_btn_check_material is 2131230768 and
     * this one is 2131230770, so no field in this class holds 2131230769, and code that maps a
     * value back to a name must not assume that every number in a range is present.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230770;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230771;
    public static final int abc_btn_colored_material = 2131230772;
    public static final int abc_btn_default_mtrl_shape = 2131230773;
    public static final int abc_btn_radio_material = 2131230774;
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
    public static final int abc_vector_test = 2131230850;
    /**
     * This field has no initializer, so it is a blank final and not a constant variable: readers
     * fetch it at run time, the first such read initializes the class, and it cannot serve as a
     * case label. The compiler demands exactly one assignment, which the static block provides.
     */
    public static final int camera_disabled;
    /**
     * Its value, 2131231002, comes right after camera_disabled's 2131231001 from the static block,
     * so both kinds of field share one ascending sequence, and a new entry must not reuse a number
     * from either group.
     */
    public static final int camera_icon_colored_background = 2131231002;
    public static final int circular_dots;
    /**
     * The entries that share this long prefix run without gaps from 2131231010 to 2131231050, 41
     * values in all.
     */
    public static final int com_mixpanel_android_arrowleft = 2131231010;
    public static final int com_mixpanel_android_arrowleft_faded = 2131231011;
    public static final int com_mixpanel_android_arrowleft_insets = 2131231012;
    public static final int com_mixpanel_android_arrowleft_states = 2131231013;
    public static final int com_mixpanel_android_arrowright = 2131231014;
    public static final int com_mixpanel_android_arrowright_faded = 2131231015;
    public static final int com_mixpanel_android_arrowright_insets = 2131231016;
    public static final int com_mixpanel_android_arrowright_states = 2131231017;
    public static final int com_mixpanel_android_checkmark = 2131231018;
    public static final int com_mixpanel_android_checkmark_states = 2131231019;
    public static final int com_mixpanel_android_choice_first_states = 2131231020;
    public static final int com_mixpanel_android_choice_last_states = 2131231021;
    public static final int com_mixpanel_android_choice_middle_states = 2131231022;
    public static final int com_mixpanel_android_close = 2131231023;
    public static final int com_mixpanel_android_close_new = 2131231024;
    public static final int com_mixpanel_android_ic_bell = 2131231025;
    public static final int com_mixpanel_android_ic_clipboard_checkmark = 2131231026;
    public static final int com_mixpanel_android_ic_coin = 2131231027;
    public static final int com_mixpanel_android_ic_flag = 2131231028;
    public static final int com_mixpanel_android_ic_gear = 2131231029;
    public static final int com_mixpanel_android_ic_inbox = 2131231030;
    public static final int com_mixpanel_android_ic_megaphone = 2131231031;
    public static final int com_mixpanel_android_ic_phone = 2131231032;
    public static final int com_mixpanel_android_ic_rocket = 2131231033;
    public static final int com_mixpanel_android_ic_sale_tag = 2131231034;
    public static final int com_mixpanel_android_ic_sync = 2131231035;
    public static final int com_mixpanel_android_ic_trophy = 2131231036;
    public static final int com_mixpanel_android_ic_vip = 2131231037;
    public static final int com_mixpanel_android_ic_warning = 2131231038;
    public static final int com_mixpanel_android_logo = 2131231039;
    public static final int com_mixpanel_android_mini_inapp_rounded = 2131231040;
    public static final int com_mixpanel_android_nocolor_list = 2131231041;
    public static final int com_mixpanel_android_rounded_bottom = 2131231042;
    public static final int com_mixpanel_android_rounded_bottom_selected = 2131231043;
    public static final int com_mixpanel_android_rounded_top = 2131231044;
    public static final int com_mixpanel_android_rounded_top_selected = 2131231045;
    public static final int com_mixpanel_android_square = 2131231046;
    public static final int com_mixpanel_android_square_dropshadow = 2131231047;
    public static final int com_mixpanel_android_square_nodropshadow = 2131231048;
    public static final int com_mixpanel_android_square_selected = 2131231049;
    public static final int com_mixpanel_android_text_answer_border = 2131231050;
    /**
     * This prefix group starts at 2131231051, one past the previous group's last value, and
     * continues without gaps through 2131231069.
     */
    public static final int common_full_open_on_phone = 2131231051;
    public static final int common_google_signin_btn_icon_dark = 2131231052;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231053;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231054;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231055;
    public static final int common_google_signin_btn_icon_disabled = 2131231056;
    public static final int common_google_signin_btn_icon_light = 2131231057;
    public static final int common_google_signin_btn_icon_light_focused = 2131231058;
    public static final int common_google_signin_btn_icon_light_normal = 2131231059;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231060;
    public static final int common_google_signin_btn_text_dark = 2131231061;
    public static final int common_google_signin_btn_text_dark_focused = 2131231062;
    public static final int common_google_signin_btn_text_dark_normal = 2131231063;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231064;
    public static final int common_google_signin_btn_text_disabled = 2131231065;
    public static final int common_google_signin_btn_text_light = 2131231066;
    public static final int common_google_signin_btn_text_light_focused = 2131231067;
    public static final int common_google_signin_btn_text_light_normal = 2131231068;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231069;
    /**
     * The sequence jumps here from 2131231069 to 2131231112, so no field in this class holds any
     * of the 42 values in between.
     */
    public static final int drawable_rounded_button_border = 2131231112;
    public static final int drawable_rounded_button_solid = 2131231113;
    public static final int drawable_rounded_plain = 2131231114;
    public static final int googleg_disabled_color_18 = 2131231122;
    public static final int googleg_standard_color_18 = 2131231123;
    /**
     * grey_dots, assigned 2131231125 in the static block, falls between googleg_standard_color_18
     * at 2131231123 and ic_avoid_glare at 2131231179, which keeps the alphabetical and numeric
     * orders in step.
     */
    public static final int grey_dots;
    public static final int ic_avoid_glare = 2131231179;
    public static final int ic_bright_light = 2131231215;
    /**
     * The seven ic_camera_ entries take 2131231227 through 2131231233 in name order. Three of them
     * are blank finals set in the static block and four are literal constants, so only those four
     * can be inlined into readers or used in switch labels.
     */
    public static final int ic_camera_button_svg;
    public static final int ic_camera_cross;
    public static final int ic_camera_flip_svg = 2131231229;
    public static final int ic_camera_focus_white = 2131231230;
    public static final int ic_camera_focus_white_svg;
    public static final int ic_camera_qr = 2131231232;
    public static final int ic_camera_qr_status = 2131231233;
    public static final int ic_do_not_place_outside = 2131231277;
    public static final int ic_doc_sample_instruction = 2131231279;
    public static final int ic_failed = 2131231306;
    public static final int ic_matched_cross = 2131231374;
    public static final int ic_matched_tick = 2131231375;
    public static final int ic_no_glasses = 2131231397;
    public static final int ic_no_hat = 2131231398;
    public static final int ic_selfie_image = 2131231453;
    public static final int ic_skip = 2131231466;
    /**
     * ic_torch_off_svg and ic_torch_on_svg get the consecutive values 2131231495 and 2131231496 in
     * the static block, which places them between ic_skip at 2131231466 and
     * notification_action_background at 2131231649.
     */
    public static final int ic_torch_off_svg;
    public static final int ic_torch_on_svg;
    /**
     * The notification-prefixed entries, together with notify_panel_notification_icon_bg, form one
     * unbroken run of twelve values from 2131231649 to 2131231660.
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
     * These are the two highest values in the class, 2131231755 and 2131231756, so an entry added
     * after them needs a number above 2131231756 to keep the ascending order.
     */
    public static final int tooltip_frame_dark = 2131231755;
    public static final int tooltip_frame_light = 2131231756;

    static {
        // This block runs once, when the class is initialized, after the literal-initialized
        // fields already hold their values; a read of one of these eight fields through an
        // initialization cycle, before the block finishes, would see the default 0.
        camera_disabled = 2131231001;
        circular_dots = 2131231008;
        grey_dots = 2131231125;
        // Each of the eight blank finals declared above must be assigned here exactly once.
        // Leaving one out or assigning it twice is a compile error, so adding a blank field means
        // adding its line here too.
        ic_camera_button_svg = 2131231227;
        ic_camera_cross = 2131231228;
        ic_camera_focus_white_svg = 2131231231;
        ic_torch_off_svg = 2131231495;
        ic_torch_on_svg = 2131231496;
    }
}
