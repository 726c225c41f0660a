/*
 * Republishes string resource identifiers as constants, each read from the R.string field with the
 * same name. The class is in package app.resources.ids and names R without an import, so it reads
 * app.resources.ids.R, a different type from the R used by ColorResources and DrawableResources in
 * app.resources. No logic or mutable state is involved; callers pass an identifier to the
 * platform's resource lookup to get the text for the current locale.
 */
package app.resources.ids;

/**
 * Abstract and entirely static, so it serves only as a namespace; if R.string fields are
 * compile-time constants, their values are inlined into callers, which then need recompiling after
 * R changes.
 */
public abstract class StringResources {
    /**
     * The face instruction strings have names parallel to ViewIds entries such as face_top1 and
     * no_glasses, but no code in this class pairs a string with a view; that pairing is made
     * wherever the text is set.
     */
    public static final int faceInstructionsTitle = R.string.faceInstructionsTitle;
    public static final int faceInstructionsTop1  = R.string.faceInstructionsTop1;
    public static final int faceInstructionsTop2  = R.string.faceInstructionsTop2;
    public static final int faceInstructionsNoGlasses = R.string.faceInstructionsNoGlasses;
    public static final int faceInstructionsNoHat = R.string.faceInstructionsNoHat;
    public static final int faceInstructionsBrightLight = R.string.faceInstructionsBrightLight;
    /**
     * faceInstructionsProceed and faceInstructionsProceedBackCam are two distinct identifiers, and
     * nothing here decides which one applies.
     */
    public static final int faceInstructionsProceed = R.string.faceInstructionsProceed;
    public static final int faceInstructionsProceedBackCam = R.string.faceInstructionsProceedBackCam;

    public static final int docInstructionsTitle  = R.string.docInstructionsTitle;
    /**
     * docInstructions1 to docInstructions3 are numbered by name only; there is no array or loop
     * over them, so a fourth instruction needs its own field, and code that shows the list has to
     * read it explicitly.
     */
    public static final int docInstructions1      = R.string.docInstructions1;
    public static final int docInstructions2      = R.string.docInstructions2;
    public static final int docInstructions3 = R.string.docInstructions3;
    public static final int docInstructionsProceed = R.string.docInstructionsProceed;


    public static final int app_name = R.string.app_name;
    public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
    public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
    public static final int abc_action_mode_done = R.string.abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
    public static final int abc_capital_off = R.string.abc_capital_off;
    public static final int abc_capital_on = R.string.abc_capital_on;
    public static final int abc_menu_alt_shortcut_label  = R.string.abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;
    public static final int abc_search_hint = R.string.abc_search_hint;
    public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
    public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
    public static final int search_menu_title = R.string.search_menu_title;
    public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
}
