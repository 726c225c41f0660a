/*
 * Holds int identifiers as static fields of one class, so other code can refer to views and tags
 * by field name instead of by raw number. There are two kinds of field. Most fields carry literal
 * values. They are constant expressions, so javac copies each value into every class that reads
 * it. The fields at the end have no initializer and get their values from R.id in the static block
 * when the class is first initialized. Literal fields can serve as switch case labels and never
 * trigger that initialization, while the R.id-backed fields are read at run time and cannot be
 * case labels.
 */
package app.resources.ids2;

/**
 * Declared abstract although it has no abstract methods, so `new ViewIds()` does not compile.
 * Every member is static and is reached through the class name. A subclass is still possible, but
 * it only inherits these constants and adds no instance state.
 */
public abstract class ViewIds {
  /**
   * In the literal block, values rise strictly down the list in the same character order as the
   * field names: ALT 2131361792, then BOTTOM_END 2131361796, then BOTTOM_START 2131361797. Because
   * the rise is strict, no two literal fields share a value. Uppercase letters sort before
   * lowercase ones, which is why the capitalized names come before accelerate.
   */
  public static final int ALT = 2131361792;
  
  public static final int BOTTOM_END = 2131361796;
  
  public static final int BOTTOM_START = 2131361797;
  
  public static final int CTRL = 2131361798;
  
  /**
   * Values are not dense. CTRL is 2131361798 and FUNCTION is 2131361804, so no literal field here
   * holds 2131361799 through 2131361803. Checking whether a number is free means scanning for it,
   * not reading neighbours.
   */
  public static final int FUNCTION = 2131361804;
  
  public static final int META = 2131361809;
  
  public static final int NO_DEBUG = 2131361812;
  
  public static final int SHIFT = 2131361816;
  
  public static final int SHOW_ALL = 2131361817;
  
  public static final int SHOW_PATH = 2131361818;
  
  public static final int SHOW_PROGRESS = 2131361819;
  
  public static final int SYM = 2131361820;
  
  public static final int TOP_END = 2131361821;
  
  public static final int TOP_START = 2131361822;
  
  /**
   * The first lowercase name. It jumps from TOP_START at 2131361822 to 2131361826, following the
   * same strict rise.
   */
  public static final int accelerate = 2131361826;
  
  public static final int accessibility_action_clickable_span = 2131361827;
  
  /**
   * The 32 accessibility_custom_action fields fill 2131361828 through 2131361859 with no holes.
   * Their numeric suffixes do not follow value order, because names compare character by
   * character. _1 is 2131361829, _10 is 2131361830 and _2 is 2131361840. Code that computes an
   * action as the _0 value plus n lands on the wrong field: 2131361828 + 2 gives 2131361830, which
   * is _10, not _2.
   */
  public static final int accessibility_custom_action_0 = 2131361828;
  
  public static final int accessibility_custom_action_1 = 2131361829;
  
  public static final int accessibility_custom_action_10 = 2131361830;
  
  public static final int accessibility_custom_action_11 = 2131361831;
  
  public static final int accessibility_custom_action_12 = 2131361832;
  
  public static final int accessibility_custom_action_13 = 2131361833;
  
  public static final int accessibility_custom_action_14 = 2131361834;
  
  public static final int accessibility_custom_action_15 = 2131361835;
  
  public static final int accessibility_custom_action_16 = 2131361836;
  
  public static final int accessibility_custom_action_17 = 2131361837;
  
  public static final int accessibility_custom_action_18 = 2131361838;
  
  public static final int accessibility_custom_action_19 = 2131361839;
  
  public static final int accessibility_custom_action_2 = 2131361840;
  
  public static final int accessibility_custom_action_20 = 2131361841;
  
  public static final int accessibility_custom_action_21 = 2131361842;
  
  public static final int accessibility_custom_action_22 = 2131361843;
  
  public static final int accessibility_custom_action_23 = 2131361844;
  
  public static final int accessibility_custom_action_24 = 2131361845;
  
  public static final int accessibility_custom_action_25 = 2131361846;
  
  public static final int accessibility_custom_action_26 = 2131361847;
  
  public static final int accessibility_custom_action_27 = 2131361848;
  
  public static final int accessibility_custom_action_28 = 2131361849;
  
  public static final int accessibility_custom_action_29 = 2131361850;
  
  public static final int accessibility_custom_action_3 = 2131361851;
  
