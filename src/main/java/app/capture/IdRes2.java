/*
 * Holds named int identifiers in one list ordered by name, whose numbers rise down the list; most
 * values come from literal initializers and the rest are declared blank and set in the static
 * block at the end. Readers only take values from it, and it keeps no mutable state. The one order
 * that matters is that the static block runs during class initialization, before any reader sees
 * the blank fields' values. Which kind a field is decides whether its value is inlined into
 * readers at compile time or read from this class at run time.
 */
package app.capture;

/**
 * It is abstract and has static members only, so it is used as a namespace and never instantiated
 * directly.
 */
public abstract class IdRes2 {
    /**
     * A literal-initialized field like this is a constant variable: javac copies the number into
     * each class that reads it, so a change here needs every reader rebuilt, and the field may
     * appear as a switch case label.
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
    public static final int action_text = 2131362005;
    public static final int actions = 2131362030;
    public static final int activity_chooser_view_content = 2131362031;
    public static final int add = 2131362032;
    public static final int adjust_height = 2131362042;
    public static final int adjust_width = 2131362043;
    public static final int alertTitle = 2131362048;
    public static final int async = 2131362099;
    public static final int auto = 2131362101;
    /**
     * This is a blank final, set to 2131362120 in the static block. It is not a constant variable,
     * so readers get it from this class at run time and cannot use it in a case label, even though
     * its value is just as fixed.
     */
    public static final int black_overlay;
    public static final int blocking = 2131362122;
    public static final int bottom = 2131362127;
    public static final int branding_lay;
    public static final int bright_light = 2131362141;
    public static final int buttonPanel = 2131362215;
    /**
     * Names sort by character code, with uppercase letters before the underscore: cameraContainer
     * at 2131362225 comes before camera_bottombar at 2131362226 because 'C' precedes '_'.
     */
    public static final int cameraContainer;
    public static final int camera_bottombar = 2131362226;
    public static final int camera_bubble;
    /**
     * camera_container at 2131362228 differs from cameraContainer only by case and the underscore,
     * yet the two hold different values, so they are not interchangeable.
     */
    public static final int camera_container = 2131362228;
    public static final int camera_cross;
    public static final int camera_flash;
    public static final int camera_flip;
    public static final int camera_icon;
    public static final int camera_preview;
    public static final int camera_topbar;
    public static final int cancel_action = 2131362235;
    public static final int checkbox = 2131362289;
    public static final int chronometer = 2131362301;
    public static final int close_gesture;
    /**
     * The nine entries with this prefix take the unbroken run from 2131362505 to 2131362513.
     */
    public static final int com_mixpanel_android_button_exit_wrapper = 2131362505;
    public static final int com_mixpanel_android_image_close = 2131362506;
    public static final int com_mixpanel_android_notification_bottom_wrapper = 2131362507;
    public static final int com_mixpanel_android_notification_button = 2131362508;
    public static final int com_mixpanel_android_notification_gradient = 2131362509;
    public static final int com_mixpanel_android_notification_image = 2131362510;
    public static final int com_mixpanel_android_notification_second_button = 2131362511;
    public static final int com_mixpanel_android_notification_subtext = 2131362512;
    public static final int com_mixpanel_android_notification_title = 2131362513;
    /**
     * confirm_button is set to 2131362515 in the static block, two above the end of the prefix run
     * before it, so no field here holds 2131362514.
     */
    public static final int confirm_button;
    public static final int container = 2131362540;
    public static final int content = 2131362563;
    public static final int contentPanel = 2131362564;
    public static final int custom = 2131362601;
    public static final int customPanel = 2131362603;
    public static final int dark = 2131362617;
    public static final int decor_content_parent = 2131362623;
    public static final int default_activity_button = 2131362624;
    public static final int desc_text;
    public static final int doc_desc_text;
    /**
     * doc_instruction_1 to doc_instruction_3 hold the consecutive values 2131362654 to 2131362656
     * and come directly after doc_desc_text at 2131362653, so the four are adjacent numbers.
     */
    public static final int doc_instruction_1 = 2131362654;
    public static final int doc_instruction_2 = 2131362655;
    public static final int doc_instruction_3 = 2131362656;
    public static final int edit_query = 2131362674;
    public static final int end = 2131362721;
    public static final int end_padder = 2131362724;
    public static final int expand_activities_button = 2131362776;
    public static final int expanded_menu = 2131362777;
    public static final int face_icon = 2131362788;
    public static final int face_top1 = 2131362789;
    public static final int face_top2 = 2131362790;
    public static final int fillRipple = 2131362793;
    public static final int fl_camera_button = 2131362807;
    public static final int forever = 2131362824;
    public static final int group_divider = 2131362861;
    public static final int home = 2131362903;
    public static final int hv_zoom_seek_bar;
    public static final int icon = 2131362910;
    public static final int icon_group = 2131362913;
    public static final int icon_only = 2131362916;
    public static final int image = 2131362922;
    public static final int image_instructions = 2131362947;
    public static final int info = 2131363029;
    /**
     * instrcutions at 2131363032 and image_instructions at 2131362947 are separate fields, and a
     * lookup must use this exact spelling.
     */
    public static final int instrcutions = 2131363032;
    public static final int italic = 2131363048;
    public static final int left = 2131363443;
    public static final int light = 2131363446;
    public static final int line1 = 2131363448;
    public static final int line3 = 2131363449;
    /**
     * listMode at 2131363463 comes before list_item at 2131363464 for the same reason as
     * cameraContainer: 'M' sorts before '_'.
     */
    public static final int listMode = 2131363463;
    public static final int list_item = 2131363464;
    public static final int media_actions = 2131363577;
    public static final int message = 2131363584;
    public static final int multiply = 2131363626;
    /**
     * no_glasses at 2131363646 comes before none at 2131363649 because, after the shared "no", '_'
     * sorts before 'n'.
     */
    public static final int no_glasses = 2131363646;
    public static final int no_hat = 2131363647;
    public static final int none = 2131363649;
    public static final int normal = 2131363650;
    public static final int notification_background = 2131363652;
    public static final int notification_main_column = 2131363655;
    public static final int notification_main_column_container = 2131363656;
    /**
     * overlay1 and overlay2 are blank finals set to the adjacent values 2131363677 and 2131363678
     * in the static block.
     */
    public static final int overlay1;
    public static final int overlay2;
    public static final int parentPanel = 2131363683;
    public static final int parent_container;
    public static final int photo_counter = 2131363701;
    public static final int place_lay = 2131363726;
    public static final int poseString = 2131363735;
    public static final int preview_lay = 2131363744;
    public static final int proceed_button = 2131363747;
    public static final int progress_circular = 2131363757;
    public static final int progress_horizontal = 2131363759;
    public static final int radio = 2131363767;
    public static final int relativeLayout = 2131363838;
    public static final int retake_button;
    public static final int review_image;
    public static final int right = 2131363867;
    public static final int right_icon = 2131363870;
    public static final int right_side = 2131363871;
    public static final int ripple_background = 2131363872;
    public static final int screen = 2131363981;
    public static final int scrollIndicatorDown = 2131363983;
    public static final int scrollIndicatorUp = 2131363984;
    public static final int scrollView = 2131363985;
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
    public static final int selfie_image = 2131364021;
    public static final int shortcut = 2131364035;
    public static final int skip_button = 2131364045;
    public static final int spacer = 2131364064;
    public static final int split_action_bar = 2131364069;
    public static final int src_atop = 2131364075;
    public static final int src_in = 2131364076;
    public static final int src_over = 2131364077;
    public static final int standard = 2131364078;
    public static final int start = 2131364084;
    /**
     * statusString, set to 2131364093 in the static block, sits next to
     * status_bar_latest_event_content at 2131364094 because 'S' sorts before '_'.
     */
    public static final int statusString;
    public static final int status_bar_latest_event_content = 2131364094;
    public static final int strokeRipple = 2131364103;
    public static final int submenuarrow = 2131364105;
    public static final int submit_area = 2131364106;
    public static final int sv_main = 2131364116;
    public static final int tabMode = 2131364123;
    public static final int tag_transition_group = 2131364132;
    public static final int tag_unhandled_key_event_manager = 2131364133;
    public static final int tag_unhandled_key_listeners = 2131364134;
    public static final int text = 2131364145;
    public static final int text2 = 2131364147;
    public static final int textSpacerNoButtons = 2131364149;
    public static final int textSpacerNoTitle = 2131364150;
    public static final int texture_container;
    public static final int time = 2131364295;
    public static final int title = 2131364301;
    public static final int titleDividerNoCustom = 2131364302;
    public static final int title_template = 2131364304;
    public static final int title_text;
    public static final int top = 2131364324;
    public static final int topBar = 2131364325;
    public static final int topPanel = 2131364326;
    /**
     * tv_hint, tv_message and tv_step are blank finals set to 2131364944, 2131364975 and
     * 2131365102, far apart from each other, so no arithmetic on the gaps between them holds.
     */
    public static final int tv_hint;
    public static final int tv_message;
    public static final int tv_step;
    /**
     * uniform at 2131365517 is far above values such as topPanel at 2131364326, yet the ascending
     * order still holds across the jump.
     */
    public static final int uniform = 2131365517;
    public static final int up = 2131365525;
    public static final int v_flash;
    public static final int wide = 2131365664;
    public static final int wrap_content = 2131365672;

