package app.ui.ids;

// Resource identifier constants for views, navigation actions and layout elements.
public abstract class ViewIds {

  /**
   * The values rise by exactly one per entry, in the same order as the names are sorted, so
   * 2131361792 here is followed by 2131361793 on the next line. Each value must stay unique,
   * because views and actions are looked up by the int alone and two equal values would be
   * indistinguishable.
   */
  public static final int ALT = 2131361792;
  /**
   * Names are case-sensitive, so Accelerate and accelerate are separate constants with different
   * values (2131361793 here and 2131361826 further down). Renaming one to match the other would be
   * a duplicate-field compile error.
   */
  public static final int Accelerate = 2131361793;
  public static final int AccelerateDecelerate = 2131361794;
  public static final int AuthBtn = 2131361795;
  public static final int BOTTOM_END = 2131361796;
  public static final int BOTTOM_START = 2131361797;
  /**
   * Uppercase names come before lowercase ones because the order is by character code, not
   * alphabetical ignoring case; CTRL therefore comes before aboutUsFragment.
   */
  public static final int CTRL = 2131361798;
  public static final int ContactUsBottomSheet = 2131361799;
  public static final int CropOverlayView = 2131361800;
  public static final int CropProgressBar = 2131361801;
  public static final int Decelerate = 2131361802;
  public static final int DetailsLinearLayout = 2131361803;
  public static final int FUNCTION = 2131361804;
  public static final int ImageView_image = 2131361805;
  public static final int Layout01 = 2131361806;
  public static final int Layout03 = 2131361807;
  public static final int Linear = 2131361808;
  public static final int META = 2131361809;
  public static final int MainLayout = 2131361810;
  public static final int MainLinearLayout = 2131361811;
  public static final int NO_DEBUG = 2131361812;
  public static final int NoBetaAccessBottomSheet = 2131361813;
  public static final int OTPInputBottomSheet = 2131361814;
  public static final int SDFundamentalKnowYourStockFragment = 2131361815;
  public static final int SHIFT = 2131361816;
  public static final int SHOW_ALL = 2131361817;
  public static final int SHOW_PATH = 2131361818;
  public static final int SHOW_PROGRESS = 2131361819;
  public static final int SYM = 2131361820;
  public static final int TOP_END = 2131361821;
  public static final int TOP_START = 2131361822;
  public static final int WebViewFragment = 2131361823;
  /**
   * A destination constant such as aboutUsFragment and the actions named after it are independent
   * ints. Changing one does not update the others, so every action starting
   * "action_aboutUsFragment_to_" still refers to this destination only by name.
   */
  public static final int aboutUsFragment = 2131361824;
  public static final int aboutUsLayout;
  public static final int accelerate = 2131361826;
  public static final int accessibility_action_clickable_span = 2131361827;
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
  public static final int accountFragment = 2131361860;
  /**
   * Navigation action names follow the pattern source_to_target. The int itself carries no link to
   * either endpoint; that pairing exists only in the name.
   */
  public static final int accountFragment_to_onboardingFragment = 2131361861;
  public static final int accountMigrationImage = 2131361862;
  public static final int accountProfileBankDetailsViewMore;
  public static final int accountProfileFragment = 2131361864;
  public static final int accountProfilePrimaryBankLabel;
  public static final int accountProfileSetPrimaryBankCancelButton;
  public static final int accountProfileSetPrimaryBankSetButton;
  public static final int actDiscovery_lv = 2131361868;
  /**
   * action0 and action_bar share a prefix with the navigation actions but do not follow the
   * source_to_target pattern. They are not navigation actions even though they sort among them.
   */
  public static final int action0 = 2131361869;
  /**
   * The capital letters in names like OTPInputBottomSheet are kept as they are. This is why this
   * entry sorts before action_WebLinksFragment_to_WebviewFragment and before every lowercase
   * source name.
   */
  public static final int action_OTPInputBottomSheet_to_createPasswordFragment = 2131361870;
  public static final int action_OTPInputBottomSheet_to_loginAuthFragment = 2131361871;
  public static final int action_OTPInputBottomSheet_to_loginMultiAccount = 2131361872;
  public static final int action_OTPInputBottomSheet_to_setupPinInput = 2131361873;
  public static final int action_WebLinksFragment_to_WebviewFragment = 2131361874;
  public static final int action_aboutUsFragment_to_WebViewFragment = 2131361875;
  public static final int action_aboutUsFragment_to_memberShipDetailsFragment = 2131361876;
  public static final int action_aboutUsFragment_to_rolesResponsibilityFragment = 2131361877;
  public static final int action_aboutUsFragment_to_termsConditionFragement = 2131361878;
  public static final int action_accountFragment_to_PledgeWebViewFragment = 2131361879;
  public static final int action_accountFragment_to_WebViewFragment = 2131361880;
  public static final int action_accountFragment_to_aboutUsFragment = 2131361881;
  public static final int action_accountFragment_to_appSetting = 2131361882;
  public static final int action_accountFragment_to_portfolioFundsFragment = 2131361883;
  public static final int action_accountFragment_to_profile = 2131361884;
  public static final int action_accountProfileFragment_to_WebViewFragment = 2131361885;
  public static final int action_accountProfileFragment_to_bottomSheetUpdateEmail = 2131361886;
  /**
   * Spellings differ between entries, for example accountfragment here and accountFragment
   * elsewhere. Code must use each name exactly as declared.
   */
  public static final int action_accountfragment_to_loginFragment = 2131361887;
  public static final int action_addBankAccountFragment_to_addBankBottomSheet = 2131361888;
  public static final int action_addBankAccountFragment_to_searchIFSCFragment = 2131361889;
  public static final int action_addBankAccountFragment_to_uploadChequeBottomSheet = 2131361890;
  public static final int action_addBankBottomSheet_to_accountProfileFragment = 2131361891;
  public static final int action_addBankBottomSheet_to_addFundFragment = 2131361892;
  public static final int action_addEditWatchListFragment_to_bottomSheetCrEdWatchList =
      2131361893;
  public static final int action_addEditWatchListFragment_to_bottomSheetDeleteWatchList =
      2131361894;
  public static final int action_addFundFragment_to_addBankAccountFragment = 2131361895;
  public static final int action_addFundFragment_to_fundAddBankBottomSheet = 2131361896;
  public static final int action_addFundFragment_to_fundErrorBottomSheet = 2131361897;
  public static final int action_addFundFragment_to_transactionStatusBottomSheet = 2131361898;
  public static final int action_advisoryCategoryDetailFragment_to_bottomSheetStockDetail =
      2131361899;
  public static final int action_advisoryCategoryDetailFragment_to_buySellFragment = 2131361900;
  public static final int action_advisoryCategoryDetailFragment_to_stockDetailsAdvisoryFundamental =
      2131361901;
  public static final int action_advisoryCategoryFragment_to_advisoryCategoryDetailFragment =
      2131361902;
  public static final int action_advisoryCategoryFragment_to_buySellFragment = 2131361903;
  public static final int action_advisoryFragment_to_WebLinksFragment = 2131361904;
  public static final int action_advisoryFragment_to_advisoryCategoryFragment = 2131361905;
  public static final int action_appSettingFragment_to_loginOTPVerifyBottomSheet = 2131361906;
  public static final int action_appSettingFragment_to_notificationFragment = 2131361907;
  public static final int action_appSettingFragment_to_themeChooserBottomSheet = 2131361908;
  public static final int action_appSettingFragment_to_weblinkFragment = 2131361909;
  public static final int action_authenticationBottomSheet_to_otpInput = 2131361910;
  public static final int action_authenticationFragment_to_loginFragment = 2131361911;
  public static final int action_bar = 2131361912;
  public static final int action_bar_activity_content = 2131361913;
  public static final int action_bar_container = 2131361914;
  public static final int action_bar_root = 2131361915;
  public static final int action_bar_spinner = 2131361916;
  public static final int action_bar_subtitle = 2131361917;
  public static final int action_bar_title = 2131361918;
  public static final int action_bottomSheetStockDetail_to_SDFundamentalKnowYourStockFragment =
      2131361919;
  public static final int action_bottomSheetStockDetail_to_bottomSheetSecurityInfo = 2131361920;
  public static final int action_bottomSheetStockDetail_to_buySellFragment = 2131361921;
  public static final int action_bottomSheetStockDetail_to_newsFragment = 2131361922;
  public static final int action_bottomSheetStockDetail_to_priceSummaryFragment = 2131361923;
  public static final int action_bottomSheetStockDetail_to_stockDetailsTrendFragment = 2131361924;
  public static final int action_bottomSheetStockDetail_to_webviewFragment = 2131361925;
  public static final int action_bottom_sheet_cr_ed_watchlist_to_watchlistfragment = 2131361926;
  public static final int action_buySellFragment_to_edisTipinWebview = 2131361927;
  public static final int action_buySellFragment_to_loginAuthFragment = 2131361928;
  public static final int action_buySellFragment_to_openOrder = 2131361929;
  public static final int action_buySellFragment_to_stop_loss_info = 2131361930;
  public static final int action_container = 2131361931;
  public static final int action_context_bar = 2131361932;
  public static final int action_createPasswordFragment_to_loginAuthFragment = 2131361933;
  public static final int action_createPasswordFragment_to_setupPinFragment = 2131361934;
  public static final int action_divider = 2131361935;
  public static final int action_enableFingerPrint_to_watchlist = 2131361936;
  /**
   * The source and the target are the same destination here, so this action leads from
   * exploreFragment back to exploreFragment.
   */
  public static final int action_exploreFragment_to_exploreFragment = 2131361937;
  public static final int action_exploreFragment_to_loginFragment = 2131361938;
  public static final int action_exploreFragment_to_loginSignupFragment = 2131361939;
  public static final int action_exploreFragment_to_watchlist = 2131361940;
  public static final int action_fundsFragment_to_SDFundamentalKnowYourStockFragment = 2131361941;
  public static final int action_fundsFragment_to_transactionDetailsFragment = 2131361942;
  public static final int action_holdingDetailsFragment_to_bottomSheetStockDetail = 2131361943;
  public static final int action_holdingDetailsFragment_to_buySellFragment = 2131361944;
  public static final int action_holding_to_holding_sort_bottom_sheet = 2131361945;
  public static final int action_homeFragment_to_accountFragment = 2131361946;
  public static final int action_image = 2131361947;
  public static final int action_kycNudgeBottomSheet_to_login = 2131361948;
  public static final int action_loginAuthFragment_to_homeFragment = 2131361949;
  public static final int action_loginAuthFragment_to_loginSignUpFragment = 2131361950;
  public static final int action_loginAuthFragment_to_otpInput = 2131361951;
  public static final int action_loginAuthFragment_to_watchListFragment = 2131361952;
  public static final int action_loginInputMobileNumberBottomSheet_to_WebViewFragment = 2131361953;
  public static final int action_loginInputMobileNumberBottomSheet_to_explore_by_app = 2131361954;
  public static final int action_loginInputMobileNumberBottomSheet_to_explore_yourself =
      2131361955;
  public static final int action_loginInputMobileNumberBottomSheet_to_loginAuthFragment =
      2131361956;
  public static final int action_loginInputMobileNumberBottomSheet_to_loginMultiAccount =
      2131361957;
  public static final int action_loginMultiAccount_to_createPasswordFragment = 2131361958;
  public static final int action_loginMultiAccount_to_loginAuthFragment = 2131361959;
  public static final int action_loginMultiAccount_to_setupPinFragment = 2131361960;
  public static final int action_loginOTPVerifyBottomSheet_to_setUpPinFragment = 2131361961;
  public static final int action_loginSignupFragment_to_loginInputMobileNumberBottomSheet =
      2131361962;
  public static final int action_loginSignupFragment_to_otpInputBottomSheet = 2131361963;
  public static final int action_menu_divider = 2131361964;
  public static final int action_menu_presenter = 2131361965;
  public static final int action_mobileNumberBottomSheet_to_NoBetaAccessBottomSheet = 2131361966;
  public static final int action_mobileNumberBottomSheet_to_OTPInputBottomSheet = 2131361967;
  public static final int action_mode_bar = 2131361968;
  public static final int action_mode_bar_stub = 2131361969;
  public static final int action_mode_close_button = 2131361970;
  public static final int action_newsFragment_to_webViewFragment = 2131361971;
  public static final int action_optionChainFragment_to_stockDetailBottomSheet = 2131361972;
  public static final int action_optionchain_to_optionChainSearchFragment = 2131361973;
  public static final int action_optionchainsearch_to_optionChainFragment = 2131361974;
  public static final int action_orderDetailsFragment_to_loginFragment = 2131361975;
  public static final int action_orderHistoryFragment_to_orderDetailsFragment = 2131361976;
  public static final int action_order_placed_successfully_to_open_order = 2131361977;
  public static final int action_pledgeFragment_to_pledgeStockListFragment = 2131361978;
  public static final int action_portfolioFragment_to_addFundFragment = 2131361979;
  public static final int action_portfolioFragment_to_buySellFragment = 2131361980;
  public static final int action_portfolioFragment_to_closedPositionFragment = 2131361981;
  public static final int action_portfolioFragment_to_holdingDetailsFragment = 2131361982;
  public static final int action_portfolioFragment_to_orderHistoryFragment = 2131361983;
  public static final int action_portfolioFragment_to_withdrawFundFragment = 2131361984;
  public static final int action_portfolioFundsFragment_to_conversionMessageBottomSheet =
      2131361985;
  public static final int action_portfolioFundsFragment_to_loginAuthFragment = 2131361986;
  public static final int action_portfolioFundsFragment_to_transactionDetailsFragment = 2131361987;
  public static final int action_searchFragment_to_stockDetailBottomSheet = 2131361988;
  public static final int action_searchFragment_to_watchlistLimitExceeded = 2131361989;
  public static final int action_searchIFSCFragment_to_addBankAccountFragment = 2131361990;
  public static final int action_setUpPin_to_enableFingerPrintFragment = 2131361991;
  public static final int action_setUpPin_to_loginAuthFragment = 2131361992;
  public static final int action_setUpPin_to_loginSignUpFragment = 2131361993;
  public static final int action_setupPin_to_watchListFragment = 2131361994;
  public static final int action_splashFragment_to_loginAuthFragment = 2131361995;
  public static final int action_splashFragment_to_loginSignUpFragment = 2131361996;
  public static final int action_stockDetailDialog_to_buySellFragment = 2131361997;
  public static final int action_stockDetailDialog_to_optionChainFragment = 2131361998;
  public static final int action_stockDetailDialog_to_tradingViewFullChartFragment = 2131361999;
  public static final int action_stockDetailDialog_to_viewFullChartFragment = 2131362000;
  public static final int action_stockDetailFundamentalRatio_to_stockDetailFundamentalRatioInfo =
      2131362001;
  public static final int action_stockDetailsAdvisoryFundamental_to_SDFundamentalKnowYourStockFragment =
      2131362002;
  public static final int action_stockDetailsAdvisoryFundamental_to_buySellFragment = 2131362003;
  public static final int action_stockDetailsAdvisoryFundamental_to_stockDetailFundamentalRatioInfo =
      2131362004;
  public static final int action_text = 2131362005;
  public static final int action_tradingViewFullChartFragment_to_buySellFragment = 2131362006;
  public static final int action_transactionDetailsFragment_to_transWithdrawCancelBS =
      2131362007;
  public static final int action_uploadChequeBottomSheet_to_addBankBottomSheet = 2131362008;
  public static final int action_viewFullChartFragment_to_buySellFragment = 2131362009;
  public static final int action_watchListActivitiesFragment_to_WebViewFragment = 2131362010;
  public static final int action_watchListActivitiesFragment_to_bottomSheetCrEdWatchList =
      2131362011;
  public static final int action_watchListActivitiesFragment_to_contactUsBottomSheet = 2131362012;
  public static final int action_watchListActivitiesFragment_to_loginFragment = 2131362013;
  public static final int action_watchListActivitiesFragment_to_manageStocksFragment = 2131362014;
  public static final int action_watchListActivitiesFragment_to_searchSymbolFragment = 2131362015;
  public static final int action_watchListActivitiesFragment_to_stockDetailBottomSheet = 2131362016;
  public static final int action_watchListActivitiesFragment_to_tradingViewFullChartFragment =
      2131362017;
  public static final int action_watchListActivitiesFragment_to_viewFullChartFragment =
      2131362018;
  public static final int action_watchListFragment_to_addEditWatchListFragment = 2131362019;
  public static final int action_watchListFragment_to_viewFullChartFragment = 2131362020;
  public static final int action_watchListLimitExceeded_to_manageStocksFragment = 2131362021;
  public static final int action_withdrawFundFragment_to_withdrawFundUnsettledBalanceBottomSheet =
      2131362022;
  public static final int action_withdrawFundFragment_to_withdrawalInitiatedBottomSheet =
      2131362023;
  /**
   * These names have no underscore after "action", so they sort after every "action_" entry and
   * before "actions". Their values continue the same run: 2131362024 follows the 2131362023 just
   * above.
   */
  public static final int actionaccountProfileFragment_to_MultiTableBrokerageAndChargesFragment =
      2131362024;
  public static final int actionaccountProfileFragment_to_SingleTableBrokerageAndChargesFragment =
      2131362025;
  public static final int actionaccountProfileFragment_to_addBankAccountFragment = 2131362026;
  public static final int actionaccountProfileFragment_to_bottomSheetSetPrimaryBank =
      2131362027;
  public static final int actionaccountProfileFragment_to_bottomSheetUpdatePhone = 2131362028;
  public static final int actionaccountProfileFragment_to_updateProfilePicBottomSheet =
      2131362029;
  /**
   * actions is a separate constant from the action_ entries, even though the names are close.
   */
  public static final int actions = 2131362030;
  public static final int activity_chooser_view_content = 2131362031;
  /**
   * The short names add, align, all and always each hold their own value. Keep them distinct from
   * the similarly named longer constants when searching or refactoring.
   */
  public static final int add = 2131362032;
  public static final int addBankAccountFragment = 2131362033;
  public static final int addBankBottomSheet = 2131362034;
  public static final int addEditWatchListFragment = 2131362035;
  public static final int addFundFragment = 2131362036;
  public static final int addStockContainer;
  public static final int addStocksTitle;
  public static final int addStocksTitleHeading;
  public static final int addStocksTitleSubHeading;
  public static final int add_stock_done_layout_anim = 2131362041;
  public static final int adjust_height = 2131362042;
  public static final int adjust_width = 2131362043;
  public static final int advisoryCategoryDetailFragment = 2131362044;
  public static final int advisoryCategoryFragment = 2131362045;
  public static final int advisoryFragment = 2131362046;
  public static final int advisoryPeltetecFragment = 2131362047;
  public static final int alertTitle = 2131362048;
  public static final int align = 2131362049;
  public static final int aligned = 2131362050;
  public static final int all = 2131362051;
  public static final int alphaCheckImage;
  public static final int alphaNumbericTextView = 2131362053;
  public static final int always = 2131362054;
  public static final int amountLinearLayout = 2131362055;
  public static final int amountTextView = 2131362056;
  public static final int animateToEnd = 2131362057;
  public static final int animateToStart = 2131362058;
  public static final int animationView = 2131362059;
  public static final int animationViewCongrats = 2131362060;
  /**
   * The numbered appCompatTextView suffixes are compared as text, not as numbers. That is why
   * appCompatTextView10 through appCompatTextView19 come before appCompatTextView2, and
   * appCompatTextView7 comes last at 2131362090.
   */
  public static final int appCompatImageView = 2131362061;
  public static final int appCompatImageView2 = 2131362062;
  public static final int appCompatImageView8 = 2131362063;
  public static final int appCompatTextView = 2131362064;
  public static final int appCompatTextView10 = 2131362065;
  public static final int appCompatTextView11 = 2131362066;
  public static final int appCompatTextView12 = 2131362067;
  public static final int appCompatTextView13 = 2131362068;
  public static final int appCompatTextView14 = 2131362069;
  public static final int appCompatTextView15 = 2131362070;
  public static final int appCompatTextView16 = 2131362071;
  public static final int appCompatTextView17 = 2131362072;
  public static final int appCompatTextView18 = 2131362073;
  public static final int appCompatTextView19 = 2131362074;
  public static final int appCompatTextView2 = 2131362075;
  public static final int appCompatTextView20;
  public static final int appCompatTextView21 = 2131362077;
  public static final int appCompatTextView22 = 2131362078;
  public static final int appCompatTextView23 = 2131362079;
  public static final int appCompatTextView24 = 2131362080;
  public static final int appCompatTextView25 = 2131362081;
  public static final int appCompatTextView26 = 2131362082;
  public static final int appCompatTextView27 = 2131362083;
  public static final int appCompatTextView28 = 2131362084;
  public static final int appCompatTextView29 = 2131362085;
  public static final int appCompatTextView30 = 2131362086;
  public static final int appCompatTextView34 = 2131362087;
  public static final int appCompatTextView47 = 2131362088;
  public static final int appCompatTextView48 = 2131362089;
  public static final int appCompatTextView7 = 2131362090;
}
