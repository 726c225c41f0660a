/*
 * Groups named int constants for the capture screens, capture errors, prompts and a set of library
 * UI labels into one static holder. Most values are fixed in their own declarations. The rest are
 * blank finals that the static initializer at the end assigns once, when the class is first
 * loaded. Callers read the fields directly, and no value is computed or changed at run time.
 */
package app.capture;

/**
 * Declared abstract and given only static fields, so it cannot be instantiated directly and serves
 * as a namespace.
 */
public abstract class CaptureStrings {
    /**
     * A field assigned in its declaration is a compile-time constant, so javac copies its value
     * into every class that reads it. After changing one of these values, recompile those readers
     * as well.
     */
    public static final int docCaptureTitle = 2131951951;
    public static final int docCaptureSubText = 2131951949;
    public static final int faceCaptureTitle = 2131952048;


    public static final int faceInstructionsTitle = 2131952054;
    public static final int faceInstructionsProceedBackCam = 2131952053;
    public static final int faceInstructionsProceed = 2131952052;
    public static final int faceInstructionsTop1 = 2131952055;
    public static final int faceInstructionsTop2 = 2131952056;
    public static final int faceInstructionsNoGlasses = 2131952050;
    public static final int faceInstructionsNoHat = 2131952051;
    public static final int faceInstructionsBrightLight = 2131952049;

    /**
     * This is a blank final with no initializer. The static block below must assign it exactly
     * once, or the class will not compile. Unlike the inline constants, its value is read at run
     * time, and the first read forces class initialization.
     */
    public static final int faceCaptureActivity;
    public static final int faceCaptureFaceFound;
    public static final int faceCaptureFaceNotFound;
    public static final int faceCaptureMultipleFaces;
    public static final int faceCaptureMoveAway;


    /**
     * The five doc instruction values form one contiguous run, 2131951952 through 2131951956,
     * although their declaration order differs from their numeric order.
     */
    public static final int docInstructionsTitle = 2131951956;
    public static final int docInstructionsProceed = 2131951955;
    public static final int docInstructions1 = 2131951952;
    public static final int docInstructions2 = 2131951953;
    public static final int docInstructions3 = 2131951954;

    /**
     * The four review values likewise form a contiguous run, 2131951957 through 2131951960.
     */
    public static final int docReviewTitle = 2131951960;
    public static final int docReviewRetakeButton = 2131951959;
    public static final int docReviewContinueButton = 2131951957;
    public static final int docReviewDescription = 2131951958;



    public static final int errorReviewTitle = 2131952012;
    public static final int errorReviewRetake = 2131952011;


    /**
     * s1 to s7 hold seven consecutive values, 2131952892 up to 2131952898, each one greater than
     * the one before.
     */
    public static final int s1 = 2131952892;

    public static final int s2 = 2131952893;

    public static final int s3 = 2131952894;

    public static final int s4 = 2131952895;

    public static final int s5 = 2131952896;

    public static final int s6 = 2131952897;

    public static final int s7 = 2131952898;


    public final static int app_name = 2131951724;

    /**
     * This is another blank final that the static block sets. The class has nineteen such fields
     * in all.
     */
    public final static int camera_error;
    public final static int context_error = 2131951901;
    public final static int aunthentication_error = 2131951733;
    public final static int npd_misisng;
    public final static int time_out = 2131953031;
    public final static int operation_cancelled;
    public final static int token_error = 2131953054;
    public final static int incorrect_operation = 2131952159;

    public final static int network_error;
    public final static int moveCloser;
    public final static int ssl_error;
    public final static int internal_error;
    public final static int internal_server = 2131952224;
    /**
     * Each turn pair and each tilt pair takes two adjacent values, left before right.
     */
    public final static int turn_left = 2131953113;
    public final static int turn_right = 2131953114;
    public final static int tilt_left = 2131953029;
    public final static int tilt_right = 2131953030;





    /**
     * The two place_qr values are adjacent, 2131952810 and 2131952811.
     */
    public final static int place_qr_1 = 2131952810;
    public final static int place_qr_2 = 2131952811;
    public final static int active_session = 2131951677;


    public final static int face_screen_title_text = 2131952058;
    public final static int document_screen_title_text = 2131951962;

    public final static int authenticate_msg = 2131951736;


    /**
     * These two doc capture fields are blank finals. Their values, 2131951948 and 2131951950, fall
     * beside docCaptureSubText and docCaptureTitle above.
     */
    public final static int docCaptureDescription;
    public final static int docCaptureTilt;