  public static final int accessibility_custom_action_30 = 2131361852;
  
  public static final int accessibility_custom_action_31 = 2131361853;
  
  public static final int accessibility_custom_action_4 = 2131361854;
  
  public static final int accessibility_custom_action_5 = 2131361855;
  
  public static final int accessibility_custom_action_6 = 2131361856;
  
  public static final int accessibility_custom_action_7 = 2131361857;
  
  public static final int accessibility_custom_action_8 = 2131361858;
  
  public static final int accessibility_custom_action_9 = 2131361859;
  
  /**
   * action0 (2131361869) sorts before action_bar (2131361912) because the character '0' comes
   * before '_'. The gap of 43 between them holds no literal field of this class.
   */
  public static final int action0 = 2131361869;
  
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
  
  /**
   * action_text is 2131362005, a step of 35 above action_mode_close_button at 2131361970. Large
   * steps like this occur throughout and carry no meaning that the code relies on.
   */
  public static final int action_text = 2131362005;
  
  public static final int actions = 2131362030;
  
  public static final int activity_chooser_view_content = 2131362031;
  
  public static final int add = 2131362032;
  
  public static final int alertTitle = 2131362048;
  
  public static final int aligned = 2131362050;
  
  public static final int all = 2131362051;
  
  public static final int always = 2131362054;
  
  public static final int amountLinearLayout = 2131362055;
  
  public static final int amountTextView = 2131362056;
  
  public static final int animateToEnd = 2131362057;
  
  public static final int animateToStart = 2131362058;
  
  public static final int app_ImageView = 2131362094;
  
  public static final int appname_TextView = 2131362097;
  
  public static final int asConfigured = 2131362098;
  
  public static final int async = 2131362099;
  
  public static final int auto = 2131362101;
  
  public static final int autoComplete = 2131362102;
  
  public static final int autoCompleteToEnd = 2131362103;
  
  public static final int autoCompleteToStart = 2131362104;
  
  public static final int barrier = 2131362110;
  
  public static final int baseline = 2131362111;
  
  public static final int beginning = 2131362113;
  
  public static final int blocking = 2131362122;
  
  public static final int bottom = 2131362127;
  
  public static final int bounce = 2131362139;
  
  /**
   * A literal value is inlined into callers at compile time. If btn_go changed from 2131362200, a
   * class compiled earlier would keep testing 2131362200 until it was recompiled.
   */
  public static final int btn_go = 2131362200;
  
  public static final int buttonPanel = 2131362215;
  
  public static final int cancel_action = 2131362235;
  
  public static final int cancel_button = 2131362236;
  
  public static final int center = 2131362273;
  
  public static final int center_horizontal = 2131362276;
  
  public static final int center_vertical = 2131362277;
  
  public static final int chain = 2131362278;
  
  public static final int checkbox = 2131362289;
  
  /**
   * checkbox_defult sits between checkbox (2131362289) and checked (2131362294) because
   * "checkbox_" and "checked" first differ at 'b' versus 'e'. References must use the name exactly
   * as spelled here.
   */
  public static final int checkbox_defult = 2131362293;
  
  public static final int checked = 2131362294;
  
  public static final int chip = 2131362295;
  
  /**
   * chip1 through chip3 are 2131362296 to 2131362298, directly after chip at 2131362295. Here,
   * adding 1 to chip1 happens to reach chip2, unlike in the accessibility_custom_action run.
   * Nothing in the class guarantees this adjacency.
   */
  public static final int chip1 = 2131362296;
  
  public static final int chip2 = 2131362297;
  
  public static final int chip3 = 2131362298;
  
  public static final int chip_group = 2131362300;
  
  public static final int chronometer = 2131362301;
  
  public static final int circle_center = 2131362302;
  
  public static final int circularProgressBar = 2131362303;
  
  /**
   * clear_text jumps to 2131362487 from circularProgressBar at 2131362303, a step of 184, yet it
   * still keeps name order.
   */
  public static final int clear_text = 2131362487;
  
  public static final int clip_horizontal = 2131362492;
  
  public static final int clip_vertical = 2131362493;
  
  public static final int clockwise = 2131362494;
  
  public static final int closeTextView = 2131362498;
  
  public static final int collapseActionView = 2131362502;
  
  public static final int confirmTextView = 2131362514;
  
  public static final int confirm_button = 2131362515;
  
