package app.ui.ids;

// A run of public static final int constants that hold view resource identifiers.
// Fields declared here without an initializer are assigned elsewhere in the class.
public abstract class ViewIds {
    /**
     * Fields with a literal initializer are compile-time constants, so the compiler copies their
     * values into the classes that read them. If one of these numbers changes, every class that
     * uses it must be recompiled, or it will keep the old value.
     */
    public static final int inapp_cover_image_frame_layout = 2131363013;
    public static final int inapp_half_interstitial_frame_layout = 2131363014;
    public static final int inapp_half_interstitial_image_frame_layout = 2131363015;
    public static final int inapp_html_footer_frame_layout = 2131363016;
    public static final int inapp_html_full_relative_layout = 2131363017;
    public static final int inapp_html_header_frame_layout = 2131363018;
    public static final int inapp_interstitial_frame_layout = 2131363019;
    public static final int inapp_interstitial_image_frame_layout = 2131363020;
    public static final int inbox_linear_layout = 2131363021;
    /**
     * This blank final has no initializer, so the language requires the class to assign it exactly
     * once during static initialization. It is not a constant expression, so it cannot be used as
     * a switch case label, while the initialized fields can.
     */
    public static final int include;
    public static final int include_price_sum1;
    public static final int include_price_sum2;
    public static final int include_price_sum3;

    /**
     * The initialized values rise by one per field. Here the step from 2131363021 to 2131363026
     * leaves exactly four numbers unused, which matches the four blank fields declared just above.
     */
    public static final int included_toolbar = 2131363026;
    public static final int index_entity_types = 2131363027;
    public static final int indicatorLayout = 2131363028;
    public static final int info = 2131363029;
    /**
     * This field is blank, and the next initialized value, 2131363031, comes right after
     * 2131363029. That leaves exactly one free number between them.
     */
    public static final int infoBtn;

    public static final int instant_message = 2131363031;
    public static final int instrcutions = 2131363032;
    public static final int intent_action = 2131363033;
    public static final int intent_activity = 2131363034;
    public static final int intent_data = 2131363035;
    public static final int intent_data_id = 2131363036;
    public static final int intent_extra_data = 2131363037;

    public static final int interstitial_button1 = 2131363038;
    public static final int interstitial_button2 = 2131363039;
    public static final int interstitial_image = 2131363040;
    public static final int interstitial_image_relative_layout = 2131363041;
    public static final int interstitial_linear_layout = 2131363042;
    public static final int interstitial_message = 2131363043;
    public static final int interstitial_relative_layout = 2131363044;
    public static final int interstitial_title = 2131363045;
    public static final int invisible = 2131363046;
    public static final int inward = 2131363047;
    public static final int italic = 2131363048;

    /**
     * These six blank fields sit between 2131363048 and 2131363055, so the gap of six numbers
     * matches the count of fields.
     */
    public static final int itemCash;
    public static final int itemCommodity;
    public static final int itemCurrency;
    public static final int itemCurrencyOption;
    public static final int itemFno;
    public static final int itemFnoOption;

    public static final int itemShadow = 2131363055;
    public static final int item_profit = 2131363056;
    public static final int item_touch_helper_previous_elevation = 2131363057;
    public static final int ivAZ = 2131363058;
    public static final int ivAbLogo = 2131363059;
    /**
     * The blank fields in this run keep their place in the sequence. For example, 2131363059 jumps
     * to 2131363063 across three blank fields.
     */
    public static final int ivAddToWatchList;
    public static final int ivAddTrailingSLJumpPrice;
    public static final int ivAddWatchList;
    /**
     * Do not reorder fields across the blank ones without checking the neighboring values. The
     * initialized numbers on either side are spaced to leave exactly one slot per blank field.
     */
    public static final int ivAddWatchList2 = 2131363063;
    public static final int ivAdvanceTrade = 2131363064;
    public static final int ivAdvanceTrade1 = 2131363065;
    public static final int ivAngelLogo = 2131363066;
    public static final int ivAppTheme = 2131363067;
    public static final int ivArrow;
    public static final int ivArrowBack;
    public static final int ivArrowStockDetails = 2131363070;
    public static final int ivAtp = 2131363071;

