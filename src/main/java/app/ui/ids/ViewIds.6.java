package app.ui.ids;

/**
 * Holds int identifiers for views, fragments, tags and layout options as static constants only.
 * The class is abstract and declares no instance members, so it is only read through its static
 * fields and never instantiated.
 */
public abstract class ViewIds {

    public static final int rg_theme_choose;
    /**
     * Initialized values rise by exactly one per declaration in source order. For example, right
     * is 2131363867, rightArrowPos0 is 2131363868 and right_icon, three declarations below right,
     * is 2131363870. Inserting, removing or reordering a declaration therefore shifts the expected
     * value of every later entry.
     */
    public static final int right = 2131363867;
    public static final int rightArrowPos0 = 2131363868;
    public static final int rightToLeft = 2131363869;
    public static final int right_icon = 2131363870;
    public static final int right_side = 2131363871;
    public static final int ripple_background = 2131363872;
    public static final int rl;
    /**
     * The count continues across fields declared without an initializer. rl_addone is 2131363878,
     * four declarations after rlBullet at 2131363874, so every declaration occupies one step of
     * the sequence.
     */
    public static final int rlBullet = 2131363874;
    public static final int rlClosedPosition;
    public static final int rlHoldingDetails;
    public static final int rlOrderHistory;
    public static final int rl_addone = 2131363878;
    public static final int rl_addthree = 2131363879;
    public static final int rl_addtwo = 2131363880;
    public static final int rl_both;
    public static final int rl_branch = 2131363882;
    public static final int rl_call;
    public static final int rl_city = 2131363884;
    public static final int rl_cmp_gwt;
    public static final int rl_cpt_str;
    public static final int rl_digilocker = 2131363887;
    public static final int rl_dob = 2131363888;
    public static final int rl_find_ifsc = 2131363889;
    public static final int rl_funds;
    public static final int rl_loader = 2131363891;
    public static final int rl_loaderlayout = 2131363892;
    public static final int rl_mainlayout;
    public static final int rl_mngt_risk;
    public static final int rl_or = 2131363895;
    public static final int rl_or_spark = 2131363896;
    public static final int rl_otp = 2131363897;
    public static final int rl_parent = 2131363898;
    public static final int rl_pin = 2131363899;
    public static final int rl_popupwindow = 2131363900;
    public static final int rl_put;
    public static final int rl_short_term_driver = 2131363902;
    public static final int rl_state = 2131363903;
    public static final int rl_total_margin;
    public static final int rl_used_margin = 2131363905;
    public static final int rl_view_all = 2131363906;
    /**
     * Identifiers for screens and bottom sheets sit in the same numeric range as plain view
     * identifiers. Any lookup keyed on these ints relies on each value being unique across the
     * whole class, not just within one naming group.
     */
    public static final int rolesResponsibilityFragment = 2131363907;
    public static final int root;
    public static final int rootView;
    public static final int root_cell;
    public static final int root_container = 2131363911;
    public static final int rootedDeviceLayout = 2131363912;
    public static final int rootedIcon = 2131363913;
    public static final int rootedKillTextView = 2131363914;
    public static final int rootedMessageSubTitle = 2131363915;
    public static final int rootedMessageTitle = 2131363916;
    public static final int round_container = 2131363917;
    public static final int rounded = 2131363918;
    public static final int row_header_container = 2131363919;
    public static final int row_header_textview = 2131363920;
    public static final int row_index_key = 2131363921;
    public static final int rvAddBankAccountIfsc;
    public static final int rvBankList;
    public static final int rvDpId;
    public static final int rvExpireDate;
    public static final int rvFinDown;
    public static final int rvFinDownVm;
    public static final int rvFinUp;
    public static final int rvFinUpVm;
    public static final int rvInnerDpId;
    public static final int rvKeyboardBestFive;
    public static final int rvLog;
    public static final int rvNews;
    public static final int rvNewsFullList;
    public static final int rvPortfolioOpenOrder;
    public static final int rvPortfolioPosition;
    public static final int rvPriceSummListItems;
    public static final int rvRecentSearchResults;
    public static final int rvScalePicker;
    public static final int rvSearchIfscBankName;
    public static final int rvSearchIfscBranchName;
    public static final int rvSearchResults;
    public static final int rvShareHolder;
    public static final int rvTrends;
    public static final int rvUnsettledBalance;
    public static final int rvUserProfile;
    public static final int rvWatchList;
    public static final int rvWatchListItems;
    public static final int rvWithdrawFund;
    public static final int rv_add_funds;
    /**
     * The sequence continues after the run of fields with no initializer. rv_bank_branch is
     * 2131363951, and rv_uploadeddocs is 2131363968, seventeen declarations later.
     */
    public static final int rv_bank_branch = 2131363951;
    public static final int rv_bank_list = 2131363952;
    public static final int rv_branch_list = 2131363953;
    public static final int rv_bullet_points = 2131363954;
    public static final int rv_docshelp = 2131363955;
    public static final int rv_documents = 2131363956;
    public static final int rv_fundamental_ratio;
    public static final int rv_funds;
    public static final int rv_ifsc = 2131363959;
    public static final int rv_ifsc_code = 2131363960;
    public static final int rv_insights;
    public static final int rv_insights_vm;
    public static final int rv_intra_list = 2131363963;
    public static final int rv_list_of_stock;
    public static final int rv_objection = 2131363965;
    public static final int rv_state_city = 2131363966;
    public static final int rv_stock_details_fundamental_ratio_info;
    public static final int rv_uploadeddocs = 2131363968;
    public static final int rv_watchList;
    public static final int rv_withdrawl;
    public static final int save_non_transition_alpha = 2131363971;
    public static final int save_overlay_view = 2131363972;
    public static final int sawtooth = 2131363973;
    public static final int scBracketOrder;
    public static final int scCoverOrder;
    public static final int scStopLoss = 2131363976;
    public static final int scTakeProfit = 2131363977;
    public static final int scale = 2131363978;
    public static final int scaleDownSeparator = 2131363979;
    public static final int scaleUpLine = 2131363980;
    public static final int screen = 2131363981;
    public static final int scroll = 2131363982;
    public static final int scrollIndicatorDown = 2131363983;
    public static final int scrollIndicatorUp = 2131363984;
    public static final int scrollView = 2131363985;
    public static final int scroll_position;
    public static final int scroll_view = 2131363987;
    public static final int scrollable = 2131363988;
    public static final int scrollview;
    public static final int searchIFSCFragment = 2131363990;
    public static final int searchItemRow;
    public static final int searchItemRow2 = 2131363992;
    public static final int searchItemRow3 = 2131363993;
    public static final int searchItemRow4 = 2131363994;
    public static final int searchItemRow5 = 2131363995;
    public static final int searchSymbolFragment = 2131363996;
    public static final int searchView;
    public static final int search_badge = 2131363998;
    public static final int search_bar = 2131363999;
    public static final int search_button = 2131364000;
    public static final int search_close_btn = 2131364001;
    public static final int search_edit_frame = 2131364002;
    public static final int search_go_btn = 2131364003;
    public static final int search_layout_anim;
    public static final int search_mag_icon = 2131364005;
    public static final int search_plate = 2131364006;
    public static final int search_result_layout_anim = 2131364007;
    public static final int search_src_text = 2131364008;
    public static final int search_voice_btn = 2131364009;
    public static final int secondsCoundownTextView = 2131364010;
    public static final int seekbar = 2131364011;
    public static final int seekbar_value = 2131364012;
    public static final int segment1Layout = 2131364013;
    public static final int segment2Layout = 2131364014;
    public static final int selctedItemCount = 2131364015;
    public static final int selectOrderTitle;
    public static final int selectOrderTitleSubHeading;
    /**
     * Only a few rows of this block have no initializer, so the one-step progression is easy to
     * check here. select_dialog_listview is 2131364018 and selected, the next line, is 2131364019.
     */
    public static final int select_dialog_listview = 2131364018;
    public static final int selected = 2131364019;
    public static final int selection_type = 2131364020;
    public static final int selfie_image = 2131364021;
    public static final int sep = 2131364022;
    public static final int sep_subtitle = 2131364023;
    public static final int seprator1 = 2131364024;
    public static final int seprator2 = 2131364025;
    public static final int seprator3 = 2131364026;
    public static final int seprator4 = 2131364027;
    public static final int sessionExpiredLayout = 2131364028;
    public static final int sessionExpiredTextView = 2131364029;
    public static final int setUpPinFragment = 2131364030;
    public static final int settingLayout;
    public static final int shadow_clStopLoss = 2131364032;
    public static final int shadow_clValidityOfOrder = 2131364033;
    public static final int shortTableview;
    public static final int shortcut = 2131364035;
    public static final int showCustom = 2131364036;
    public static final int showHome = 2131364037;
    public static final int showTitle = 2131364038;
    public static final int simple_message_frame_layout = 2131364039;
    public static final int simple_message_relative_layout = 2131364040;
    public static final int simple_progress_frame_layout = 2131364041;
    public static final int sin = 2131364042;
    public static final int singleTableBNCFragment = 2131364043;
    public static final int skipCollapsed = 2131364044;
    public static final int skip_button = 2131364045;
    public static final int slide = 2131364046;
    public static final int sliderDots = 2131364047;
    public static final int smallLabel = 2131364048;
    public static final int small_icon = 2131364049;
    public static final int small_image1 = 2131364050;
    public static final int small_image1_collapsed = 2131364051;
    public static final int small_image2 = 2131364052;
    public static final int small_image2_collapsed = 2131364053;
    public static final int small_image3 = 2131364054;
    public static final int small_image3_collapsed = 2131364055;
    public static final int snackbarDoneAction = 2131364056;
    public static final int snackbar_action = 2131364057;
    public static final int snackbar_message = 2131364058;
    public static final int snackbar_text = 2131364059;
    public static final int snap = 2131364060;
    public static final int snapMargins = 2131364061;
    public static final int software = 2131364062;
    public static final int sp_device = 2131364063;
    public static final int spacer = 2131364064;
    public static final int spinner = 2131364065;
    public static final int spinnerValidityOfOrder;
    public static final int splashFragment = 2131364067;
    public static final int spline = 2131364068;
    public static final int split_action_bar = 2131364069;
    public static final int spread = 2131364070;
    public static final int spread_inside = 2131364071;
    public static final int square = 2131364072;
    public static final int squareImageView = 2131364073;
    public static final int square_media_image = 2131364074;
    public static final int src_atop = 2131364075;
    public static final int src_in = 2131364076;
    public static final int src_over = 2131364077;
    public static final int standard = 2131364078;
    public static final int star1 = 2131364079;
    public static final int star2 = 2131364080;
    public static final int star3 = 2131364081;
    public static final int star4 = 2131364082;
    public static final int star5 = 2131364083;
    public static final int start = 2131364084;
    public static final int startGuideLine = 2131364085;
    public static final int startHorizontal = 2131364086;
    public static final int startToEnd = 2131364087;
    public static final int startVertical = 2131364088;
    public static final int staticLayout = 2131364089;
    public static final int staticPostLayout = 2131364090;
    public static final int statusBar = 2131364091;
    public static final int statusCardView = 2131364092;
    public static final int statusString = 2131364093;
    public static final int status_bar_latest_event_content = 2131364094;
    public static final int stockDetailsAdvisoryFundamental = 2131364095;
    public static final int stockDetailsFundamental = 2131364096;
    public static final int stockDetailsFundamentalRatiosInfo = 2131364097;
    public static final int stockDetailsTrendFragment = 2131364098;
    public static final int stock_info = 2131364099;
    public static final int stop = 2131364100;
    public static final int stopLossInfoBottomSheet = 2131364101;
    public static final int stretch = 2131364102;
    public static final int strokeRipple = 2131364103;
    public static final int subTextHeadline;
    public static final int submenuarrow = 2131364105;
    public static final int submit_area = 2131364106;
    public static final int subtitle = 2131364107;
    public static final int successImageView = 2131364108;
    public static final int successRelativeLayout = 2131364109;
    public static final int successTextView = 2131364110;
    public static final int svBelowQtyItems;
    public static final int svDerivative = 2131364112;
    public static final int svFundamental;
    public static final int svHeader = 2131364114;
    public static final int svSearchSegment;
    public static final int sv_main = 2131364116;
    public static final int swipeRefresh;
    public static final int switchAccountTextView = 2131364118;
    public static final int switchMarketIndices;
    public static final int switchWidget = 2131364120;
    public static final int t_mcx_india = 2131364121;
    public static final int tabIndicator;
    public static final int tabMode = 2131364123;
    public static final int tab_layout = 2131364124;
    public static final int tab_stockdetail;
    public static final int tableview;
    /**
     * The tag_ constants are keys for attaching data to views, not views themselves. They must
     * still be distinct from every other value here, because a collision would make one key
     * overwrite or read another's stored value.
     */
    public static final int tag_accessibility_actions = 2131364127;
    public static final int tag_accessibility_clickable_spans = 2131364128;
    public static final int tag_accessibility_heading = 2131364129;
    public static final int tag_accessibility_pane_title = 2131364130;
    public static final int tag_screen_reader_focusable = 2131364131;
    public static final int tag_transition_group = 2131364132;
    public static final int tag_unhandled_key_event_manager = 2131364133;
    public static final int tag_unhandled_key_listeners = 2131364134;
    public static final int tbBankNifty;
    public static final int tbNifty;
    public static final int tbSensex;
    public static final int template_layout = 2131364138;
    public static final int termsConditionFragement = 2131364139;
    /**
     * These test_ constants are ordinary entries in the sequence. Removing them would change the
     * numbers of everything declared after them, just like any other field.
     */
    public static final int test_checkbox_android_button_tint = 2131364140;
    public static final int test_checkbox_app_button_tint = 2131364141;
    public static final int test_radiobutton_android_button_tint = 2131364142;
    public static final int test_radiobutton_app_button_tint = 2131364143;
    public static final int tester = 2131364144;
    public static final int text = 2131364145;
    public static final int text1 = 2131364146;
    public static final int text2 = 2131364147;
    public static final int textEnd = 2131364148;
    public static final int textSpacerNoButtons = 2131364149;
    public static final int textSpacerNoTitle = 2131364150;
    public static final int textStart = 2131364151;
    public static final int textTop = 2131364152;
    public static final int textView = 2131364153;
    /**
     * Names sort as strings, so textView10 through textView19 come before textView2. The values
     * follow declaration order, not the number in the name. textView1 is 2131364154, textView10 is
     * 2131364155 and textView2 is 2131364165.
     */
    public static final int textView1 = 2131364154;
    public static final int textView10 = 2131364155;
    public static final int textView11 = 2131364156;
    public static final int textView12;
    public static final int textView13 = 2131364158;
    public static final int textView14;
    public static final int textView15;
    public static final int textView16 = 2131364161;
    public static final int textView17 = 2131364162;
    public static final int textView18 = 2131364163;
    public static final int textView19 = 2131364164;
    public static final int textView2 = 2131364165;
    public static final int textView20 = 2131364166;
    public static final int textView21 = 2131364167;
    public static final int textView22 = 2131364168;
    public static final int textView23 = 2131364169;
    public static final int textView24 = 2131364170;
    public static final int textView25 = 2131364171;
    public static final int textView26;
    public static final int textView27;
    public static final int textView28 = 2131364174;
    public static final int textView29;
    public static final int textView3;
    public static final int textView30 = 2131364177;
    public static final int textView31 = 2131364178;
    public static final int textView32;
    public static final int textView33 = 2131364180;
    public static final int textView34 = 2131364181;
    public static final int textView35 = 2131364182;
    public static final int textView36 = 2131364183;
    public static final int textView37;
    public static final int textView38 = 2131364185;
    public static final int textView39 = 2131364186;
    public static final int textView4 = 2131364187;
    public static final int textView40;
    public static final int textView41;
    public static final int textView42 = 2131364190;
    public static final int textView43 = 2131364191;
    public static final int textView44 = 2131364192;
    public static final int textView45 = 2131364193;
    public static final int textView46;
    public static final int textView47 = 2131364195;
    public static final int textView48;
    public static final int textView49 = 2131364197;
    public static final int textView5 = 2131364198;
    public static final int textView50 = 2131364199;
    public static final int textView51;
    public static final int textView52 = 2131364201;
    public static final int textView53 = 2131364202;
    public static final int textView54 = 2131364203;
    public static final int textView55;
    public static final int textView56 = 2131364205;
    public static final int textView57 = 2131364206;
    public static final int textView58 = 2131364207;
    public static final int textView59;
    public static final int textView6 = 2131364209;
    public static final int textView60 = 2131364210;
    public static final int textView61 = 2131364211;
    public static final int textView62;
    public static final int textView63 = 2131364213;
    public static final int textView64 = 2131364214;
    public static final int textView65 = 2131364215;
    public static final int textView66 = 2131364216;
    public static final int textView67 = 2131364217;
    public static final int textView68 = 2131364218;
    public static final int textView69 = 2131364219;
    public static final int textView7;
    public static final int textView70 = 2131364221;
    public static final int textView71 = 2131364222;
    public static final int textView72 = 2131364223;
    public static final int textView73 = 2131364224;
    public static final int textView74 = 2131364225;
    public static final int textView75 = 2131364226;
    public static final int textView76 = 2131364227;
    public static final int textView77 = 2131364228;
    public static final int textView78 = 2131364229;
    public static final int textView79 = 2131364230;
    public static final int textView8 = 2131364231;
    public static final int textView80 = 2131364232;
    public static final int textView81 = 2131364233;
    public static final int textView82 = 2131364234;
    public static final int textView83 = 2131364235;
    public static final int textView84 = 2131364236;
    public static final int textView85 = 2131364237;
    public static final int textView9 = 2131364238;
    public static final int textViewAngelTopPickPercentage;
    public static final int textViewNiftyMidCapPercentage;
    public static final int textViewPositiveCallPercentage = 2131364241;
    public static final int textViewPositiveCallValue = 2131364242;
    public static final int textViewReturnSince = 2131364243;
    public static final int textViewReturnSinceValue;
    public static final int textWatcher = 2131364245;
    public static final int text_DeviceType = 2131364246;
    public static final int text_input_end_icon = 2131364247;
    public static final int text_input_error_icon = 2131364248;
    public static final int text_input_start_icon = 2131364249;
    public static final int text_message = 2131364250;
    public static final int textinput_counter = 2131364251;
    public static final int textinput_error = 2131364252;
    public static final int textinput_helper_text = 2131364253;
    public static final int textinput_placeholder = 2131364254;
    public static final int textinput_prefix_text = 2131364255;
    public static final int textinput_suffix_text = 2131364256;
    public static final int texture_container = 2131364257;
    public static final int textviewLTINumberPicks = 2131364258;
    public static final int themeChooserBottomSheet = 2131364259;
    public static final int thing_proto = 2131364260;
    /**
     * The ti_ fields form one run with no gaps. ti_aadhaar is 2131364261 and ti_state, twenty-four
     * declarations later, is 2131364285.
     */
    public static final int ti_aadhaar = 2131364261;
    public static final int ti_addressone = 2131364262;
    public static final int ti_addressthree = 2131364263;
    public static final int ti_addresstwo = 2131364264;
    public static final int ti_bank_acc_num = 2131364265;
    public static final int ti_city = 2131364266;
    public static final int ti_confirm_bank_acc = 2131364267;
    public static final int ti_dob = 2131364268;
    public static final int ti_email = 2131364269;
    public static final int ti_fathername = 2131364270;
    public static final int ti_ifsc = 2131364271;
    public static final int ti_ifsc_code = 2131364272;
    public static final int ti_input_ifsc = 2131364273;
    public static final int ti_input_search = 2131364274;
    public static final int ti_mobile = 2131364275;
    public static final int ti_name = 2131364276;
    public static final int ti_otp = 2131364277;
    public static final int ti_pan = 2131364278;
    public static final int ti_pin = 2131364279;
    public static final int ti_referral = 2131364280;
    public static final int ti_select_bank = 2131364281;
    public static final int ti_select_branch = 2131364282;
    public static final int ti_selected_bank = 2131364283;
    public static final int ti_selected_branch = 2131364284;
    public static final int ti_state = 2131364285;
    public static final int tilAddBankAccountBankName;
    public static final int tilAddBankAccountIfscCode = 2131364287;
    public static final int tilAddBankAccountNumber = 2131364288;
    public static final int tilConfirmNewPassword = 2131364289;
    public static final int tilEditWatchList;
    public static final int tilLoginMobileNumber = 2131364291;
    public static final int tilNewPassword;
    public static final int tilSearchIfscBankName = 2131364293;
    public static final int tilSearchIfscBranchName = 2131364294;
    public static final int time = 2131364295;
    public static final int timeTextView = 2131364296;
    public static final int timedateTextView = 2131364297;
    public static final int timestamp = 2131364298;
    public static final int timestamp_linear_layout = 2131364299;
    public static final int timestamp_relative_layout = 2131364300;
    public static final int title = 2131364301;
    public static final int titleDividerNoCustom = 2131364302;
    public static final int titleTextView = 2131364303;
    public static final int title_template = 2131364304;
    public static final int title_text = 2131364305;
    /**
     * Several tab and toggle fields have no initializer, yet the numbering still steps once per
     * declaration. tl_funds_pledge, five lines below tlBNC, is 2131364311, and toggle, nine lines
     * below tlBNC, is 2131364315.
     */
    public static final int tlBNC;
    public static final int tlPortfolio;
    public static final int tlTabs;
    public static final int tlWatchList;
    public static final int tl_advisory_peltetec;
    public static final int tl_funds_pledge = 2131364311;
    public static final int tl_portfolio_funds;
    public static final int tl_transaction_details;
    public static final int tl_watchlist_activities;
    public static final int toggle = 2131364315;
    public static final int toggleAtp = 2131364316;
    public static final int toggleFirgerprint;
    public static final int toggleInvestTypeScreen;
    public static final int toggleInvestmentGuide;
    public static final int toggleTodayValue = 2131364320;
    public static final int toolBarContainer = 2131364321;
    public static final int toolbar = 2131364322;
    public static final int toolbar_layout;
    public static final int top = 2131364324;
    public static final int topBar = 2131364325;
    public static final int topPanel = 2131364326;
    public static final int top_layout = 2131364327;
    public static final int touch_outside = 2131364328;
    public static final int tradingViewFullChartFragment = 2131364329;
    public static final int transWithdrawCancelBS = 2131364330;
    public static final int transactionDetailsFragment = 2131364331;
    public static final int transactionStatusBottomSheet = 2131364332;
    public static final int transactionidTextView = 2131364333;
    public static final int transitionToEnd = 2131364334;
    public static final int transitionToStart = 2131364335;
    public static final int transition_current_scene = 2131364336;
    public static final int transition_layout_save = 2131364337;
    public static final int transition_position = 2131364338;
    public static final int transition_scene_layoutid_cache = 2131364339;
    /**
     * This is the last declaration and holds the highest value in the class, 2131364340. A new
     * field added after it would take 2131364341 to keep the one-step progression.
     */
    public static final int transition_transform = 2131364340;


}
