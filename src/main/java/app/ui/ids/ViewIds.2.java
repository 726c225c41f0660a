package app.ui.ids;

// Public static final integer resource identifiers for UI views.
public abstract class ViewIds {
  /**
   * Values with an initializer are compile-time constants, so the compiler copies them into every
   * class that reads them. Changing a number here has no effect on those classes until they are
   * recompiled too.
   */
  public static final int appCompatTextView8 = 2131362091;

  public static final int appCompatTextView9 = 2131362092;

  public static final int appSettingFragment = 2131362093;

  public static final int app_ImageView = 2131362094;

  /**
   * This is a blank final, so it is not a constant expression. Reads of it go to the field at run
   * time, and it cannot be used as a switch case label, unlike its neighbours. Between 2131362094
   * and 2131362096, no field in this class uses 2131362095.
   */
  public static final int app_bar;

  public static final int app_name = 2131362096;

  public static final int appname_TextView = 2131362097;

  public static final int asConfigured = 2131362098;

  public static final int async = 2131362099;

  public static final int authenticationBottomSheet = 2131362100;

  public static final int auto = 2131362101;

  public static final int autoComplete = 2131362102;

  public static final int autoCompleteToEnd = 2131362103;

  public static final int autoCompleteToStart = 2131362104;

  public static final int automatic = 2131362105;

  public static final int backgroundImage = 2131362106;

  /**
   * bank3Layout, bankViewMoreLayout and bannerBrokerageAndCharges are blank finals. They take the
   * place of 2131362107 to 2131362109 in the run, and none of those numbers appears as a literal
   * here.
   */
  public static final int bank3Layout;

  public static final int bankViewMoreLayout;

  public static final int bannerBrokerageAndCharges;

  public static final int barrier = 2131362110;

  public static final int baseline = 2131362111;

  public static final int beginOnFirstDraw = 2131362112;

  public static final int beginning = 2131362113;

  public static final int bgView = 2131362114;

  public static final int bgView2 = 2131362115;

  public static final int bg_finance;

  public static final int bg_quality;

  public static final int bg_valuation;

  public static final int big_image = 2131362119;

  public static final int black_overlay = 2131362120;

  public static final int blank_view = 2131362121;

  public static final int blocking = 2131362122;

  public static final int bluetoothDevice = 2131362123;

  public static final int bnciTradeGreaterThanfiftyKPriceText = 2131362124;

  public static final int bnciTradeLessThanfiftyKPriceText = 2131362125;

  public static final int body_linear_layout = 2131362126;

  public static final int bottom = 2131362127;

  public static final int bottomEmptyView = 2131362128;

  public static final int bottomNavView;

  public static final int bottomSheetCrEdWatchList = 2131362130;

  public static final int bottomSheetDeleteWatchList = 2131362131;

  public static final int bottomSheetSecurityInfo = 2131362132;

  public static final int bottomSheetSecurityInfoExchange = 2131362133;

  public static final int bottomSheetSetPrimaryBank = 2131362134;

  public static final int bottomSheetStockDetail = 2131362135;

  public static final int bottomSheetUpdateEmail = 2131362136;

  public static final int bottomSheetUpdatePhone = 2131362137;

  public static final int bottom_details = 2131362138;

  public static final int bounce = 2131362139;

  public static final int branding_lay = 2131362140;

  public static final int bright_light = 2131362141;

  public static final int brokerageTypeValue;

  public static final int browser_actions_header_text = 2131362143;

  public static final int browser_actions_menu_item_icon = 2131362144;

  public static final int browser_actions_menu_item_text = 2131362145;

  public static final int browser_actions_menu_items = 2131362146;

  public static final int browser_actions_menu_view = 2131362147;

  /**
   * From here to btnYes, almost every field is a blank final. btnCreate is the only one with a
   * literal, 2131362162. Code that needs switch labels for these buttons has to use if/else
   * comparisons instead.
   */
  public static final int btSave;