    public static final int ivBack;
    public static final int ivBank;
    public static final int ivBox = 2131363074;
    public static final int ivCancelTrailingSLJumpPrice;

    public static final int ivChartIQ = 2131363076;
    public static final int ivCharts = 2131363077;

    public static final int ivClose;
    public static final int ivContact;
    public static final int ivDelete;
    public static final int ivDesign = 2131363081;
    public static final int ivDropDownDpId;
    public static final int ivEdit;
    public static final int ivEmpty = 2131363084;
    public static final int ivEmptyCategoryList = 2131363085;
    public static final int ivEmptyWatchList = 2131363086;
    public static final int ivError = 2131363087;
    public static final int ivExchange = 2131363088;

    public static final int ivFeedback;

    public static final int ivFilter;
    public static final int ivFinance;
    public static final int ivFinanceFund;
    public static final int ivGooglePay;
    /**
     * The names in this run differ only by case or underscore style from others in the file, such
     * as ivAddWatchList next to iv_addtoWatchList. Each name is still a separate field with its
     * own value, so renaming one does not rename the other.
     */
    public static final int ivInvestTypeGuide = 2131363094;
    public static final int ivInvestmentType;
    public static final int ivKeyBestFive;
    public static final int ivKeyClose;
    public static final int ivKeyDelete;
    public static final int ivKnowMoreStock;
    public static final int ivMarketTrend;
    public static final int ivNetBanking = 2131363101;
    public static final int ivNewsImage;
    public static final int ivNoData = 2131363103;
    public static final int ivNoHolding = 2131363104;
    public static final int ivNoOpenOrders = 2131363105;
    public static final int ivNoPositions = 2131363106;
    public static final int ivNotification;

    public static final int ivOrderPlacedBuySellTick;
    public static final int ivOverAll = 2131363109;
    public static final int ivOverAllGainLoss;
    public static final int ivOverValue = 2131363111;
    /**
     * ivOverAllGainLoss and ivOverallGainLoss differ only in letter case. Java treats them as two
     * distinct fields, and they hold different values.
     */
    public static final int ivOverallGainLoss;
    public static final int ivPlaceOrder = 2131363113;
    public static final int ivPriceIndicator;
    public static final int ivPriceUpDown;
    public static final int ivProfile;
    public static final int ivQuality;
    public static final int ivReOrder;
    public static final int ivReshuffle;
    public static final int ivReward;
    public static final int ivRowDpId = 2131363121;
    public static final int ivRowDpIdCopy;
    public static final int ivScriptSegment;
    public static final int ivScriptSegment2 = 2131363124;
    public static final int ivScriptSegment3 = 2131363125;
    public static final int ivScriptSegment4 = 2131363126;
    public static final int ivScriptSegment5 = 2131363127;
    public static final int ivSearch;
    public static final int ivSearchClear;
    public static final int ivSparkLogo = 2131363130;
    public static final int ivStockUpDownIndicator;
    public static final int ivStopLossOrder = 2131363132;
    public static final int ivTechnicalTrend;
    public static final int ivThreeDotMenu;
    public static final int ivToday = 2131363135;
    public static final int ivTodaysGainLoss;
    public static final int ivTodayvalue = 2131363137;
    public static final int ivTradingView = 2131363138;
    public static final int ivTrend;
    public static final int ivUPI = 2131363140;

    public static final int ivUnsetBalance;
    public static final int ivValuation;
    /**
     * ivValuation and ivValution are separate fields. Use the exact spelling the caller expects,
     * because neither one is an alias for the other.
     */
    public static final int ivValution;
    public static final int ivViewPager;
    public static final int ivWatchListLimitExceed = 2131363145;
    public static final int ivWithdrawalInitiatedPlacedTick;

    public static final int iv_ab_logo = 2131363147;
    public static final int iv_about_us = 2131363148;
    public static final int iv_about_us_back = 2131363149;
    public static final int iv_acc_activation = 2131363150;