  public static final int connectionMessageSubTitle = 2131362516;
  
  public static final int connectionMessageTitle = 2131362517;
  
  public static final int container = 2131362540;
  
  public static final int content = 2131362563;
  
  public static final int contentPanel = 2131362564;
  
  public static final int contiguous = 2131362569;
  
  public static final int coordinator = 2131362571;
  
  public static final int cos = 2131362574;
  
  public static final int counterclockwise = 2131362575;
  
  public static final int custom = 2131362601;
  
  public static final int customPanel = 2131362603;
  
  public static final int cut = 2131362604;
  
  public static final int date_picker_actions = 2131362620;
  
  public static final int decelerate = 2131362621;
  
  public static final int decelerateAndComplete = 2131362622;
  
  public static final int decor_content_parent = 2131362623;
  
  public static final int default_activity_button = 2131362624;
  
  public static final int deltaRelative = 2131362625;
  
  public static final int design_bottom_sheet = 2131362630;
  
  public static final int design_menu_item_action_area = 2131362631;
  
  public static final int design_menu_item_action_area_stub = 2131362632;
  
  public static final int design_menu_item_text = 2131362633;
  
  public static final int design_navigation_view = 2131362634;
  
  public static final int dialog_button = 2131362639;
  
  public static final int disableHome = 2131362642;
  
  public static final int disjoint = 2131362645;
  
  public static final int dragDown = 2131362660;
  
  public static final int dragEnd = 2131362661;
  
  public static final int dragLeft = 2131362662;
  
  public static final int dragRight = 2131362663;
  
  public static final int dragStart = 2131362664;
  
  public static final int dragUp = 2131362665;
  
  public static final int dropdown_menu = 2131362666;
  
  public static final int easeIn = 2131362668;
  
  public static final int easeInOut = 2131362669;
  
  public static final int easeOut = 2131362670;
  
  public static final int edit_query = 2131362674;
  
  public static final int edit_vpa = 2131362675;
  
  public static final int elastic = 2131362715;
  
  public static final int end = 2131362721;
  
  public static final int endToStart = 2131362723;
  
  public static final int end_padder = 2131362724;
  
  public static final int errorContentView = 2131362727;
  
  public static final int errorIcon = 2131362728;
  
  public static final int errorMessageTextView = 2131362729;
  
  public static final int errorMessageTitle = 2131362730;
  
  public static final int errorView = 2131362731;
  
  public static final int et_vpa = 2131362769;
  
  public static final int expand_activities_button = 2131362776;
  
  public static final int expanded_menu = 2131362777;
  
  public static final int fade = 2131362791;
  
  public static final int fill = 2131362792;
  
  public static final int fill_horizontal = 2131362794;
  
  public static final int fill_vertical = 2131362795;
  
  public static final int filled = 2131362796;
  
  public static final int fixed = 2131362805;
  
  public static final int flip = 2131362808;
  
  public static final int floating = 2131362810;
  
  public static final int forever = 2131362824;
  
  public static final int ghost_view = 2131362837;
  
  public static final int ghost_view_holder = 2131362838;
  
  public static final int gone = 2131362842;
  
  public static final int group_divider = 2131362861;
  
  public static final int guideline = 2131362871;
  
  public static final int headerImageView1 = 2131362887;
  
  public static final int header_title = 2131362897;
  
  public static final int home = 2131362903;
  
  public static final int homeAsUp = 2131362904;
  
  public static final int honorRequest = 2131362906;
  
  public static final int icon = 2131362910;
  
  public static final int icon_group = 2131362913;
  
  public static final int ifRoom = 2131362919;
  
  public static final int ignore = 2131362920;
  
  public static final int ignoreRequest = 2131362921;
  
  public static final int image = 2131362922;
  
  public static final int img_app_icon = 2131362984;
  
  public static final int img_icon = 2131362992;
  
  public static final int img_left_arrow = 2131362993;
  
  public static final int img_logo = 2131362994;
  
  public static final int img_right_arrow = 2131363001;
  
  public static final int img_upiicon = 2131363007;
  
  public static final int info = 2131363029;
  
  public static final int invisible = 2131363046;
  
  public static final int inward = 2131363047;
  
  public static final int italic = 2131363048;
  
  public static final int item_touch_helper_previous_elevation = 2131363057;
  
  public static final int jumpToEnd = 2131363263;
  
