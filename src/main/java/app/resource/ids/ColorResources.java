/*
 * Holds int identifiers for named color entries as public static final constants, with no methods
 * and no other state. Callers read a field and pass its value to whatever color lookup they use;
 * nothing here resolves a color. Each field is a compile-time constant, so javac copies its value
 * into every class that reads it, and a changed value reaches those classes only once they are
 * recompiled. Values rise strictly from top to bottom and none repeats, but they are not
 * consecutive, so no value can be derived from a neighbour.
 */
package app.resource.ids;

/**
 * Declared abstract and given no members beyond the constants, so it cannot be instantiated and
 * serves only as a namespace for the identifiers below.
 */
public abstract class ColorResources
{
    /**
     * Many abc_ entries come as dark and light pairs whose values differ by exactly one, as
     * 2131099652 and 2131099653 here. That pairing holds only by how this table is listed, so code
     * should name both fields rather than add one to the dark value.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099652;
    public static final int abc_background_cache_hint_selector_material_light = 2131099653;
    public static final int abc_btn_colored_borderless_text_material = 2131099654;
    public static final int abc_btn_colored_text_material = 2131099655;
    public static final int abc_color_highlight_material = 2131099656;
    /**
     * The value goes from 2131099656 on the previous line to 2131099659 here, which shows the
     * numbers are not a dense run and must be referenced by field name.
     */
    public static final int abc_hint_foreground_material_dark = 2131099659;
    public static final int abc_hint_foreground_material_light = 2131099660;
    public static final int abc_primary_text_disable_only_material_dark = 2131099661;
    public static final int abc_primary_text_disable_only_material_light = 2131099662;
    public static final int abc_primary_text_material_dark = 2131099663;
    public static final int abc_primary_text_material_light = 2131099664;
    /**
     * The four search_url_text names hold the consecutive values 2131099665 to 2131099668, with
     * the plain name first and the normal, pressed and selected variants after it in name order.
     */
    public static final int abc_search_url_text = 2131099665;
    public static final int abc_search_url_text_normal = 2131099666;
    public static final int abc_search_url_text_pressed = 2131099667;
    public static final int abc_search_url_text_selected = 2131099668;
    public static final int abc_secondary_text_material_dark = 2131099669;
    public static final int abc_secondary_text_material_light = 2131099670;
    /**
     * The six abc_tint_ fields run consecutively from 2131099671 to 2131099676 in alphabetical
     * order of their suffixes.
     */
    public static final int abc_tint_btn_checkable = 2131099671;
    public static final int abc_tint_default = 2131099672;
    public static final int abc_tint_edittext = 2131099673;
    public static final int abc_tint_seek_thumb = 2131099674;
    public static final int abc_tint_spinner = 2131099675;
    public static final int abc_tint_switch_track = 2131099676;
    public static final int accent_material_dark = 2131099677;
    public static final int accent_material_light = 2131099678;
    public static final int background_floating_material_dark = 2131099681;
    public static final int background_floating_material_light = 2131099682;
    public static final int background_material_dark = 2131099689;
    public static final int background_material_light = 2131099690;
    public static final int bright_foreground_disabled_material_dark = 2131099699;
    public static final int bright_foreground_disabled_material_light = 2131099700;
    public static final int bright_foreground_inverse_material_dark = 2131099701;
    public static final int bright_foreground_inverse_material_light = 2131099702;
    public static final int bright_foreground_material_dark = 2131099703;
    public static final int bright_foreground_material_light = 2131099704;
    public static final int button_material_dark = 2131099711;
    public static final int button_material_light = 2131099712;
    /**
     * The four cardview_ fields take consecutive values 2131099721 to 2131099724.
     */
    public static final int cardview_dark_background = 2131099721;
    public static final int cardview_light_background = 2131099722;
    public static final int cardview_shadow_end_color = 2131099723;
    public static final int cardview_shadow_start_color = 2131099724;
    /**
     * A separate identifier from intentsdk_colorPrimary further down, which holds 2131099827; the
     * two names must not be used interchangeably.
     */
    public static final int colorPrimary = 2131099732;
    public static final int dim_foreground_disabled_material_dark = 2131099790;
    public static final int dim_foreground_disabled_material_light = 2131099791;
    public static final int dim_foreground_material_dark = 2131099792;
    public static final int dim_foreground_material_light = 2131099793;
    public static final int foreground_material_dark = 2131099809;
    public static final int foreground_material_light = 2131099810;
    public static final int highlighted_text_material_dark = 2131099819;
    public static final int highlighted_text_material_light = 2131099820;
    /**
     * The intentsdk_ block is 24 fields with consecutive values from 2131099824 to 2131099847,
     * listed in alphabetical order of the name.
     */
    public static final int intentsdk_black = 2131099824;
    public static final int intentsdk_colorAccent = 2131099825;
    public static final int intentsdk_colorNormalBlue = 2131099826;
    public static final int intentsdk_colorPrimary = 2131099827;
    public static final int intentsdk_colorPrimaryDark = 2131099828;
    public static final int intentsdk_colorPrimaryMedium = 2131099829;
    public static final int intentsdk_colorSelectedBlue = 2131099830;
    public static final int intentsdk_end_color = 2131099831;
    public static final int intentsdk_failureColor = 2131099832;
    public static final int intentsdk_gray = 2131099833;
    public static final int intentsdk_gray_bg = 2131099834;
    public static final int intentsdk_hintColor = 2131099835;
    public static final int intentsdk_inActive = 2131099836;
    public static final int intentsdk_light_blue = 2131099837;
    public static final int intentsdk_light_gray = 2131099838;
    public static final int intentsdk_pendingColor = 2131099839;
    public static final int intentsdk_sim = 2131099840;
    public static final int intentsdk_start_color = 2131099841;
    public static final int intentsdk_successColor = 2131099842;
    public static final int intentsdk_transparent = 2131099843;
    public static final int intentsdk_transparent_oppo = 2131099844;
    public static final int intentsdk_white = 2131099845;
    public static final int intentsdk_white_sea_shell = 2131099846;
    public static final int intentsdk_yes_ui_colorPrimary = 2131099847;
    /**
     * Within the material_ group the order follows the names as text, not the numeric suffix:
     * material_grey_50 holds 2131099875 and comes after material_grey_300 at 2131099874.
     */
    public static final int material_blue_grey_800 = 2131099867;
    public static final int material_blue_grey_900 = 2131099868;
    public static final int material_blue_grey_950 = 2131099869;
    public static final int material_deep_teal_200 = 2131099871;
    public static final int material_deep_teal_500 = 2131099872;
    public static final int material_grey_100 = 2131099873;
    public static final int material_grey_300 = 2131099874;
    public static final int material_grey_50 = 2131099875;
    public static final int material_grey_600 = 2131099876;
    public static final int material_grey_800 = 2131099877;
    public static final int material_grey_850 = 2131099878;
    public static final int material_grey_900 = 2131099879;
    /**
     * The three notification_ color fields hold the consecutive values 2131099953 to 2131099955.
     */
    public static final int notification_action_color_filter = 2131099953;
    public static final int notification_icon_bg_color = 2131099954;
    public static final int notification_material_background_media_default_color = 2131099955;
    public static final int primary_dark_material_dark = 2131099970;
    public static final int primary_dark_material_light = 2131099971;
    public static final int primary_material_dark = 2131099972;
    public static final int primary_material_light = 2131099973;
    public static final int primary_text_default_material_dark = 2131099974;
    public static final int primary_text_default_material_light = 2131099975;
    public static final int primary_text_disabled_material_dark = 2131099976;
    public static final int primary_text_disabled_material_light = 2131099977;
    public static final int ripple_material_dark = 2131099994;
    public static final int ripple_material_light = 2131099995;
    public static final int secondary_text_default_material_dark = 2131100001;
    public static final int secondary_text_default_material_light = 2131100002;
    public static final int secondary_text_disabled_material_dark = 2131100003;
    public static final int secondary_text_disabled_material_light = 2131100004;
    /**
     * Six switch_thumb_ fields in dark and light pairs, running consecutively from 2131100021 to
     * 2131100026.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100021;
    public static final int switch_thumb_disabled_material_light = 2131100022;
    public static final int switch_thumb_material_dark = 2131100023;
    public static final int switch_thumb_material_light = 2131100024;
    public static final int switch_thumb_normal_material_dark = 2131100025;
    public static final int switch_thumb_normal_material_light = 2131100026;
    /**
     * The largest value in this table is 2131100047 on the next line, still below 2131230765, the
     * smallest value in DrawableResources, so the color and drawable identifiers never coincide.
     */
    public static final int tooltip_background_dark = 2131100046;
    public static final int tooltip_background_light = 2131100047;
}
