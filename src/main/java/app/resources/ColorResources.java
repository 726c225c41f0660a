/*
 * Republishes the integer identifiers of the program's colour resources as constants of one class,
 * so callers can name a colour through ColorResources rather than through R.color. Every field is
 * a public static final int copied from the R.color field with the identical name, and there are
 * no methods, no mutable state and no lookup logic. R is named without an import, so Java resolves
 * it in package app.resources; moving this file to another package changes which R it reads or
 * stops it compiling. No field reads another, so the declarations carry no required order.
 */
package app.resources;

/**
 * Abstract with no explicit constructor, so it cannot be instantiated directly, though Java still
 * supplies an implicit constructor a subclass could call; all members are static, so callers only
 * ever use the class name. If the R.color fields are compile-time constants, each field here is
 * one too and its value is inlined into every caller, so a regenerated R reaches a caller only
 * after that caller is recompiled; if they are not final, the values are read when this class is
 * first initialised instead.
 */
public abstract class ColorResources {
    /**
     * Each value is a resource identifier, not a colour: it has to be resolved through the
     * platform's resource lookup to get the actual colour for the current configuration. Naming a
     * colour that R.color does not declare is a compile error, so renaming or deleting a colour
     * resource needs the matching field here renamed or removed as well.
     */
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int colorPrimaryDark = R.color.colorPrimaryDark;
    public static final int colorAccent = R.color.colorAccent;
    public static final int ms_video_red = R.color.ms_video_red;

    /**
     * white and white_trans are two separate resources with two separate identifiers; nothing in
     * this class derives one from the other or ties their transparency together, so changing one
     * resource leaves the other as it was.
     */
    public static final int white = R.color.white ;
    public static final int white_trans = R.color.white_trans;

    /**
     * review_button_color and review_button_border_color are independent entries; the class offers
     * no grouping of related colours, so a caller that restyles with one has to resolve the other
     * itself.
     */
    public static final int title_text_color = R.color.title_text_color ;
    public static final int review_button_color = R.color.review_button_color;
    public static final int review_button_border_color = R.color.review_button_border_color ;
    public static final int sdk_title_text_color = R.color.sdk_title_text_color;
    public static final int content_text_color = R.color.content_text_color;
    public static final int warm_grey = R.color.warm_grey;

    /**
     * These three entries are plain aliases like the rest; whether they resolve to distinct
     * colours is decided by the resource definitions, not by anything here.
     */
    public static final int bottom_bar_color = R.color.bottom_bar_color;
    public static final int camera_button_color = R.color.camera_button_color ;
    public static final int top_bar_color = R.color.top_bar_color;