  public static final int jumpToStart = 2131363264;
  
  public static final int labelGroup = 2131363348;
  
  public static final int labeled = 2131363349;
  
  public static final int largeLabel = 2131363351;
  
  public static final int layout = 2131363357;
  
  public static final int left = 2131363443;
  
  public static final int leftToRight = 2131363445;
  
  /**
   * line1 is 2131363448 and line3 is 2131363449, with no field between them. So line1 + 1 gives
   * line3, and this class has no field named line2.
   */
  public static final int line1 = 2131363448;
  
  public static final int line3 = 2131363449;
  
  public static final int linear = 2131363456;
  
  public static final int listLinearLayout = 2131363462;
  
  public static final int listMode = 2131363463;
  
  public static final int list_item = 2131363464;
  
  public static final int ll_banks = 2131363497;
  
  public static final int ll_installed_upi = 2131363513;
  
  public static final int ll_new_upi = 2131363517;
  
  public static final int ll_note = 2131363518;
  
  public static final int ll_recent_vpa = 2131363523;
  
  public static final int ll_steps = 2131363527;
  
  public static final int ll_upi_icons = 2131363528;
  
  public static final int load_progress = 2131363533;
  
  public static final int masked = 2131363556;
  
  /**
   * material_clock_display through media_actions form a run of 20 consecutive values, 2131363558
   * to 2131363577. Within such a run, stepping by one moves to the next field in name order.
   */
  public static final int material_clock_display = 2131363558;
  
  public static final int material_clock_face = 2131363559;
  
  public static final int material_clock_hand = 2131363560;
  
  public static final int material_clock_period_am_button = 2131363561;
  
  public static final int material_clock_period_pm_button = 2131363562;
  
  public static final int material_clock_period_toggle = 2131363563;
  
  public static final int material_hour_text_input = 2131363564;
  
  public static final int material_hour_tv = 2131363565;
  
  public static final int material_label = 2131363566;
  
  public static final int material_minute_text_input = 2131363567;
  
  public static final int material_minute_tv = 2131363568;
  
  public static final int material_textinput_timepicker = 2131363569;
  
  public static final int material_timepicker_cancel_button = 2131363570;
  
  public static final int material_timepicker_container = 2131363571;
  
  public static final int material_timepicker_edit_text = 2131363572;
  
  public static final int material_timepicker_mode_button = 2131363573;
  
  public static final int material_timepicker_ok_button = 2131363574;
  
  public static final int material_timepicker_view = 2131363575;
  
  public static final int material_value_index = 2131363576;
  
  public static final int media_actions = 2131363577;
  
  public static final int merchantImageLinearLayout = 2131363581;
  
  public static final int merchantImageView = 2131363582;
  
  public static final int merchantTxnIdTextView = 2131363583;
  
  public static final int message = 2131363584;
  
  public static final int middle = 2131363588;
  
  public static final int mini = 2131363590;
  
  public static final int month_grid = 2131363593;
  
  public static final int month_navigation_bar = 2131363594;
  
  public static final int month_navigation_fragment_toggle = 2131363595;
  
  public static final int month_navigation_next = 2131363596;
  
  public static final int month_navigation_previous = 2131363597;
  
  public static final int month_title = 2131363598;
  
  public static final int motion_base = 2131363599;
  
  /**
   * mtrl_anchor_parent through mtrl_view_tag_bottom_padding form 23 consecutive values, 2131363602
   * to 2131363624. multiply follows at 2131363626, leaving 2131363625 unused by any literal here.
   */
  public static final int mtrl_anchor_parent = 2131363602;
  
  public static final int mtrl_calendar_day_selector_frame = 2131363603;
  
  public static final int mtrl_calendar_days_of_week = 2131363604;
  
  public static final int mtrl_calendar_frame = 2131363605;
  
  public static final int mtrl_calendar_main_pane = 2131363606;
  
  public static final int mtrl_calendar_months = 2131363607;
  
  public static final int mtrl_calendar_selection_frame = 2131363608;
  
  public static final int mtrl_calendar_text_input_frame = 2131363609;
  
  public static final int mtrl_calendar_year_selector_frame = 2131363610;
  
  public static final int mtrl_card_checked_layer_id = 2131363611;
  
  public static final int mtrl_child_content_container = 2131363612;
  
  public static final int mtrl_internal_children_alpha_tag = 2131363613;
  