  public static final int btnAddAccountSubmit;

  public static final int btnAddStock;

  public static final int btnBuildPortfolio;

  public static final int btnBuySell;

  public static final int btnBuy_long;

  public static final int btnCancel;

  public static final int btnCancelRequest;

  public static final int btnConfirm;

  public static final int btnConfirmBuySell;

  public static final int btnConfirmBuySell1;

  public static final int btnConfirmEdit;

  public static final int btnConversionCancel;

  public static final int btnConversionSubmit;

  /**
   * This is the only literal in the btn block before btn_Capture. With the run starting at btSave
   * after 2131362147, it sits right after fourteen blank finals.
   */
  public static final int btnCreate = 2131362162;

  public static final int btnDelete;

  public static final int btnDeleteStock;

  public static final int btnDismiss;

  public static final int btnExploreApp;

  public static final int btnHoldingDetailsBuy;

  public static final int btnHoldingDetailsSell;

  public static final int btnLoginProceed;

  public static final int btnLoginSignUp;

  public static final int btnNo;

  public static final int btnOkButton;

  public static final int btnProceed;

  public static final int btnProceedAddBank;

  public static final int btnSell_long;

  public static final int btnTrade;

  public static final int btnUnsettledClose;

  public static final int btnUploadChequeProceed;

  public static final int btnViewClosedPosition;

  public static final int btnViewClosedPositionNoPositions;

  public static final int btnWithdraw;

  public static final int btnYes;

  /**
   * The literals pick up again at 2131362183 after the run of blank finals above. The shared btn_
   * prefix does not put these fields in any group by value.
   */
  public static final int btn_Capture = 2131362183;

  public static final int btn_Header = 2131362184;

  public static final int btn_Ok = 2131362185;

  /**
   * This is a blank final, while its neighbour btn_add_fund_temp holds the literal 2131362187. Of
   * the two, only btn_add_fund_temp can appear in a case label.
   */
  public static final int btn_add_fund;

  public static final int btn_add_fund_temp = 2131362187;

  public static final int btn_add_margin = 2131362188;

  public static final int btn_buy = 2131362189;

  public static final int btn_buy_now;

  public static final int btn_cancelButton = 2131362191;

  public static final int btn_cancelOtp = 2131362192;

  public static final int btn_confirm = 2131362193;

  public static final int btn_continue = 2131362194;

  public static final int btn_edis_amx_failuare_retry;

  public static final int btn_edis_retry;

  public static final int btn_esign = 2131362197;

  public static final int btn_explore = 2131362198;

  public static final int btn_generateOtp = 2131362199;

  public static final int btn_go = 2131362200;

  public static final int btn_increase_withdraw_margin;

  public static final int btn_next = 2131362202;

  public static final int btn_proceed;

  public static final int btn_proceed_spark = 2131362204;

  public static final int btn_rememberMe = 2131362205;

  public static final int btn_resendOtp = 2131362206;

  public static final int btn_search = 2131362207;

  public static final int btn_sign_up;

  public static final int btn_submitButton = 2131362209;

  public static final int btn_tt_next;

  public static final int btn_update = 2131362211;

  public static final int btn_withdraw_margin = 2131362212;

  public static final int btnbackspot = 2131362213;

  public static final int btnrescan = 2131362214;

  public static final int buttonPanel = 2131362215;

  public static final int button_close = 2131362216;

  public static final int buttoncancel = 2131362217;

  public static final int buttonsubmit = 2131362218;

  public static final int buySellFragment = 2131362219;

  public static final int buy_price = 2131362220;

  public static final int cLayout01 = 2131362221;

  public static final int cache_measures = 2131362222;

  public static final int call_performance_view = 2131362223;

  public static final int calls_progress = 2131362224;

  public static final int cameraContainer = 2131362225;

  public static final int camera_bottombar = 2131362226;

  public static final int camera_bubble = 2131362227;

  public static final int camera_container = 2131362228;

  public static final int camera_cross = 2131362229;

