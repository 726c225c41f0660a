/*
 * Integer identifiers for string resources, held as static final fields so code can look up text
 * by id; all but one are compile-time constants.
 */
package app.resources;

public abstract class StringIds {
  /**
   * The abc_ entries run consecutively from 2131951633 to 2131951659, one value per field in list
   * order.
   */
  public static final int abc_action_bar_home_description = 2131951633;

  public static final int abc_action_bar_up_description = 2131951634;

  public static final int abc_action_menu_overflow_description = 2131951635;

  public static final int abc_action_mode_done = 2131951636;

  public static final int abc_activity_chooser_view_see_all = 2131951637;

  public static final int abc_activitychooserview_choose_application = 2131951638;

  public static final int abc_capital_off = 2131951639;

  public static final int abc_capital_on = 2131951640;

  public static final int abc_menu_alt_shortcut_label = 2131951641;

  public static final int abc_menu_ctrl_shortcut_label = 2131951642;

  public static final int abc_menu_delete_shortcut_label = 2131951643;

  public static final int abc_menu_enter_shortcut_label = 2131951644;

  public static final int abc_menu_function_shortcut_label = 2131951645;

  public static final int abc_menu_meta_shortcut_label = 2131951646;

  public static final int abc_menu_shift_shortcut_label = 2131951647;

  public static final int abc_menu_space_shortcut_label = 2131951648;

  public static final int abc_menu_sym_shortcut_label = 2131951649;

  public static final int abc_prepend_shortcut_label = 2131951650;

  public static final int abc_search_hint = 2131951651;

  public static final int abc_searchview_description_clear = 2131951652;

  public static final int abc_searchview_description_query = 2131951653;

  public static final int abc_searchview_description_search = 2131951654;

  public static final int abc_searchview_description_submit = 2131951655;

  public static final int abc_searchview_description_voice = 2131951656;

  public static final int abc_shareactionprovider_share_with = 2131951657;

  public static final int abc_shareactionprovider_share_with_application = 2131951658;

  public static final int abc_toolbar_collapse_description = 2131951659;

  public static final int app_name = 2131951724;

  /**
   * The common_ entries likewise form one consecutive run, from 2131951874 to 2131951891.
   */
  public static final int common_google_play_services_enable_button = 2131951874;

  public static final int common_google_play_services_enable_text = 2131951875;

  public static final int common_google_play_services_enable_title = 2131951876;

  public static final int common_google_play_services_install_button = 2131951877;

  public static final int common_google_play_services_install_text = 2131951878;

  public static final int common_google_play_services_install_title = 2131951879;

  public static final int common_google_play_services_notification_channel_name = 2131951880;

  public static final int common_google_play_services_notification_ticker = 2131951881;

  public static final int common_google_play_services_unknown_issue = 2131951882;

  public static final int common_google_play_services_unsupported_text = 2131951883;

  public static final int common_google_play_services_update_button = 2131951884;

  public static final int common_google_play_services_update_text = 2131951885;

  public static final int common_google_play_services_update_title = 2131951886;

  public static final int common_google_play_services_updating_text = 2131951887;

  public static final int common_google_play_services_wear_update_text = 2131951888;

  public static final int common_open_on_phone = 2131951889;

  public static final int common_signin_button_text = 2131951890;

  public static final int common_signin_button_text_long = 2131951891;

  public static final int filter_none = 2131952070;

  /**
   * Blank final whose value is set in the static initializer below, so it is not a constant
   * expression: other classes read it at run time after StringIds is initialised instead of having
   * it inlined, and it cannot serve as a switch case label.
   */
  public static final int operation_cancelled;

  /**
   * place_qr_1 and place_qr_2 are adjacent ids, 2131952810 and 2131952811.
   */
  public static final int place_qr_1 = 2131952810;

  public static final int place_qr_2 = 2131952811;

  public static final int search_menu_title = 2131952903;

  public static final int status_bar_notification_info_overflow = 2131952958;

  static {
    // The compiler requires exactly this one assignment; removing it or assigning the field again
    // makes the class fail to compile.
    operation_cancelled = 2131952754;
  }
}