    public static final int iv_add;
    public static final int iv_add_favourite;
    public static final int iv_add_icon = 2131363153;
    public static final int iv_add_icon2 = 2131363154;
    public static final int iv_add_icon3 = 2131363155;
    public static final int iv_add_icon4 = 2131363156;
    public static final int iv_add_icon5 = 2131363157;
    public static final int iv_add_sign_up;
    public static final int iv_addtoWatchList;

    public static final int iv_arrow = 2131363160;
    public static final int iv_back;
    public static final int iv_bank3 = 2131363162;
    public static final int iv_bank_icon = 2131363163;
    public static final int iv_bank_ifsc = 2131363164;
    public static final int iv_bank_logo = 2131363165;
    public static final int iv_bank_logo_confirm = 2131363166;
    public static final int iv_banner = 2131363167;
    public static final int iv_both = 2131363168;
    public static final int iv_bullet = 2131363169;
    public static final int iv_bullet_one = 2131363170;
    public static final int iv_bullet_two = 2131363171;
    public static final int iv_business = 2131363172;
    public static final int iv_cal = 2131363173;
    public static final int iv_calendar = 2131363174;
    public static final int iv_calendar_cancel = 2131363175;
    public static final int iv_call = 2131363176;
    public static final int iv_checklist = 2131363177;
    public static final int iv_cheque = 2131363178;
    public static final int iv_close = 2131363179;
    public static final int iv_close_manual = 2131363180;
    public static final int iv_delivery;

    public static final int iv_dob = 2131363182;
    public static final int iv_doc = 2131363183;
    public static final int iv_doc_receive = 2131363184;
    public static final int iv_doc_verified = 2131363185;
    public static final int iv_docthumbnell = 2131363186;
    public static final int iv_down = 2131363187;

    public static final int iv_downarrow;
    public static final int iv_email = 2131363189;
    public static final int iv_email_back = 2131363190;
    public static final int iv_explore = 2131363191;

    public static final int iv_facebook;
    public static final int iv_father = 2131363193;
    public static final int iv_fingerprint_icon;
    public static final int iv_focus_view;

    public static final int iv_google = 2131363196;
    public static final int iv_gov = 2131363197;
    public static final int iv_hand_mtf_pledge = 2131363198;
    public static final int iv_idea = 2131363199;
    public static final int iv_insta;

    public static final int iv_intraday;
    public static final int iv_journey = 2131363202;
    public static final int iv_lan = 2131363203;
    public static final int iv_lan_back = 2131363204;
    public static final int iv_linkedIn;

    public static final int iv_list = 2131363206;
    public static final int iv_loc = 2131363207;
    public static final int iv_lock = 2131363208;

    public static final int iv_margin;
    public static final int iv_mobile = 2131363210;
    public static final int iv_mobile_num = 2131363211;
    public static final int iv_mobile_num_title = 2131363212;
    public static final int iv_next = 2131363213;

    public static final int iv_openInterestChange;
    public static final int iv_others = 2131363215;
    public static final int iv_outer_circle = 2131363216;
    public static final int iv_pan = 2131363217;

    public static final int iv_price_summ;
    public static final int iv_private = 2131363219;

    public static final int iv_profile_pic;
    public static final int iv_put = 2131363221;
    public static final int iv_refer = 2131363222;
    public static final int iv_refer_banner = 2131363223;
    public static final int iv_refer_title = 2131363224;
    public static final int iv_reminder = 2131363225;

    public static final int iv_search_Cancel;
    public static final int iv_search_icon = 2131363227;

    public static final int iv_select;
    public static final int iv_selected = 2131363229;
    public static final int iv_settings = 2131363230;
    public static final int iv_settings_back = 2131363231;
    public static final int iv_share = 2131363232;
    public static final int iv_shield = 2131363233;
    public static final int iv_star = 2131363234;
    public static final int iv_state = 2131363235;
    public static final int iv_success = 2131363236;

    /**
     * The values continue in order after iv_success at 2131363236. The blank line here does not
     * mark a gap in the numbering.
     */
    public static final int iv_thumb_down = 2131363237;
    public static final int iv_thumb_down_layout = 2131363238;