  public static final int mtrl_motion_snapshot_view = 2131363614;
  
  public static final int mtrl_picker_fullscreen = 2131363615;
  
  public static final int mtrl_picker_header = 2131363616;
  
  public static final int mtrl_picker_header_selection_text = 2131363617;
  
  public static final int mtrl_picker_header_title_and_selection = 2131363618;
  
  public static final int mtrl_picker_header_toggle = 2131363619;
  
  public static final int mtrl_picker_text_input_date = 2131363620;
  
  public static final int mtrl_picker_text_input_range_end = 2131363621;
  
  public static final int mtrl_picker_text_input_range_start = 2131363622;
  
  public static final int mtrl_picker_title_text = 2131363623;
  
  public static final int mtrl_view_tag_bottom_padding = 2131363624;
  
  public static final int multiply = 2131363626;
  
  public static final int navigation_header_container = 2131363636;
  
  public static final int networkRetryTextView = 2131363639;
  
  public static final int never = 2131363640;
  
  public static final int noConnectionIcon = 2131363643;
  
  public static final int noConnectionLayout = 2131363644;
  
  public static final int none = 2131363649;
  
  public static final int normal = 2131363650;
  
  public static final int notification_background = 2131363652;
  
  public static final int notification_main_column = 2131363655;
  
  public static final int notification_main_column_container = 2131363656;
  
  public static final int off = 2131363658;
  
  public static final int on = 2131363661;
  
  public static final int outline = 2131363674;
  
  public static final int outward = 2131363675;
  
  public static final int packed = 2131363679;
  
  public static final int parallax = 2131363681;
  
  public static final int parent = 2131363682;
  
  public static final int parentPanel = 2131363683;
  
  public static final int parentRelative = 2131363684;
  
  public static final int parent_matrix = 2131363686;
  
  public static final int password_toggle = 2131363688;
  
  public static final int path = 2131363689;
  
  public static final int pathRelative = 2131363690;
  
  public static final int payeeNameTextView = 2131363691;
  
  public static final int payerNameTextView = 2131363692;
  
  public static final int payerVpaTextView = 2131363693;
  
  /**
   * payervpaEditText (2131363694) comes right after payerVpaTextView (2131363693), because
   * lowercase 'v' sorts after uppercase 'V'. The names differ mainly in case, so picking the wrong
   * one still compiles and silently yields the other id.
   */
  public static final int payervpaEditText = 2131363694;

  public static final int payusinglabelTextView = 2131363695;
  
  public static final int percent = 2131363699;
  
  public static final int pin = 2131363703;
  
  public static final int position = 2131363736;
  
  public static final int postLayout = 2131363740;
  
  public static final int poweredByLayout = 2131363741;
  
  public static final int poweredByLinearLayout = 2131363742;
  
  public static final int poweredByTextView = 2131363743;
  
  public static final int proceedTextView = 2131363746;
  
  public static final int progress_circular = 2131363757;
  
  public static final int progress_horizontal = 2131363759;
  
  public static final int radio = 2131363767;
  
  public static final int rectangles = 2131363826;
  
  /**
   * recyclerView (2131363827) sorts before recycler_accounts (2131363828) because 'V' precedes '_'
   * in character order. Its name differs from recycler_view in the run-time group below only by
   * case and underscore.
   */
  public static final int recyclerView = 2131363827;
  
  public static final int recycler_accounts = 2131363828;
  
  public static final int recycler_info_steps = 2131363829;
  
  public static final int recycler_recent_vpa = 2131363830;
  
  public static final int recyler_installed_apps = 2131363833;
  
  public static final int reverseSawtooth = 2131363847;
  
  public static final int right = 2131363867;
  
  public static final int rightToLeft = 2131363869;
  
  public static final int right_icon = 2131363870;
  
  public static final int right_side = 2131363871;
  
  public static final int rl_loader = 2131363891;
  
  public static final int rl_or_spark = 2131363896;
  
  public static final int rootedDeviceLayout = 2131363912;
  
  public static final int rootedIcon = 2131363913;
  
  public static final int rootedKillTextView = 2131363914;
  
  public static final int rootedMessageSubTitle = 2131363915;
  
  public static final int rootedMessageTitle = 2131363916;
  
  public static final int rounded = 2131363918;
  
  public static final int row_index_key = 2131363921;
  
  public static final int save_non_transition_alpha = 2131363971;
  
