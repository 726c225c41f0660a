package app.ui.ids;

/**
 * Holds view id constants only; being abstract, it is never instantiated directly. The ids are
 * compared by value, so two names must not share a number unless they are meant to match the same
 * view.
 */
public abstract class ViewIds {
    /**
     * Values rise by exactly one per entry in the alphabetical order of the names. For example,
     * containerHeading is 2131362550 and containerInvested is 2131362551. A new entry slotted in
     * by name would shift every later number by one.
     */
    public static final int containerHeading = 2131362550;
    public static final int containerInvested = 2131362551;
    public static final int containerMarketValue = 2131362552;
    public static final int containerOtherCharges = 2131362553;
    public static final int containerOverAll = 2131362554;
    public static final int containerOverAllValue = 2131362555;
    public static final int containerPrice = 2131362556;
    public static final int containerQuantity = 2131362557;
    public static final int containerSearch = 2131362558;
    public static final int containerToday = 2131362559;
    public static final int containerTodayValue = 2131362560;
    public static final int containerTodays = 2131362561;
    public static final int containerTotalRealized = 2131362562;
    public static final int content = 2131362563;
    public static final int contentPanel = 2131362564;
    public static final int content_relative_layout = 2131362565;
    public static final int content_view_big = 2131362566;
    public static final int content_view_small = 2131362567;
    /**
     * Unlike its neighbours, this field has no initializer. A blank final is not a constant
     * expression, so it cannot be used as a switch case label, and readers see whatever the
     * class's static initialization assigns.
     */
    public static final int contentlayout;
    /**
     * The numbering resumes here two above content_view_small, at 2131362569. The slot in between
     * belongs to the uninitialized field just above in name order.
     */
    public static final int contiguous = 2131362569;
    public static final int conversionMessageBottomSheet = 2131362570;
    public static final int coordinator = 2131362571;
    /**
     * cordL and cordinatorLayout both lack initializers. The next initialized value, cos, sits
     * three above coordinator, which leaves two numbers between them in the sequence.
     */
    public static final int cordL;
    public static final int cordinatorLayout;
    public static final int cos = 2131362574;
    public static final int counterclockwise = 2131362575;
    public static final int cover_button1 = 2131362576;
    public static final int cover_button2 = 2131362577;
    public static final int cover_image = 2131362578;
    public static final int cover_image_relative_layout = 2131362579;
    public static final int cover_linear_layout = 2131362580;
    public static final int cover_message = 2131362581;
    public static final int cover_relative_layout = 2131362582;
    public static final int cover_title = 2131362583;
    public static final int createPasswordFragment = 2131362584;
    public static final int cropImageView = 2131362585;
    public static final int crop_image_menu_crop = 2131362586;
    public static final int crop_image_menu_flip = 2131362587;
    public static final int crop_image_menu_flip_horizontally = 2131362588;
    public static final int crop_image_menu_flip_vertically = 2131362589;
    public static final int crop_image_menu_rotate_left = 2131362590;
    public static final int crop_image_menu_rotate_right = 2131362591;
    public static final int cta1 = 2131362592;
    public static final int cta2 = 2131362593;
    public static final int cta3 = 2131362594;
    public static final int cta4 = 2131362595;
    public static final int cta5 = 2131362596;
    public static final int cta_button_1 = 2131362597;
    public static final int cta_button_2 = 2131362598;
    public static final int cta_button_3 = 2131362599;
    public static final int cta_linear_layout = 2131362600;
    public static final int custom = 2131362601;
    public static final int customBottomSheet = 2131362602;
    public static final int customPanel = 2131362603;
    public static final int cut = 2131362604;
    public static final int cv = 2131362605;
    /**
     * From cvDerivativeChart through cvNews the fields are blank finals. cv_doc_image resumes at
     * 2131362612, seven above cv at 2131362605.
     */
    public static final int cvDerivativeChart;
    public static final int cvDesign1Categories;
    public static final int cvDesign2Categories;
    public static final int cvHigestBuiltupStrikes;
    public static final int cvMaxProfitAndLoss;
    public static final int cvNews;
    public static final int cv_doc_image = 2131362612;
    public static final int cv_fundamental_financial = 2131362613;
    /**
     * These three blank finals sit between cv_fundamental_financial at 2131362613 and dark at
     * 2131362617.
     */
    public static final int cv_fundamental_know_your_stock;
    public static final int cv_fundamental_ratios;
    public static final int cv_fundamental_shareholding_patterns;
    public static final int dark = 2131362617;
    public static final int dataBinding = 2131362618;
    public static final int date = 2131362619;
    public static final int date_picker_actions = 2131362620;
    public static final int decelerate = 2131362621;
    public static final int decelerateAndComplete = 2131362622;
    public static final int decor_content_parent = 2131362623;
    public static final int default_activity_button = 2131362624;
    public static final int deltaRelative = 2131362625;
    public static final int demote_common_words = 2131362626;
    public static final int demote_rfc822_hostnames = 2131362627;
    public static final int dependency_ordering = 2131362628;
    public static final int desc_text = 2131362629;
    public static final int design_bottom_sheet = 2131362630;
    public static final int design_menu_item_action_area = 2131362631;
    public static final int design_menu_item_action_area_stub = 2131362632;
    public static final int design_menu_item_text = 2131362633;
    public static final int design_navigation_view = 2131362634;
    public static final int detail_keyboard = 2131362635;
    public static final int detail_scroll_view = 2131362636;
    public static final int device_item_ble_mac = 2131362637;
    public static final int device_item_ble_name = 2131362638;
    public static final int dialog_button = 2131362639;
    public static final int dimensions = 2131362640;
    public static final int direct = 2131362641;
    public static final int disableHome = 2131362642;
    public static final int disablePostScroll = 2131362643;
    public static final int disableScroll = 2131362644;
    public static final int disjoint = 2131362645;
    public static final int div_view = 2131362646;
    public static final int divder = 2131362647;
    public static final int divder1 = 2131362648;
    public static final int divider = 2131362649;
    public static final int divider_bottom = 2131362650;
    public static final int divider_line = 2131362651;
    public static final int divider_top = 2131362652;
    public static final int doc_desc_text = 2131362653;
    public static final int doc_instruction_1 = 2131362654;
    public static final int doc_instruction_2 = 2131362655;
    public static final int doc_instruction_3 = 2131362656;
    public static final int dot = 2131362657;
    public static final int dots_indicator;
    public static final int dotted_grey_horizontal_line_account_profile;
    public static final int dragDown = 2131362660;
    public static final int dragEnd = 2131362661;
    public static final int dragLeft = 2131362662;
    public static final int dragRight = 2131362663;
    public static final int dragStart = 2131362664;
    public static final int dragUp = 2131362665;
    public static final int dropdown_menu = 2131362666;
    public static final int dummySpinnerValue = 2131362667;
    public static final int easeIn = 2131362668;
    public static final int easeInOut = 2131362669;
    public static final int easeOut = 2131362670;
    /**
     * Most of the edt, el and et groups mix initialized and blank fields. Counting the numbered
     * neighbours is the only way to see which position in the sequence a blank entry occupies. For
     * example, edtEditWatchList is 2131362683 and edtQttyError1 is 2131362690.
     */
    public static final int edEnterAmount;
    public static final int edisTpinWebViewFragment = 2131362672;
    public static final int editText_otp = 2131362673;
    public static final int edit_query = 2131362674;
    public static final int edit_vpa = 2131362675;
    public static final int edtAddBankAccountBankName;
    public static final int edtAddBankAccountIfscCode;
    public static final int edtAddBankAccountNumber;
    public static final int edtConfirmNewPassword;
    public static final int edtConfirmPinInput;
    public static final int edtConversionQuantity;
    public static final int edtDiscloseQty;
    public static final int edtEditWatchList = 2131362683;
    public static final int edtLimitPrice;
    public static final int edtLoginMobileNumber;
    public static final int edtNewPassword;
    public static final int edtOtpVerify;
    public static final int edtPinInput;
    public static final int edtQttyError;
    /**
     * edtQttyError1 and edtQuantity1 carry constant values while edtQttyError and edtQuantity do
     * not. Code that switches on these ids can only use the numbered pair as case labels.
     */
    public static final int edtQttyError1 = 2131362690;
    public static final int edtQuantity;
    public static final int edtQuantity1 = 2131362692;
    public static final int edtSLLayoutLimitPrice;
    public static final int edtSLLayoutTriggerPrice;
    /**
     * edtSLPrice is initialized, but its neighbours edtSLLayoutTriggerPrice and
     * edtSearchIfscBankName are not. The constant value applies to this name alone.
     */
    public static final int edtSLPrice = 2131362695;
    public static final int edtSearchIfscBankName;
    public static final int edtSearchIfscBranchName;
    public static final int edtStopLossPrice;
    public static final int edtTargetPrice;
    public static final int edtTrailingSLJumpPrice;
    public static final int edtTriggerPrice;
    public static final int edt_qty;
    public static final int edt_vpa = 2131362703;
    public static final int edt_vpa_spark = 2131362704;
    public static final int elCancelRequestPanel;
    public static final int elConfirmPanel;
    public static final int elDpId;
    public static final int elMarketIndices = 2131362708;
    public static final int elMaxProfitLossValue;
    public static final int elSearachSegment;
    public static final int elTodayProfitDetails;
    public static final int el_FinDownVm;
    public static final int el_FinUpVm;
    public static final int el_insights;
    public static final int elastic = 2131362715;
    public static final int email = 2131362716;
    public static final int emailLayout;
    public static final int enableFingerPrintFragment = 2131362718;
    public static final int enable_fingerprint;
    public static final int enable_screen;
    public static final int end = 2131362721;
    public static final int endGuideLine = 2131362722;
    public static final int endToStart = 2131362723;
    public static final int end_padder = 2131362724;
    public static final int enterAlways = 2131362725;
    public static final int enterAlwaysCollapsed = 2131362726;
    public static final int errorContentView = 2131362727;
    public static final int errorIcon = 2131362728;
    public static final int errorMessageTextView = 2131362729;
    public static final int errorMessageTitle = 2131362730;
    public static final int errorView = 2131362731;
    public static final int etDiscloseQuantityValue;
    public static final int etEditPrice1;
    public static final int etEditPrice2;
    public static final int etEmail;
    public static final int etEmailOtp;
    public static final int etLimitMarketPrice;
    public static final int etMobile;
    public static final int etOtp;
    public static final int etQtyValue;
    public static final int etStockSearch;
    /**
     * The et_ snake_case names form an unbroken run of constants from 2131362742 to 2131362767.
     * Any of them can be used as a case label.
     */
    public static final int et_aadhaar = 2131362742;
    public static final int et_addressone = 2131362743;
    public static final int et_addressthree = 2131362744;
    public static final int et_addresstwo = 2131362745;
    public static final int et_amount = 2131362746;
    public static final int et_bank_acc_num = 2131362747;
    public static final int et_city = 2131362748;
    public static final int et_confirm_bank_acc_num = 2131362749;
    public static final int et_dob = 2131362750;
    public static final int et_email = 2131362751;
    public static final int et_father = 2131362752;
    public static final int et_ifsc = 2131362753;
    public static final int et_input_ifsc = 2131362754;
    public static final int et_input_search = 2131362755;
    public static final int et_mobile = 2131362756;
    public static final int et_name = 2131362757;
    public static final int et_otp = 2131362758;
    public static final int et_pan = 2131362759;
    public static final int et_pin = 2131362760;
    public static final int et_quantity = 2131362761;
    public static final int et_referral = 2131362762;
    public static final int et_select_bank = 2131362763;
    public static final int et_select_branch = 2131362764;
    public static final int et_selected_bank = 2131362765;
    public static final int et_selected_branch = 2131362766;
    public static final int et_state = 2131362767;
    /**
     * et_strike_price_search has no initializer, although it falls between et_state at 2131362767
     * and et_vpa at 2131362769.
     */
    public static final int et_strike_price_search;
    public static final int et_vpa = 2131362769;
    public static final int exchangeLayout = 2131362770;
    public static final int exitUntilCollapsed = 2131362771;
    public static final int exp_funds;
    public static final int exp_total_margin;
    public static final int exp_used_margin = 2131362774;
    public static final int expandPositionAdapterView;
    public static final int expand_activities_button = 2131362776;
    public static final int expanded_menu = 2131362777;
    public static final int explorLayout;
    public static final int exploreCardViewPager;
    public static final int exploreContainer = 2131362780;
    public static final int exploreFragment = 2131362781;
    public static final int exploreJourneyScreensViewPager;
    public static final int explore_search_icon = 2131362783;
    public static final int explore_search_icon_layout;
    public static final int fabAddStockToWatchList;
    public static final int fabOrderHistory;
    public static final int fab_option_chain;
    public static final int face_icon = 2131362788;
    public static final int face_top1 = 2131362789;
    public static final int face_top2 = 2131362790;
    public static final int fade = 2131362791;
    public static final int fill = 2131362792;
    public static final int fillRipple = 2131362793;
    public static final int fill_horizontal = 2131362794;
    public static final int fill_vertical = 2131362795;
    public static final int filled = 2131362796;
    public static final int filter_dilaog;
    public static final int fimg = 2131362798;
    public static final int fingerprint_description = 2131362799;
    public static final int fingerprint_error = 2131362800;
    public static final int fingerprint_icon = 2131362801;
    public static final int fingerprint_subtitle = 2131362802;
    public static final int fitCenter = 2131362803;
    public static final int fitToContents = 2131362804;
    public static final int fixed = 2131362805;
    public static final int fl = 2131362806;
    public static final int fl_camera_button = 2131362807;
    public static final int flip = 2131362808;
    public static final int flipper_img = 2131362809;
    public static final int floating = 2131362810;
    /**
     * flow and flow_exchange are blank finals between floating at 2131362810 and footer_button_1
     * at 2131362813.
     */
    public static final int flow;
    public static final int flow_exchange;
    public static final int footer_button_1 = 2131362813;
    public static final int footer_button_2 = 2131362814;
    public static final int footer_frame_layout = 2131362815;
    public static final int footer_icon = 2131362816;
    public static final int footer_linear_layout_1 = 2131362817;
    public static final int footer_linear_layout_2 = 2131362818;
    public static final int footer_linear_layout_3 = 2131362819;
    public static final int footer_message = 2131362820;
    public static final int footer_relative_layout = 2131362821;
    public static final int footer_title = 2131362822;
    public static final int forceUpdateFragment = 2131362823;
    public static final int forever = 2131362824;
    public static final int fragment_container_view_tag = 2131362825;
    public static final int frame_layout = 2131362826;
    public static final int framelayout_main = 2131362827;
    public static final int fsb52WeekLowHigh;
    public static final int fsbLclUcl;
    public static final int fundAddBankBottomSheet = 2131362830;
    public static final int fundErrorBottomSheet = 2131362831;
    public static final int fundToolTip;
    public static final int fund_layout_anim;
    public static final int fundamentalProgressBar;
    public static final int fundamental_ratio_progress_circular;
    public static final int fundsFragment = 2131362836;
    public static final int ghost_view = 2131362837;
    public static final int ghost_view_holder = 2131362838;
    public static final int gifImage = 2131362839;
    public static final int glTopCardMiddle = 2131362840;
    public static final int glide_custom_view_target_tag = 2131362841;
    public static final int gone = 2131362842;
    public static final int gpHeader;
    public static final int gpMarketIndices;
    public static final int grItems;
    public static final int grLimit;
    public static final int graph = 2131362847;
    public static final int graph_wrap = 2131362848;
    /**
     * Through this group stretch, only groupEdt1, group_divider, grouping and groups get literal
     * values. The others depend on static initialization, so they are not compile-time constants.
     */
    public static final int greenZigZag;
    public static final int group;
    public static final int groupATP;
    public static final int groupConfirmPin;
    public static final int groupEdt1 = 2131362853;
    public static final int groupEdt2;
    public static final int groupEmptyWatchlist;
    public static final int groupHideHeader;
    public static final int groupNoItems;
    public static final int groupRange;
    public static final int groupTodayGain;
    public static final int groupWithItems;
    public static final int group_divider = 2131362861;
    public static final int grouping = 2131362862;
    public static final int groups = 2131362863;
    public static final int grpOpenOrderAdapterDetails;
    public static final int grpOpenOrderClickView;
    public static final int grpPositionAdapterDetails;
    /**
     * grpPositionGainView is the only grp entry here with a literal value, 2131362867.
     */
    public static final int grpPositionGainView = 2131362867;
    public static final int grpUploadChequeFile;
    public static final int grpUploadChequeOption;
    public static final int guideLineMiddle = 2131362870;
    public static final int guideline = 2131362871;
    public static final int guideline2 = 2131362872;
    public static final int guideline_center = 2131362873;
    public static final int guideline_entry_price = 2131362874;
    public static final int guideline_occupation = 2131362875;
    public static final int guideline_tenure = 2131362876;
    public static final int half_interstitial_button1 = 2131362877;
    public static final int half_interstitial_button2 = 2131362878;
    public static final int half_interstitial_image = 2131362879;
    public static final int half_interstitial_image_relative_layout = 2131362880;
    public static final int half_interstitial_linear_layout = 2131362881;
    public static final int half_interstitial_message = 2131362882;
    public static final int half_interstitial_relative_layout = 2131362883;
    public static final int half_interstitial_title = 2131362884;
    public static final int hardware = 2131362885;
    public static final int headerBg = 2131362886;
    public static final int headerImageView1 = 2131362887;
    public static final int header_button_1 = 2131362888;
    public static final int header_button_2 = 2131362889;
    public static final int header_frame_layout = 2131362890;
    public static final int header_icon = 2131362891;
    public static final int header_linear_layout_1 = 2131362892;
    public static final int header_linear_layout_2 = 2131362893;
    public static final int header_linear_layout_3 = 2131362894;
    public static final int header_message = 2131362895;
    public static final int header_relative_layout = 2131362896;
    public static final int header_title = 2131362897;
    public static final int hide_shadow;
    public static final int hideable = 2131362899;
    public static final int holdingDetailsFragment = 2131362900;
    public static final int holdingSortBottomSheet = 2131362901;
    public static final int holdingTransition = 2131362902;
    public static final int home = 2131362903;
    public static final int homeAsUp = 2131362904;
    public static final int homeFragment = 2131362905;
    public static final int honorRequest = 2131362906;
    public static final int horizontalScrollView = 2131362907;
    public static final int html = 2131362908;
    public static final int hv_zoom_seek_bar = 2131362909;
    public static final int icon = 2131362910;
    public static final int icon_container = 2131362911;
    public static final int icon_frame = 2131362912;
    public static final int icon_group = 2131362913;
    public static final int icon_message_frame_layout = 2131362914;
    public static final int icon_message_relative_layout = 2131362915;
    public static final int icon_only = 2131362916;
    public static final int icon_progress_frame_layout = 2131362917;
    public static final int icon_uri = 2131362918;
    public static final int ifRoom = 2131362919;
    public static final int ignore = 2131362920;
    public static final int ignoreRequest = 2131362921;
    public static final int image = 2131362922;
    public static final int imageView = 2131362923;
    /**
     * imageView10 to imageView19 precede imageView2 because the order is by string, not by numeric
     * suffix. That is why imageView19 is 2131362933 while imageView3 is 2131362935.
     */
    public static final int imageView10 = 2131362924;
    public static final int imageView11 = 2131362925;
    public static final int imageView12 = 2131362926;
    public static final int imageView13 = 2131362927;
    public static final int imageView14 = 2131362928;
    public static final int imageView15 = 2131362929;
    public static final int imageView16 = 2131362930;
    public static final int imageView17 = 2131362931;
    public static final int imageView18 = 2131362932;
    public static final int imageView19 = 2131362933;
    /**
     * imageView2 and imageView4 lack initializers, while imageView3, and imageView5 to imageView9,
     * have them.
     */
    public static final int imageView2;
    public static final int imageView3 = 2131362935;
    public static final int imageView4;
    public static final int imageView5 = 2131362937;
    public static final int imageView6 = 2131362938;
    public static final int imageView7 = 2131362939;
    public static final int imageView8 = 2131362940;
    public static final int imageView9 = 2131362941;
    public static final int imageViewDropDownArrow;
    public static final int imageViewMaskCard = 2131362943;
    public static final int image_carousel_viewpager = 2131362944;
    public static final int image_eye = 2131362945;
    public static final int image_icon = 2131362946;
    public static final int image_instructions = 2131362947;
    /**
     * In the img group, the initialized ids still follow the one-step sequence across the blank
     * ones. For example, imgExploreback is 2131362953 after five blank fields that follow
     * image_instructions at 2131362947.
     */
    public static final int imgAddBank;
    public static final int imgArrowBack;
    public static final int imgArrowBackAbout;
    public static final int imgClose;
    public static final int imgClosedPositionBack;
    public static final int imgExploreback = 2131362953;
    public static final int imgFraudPreventionDetails = 2131362954;
    public static final int imgFraudPreventionDetailsArrow = 2131362955;
    public static final int imgHoldingDetailsBack;
    public static final int imgLogout = 2131362957;
    public static final int imgMembershipDetails = 2131362958;
    public static final int imgMembershipDetailsArrow = 2131362959;
    public static final int imgNoScript = 2131362960;
    public static final int imgOpenOrderGotIt = 2131362961;
    public static final int imgOrderDetailsBack;
    public static final int imgOrderDetailsInfo;
    public static final int imgOrderDetailsStatus;
    public static final int imgPrivacyDetails = 2131362965;
    public static final int imgPrivacyDetailsArrow = 2131362966;
    public static final int imgProfile;
    public static final int imgProfilePlaceHolder = 2131362968;
    public static final int imgProfileProfile;
    public static final int imgProfileProfilePlaceHolder = 2131362970;
    public static final int imgRiskPolicy = 2131362971;
    public static final int imgRolesResp = 2131362972;
    public static final int imgRolesRespArrow = 2131362973;
    public static final int imgSearchAddBankAdapter;
    public static final int imgSearchIfscBack;
    public static final int imgTermsCondition = 2131362976;
    public static final int imgTermsConditionArrow = 2131362977;
    public static final int imgUploadChequeCamera = 2131362978;
    public static final int imgUploadChequeCancel;
    public static final int imgUploadChequeFileType;
    public static final int imgUploadChequeGallery = 2131362981;
    public static final int img_add = 2131362982;
    public static final int img_app = 2131362983;
    public static final int img_app_icon = 2131362984;
    public static final int img_app_spark = 2131362985;
    public static final int img_arrow = 2131362986;
    /**
     * img_back and img_icon are blank finals among otherwise numbered img_ entries. They cannot
     * appear as case labels next to img_arrow or img_camera.
     */
    public static final int img_back;
    public static final int img_camera = 2131362988;
    public static final int img_four = 2131362989;
    public static final int img_gallery = 2131362990;
    public static final int img_graphic = 2131362991;
    public static final int img_icon;
    public static final int img_left_arrow = 2131362993;
    public static final int img_logo = 2131362994;
    public static final int img_occ_business = 2131362995;
    public static final int img_occ_gov = 2131362996;
    public static final int img_occ_other = 2131362997;
    public static final int img_occ_private = 2131362998;
    public static final int img_one = 2131362999;
    public static final int img_pin = 2131363000;
    public static final int img_right_arrow = 2131363001;
    public static final int img_selfie = 2131363002;
    public static final int img_share = 2131363003;
    public static final int img_switcher = 2131363004;
    public static final int img_three = 2131363005;
    public static final int img_two = 2131363006;
    public static final int img_upiicon = 2131363007;
    public static final int img_upload = 2131363008;
    /**
     * The doubled prefix in imgimgRiskPolicyArrow is part of the name. Lookups must use it exactly
     * as written, and it sorts after img_upload because of its spelling.
     */
    public static final int imgimgRiskPolicyArrow = 2131363009;
    /**
     * The last three entries continue the sequence up to 2131363012. A new id placed after them by
     * name would take the next number.
     */
    public static final int inapp_activity_content_container = 2131363010;
    public static final int inapp_activity_relative_layout = 2131363011;
    public static final int inapp_cover_frame_layout = 2131363012;
}