  public static final int camera_flash = 2131362230;

  public static final int camera_flip = 2131362231;

  public static final int camera_icon = 2131362232;

  public static final int camera_preview = 2131362233;

  public static final int camera_topbar = 2131362234;

  public static final int cancel_action = 2131362235;

  public static final int cancel_button = 2131362236;

  public static final int cancel_continue = 2131362237;

  public static final int card1;

  public static final int card1_background;

  public static final int cardStockInfo = 2131362240;

  public static final int cardTradeHistory = 2131362241;

  public static final int cardView = 2131362242;

  public static final int cardView01 = 2131362243;

  public static final int cardView02 = 2131362244;

  public static final int cardView03 = 2131362245;

  public static final int cardView04 = 2131362246;

  public static final int cardView05 = 2131362247;

  public static final int cardView2 = 2131362248;

  public static final int cardViewActiveUserInfo = 2131362249;

  public static final int carousel_image = 2131362250;

  public static final int carousel_image_left = 2131362251;

  public static final int carousel_image_right = 2131362252;

  public static final int carousel_linear_layout = 2131362253;

  public static final int carousel_message_relative_layout = 2131362254;

  public static final int carousel_read_circle = 2131362255;

  public static final int carousel_relative_layout = 2131362256;

  public static final int carousel_timestamp = 2131362257;

  public static final int category_chip_group = 2131362258;

  /**
   * The checkbox fields cb... up to cb_put are blank finals. Only cb_referral (2131362267) and
   * cb_whats_app (2131362269) are constants.
   */
  public static final int cbAddDelItem;

  public static final int cbDeleteItem;

  public static final int cbScriptAddRemove;

  public static final int cbSelectAll;

  public static final int cbStockAddRemove;

  public static final int cb_both;

  public static final int cb_call;

  public static final int cb_put;

  public static final int cb_referral = 2131362267;

  public static final int cb_tt_do_not_show_again;

  public static final int cb_whats_app = 2131362269;

  public static final int cell_container = 2131362270;

  public static final int cell_data = 2131362271;

  public static final int cell_sub_data = 2131362272;

  public static final int center = 2131362273;

  public static final int centerCrop = 2131362274;

  public static final int centerInside = 2131362275;

  public static final int center_horizontal = 2131362276;

  public static final int center_vertical = 2131362277;

  public static final int chain = 2131362278;

  public static final int chains = 2131362279;

  public static final int charCheckImage;

  public static final int chartDerivative;

  public static final int chartHighBuiltUp;

  /**
   * chart_1 to chart_4 take the consecutive values 2131362283 to 2131362286. chart_progress is a
   * blank final and holds no literal.
   */
  public static final int chart_1 = 2131362283;

  public static final int chart_2 = 2131362284;

  public static final int chart_3 = 2131362285;

  public static final int chart_4 = 2131362286;

  public static final int chart_progress;

  public static final int chart_progress_trading_view = 2131362288;

  public static final int checkbox = 2131362289;

  public static final int checkbox_consentBiometric = 2131362290;

  public static final int checkbox_consentIris = 2131362291;

  public static final int checkbox_consentOtp = 2131362292;

  public static final int checkbox_defult = 2131362293;

  public static final int checked = 2131362294;

  public static final int chip = 2131362295;

  public static final int chip1 = 2131362296;

  public static final int chip2 = 2131362297;

  public static final int chip3 = 2131362298;

  public static final int chip_equity = 2131362299;

  public static final int chip_group = 2131362300;

  public static final int chronometer = 2131362301;

  public static final int circle_center = 2131362302;

  public static final int circularProgressBar = 2131362303;

  public static final int cl = 2131362304;

  public static final int cl52WeekHighLow = 2131362305;

  public static final int clActiveUserInfo = 2131362306;

  public static final int clAdvanceDetails = 2131362307;

  public static final int clAdvanceTrade;

  public static final int clAdvanceTradeParent = 2131362309;