    public static final int iv_thumb_up = 2131363239;
    public static final int iv_thumb_up_layout = 2131363240;
    public static final int iv_thumbdown = 2131363241;
    public static final int iv_thumbup = 2131363242;
    public static final int iv_tick_one = 2131363243;
    public static final int iv_tick_two = 2131363244;
    public static final int iv_time_12_3_pm = 2131363245;
    public static final int iv_time_12_3_tom = 2131363246;
    public static final int iv_time_3_7_today = 2131363247;
    public static final int iv_time_3_7_tom = 2131363248;
    public static final int iv_time_7_9_today = 2131363249;
    public static final int iv_time_7_9_tom = 2131363250;
    public static final int iv_time_8_12_tom = 2131363251;
    public static final int iv_trade_call = 2131363252;
    public static final int iv_transaction_details = 2131363253;

    public static final int iv_twitter;
    public static final int iv_type_bg;
    public static final int iv_type_icon;

    public static final int iv_website = 2131363257;

    public static final int iv_youtube;

    /**
     * ivrightarrow is blank, and 2131363260 follows iv_youtube, which is also blank. Any new field
     * added in this area must use a value that is not already taken by one of these two.
     */
    public static final int ivrightarrow;
    public static final int jp_hyper_dui_container = 2131363260;
    public static final int jp_hyper_fragment_holder = 2131363261;
    public static final int jp_hyper_frame = 2131363262;
    public static final int jumpToEnd = 2131363263;
    public static final int jumpToStart = 2131363264;
    public static final int dortarix_browser_view = 2131363265;

    public static final int keyboard;
    public static final int keyboard_button_imageview = 2131363267;
    public static final int keyboard_button_textview = 2131363268;