  public static final int save_overlay_view = 2131363972;
  
  public static final int sawtooth = 2131363973;
  
  public static final int scale = 2131363978;
  
  public static final int screen = 2131363981;
  
  public static final int scrollIndicatorDown = 2131363983;
  
  public static final int scrollIndicatorUp = 2131363984;
  
  public static final int scrollView = 2131363985;
  
  public static final int scrollable = 2131363988;
  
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
  
  public static final int secondsCoundownTextView = 2131364010;
  
  public static final int select_dialog_listview = 2131364018;
  
  public static final int selected = 2131364019;
  
  public static final int selection_type = 2131364020;
  
  public static final int sessionExpiredLayout = 2131364028;
  
  public static final int sessionExpiredTextView = 2131364029;
  
  public static final int shortcut = 2131364035;
  
  public static final int showCustom = 2131364036;
  
  public static final int showHome = 2131364037;
  
  public static final int showTitle = 2131364038;
  
  public static final int sin = 2131364042;
  
  public static final int slide = 2131364046;
  
  public static final int smallLabel = 2131364048;
  
  public static final int snackbar_action = 2131364057;
  
  public static final int snackbar_text = 2131364059;
  
  public static final int spacer = 2131364064;
  
  public static final int spline = 2131364068;
  
  public static final int split_action_bar = 2131364069;
  
  public static final int spread = 2131364070;
  
  public static final int spread_inside = 2131364071;
  
  public static final int square = 2131364072;
  
  public static final int src_atop = 2131364075;
  
  public static final int src_in = 2131364076;
  
  public static final int src_over = 2131364077;
  
  public static final int standard = 2131364078;
  
  public static final int start = 2131364084;
  
  public static final int startHorizontal = 2131364086;
  
  public static final int startToEnd = 2131364087;
  
  public static final int startVertical = 2131364088;
  
  public static final int staticLayout = 2131364089;
  
  public static final int staticPostLayout = 2131364090;
  
  public static final int statusCardView = 2131364092;
  
  public static final int status_bar_latest_event_content = 2131364094;
  
  public static final int stop = 2131364100;
  
  public static final int stretch = 2131364102;
  
  public static final int submenuarrow = 2131364105;
  
  public static final int submit_area = 2131364106;
  
  public static final int successImageView = 2131364108;
  
  public static final int successRelativeLayout = 2131364109;
  
  public static final int successTextView = 2131364110;
  
  public static final int tabMode = 2131364123;
  
  /**
   * Every field is a plain int, so no type separates tag keys from view ids. The compiler accepts
   * any of these constants wherever an int is expected, and a mismatch shows up only at run time.
   */
  public static final int tag_accessibility_actions = 2131364127;
  
  public static final int tag_accessibility_clickable_spans = 2131364128;
  
  public static final int tag_accessibility_heading = 2131364129;
  
  public static final int tag_accessibility_pane_title = 2131364130;
  
  public static final int tag_screen_reader_focusable = 2131364131;
  
  public static final int tag_transition_group = 2131364132;
  
  public static final int tag_unhandled_key_event_manager = 2131364133;
  
  public static final int tag_unhandled_key_listeners = 2131364134;
  
  public static final int test_checkbox_android_button_tint = 2131364140;
  
  public static final int test_checkbox_app_button_tint = 2131364141;
  
  public static final int test_radiobutton_android_button_tint = 2131364142;
  
  public static final int test_radiobutton_app_button_tint = 2131364143;
  
  public static final int text = 2131364145;
  
  public static final int text2 = 2131364147;
  
  public static final int textSpacerNoButtons = 2131364149;
  
  public static final int textSpacerNoTitle = 2131364150;
  
  public static final int text_input_end_icon = 2131364247;
  
  public static final int text_input_error_icon = 2131364248;
  
  public static final int text_input_start_icon = 2131364249;
  
  public static final int textinput_counter = 2131364251;
  
  public static final int textinput_error = 2131364252;
  
  public static final int textinput_helper_text = 2131364253;
  
  public static final int textinput_placeholder = 2131364254;
  
  public static final int textinput_prefix_text = 2131364255;
  
  public static final int textinput_suffix_text = 2131364256;
  
  public static final int time = 2131364295;
  
  public static final int timeTextView = 2131364296;
  
  public static final int timedateTextView = 2131364297;
  
  public static final int title = 2131364301;
  