  public static final int clAngelAdvisory = 2131362310;

  public static final int clAppTheme;

  public static final int clArq = 2131362312;

  public static final int clAskAngel = 2131362313;

  public static final int clBankRow;

  public static final int clBottomCreditAndProceed = 2131362315;

  public static final int clBracketOrder = 2131362316;

  public static final int clBracketOrderItems;

  public static final int clBuyButtons = 2131362318;

  public static final int clCarryForward = 2131362319;

  public static final int clChangeOrderFor;

  public static final int clChangePin;

  public static final int clChartIQ;

  public static final int clChartView;

  public static final int clCheckBoxScriptAddRemove = 2131362324;

  public static final int clCheckBoxScriptAddRemove2 = 2131362325;

  public static final int clCheckBoxScriptAddRemove3 = 2131362326;

  public static final int clCheckBoxScriptAddRemove4 = 2131362327;

  public static final int clCheckBoxScriptAddRemove5 = 2131362328;

  public static final int clClientId = 2131362329;

  public static final int clCoverOrder = 2131362330;

  public static final int clCoverOrderBracketOrder;

  public static final int clCoverOrderItems;

  public static final int clDelivery = 2131362333;

  public static final int clDeliveryInvestmentType;

  public static final int clDetails = 2131362335;

  public static final int clDpIdClickArea;

  public static final int clEditPrice = 2131362337;

  public static final int clEditPriceInput = 2131362338;

  public static final int clEditPriceType;

  public static final int clEnterAmount;

  public static final int clExchange;

  /**
   * clFingerPrint and clFingerprint differ only in letter case. They are two separate fields with
   * values 2131362342 and 2131362343, so a rename must keep the exact spelling that callers use.
   */
  public static final int clFingerPrint = 2131362342;

  public static final int clFingerprint = 2131362343;

  public static final int clFirstPosIndices;

  public static final int clFraudPrevention;

  public static final int clFundAlert = 2131362346;

  public static final int clFunds;

  public static final int clGooglePay;

  public static final int clHeader = 2131362349;

  public static final int clHoldingCardAndSearch = 2131362350;

  public static final int clIntraday = 2131362351;

  public static final int clIntraday1 = 2131362352;

  public static final int clIntradayInvestmentType = 2131362353;

  public static final int clInvestmentSelection = 2131362354;

  public static final int clKeyboardAndBestFive = 2131362355;

  public static final int clKeyboardBestFive;

  public static final int clKeyboardFourRows;

  public static final int clKeyboardThreeRows = 2131362358;

  public static final int clKnowMoreStock;

  public static final int clLclUcl = 2131362360;

  public static final int clLeft = 2131362361;

  public static final int clMainLayout;

  /**
   * clMainLyout is spelled as it stands and holds its own value, 2131362363. It is a separate
   * field from the blank final clMainLayout just above it.
   */
  public static final int clMainLyout = 2131362363;

  public static final int clMargin = 2131362364;

  public static final int clMarginCarryforwardInvestmentType = 2131362365;

  public static final int clMarketIndices;

  public static final int clMarketType = 2131362367;

  public static final int clMarketUpdates = 2131362368;

  public static final int clMemebership;

  public static final int clMultiDPID;

  public static final int clMyAccount = 2131362371;

  public static final int clNetBanking;

  public static final int clNews;

  public static final int clOffersRefferals = 2131362374;

  public static final int clOpenInterest;

  public static final int clOpenOrderGotIt;

  public static final int clOrderDetails = 2131362377;

  public static final int clOrderDetails1;

  public static final int clOrderHistory = 2131362379;

  public static final int clOrderUpdate = 2131362380;

  public static final int clOrderValue = 2131362381;

  public static final int clOverview = 2131362382;

  public static final int clParent = 2131362383;

  public static final int clPhonePay;

  public static final int clPictureInPicturePendingOrder = 2131362385;

  public static final int clPositionAdapterAction;

  public static final int clPositionAdapterView;

