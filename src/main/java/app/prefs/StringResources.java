/*
 * Holds int string resource id constants for lookup at runtime. The class is abstract and has only
 * static fields, so it is never instantiated. Fields with literal initializers are compile-time
 * constants that javac copies into every class reading them, so a changed value needs those
 * readers recompiled. not_set is assigned in the static block instead and is read from this class
 * at runtime.
 */
package app.prefs;

/**
 * String resource ids.
 */
public abstract class StringResources {

    /**
     * Each literal-valued field is a constant expression, so it can serve as a switch case label
     * or an annotation value.
     */
    public static final int search_menu_title                     		= 2131952903;
    /**
     * Also declared with the same value in AppResourceStrings. These are separate fields, so
     * editing one does not change the other.
     */
    public static final int status_bar_notification_info_overflow 		= 2131952958;
    public static final int abc_action_menu_overflow_description   		= 2131951635;
    public static final int abc_action_bar_home_description        		= 2131951633;
    public static final int abc_action_bar_up_description          		= 2131951634;
    public static final int abc_action_mode_done                   		= 2131951636;
    public static final int abc_menu_function_shortcut_label       		= 2131951645;
    public static final int abc_menu_alt_shortcut_label            		= 2131951641;
    public static final int abc_menu_ctrl_shortcut_label           		= 2131951642;
    public static final int abc_menu_meta_shortcut_label           		= 2131951646;
    public static final int abc_menu_delete_shortcut_label         		= 2131951643;
    public static final int abc_menu_enter_shortcut_label          		= 2131951644;
    public static final int abc_menu_shift_shortcut_label          		= 2131951647;
    public static final int abc_menu_space_shortcut_label          		= 2131951648;
    public static final int abc_menu_sym_shortcut_label            		= 2131951649;
    public static final int abc_prepend_shortcut_label             		= 2131951650;
    public static final int abc_search_hint                        		= 2131951651;
    public static final int abc_searchview_description_search      		= 2131951654;
    public static final int abc_searchview_description_query       		= 2131951653;
    public static final int abc_searchview_description_clear       		= 2131951652;
    public static final int abc_searchview_description_submit      		= 2131951655;
    public static final int abc_searchview_description_voice       		= 2131951656;
    public static final int abc_activitychooserview_choose_application	= 2131951638;
    public static final int abc_activity_chooser_view_see_all      		= 2131951637;
    public static final int abc_shareactionprovider_share_with     		= 2131951657;
    public static final int abc_shareactionprovider_share_with_application = 2131951658;
    public static final int abc_toolbar_collapse_description       		= 2131951659;
    public static final int abc_capital_on                       		= 2131951640;
    public static final int abc_capital_off                      		= 2131951639;
    public static final int v7_preference_on                            = 2131953191;
    public static final int v7_preference_off                           = 2131953190;

    public static final int expand_button_title                         = 2131952030;
    public static final int summary_collapsed_preference_list           = 2131952995;
    /**
     * Blank final, so it must be assigned exactly once in a static initializer. Because it is not
     * a constant expression, it cannot be a switch case label.
     */
    public static final int not_set;
    public static final int preference_copied                           = 2131952827;
    public static final int copy                                        = 2131951904;

    static {
        // Runs during class initialization, which any first read of not_set triggers, so no reader
        // sees it unassigned.
        not_set = 2131952709;
    }
}