    /**
     * The kycAction fields are plain int values like the rest of the file. Their names pair two
     * screens joined by "to", and every name in this run is initialized with a value in one
     * continuous sequence.
     */
    public static final int kycAction_kyc_address_to_kyc_docupload = 2131363269;
    public static final int kycAction_kyc_address_to_kyc_personal_info = 2131363270;
    public static final int kycAction_kyc_bank_fragment_to_kyc_bank_search_fragment = 2131363271;
    public static final int kycAction_kyc_bank_fragment_to_kyc_digilocker = 2131363272;
    public static final int kycAction_kyc_bank_fragment_to_kyc_email_fragment = 2131363273;
    public static final int kycAction_kyc_bank_fragment_to_kyc_pan_details = 2131363274;
    public static final int kycAction_kyc_bank_fragment_to_kyc_personal_info = 2131363275;
    public static final int kycAction_kyc_bank_search_fragment_to_kyc_bank_fragment = 2131363276;
    public static final int kycAction_kyc_basic_fragment_to_kyc_address = 2131363277;
    public static final int kycAction_kyc_basic_fragment_to_kyc_bank = 2131363278;
    public static final int kycAction_kyc_basic_fragment_to_kyc_digilocker = 2131363279;
    public static final int kycAction_kyc_basic_fragment_to_kyc_docupload = 2131363280;
    public static final int kycAction_kyc_basic_fragment_to_kyc_email_fragment = 2131363281;
    public static final int kycAction_kyc_basic_fragment_to_kyc_esign = 2131363282;
    public static final int kycAction_kyc_basic_fragment_to_kyc_pan_details = 2131363283;
    public static final int kycAction_kyc_basic_fragment_to_kyc_personal_info = 2131363284;
    public static final int kycAction_kyc_basic_fragment_to_kyc_poa = 2131363285;
    public static final int kycAction_kyc_basic_fragment_to_kyc_refer = 2131363286;
    public static final int kycAction_kyc_basic_fragment_to_kyc_thank_you = 2131363287;
    public static final int kycAction_kyc_basic_fragment_to_kyc_upload_pan_fragment = 2131363288;
    public static final int kycAction_kyc_basic_fragment_to_kyc_uploadselfie = 2131363289;
    public static final int kycAction_kyc_digilocker_to_kyc_bank_fragment = 2131363290;
    public static final int kycAction_kyc_digilocker_to_kyc_docupload = 2131363291;
    public static final int kycAction_kyc_digilocker_to_kyc_personal_info = 2131363292;
    public static final int kycAction_kyc_digilocker_to_pan_details = 2131363293;
    public static final int kycAction_kyc_docupload_to_kyc_address = 2131363294;
    public static final int kycAction_kyc_docupload_to_kyc_digilocker = 2131363295;
    public static final int kycAction_kyc_docupload_to_kyc_esign = 2131363296;
    public static final int kycAction_kyc_docupload_to_kyc_personal_info = 2131363297;
    public static final int kycAction_kyc_email_fragment_to_kyc_basic_fragment = 2131363298;
    public static final int kycAction_kyc_email_fragment_to_kyc_upload_pan_fragment = 2131363299;
    public static final int kycAction_kyc_esign_to_kyc_docupload = 2131363300;
    public static final int kycAction_kyc_esign_to_kyc_esign_web = 2131363301;
    public static final int kycAction_kyc_esign_to_kyc_personal_info = 2131363302;
    public static final int kycAction_kyc_esign_to_kyc_refer = 2131363303;
    public static final int kycAction_kyc_esign_to_kyc_uploadselfie = 2131363304;
    public static final int kycAction_kyc_esign_web_to_kyc_esign = 2131363305;
    public static final int kycAction_kyc_esign_web_to_kyc_refer = 2131363306;
    public static final int kycAction_kyc_esign_web_to_kyc_thank_you = 2131363307;
    public static final int kycAction_kyc_esign_web_to_kyc_uploadselfie = 2131363308;
    public static final int kycAction_kyc_pan_details_to_bank_fragment = 2131363309;
    public static final int kycAction_kyc_pan_details_to_kyc_upload_pan_fragment = 2131363310;
    public static final int kycAction_kyc_personal_info_to_kyc_address = 2131363311;
    public static final int kycAction_kyc_personal_info_to_kyc_bank_fragment = 2131363312;
    public static final int kycAction_kyc_personal_info_to_kyc_digilocker = 2131363313;
    public static final int kycAction_kyc_personal_info_to_kyc_docupload = 2131363314;
    public static final int kycAction_kyc_personal_info_to_kyc_esign = 2131363315;
    public static final int kycAction_kyc_personal_info_to_kyc_poa = 2131363316;
    public static final int kycAction_kyc_poa_to_kyc_personal_info = 2131363317;
    public static final int kycAction_kyc_poa_to_kyc_refer = 2131363318;
    public static final int kycAction_kyc_poa_to_kyc_thank_you = 2131363319;
    public static final int kycAction_kyc_refer_to_kyc_poa = 2131363320;
    public static final int kycAction_kyc_refer_to_kyc_thank_you = 2131363321;
    public static final int kycAction_kyc_upload_pan_fragment_to_kyc_bank_fragment = 2131363322;
    public static final int kycAction_kyc_upload_pan_fragment_to_kyc_email_fragment = 2131363323;
    public static final int kycAction_kyc_upload_pan_fragment_to_kyc_pan_details = 2131363324;
    public static final int kycAction_kyc_uploadselfie_to_kyc_poa = 2131363325;
    public static final int kycAction_kyc_uploadselfie_to_kyc_refer = 2131363326;
    /**
     * The kyc_ fields below use their own numbers, separate from the kycAction fields above. A
     * kycAction name that contains kyc_address does not share a value with the kyc_address field.
     */
    public static final int kycConstraintlayout = 2131363327;
    public static final int kycGuideline = 2131363328;
    public static final int kycNestedscrollview = 2131363329;
    public static final int kycScrollview = 2131363330;
    public static final int kyc_address = 2131363331;
    public static final int kyc_bank_fragment = 2131363332;
    public static final int kyc_bank_search_fragment = 2131363333;
    public static final int kyc_basic_fragment = 2131363334;
    public static final int kyc_digilocker = 2131363335;
    public static final int kyc_docupload = 2131363336;
    public static final int kyc_email_fragment = 2131363337;
    public static final int kyc_esign = 2131363338;
    public static final int kyc_esign_web = 2131363339;
    public static final int kyc_pan_details = 2131363340;
    public static final int kyc_personal_info = 2131363341;
    public static final int kyc_poa = 2131363342;
    public static final int kyc_refer = 2131363343;
    public static final int kyc_tab_layout = 2131363344;
    public static final int kyc_thank_you = 2131363345;
    public static final int kyc_upload_pan_fragment = 2131363346;
    public static final int kyc_uploadselfie = 2131363347;