  public static final int clPrivacy;

  public static final int clPrivacy_policy = 2131362389;

  public static final int clPushNotifiction;

  public static final int clQty = 2131362391;

  public static final int clQtyView;

  public static final int clReport;

  public static final int clRequest = 2131362394;

  public static final int clRight = 2131362395;

  public static final int clRiskPolicy;

  public static final int clRolesResp;

  public static final int clSecondPosIndices;

  public static final int clSelectBank;

  public static final int clSetting;

  public static final int clSetupPin;

  public static final int clSingleDPID;

  public static final int clSmartSearch;

  public static final int clSound = 2131362404;

  public static final int clStockInfo;

  public static final int clStopLoss = 2131362406;

  public static final int clStopLossItems = 2131362407;

  public static final int clStopLossNormalOrder;

  public static final int clStopLossTakeProfit = 2131362409;

  public static final int clSupport = 2131362410;

  public static final int clTakeProfit = 2131362411;

  public static final int clTakeProfitItems = 2131362412;

  public static final int clTermsCondition;

  public static final int clTodayProfitDetails = 2131362414;

  public static final int clTop = 2131362415;

  public static final int clTopBar = 2131362416;

  public static final int clTradedPrice = 2131362417;

  public static final int clTradingView;

  public static final int clTradingViewChart;

  public static final int clTrailingSLJumpPrice = 2131362420;

  public static final int clTrustYear = 2131362421;

  public static final int clUPI;

  public static final int clUpadted = 2131362423;

  public static final int clUserProfile;

  public static final int clUserViewDetails = 2131362425;

  public static final int clValidityOfOrder;

  public static final int clValuationScoreboard;

  public static final int clVolume = 2131362428;

  public static final int clWatchlistActivities = 2131362429;

  public static final int clWatchlistItem;

  public static final int clWebsiteLink = 2131362431;

  public static final int clWithdrawRow;

  public static final int cl_FundamentalCard = 2131362433;

  public static final int cl_addStockToast = 2131362434;

  public static final int cl_available_margin = 2131362435;

  public static final int cl_bank_btm_layout = 2131362436;

  public static final int cl_bank_details = 2131362437;

  public static final int cl_bank_selected = 2131362438;

  public static final int cl_basic_details = 2131362439;

  public static final int cl_bse = 2131362440;

  public static final int cl_btn = 2131362441;

  public static final int cl_button = 2131362442;

  public static final int cl_chart = 2131362443;

  public static final int cl_cmp_gwt = 2131362444;

  public static final int cl_cpt_str = 2131362445;

  public static final int cl_doIt;

  public static final int cl_explore = 2131362447;

  public static final int cl_filter = 2131362448;

  public static final int cl_fmc = 2131362449;

  public static final int cl_fresh = 2131362450;

  public static final int cl_fundamental;

  public static final int cl_header = 2131362452;

  public static final int cl_help = 2131362453;

  public static final int cl_investor_grievances = 2131362454;

  public static final int cl_kyc_pending;

  public static final int cl_left = 2131362456;

  public static final int cl_longview;

  public static final int cl_longview_header = 2131362458;

  public static final int cl_main = 2131362459;

  /**
   * cl_main_layout and cl_mainlayout are both blank finals. They are separate fields from
   * clMainLayout and clMainLyout, even though the names look alike.
   */
  public static final int cl_main_layout;

  public static final int cl_mainlayout;

  public static final int cl_margin_pledge = 2131362462;

  public static final int cl_mcx = 2131362463;

  public static final int cl_mcx_india = 2131362464;

  public static final int cl_mngt_risk = 2131362465;

  public static final int cl_mtf_pledge = 2131362466;

  public static final int cl_nsdx = 2131362467;

  public static final int cl_nse = 2131362468;

  public static final int cl_open_order_adapter;

  public static final int cl_open_order_adapter_action_view;

  public static final int cl_optchain_main = 2131362471;

  public static final int cl_panupload = 2131362472;