    static {
        // This block runs once, during class initialization, when the literal-valued fields are
        // already set; a field assigned here reads as 0 only if it is reached through an
        // initialization cycle before the block ends.
        black_overlay = 2131362120;
        branding_lay = 2131362140;
        cameraContainer = 2131362225;
        camera_bubble = 2131362227;
        camera_cross = 2131362229;
        camera_flash = 2131362230;
        camera_flip = 2131362231;
        camera_icon = 2131362232;
        camera_preview = 2131362233;
        camera_topbar = 2131362234;
        // Each of the 27 blank finals declared above needs exactly one assignment in this block or
        // compilation fails, so adding a blank field requires a line here.
        close_gesture = 2131362499;
        confirm_button = 2131362515;
        desc_text = 2131362629;
        doc_desc_text = 2131362653;
        hv_zoom_seek_bar = 2131362909;
        overlay1 = 2131363677;
        overlay2 = 2131363678;
        parent_container = 2131363685;
        retake_button = 2131363844;
        review_image = 2131363848;
        statusString = 2131364093;
        texture_container = 2131364257;
        title_text = 2131364305;
        tv_hint = 2131364944;
        tv_message = 2131364975;
        tv_step = 2131365102;
        // v_flash gets 2131365540, which keeps it between up at 2131365525 and wide at 2131365664
        // in the shared ordering.
        v_flash = 2131365540;
    }
}
