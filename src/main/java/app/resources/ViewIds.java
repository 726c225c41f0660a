/*
 * Integer identifiers for views and layout values, held as static final fields so code can find
 * views by id; six of them are blank finals filled in by the static initializer at the end, and
 * the rest are compile-time constants.
 */
package app.resources;

public abstract class ViewIds {
  /**
   * Values increase down the list but are not consecutive, e.g. action0 is 2131361869 while
   * action_bar is 2131361912.
   */
  public static final int action0 = 2131361869;

  /**
   * action_bar through action_bar_title form a consecutive run, from 2131361912 to 2131361918.
   */
  public static final int action_bar = 2131361912;

  public static final int action_bar_activity_content = 2131361913;

  public static final int action_bar_container = 2131361914;

  public static final int action_bar_root = 2131361915;

  public static final int action_bar_spinner = 2131361916;

  public static final int action_bar_subtitle = 2131361917;

  public static final int action_bar_title = 2131361918;

  public static final int action_container = 2131361931;

  public static final int action_context_bar = 2131361932;

  public static final int action_divider = 2131361935;

  public static final int action_image = 2131361947;

  public static final int action_menu_divider = 2131361964;

  public static final int action_menu_presenter = 2131361965;

  public static final int action_mode_bar = 2131361968;

  public static final int action_mode_bar_stub = 2131361969;

  public static final int action_mode_close_button = 2131361970;

  public static final int action_text = 2131362005;

  public static final int actions = 2131362030;

  public static final int activity_chooser_view_content = 2131362031;

  public static final int add = 2131362032;

  public static final int adjust_height = 2131362042;

  public static final int adjust_width = 2131362043;

  public static final int alertTitle = 2131362048;

  public static final int async = 2131362099;

  public static final int auto = 2131362101;

  public static final int blocking = 2131362122;

  public static final int bottom = 2131362127;

  public static final int buttonPanel = 2131362215;

  /**
   * camera_bottombar, camera_container, camera_cross and camera_topbar keep the ascending order
   * even though the middle two are assigned later, in the static block.
   */
  public static final int camera_bottombar = 2131362226;

  /**
   * Blank final set in the static initializer; because it is not a constant expression, it is read
   * at run time rather than inlined into referencing classes, and unlike constants such as
   * camera_bottombar it cannot be a switch case label.
   */
  public static final int camera_container;

  /**
   * Also a blank final; its value, 2131362229, directly follows camera_container's.
   */
  public static final int camera_cross;

  public static final int camera_topbar = 2131362234;

  public static final int cancel_action = 2131362235;

  public static final int checkbox = 2131362289;

  public static final int chronometer = 2131362301;

  public static final int content = 2131362563;

  public static final int contentPanel = 2131362564;

  public static final int custom = 2131362601;

  public static final int customPanel = 2131362603;

  public static final int dark = 2131362617;

  public static final int decor_content_parent = 2131362623;

  public static final int default_activity_button = 2131362624;

  public static final int edit_query = 2131362674;

  public static final int end = 2131362721;

  public static final int end_padder = 2131362724;

  public static final int expand_activities_button = 2131362776;

  public static final int expanded_menu = 2131362777;

  public static final int fl_camera_button = 2131362807;

  public static final int forever = 2131362824;

  public static final int group_divider = 2131362861;

  public static final int home = 2131362903;

  public static final int icon = 2131362910;

  public static final int icon_group = 2131362913;

  public static final int icon_only = 2131362916;

  public static final int image = 2131362922;

  public static final int info = 2131363029;

  public static final int italic = 2131363048;

  public static final int left = 2131363443;

  public static final int light = 2131363446;

  public static final int line1 = 2131363448;

  public static final int line3 = 2131363449;

  public static final int listMode = 2131363463;

  public static final int list_item = 2131363464;

  public static final int media_actions = 2131363577;

  public static final int message = 2131363584;

  public static final int multiply = 2131363626;

  public static final int none = 2131363649;

  public static final int normal = 2131363650;

  public static final int notification_background = 2131363652;

  public static final int notification_main_column = 2131363655;

  public static final int notification_main_column_container = 2131363656;

  public static final int parentPanel = 2131363683;

  /**
   * Blank final like place_lay below; both get their values in the static block, 2131363685 and
   * 2131363726.
   */
  public static final int parent_container;

  public static final int place_lay;

  public static final int progress_circular = 2131363757;

  public static final int progress_horizontal = 2131363759;

  public static final int radio = 2131363767;

  public static final int right = 2131363867;

  public static final int right_icon = 2131363870;

  public static final int right_side = 2131363871;

  public static final int screen = 2131363981;

  public static final int scrollIndicatorDown = 2131363983;

  public static final int scrollIndicatorUp = 2131363984;

  public static final int scrollView = 2131363985;

  /**
   * The search_ ids run from 2131363998 to 2131364009 but skip some values, e.g. 2131364004, so
   * neighbouring fields are not always one apart.
   */
  public static final int search_badge = 2131363998;

  public static final int search_bar = 2131363999;

  public static final int search_button = 2131364000;

  public static final int search_close_btn = 2131364001;

  public static final int search_edit_frame = 2131364002;

  public static final int search_go_btn = 2131364003;

  public static final int search_mag_icon = 2131364005;

  public static final int search_plate = 2131364006;

  public static final int search_src_text = 2131364008;

  public static final int search_voice_btn = 2131364009;

  public static final int select_dialog_listview = 2131364018;

  public static final int shortcut = 2131364035;

  /**
   * Blank final assigned 2131364045 in the static block, which falls between shortcut and spacer
   * in value as well as in position.
   */
  public static final int skip_button;

  public static final int spacer = 2131364064;

  public static final int split_action_bar = 2131364069;

  public static final int src_atop = 2131364075;

  public static final int src_in = 2131364076;

  public static final int src_over = 2131364077;

  public static final int standard = 2131364078;

  public static final int start = 2131364084;

  public static final int status_bar_latest_event_content = 2131364094;

  public static final int submenuarrow = 2131364105;

  public static final int submit_area = 2131364106;

  public static final int tabMode = 2131364123;

  public static final int tag_transition_group = 2131364132;

  public static final int tag_unhandled_key_event_manager = 2131364133;

  public static final int tag_unhandled_key_listeners = 2131364134;

  public static final int text = 2131364145;

  public static final int text2 = 2131364147;

  public static final int textSpacerNoButtons = 2131364149;

  public static final int textSpacerNoTitle = 2131364150;

  public static final int time = 2131364295;

  public static final int title = 2131364301;

  public static final int titleDividerNoCustom = 2131364302;

  public static final int title_template = 2131364304;

  public static final int top = 2131364324;

  public static final int topPanel = 2131364326;

  /**
   * Values jump here from 2131364326 for topPanel to 2131365517 for uniform; the ascending order
   * is kept, the spacing is not.
   */
  public static final int uniform = 2131365517;

  public static final int up = 2131365525;

  /**
   * The last blank final; v_flash gets 2131365540, which falls between up and wide.
   */
  public static final int v_flash;

  public static final int wide = 2131365664;

  public static final int wrap_content = 2131365672;

  static {
    // Each blank final above is assigned exactly once here, when ViewIds is initialised; the
    // compiler rejects the class if any is left unassigned or assigned twice.
    camera_container = 2131362228;
    camera_cross = 2131362229;
    parent_container = 2131363685;
    place_lay = 2131363726;
    skip_button = 2131364045;
    v_flash = 2131365540;
  }
}