  public static final int cl_recentsearch;

  public static final int cl_right = 2131362474;

  public static final int cl_scores = 2131362475;

  public static final int cl_sebi = 2131362476;

  public static final int cl_shortview;

  public static final int cl_sqoff = 2131362478;

  public static final int cl_technical = 2131362479;

  public static final int cl_transaction_detail;

  public static final int cl_watchlist_item;

  public static final int cl_webview = 2131362482;

  public static final int clangelAssis = 2131362483;

  public static final int clbestFiveLayout = 2131362484;

  public static final int cldummyWatchlistItem1 = 2131362485;

  public static final int cldummyWatchlistItem2 = 2131362486;

  public static final int clear_text = 2131362487;

  public static final int clfraud_prevention = 2131362488;

  public static final int clickBuyTitle;

  public static final int clickBuyTitleSubHeading;

  public static final int click_relative_layout = 2131362491;

  public static final int clip_horizontal = 2131362492;

  public static final int clip_vertical = 2131362493;

  public static final int clockwise = 2131362494;

  public static final int clorder_exchange = 2131362495;

  public static final int close = 2131362496;

  public static final int closeDoneCTA;

  public static final int closeTextView = 2131362498;

  public static final int close_gesture = 2131362499;

  public static final int closedPositionFragment = 2131362500;

  public static final int clviewfullChart;

  public static final int collapseActionView = 2131362502;

  public static final int column_header_container = 2131362503;

  public static final int column_header_textView = 2131362504;

  /**
   * The com_mixpanel_android_ fields run from 2131362505 to 2131362513, all consecutive literals.
   * Like the rest of this class, they are plain int constants.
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

  public static final int confirmTextView = 2131362514;

  public static final int confirm_button = 2131362515;

  public static final int connectionMessageSubTitle = 2131362516;

  public static final int connectionMessageTitle = 2131362517;

  public static final int constraintLayout = 2131362518;

  /**
   * The numbered constraintLayout fields do not follow numeric order in their values.
   * constraintLayout10 is 2131362519 and constraintLayout2 is 2131362526, because declaration
   * order here is by name as a string.
   */
  public static final int constraintLayout10 = 2131362519;

  public static final int constraintLayout12 = 2131362520;

  public static final int constraintLayout13 = 2131362521;

  public static final int constraintLayout14 = 2131362522;

  public static final int constraintLayout15 = 2131362523;

  public static final int constraintLayout16 = 2131362524;

  public static final int constraintLayout17 = 2131362525;

  public static final int constraintLayout2 = 2131362526;

  /**
   * constraintLayout3 and constraintLayout4 are blank finals. Every other numbered
   * constraintLayout in this class is a constant.
   */
  public static final int constraintLayout3;

  public static final int constraintLayout4;

  public static final int constraintLayout5 = 2131362529;

  public static final int constraintLayout6 = 2131362530;

  public static final int constraintLayout7 = 2131362531;

  public static final int constraintLayout8 = 2131362532;

  public static final int constraintLayout9 = 2131362533;

  public static final int constraintLayoutBottomSheet;

  public static final int constraintLayoutConversion = 2131362535;

  public static final int constraintLayoutLongTermInvestment;

  public static final int constraintLayoutOrderDetails = 2131362537;

  public static final int constraintLayoutPositiveCallLayout = 2131362538;

  public static final int contact = 2131362539;

  /**
   * This is a blank final with the short name container. The many containerX fields that follow
   * are separate fields with their own values.
   */
  public static final int container;

  public static final int containerATP = 2131362541;

  public static final int containerAction = 2131362542;

  public static final int containerAlphabeticallyAz = 2131362543;

  public static final int containerAvgPrice = 2131362544;

  public static final int containerBrokerName = 2131362545;

  public static final int containerBrokerage = 2131362546;

  public static final int containerButtons;

  public static final int containerEmptySearchResult;

  public static final int containerHeader = 2131362549;
}