    /**
     * From here on, most entries come as _light and _dark variants in distinct fields; nothing in
     * this class picks a variant for the current theme, so that choice stays with the caller.
     */
    public static final int primary_text_default_material_light = R.color.primary_text_default_material_light;
    public static final int primary_text_disabled_material_light = R.color.primary_text_disabled_material_light;
    public static final int secondary_text_default_material_light = R.color.secondary_text_default_material_light;
    public static final int secondary_text_disabled_material_light = R.color.secondary_text_disabled_material_light;
    public static final int primary_text_default_material_dark = R.color.primary_text_default_material_dark;
    public static final int primary_text_disabled_material_dark = R.color.primary_text_disabled_material_dark;
    public static final int secondary_text_default_material_dark = R.color.secondary_text_default_material_dark;
    public static final int secondary_text_disabled_material_dark = R.color.secondary_text_disabled_material_dark;
    public static final int shadow_color = R.color.shadow_color;
    public static final int accent_material_light = R.color.accent_material_light;
    public static final int primary_material_light = R.color.primary_material_light;
    public static final int primary_dark_material_light = R.color.primary_dark_material_light;
    /**
     * The abc_ names are kept exactly as they appear in R.color so that each field maps one to one
     * onto its resource; entries such as abc_search_url_text and its _normal, _pressed and
     * _selected forms are four unrelated identifiers here, not one value with states.
     */
    public static final int abc_color_highlight_material = R.color.abc_color_highlight_material;
    public static final int abc_primary_text_material_light = R.color.abc_primary_text_material_light;
    public static final int abc_search_url_text = R.color.abc_search_url_text;
    public static final int abc_search_url_text_normal = R.color.abc_search_url_text_normal;
    public static final int abc_search_url_text_pressed = R.color.abc_search_url_text_pressed;
    public static final int abc_search_url_text_selected = R.color.abc_search_url_text_selected;
    public static final int abc_secondary_text_material_light = R.color.abc_secondary_text_material_light;
    public static final int abc_tint_btn_checkable = R.color.abc_tint_btn_checkable;
    public static final int abc_tint_default = R.color.abc_tint_default;
    public static final int abc_tint_edittext = R.color.abc_tint_edittext;
    public static final int abc_tint_seek_thumb = R.color.abc_tint_seek_thumb;
    public static final int abc_tint_spinner = R.color.abc_tint_spinner;
    public static final int abc_tint_switch_track = R.color.abc_tint_switch_track;
    public static final int accent_material_dark = R.color.accent_material_dark;
    public static final int dim_foreground_material_dark = R.color.dim_foreground_material_dark;
    public static final int dim_foreground_material_light = R.color.dim_foreground_material_light;
    public static final int highlighted_text_material_light = R.color.highlighted_text_material_light;
    public static final int switch_thumb_normal_material_light = R.color.switch_thumb_normal_material_light;
    public static final int background_floating_material_light = R.color.background_floating_material_light;
    public static final int background_material_light = R.color.background_material_light;
    public static final int bright_foreground_inverse_material_light = R.color.bright_foreground_inverse_material_light;
    public static final int bright_foreground_material_light = R.color.bright_foreground_material_light;
    public static final int button_material_light = R.color.button_material_light;
    public static final int dim_foreground_disabled_material_light = R.color.dim_foreground_disabled_material_light;
    public static final int error_color_material_light = R.color.error_color_material_light;
    public static final int foreground_material_light = R.color.foreground_material_light;
    public static final int ripple_material_light = R.color.ripple_material_light;
    public static final int switch_thumb_disabled_material_light = R.color.switch_thumb_disabled_material_light;
    public static final int switch_thumb_material_light = R.color.switch_thumb_material_light;
    public static final int tooltip_background_light = R.color.tooltip_background_light;
    /**
     * common_google_signin_btn_text_dark and common_google_signin_btn_text_light also exist in
     * DrawableResources, where they read R.drawable; the same simple name holds identifiers of
     * different resource types, so wildcard static imports of both classes make that name
     * ambiguous and fail to compile wherever it is used.
     */
    public static final int common_google_signin_btn_text_dark_default = R.color.common_google_signin_btn_text_dark_default;
    public static final int common_google_signin_btn_text_dark_disabled = R.color.common_google_signin_btn_text_dark_disabled;
    public static final int common_google_signin_btn_text_dark_focused = R.color.common_google_signin_btn_text_dark_focused;
    public static final int common_google_signin_btn_text_dark_pressed = R.color.common_google_signin_btn_text_dark_pressed;
    public static final int common_google_signin_btn_text_light_default = R.color.common_google_signin_btn_text_light_default;
    public static final int common_google_signin_btn_text_light_disabled = R.color.common_google_signin_btn_text_light_disabled;
    public static final int common_google_signin_btn_text_light_focused = R.color.common_google_signin_btn_text_light_focused;
    public static final int common_google_signin_btn_text_light_pressed = R.color.common_google_signin_btn_text_light_pressed;
    public static final int common_google_signin_btn_text_dark = R.color.common_google_signin_btn_text_dark;
    public static final int common_google_signin_btn_text_light = R.color.common_google_signin_btn_text_light;
    public static final int abc_background_cache_hint_selector_material_dark = R.color.abc_background_cache_hint_selector_material_dark;
    public static final int abc_background_cache_hint_selector_material_light = R.color.abc_background_cache_hint_selector_material_light;
    public static final int abc_btn_colored_borderless_text_material = R.color.abc_btn_colored_borderless_text_material;
    public static final int abc_btn_colored_text_material = R.color.abc_btn_colored_text_material;
    public static final int abc_hint_foreground_material_dark = R.color.abc_hint_foreground_material_dark;
    public static final int abc_hint_foreground_material_light = R.color.abc_hint_foreground_material_light;
    public static final int abc_primary_text_disable_only_material_dark = R.color.abc_primary_text_disable_only_material_dark;
    public static final int abc_primary_text_disable_only_material_light = R.color.abc_primary_text_disable_only_material_light;
    public static final int abc_primary_text_material_dark = R.color.abc_primary_text_material_dark;
    public static final int abc_secondary_text_material_dark = R.color.abc_secondary_text_material_dark;
    public static final int background_floating_material_dark = R.color.background_floating_material_dark;
    public static final int background_material_dark = R.color.background_material_dark;
    public static final int bright_foreground_disabled_material_dark = R.color.bright_foreground_disabled_material_dark;
    public static final int bright_foreground_disabled_material_light = R.color.bright_foreground_disabled_material_light;
    public static final int bright_foreground_inverse_material_dark = R.color.bright_foreground_inverse_material_dark;
    public static final int bright_foreground_material_dark = R.color.bright_foreground_material_dark;
    public static final int button_material_dark = R.color.button_material_dark;
    public static final int dim_foreground_disabled_material_dark = R.color.dim_foreground_disabled_material_dark;
    public static final int error_color_material_dark = R.color.error_color_material_dark;
    public static final int foreground_material_dark = R.color.foreground_material_dark;
    public static final int highlighted_text_material_dark = R.color.highlighted_text_material_dark;
    public static final int primary_dark_material_dark = R.color.primary_dark_material_dark;
    public static final int primary_material_dark = R.color.primary_material_dark;
    public static final int ripple_material_dark = R.color.ripple_material_dark;
    public static final int switch_thumb_disabled_material_dark = R.color.switch_thumb_disabled_material_dark;
    public static final int switch_thumb_material_dark = R.color.switch_thumb_material_dark;
    public static final int switch_thumb_normal_material_dark = R.color.switch_thumb_normal_material_dark;
    public static final int tooltip_background_dark = R.color.tooltip_background_dark;
    public static final int notification_action_color_filter = R.color.notification_action_color_filter;
    public static final int notification_icon_bg_color = R.color.notification_icon_bg_color;
    public static final int common_google_signin_btn_tint = R.color.common_google_signin_btn_tint;
    public static final int notification_material_background_media_default_color = R.color.notification_material_background_media_default_color;
    /**
     * The shade numbers in the material_ names are only part of the name and are never read or
     * computed; for example material_grey_850 is its own identifier and is not derived from
     * material_grey_800 or material_grey_900.
     */
    public static final int material_blue_grey_800 = R.color.material_blue_grey_800;
    public static final int material_blue_grey_900 = R.color.material_blue_grey_900;
    public static final int material_blue_grey_950 = R.color.material_blue_grey_950;
    public static final int material_deep_teal_200 = R.color.material_deep_teal_200;
    public static final int material_deep_teal_500 = R.color.material_deep_teal_500;
    public static final int material_grey_100 = R.color.material_grey_100;
    public static final int material_grey_300 = R.color.material_grey_300;
    public static final int material_grey_50 = R.color.material_grey_50;
    public static final int material_grey_600 = R.color.material_grey_600;
    public static final int material_grey_800 = R.color.material_grey_800;
    public static final int material_grey_850 = R.color.material_grey_850;
    public static final int material_grey_900 = R.color.material_grey_900;
}