    public final static int document_error;
    public final static int instructions_error;
    public final static int initialised_error;
    public final static int blurry_face_detection_error;
    public final static int face_detection_error;

    /**
     * The abc_ entries run contiguously from 2131951633 to 2131951659, one per line in declaration
     * order.
     */
    public final static int abc_action_bar_home_description = 2131951633;
    public final static int abc_action_bar_up_description = 2131951634;
    public final static int abc_action_menu_overflow_description = 2131951635;
    public final static int abc_action_mode_done = 2131951636;
    public final static int abc_activity_chooser_view_see_all = 2131951637;
    public final static int abc_activitychooserview_choose_application = 2131951638;
    public final static int abc_capital_off = 2131951639;
    public final static int abc_capital_on = 2131951640;
    public final static int abc_menu_alt_shortcut_label = 2131951641;
    public final static int abc_menu_ctrl_shortcut_label = 2131951642;
    public final static int abc_menu_delete_shortcut_label = 2131951643;
    public final static int abc_menu_enter_shortcut_label = 2131951644;
    public final static int abc_menu_function_shortcut_label = 2131951645;
    public final static int abc_menu_meta_shortcut_label = 2131951646;
    public final static int abc_menu_shift_shortcut_label = 2131951647;
    public final static int abc_menu_space_shortcut_label = 2131951648;
    public final static int abc_menu_sym_shortcut_label = 2131951649;
    public final static int abc_prepend_shortcut_label = 2131951650;
    public final static int abc_search_hint = 2131951651;
    public final static int abc_searchview_description_clear = 2131951652;
    public final static int abc_searchview_description_query = 2131951653;
    public final static int abc_searchview_description_search = 2131951654;
    public final static int abc_searchview_description_submit = 2131951655;
    public final static int abc_searchview_description_voice = 2131951656;
    public final static int abc_shareactionprovider_share_with = 2131951657;
    public final static int abc_shareactionprovider_share_with_application = 2131951658;
    public final static int abc_toolbar_collapse_description = 2131951659;
    /**
     * The com_ entries occupy 2131951867 through 2131951871. The common_ entries that follow
     * continue from 2131951874 through 2131951891 without a gap.
     */
    public final static int com_mixpanel_android_close = 2131951867;
    public final static int com_mixpanel_android_done = 2131951868;
    public final static int com_mixpanel_android_exit = 2131951869;
    public final static int com_mixpanel_android_logo = 2131951870;
    public final static int com_mixpanel_android_notification_image = 2131951871;
    public final static int common_google_play_services_enable_button = 2131951874;
    public final static int common_google_play_services_enable_text = 2131951875;
    public final static int common_google_play_services_enable_title = 2131951876;
    public final static int common_google_play_services_install_button = 2131951877;
    public final static int common_google_play_services_install_text = 2131951878;
    public final static int common_google_play_services_install_title = 2131951879;
    public final static int common_google_play_services_notification_channel_name = 2131951880;
    public final static int common_google_play_services_notification_ticker = 2131951881;
    public final static int common_google_play_services_unknown_issue = 2131951882;
    public final static int common_google_play_services_unsupported_text = 2131951883;
    public final static int common_google_play_services_update_button = 2131951884;
    public final static int common_google_play_services_update_text = 2131951885;
    public final static int common_google_play_services_update_title = 2131951886;
    public final static int common_google_play_services_updating_text = 2131951887;
    public final static int common_google_play_services_wear_update_text = 2131951888;
    public final static int common_open_on_phone = 2131951889;
    public final static int common_signin_button_text = 2131951890;
    public final static int common_signin_button_text_long = 2131951891;
    public final static int filter_none = 2131952070;
    public final static int mix_panel_token = 2131952570;


    public final static int search_menu_title = 2131952903;
    public final static int status_bar_notification_info_overflow = 2131952958;

    static {
        blurry_face_detection_error = 2131951751;
        camera_error = 2131951808;
        docCaptureDescription = 2131951948;
        docCaptureTilt = 2131951950;
        document_error = 2131951961;
        faceCaptureActivity = 2131952043;
        faceCaptureFaceFound = 2131952044;
        faceCaptureFaceNotFound = 2131952045;
        faceCaptureMoveAway = 2131952046;
        faceCaptureMultipleFaces = 2131952047;
        face_detection_error = 2131952057;
        initialised_error = 2131952161;
        instructions_error = 2131952162;
        internal_error = 2131952223;
        moveCloser = 2131952575;
        network_error = 2131952686;
        npd_misisng = 2131952717;
        operation_cancelled = 2131952754;
        ssl_error = 2131952957;
    }

}