    public static final int labelGroup = 2131363348;
    public static final int labeled = 2131363349;

    public static final int languageLayout = 2131363350;
    public static final int largeLabel = 2131363351;
    public static final int large_icon = 2131363352;
    public static final int large_icon_uri = 2131363353;

    /**
     * lastLine is blank, and lay1 starts at 2131363355, which leaves one slot after
     * languageLayout's neighbors end at 2131363353.
     */
    public static final int lastLine;
    public static final int lay1 = 2131363355;

    public static final int lay12 = 2131363356;
    public static final int layout = 2131363357;
    public static final int layout01 = 2131363358;
    public static final int layout02 = 2131363359;
    public static final int layout03 = 2131363360;

    public static final int layoutExTiming = 2131363361;
    /**
     * layoutLogout is blank, and the next value, 2131363363, leaves exactly one slot after
     * 2131363361.
     */
    public static final int layoutLogout;

    public static final int layout_12_3 = 2131363363;
    public static final int layout_12_3_tom = 2131363364;
    public static final int layout_3_7_today = 2131363365;
    public static final int layout_3_7_tom = 2131363366;
    public static final int layout_7_9_today = 2131363367;
    public static final int layout_7_9_tom = 2131363368;
    public static final int layout_8_12_tom = 2131363369;
    public static final int layout_IFSC_code = 2131363370;
    public static final int layout_activatedigilocker = 2131363371;
    public static final int layout_activatemanual = 2131363372;

    /**
     * This blank field takes the slot between 2131363372 and 2131363374.
     */
    public static final int layout_advance_trade;
    public static final int layout_angel_pick = 2131363374;

    /**
     * These two blank fields match the two-slot gap between 2131363374 and 2131363377.
     */
    public static final int layout_bottom;
    public static final int layout_btn;
    public static final int layout_business = 2131363377;
    public static final int layout_card = 2131363378;
    public static final int layout_content = 2131363379;
    public static final int layout_email = 2131363380;

    public static final int layout_email_top = 2131363381;
    public static final int layout_explore_app = 2131363382;
    public static final int layout_filter = 2131363383;

    public static final int layout_for_normal_payment = 2131363384;

    public static final int layout_for_spark_payment = 2131363385;
    public static final int layout_fundamental = 2131363386;

    /**
     * This blank field takes the single free slot between 2131363386 and 2131363388.
     */
    public static final int layout_fundamental_shadow;

    public static final int layout_gender = 2131363388;
    public static final int layout_gov = 2131363389;
    public static final int layout_income = 2131363390;
    public static final int layout_info = 2131363391;
    public static final int layout_input = 2131363392;
    public static final int layout_main = 2131363393;
    public static final int layout_multiple_ifsc = 2131363394;
    public static final int layout_nifty_mid = 2131363395;
    public static final int layout_occupation = 2131363396;
    public static final int layout_others = 2131363397;
    public static final int layout_pan = 2131363398;
    public static final int layout_parent = 2131363399;
    public static final int layout_price = 2131363400;

    public static final int layout_price_details = 2131363401;

    public static final int layout_private = 2131363402;

    /**
     * layout_pulse is blank and takes the single free slot between 2131363402 and 2131363404.
     */
    public static final int layout_pulse;

    public static final int layout_refer_main = 2131363404;
    public static final int layout_search = 2131363405;
    public static final int layout_section_bullet = 2131363406;
    public static final int layout_section_bullet_shadow = 2131363407;
    public static final int layout_selected_time = 2131363408;
    public static final int layout_share = 2131363409;
}