  public static final int titleDividerNoCustom = 2131364302;
  
  public static final int titleTextView = 2131364303;
  
  public static final int title_template = 2131364304;
  
  public static final int top = 2131364324;
  
  public static final int topPanel = 2131364326;
  
  public static final int touch_outside = 2131364328;
  
  public static final int transactionidTextView = 2131364333;
  
  public static final int transition_current_scene = 2131364336;
  
  public static final int transition_layout_save = 2131364337;
  
  public static final int transition_position = 2131364338;
  
  public static final int transition_scene_layoutid_cache = 2131364339;
  
  public static final int transition_transform = 2131364340;
  
  public static final int triangle = 2131364341;
  
  public static final int tryAgainTextView = 2131364342;
  
  /**
   * tx_whatisupi jumps to 2131365192 from tryAgainTextView at 2131364342, a step of 850. It sorts
   * before every txt_ name because '_' precedes 't'.
   */
  public static final int tx_whatisupi = 2131365192;
  
  /**
   * The txt_ fields run from 2131365425 to 2131365507 with gaps, keeping name order, for example
   * txt_upi_installed 2131365496 then txt_upi_new 2131365497.
   */
  public static final int txt_amount = 2131365425;
  
  public static final int txt_app_name = 2131365427;
  
  public static final int txt_awaiting_cobnfirmation = 2131365431;

  public static final int txt_awaiting_notifi_sms = 2131365432;
  
  public static final int txt_bank_account = 2131365434;
  
  public static final int txt_bank_name = 2131365435;
  
  public static final int txt_enter_upi_id = 2131365449;
  
  public static final int txt_footer = 2131365450;
  
  public static final int txt_heading = 2131365454;
  
  public static final int txt_how_it_works = 2131365455;
  
  public static final int txt_how_works_upi = 2131365456;
  
  public static final int txt_note = 2131365465;
  
  public static final int txt_or = 2131365466;
  
  public static final int txt_other_upi_modes = 2131365467;
  
  public static final int txt_powerd_by = 2131365472;
  
  public static final int txt_proceed = 2131365473;
  
  public static final int txt_sagment = 2131365477;
  
  public static final int txt_step = 2131365482;
  
  public static final int txt_step_count = 2131365483;
  
  public static final int txt_step_text = 2131365484;
  
  public static final int txt_upi_installed = 2131365496;
  
  public static final int txt_upi_new = 2131365497;
  
  public static final int txt_vpa = 2131365507;
  
  /**
   * unAuthMessageTextView and unReliableLayout (2131365514, 2131365515) sort before unchecked
   * because uppercase 'A' and 'R' come before lowercase 'c'.
   */
  public static final int unAuthMessageTextView = 2131365514;
  
  public static final int unReliableLayout = 2131365515;
  
  public static final int unchecked = 2131365516;
  
  public static final int uniform = 2131365517;
  
  public static final int unlabeled = 2131365518;
  
  public static final int up = 2131365525;
  
  public static final int useLogo = 2131365531;
  
  public static final int view_offset_helper = 2131365628;
  
  public static final int view_one = 2131365629;
  
  public static final int view_two = 2131365640;
  
  public static final int visible = 2131365641;
  
  public static final int withText = 2131365666;
  
  public static final int withinBounds = 2131365670;
  
  public static final int wrap = 2131365671;
  
  public static final int wrap_content = 2131365672;
  
  /**
   * zero_corner_chip holds 2131365676, the largest literal in the class. A new literal whose name
   * sorts after it needs a larger value to keep the strict rise, but nothing in the code checks
   * this.
   */
  public static final int zero_corner_chip = 2131365676;
  
  /**
   * From here on, fields are declared without a value. They are blank finals and not constant
   * variables. Java requires each one to be assigned exactly once in the static block, so dropping
   * an assignment, or adding a field without one, fails to compile. Their values are read from the
   * field at run time rather than inlined.
   */
  public static final int btn_proceed;
  
  /**
   * Each _spark field gets its own R.id entry, separate from its unsuffixed partner. Nothing here
   * links the two, so the values are whatever R.id holds for each name.
   */
  public static final int btn_proceed_spark;
  
  public static final int edt_vpa;
  
  public static final int edt_vpa_spark;
  
  public static final int framelayout_main;
  
  public static final int img_app;
  
  public static final int img_app_spark;
  
  /**
   * layout_for_normal_payment and layout_for_spark_payment are independent ints taken from two
   * R.id names. This class neither compares nor orders them.
   */
  public static final int layout_for_normal_payment;
  
  public static final int layout_for_spark_payment;
  
  public static final int ll_app_name;
  
  public static final int ll_app_name_spark;
  
  public static final int ll_back_click;
  
  public static final int ll_horizontal_adapter;
  
  public static final int ll_mainlayout;
  
  public static final int ll_or_spark;
  
  public static final int ll_vertical_adapter;
  
  /**
   * mProgress, progressBar and progressbar are three distinct fields. progressBar and progressbar
   * differ only in the case of one letter. Each copies its own R.id entry, and referring to the
   * wrong one compiles without warning.
   */
  public static final int mProgress;
  
  public static final int progressBar;
  
  public static final int progressbar;
  
  /**
   * recycler_view and recycler_view_spark are not the literal recyclerView above. That one is
   * fixed at 2131363827, while these follow R.id at run time.
   */
  public static final int recycler_view;
  
  public static final int recycler_view_spark;
  
  public static final int rl_loaderlayout;
  
  public static final int rl_or;
  
  public static final int rl_parent;
  
  public static final int txt_appname;
  
  public static final int txt_appname_spark;
  
  /**
   * txt_count is the only field in this group without a partner name, and it is copied like the
   * rest.
   */
  public static final int txt_count;
  
  public static final int txt_selectupiapp;
  
  public static final int txt_selectupiapp_spark;
  
  public static final int txt_upi_error;
  
  public static final int txt_upi_vpa;
  
  static {
    // Runs once, during class initialization, which is triggered by the first read of any
    // blank-final field. Reading a literal field never triggers it, because javac inlines those
    // values. Assignments follow declaration order, and each reads the R.id field with the same
    // name. If evaluating R.id throws, ViewIds fails to initialize, and later reads of these
    // fields throw NoClassDefFoundError.
    btn_proceed = R.id.btn_proceed;
    btn_proceed_spark = R.id.btn_proceed_spark;
    edt_vpa = R.id.edt_vpa;
    edt_vpa_spark = R.id.edt_vpa_spark;
    // Renaming a field on either side requires the same rename in both this block and R.id.
    // Otherwise `R.id.x` no longer resolves and compilation fails.
    framelayout_main = R.id.framelayout_main;
    img_app = R.id.img_app;
    img_app_spark = R.id.img_app_spark;
    layout_for_normal_payment = R.id.layout_for_normal_payment;
    layout_for_spark_payment = R.id.layout_for_spark_payment;
    ll_app_name = R.id.ll_app_name;
    ll_app_name_spark = R.id.ll_app_name_spark;
    ll_back_click = R.id.ll_back_click;
    ll_horizontal_adapter = R.id.ll_horizontal_adapter;
    ll_mainlayout = R.id.ll_mainlayout;
    ll_or_spark = R.id.ll_or_spark;
    ll_vertical_adapter = R.id.ll_vertical_adapter;
    // mProgress copies R.id.mProgress with its name unchanged, so the name matches between the two
    // classes character for character.
    mProgress = R.id.mProgress;
    // Copies R.id.progressBar and R.id.progressbar into two separate fields. Whether the two
    // source values are equal is decided entirely by R.id, not here.
    progressBar = R.id.progressBar;
    progressbar = R.id.progressbar;
    // The values copied here are not checked against the literal fields above. Uniqueness is
    // proven only among the literals, so an R.id value could coincide with one of them without any
    // error.
    recycler_view = R.id.recycler_view;
    recycler_view_spark = R.id.recycler_view_spark;
    rl_loaderlayout = R.id.rl_loaderlayout;
    rl_or = R.id.rl_or;
    rl_parent = R.id.rl_parent;
    txt_appname = R.id.txt_appname;
    txt_appname_spark = R.id.txt_appname_spark;
    txt_count = R.id.txt_count;
    txt_selectupiapp = R.id.txt_selectupiapp;
    txt_selectupiapp_spark = R.id.txt_selectupiapp_spark;
    txt_upi_error = R.id.txt_upi_error;
    // The last of 31 assignments, matching the 31 blank finals declared above one to one. Once
    // this line completes, every field in the class holds its final value and cannot be
    // reassigned.
    txt_upi_vpa = R.id.txt_upi_vpa;
  }
}
