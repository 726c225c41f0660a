/*
 * Holds integer identifiers for views, screens, navigation actions and layout option values as
 * public static final fields of a public abstract class with no methods; the class cannot be
 * instantiated directly, though it can still be subclassed through its implicit constructor.
 * Fields that get their number in the declaration are compile-time constants, and Java copies
 * those into every class that reads them, so changing one here means recompiling its readers. The
 * other fields are blank finals that the static block at the end assigns once, and readers fetch
 * those at run time after the class has been initialized. Read in declaration order, the numbers
 * climb, with the static-block values filling the gaps left by the declarations: aboutUsFragment
 * 2131361824, aboutUsLayout 2131361825 from the static block, then accelerate 2131361826.
 */
package app.ui.ids;

// Resource identifier constants for views, navigation actions and layout elements.
public abstract class ViewIds {

  /**
   * ALT opens the numeric run at 2131361792. Names that start with a capital letter sort ahead of
   * lowercase ones, so ALT through WebViewFragment fill 2131361792 to 2131361823, and the
   * lowercase names only begin with aboutUsFragment at 2131361824.
   */
  public static final int ALT = 2131361792;
  /**
   * Accelerate here (2131361793) and accelerate further down (2131361826) are two separate
   * constants because Java names are case-sensitive. The same holds for Decelerate 2131361802 and
   * decelerate 2131362621. Using the wrong spelling still compiles, but it resolves to a different
   * number.
   */
  public static final int Accelerate = 2131361793;
  public static final int AccelerateDecelerate = 2131361794;
  public static final int AuthBtn = 2131361795;
  public static final int BOTTOM_END = 2131361796;
  public static final int BOTTOM_START = 2131361797;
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
  /**
   * MainLayout 2131361810 has three look-alikes: mainLayout 2131363551, which is set in the static
   * block, main_layout 2131363553 and mainlayout 2131363554. Each spelling carries its own number,
   * so a lookup has to match both letter case and underscores exactly.
   */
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
  public static final int aboutUsFragment = 2131361824;
  /**
   * aboutUsLayout is a blank final. The static block gives it 2131361825, the integer between
   * aboutUsFragment 2131361824 and accelerate 2131361826. Because that assignment is not a
   * constant expression, the field cannot serve as a switch case label or an annotation value, and
   * other classes read it at run time instead of copying it in.
   */
  public static final int aboutUsLayout;
  public static final int accelerate = 2131361826;
  public static final int accessibility_action_clickable_span = 2131361827;
  /**
   * The accessibility_custom_action_ fields are numbered in string order, not numeric order. _0 is
   * 2131361828 and _1 is 2131361829, then _10 to _19 take 2131361830 to 2131361839, and only after
   * them does _2 get 2131361840. Adding an index to the value of _0 therefore goes wrong once the
   * index reaches 2: 2131361828 plus 2 gives 2131361830, which is _10.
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
  public static final int accountFragment = 2131361860;
  /**
   * accountFragment_to_onboardingFragment has no action_ prefix, unlike the other navigation-style
   * names. It therefore sorts straight after accountFragment 2131361860 and takes 2131361861,
   * instead of landing among the action_ fields.
   */
  public static final int accountFragment_to_onboardingFragment = 2131361861;
  public static final int accountMigrationImage = 2131361862;
  /**
   * accountProfileBankDetailsViewMore gets 2131361863 in the static block. That value fills the
   * gap between accountMigrationImage 2131361862 and accountProfileFragment 2131361864.
   */
  public static final int accountProfileBankDetailsViewMore;
  public static final int accountProfileFragment = 2131361864;
  /**
   * This field and the two that follow are all assigned in the static block:
   * accountProfilePrimaryBankLabel 2131361865, accountProfileSetPrimaryBankCancelButton 2131361866
   * and accountProfileSetPrimaryBankSetButton 2131361867. They sit between accountProfileFragment
   * 2131361864 and actDiscovery_lv 2131361868.
   */
  public static final int accountProfilePrimaryBankLabel;
  public static final int accountProfileSetPrimaryBankCancelButton;
  public static final int accountProfileSetPrimaryBankSetButton;
  public static final int actDiscovery_lv = 2131361868;
  public static final int action0 = 2131361869;
  /**
   * The action_ names follow the pattern action_<a>_to_<b>, and for many of them both <a> and <b>
   * also exist as fields of their own. For example,
   * action_OTPInputBottomSheet_to_createPasswordFragment 2131361870 names OTPInputBottomSheet
   * 2131361814 and createPasswordFragment 2131363584. Each action has its own number, separate
   * from both of those.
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
   * The lowercase f in action_accountfragment_to_loginFragment makes it sort after the
   * action_accountProfileFragment_ entries, so it takes 2131361887. Its number has no link to the
   * action_accountFragment_to_ group, which holds 2131361879 to 2131361884.
   */
  public static final int action_accountfragment_to_loginFragment = 2131361887;
  public static final int action_addBankAccountFragment_to_addBankBottomSheet = 2131361888;
  public static final int action_addBankAccountFragment_to_searchIFSCFragment = 2131361889;
  public static final int action_addBankAccountFragment_to_uploadChequeBottomSheet = 2131361890;
  public static final int action_addBankBottomSheet_to_accountProfileFragment = 2131361891;
  public static final int action_addBankBottomSheet_to_addFundFragment = 2131361892;
  /**
   * A declaration that wraps onto a second line still defines a single constant. This one takes
   * 2131361893, one past action_addBankBottomSheet_to_addFundFragment at 2131361892.
   */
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
  /**
   * action_bar through action_bar_title sit inside the action_ run only because of name order.
   * Their numbers, 2131361912 to 2131361918, continue the same sequence between
   * action_authenticationFragment_to_loginFragment 2131361911 and
   * action_bottomSheetStockDetail_to_SDFundamentalKnowYourStockFragment 2131361919. The number
   * alone does not say what kind of id a field is.
   */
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
  /**
   * This name takes 2131361926, right after the action_bottomSheetStockDetail_ entries (2131361919
   * to 2131361925). The capital S in bottomSheet sorts before the underscore in bottom_sheet,
   * which puts those entries first.
   */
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
  /**
   * The targets named here, NoBetaAccessBottomSheet 2131361813 and OTPInputBottomSheet 2131361814,
   * are among the capitalised fields at the top of the class. That is why their numbers sit far
   * below those of lowercase destinations such as createPasswordFragment 2131363584.
   */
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
   * These six fields have no underscore after "action". Since a lowercase a sorts after the
   * underscore, they come after the action_ fields:
   * actionaccountProfileFragment_to_MultiTableBrokerageAndChargesFragment takes 2131362024, one
   * past action_withdrawFundFragment_to_withdrawalInitiatedBottomSheet at 2131362023. Code has to
   * use each name exactly as spelled.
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
  public static final int actions = 2131362030;
  public static final int activity_chooser_view_content = 2131362031;
  public static final int add = 2131362032;
  public static final int addBankAccountFragment = 2131362033;
  public static final int addBankBottomSheet = 2131362034;
  public static final int addEditWatchListFragment = 2131362035;
  public static final int addFundFragment = 2131362036;
  /**
   * The static block assigns addStockContainer 2131362037, addStocksTitle 2131362038,
   * addStocksTitleHeading 2131362039 and addStocksTitleSubHeading 2131362040. The run then returns
   * to declaration values with add_stock_done_layout_anim at 2131362041.
   */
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
  /**
   * alphaCheckImage is assigned 2131362052 in the static block, between all 2131362051 and
   * alphaNumbericTextView 2131362053.
   */
  public static final int alphaCheckImage;
  public static final int alphaNumbericTextView = 2131362053;
  public static final int always = 2131362054;
  public static final int amountLinearLayout = 2131362055;
  public static final int amountTextView = 2131362056;
  public static final int animateToEnd = 2131362057;
  public static final int animateToStart = 2131362058;
  public static final int animationView = 2131362059;
  public static final int animationViewCongrats = 2131362060;
  public static final int appCompatImageView = 2131362061;
  public static final int appCompatImageView2 = 2131362062;
  public static final int appCompatImageView8 = 2131362063;
  public static final int appCompatTextView = 2131362064;
  /**
   * Numeric suffixes sort as text. appCompatTextView10 therefore takes 2131362065, while
   * appCompatTextView2 only comes at 2131362075. appCompatTextView20, two entries further on, is
   * the one blank final in this stretch and gets 2131362076 from the static block.
   */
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

    // Public static final integer resource identifiers for UI views.
  public static final int appCompatTextView8 = 2131362091;

  public static final int appCompatTextView9 = 2131362092;

  public static final int appSettingFragment = 2131362093;

  public static final int app_ImageView = 2131362094;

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
   * The static block assigns bank3Layout 2131362107, bankViewMoreLayout 2131362108 and
   * bannerBrokerageAndCharges 2131362109. These three sit between backgroundImage 2131362106 and
   * barrier 2131362110, which both keep their numbers in the declaration.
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

  /**
   * The static block assigns bg_finance 2131362116, bg_quality 2131362117 and bg_valuation
   * 2131362118, between bgView2 2131362115 and big_image 2131362119.
   */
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

  /**
   * bottomNavView is assigned 2131362129 in the static block, between bottomEmptyView 2131362128
   * and bottomSheetCrEdWatchList 2131362130.
   */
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

  /**
   * brokerageTypeValue takes 2131362142 from the static block, between bright_light 2131362141 and
   * browser_actions_header_text 2131362143.
   */
  public static final int brokerageTypeValue;

  public static final int browser_actions_header_text = 2131362143;

  public static final int browser_actions_menu_item_icon = 2131362144;

  public static final int browser_actions_menu_item_text = 2131362145;

  public static final int browser_actions_menu_items = 2131362146;

  public static final int browser_actions_menu_view = 2131362147;

  /**
   * btSave (2131362148 from the static block) opens a stretch of blank finals. btnAddAccountSubmit
   * to btnConversionSubmit take 2131362149 to 2131362161. btnCreate keeps 2131362162 in its
   * declaration, and btnDelete to btnYes then resume in the static block at 2131362163 through
   * 2131362182.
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
   * The underscore sorts after capital letters but before lowercase ones. As a result btnYes
   * 2131362182 precedes btn_Capture 2131362183, btn_Ok 2131362185 precedes btn_add_fund, and
   * btnbackspot 2131362213 comes only after btn_withdraw_margin 2131362212.
   */
  public static final int btn_Capture = 2131362183;

  public static final int btn_Header = 2131362184;

  public static final int btn_Ok = 2131362185;

  /**
   * btn_add_fund is set to 2131362186 in the static block. The longer btn_add_fund_temp is
   * declared with 2131362187 right after it. These are two independent constants that happen to
   * share a name prefix.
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

  /**
   * The static block gives btn_edis_amx_failuare_retry 2131362195 and btn_edis_retry 2131362196.
   * They sit between btn_continue 2131362194 and btn_esign 2131362197, whose values are in their
   * declarations.
   */
  public static final int btn_edis_amx_failuare_retry;

  public static final int btn_edis_retry;

  public static final int btn_esign = 2131362197;

  public static final int btn_explore = 2131362198;

  public static final int btn_generateOtp = 2131362199;

  public static final int btn_go = 2131362200;

  /**
   * btn_increase_withdraw_margin receives 2131362201 from the static block. The similarly named
   * btn_withdraw_margin keeps 2131362212 in its own declaration.
   */
  public static final int btn_increase_withdraw_margin;

  public static final int btn_next = 2131362202;

  /**
   * btn_proceed (2131362203, static block) and btnProceed (2131362173, static block) are different
   * constants despite their similar names. btn_proceed_spark, declared next with 2131362204, is a
   * third.
   */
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

  /**
   * The static block assigns card1 2131362238 and card1_background 2131362239, between
   * cancel_continue 2131362237 and cardStockInfo 2131362240.
   */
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
   * cbAddDelItem through cbStockAddRemove take 2131362259 to 2131362263, and cb_both, cb_call and
   * cb_put take 2131362264 to 2131362266, all from the static block. cb_referral keeps 2131362267
   * here. cb_tt_do_not_show_again returns to the static block with 2131362268.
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

  /**
   * charCheckImage 2131362280, chartDerivative 2131362281 and chartHighBuiltUp 2131362282 come
   * from the static block. chart_1 to chart_4 keep 2131362283 to 2131362286 here. chart_progress
   * is again a blank final, set to 2131362287.
   */
  public static final int charCheckImage;

  public static final int chartDerivative;

  public static final int chartHighBuiltUp;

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

  /**
   * clAdvanceTrade gets 2131362308 in the static block. clAdvanceTradeParent, declared next, holds
   * 2131362309 in its own initializer.
   */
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
   * clFingerPrint (2131362342) and clFingerprint (2131362343) differ only in the case of one
   * letter. Java treats them as separate constants, so code that picks the other spelling still
   * compiles but addresses a different id.
   */
  public static final int clFingerPrint = 2131362342;

  public static final int clFingerprint = 2131362343;

  /**
   * clFirstPosIndices and clFraudPrevention are set to 2131362344 and 2131362345 in the static
   * block. clfraud_prevention, declared much later with 2131362488, is another constant entirely.
   */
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

  /**
   * clKeyboardBestFive 2131362356 and clKeyboardFourRows 2131362357 come from the static block.
   * Their neighbours clKeyboardAndBestFive 2131362355 and clKeyboardThreeRows 2131362358 are set
   * in their declarations.
   */
  public static final int clKeyboardBestFive;

  public static final int clKeyboardFourRows;

  public static final int clKeyboardThreeRows = 2131362358;

  public static final int clKnowMoreStock;

  public static final int clLclUcl = 2131362360;

  public static final int clLeft = 2131362361;

  /**
   * clMainLayout takes 2131362362 from the static block, and clMainLyout keeps 2131362363 in its
   * declaration. Further down, cl_main 2131362459, cl_main_layout 2131362460 and cl_mainlayout
   * 2131362461 are three more separate constants, the last two also assigned in the static block.
   */
  public static final int clMainLayout;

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

  /**
   * cl_fundamental gets 2131362451 from the static block. cl_FundamentalCard, declared earlier
   * with 2131362433, sorts ahead of it because its capital F comes before the lowercase letters.
   */
  public static final int cl_fundamental;

  public static final int cl_header = 2131362452;

  public static final int cl_help = 2131362453;

  public static final int cl_investor_grievances = 2131362454;

  public static final int cl_kyc_pending;

  public static final int cl_left = 2131362456;

  public static final int cl_longview;

  public static final int cl_longview_header = 2131362458;

  public static final int cl_main = 2131362459;

  public static final int cl_main_layout;

  public static final int cl_mainlayout;

  public static final int cl_margin_pledge = 2131362462;

  public static final int cl_mcx = 2131362463;

  public static final int cl_mcx_india = 2131362464;

  public static final int cl_mngt_risk = 2131362465;

  public static final int cl_mtf_pledge = 2131362466;

  public static final int cl_nsdx = 2131362467;

  public static final int cl_nse = 2131362468;

  /**
   * cl_open_order_adapter and cl_open_order_adapter_action_view are set to 2131362469 and
   * 2131362470 in the static block. ll_open_order_adapter, further on at 2131362520, is a
   * different constant.
   */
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

  public static final int constraintLayout10 = 2131362519;

  public static final int constraintLayout12 = 2131362520;

  public static final int constraintLayout13 = 2131362521;

  public static final int constraintLayout14 = 2131362522;

  public static final int constraintLayout15 = 2131362523;

  public static final int constraintLayout16 = 2131362524;

  public static final int constraintLayout17 = 2131362525;

  public static final int constraintLayout2 = 2131362526;

  /**
   * constraintLayout3 2131362527 and constraintLayout4 2131362528 are assigned in the static
   * block. Because suffixes sort as text, constraintLayout10 to constraintLayout17 (2131362519 to
   * 2131362525) come before constraintLayout2 at 2131362526.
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
   * container is a blank final set to 2131362540 in the static block, between contact 2131362539
   * and containerATP 2131362541.
   */
  public static final int container;

  public static final int containerATP = 2131362541;

  public static final int containerAction = 2131362542;

  public static final int containerAlphabeticallyAz = 2131362543;

  public static final int containerAvgPrice = 2131362544;

  public static final int containerBrokerName = 2131362545;

  public static final int containerBrokerage = 2131362546;

  /**
   * containerButtons 2131362547 and containerEmptySearchResult 2131362548 come from the static
   * block. containerHeader then continues in its declaration at 2131362549.
   */
  public static final int containerButtons;

  public static final int containerEmptySearchResult;

  public static final int containerHeader = 2131362549;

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
     * contentlayout (2131362568, static block) is distinct from content 2131362563 and
     * content_relative_layout 2131362565, which both take their values in their declarations.
     */
    public static final int contentlayout;
    public static final int contiguous = 2131362569;
    public static final int conversionMessageBottomSheet = 2131362570;
    public static final int coordinator = 2131362571;
    /**
     * The static block gives cordL 2131362572 and cordinatorLayout 2131362573. They sit between
     * coordinator 2131362571 and cos 2131362574.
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
     * cvDerivativeChart through cvNews are assigned 2131362606 to 2131362611 in the static block.
     * cv_doc_image 2131362612 and cv_fundamental_financial 2131362613 keep theirs here. The next
     * three cv_fundamental_ fields return to the static block with 2131362614 to 2131362616.
     */
    public static final int cvDerivativeChart;
    public static final int cvDesign1Categories;
    public static final int cvDesign2Categories;
    public static final int cvHigestBuiltupStrikes;
    public static final int cvMaxProfitAndLoss;
    public static final int cvNews;
    public static final int cv_doc_image = 2131362612;
    public static final int cv_fundamental_financial = 2131362613;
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
    /**
     * The static block assigns dots_indicator 2131362658 and
     * dotted_grey_horizontal_line_account_profile 2131362659, between dot 2131362657 and dragDown
     * 2131362660.
     */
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
     * edEnterAmount gets 2131362671 from the static block. It sits between easeOut 2131362670 and
     * edisTpinWebViewFragment 2131362672.
     */
    public static final int edEnterAmount;
    public static final int edisTpinWebViewFragment = 2131362672;
    public static final int editText_otp = 2131362673;
    public static final int edit_query = 2131362674;
    public static final int edit_vpa = 2131362675;
    /**
     * Most edt fields are blank finals, with values from edtAddBankAccountBankName 2131362676 up
     * to edt_qty 2131362702. Only edtEditWatchList 2131362683, edtQttyError1 2131362690,
     * edtQuantity1 2131362692 and edtSLPrice 2131362695 among them are set in their declarations.
     */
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
    public static final int edtQttyError1 = 2131362690;
    /**
     * edtQuantity gets 2131362691 in the static block, while edtQuantity1 right below keeps
     * 2131362692 here. Changing one of the pair is a change in two different places in the class.
     */
    public static final int edtQuantity;
    public static final int edtQuantity1 = 2131362692;
    public static final int edtSLLayoutLimitPrice;
    public static final int edtSLLayoutTriggerPrice;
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
    /**
     * elCancelRequestPanel 2131362705, elConfirmPanel 2131362706 and elDpId 2131362707 come from
     * the static block. elMarketIndices holds 2131362708 in its declaration. The fields from
     * elMaxProfitLossValue to el_insights resume in the static block at 2131362709 through
     * 2131362714.
     */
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
    /**
     * emailLayout is set to 2131362717 in the static block, one past email 2131362716 and one
     * before enableFingerPrintFragment 2131362718.
     */
    public static final int emailLayout;
    public static final int enableFingerPrintFragment = 2131362718;
    /**
     * enable_fingerprint 2131362719 and enable_screen 2131362720 are blank finals.
     * enableFingerPrintFragment, declared just above with 2131362718, is a different field with a
     * different spelling.
     */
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
    /**
     * etDiscloseQuantityValue through etStockSearch take 2131362732 to 2131362741 from the static
     * block. et_aadhaar then restarts declaration values at 2131362742. etEmail (2131362735) and
     * et_email (2131362751) are separate constants.
     */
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
     * et_strike_price_search takes 2131362768 from the static block, between et_state 2131362767
     * and et_vpa 2131362769.
     */
    public static final int et_strike_price_search;
    public static final int et_vpa = 2131362769;
    public static final int exchangeLayout = 2131362770;
    public static final int exitUntilCollapsed = 2131362771;
    /**
     * exp_funds 2131362772 and exp_total_margin 2131362773 are blank finals. exp_used_margin keeps
     * 2131362774 in its declaration, and expandPositionAdapterView goes back to the static block
     * with 2131362775.
     */
    public static final int exp_funds;
    public static final int exp_total_margin;
    public static final int exp_used_margin = 2131362774;
    public static final int expandPositionAdapterView;
    public static final int expand_activities_button = 2131362776;
    public static final int expanded_menu = 2131362777;
    /**
     * explorLayout 2131362778 and exploreCardViewPager 2131362779 come from the static block, and
     * exploreContainer 2131362780 and exploreFragment 2131362781 are declared here.
     * exploreJourneyScreensViewPager 2131362782 is static-block again, explore_search_icon
     * 2131362783 is declared, and explore_search_icon_layout 2131362784 is static-block.
     */
    public static final int explorLayout;
    public static final int exploreCardViewPager;
    public static final int exploreContainer = 2131362780;
    public static final int exploreFragment = 2131362781;
    public static final int exploreJourneyScreensViewPager;
    public static final int explore_search_icon = 2131362783;
    public static final int explore_search_icon_layout;
    /**
     * fabAddStockToWatchList, fabOrderHistory and fab_option_chain get 2131362785, 2131362786 and
     * 2131362787 in the static block. face_icon then continues at 2131362788.
     */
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
    /**
     * filter_dilaog is a blank final set to 2131362797. It lies between filled 2131362796 and fimg
     * 2131362798.
     */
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
     * The static block gives flow 2131362811 and flow_exchange 2131362812, between floating
     * 2131362810 and footer_button_1 2131362813.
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
    /**
     * fsb52WeekLowHigh 2131362828 and fsbLclUcl 2131362829 are assigned in the static block,
     * between framelayout_main 2131362827 and fundAddBankBottomSheet 2131362830.
     */
    public static final int fsb52WeekLowHigh;
    public static final int fsbLclUcl;
    public static final int fundAddBankBottomSheet = 2131362830;
    public static final int fundErrorBottomSheet = 2131362831;
    /**
     * fundToolTip, fund_layout_anim, fundamentalProgressBar and
     * fundamental_ratio_progress_circular take 2131362832 to 2131362835 from the static block.
     * They are bracketed by fundErrorBottomSheet 2131362831 and fundsFragment 2131362836, which
     * are set in their declarations.
     */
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
    /**
     * gpHeader, gpMarketIndices, grItems and grLimit receive 2131362843 to 2131362846 in the
     * static block, between gone 2131362842 and graph 2131362847.
     */
    public static final int gpHeader;
    public static final int gpMarketIndices;
    public static final int grItems;
    public static final int grLimit;
    public static final int graph = 2131362847;
    public static final int graph_wrap = 2131362848;
    /**
     * greenZigZag, group, groupATP and groupConfirmPin are assigned 2131362849 to 2131362852.
     * groupEdt1 keeps 2131362853 in its declaration. groupEdt2 through groupWithItems go back to
     * the static block with 2131362854 to 2131362860, and group_divider is declared at 2131362861.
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
    /**
     * grpOpenOrderAdapterDetails, grpOpenOrderClickView and grpPositionAdapterDetails get
     * 2131362864 to 2131362866 in the static block. grpPositionGainView keeps 2131362867 here, and
     * grpUploadChequeFile and grpUploadChequeOption return to the static block with 2131362868 and
     * 2131362869.
     */
    public static final int grpOpenOrderAdapterDetails;
    public static final int grpOpenOrderClickView;
    public static final int grpPositionAdapterDetails;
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
    /**
     * hide_shadow is a blank final set to 2131362898, between header_title 2131362897 and hideable
     * 2131362899.
     */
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
     * imageView10 to imageView19 (2131362924 to 2131362933) sort before imageView2 because
     * suffixes compare as text. imageView2 (2131362934) and imageView4 (2131362936) come from the
     * static block, and imageView3 keeps 2131362935 in its declaration between them.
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
     * imgAddBank through imgClosedPositionBack take 2131362948 to 2131362952 from the static
     * block. imgExploreback resumes declaration values at 2131362953.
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
    /**
     * imgProfile 2131362967 and imgProfileProfile 2131362969 are blank finals. Each is followed by
     * a placeholder field set in its declaration, imgProfilePlaceHolder 2131362968 and
     * imgProfileProfilePlaceHolder 2131362970.
     */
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
    public static final int imgimgRiskPolicyArrow = 2131363009;
    public static final int inapp_activity_content_container = 2131363010;
    public static final int inapp_activity_relative_layout = 2131363011;
    public static final int inapp_cover_frame_layout = 2131363012;

    // A run of public static final int constants that hold view resource identifiers.
    // Fields declared here without an initializer are assigned elsewhere in the class.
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
     * include and include_price_sum1 to include_price_sum3 take 2131363022 to 2131363025 from the
     * static block. inbox_linear_layout 2131363021 and included_toolbar 2131363026 on either side
     * are set in their declarations.
     */
    public static final int include;
    public static final int include_price_sum1;
    public static final int include_price_sum2;
    public static final int include_price_sum3;

    public static final int included_toolbar = 2131363026;
    public static final int index_entity_types = 2131363027;
    public static final int indicatorLayout = 2131363028;
    public static final int info = 2131363029;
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
     * itemCash through itemFnoOption are six blank finals assigned 2131363049 to 2131363054,
     * between italic 2131363048 and itemShadow 2131363055.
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
     * ivAddToWatchList 2131363060, ivAddTrailingSLJumpPrice 2131363061 and ivAddWatchList
     * 2131363062 come from the static block. ivAddWatchList2 keeps 2131363063 here.
     * iv_addtoWatchList, further down at 2131363159, is a separate constant.
     */
    public static final int ivAddToWatchList;
    public static final int ivAddTrailingSLJumpPrice;
    public static final int ivAddWatchList;
    public static final int ivAddWatchList2 = 2131363063;
    public static final int ivAdvanceTrade = 2131363064;
    public static final int ivAdvanceTrade1 = 2131363065;
    public static final int ivAngelLogo = 2131363066;
    public static final int ivAppTheme = 2131363067;
    public static final int ivArrow;
    public static final int ivArrowBack;
    public static final int ivArrowStockDetails = 2131363070;
    public static final int ivAtp = 2131363071;

    /**
     * ivBack is set to 2131363072 and ivBank to 2131363073 in the static block. Other back-named
     * constants are separate ids: ivArrowBack 2131363069, imgArrowBack 2131362949, iv_back
     * 2131363161 and img_back 2131362987.
     */
    public static final int ivBack;
    public static final int ivBank;
    public static final int ivBox = 2131363074;
    public static final int ivCancelTrailingSLJumpPrice;

    public static final int ivChartIQ = 2131363076;
    public static final int ivCharts = 2131363077;

    /**
     * ivClose, ivContact and ivDelete get 2131363078 to 2131363080 from the static block. iv_close
     * (2131363179, declared) and imgClose (2131362951, static block) are different constants.
     */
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
    public static final int ivInvestTypeGuide = 2131363094;
    /**
     * ivInvestmentType through ivMarketTrend take 2131363095 to 2131363100 from the static block.
     * They sit between ivInvestTypeGuide 2131363094 and ivNetBanking 2131363101, which are
     * declared with their values.
     */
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
    /**
     * ivOverAllGainLoss (2131363110) and ivOverallGainLoss (2131363112) differ only in the case of
     * one letter and are assigned separately in the static block. ivOverValue 2131363111 falls
     * between them because a capital A sorts before V, and V sorts before a lowercase a.
     */
    public static final int ivOverAllGainLoss;
    public static final int ivOverValue = 2131363111;
    public static final int ivOverallGainLoss;
    public static final int ivPlaceOrder = 2131363113;
    /**
     * ivPriceIndicator through ivReward are seven blank finals assigned 2131363114 to 2131363120.
     * ivPlaceOrder 2131363113 and ivRowDpId 2131363121 keep their declared numbers.
     */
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
    /**
     * ivSearch 2131363128 and ivSearchClear 2131363129 come from the static block, just before
     * ivSparkLogo 2131363130.
     */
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

    /**
     * ivUnsetBalance, ivValuation, ivValution and ivViewPager take 2131363141 to 2131363144 from
     * the static block. ivValuation and ivValution are spelled differently, so they are two
     * separate ids.
     */
    public static final int ivUnsetBalance;
    public static final int ivValuation;
    public static final int ivValution;
    public static final int ivViewPager;
    public static final int ivWatchListLimitExceed = 2131363145;
    public static final int ivWithdrawalInitiatedPlacedTick;

    public static final int iv_ab_logo = 2131363147;
    public static final int iv_about_us = 2131363148;
    public static final int iv_about_us_back = 2131363149;
    public static final int iv_acc_activation = 2131363150;

    /**
     * iv_add 2131363151 and iv_add_favourite 2131363152 are blank finals. iv_add_icon to
     * iv_add_icon5 keep 2131363153 to 2131363157 in their declarations, and iv_add_sign_up and
     * iv_addtoWatchList return to the static block with 2131363158 and 2131363159.
     */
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
    /**
     * iv_delivery is set to 2131363181 in the static block. Its siblings iv_intraday (2131363201)
     * and iv_margin (2131363209) are also blank finals, each assigned in the same block.
     */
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
    /**
     * iv_fingerprint_icon 2131363194 and iv_focus_view 2131363195 come from the static block,
     * between iv_father 2131363193 and iv_google 2131363196.
     */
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

    /**
     * iv_openInterestChange is assigned 2131363214 in the static block. tvOpenInterestChange, at
     * 2131364585, is a separate constant.
     */
    public static final int iv_openInterestChange;
    public static final int iv_others = 2131363215;
    public static final int iv_outer_circle = 2131363216;
    public static final int iv_pan = 2131363217;

    /**
     * iv_price_summ gets 2131363218 from the static block. Related names are all distinct
     * constants: tv_price_summ 2131365046 (declared), tv_price_summ_desc 2131365047,
     * tv_price_summ_title 2131365048 and ll_price_summary 2131363522.
     */
    public static final int iv_price_summ;
    public static final int iv_private = 2131363219;

    public static final int iv_profile_pic;
    public static final int iv_put = 2131363221;
    public static final int iv_refer = 2131363222;
    public static final int iv_refer_banner = 2131363223;
    public static final int iv_refer_title = 2131363224;
    public static final int iv_reminder = 2131363225;

    /**
     * iv_search_Cancel is a blank final set to 2131363226. iv_search_icon next keeps 2131363227 in
     * its declaration.
     */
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

    public static final int ivrightarrow;
    public static final int jp_hyper_dui_container = 2131363260;
    public static final int jp_hyper_fragment_holder = 2131363261;
    public static final int jp_hyper_frame = 2131363262;
    public static final int jumpToEnd = 2131363263;
    public static final int jumpToStart = 2131363264;
    public static final int dortarix_browser_view = 2131363265;

    /**
     * keyboard takes 2131363266 from the static block. detail_keyboard 2131362635 and pin_keyboard
     * 2131363723 are different constants.
     */
    public static final int keyboard;
    public static final int keyboard_button_imageview = 2131363267;
    public static final int keyboard_button_textview = 2131363268;

    /**
     * The kycAction_ fields follow the pattern kycAction_<a>_to_<b> and are all declared with
     * values, running from 2131363269 to 2131363326. kycConstraintlayout continues the sequence at
     * 2131363327.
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
    public static final int kycConstraintlayout = 2131363327;
    public static final int kycGuideline = 2131363328;
    public static final int kycNestedscrollview = 2131363329;
    public static final int kycScrollview = 2131363330;
    /**
     * kyc_address through kyc_uploadselfie span 2131363331 to 2131363347 and include many of the
     * names that follow _to_ in the kycAction_ fields. For example,
     * kycAction_kyc_address_to_kyc_docupload names kyc_address and kyc_docupload 2131363336.
     * kyc_tab_layout 2131363344 sits among them only because of name order.
     */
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
     * lastLine gets 2131363354 from the static block, between large_icon_uri 2131363353 and lay1
     * 2131363355.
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
     * layoutLogout is assigned 2131363362 in the static block. logoutTextView 2131363540,
     * logoutView 2131363541 and tv_logout 2131364964 are separate constants.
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
     * layout_advance_trade takes 2131363373, and layout_bottom and layout_btn take 2131363375 and
     * 2131363376, all from the static block. The declared value 2131363374 sits between them.
     */
    public static final int layout_advance_trade;
    public static final int layout_angel_pick = 2131363374;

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
     * layout_fundamental_shadow is a blank final set to 2131363387, right after layout_fundamental
     * 2131363386, which is declared with its value.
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
     * layout_pulse gets 2131363403 from the static block, between layout_private 2131363402 and
     * layout_refer_main 2131363404.
     */
    public static final int layout_pulse;

    public static final int layout_refer_main = 2131363404;
    public static final int layout_search = 2131363405;
    public static final int layout_section_bullet = 2131363406;
    public static final int layout_section_bullet_shadow = 2131363407;
    public static final int layout_selected_time = 2131363408;
    public static final int layout_share = 2131363409;

    // View ID constants.
    public static final int layout_slide_down = 2131363410;
    public static final int layout_state_city = 2131363411;
    public static final int layout_steps = 2131363412;
    /**
     * layout_stop_loss 2131363413 and layout_validity_of_orders 2131363422 are static-block
     * values. Other validity-named ids are separate: clValidityOfOrder 2131362426,
     * spinnerValidityOfOrder 2131364066 and tvValidityOfOrder 2131364816.
     */
    public static final int layout_stop_loss;
    public static final int layout_student = 2131363414;
    public static final int layout_target_price = 2131363415;
    public static final int layout_tenure = 2131363416;
    public static final int layout_terms = 2131363417;
    public static final int layout_time = 2131363418;
    public static final int layout_time_selection = 2131363419;
    public static final int layout_top = 2131363420;
    public static final int layout_upload = 2131363421;
    public static final int layout_validity_of_orders;
    public static final int layout_value = 2131363423;
    /**
     * lbl52WeekHighLow 2131363424, lblVolume 2131363432, lbl_f 2131363436 and lbl_u_m 2131363441
     * are the blank finals among the lbl names. The other lbl names keep their numbers in the
     * declarations.
     */
    public static final int lbl52WeekHighLow;
    public static final int lblAvgTradedPrice = 2131363425;
    public static final int lblContTraded = 2131363426;
    public static final int lblFresh = 2131363427;
    public static final int lblLclUcl = 2131363428;
    public static final int lblOpenInterest = 2131363429;
    public static final int lblPriceType = 2131363430;
    public static final int lblSquareOff = 2131363431;
    public static final int lblVolume;
    public static final int lbl_90days = 2131363433;
    public static final int lbl_a_m = 2131363434;
    public static final int lbl_advisory_categories = 2131363435;
    public static final int lbl_f;
    public static final int lbl_knowyourstock = 2131363437;
    public static final int lbl_performance = 2131363438;
    public static final int lbl_positive_calls = 2131363439;
    public static final int lbl_trade_number = 2131363440;
    public static final int lbl_u_m;
    public static final int lbl_year_return = 2131363442;
    public static final int left = 2131363443;
    public static final int leftArrowPos0 = 2131363444;
    public static final int leftToRight = 2131363445;
    public static final int light = 2131363446;
    /**
     * linOpenOrderGotIt takes 2131363447 from the static block. The other GotIt ids are separate
     * constants: clOpenOrderGotIt 2131362376, imgOpenOrderGotIt 2131362961 and txtOpenOrderGotIt
     * 2131365320.
     */
    public static final int linOpenOrderGotIt;
    public static final int line1 = 2131363448;
    public static final int line3 = 2131363449;
    public static final int lineDivider = 2131363450;
    /**
     * line_for_bo, line_for_co, line_order_details_title and line_order_separator get 2131363451
     * to 2131363454 in the static block. line_with_no_main_order_title keeps 2131363455 in its
     * declaration.
     */
    public static final int line_for_bo;
    public static final int line_for_co;
    public static final int line_order_details_title;
    public static final int line_order_separator;
    public static final int line_with_no_main_order_title = 2131363455;
    public static final int linear = 2131363456;
    public static final int linearLayout = 2131363457;
    /**
     * linearLayout3 to linearLayout5 (2131363458 to 2131363460) and listHolding (2131363461) are
     * blank finals. linearLayout 2131363457 and listLinearLayout 2131363462 on either side are
     * declared with their values.
     */
    public static final int linearLayout3;
    public static final int linearLayout4;
    public static final int linearLayout5;
    public static final int listHolding;
    public static final int listLinearLayout = 2131363462;
    public static final int listMode = 2131363463;
    public static final int list_item = 2131363464;
    public static final int list_view_fragment = 2131363465;
    public static final int list_view_linear_layout = 2131363466;
    public static final int list_view_no_message_view = 2131363467;
    public static final int list_view_recycler_view = 2131363468;
    public static final int ll1 = 2131363469;
    public static final int ll2 = 2131363470;
    /**
     * llBestFive 2131363471 and llCallPutHeader 2131363474 are static-block values, while
     * llBottom, llBottomSheet, llCancelPanel and the others around them are declared.
     */
    public static final int llBestFive;
    public static final int llBottom = 2131363472;
    public static final int llBottomSheet = 2131363473;
    public static final int llCallPutHeader;
    public static final int llCancelPanel = 2131363475;
    public static final int llConfirmPanel = 2131363476;
    public static final int llContent = 2131363477;
    public static final int llDummySensexNifty = 2131363478;
    /**
     * llFinDownVm 2131363479 and llFinUpVm 2131363480 come from the static block. rvFinDownVm
     * 2131363927 and rvFinUpVm 2131363929 are separate constants.
     */
    public static final int llFinDownVm;
    public static final int llFinUpVm;
    public static final int llHeader = 2131363481;
    /**
     * llItrade through llNoPositions take 2131363482 to 2131363488 from the static block.
     * llOrderType resumes declaration values at 2131363489.
     */
    public static final int llItrade;
    public static final int llItradePrime;
    public static final int llNoData;
    public static final int llNoDataView;
    public static final int llNoHolding;
    public static final int llNoOpenOrders;
    public static final int llNoPositions;
    public static final int llOrderType = 2131363489;
    public static final int llOrderType1 = 2131363490;
    public static final int llTop;
    public static final int ll_amt_frag = 2131363492;
    public static final int ll_amt_frag_card = 2131363493;
    public static final int ll_app_name = 2131363494;
    public static final int ll_app_name_spark = 2131363495;
    public static final int ll_back_click = 2131363496;
    public static final int ll_banks = 2131363497;
    public static final int ll_btn = 2131363498;
    public static final int ll_buttons = 2131363499;
    public static final int ll_camera = 2131363500;
    public static final int ll_camera_bottomsheet = 2131363501;
    public static final int ll_cancel_no = 2131363502;
    public static final int ll_cancel_yes = 2131363503;
    public static final int ll_descriptions = 2131363504;
    public static final int ll_device = 2131363505;
    /**
     * ll_floating is set to 2131363506 in the static block. Further on, ll_insights 2131363512 and
     * ll_know_your_stock 2131363514 are also blank finals.
     */
    public static final int ll_floating;
    public static final int ll_fund = 2131363507;
    public static final int ll_gallery = 2131363508;
    public static final int ll_gallery_bottomsheet = 2131363509;
    public static final int ll_header = 2131363510;
    public static final int ll_horizontal_adapter = 2131363511;
    public static final int ll_insights;
    public static final int ll_installed_upi = 2131363513;
    public static final int ll_know_your_stock;
    public static final int ll_mainlayout = 2131363515;
    public static final int ll_mkt_driver = 2131363516;
    public static final int ll_new_upi = 2131363517;
    public static final int ll_note = 2131363518;
    /**
     * ll_oi_per 2131363519 and ll_open_order_adapter 2131363520 are assigned in the static block,
     * as are ll_price_summary 2131363522, ll_signup 2131363525 and ll_spot 2131363526 below.
     */
    public static final int ll_oi_per;
    public static final int ll_open_order_adapter;
    public static final int ll_or_spark = 2131363521;
    public static final int ll_price_summary;
    public static final int ll_recent_vpa = 2131363523;
    public static final int ll_select_investment_option = 2131363524;
    public static final int ll_signup;
    public static final int ll_spot;
    public static final int ll_steps = 2131363527;
    public static final int ll_upi_icons = 2131363528;
    public static final int ll_vertical_adapter = 2131363529;
    public static final int llfeedback = 2131363530;
    /**
     * llfingerprint 2131363531 and loadMoreProgressBar 2131363532 come from the static block, just
     * before load_progress 2131363533.
     */
    public static final int llfingerprint;
    public static final int loadMoreProgressBar;
    public static final int load_progress = 2131363533;
    public static final int locLayout = 2131363534;
    public static final int loginAuthFragment = 2131363535;
    public static final int loginInputMobileNumberBottomSheet = 2131363536;
    public static final int loginMultiAccount = 2131363537;
    public static final int loginOTPVerifyBottomSheet = 2131363538;
    public static final int loginSignUpFragment = 2131363539;
    /**
     * logoutTextView gets 2131363540 from the static block, and logoutView next holds 2131363541
     * in its declaration.
     */
    public static final int logoutTextView;
    public static final int logoutView = 2131363541;
    public static final int longTermView = 2131363542;
    /**
     * lottieAnimationView through lottieValuation are five blank finals assigned 2131363543 to
     * 2131363547. lottie_layer_name keeps 2131363548 here.
     */
    public static final int lottieAnimationView;
    public static final int lottieFinanceTrade;
    public static final int lottieProgress;
    public static final int lottieQuality;
    public static final int lottieValuation;
    public static final int lottie_layer_name = 2131363548;
    /**
     * mProgress, mWebView, mainLayout and main_fragment_layout take 2131363549 to 2131363552 from
     * the static block. main_layout 2131363553 and mainlayout 2131363554 follow with declared
     * values.
     */
    public static final int mProgress;
    public static final int mWebView;
    public static final int mainLayout;
    public static final int main_fragment_layout;
    public static final int main_layout = 2131363553;
    public static final int mainlayout = 2131363554;
    public static final int manageStocksFragment = 2131363555;
    public static final int masked = 2131363556;
    public static final int match_global_nicknames = 2131363557;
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
    public static final int media_image = 2131363578;
    public static final int media_layout = 2131363579;
    public static final int memberShipDetailsFragment = 2131363580;
    public static final int merchantImageLinearLayout = 2131363581;
    public static final int merchantImageView = 2131363582;
    public static final int merchantTxnIdTextView = 2131363583;
    public static final int message = 2131363584;
    public static final int messageText = 2131363585;
    public static final int messageTitle = 2131363586;
    public static final int metadata = 2131363587;
    public static final int middle = 2131363588;
    public static final int minMaxTextView = 2131363589;
    public static final int mini = 2131363590;
    /**
     * mlHolding 2131363591 and mobile_numLayout 2131363592 are static-block values, between mini
     * 2131363590 and month_grid 2131363593.
     */
    public static final int mlHolding;
    public static final int mobile_numLayout;
    public static final int month_grid = 2131363593;
    public static final int month_navigation_bar = 2131363594;
    public static final int month_navigation_fragment_toggle = 2131363595;
    public static final int month_navigation_next = 2131363596;
    public static final int month_navigation_previous = 2131363597;
    public static final int month_title = 2131363598;
    public static final int motion_base = 2131363599;
    public static final int msg = 2131363600;
    public static final int msg_summary = 2131363601;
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
    public static final int multiTableBNCFragment = 2131363625;
    public static final int multiply = 2131363626;
    /**
     * myChart1 and myChart2 get 2131363627 and 2131363628 from the static block, between multiply
     * 2131363626 and navHostFragment 2131363629.
     */
    public static final int myChart1;
    public static final int myChart2;
    public static final int navHostFragment = 2131363629;
    public static final int nav_controller_view_tag = 2131363630;
    public static final int nav_graph = 2131363631;
    public static final int nav_host_fragment = 2131363632;
    public static final int nav_host_fragment_container = 2131363633;
    public static final int navigation_graph = 2131363634;
    public static final int navigation_graph_login = 2131363635;
    public static final int navigation_header_container = 2131363636;
    /**
     * nestedScrollView is a blank final set to 2131363637. nestedScrollView2 right below keeps
     * 2131363638 in its declaration.
     */
    public static final int nestedScrollView;
    public static final int nestedScrollView2 = 2131363638;
    public static final int networkRetryTextView = 2131363639;
    public static final int never = 2131363640;
    public static final int newsFragment = 2131363641;
    public static final int noBetaAccessTitle = 2131363642;
    public static final int noConnectionIcon = 2131363643;
    public static final int noConnectionLayout = 2131363644;
    public static final int noScroll = 2131363645;
    public static final int no_glasses = 2131363646;
    public static final int no_hat = 2131363647;
    public static final int no_message_view = 2131363648;
    public static final int none = 2131363649;
    public static final int normal = 2131363650;
    public static final int notificationFragment = 2131363651;
    public static final int notification_background = 2131363652;
    public static final int notification_info = 2131363653;
    public static final int notification_main = 2131363654;
    public static final int notification_main_column = 2131363655;
    public static final int notification_main_column_container = 2131363656;
    /**
     * ocExpiryTabs takes 2131363657 from the static block, between
     * notification_main_column_container 2131363656 and off 2131363658.
     */
    public static final int ocExpiryTabs;
    public static final int off = 2131363658;
    public static final int omnibox_title_section = 2131363659;
    public static final int omnibox_url_section = 2131363660;
    public static final int on = 2131363661;
    public static final int onAttachStateChangeListener = 2131363662;
    public static final int onDateChanged = 2131363663;
    public static final int onTouch = 2131363664;
    public static final int onboardingFragment = 2131363665;
    public static final int optionChainFragment = 2131363666;
    public static final int optionChainSearchFragment = 2131363667;
    /**
     * orderCategory is assigned 2131363668 in the static block, between optionChainSearchFragment
     * 2131363667 and orderDetailsFragment 2131363669.
     */
    public static final int orderCategory;
    public static final int orderDetailsFragment = 2131363669;
    public static final int orderHistoryFragment = 2131363670;
    public static final int orderPlacedBottomSheet = 2131363671;
    public static final int order_history_header = 2131363672;
    public static final int otp_aadhaar = 2131363673;
    public static final int outline = 2131363674;
    public static final int outward = 2131363675;
    public static final int oval = 2131363676;
    public static final int overlay1 = 2131363677;
    public static final int overlay2 = 2131363678;
    public static final int packed = 2131363679;
    public static final int panayout = 2131363680;
    public static final int parallax = 2131363681;
    public static final int parent = 2131363682;
    public static final int parentPanel = 2131363683;
    public static final int parentRelative = 2131363684;
    public static final int parent_container = 2131363685;
    public static final int parent_matrix = 2131363686;
    public static final int passwordConditionsTextView = 2131363687;
    public static final int password_toggle = 2131363688;
    public static final int path = 2131363689;
    public static final int pathRelative = 2131363690;
    public static final int payeeNameTextView = 2131363691;
    public static final int payerNameTextView = 2131363692;
    public static final int payerVpaTextView = 2131363693;
    public static final int payervpaEditText = 2131363694;
    public static final int payusinglabelTextView = 2131363695;
    /**
     * pbFirstDateBar 2131363696 and pbSecondDateBar 2131363697 are blank finals, followed by
     * peekHeight at 2131363698.
     */
    public static final int pbFirstDateBar;
    public static final int pbSecondDateBar;
    public static final int peekHeight = 2131363698;
    public static final int percent = 2131363699;
    public static final int pgShareHolder = 2131363700;
    public static final int photo_counter = 2131363701;
    public static final int photos_viewpager = 2131363702;
    public static final int pin = 2131363703;
    /**
     * Key suffixes sort as text, so pin_code_button_10 sits at 2131363706, between _1 (2131363705)
     * and _2 (2131363707). A digit d maps to 2131363704 + d only for d equal to 0 or 1. From 2
     * upward the value is one higher: _2 is 2131363707 and _9 is 2131363714.
     */
    public static final int pin_code_button_0 = 2131363704;
    public static final int pin_code_button_1 = 2131363705;
    public static final int pin_code_button_10 = 2131363706;
    public static final int pin_code_button_2 = 2131363707;
    public static final int pin_code_button_3 = 2131363708;
    public static final int pin_code_button_4 = 2131363709;
    public static final int pin_code_button_5 = 2131363710;
    public static final int pin_code_button_6 = 2131363711;
    public static final int pin_code_button_7 = 2131363712;
    public static final int pin_code_button_8 = 2131363713;
    public static final int pin_code_button_9 = 2131363714;
    public static final int pin_code_button_clear = 2131363715;
    public static final int pin_code_first_row = 2131363716;
    public static final int pin_code_fourth_row = 2131363717;
    public static final int pin_code_keyboard_button_ripple = 2131363718;
    public static final int pin_code_round = 2131363719;
    public static final int pin_code_second_row = 2131363720;
    public static final int pin_code_third_row = 2131363721;
    /**
     * pin_input 2131363722 and pin_keyboard 2131363723 are set in the static block, after
     * pin_code_third_row 2131363721 and before placeOrderTitle 2131363724.
     */
    public static final int pin_input;
    public static final int pin_keyboard;
    public static final int placeOrderTitle = 2131363724;
    public static final int placeOrderTitleSubHeading = 2131363725;
    public static final int place_lay = 2131363726;
    public static final int plain = 2131363727;
    public static final int pledgeStockListFragment = 2131363728;
    public static final int pledgeWebViewFragment = 2131363729;
    public static final int plusIcon = 2131363730;
    public static final int portfolioFragment = 2131363731;
    public static final int portfolioFundsFragment = 2131363732;
    public static final int portfolioQuantity = 2131363733;
    public static final int portfolioStockName = 2131363734;
    public static final int poseString = 2131363735;
    public static final int position = 2131363736;
    public static final int positionQuantity = 2131363737;
    public static final int positionStockName = 2131363738;
    public static final int positive_call_layout = 2131363739;
    public static final int postLayout = 2131363740;
    public static final int poweredByLayout = 2131363741;
    public static final int poweredByLinearLayout = 2131363742;
    public static final int poweredByTextView = 2131363743;
    public static final int preview_lay = 2131363744;
    public static final int priceSummaryFragment = 2131363745;
    public static final int proceedTextView = 2131363746;
    public static final int proceed_button = 2131363747;
    public static final int product_action = 2131363748;
    public static final int product_description = 2131363749;
    public static final int product_name = 2131363750;
    public static final int product_price = 2131363751;
    /**
     * profile_click_view 2131363752 and progress 2131363753 come from the static block.
     * progressBar keeps 2131363754 in its declaration, and progressbar, spelled with a lowercase
     * b, is a separate constant at 2131363762.
     */
    public static final int profile_click_view;
    public static final int progress;
    public static final int progressBar = 2131363754;
    public static final int progressBarAngelTopPic;
    public static final int progressBarNiftyMidCap;
    public static final int progress_circular;
    public static final int progress_email;
    public static final int progress_horizontal = 2131363759;
    public static final int progress_main = 2131363760;
    /**
     * progress_update_phone is a blank final set to 2131363761, between progress_main 2131363760
     * and progressbar 2131363762.
     */
    public static final int progress_update_phone;
    public static final int progressbar = 2131363762;
    public static final int pt_custom_cta1 = 2131363763;
    public static final int pt_custom_cta2 = 2131363764;
    public static final int pt_custom_cta3 = 2131363765;
    /**
     * quickTipWatchList gets 2131363766 from the static block, just before radio 2131363767.
     */
    public static final int quickTipWatchList;
    public static final int radio = 2131363767;
    public static final int radioGroup = 2131363768;
    public static final int radioGroupDevice = 2131363769;
    public static final int radio_inbuild = 2131363770;
    public static final int radio_reminder = 2131363771;
    public static final int radio_wired = 2131363772;
    public static final int rating_lyt = 2131363773;
    public static final int ratio = 2131363774;
    /**
     * rbBSE through rbLimitPrice take 2131363775 to 2131363790 from the static block.
     * rbLimitPrice1 2131363791, rbMarketPrice1 2131363794 and rbPrice 2131363798 are declared,
     * while rbMarginTypeOrder, rbMarketPrice, rbMonthly, rbNSE, rbOpenInterest and the fields from
     * rbSLLimitPrice to rbWeekly (ending at 2131363810) are static-block values.
     */
    public static final int rbBSE;
    public static final int rbBuy;
    public static final int rbCarryForwardTypeOrder;
    public static final int rbChartIQ;
    public static final int rbConversionCarryForward;
    public static final int rbConversionDelivery;
    public static final int rbConversionMargin;
    public static final int rbDaily;
    public static final int rbDeliveryTypeOrder;
    public static final int rbExpireDate;
    public static final int rbFindMaxCall;
    public static final int rbFindMaxPut;
    public static final int rbHighBuiltUpCall;
    public static final int rbHighBuiltUpPut;
    public static final int rbIntraDayTypeOrder;
    public static final int rbLimitPrice;
    public static final int rbLimitPrice1 = 2131363791;
    public static final int rbMarginTypeOrder;
    public static final int rbMarketPrice;
    public static final int rbMarketPrice1 = 2131363794;
    public static final int rbMonthly;
    public static final int rbNSE;
    public static final int rbOpenInterest;
    public static final int rbPrice = 2131363798;
    public static final int rbSLLimitPrice;
    public static final int rbSLMarketPrice;
    public static final int rbSearchOptionAll;
    public static final int rbSearchOptionCash;
    public static final int rbSearchOptionCommodity;
    public static final int rbSearchOptionCurrency;
    public static final int rbSearchOptionFO;
    public static final int rbSelectBank;
    public static final int rbSell;
    public static final int rbToday;
    public static final int rbTradingView;
    public static final int rbWeekly;
    public static final int rb_annual = 2131363811;
    /**
     * rb_dark_mode 2131363812, rb_light_mode 2131363814 and rb_system_default_mode 2131363820 are
     * blank finals. They are interleaved with declared fields such as rb_female 2131363813 and
     * rb_male 2131363815 because the names are in sorted order.
     */
    public static final int rb_dark_mode;
    public static final int rb_female = 2131363813;
    public static final int rb_light_mode;
    public static final int rb_male = 2131363815;
    public static final int rb_married = 2131363816;
    public static final int rb_other = 2131363817;
    public static final int rb_quarter = 2131363818;
    public static final int rb_single = 2131363819;
    public static final int rb_system_default_mode;
    public static final int rb_transgender = 2131363821;
    /**
     * rcvAccountProfileBankDetails 2131363822 and rcvAdvisoryCategory 2131363823 are set in the
     * static block, before read_circle 2131363824.
     */
    public static final int rcvAccountProfileBankDetails;
    public static final int rcvAdvisoryCategory;
    public static final int read_circle = 2131363824;
    public static final int rectangle = 2131363825;
    public static final int rectangles = 2131363826;
    public static final int recyclerView = 2131363827;
    public static final int recycler_accounts = 2131363828;
    public static final int recycler_info_steps = 2131363829;
    public static final int recycler_recent_vpa = 2131363830;
    public static final int recycler_view = 2131363831;
    public static final int recycler_view_spark = 2131363832;
    public static final int recyler_installed_apps = 2131363833;
    /**
     * redZigZag gets 2131363834 from the static block. Its siblings greenZigZag (2131362849) and
     * whiteZigZag (2131365663) are also blank finals, each at its own place in the sequence.
     */
    public static final int redZigZag;
    public static final int ref_layout = 2131363835;
    /**
     * referEarnLayout is assigned 2131363836 in the static block, between ref_layout 2131363835
     * and rel_lyt 2131363837.
     */
    public static final int referEarnLayout;
    public static final int rel_lyt = 2131363837;
    public static final int relativeLayout = 2131363838;
    public static final int relativeLayout1 = 2131363839;
    public static final int relativeLayout2 = 2131363840;
    public static final int relativeLayout3 = 2131363841;
    /**
     * relativeLayoutOpacity (2131363842) and, three names later, revealMorphCircle (2131363845)
     * are blank finals. restart 2131363843 and retake_button 2131363844 between them are declared.
     */
    public static final int relativeLayoutOpacity;
    public static final int restart = 2131363843;
    public static final int retake_button = 2131363844;
    public static final int revealMorphCircle;
    public static final int reverse = 2131363846;
    public static final int reverseSawtooth = 2131363847;
    public static final int review_image = 2131363848;
    public static final int rfc822 = 2131363849;
    /**
     * rgBuySell through rgSLPriceLimitMarket take 2131363850 to 2131363859 from the static block.
     * rgSearchSegmentOption keeps 2131363860 here, and rgTrendChart and rgTypeOfOrder return to
     * the static block with 2131363861 and 2131363862.
     */
    public static final int rgBuySell;
    public static final int rgCallPut;
    public static final int rgCategory;
    public static final int rgConvertInvestmentType;
    public static final int rgExchangeSegment;
    public static final int rgHighBuiltUpCallPut;
    public static final int rgHighBuiltUpPriceOI;
    public static final int rgPriceLimitMarket;
    public static final int rgPriceLimitMarket1;
    public static final int rgSLPriceLimitMarket;
    public static final int rgSearchSegmentOption = 2131363860;
    public static final int rgTrendChart;
    public static final int rgTypeOfOrder;
    public static final int rg_financial_report = 2131363863;
    public static final int rg_gender = 2131363864;
    public static final int rg_status = 2131363865;


    /**
     * rg_theme_choose is a blank final set to 2131363866, between rg_status 2131363865 and right
     * 2131363867.
     */
    public static final int rg_theme_choose;
    public static final int right = 2131363867;
    public static final int rightArrowPos0 = 2131363868;
    public static final int rightToLeft = 2131363869;
    public static final int right_icon = 2131363870;
    public static final int right_side = 2131363871;
    public static final int ripple_background = 2131363872;
    public static final int rl;
    public static final int rlBullet = 2131363874;
    /**
     * rlClosedPosition, rlHoldingDetails and rlOrderHistory get 2131363875 to 2131363877 from the
     * static block, after rlBullet 2131363874.
     */
    public static final int rlClosedPosition;
    public static final int rlHoldingDetails;
    public static final int rlOrderHistory;
    public static final int rl_addone = 2131363878;
    public static final int rl_addthree = 2131363879;
    public static final int rl_addtwo = 2131363880;
    /**
     * rl_both 2131363881, rl_call 2131363883 and rl_put 2131363901 are blank finals. The matching
     * cb_ fields are also static-block values (cb_both 2131362264, cb_call 2131362265, cb_put
     * 2131362266), whereas iv_both 2131363168, iv_call 2131363176 and iv_put 2131363221 are
     * declared.
     */
    public static final int rl_both;
    public static final int rl_branch = 2131363882;
    public static final int rl_call;
    public static final int rl_city = 2131363884;
    /**
     * rl_cmp_gwt 2131363885 and rl_cpt_str 2131363886 come from the static block.
     * txt_cmp_gwt_status 2131365440 and txt_cpt_str_status 2131365443 are separate blank finals
     * further down.
     */
    public static final int rl_cmp_gwt;
    public static final int rl_cpt_str;
    public static final int rl_digilocker = 2131363887;
    public static final int rl_dob = 2131363888;
    public static final int rl_find_ifsc = 2131363889;
    /**
     * rl_funds 2131363890, rl_mainlayout 2131363893, rl_mngt_risk 2131363894 and rl_total_margin
     * 2131363904 are static-block values. rl_used_margin, by contrast, keeps 2131363905 in its
     * declaration.
     */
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
    public static final int rolesResponsibilityFragment = 2131363907;
    /**
     * root, rootView and root_cell take 2131363908 to 2131363910 from the static block.
     * root_container then continues in its declaration at 2131363911.
     */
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
    /**
     * rvAddBankAccountIfsc through rv_add_funds are 29 consecutive blank finals, assigned
     * 2131363922 to 2131363950 in the static block. rv_bank_branch resumes declaration values at
     * 2131363951.
     */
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
    public static final int rv_bank_branch = 2131363951;
    public static final int rv_bank_list = 2131363952;
    public static final int rv_branch_list = 2131363953;
    public static final int rv_bullet_points = 2131363954;
    public static final int rv_docshelp = 2131363955;
    public static final int rv_documents = 2131363956;
    /**
     * rv_fundamental_ratio 2131363957 and rv_funds 2131363958 are static-block values, between
     * rv_documents 2131363956 and rv_ifsc 2131363959.
     */
    public static final int rv_fundamental_ratio;
    public static final int rv_funds;
    public static final int rv_ifsc = 2131363959;
    public static final int rv_ifsc_code = 2131363960;
    /**
     * rv_insights 2131363961 and rv_insights_vm 2131363962 are blank finals, as are
     * rv_list_of_stock 2131363964, rv_stock_details_fundamental_ratio_info 2131363967,
     * rv_watchList 2131363969 and rv_withdrawl 2131363970. rv_watchList is a different constant
     * from rvWatchList 2131363947.
     */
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
    /**
     * scBracketOrder 2131363974 and scCoverOrder 2131363975 come from the static block, while
     * scStopLoss 2131363976 and scTakeProfit 2131363977 are declared.
     */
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
    /**
     * scroll_position is set to 2131363986 and scrollview to 2131363989 in the static block.
     * scrollView 2131363985 and scroll_view 2131363987 are declared, so there are three
     * scroll-view spellings with three numbers.
     */
    public static final int scroll_position;
    public static final int scroll_view = 2131363987;
    public static final int scrollable = 2131363988;
    public static final int scrollview;
    public static final int searchIFSCFragment = 2131363990;
    /**
     * searchItemRow is a blank final set to 2131363991. searchItemRow2 to searchItemRow5 keep
     * 2131363992 to 2131363995 in their declarations.
     */
    public static final int searchItemRow;
    public static final int searchItemRow2 = 2131363992;
    public static final int searchItemRow3 = 2131363993;
    public static final int searchItemRow4 = 2131363994;
    public static final int searchItemRow5 = 2131363995;
    public static final int searchSymbolFragment = 2131363996;
    /**
     * searchView gets 2131363997 from the static block, between searchSymbolFragment 2131363996
     * and search_badge 2131363998.
     */
    public static final int searchView;
    public static final int search_badge = 2131363998;
    public static final int search_bar = 2131363999;
    public static final int search_button = 2131364000;
    public static final int search_close_btn = 2131364001;
    public static final int search_edit_frame = 2131364002;
    public static final int search_go_btn = 2131364003;
    /**
     * search_layout_anim is assigned 2131364004 in the static block. search_result_layout_anim, a
     * few names later, keeps 2131364007 in its declaration.
     */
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
    /**
     * selectOrderTitle 2131364016 and selectOrderTitleSubHeading 2131364017 are blank finals.
     * placeOrderTitle 2131363724 and placeOrderTitleSubHeading 2131363725, by contrast, are
     * declared with their values.
     */
    public static final int selectOrderTitle;
    public static final int selectOrderTitleSubHeading;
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
    /**
     * settingLayout gets 2131364031 from the static block. shortTableview, three names on, is also
     * a blank final at 2131364034.
     */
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
    /**
     * spinnerValidityOfOrder takes 2131364066 from the static block, between spinner 2131364065
     * and splashFragment 2131364067.
     */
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
    /**
     * subTextHeadline is assigned 2131364104 in the static block, between strokeRipple 2131364103
     * and submenuarrow 2131364105.
     */
    public static final int subTextHeadline;
    public static final int submenuarrow = 2131364105;
    public static final int submit_area = 2131364106;
    public static final int subtitle = 2131364107;
    public static final int successImageView = 2131364108;
    public static final int successRelativeLayout = 2131364109;
    public static final int successTextView = 2131364110;
    /**
     * svBelowQtyItems 2131364111, svFundamental 2131364113 and svSearchSegment 2131364115 come
     * from the static block, alternating with the declared svDerivative 2131364112 and svHeader
     * 2131364114.
     */
    public static final int svBelowQtyItems;
    public static final int svDerivative = 2131364112;
    public static final int svFundamental;
    public static final int svHeader = 2131364114;
    public static final int svSearchSegment;
    public static final int sv_main = 2131364116;
    /**
     * swipeRefresh 2131364117 and switchMarketIndices 2131364119 are blank finals.
     * switchAccountTextView 2131364118 and switchWidget 2131364120 are declared.
     */
    public static final int swipeRefresh;
    public static final int switchAccountTextView = 2131364118;
    public static final int switchMarketIndices;
    public static final int switchWidget = 2131364120;
    public static final int t_mcx_india = 2131364121;
    /**
     * tabIndicator 2131364122 comes from the static block, as do tab_stockdetail 2131364125 and
     * tableview 2131364126 two lines below. shortTableview 2131364034 is a separate constant.
     */
    public static final int tabIndicator;
    public static final int tabMode = 2131364123;
    public static final int tab_layout = 2131364124;
    public static final int tab_stockdetail;
    public static final int tableview;
    public static final int tag_accessibility_actions = 2131364127;
    public static final int tag_accessibility_clickable_spans = 2131364128;
    public static final int tag_accessibility_heading = 2131364129;
    public static final int tag_accessibility_pane_title = 2131364130;
    public static final int tag_screen_reader_focusable = 2131364131;
    public static final int tag_transition_group = 2131364132;
    public static final int tag_unhandled_key_event_manager = 2131364133;
    public static final int tag_unhandled_key_listeners = 2131364134;
    /**
     * tbBankNifty, tbNifty and tbSensex get 2131364135 to 2131364137 from the static block, before
     * template_layout 2131364138.
     */
    public static final int tbBankNifty;
    public static final int tbNifty;
    public static final int tbSensex;
    public static final int template_layout = 2131364138;
    public static final int termsConditionFragement = 2131364139;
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
    /**
     * textView 2131364153, textView1 2131364154 and textView10 2131364155 lead the run, and
     * textView2 waits until 2131364165 because suffixes sort as text. Blank ones in this run, such
     * as textView12 2131364157 and textView3 2131364176, receive their numbers in the static
     * block.
     */
    public static final int textView = 2131364153;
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
    /**
     * tilAddBankAccountBankName is a blank final set to 2131364286, while
     * tilAddBankAccountIfscCode 2131364287 and tilAddBankAccountNumber 2131364288 are declared.
     * edtAddBankAccountBankName 2131362676 is the separate edt constant.
     */
    public static final int tilAddBankAccountBankName;
    public static final int tilAddBankAccountIfscCode = 2131364287;
    public static final int tilAddBankAccountNumber = 2131364288;
    public static final int tilConfirmNewPassword = 2131364289;
    /**
     * tilEditWatchList 2131364290 and tilNewPassword 2131364292 come from the static block.
     * tilLoginMobileNumber 2131364291 between them is declared.
     */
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
     * tlBNC through tl_advisory_peltetec get 2131364306 to 2131364310 from the static block.
     * tl_funds_pledge keeps 2131364311 here, and tl_portfolio_funds to tl_watchlist_activities
     * return to the static block with 2131364312 to 2131364314. The vp fields near the end follow
     * the same split, with vp_fund_pledge declared at 2131365649.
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
    /**
     * toggleFirgerprint, toggleInvestTypeScreen and toggleInvestmentGuide take 2131364317 to
     * 2131364319 from the static block. toggleAtp 2131364316 and toggleTodayValue 2131364320 on
     * either side are declared.
     */
    public static final int toggleFirgerprint;
    public static final int toggleInvestTypeScreen;
    public static final int toggleInvestmentGuide;
    public static final int toggleTodayValue = 2131364320;
    public static final int toolBarContainer = 2131364321;
    public static final int toolbar = 2131364322;
    /**
     * toolbar_layout is a blank final set to 2131364323. toolbar 2131364322 and included_toolbar
     * 2131363026 are declared constants.
     */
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
    public static final int transition_transform = 2131364340;



    // View identifier constants for text views and related views.
    public static final int triangle = 2131364341;
    public static final int tryAgainTextView = 2131364342;
    public static final int tv1 = 2131364343;
    /**
     * tv1_explore_anim through tv1yearReturnValue are twelve blank finals assigned 2131364344 to
     * 2131364355. tv1 itself is declared with 2131364343.
     */
    public static final int tv1_explore_anim;
    public static final int tv1_funds_anim;
    public static final int tv1_funds_anim2;
    public static final int tv1_search_result_anim2;
    public static final int tv1delivery_brok;
    public static final int tv1minifty_first_leg;
    public static final int tv1minifty_second_leg;
    public static final int tv1nifty_first_leg;
    public static final int tv1nifty_second_leg;
    public static final int tv1trading_first_leg;
    public static final int tv1trading_second_leg;
    public static final int tv1yearReturnValue;
    public static final int tv2 = 2131364356;
    /**
     * tv2_explore_anim through tv2trading_second_leg take 2131364357 to 2131364367 from the static
     * block. tv2 keeps 2131364356 in its declaration, and tv2 has no counterpart to
     * tv1yearReturnValue.
     */
    public static final int tv2_explore_anim;
    public static final int tv2_funds_anim;
    public static final int tv2_funds_anim2;
    public static final int tv2_search_result_anim2;
    public static final int tv2delivery_brok;
    public static final int tv2minifty_first_leg;
    public static final int tv2minifty_second_leg;
    public static final int tv2nifty_first_leg;
    public static final int tv2nifty_second_leg;
    public static final int tv2trading_first_leg;
    public static final int tv2trading_second_leg;
    /**
     * tv3 is assigned 2131364368 in the static block, unlike tv1 (2131364343) and tv2
     * (2131364356), which are declared. tv3delivery_brok to tv3trading_second_leg follow with
     * 2131364369 to 2131364375.
     */
    public static final int tv3;
    public static final int tv3delivery_brok;
    public static final int tv3minifty_first_leg;
    public static final int tv3minifty_second_leg;
    public static final int tv3nifty_first_leg;
    public static final int tv3nifty_second_leg;
    public static final int tv3trading_first_leg;
    public static final int tv3trading_second_leg;
    /**
     * tv52WeekHigh 2131364376 and tv52WeekLow 2131364377 come from the static block, before
     * tvATPLabel 2131364378.
     */
    public static final int tv52WeekHigh;
    public static final int tv52WeekLow;
    public static final int tvATPLabel = 2131364378;
    /**
     * tvATPValue is set to 2131364379 in the static block. The mixed-case tvAtp 2131364403,
     * tvAtpLabel 2131364404 and tvAtpValue 2131364405 are declared further on, so each case
     * variant names its own id.
     */
    public static final int tvATPValue;
    public static final int tvAZ = 2131364380;
    public static final int tvAboutApp = 2131364381;
    /**
     * tvAccountNumber 2131364382 and tvAccountProfile 2131364383 are blank finals, between
     * tvAboutApp 2131364381 and tvAccountSetting 2131364384.
     */
    public static final int tvAccountNumber;
    public static final int tvAccountProfile;
    public static final int tvAccountSetting = 2131364384;
    public static final int tvActionTitle = 2131364385;
    public static final int tvActionValue;
    public static final int tvActiveCalls = 2131364387;
    /**
     * tvAddChangeBank through tvAddFundsPageThreeMsg take 2131364388 to 2131364394 from the static
     * block. They sit between tvActiveCalls 2131364387 and tvAdvanceTradeTitle 2131364395.
     */
    public static final int tvAddChangeBank;
    public static final int tvAddFundPageThree;
    public static final int tvAddFundPageTwo;
    public static final int tvAddFunds;
    public static final int tvAddFundsMsg;
    public static final int tvAddFundsPageMsg;
    public static final int tvAddFundsPageThreeMsg;
    public static final int tvAdvanceTradeTitle = 2131364395;
    public static final int tvAdvisory = 2131364396;
    public static final int tvAdvisoryDetail = 2131364397;
    public static final int tvAlphabeticallyAz = 2131364398;
    public static final int tvAmoOrderNoTitle = 2131364399;
    public static final int tvAppName = 2131364400;
    public static final int tvAppVersion;
    public static final int tvAskAngel = 2131364402;
    public static final int tvAtp = 2131364403;
    public static final int tvAtpLabel = 2131364404;
    public static final int tvAtpValue = 2131364405;
    public static final int tvAvgPriceLabel = 2131364406;
    /**
     * tvAvgTradedPrice, tvBankName, tvBracketOrderTitle and tvBracketOrderValue are assigned
     * 2131364407 to 2131364410. They are bracketed by the declared tvAvgPriceLabel 2131364406 and
     * tvBrokerNameLabel 2131364411.
     */
    public static final int tvAvgTradedPrice;
    public static final int tvBankName;
    public static final int tvBracketOrderTitle;
    public static final int tvBracketOrderValue;
    public static final int tvBrokerNameLabel = 2131364411;
    public static final int tvBrokerNameValue = 2131364412;
    public static final int tvBrokerOrderNoTitle = 2131364413;
    public static final int tvBrokerag = 2131364414;
    public static final int tvBrokerage = 2131364415;
    public static final int tvBrokerageLabel = 2131364416;
    public static final int tvBrokerageTitle = 2131364417;
    public static final int tvBrokerageValue = 2131364418;
    /**
     * tvBuildVersion 2131364419 and tvBuyPrice 2131364420 come from the static block.
     * tvBuyPriceTitle 2131364421 is declared.
     */
    public static final int tvBuildVersion;
    public static final int tvBuyPrice;
    public static final int tvBuyPriceTitle = 2131364421;
    public static final int tvBuyQty = 2131364422;
    /**
     * tvCall through tvChangeValue are twelve consecutive blank finals, set to 2131364423 to
     * 2131364434. They sit between the declared tvBuyQty 2131364422 and tvChartIQ 2131364435.
     */
    public static final int tvCall;
    public static final int tvCancel;
    public static final int tvCancelButton;
    public static final int tvCancelEdit;
    public static final int tvCapitalValueFMPL;
    public static final int tvCarryForward;
    public static final int tvCashDelivery;
    public static final int tvCashTrading;
    public static final int tvChangeInPrice;
    public static final int tvChangeInPrice_long;
    public static final int tvChangeOrderFor;
    public static final int tvChangeValue;
    public static final int tvChartIQ = 2131364435;
    public static final int tvCharts = 2131364436;
    public static final int tvClientId = 2131364437;
    /**
     * tvClientIdValue, tvClose, tvCloseValue, tvCommodityDelivery and tvCommodityTrading get
     * 2131364438 to 2131364442 from the static block. tvClientId 2131364437 above and
     * tvConfirmPinInput 2131364443 below are declared.
     */
    public static final int tvClientIdValue;
    public static final int tvClose;
    public static final int tvCloseValue;
    public static final int tvCommodityDelivery;
    public static final int tvCommodityTrading;
    public static final int tvConfirmPinInput = 2131364443;
    /**
     * tvCoverOrderTitle through tvCreditDate take 2131364444 to 2131364447 from the static block.
     * tvCreateWatchlist 2131364446 is a different constant from tv_createWatchlist 2131364892.
     */
    public static final int tvCoverOrderTitle;
    public static final int tvCoverOrderValue;
    public static final int tvCreateWatchlist;
    public static final int tvCreditDate;
    public static final int tvCrossLabel = 2131364448;
    /**
     * tvCureencyDelivery 2131364449, tvCurencyTrading 2131364450 and tvCurrencyDelivery 2131364451
     * are three distinct constants with distinct spellings, all assigned in the static block.
     */
    public static final int tvCureencyDelivery;
    public static final int tvCurencyTrading;
    public static final int tvCurrencyDelivery;
    public static final int tvCustomPriceTitle = 2131364452;
    public static final int tvCustomPriceValue;
    public static final int tvDateLastUpdated = 2131364454;
    public static final int tvDelivery;
    public static final int tvDiscloseQuantity = 2131364456;
    public static final int tvDiscloseQuantityError;
    public static final int tvDiscloseQuantityTitle = 2131364458;
    public static final int tvDoneButton;
    public static final int tvDot = 2131364460;
    public static final int tvDotBrokerage = 2131364461;
    public static final int tvDotOtherCharges = 2131364462;
    public static final int tvDotPrice = 2131364463;
    public static final int tvDpId = 2131364464;
    public static final int tvDpIdCount;
    public static final int tvDpIdTitle = 2131364466;
    /**
     * tvEditOrder, tvEditOrderType, tvEditPrice1 and tvEditPrice2 take 2131364467 to 2131364470
     * from the static block. etEditPrice1 2131362733 and etEditPrice2 2131362734 are separate
     * constants.
     */
    public static final int tvEditOrder;
    public static final int tvEditOrderType;
    public static final int tvEditPrice1;
    public static final int tvEditPrice2;
    public static final int tvEditStopLossTitle = 2131364471;
    /**
     * tvEditWatchlist 2131364472, tvEdt1Error 2131364473 and tvEdt2Error 2131364474 are blank
     * finals, ahead of the declared tvEmail 2131364475.
     */
    public static final int tvEditWatchlist;
    public static final int tvEdt1Error;
    public static final int tvEdt2Error;
    public static final int tvEmail = 2131364475;
    public static final int tvEmailOtp;
    public static final int tvEmailResendOtp;
    public static final int tvEmptyTitle = 2131364478;
    public static final int tvEmptyWatchlistMsg = 2131364479;
    public static final int tvErrorDesc = 2131364480;
    public static final int tvErrorHeading = 2131364481;
    public static final int tvErrorMsg;
    public static final int tvExample = 2131364483;
    public static final int tvExampleMessagePartFour = 2131364484;
    public static final int tvExampleMessagePartOne = 2131364485;
    public static final int tvExampleMessagePartThree = 2131364486;
    public static final int tvExampleMessagePartTwo = 2131364487;
    public static final int tvExchange = 2131364488;
    public static final int tvExchangeOrderNoTitle = 2131364489;
    public static final int tvExpireOn;
    public static final int tvExpiry = 2131364491;
    public static final int tvExpiryValue;
    public static final int tvFODelivery;
    public static final int tvFOTrading;
    public static final int tvFinanceStatus;
    public static final int tvFingerprint = 2131364496;
    public static final int tvFirstDateValue;
    public static final int tvFirstPosPercentageChange;
    public static final int tvFirstPosPriceChange;
    public static final int tvFirstPosTitle;
    public static final int tvForgetPin;
    public static final int tvFristPosTitle = 2131364502;
    public static final int tvFundAlert = 2131364503;
    public static final int tvFundAlertDetail = 2131364504;
    public static final int tvGainLossLabel;
    public static final int tvGainLossValue = 2131364506;
    public static final int tvHead = 2131364507;
    public static final int tvHeader;
    public static final int tvHeadingType;
    public static final int tvHighBuiltUpCallPutRatio;
    public static final int tvHighValue;
    public static final int tvIntraday;
    public static final int tvIntraday1 = 2131364513;
    public static final int tvInvestTypeGuide = 2131364514;
    public static final int tvInvested;
    public static final int tvInvestedLabel = 2131364516;
    public static final int tvInvestedValue;
    public static final int tvInvestmentTypeTitle;
    public static final int tvKYCStatus;
    public static final int tvKYCStatusMsg;
    /**
     * tvKey0 to tvKey9 get 2131364521 to 2131364530 in the static block, so digit d maps to
     * 2131364521 + d: tvKey7 is 2131364528. Unlike the pin_code_button fields, single-digit
     * suffixes keep the numeric order. The run ends at tvKeyBlank 2131364531, which is declared,
     * and tvKeyDot is a blank final at 2131364532.
     */
    public static final int tvKey0;
    public static final int tvKey1;
    public static final int tvKey2;
    public static final int tvKey3;
    public static final int tvKey4;
    public static final int tvKey5;
    public static final int tvKey6;
    public static final int tvKey7;
    public static final int tvKey8;
    public static final int tvKey9;
    public static final int tvKeyBlank = 2131364531;
    public static final int tvKeyDot;
    public static final int tvKnowMoreStock;
    public static final int tvLTPValue;
    public static final int tvLabel = 2131364535;
    /**
     * tvLcl is assigned 2131364536 in the static block, and its partner tvUcl is also a blank
     * final, at 2131364805. lblLclUcl 2131363428 and fsbLclUcl 2131362829 are separate constants.
     */
    public static final int tvLcl;
    /**
     * tvLeverageCarryForward, tvLeverageDelivery and tvLeverageIntraDay take 2131364537 to
     * 2131364539 from the static block. tvLeverageIntraDay1 keeps 2131364540 here, and
     * tvLeverageMargin returns to the static block with 2131364541.
     */
    public static final int tvLeverageCarryForward;
    public static final int tvLeverageDelivery;
    public static final int tvLeverageIntraDay;
    public static final int tvLeverageIntraDay1 = 2131364540;
    public static final int tvLeverageMargin;
    public static final int tvLimitExceededMsg = 2131364542;
    /**
     * tvLimitMarketPrice, tvLimitMarketPriceError, tvLimitPrice and tvLimitPriceInfo take
     * 2131364543 to 2131364546 from the static block. tvListName follows at 2131364547 in its
     * declaration.
     */
    public static final int tvLimitMarketPrice;
    public static final int tvLimitMarketPriceError;
    public static final int tvLimitPrice;
    public static final int tvLimitPriceInfo;
    public static final int tvListName = 2131364547;
    public static final int tvLotSize;
    public static final int tvLotSizeTitle;
    public static final int tvLotSizetProfitnLoss;
    public static final int tvLowValue;
    public static final int tvLtp = 2131364552;
    public static final int tvLtpValue;
    public static final int tvManageWatchlist;
    public static final int tvMargin;
    public static final int tvMarketGraphVeiwAll;
    public static final int tvMarketMsg;
    public static final int tvMarketReturnTilte = 2131364558;
    public static final int tvMarketReturnValue;
    public static final int tvMarketTrend;
    public static final int tvMarketUpdates = 2131364561;
    public static final int tvMarketUpdatesDetail = 2131364562;
    public static final int tvMarketValueLabel = 2131364563;
    public static final int tvMaxLossFMPL;
    public static final int tvMaxProfitFMPL;
    public static final int tvMessageOne = 2131364566;
    public static final int tvMessageTwo = 2131364567;
    public static final int tvMobile = 2131364568;
    public static final int tvMyAccount = 2131364569;
    public static final int tvMyAccountDesc = 2131364570;
    public static final int tvNetBanking = 2131364571;
    /**
     * tvNewsHeadline, tvNewsStatus and tvNewsTimeAndSource get 2131364572 to 2131364574, and
     * tvNiftyDelivery 2131364575, all in the static block.
     */
    public static final int tvNewsHeadline;
    public static final int tvNewsStatus;
    public static final int tvNewsTimeAndSource;
    public static final int tvNiftyDelivery;
    public static final int tvNiftyPrice = 2131364576;
    public static final int tvNoOfStocks;
    public static final int tvNoOfTradeTitle = 2131364578;
    public static final int tvNoScriptFound;
    public static final int tvOfferRefferal = 2131364580;
    public static final int tvOfferRefferalDetail = 2131364581;
    public static final int tvOkButton;
    public static final int tvOpenIntProfitnLoss;
    public static final int tvOpenInterest;
    public static final int tvOpenInterestChange;
    public static final int tvOpenOrderBuyPrice = 2131364586;
    public static final int tvOpenValue;
    public static final int tvOptionChain;
    public static final int tvOrderDetailTitle = 2131364589;
    /**
     * tvOrderDetailsPriceValue through tvOrderDetailsStockFullName take 2131364590 to 2131364597,
     * and tvOrderPlacedSubTitle takes 2131364598, all from the static block. tvOrderDetailTitle
     * 2131364589 and tvOrderPlacedTitle 2131364599 are declared.
     */
    public static final int tvOrderDetailsPriceValue;
    public static final int tvOrderDetailsReasonTitle;
    public static final int tvOrderDetailsReasonValue;
    public static final int tvOrderDetailsSegment;
    public static final int tvOrderDetailsStatus;
    public static final int tvOrderDetailsStatusTime;
    public static final int tvOrderDetailsStock;
    public static final int tvOrderDetailsStockFullName;
    public static final int tvOrderPlacedSubTitle;
    public static final int tvOrderPlacedTitle = 2131364599;
    public static final int tvOrderType = 2131364600;
    public static final int tvOrderTypeTitle;
    public static final int tvOrderTypeValue;
    public static final int tvOtherChargesLabel = 2131364603;
    public static final int tvOtherChargesValue = 2131364604;
    public static final int tvOverAll = 2131364605;
    public static final int tvOverAllHL = 2131364606;
    public static final int tvOverAllLH = 2131364607;
    public static final int tvOverAllLabel;
    public static final int tvOverAllValueHL = 2131364609;
    public static final int tvOverAllValueLH = 2131364610;
    public static final int tvOverValue = 2131364611;
    public static final int tvPendingOrderDetail = 2131364612;
    public static final int tvPendingOrderName = 2131364613;
    public static final int tvPickerValue;
    public static final int tvPinInputError;
    public static final int tvPrice;
    public static final int tvPriceChangeNifty = 2131364617;
    public static final int tvPriceChangeSensex = 2131364618;
    public static final int tvPriceLabel = 2131364619;
    public static final int tvPriceProfitnLoss;
    public static final int tvPriceRange = 2131364621;
    public static final int tvPriceRangeValue;
    public static final int tvPriceTypeTitle = 2131364623;
    public static final int tvPriceValue = 2131364624;
    public static final int tvPrice_long;
    public static final int tvProductTitle = 2131364626;
    public static final int tvProductValue;
    public static final int tvProfile;
    public static final int tvProfileHead = 2131364629;
    public static final int tvProfilePic;
    public static final int tvPush = 2131364631;
    public static final int tvPut;
    public static final int tvQtyCarryForward;
    public static final int tvQtyDelivery;
    public static final int tvQtyError;
    public static final int tvQtyIntraDay;
    public static final int tvQtyIntraDay1 = 2131364637;
    public static final int tvQtyMargin;
    public static final int tvQtyTitle;
    public static final int tvQtyTitle1 = 2131364640;
    public static final int tvQtyTypeIntraDay;
    public static final int tvQtyTypeMarginCarryforward;
    public static final int tvQualityStatus;
    public static final int tvQuantityLabel = 2131364644;
    public static final int tvQuantityTitle = 2131364645;
    public static final int tvQuantityValue;
    public static final int tvRange = 2131364647;
    public static final int tvRangeDisp;
    public static final int tvRatingFinanceTrade;
    public static final int tvRatingQuality;
    public static final int tvRatingValuation;
    public static final int tvRealisedTitle = 2131364652;
    public static final int tvRegeneratePin;
    public static final int tvRelBalTitle;
    public static final int tvReleasableBalance;
    public static final int tvResendOtp;
    public static final int tvRowDpIdTitle;
    public static final int tvRowDpIdValue;
    public static final int tvRsSymbol = 2131364659;
    public static final int tvRupeeSymbol;
    public static final int tvRusSymbol;
    public static final int tvSLPriceTitle = 2131364662;
    public static final int tvScriptPerChange;
    public static final int tvScriptPerChange1 = 2131364664;
    public static final int tvScriptPerChange2 = 2131364665;
    public static final int tvScriptPrice;
    public static final int tvScriptPrice1 = 2131364667;
    public static final int tvScriptPrice2 = 2131364668;
    /**
     * tvScriptSegment, tvScriptSubTitle and tvScriptTitle are blank finals (2131364669,
     * 2131364675, 2131364681), and each is followed by numbered variants that are declared. For
     * example, tvScriptSegment1 to tvScriptSegment5 hold 2131364670 to 2131364674.
     */
    public static final int tvScriptSegment;
    public static final int tvScriptSegment1 = 2131364670;
    public static final int tvScriptSegment2 = 2131364671;
    public static final int tvScriptSegment3 = 2131364672;
    public static final int tvScriptSegment4 = 2131364673;
    public static final int tvScriptSegment5 = 2131364674;
    public static final int tvScriptSubTitle;
    public static final int tvScriptSubTitle1 = 2131364676;
    public static final int tvScriptSubTitle2 = 2131364677;
    public static final int tvScriptSubTitle3 = 2131364678;
    public static final int tvScriptSubTitle4 = 2131364679;
    public static final int tvScriptSubTitle5 = 2131364680;
    public static final int tvScriptTitle;
    public static final int tvScriptTitle1 = 2131364682;
    public static final int tvScriptTitle2 = 2131364683;
    /**
     * tvSecondDateValue through tvSectorReturnValue get 2131364684 to 2131364688 from the static
     * block. The matching first-position fields run from tvFirstDateValue 2131364497 to
     * tvFirstPosTitle 2131364500, and tvFristPosTitle 2131364502 is a separately spelled constant.
     */
    public static final int tvSecondDateValue;
    public static final int tvSecondPosPercentageChange;
    public static final int tvSecondPosPriceChange;
    public static final int tvSecondPosTitle;
    public static final int tvSectorReturnValue;
    public static final int tvSegment = 2131364689;
    public static final int tvSegmentTitle;
    public static final int tvSegmentTitle2 = 2131364691;
    public static final int tvSegmentTitle3 = 2131364692;
    public static final int tvSegmentTitle4 = 2131364693;
    public static final int tvSegmentTitle5 = 2131364694;
    public static final int tvSegmentType;
    public static final int tvSegmentTypeTitle = 2131364696;
    public static final int tvSegmentValue;
    public static final int tvSegments = 2131364698;
    public static final int tvSelectAll = 2131364699;
    public static final int tvSelectInvestmentTitle = 2131364700;
    public static final int tvSelectedExpiryDate;
    public static final int tvSelectedTheme;
    public static final int tvSellPrice;
    public static final int tvSellPriceTitle = 2131364704;
    public static final int tvSellQty = 2131364705;
    public static final int tvSensexPrice = 2131364706;
    public static final int tvShareHoldingFirstDate;
    public static final int tvShareHoldingSecondDate;
    public static final int tvShareHoldingTitle = 2131364709;
    public static final int tvShareLabel = 2131364710;
    public static final int tvSharesLot;
    public static final int tvSharesLot1 = 2131364712;
    public static final int tvSortByLabel = 2131364713;
    public static final int tvSortInfo = 2131364714;
    /**
     * tvSpotPrice, tvSpotPriceChange and tvSpotPricePctChange are assigned 2131364715 to
     * 2131364717, and tvStockCode is assigned 2131364718, all in the static block. tvStockCode2 is
     * declared at 2131364719.
     */
    public static final int tvSpotPrice;
    public static final int tvSpotPriceChange;
    public static final int tvSpotPricePctChange;
    public static final int tvStockCode;
    public static final int tvStockCode2 = 2131364719;
    public static final int tvStockCode3 = 2131364720;
    public static final int tvStockCode4 = 2131364721;
    public static final int tvStockCode5 = 2131364722;
    /**
     * tvStockCount through tvStockPrice take 2131364723 to 2131364728 from the static block.
     * tvStockPriceChange keeps 2131364729 here, and tvStockPricePerChange is a blank final at
     * 2131364730.
     */
    public static final int tvStockCount;
    public static final int tvStockDelivery;
    public static final int tvStockDetails;
    public static final int tvStockMarketName;
    public static final int tvStockName;
    public static final int tvStockPrice;
    public static final int tvStockPriceChange = 2131364729;
    public static final int tvStockPricePerChange;
    public static final int tvStopLossDiff;
    public static final int tvStopLossOrder;
    public static final int tvStopLossPriceTitle = 2131364733;
    public static final int tvStopLossTag;
    public static final int tvStopLossTitle;
    public static final int tvStrikePriceFnO;
    public static final int tvStrikePriceFnO2 = 2131364737;
    public static final int tvStrikePriceFnO3 = 2131364738;
    public static final int tvStrikePriceFnO4 = 2131364739;
    public static final int tvStrikePriceFnO5 = 2131364740;
    public static final int tvStrikePriceHead;
    public static final int tvSubTitle = 2131364742;
    public static final int tvSymbolDesc_long;
    public static final int tvSymbolDescription;
    public static final int tvSymbolName;
    public static final int tvSymbolName_long;
    public static final int tvTapToSelectPriceTitle = 2131364747;
    public static final int tvTargetPrice = 2131364748;
    public static final int tvTargetPriceDiff;
    public static final int tvTargetPriceTitle = 2131364750;
    public static final int tvTechnicalTrend;
    public static final int tvTenderEndDate = 2131364752;
    public static final int tvTenderEndDateValue;
    public static final int tvTenderStartDate = 2131364754;
    public static final int tvTenderStartDateValue;
    public static final int tvTextCount = 2131364756;
    public static final int tvTextCurrentCount;
    public static final int tvTextTotalCount = 2131364758;
    public static final int tvThemeChooser = 2131364759;
    public static final int tvTitle;
    public static final int tvTitleDialog;
    public static final int tvTitleOne = 2131364762;
    public static final int tvTitleTwo = 2131364763;
    public static final int tvToday = 2131364764;
    public static final int tvTodayHL = 2131364765;
    public static final int tvTodayLH = 2131364766;
    /**
     * tvTodayRealizedGL 2131364767 and tvTodayRealizedGLLabel 2131364768 come from the static
     * block, between tvTodayLH 2131364766 and tvTodayValue 2131364769.
     */
    public static final int tvTodayRealizedGL;
    public static final int tvTodayRealizedGLLabel;
    public static final int tvTodayValue = 2131364769;
    public static final int tvTodayValueHL = 2131364770;
    public static final int tvTodayValueLH = 2131364771;
    /**
     * tvTodaysAndATPLabel through tvTotalOrderValueTitle are eleven consecutive blank finals, set
     * to 2131364772 to 2131364782. tvTotalQty resumes declaration values at 2131364783.
     */
    public static final int tvTodaysAndATPLabel;
    public static final int tvTodaysAndATPValue;
    public static final int tvTodaysGainLoss;
    public static final int tvTodaysLabel;
    public static final int tvTodaysPercentage;
    public static final int tvTodaysValue;
    public static final int tvTotal;
    public static final int tvTotalBalTitle;
    public static final int tvTotalBalance;
    public static final int tvTotalOrderValueAmount;
    public static final int tvTotalOrderValueTitle;
    public static final int tvTotalQty = 2131364783;
    public static final int tvTotalQtyBuy;
    public static final int tvTotalQtySell;
    public static final int tvTradeHistoryLabel = 2131364786;
    public static final int tvTradingView = 2131364787;
    public static final int tvTrailingSLJumpPriceTitle = 2131364788;
    public static final int tvTrend;
    public static final int tvTriggerLimitPriceRangeTitle = 2131364790;
    public static final int tvTriggerLimitPriceRangeValue;
    public static final int tvTriggerLimitTitle = 2131364792;
    public static final int tvTriggerLimitValue;
    public static final int tvTriggerPrice = 2131364794;
    public static final int tvTriggerPriceError;

    // View identifier constants.
    public static final int tvTriggerPriceTitle;
    /**
     * tvTriggerPriceTitle just above, this field and tvTypeFnO get 2131364796, 2131364797 and
     * 2131364798 from the static block. tvTypeFnO2 then continues in its declaration at
     * 2131364799.
     */
    public static final int tvTriggerPriceValue;
    public static final int tvTypeFnO;
    /**
     * Each initialized field holds the number that res/values/public.xml pins for the id of the
     * same name, so renaming or removing that id in a layout must be matched here.
     */
    public static final int tvTypeFnO2 = 2131364799;
    public static final int tvTypeFnO3 = 2131364800;
    public static final int tvTypeFnO4 = 2131364801;
    public static final int tvTypeFnO5 = 2131364802;
    /**
     * tvUPI, tvUPIName, tvUcl, tvUndo, tvUnitTitle, tvUnsetBalTitle and tvUnsettledBalance are set
     * to 2131364803 to 2131364809 in the static block. They sit between tvTypeFnO5 2131364802 and
     * tvUpdateOredre 2131364810.
     */
    public static final int tvUPI;
    public static final int tvUPIName;
    public static final int tvUcl;
    public static final int tvUndo;
    public static final int tvUnitTitle;
    public static final int tvUnsetBalTitle;
    public static final int tvUnsettledBalance;
    public static final int tvUpdateOredre = 2131364810;
    public static final int tvUpdateOredreDetail = 2131364811;
    /**
     * tvUseFingerPrint, tvUserName, tvUserProfileName and tvUserProfilePic take 2131364812 to
     * 2131364815 from the static block, before tvValidityOfOrder 2131364816.
     */
    public static final int tvUseFingerPrint;
    public static final int tvUserName;
    public static final int tvUserProfileName;
    public static final int tvUserProfilePic;
    public static final int tvValidityOfOrder = 2131364816;
    public static final int tvValidityTitle = 2131364817;
    public static final int tvValidityValue;
    public static final int tvValuationStatus;
    public static final int tvValue = 2131364820;
    public static final int tvViewAll;
    public static final int tvViewBreakDown = 2131364822;
    public static final int tvVolume;
    public static final int tvWatchListActivities = 2131364824;
    public static final int tvWatchListActivitiesDetail = 2131364825;
    public static final int tvWatchListName;
    public static final int tvWatchingAdvisory = 2131364827;
    public static final int tvWebsiteLink = 2131364828;
    public static final int tvWhoops = 2131364829;
    public static final int tvWithdrawAmount;
    public static final int tvWithdrawalInitiatedPlacedSubTitle;
    public static final int tvWithdrawalInitiatedPlacedTitle = 2131364832;
    public static final int tvZA = 2131364833;
    public static final int tv_Nsdl_Logo = 2131364834;
    public static final int tv_Nsdltext = 2131364835;
    /**
     * tv_YearReturn (2131364836, static block) comes before tv_aadhaarlink 2131364837 because its
     * capital Y sorts ahead of lowercase letters. tv1yearReturnValue 2131364355 is a separate
     * constant.
     */
    public static final int tv_YearReturn;
    public static final int tv_aadhaarlink = 2131364837;
    public static final int tv_about_us = 2131364838;
    public static final int tv_about_us_detail = 2131364839;
    public static final int tv_above_twentyfive = 2131364840;
    public static final int tv_acc_activation_date = 2131364841;
    public static final int tv_activate = 2131364842;
    public static final int tv_activate_manual = 2131364843;
    public static final int tv_active_user_count;
    public static final int tv_almost_done = 2131364845;
    public static final int tv_amnt_error_msg;
    public static final int tv_amt_title = 2131364847;
    public static final int tv_amt_value;
    public static final int tv_angel = 2131364849;
    public static final int tv_annual_income = 2131364850;
    /**
     * The six tv_autoSquareoff fields run from 2131364851 to 2131364856, all set in the static
     * block. Their order follows the character after tv_autoSquareoff_: V, then the second
     * underscore of the double-underscore names, then m. That is why
     * tv_autoSquareoff__margin_carryforward_Value (2131364853) precedes
     * tv_autoSquareoff_margin_carryforward (2131364855).
     */
    public static final int tv_autoSquareoff;
    public static final int tv_autoSquareoff_Value;
    public static final int tv_autoSquareoff__margin_carryforward_Value;
    public static final int tv_autoSquareoff__margin_delivery_Value;
    public static final int tv_autoSquareoff_margin_carryforward;
    public static final int tv_autoSquareoff_margin_delivery;
    public static final int tv_back_info = 2131364857;
    public static final int tv_bank = 2131364858;
    public static final int tv_bank3Name = 2131364859;
    public static final int tv_bank_details = 2131364860;
    public static final int tv_bank_name = 2131364861;
    public static final int tv_bank_title = 2131364862;
    public static final int tv_below_one = 2131364863;
    /**
     * tv_bo_order_status, tv_bo_order_type and tv_bo_segment get 2131364864 to 2131364866 from the
     * static block. Their tv_co_ counterparts take 2131364884 to 2131364886 the same way.
     */
    public static final int tv_bo_order_status;
    public static final int tv_bo_order_type;
    public static final int tv_bo_segment;
    public static final int tv_both = 2131364867;
    public static final int tv_branch = 2131364868;
    public static final int tv_branch_name = 2131364869;
    public static final int tv_bse = 2131364870;
    public static final int tv_bullet_content = 2131364871;
    public static final int tv_bullet_no = 2131364872;
    public static final int tv_bullet_one = 2131364873;
    public static final int tv_bullet_two = 2131364874;
    public static final int tv_business = 2131364875;
    public static final int tv_call = 2131364876;
    public static final int tv_call_performance = 2131364877;
    public static final int tv_check_status = 2131364878;
    public static final int tv_choose_bank = 2131364879;
    public static final int tv_choose_watchlist = 2131364880;
    public static final int tv_city = 2131364881;
    public static final int tv_clear_all;
    public static final int tv_close;
    public static final int tv_co_order_status;
    public static final int tv_co_order_type;
    public static final int tv_co_segment;
    public static final int tv_code = 2131364887;
    public static final int tv_code_branch = 2131364888;
    public static final int tv_congrats = 2131364889;
    public static final int tv_continue_with = 2131364890;
    public static final int tv_cover_order_range;
    public static final int tv_createWatchlist;
    public static final int tv_create_acc = 2131364893;
    public static final int tv_data_info4 = 2131364894;
    public static final int tv_delivery_shares;
    public static final int tv_derivatives = 2131364896;
    public static final int tv_desc = 2131364897;
    public static final int tv_description = 2131364898;
    public static final int tv_dismiss;
    public static final int tv_doc_received_conf = 2131364900;
    public static final int tv_doc_received_date = 2131364901;
    public static final int tv_doc_verified_date = 2131364902;
    public static final int tv_docname = 2131364903;
    public static final int tv_docnames = 2131364904;
    public static final int tv_doctype = 2131364905;
    public static final int tv_edis_amx_failuare_header;
    public static final int tv_edis_amx_failuare_title;
    public static final int tv_edis_sub_title;
    public static final int tv_edis_title;
    public static final int tv_eligible_margin_title = 2131364910;
    public static final int tv_eligible_margin_value = 2131364911;
    public static final int tv_email = 2131364912;
    public static final int tv_email_detail;
    public static final int tv_enterOtp = 2131364914;
    public static final int tv_enter_amount;
    public static final int tv_entry_price = 2131364916;
    public static final int tv_exchange_value;
    public static final int tv_expected = 2131364918;
    public static final int tv_expected_value = 2131364919;
    public static final int tv_expireOn = 2131364920;
    public static final int tv_expiry = 2131364921;
    public static final int tv_expiry_date;
    public static final int tv_explore = 2131364923;
    public static final int tv_explore_anim_new;
    public static final int tv_explore_yourself = 2131364925;
    public static final int tv_filter = 2131364926;
    public static final int tv_financial_net_income = 2131364927;
    public static final int tv_financial_revenue = 2131364928;
    public static final int tv_financial_title = 2131364929;
    public static final int tv_first_data_info1 = 2131364930;
    public static final int tv_first_data_info2 = 2131364931;
    public static final int tv_first_data_info3 = 2131364932;
    public static final int tv_fmc = 2131364933;
    public static final int tv_fourth_data_info1 = 2131364934;
    public static final int tv_fourth_data_info2 = 2131364935;
    public static final int tv_fourth_data_info3 = 2131364936;
    public static final int tv_fraud_prevention = 2131364937;
    public static final int tv_fundamental = 2131364938;
    public static final int tv_fundamental_ratio = 2131364939;
    public static final int tv_gender = 2131364940;
    public static final int tv_google = 2131364941;
    public static final int tv_gov = 2131364942;
    public static final int tv_header = 2131364943;
    public static final int tv_hint = 2131364944;
    public static final int tv_ifsc_code = 2131364945;
    public static final int tv_info;
    public static final int tv_invaild_amnt;
    public static final int tv_invalid_pin;
    public static final int tv_investment_type = 2131364949;
    public static final int tv_item = 2131364950;
    public static final int tv_join_community = 2131364951;
    public static final int tv_knowmore;
    public static final int tv_lText;
    public static final int tv_lan = 2131364954;
    public static final int tv_lan_detail = 2131364955;
    public static final int tv_left_title = 2131364956;
    public static final int tv_left_value = 2131364957;
    public static final int tv_link_account = 2131364958;
    public static final int tv_link_account_details = 2131364959;
    public static final int tv_loc = 2131364960;
    public static final int tv_loc_detail;
    public static final int tv_login_header;
    public static final int tv_login_message = 2131364963;
    public static final int tv_logout = 2131364964;
    public static final int tv_ltp = 2131364965;
    public static final int tv_margin_pledge_title = 2131364966;
    public static final int tv_margin_pledge_transactions = 2131364967;
    public static final int tv_marital_status = 2131364968;
    public static final int tv_max_loss = 2131364969;
    public static final int tv_max_loss_value = 2131364970;
    public static final int tv_max_profit = 2131364971;
    public static final int tv_max_profit_value = 2131364972;
    public static final int tv_mcx = 2131364973;
    public static final int tv_member_disclaimers = 2131364974;
    public static final int tv_message = 2131364975;
    public static final int tv_mobile_num_detail;
    public static final int tv_mobile_num_title = 2131364977;
    public static final int tv_msg = 2131364978;
    public static final int tv_mtf_pledge_desc = 2131364979;
    public static final int tv_mtf_pledge_title = 2131364980;
    public static final int tv_name = 2131364981;
    public static final int tv_name_msg = 2131364982;
    public static final int tv_need_help = 2131364983;
    public static final int tv_negative_calls = 2131364984;
    public static final int tv_negative_label = 2131364985;
    public static final int tv_no = 2131364986;
    public static final int tv_nsdl = 2131364987;
    public static final int tv_nsdx = 2131364988;
    public static final int tv_nse = 2131364989;
    public static final int tv_number = 2131364990;
    public static final int tv_objection = 2131364991;
    public static final int tv_occupation = 2131364992;
    public static final int tv_one_to_ten = 2131364993;
    public static final int tv_open_accnt = 2131364994;
    public static final int tv_open_account = 2131364995;
    /**
     * Of the seventeen tv_open_order_adapter_ fields from _cancel 2131364996 to _total_quantity
     * 2131365012, only _first_title keeps its value (2131364999) in its declaration. The
     * tv_open_order_..._sl fields that follow alternate: 2131365015 and 2131365018 are declared,
     * while the other four are assigned in the static block.
     */
    public static final int tv_open_order_adapter_cancel;
    public static final int tv_open_order_adapter_edit;
    public static final int tv_open_order_adapter_first_action_btn;
    public static final int tv_open_order_adapter_first_title = 2131364999;
    public static final int tv_open_order_adapter_first_value;
    public static final int tv_open_order_adapter_ltp_change;
    public static final int tv_open_order_adapter_ltp_price;
    public static final int tv_open_order_adapter_order_type;
    public static final int tv_open_order_adapter_quantity;
    public static final int tv_open_order_adapter_second_action_btn;
    public static final int tv_open_order_adapter_second_title;
    public static final int tv_open_order_adapter_second_value;
    public static final int tv_open_order_adapter_stock_description;
    public static final int tv_open_order_adapter_stock_name;
    public static final int tv_open_order_adapter_third_title;
    public static final int tv_open_order_adapter_third_value;
    public static final int tv_open_order_adapter_total_quantity;
    public static final int tv_open_order_buy_sell_price_sl;
    public static final int tv_open_order_buy_sell_price_title_sl;
    public static final int tv_open_order_buy_trigger_price_sl = 2131365015;
    public static final int tv_open_order_buy_trigger_price_value_sl;
    public static final int tv_open_order_price_type_sl;
    public static final int tv_open_order_price_type_title_sl = 2131365018;
    public static final int tv_order_details_title = 2131365019;
    /**
     * The eight tv_order_history_adapter_ fields and tv_order_type are consecutive blank finals,
     * assigned 2131365020 to 2131365028. tv_otherNotification then continues in its declaration at
     * 2131365029.
     */
    public static final int tv_order_history_adapter_filled_qty;
    public static final int tv_order_history_adapter_order;
    public static final int tv_order_history_adapter_order_action;
    public static final int tv_order_history_adapter_order_stock_description;
    public static final int tv_order_history_adapter_order_type;
    public static final int tv_order_history_adapter_status;
    public static final int tv_order_history_adapter_stock_name;
    public static final int tv_order_history_adapter_total_qty;
    public static final int tv_order_type;
    public static final int tv_otherNotification = 2131365029;
    public static final int tv_others = 2131365030;
    public static final int tv_pager = 2131365031;
    public static final int tv_pan = 2131365032;
    public static final int tv_pan_detail;
    public static final int tv_pan_details = 2131365034;
    public static final int tv_pan_details_info = 2131365035;
    public static final int tv_pending = 2131365036;
    public static final int tv_percent_gain_loss = 2131365037;
    public static final int tv_personal_detail = 2131365038;
    public static final int tv_point_four = 2131365039;
    public static final int tv_point_one = 2131365040;
    public static final int tv_point_three = 2131365041;
    public static final int tv_point_two = 2131365042;
    public static final int tv_position_portfolio_advance_trade_square_off;
    public static final int tv_positive_calls = 2131365044;
    public static final int tv_positive_label = 2131365045;
    public static final int tv_price_summ = 2131365046;
    public static final int tv_price_summ_desc;
    public static final int tv_price_summ_title;
    public static final int tv_private = 2131365049;
    public static final int tv_progress_msg = 2131365050;
    public static final int tv_progress_msg_title = 2131365051;
    public static final int tv_put = 2131365052;
    public static final int tv_qty = 2131365053;
    public static final int tv_qty_title = 2131365054;
    public static final int tv_qty_value = 2131365055;
    public static final int tv_question = 2131365056;
    public static final int tv_quicksearch;
    public static final int tv_recent_search = 2131365058;
    public static final int tv_recommended = 2131365059;
    public static final int tv_recommended_manual = 2131365060;
    public static final int tv_refer_detail = 2131365061;
    public static final int tv_refer_earn = 2131365062;
    public static final int tv_refer_title = 2131365063;
    public static final int tv_referral = 2131365064;
    public static final int tv_register = 2131365065;
    public static final int tv_resend = 2131365066;
    public static final int tv_right_title = 2131365067;
    public static final int tv_right_value = 2131365068;
    public static final int tv_rs = 2131365069;
    public static final int tv_rs_symbol = 2131365070;
    public static final int tv_rs_target = 2131365071;
    public static final int tv_rupee_symbol = 2131365072;
    public static final int tv_sText;
    public static final int tv_scores = 2131365074;
    public static final int tv_scrip_desc = 2131365075;
    public static final int tv_scrip_name = 2131365076;
    public static final int tv_sebi = 2131365077;
    public static final int tv_second_data_info1 = 2131365078;
    public static final int tv_second_data_info2 = 2131365079;
    public static final int tv_second_data_info3 = 2131365080;
    public static final int tv_security_info;
    public static final int tv_security_setting = 2131365082;
    public static final int tv_segment1Name = 2131365083;
    public static final int tv_segment1Values = 2131365084;
    public static final int tv_segment2Name = 2131365085;
    public static final int tv_segment2Values = 2131365086;
    public static final int tv_segment_status;
    public static final int tv_segment_status2;
    public static final int tv_segment_subs = 2131365089;
    public static final int tv_segments = 2131365090;
    public static final int tv_selected_time = 2131365091;
    public static final int tv_settings = 2131365092;
    public static final int tv_settings_detail = 2131365093;
    public static final int tv_share = 2131365094;
    public static final int tv_shield = 2131365095;
    public static final int tv_short_term = 2131365096;
    public static final int tv_sign_up;
    public static final int tv_site = 2131365098;
    public static final int tv_skip;
    public static final int tv_sp = 2131365100;
    public static final int tv_sp_tap = 2131365101;
    public static final int tv_step = 2131365102;
    public static final int tv_steps;
    public static final int tv_steps_total = 2131365104;
    public static final int tv_steps_value = 2131365105;
    public static final int tv_stock_name;
    public static final int tv_sub_title = 2131365107;
    public static final int tv_sub_title_content;
    public static final int tv_submitdoc = 2131365109;
    public static final int tv_subtitle = 2131365110;
    public static final int tv_switch_acnt;
    public static final int tv_tag_one = 2131365112;
    public static final int tv_tag_stop_loss;
    public static final int tv_tag_two = 2131365114;
    public static final int tv_target_price = 2131365115;
    public static final int tv_target_rs_symbol = 2131365116;
    public static final int tv_ten_to_twentyfive = 2131365117;
    public static final int tv_tenure = 2131365118;
    public static final int tv_tenure_years = 2131365119;
    public static final int tv_term_condition = 2131365120;
    public static final int tv_terms_details = 2131365121;
    public static final int tv_third_data_info1 = 2131365122;
    public static final int tv_third_data_info2 = 2131365123;
    public static final int tv_third_data_info3 = 2131365124;
    public static final int tv_time = 2131365125;
    public static final int tv_time_12_3_pm = 2131365126;
    public static final int tv_time_12_3_tom = 2131365127;
    public static final int tv_time_3_7_today = 2131365128;
    public static final int tv_time_3_7_tom = 2131365129;
    public static final int tv_time_7_9_today = 2131365130;
    public static final int tv_time_7_9_tom = 2131365131;
    public static final int tv_time_8_12_tom = 2131365132;
    public static final int tv_time_slot = 2131365133;
    public static final int tv_timer = 2131365134;
    public static final int tv_timer_label = 2131365135;
    public static final int tv_title;
    public static final int tv_title_content;
    public static final int tv_title_order_detail = 2131365138;
    public static final int tv_today = 2131365139;
    public static final int tv_tom = 2131365140;
    public static final int tv_toogle_screen = 2131365141;
    public static final int tv_tooltip;
    public static final int tv_total_count = 2131365143;
    public static final int tv_tradesymbolname;
    public static final int tv_transaction_details_desc = 2131365145;
    public static final int tv_transaction_details_title = 2131365146;
    /**
     * tv_tt_close, tv_tt_current_tip, tv_tt_header, tv_tt_msg and tv_tt_total_tip get 2131365147
     * to 2131365151 from the static block. btn_tt_next 2131362210 and cb_tt_do_not_show_again
     * 2131362268 are also blank finals.
     */
    public static final int tv_tt_close;
    public static final int tv_tt_current_tip;
    public static final int tv_tt_header;
    public static final int tv_tt_msg;
    public static final int tv_tt_total_tip;
    public static final int tv_unlockpin = 2131365152;
    public static final int tv_usage_app = 2131365153;
    public static final int tv_user_mob_num;
    public static final int tv_user_name;
    public static final int tv_user_pref = 2131365156;
    public static final int tv_value = 2131365157;
    public static final int tv_verify_value = 2131365158;
    public static final int tv_verifying = 2131365159;
    public static final int tv_view_all;
    public static final int tv_view_all_price_summ;
    public static final int tv_view_details = 2131365162;
    public static final int tv_view_profile;
    public static final int tv_watchlist1 = 2131365164;
    public static final int tv_watchlist_error;
    public static final int tv_we_will_call = 2131365166;
    public static final int tv_website = 2131365167;
    public static final int tv_website_detail = 2131365168;
    public static final int tv_whats_app = 2131365169;
    public static final int tv_yes = 2131365170;
    public static final int tvangelAssis = 2131365171;
    public static final int tvchangePin = 2131365172;
    public static final int tvdummyWatchList1 = 2131365173;
    public static final int tvdummyWatchList2 = 2131365174;
    public static final int tvdummyWatchListScreenTitle = 2131365175;
    public static final int tvinvestor_grievances = 2131365176;
    public static final int tvlessthan;
    public static final int tvmorethan;
    public static final int tvorder_exchange = 2131365179;
    public static final int tvotp;
    public static final int tvprivacy_policy = 2131365181;
    /**
     * tvr1c1 2131365182 and tvr1c2 2131365183 are blank finals, tvr1c2r2 2131365184 is declared,
     * and the pattern repeats through tvr3c2 2131365189. txtr1c2, txtr2c1 and txtr2c2 further down
     * (2131365511 to 2131365513) are separate constants.
     */
    public static final int tvr1c1;
    public static final int tvr1c2;
    public static final int tvr1c2r2 = 2131365184;
    public static final int tvr2c1;
    public static final int tvr2c2;
    public static final int tvr2c2r2 = 2131365187;
    public static final int tvr3c1;
    public static final int tvr3c2;
    public static final int tvsoundDetail = 2131365190;
    public static final int tvsoundName = 2131365191;
    public static final int tx_whatisupi = 2131365192;
    /**
     * txtAccNum gets 2131365193 from the static block, just before the declared txtAddBankAccount
     * 2131365194.
     */
    public static final int txtAccNum;
    public static final int txtAddBankAccount = 2131365194;
    public static final int txtAddBankAccountHeader = 2131365195;
    public static final int txtAddBankAccountIfscError;
    public static final int txtAddBankAccountNumberError;
    public static final int txtAddBankAccountSearchIfsc;
    public static final int txtAddBankSuccessClose;
    public static final int txtAddWatchList;
    public static final int txtAdvanceDetails = 2131365201;
    public static final int txtAmount;
    public static final int txtAttractiveG;
    public static final int txtAvailableMargin;
    public static final int txtAveragePrice;
    public static final int txtBSEINvestersLink;
    public static final int txtBankName;
    public static final int txtBody;
    public static final int txtBottomSheetTodaysPrice;
    public static final int txtBottomSheetTodaysRealisedGain;
    public static final int txtBottomSheetTodaysUnrealisedGain;
    public static final int txtClose;
    public static final int txtCloseButton;
    public static final int txtClosedPosQtyUnit;
    public static final int txtClosedPositionAdapterProfitLoss;
    public static final int txtClosedPositionAdapterQuantity;
    public static final int txtClosedPositionAdapterStock;
    public static final int txtClosedPositionAdapterStockName;
    public static final int txtClosedPositionGainLossTitle;
    public static final int txtClosedPositionTodaysGainLoss;
    public static final int txtCompany;
    public static final int txtCompanyName;
    public static final int txtContTraded;
    public static final int txtConversionCarryForward = 2131365224;
    public static final int txtConversionDelivery = 2131365225;
    public static final int txtConversionHeader = 2131365226;
    public static final int txtConversionIntraDay = 2131365227;
    public static final int txtConversionMargin = 2131365228;
    /**
     * txtDate and the seven txtDelivery fields up to txtDeliveryTitle are assigned 2131365229 to
     * 2131365236. txtDeliveryUnitsTitle is declared at 2131365237, and txtDeliveryUnitsValue is a
     * blank final at 2131365238. The txtIntraday and txtMarginCarryforward groups below repeat the
     * same suffixes with their own numbers.
     */
    public static final int txtDate;
    public static final int txtDeliveryAvailableLimitTitle;
    public static final int txtDeliveryAvailableLimitValue;
    public static final int txtDeliveryLeverageTitle;

    public static final int txtDeliveryLeverageValue;
    public static final int txtDeliveryQuantityTitle;
    public static final int txtDeliveryQuantityValue;
    public static final int txtDeliveryTitle;
    public static final int txtDeliveryUnitsTitle = 2131365237;
    public static final int txtDeliveryUnitsValue;
    public static final int txtDownCnt;
    public static final int txtDownVm;
    public static final int txtEarnings;
    public static final int txtEquityBrokerage;
    public static final int txtError = 2131365243;
    public static final int txtExchangeTitle = 2131365244;
    public static final int txtExchangeValue;
    public static final int txtExpensiveY;
    public static final int txtExpiryOrPrice = 2131365247;
    public static final int txtExplore = 2131365248;
    public static final int txtFaceValue;
    public static final int txtFaceValueTitle = 2131365250;
    public static final int txtFraudPreventionDetails = 2131365251;
    public static final int txtFreezeTitle = 2131365252;
    public static final int txtFreezeValue;
    public static final int txtFresh;
    public static final int txtFroudPreventionLink;
    public static final int txtFundErrorClose;
    public static final int txtFundErrorHeader;
    public static final int txtFundErrorMessage;
    public static final int txtFunds;
    /**
     * txtHoldingAdapterGainLossPercentValue through txtHoldingDetailsTotalMarketValue are eighteen
     * consecutive blank finals, set to 2131365260 to 2131365277. txtInstrumentypeTitle resumes
     * declaration values at 2131365278.
     */
    public static final int txtHoldingAdapterGainLossPercentValue;
    public static final int txtHoldingAdapterGainLossValue;
    public static final int txtHoldingAdapterLTPValue;
    public static final int txtHoldingAdapterMarketValue;
    public static final int txtHoldingAdapterPriceChangeValue;
    public static final int txtHoldingAdapterQuantityValue;
    public static final int txtHoldingAdapterStockName;
    public static final int txtHoldingDetailsAdapterActionValue;
    public static final int txtHoldingDetailsAdapterAveragePriceValue;
    public static final int txtHoldingDetailsAdapterQuantityValue;
    public static final int txtHoldingDetailsAdapterTradeDateValue;
    public static final int txtHoldingDetailsAveragePriceValue;
    public static final int txtHoldingDetailsPercentageValue;
    public static final int txtHoldingDetailsQuantityValue;
    public static final int txtHoldingDetailsSegment;
    public static final int txtHoldingDetailsStockHeader;
    public static final int txtHoldingDetailsTotalGainValue;
    public static final int txtHoldingDetailsTotalMarketValue;
    public static final int txtInstrumentypeTitle = 2131365278;
    public static final int txtInstrumentypeValue;
    /**
     * txtIntradayAvailableLimitTitle through txtIntradayTitle take 2131365280 to 2131365286 from
     * the static block. These are the same seven suffixes as the txtDelivery group at 2131365230
     * to 2131365236.
     */
    public static final int txtIntradayAvailableLimitTitle;
    public static final int txtIntradayAvailableLimitValue;
    public static final int txtIntradayLeverageTitle;
    public static final int txtIntradayLeverageValue;
    public static final int txtIntradayQuantityTitle;
    public static final int txtIntradayQuantityValue;
    public static final int txtIntradayTitle;
    public static final int txtItem = 2131365287;
    public static final int txtLTPChangeValue;
    public static final int txtLoginErrorMobile;
    public static final int txtLotSizeTitle = 2131365290;
    public static final int txtLotSizeValue;
    /**
     * txtMarginCarryforwardAvailableLimitTitle through txtMarginCarryforwardTitle are assigned
     * 2131365292 to 2131365298, the third group with the same seven suffixes.
     */
    public static final int txtMarginCarryforwardAvailableLimitTitle;
    public static final int txtMarginCarryforwardAvailableLimitValue;
    public static final int txtMarginCarryforwardLeverageTitle;
    public static final int txtMarginCarryforwardLeverageValue;
    public static final int txtMarginCarryforwardQuantityTitle;
    public static final int txtMarginCarryforwardQuantityValue;
    public static final int txtMarginCarryforwardTitle;
    public static final int txtMaturityDateTitle = 2131365299;
    public static final int txtMaturityDateValue;
    public static final int txtMaxOrderSizeTitle = 2131365301;
    public static final int txtMaxOrderSizeValue;
    public static final int txtMemberDiscLink;
    public static final int txtMemberShipDetails = 2131365304;
    public static final int txtMeterExpensive;
    public static final int txtMeterStatus;
    public static final int txtMinLotSize = 2131365307;
    public static final int txtMinLotSizeValue;
    public static final int txtNoData = 2131365309;
    public static final int txtNoHolding = 2131365310;
    public static final int txtNoOpenOrder = 2131365311;
    public static final int txtNoPositions = 2131365312;
    public static final int txtNoScript = 2131365313;
    public static final int txtNote;
    public static final int txtOTPMobileNumber;
    public static final int txtOiPercentageTitle = 2131365316;
    public static final int txtOiPercentageTitlevalue;
    public static final int txtOiTitle;
    public static final int txtOiValue;
    public static final int txtOpenOrderGotIt = 2131365320;
    public static final int txtOptionType = 2131365321;
    public static final int txtOrderDetailsDialogAMONo = 2131365322;
    public static final int txtOrderDetailsDialogExchangeNo = 2131365323;
    public static final int txtOrderDetailsDialogNoTrade = 2131365324;
    public static final int txtOrderDetailsDialogOrderNo = 2131365325;
    public static final int txtOtherLink;
    public static final int txtOtpVerifyError;
    public static final int txtOverallValueHolding;
    public static final int txtPasswordError;
    public static final int txtPlan;
    /**
     * txtPositionAdapterBuyMore through txtPositionAdapterStopLoss are thirteen consecutive blank
     * finals, set to 2131365331 to 2131365343. txtPositionAdapterTargetPrice 2131365344 and
     * txtPositionAdapterTriggerPrice 2131365345 keep their values in their declarations.
     */
    public static final int txtPositionAdapterBuyMore;
    public static final int txtPositionAdapterExchange;
    public static final int txtPositionAdapterGainloss;
    public static final int txtPositionAdapterInvestmentType;
    public static final int txtPositionAdapterLTP;
    public static final int txtPositionAdapterLTPDifference;
    public static final int txtPositionAdapterMarketValue;
    public static final int txtPositionAdapterNetAvgPrice;
    public static final int txtPositionAdapterQuantity;
    public static final int txtPositionAdapterQuantityText;
    public static final int txtPositionAdapterSquareOff;
    public static final int txtPositionAdapterStockName;
    public static final int txtPositionAdapterStopLoss;
    public static final int txtPositionAdapterTargetPrice = 2131365344;
    public static final int txtPositionAdapterTriggerPrice = 2131365345;
    public static final int txtPriceChange;
    public static final int txtPriceDenominatorTitle = 2131365347;
    public static final int txtPriceDenominatorValue;
    public static final int txtPriceNumeratorTitle = 2131365349;
    public static final int txtPriceNumeratorValue;
    public static final int txtPriceQuotationTitle = 2131365351;
    public static final int txtPriceQuotationValue;
    public static final int txtPriceRange = 2131365353;
    public static final int txtPriceUnitsTitle = 2131365354;
    public static final int txtPriceUnitsValue;
    public static final int txtPrime;
    public static final int txtPrivacyDetails = 2131365357;
    public static final int txtPrivacyPolicyLink;
    public static final int txtQtyUnitsTitle = 2131365359;
    public static final int txtQtyUnitsValue;
    public static final int txtRefNum;
    public static final int txtResendOtp;
    public static final int txtRiskPolicy = 2131365363;
    public static final int txtRiskyR;
    public static final int txtRolesResp = 2131365365;
    public static final int txtSearchBankAdapterText;
    public static final int txtSearchIfscBankNameError;
    public static final int txtSearchIfscBranchNameError;
    public static final int txtSearchIfscHeader = 2131365369;
    public static final int txtSeriesTitle = 2131365370;
    public static final int txtSeriesValue;
    public static final int txtSetAsDefault;
    public static final int txtSqOff;
    public static final int txtSqPrice;
    public static final int txtSquareOff = 2131365375;
    public static final int txtStockDescription;
    public static final int txtStopLossTitle = 2131365377;
    public static final int txtStopLossValue = 2131365378;
    public static final int txtSubTitle = 2131365379;
    public static final int txtSymbolTitle = 2131365380;
    public static final int txtSymbolValue;
    public static final int txtTargetPriceTitle = 2131365382;
    public static final int txtTargetPriceValue = 2131365383;
    public static final int txtTermsCondition = 2131365384;
    public static final int txtTickSizeTitle = 2131365385;
    public static final int txtTickSizeValue;
    public static final int txtTiggerPriceTitle = 2131365387;
    public static final int txtTiggerPriceValue = 2131365388;
    public static final int txtTimeRange = 2131365389;
    public static final int txtTitle;
    public static final int txtTitleOne = 2131365391;
    public static final int txtTitleTwo = 2131365392;
    /**
     * txtTodayGainDifference through txtTransactionTitle are ten consecutive blank finals,
     * assigned 2131365393 to 2131365402, before the declared txtTrendTitle 2131365403.
     */
    public static final int txtTodayGainDifference;
    public static final int txtTodayGainHeader;
    public static final int txtTodayLossHolding;
    public static final int txtTotalGainDifference;
    public static final int txtTotalGainHeader;
    public static final int txtTotalGainHolding;
    public static final int txtTradeLink;
    public static final int txtTransactionAmount;
    public static final int txtTransactionMsg;
    public static final int txtTransactionTitle;
    public static final int txtTrendTitle = 2131365403;
    public static final int txtUpCnt;
    public static final int txtUpVm;
    public static final int txtUpdateErrorEmail;
    public static final int txtUpdateErrorMobile;
    public static final int txtUploadChequeCamera = 2131365408;
    public static final int txtUploadChequeFileFormat;
    public static final int txtUploadChequeFileName;
    public static final int txtUploadChequeGallery = 2131365411;
    public static final int txtUploadChequeHeadeer = 2131365412;
    public static final int txtUploadChequeMessage;
    public static final int txtUploadProfileMessage = 2131365414;
    public static final int txtUploadProfilrHeadeer = 2131365415;
    public static final int txtUsedMargin;
    public static final int txtUserName;
    public static final int txtWatchListPriceChange;
    public static final int txtWatchListStockDetails;
    public static final int txtWebLinkOfAngel;
    public static final int txtWithdrawableAmount;
    public static final int txt_aadhaarinfo = 2131365422;
    public static final int txt_account;
    public static final int txt_adhaarText = 2131365424;
    public static final int txt_amount = 2131365425;
    public static final int txt_amt;
    public static final int txt_app_name = 2131365427;
    public static final int txt_appname = 2131365428;
    public static final int txt_appname_spark = 2131365429;
    public static final int txt_available_margin;
    public static final int txt_awaiting_cobnfirmation = 2131365431;
    public static final int txt_awaiting_notifi_sms = 2131365432;
    public static final int txt_bank;
    public static final int txt_bank_account = 2131365434;
    public static final int txt_bank_name = 2131365435;
    public static final int txt_camera = 2131365436;
    public static final int txt_capture = 2131365437;
    public static final int txt_cmd_01 = 2131365438;
    public static final int txt_cmd_02 = 2131365439;
    public static final int txt_cmp_gwt_status;
    public static final int txt_continue = 2131365441;
    public static final int txt_count = 2131365442;
    public static final int txt_cpt_str_status;
    public static final int txt_date_time;
    public static final int txt_digilocker_text = 2131365445;
    public static final int txt_displaytimer = 2131365446;
    public static final int txt_divider = 2131365447;
    public static final int txt_doctype = 2131365448;
    public static final int txt_enter_upi_id = 2131365449;
    public static final int txt_footer = 2131365450;
    public static final int txt_funds;
    public static final int txt_gallery = 2131365452;
    public static final int txt_goback = 2131365453;
    public static final int txt_heading = 2131365454;
    public static final int txt_how_it_works = 2131365455;
    public static final int txt_how_works_upi = 2131365456;
    public static final int txt_insignts;
    public static final int txt_later = 2131365458;
    public static final int txt_lbl_cmp_gwt = 2131365459;
    public static final int txt_lbl_cpt_str = 2131365460;
    public static final int txt_lbl_mngt_risk = 2131365461;
    public static final int txt_message = 2131365462;
    public static final int txt_min_amt_pay;
    public static final int txt_mngt_risk_status;
    public static final int txt_note = 2131365465;
    public static final int txt_or = 2131365466;
    public static final int txt_other_upi_modes = 2131365467;
    public static final int txt_pan_header = 2131365468;
    public static final int txt_panmakesure = 2131365469;
    public static final int txt_panmaual = 2131365470;
    public static final int txt_payable_amount;
    public static final int txt_powerd_by = 2131365472;
    public static final int txt_proceed = 2131365473;
    public static final int txt_retry = 2131365474;
    public static final int txt_rs;
    public static final int txt_rupee = 2131365476;
    public static final int txt_sagment = 2131365477;
    public static final int txt_selectupiapp = 2131365478;
    public static final int txt_selectupiapp_spark = 2131365479;
    public static final int txt_selfiedesc = 2131365480;
    public static final int txt_status;
    public static final int txt_step = 2131365482;
    public static final int txt_step_count = 2131365483;
    public static final int txt_step_text = 2131365484;
    public static final int txt_tinyurl = 2131365485;
    public static final int txt_title;
    /**
     * txt_tm_eligible_holdings, txt_tm_funds and txt_total_margin take 2131365487 to 2131365489.
     * txt_um_margin, txt_um_realized_pl and txt_um_unrealized_loss below take 2131365492 to
     * 2131365494, all from the static block.
     */
    public static final int txt_tm_eligible_holdings;
    public static final int txt_tm_funds;
    public static final int txt_total_margin;
    public static final int txt_trade_number = 2131365490;
    public static final int txt_transaction_title = 2131365491;
    public static final int txt_um_margin;
    public static final int txt_um_realized_pl;
    public static final int txt_um_unrealized_loss;
    public static final int txt_upi_error = 2131365495;
    public static final int txt_upi_installed = 2131365496;
    public static final int txt_upi_new = 2131365497;
    public static final int txt_upi_vpa = 2131365498;
    public static final int txt_uploaddoc = 2131365499;
    public static final int txt_uploaddoctwo = 2131365500;
    public static final int txt_uploadedcount = 2131365501;
    public static final int txt_uploadeddoc = 2131365502;
    public static final int txt_uploadguideline = 2131365503;
    public static final int txt_used_margin;
    public static final int txt_value;
    public static final int txt_view_more;
    public static final int txt_vpa = 2131365507;
    public static final int txt_wait = 2131365508;
    public static final int txti;
    public static final int txtnote = 2131365510;
    public static final int txtr1c2 = 2131365511;
    public static final int txtr2c1;
    public static final int txtr2c2 = 2131365513;
    public static final int unAuthMessageTextView = 2131365514;
    public static final int unReliableLayout = 2131365515;
    public static final int unchecked = 2131365516;
    public static final int uniform = 2131365517;
    public static final int unlabeled = 2131365518;
    /**
     * unsettledAmount 2131365519 is a blank final, and so are unsettledDate, unsettledDottedLine
     * and unsettledSubTitle at 2131365521 to 2131365523. unsettledBullet 2131365520 and
     * unsettledTitle 2131365524 are declared.
     */
    public static final int unsettledAmount;
    public static final int unsettledBullet = 2131365520;
    public static final int unsettledDate;
    public static final int unsettledDottedLine;
    public static final int unsettledSubTitle;
    public static final int unsettledTitle = 2131365524;
    public static final int up = 2131365525;
    /**
     * updateEmail 2131365526 and updatePhone 2131365527 come from the static block.
     * bottomSheetUpdateEmail 2131362136 and bottomSheetUpdatePhone 2131362137 are separate,
     * declared constants.
     */
    public static final int updateEmail;
    public static final int updatePhone;
    public static final int updateProfilePicBottomSheet = 2131365528;
    public static final int uploadChequeBottomSheet = 2131365529;
    public static final int url = 2131365530;
    public static final int useLogo = 2131365531;
    public static final int v = 2131365532;
    public static final int vDivider = 2131365533;
    public static final int vHandle = 2131365534;
    public static final int vHeaderDivider = 2131365535;
    public static final int vHorDivider;
    public static final int vSpace1 = 2131365537;
    public static final int vSpace2 = 2131365538;
    public static final int vTotalDivider = 2131365539;
    public static final int v_flash = 2131365540;
    public static final int v_prive_summ;
    public static final int video_frame = 2131365542;
    public static final int view = 2131365543;
    public static final int view1 = 2131365544;
    public static final int view10 = 2131365545;
    public static final int view11 = 2131365546;
    public static final int view12;
    public static final int view13 = 2131365548;
    public static final int view14 = 2131365549;
    public static final int view16 = 2131365550;
    public static final int view17 = 2131365551;
    public static final int view18 = 2131365552;
    public static final int view19 = 2131365553;
    public static final int view2 = 2131365554;
    public static final int view22 = 2131365555;
    public static final int view23 = 2131365556;
    public static final int view24 = 2131365557;
    public static final int view25 = 2131365558;
    public static final int view26 = 2131365559;
    public static final int view27 = 2131365560;
    public static final int view3 = 2131365561;
    public static final int view4 = 2131365562;
    public static final int view5 = 2131365563;
    public static final int view6 = 2131365564;
    public static final int view7 = 2131365565;
    public static final int view8 = 2131365566;
    public static final int view9 = 2131365567;
    /**
     * viewAddBankAccount 2131365568 and viewBottomSheet 2131365569 are blank finals, between view9
     * 2131365567 and the declared viewBracketOrder 2131365570.
     */
    public static final int viewAddBankAccount;
    public static final int viewBottomSheet;
    public static final int viewBracketOrder = 2131365570;
    public static final int viewBulletCircle;
    public static final int viewBulletTick;
    public static final int viewCarryForward;
    public static final int viewConversionCarrayForward = 2131365574;
    public static final int viewConversionDelivery = 2131365575;
    public static final int viewConversionDismiss = 2131365576;
    public static final int viewConversionMargin = 2131365577;
    public static final int viewCoverOrderAndBracketOrderSeparator = 2131365578;
    public static final int viewCurve;
    public static final int viewDelivery;
    public static final int viewDismiss = 2131365581;
    public static final int viewDottedLine;
    public static final int viewEmptyTop = 2131365583;
    public static final int viewFinancialRevenue = 2131365584;
    public static final int viewFullChartFragment = 2131365585;
    public static final int viewGreenRedBackgroundBottom;
    public static final int viewIntraDay = 2131365587;
    public static final int viewIntraDay1 = 2131365588;
    public static final int viewLine;
    public static final int viewLineSearch = 2131365590;
    public static final int viewMargin;
    public static final int viewOrderDetailsDismiss = 2131365592;
    /**
     * viewPager gets 2131365593 from the static block. view_pager 2131365630 and ivViewPager
     * 2131363144 are separate constants, so the spelling decides which id a caller gets.
     */
    public static final int viewPager;
    public static final int viewShareHoldingFirstDate = 2131365594;
    public static final int viewSlAndTakeProfitSeparator = 2131365595;
    public static final int viewStatus;
    public static final int viewTakeProfit = 2131365597;
    public static final int viewTopDeliveryInvestment;
    public static final int viewTopIntradayInvestment;
    public static final int viewTopMarginCarryforwardInvestment;
    public static final int viewUploadChequeCamera;
    public static final int viewUploadChequeFile = 2131365602;
    public static final int viewUploadChequeGallery;
    public static final int viewUploadPhotoCamera;
    public static final int viewUploadPhotoGallery;
    public static final int view_big_line = 2131365606;
    public static final int view_div_line = 2131365607;
    public static final int view_div_line2 = 2131365608;
    public static final int view_div_line3 = 2131365609;
    public static final int view_div_line4 = 2131365610;
    public static final int view_div_line5 = 2131365611;
    public static final int view_done = 2131365612;
    public static final int view_dotted = 2131365613;
    public static final int view_dotted_line = 2131365614;
    public static final int view_financial_net_income = 2131365615;
    public static final int view_flipper = 2131365616;
    public static final int view_grey;
    public static final int view_grey_portion = 2131365618;
    public static final int view_layout = 2131365619;
    public static final int view_layout_shadow = 2131365620;
    public static final int view_line = 2131365621;
    public static final int view_line_open_order_adapter_cancel = 2131365622;
    public static final int view_long_term;
    public static final int view_net_income_1 = 2131365624;
    public static final int view_net_income_2 = 2131365625;
    public static final int view_net_income_3 = 2131365626;
    public static final int view_net_income_4 = 2131365627;
    public static final int view_offset_helper = 2131365628;
    public static final int view_one = 2131365629;
    public static final int view_pager = 2131365630;
    public static final int view_revenue_1 = 2131365631;
    public static final int view_revenue_2 = 2131365632;
    public static final int view_revenue_3 = 2131365633;
    public static final int view_revenue_4 = 2131365634;
    public static final int view_short_term;
    public static final int view_small_line = 2131365636;
    public static final int view_stockcount = 2131365637;
    public static final int view_to_hide_tootip;
    public static final int view_tree_view_model_store_owner = 2131365639;
    public static final int view_two = 2131365640;
    public static final int visible = 2131365641;
    public static final int visible_removing_fragment_view_tag = 2131365642;
    /**
     * vpBNC through vp_advisory_peltetec take 2131365643 to 2131365648 from the static block, and
     * vp_fund_pledge is declared at 2131365649. vp_portfolio_funds to vp_watchlist_activities
     * return to the static block with 2131365650 to 2131365652, mirroring the tl fields.
     */
    public static final int vpBNC;
    public static final int vpPortfolio;
    public static final int vpStockDetail;
    public static final int vpTabs;
    public static final int vpWatchList;
    public static final int vp_advisory_peltetec;
    public static final int vp_fund_pledge = 2131365649;
    public static final int vp_portfolio_funds;
    public static final int vp_transaction_details;
    public static final int vp_watchlist_activities;
    public static final int watchListActivitiesFragment = 2131365653;
    public static final int watchListFragment = 2131365654;
    public static final int watchListName = 2131365655;
    public static final int watchlistLimitExceededBottomSheet = 2131365656;
    public static final int webLinksFragment = 2131365657;
    public static final int webView = 2131365658;
    public static final int weblinksFragment = 2131365659;
    /**
     * websiteayout 2131365660 and webview_header 2131365661 are blank finals. webView 2131365658,
     * weblinksFragment 2131365659 and webviewfrag 2131365662 around them are declared.
     */
    public static final int websiteayout;
    public static final int webview_header;
    public static final int webviewfrag = 2131365662;
    /**
     * whiteZigZag is set to 2131365663 in the static block, between webviewfrag 2131365662 and
     * wide 2131365664.
     */
    public static final int whiteZigZag;
    public static final int wide = 2131365664;
    public static final int wiredDevice = 2131365665;
    public static final int withText = 2131365666;
    public static final int withdrawFundFragment = 2131365667;
    public static final int withdrawFundUnsettledBalanceBottomSheet = 2131365668;
    public static final int withdrawalInitiatedBottomSheet = 2131365669;
    public static final int withinBounds = 2131365670;
    public static final int wrap = 2131365671;
    public static final int wrap_content = 2131365672;
    /**
     * wv_edis_tpin, wv_pledge and wv_stock_details_technical get 2131365673 to 2131365675 from the
     * static block. They are the last blank finals before zero_corner_chip.
     */
    public static final int wv_edis_tpin;
    public static final int wv_pledge;
    public static final int wv_stock_details_technical;
    /**
     * zero_corner_chip closes the run at 2131365676, one past wv_stock_details_technical
     * 2131365675.
     */
    public static final int zero_corner_chip = 2131365676;

    // View resource identifier constants, assigned in the static block.
    static {
        // Java requires each blank static final to be assigned exactly once here: dropping an
        // assignment is a compile error, and so is assigning the same name twice. Until this block
        // runs, the fields read as 0. Reading one of them from another class triggers
        // initialization of this class, which reading a declared constant does not. The
        // assignments follow the declaration order, which makes a missing name easy to spot.
        aboutUsLayout = 2131361825;
        accountProfileBankDetailsViewMore = 2131361863;
        accountProfilePrimaryBankLabel = 2131361865;
        accountProfileSetPrimaryBankCancelButton = 2131361866;
        accountProfileSetPrimaryBankSetButton = 2131361867;
        addStockContainer = 2131362037;
        addStocksTitle = 2131362038;
        addStocksTitleHeading = 2131362039;
        addStocksTitleSubHeading = 2131362040;
        alphaCheckImage = 2131362052;
        appCompatTextView20 = 2131362076;
        app_bar = 2131362095;
        bank3Layout = 2131362107;
        bankViewMoreLayout = 2131362108;
        bannerBrokerageAndCharges = 2131362109;
        bg_finance = 2131362116;
        bg_quality = 2131362117;
        bg_valuation = 2131362118;
        bottomNavView = 2131362129;
        brokerageTypeValue = 2131362142;
        btSave = 2131362148;
        btnAddAccountSubmit = 2131362149;
        btnAddStock = 2131362150;
        btnBuildPortfolio = 2131362151;
        btnBuySell = 2131362152;
        btnBuy_long = 2131362153;
        btnCancel = 2131362154;
        btnCancelRequest = 2131362155;
        btnConfirm = 2131362156;
        btnConfirmBuySell = 2131362157;
        btnConfirmBuySell1 = 2131362158;
        btnConfirmEdit = 2131362159;
        btnConversionCancel = 2131362160;
        btnConversionSubmit = 2131362161;
        btnDelete = 2131362163;
        btnDeleteStock = 2131362164;
        btnDismiss = 2131362165;
        btnExploreApp = 2131362166;
        btnHoldingDetailsBuy = 2131362167;
        btnHoldingDetailsSell = 2131362168;
        btnLoginProceed = 2131362169;
        btnLoginSignUp = 2131362170;
        btnNo = 2131362171;
        btnOkButton = 2131362172;
        btnProceed = 2131362173;
        btnProceedAddBank = 2131362174;
        btnSell_long = 2131362175;
        btnTrade = 2131362176;
        btnUnsettledClose = 2131362177;
        btnUploadChequeProceed = 2131362178;
        btnViewClosedPosition = 2131362179;
        btnViewClosedPositionNoPositions = 2131362180;
        btnWithdraw = 2131362181;
        btnYes = 2131362182;
        btn_add_fund = 2131362186;
        btn_buy_now = 2131362190;
        btn_edis_amx_failuare_retry = 2131362195;
        btn_edis_retry = 2131362196;
        btn_increase_withdraw_margin = 2131362201;
        btn_proceed = 2131362203;
        btn_sign_up = 2131362208;
        btn_tt_next = 2131362210;
        card1 = 2131362238;
        card1_background = 2131362239;
        cbAddDelItem = 2131362259;
        cbDeleteItem = 2131362260;
        cbScriptAddRemove = 2131362261;
        cbSelectAll = 2131362262;
        cbStockAddRemove = 2131362263;
        cb_both = 2131362264;
        cb_call = 2131362265;
        cb_put = 2131362266;
        cb_tt_do_not_show_again = 2131362268;
        charCheckImage = 2131362280;
        chartDerivative = 2131362281;
        chartHighBuiltUp = 2131362282;
        chart_progress = 2131362287;
        clAdvanceTrade = 2131362308;
        clAppTheme = 2131362311;
        clBankRow = 2131362314;
        clBracketOrderItems = 2131362317;
        clChangeOrderFor = 2131362320;
        clChangePin = 2131362321;
        clChartIQ = 2131362322;
        clChartView = 2131362323;
        clCoverOrderBracketOrder = 2131362331;
        clCoverOrderItems = 2131362332;
        clDeliveryInvestmentType = 2131362334;
        clDpIdClickArea = 2131362336;
        clEditPriceType = 2131362339;
        clEnterAmount = 2131362340;
        clExchange = 2131362341;
        clFirstPosIndices = 2131362344;
        clFraudPrevention = 2131362345;
        clFunds = 2131362347;
        clGooglePay = 2131362348;
        clKeyboardBestFive = 2131362356;
        clKeyboardFourRows = 2131362357;
        clKnowMoreStock = 2131362359;
        clMainLayout = 2131362362;
        clMarketIndices = 2131362366;
        clMemebership = 2131362369;
        clMultiDPID = 2131362370;
        clNetBanking = 2131362372;
        clNews = 2131362373;
        clOpenInterest = 2131362375;
        clOpenOrderGotIt = 2131362376;
        clOrderDetails1 = 2131362378;
        clPhonePay = 2131362384;
        clPositionAdapterAction = 2131362386;
        clPositionAdapterView = 2131362387;
        clPrivacy = 2131362388;
        clPushNotifiction = 2131362390;
        clQtyView = 2131362392;
        clReport = 2131362393;
        clRiskPolicy = 2131362396;
        clRolesResp = 2131362397;
        clSecondPosIndices = 2131362398;
        clSelectBank = 2131362399;
        clSetting = 2131362400;
        clSetupPin = 2131362401;
        clSingleDPID = 2131362402;
        clSmartSearch = 2131362403;
        clStockInfo = 2131362405;
        clStopLossNormalOrder = 2131362408;
        clTermsCondition = 2131362413;
        clTradingView = 2131362418;
        clTradingViewChart = 2131362419;
        clUPI = 2131362422;
        clUserProfile = 2131362424;
        clValidityOfOrder = 2131362426;
        clValuationScoreboard = 2131362427;
        clWatchlistItem = 2131362430;
        clWithdrawRow = 2131362432;
        cl_doIt = 2131362446;
        cl_fundamental = 2131362451;
        cl_kyc_pending = 2131362455;
        cl_longview = 2131362457;
        cl_main_layout = 2131362460;
        cl_mainlayout = 2131362461;
        cl_open_order_adapter = 2131362469;
        cl_open_order_adapter_action_view = 2131362470;
        cl_recentsearch = 2131362473;
        cl_shortview = 2131362477;
        cl_transaction_detail = 2131362480;
        cl_watchlist_item = 2131362481;
        clickBuyTitle = 2131362489;
        clickBuyTitleSubHeading = 2131362490;
        closeDoneCTA = 2131362497;
        clviewfullChart = 2131362501;
        constraintLayout3 = 2131362527;
        constraintLayout4 = 2131362528;
        constraintLayoutBottomSheet = 2131362534;
        constraintLayoutLongTermInvestment = 2131362536;
        container = 2131362540;
        containerButtons = 2131362547;
        containerEmptySearchResult = 2131362548;
        contentlayout = 2131362568;
        cordL = 2131362572;
        cordinatorLayout = 2131362573;
        cvDerivativeChart = 2131362606;
        cvDesign1Categories = 2131362607;
        cvDesign2Categories = 2131362608;
        cvHigestBuiltupStrikes = 2131362609;
        cvMaxProfitAndLoss = 2131362610;
        cvNews = 2131362611;
        cv_fundamental_know_your_stock = 2131362614;
        cv_fundamental_ratios = 2131362615;
        cv_fundamental_shareholding_patterns = 2131362616;
        dots_indicator = 2131362658;
        dotted_grey_horizontal_line_account_profile = 2131362659;
        edEnterAmount = 2131362671;
        edtAddBankAccountBankName = 2131362676;
        edtAddBankAccountIfscCode = 2131362677;
        edtAddBankAccountNumber = 2131362678;
        edtConfirmNewPassword = 2131362679;
        edtConfirmPinInput = 2131362680;
        edtConversionQuantity = 2131362681;
        edtDiscloseQty = 2131362682;
        edtLimitPrice = 2131362684;
        edtLoginMobileNumber = 2131362685;
        edtNewPassword = 2131362686;
        edtOtpVerify = 2131362687;
        edtPinInput = 2131362688;
        edtQttyError = 2131362689;
        edtQuantity = 2131362691;
        edtSLLayoutLimitPrice = 2131362693;
        edtSLLayoutTriggerPrice = 2131362694;
        edtSearchIfscBankName = 2131362696;
        edtSearchIfscBranchName = 2131362697;
        edtStopLossPrice = 2131362698;
        edtTargetPrice = 2131362699;
        edtTrailingSLJumpPrice = 2131362700;
        edtTriggerPrice = 2131362701;
        edt_qty = 2131362702;
        elCancelRequestPanel = 2131362705;
        elConfirmPanel = 2131362706;
        elDpId = 2131362707;
        elMaxProfitLossValue = 2131362709;
        elSearachSegment = 2131362710;
        elTodayProfitDetails = 2131362711;
        el_FinDownVm = 2131362712;
        el_FinUpVm = 2131362713;
        el_insights = 2131362714;
        emailLayout = 2131362717;
        enable_fingerprint = 2131362719;
        enable_screen = 2131362720;
        etDiscloseQuantityValue = 2131362732;
        etEditPrice1 = 2131362733;
        etEditPrice2 = 2131362734;
        etEmail = 2131362735;
        etEmailOtp = 2131362736;
        etLimitMarketPrice = 2131362737;
        etMobile = 2131362738;
        etOtp = 2131362739;
        etQtyValue = 2131362740;
        etStockSearch = 2131362741;
        et_strike_price_search = 2131362768;
        exp_funds = 2131362772;
        exp_total_margin = 2131362773;
        expandPositionAdapterView = 2131362775;
        explorLayout = 2131362778;
        exploreCardViewPager = 2131362779;
        exploreJourneyScreensViewPager = 2131362782;
        explore_search_icon_layout = 2131362784;
        fabAddStockToWatchList = 2131362785;
        fabOrderHistory = 2131362786;
        fab_option_chain = 2131362787;
        filter_dilaog = 2131362797;
        flow = 2131362811;
        flow_exchange = 2131362812;
        fsb52WeekLowHigh = 2131362828;
        fsbLclUcl = 2131362829;
        fundToolTip = 2131362832;
        fund_layout_anim = 2131362833;
        fundamentalProgressBar = 2131362834;
        fundamental_ratio_progress_circular = 2131362835;
        gpHeader = 2131362843;
        gpMarketIndices = 2131362844;
        grItems = 2131362845;
        grLimit = 2131362846;
        greenZigZag = 2131362849;
        group = 2131362850;
        groupATP = 2131362851;
        groupConfirmPin = 2131362852;
        groupEdt2 = 2131362854;
        groupEmptyWatchlist = 2131362855;
        groupHideHeader = 2131362856;
        groupNoItems = 2131362857;
        groupRange = 2131362858;
        groupTodayGain = 2131362859;
        groupWithItems = 2131362860;
        grpOpenOrderAdapterDetails = 2131362864;
        grpOpenOrderClickView = 2131362865;
        grpPositionAdapterDetails = 2131362866;
        grpUploadChequeFile = 2131362868;
        grpUploadChequeOption = 2131362869;
        hide_shadow = 2131362898;
        // imageView2 and imageView4 get 2131362934 and 2131362936 here, while imageView3
        // (2131362935) is set in its declaration. The two sources of values therefore interleave
        // number by number.
        imageView2 = 2131362934;
        imageView4 = 2131362936;
        imageViewDropDownArrow = 2131362942;
        imgAddBank = 2131362948;
        imgArrowBack = 2131362949;
        imgArrowBackAbout = 2131362950;
        imgClose = 2131362951;
        imgClosedPositionBack = 2131362952;
        imgHoldingDetailsBack = 2131362956;
        imgOrderDetailsBack = 2131362962;
        imgOrderDetailsInfo = 2131362963;
        imgOrderDetailsStatus = 2131362964;
        imgProfile = 2131362967;
        imgProfileProfile = 2131362969;
        imgSearchAddBankAdapter = 2131362974;
        imgSearchIfscBack = 2131362975;
        imgUploadChequeCancel = 2131362979;
        imgUploadChequeFileType = 2131362980;
        img_back = 2131362987;
        img_icon = 2131362992;
        include = 2131363022;
        include_price_sum1 = 2131363023;
        include_price_sum2 = 2131363024;
        include_price_sum3 = 2131363025;
        infoBtn = 2131363030;
        itemCash = 2131363049;
        itemCommodity = 2131363050;
        itemCurrency = 2131363051;
        itemCurrencyOption = 2131363052;
        itemFno = 2131363053;
        itemFnoOption = 2131363054;
        ivAddToWatchList = 2131363060;
        ivAddTrailingSLJumpPrice = 2131363061;
        ivAddWatchList = 2131363062;
        ivArrow = 2131363068;
        ivArrowBack = 2131363069;
        ivBack = 2131363072;
        ivBank = 2131363073;
        ivCancelTrailingSLJumpPrice = 2131363075;
        ivClose = 2131363078;
        ivContact = 2131363079;
        ivDelete = 2131363080;
        ivDropDownDpId = 2131363082;
        ivEdit = 2131363083;
        ivFeedback = 2131363089;
        ivFilter = 2131363090;
        ivFinance = 2131363091;
        ivFinanceFund = 2131363092;
        ivGooglePay = 2131363093;
        ivInvestmentType = 2131363095;
        ivKeyBestFive = 2131363096;
        ivKeyClose = 2131363097;
        ivKeyDelete = 2131363098;
        ivKnowMoreStock = 2131363099;
        ivMarketTrend = 2131363100;
        ivNewsImage = 2131363102;
        ivNotification = 2131363107;
        ivOrderPlacedBuySellTick = 2131363108;
        ivOverAllGainLoss = 2131363110;
        ivOverallGainLoss = 2131363112;
        ivPriceIndicator = 2131363114;
        ivPriceUpDown = 2131363115;
        ivProfile = 2131363116;
        ivQuality = 2131363117;
        ivReOrder = 2131363118;
        ivReshuffle = 2131363119;
        ivReward = 2131363120;
        ivRowDpIdCopy = 2131363122;
        ivScriptSegment = 2131363123;
        ivSearch = 2131363128;
        ivSearchClear = 2131363129;
        ivStockUpDownIndicator = 2131363131;
        ivTechnicalTrend = 2131363133;
        ivThreeDotMenu = 2131363134;
        ivTodaysGainLoss = 2131363136;
        ivTrend = 2131363139;
        ivUnsetBalance = 2131363141;
        ivValuation = 2131363142;
        ivValution = 2131363143;
        ivViewPager = 2131363144;
        ivWithdrawalInitiatedPlacedTick = 2131363146;
        iv_add = 2131363151;
        iv_add_favourite = 2131363152;
        iv_add_sign_up = 2131363158;
        iv_addtoWatchList = 2131363159;
        iv_back = 2131363161;
        iv_delivery = 2131363181;
        iv_downarrow = 2131363188;
        iv_facebook = 2131363192;
        iv_fingerprint_icon = 2131363194;
        iv_focus_view = 2131363195;
        iv_insta = 2131363200;
        iv_intraday = 2131363201;
        iv_linkedIn = 2131363205;
        iv_margin = 2131363209;
        iv_openInterestChange = 2131363214;
        iv_price_summ = 2131363218;
        iv_profile_pic = 2131363220;
        iv_search_Cancel = 2131363226;
        iv_select = 2131363228;
        iv_twitter = 2131363254;
        iv_type_bg = 2131363255;
        iv_type_icon = 2131363256;
        iv_youtube = 2131363258;
        ivrightarrow = 2131363259;
        keyboard = 2131363266;
        lastLine = 2131363354;
        layoutLogout = 2131363362;
        layout_advance_trade = 2131363373;
        layout_bottom = 2131363375;
        layout_btn = 2131363376;
        layout_fundamental_shadow = 2131363387;
        layout_pulse = 2131363403;
        layout_stop_loss = 2131363413;
        layout_validity_of_orders = 2131363422;
        lbl52WeekHighLow = 2131363424;
        lblVolume = 2131363432;
        lbl_f = 2131363436;
        lbl_u_m = 2131363441;
        linOpenOrderGotIt = 2131363447;
        line_for_bo = 2131363451;
        line_for_co = 2131363452;
        line_order_details_title = 2131363453;
        line_order_separator = 2131363454;
        linearLayout3 = 2131363458;
        linearLayout4 = 2131363459;
        linearLayout5 = 2131363460;
        listHolding = 2131363461;
        llBestFive = 2131363471;
        llCallPutHeader = 2131363474;
        llFinDownVm = 2131363479;
        llFinUpVm = 2131363480;
        llItrade = 2131363482;
        llItradePrime = 2131363483;
        llNoData = 2131363484;
        llNoDataView = 2131363485;
        llNoHolding = 2131363486;
        llNoOpenOrders = 2131363487;
        llNoPositions = 2131363488;
        llTop = 2131363491;
        ll_floating = 2131363506;
        ll_insights = 2131363512;
        ll_know_your_stock = 2131363514;
        ll_oi_per = 2131363519;
        ll_open_order_adapter = 2131363520;
        ll_price_summary = 2131363522;
        ll_signup = 2131363525;
        ll_spot = 2131363526;
        llfingerprint = 2131363531;
        loadMoreProgressBar = 2131363532;
        logoutTextView = 2131363540;
        lottieAnimationView = 2131363543;
        lottieFinanceTrade = 2131363544;
        lottieProgress = 2131363545;
        lottieQuality = 2131363546;
        lottieValuation = 2131363547;
        mProgress = 2131363549;
        mWebView = 2131363550;
        mainLayout = 2131363551;
        main_fragment_layout = 2131363552;
        mlHolding = 2131363591;
        mobile_numLayout = 2131363592;
        myChart1 = 2131363627;
        myChart2 = 2131363628;
        nestedScrollView = 2131363637;
        ocExpiryTabs = 2131363657;
        orderCategory = 2131363668;
        pbFirstDateBar = 2131363696;
        pbSecondDateBar = 2131363697;
        pin_input = 2131363722;
        pin_keyboard = 2131363723;
        profile_click_view = 2131363752;
        progress = 2131363753;
        progressBarAngelTopPic = 2131363755;
        progressBarNiftyMidCap = 2131363756;
        progress_circular = 2131363757;
        progress_email = 2131363758;
        progress_update_phone = 2131363761;
        quickTipWatchList = 2131363766;
        rbBSE = 2131363775;
        rbBuy = 2131363776;
        rbCarryForwardTypeOrder = 2131363777;
        rbChartIQ = 2131363778;
        rbConversionCarryForward = 2131363779;
        rbConversionDelivery = 2131363780;
        rbConversionMargin = 2131363781;
        rbDaily = 2131363782;
        rbDeliveryTypeOrder = 2131363783;
        rbExpireDate = 2131363784;
        rbFindMaxCall = 2131363785;
        rbFindMaxPut = 2131363786;
        rbHighBuiltUpCall = 2131363787;
        rbHighBuiltUpPut = 2131363788;
        rbIntraDayTypeOrder = 2131363789;
        rbLimitPrice = 2131363790;
        rbMarginTypeOrder = 2131363792;
        rbMarketPrice = 2131363793;
        rbMonthly = 2131363795;
        rbNSE = 2131363796;
        rbOpenInterest = 2131363797;
        rbSLLimitPrice = 2131363799;
        rbSLMarketPrice = 2131363800;
        rbSearchOptionAll = 2131363801;
        rbSearchOptionCash = 2131363802;
        rbSearchOptionCommodity = 2131363803;
        rbSearchOptionCurrency = 2131363804;
        rbSearchOptionFO = 2131363805;
        rbSelectBank = 2131363806;
        rbSell = 2131363807;
        rbToday = 2131363808;
        rbTradingView = 2131363809;
        rbWeekly = 2131363810;
        rb_dark_mode = 2131363812;
        rb_light_mode = 2131363814;
        rb_system_default_mode = 2131363820;
        rcvAccountProfileBankDetails = 2131363822;
        rcvAdvisoryCategory = 2131363823;
        redZigZag = 2131363834;
        referEarnLayout = 2131363836;
        relativeLayoutOpacity = 2131363842;
        revealMorphCircle = 2131363845;
        rgBuySell = 2131363850;
        rgCallPut = 2131363851;
        rgCategory = 2131363852;
        rgConvertInvestmentType = 2131363853;
        rgExchangeSegment = 2131363854;
        rgHighBuiltUpCallPut = 2131363855;
        rgHighBuiltUpPriceOI = 2131363856;
        rgPriceLimitMarket = 2131363857;
        rgPriceLimitMarket1 = 2131363858;
        rgSLPriceLimitMarket = 2131363859;
        rgTrendChart = 2131363861;
        rgTypeOfOrder = 2131363862;
        rg_theme_choose = 2131363866;
        rl = 2131363873;
        rlClosedPosition = 2131363875;
        rlHoldingDetails = 2131363876;
        rlOrderHistory = 2131363877;
        rl_both = 2131363881;
        rl_call = 2131363883;
        rl_cmp_gwt = 2131363885;
        rl_cpt_str = 2131363886;
        rl_funds = 2131363890;
        rl_mainlayout = 2131363893;
        rl_mngt_risk = 2131363894;
        rl_put = 2131363901;
        rl_total_margin = 2131363904;
        root = 2131363908;
        rootView = 2131363909;
        root_cell = 2131363910;
        rvAddBankAccountIfsc = 2131363922;
        rvBankList = 2131363923;
        rvDpId = 2131363924;
        rvExpireDate = 2131363925;
        rvFinDown = 2131363926;
        rvFinDownVm = 2131363927;
        rvFinUp = 2131363928;
        rvFinUpVm = 2131363929;
        rvInnerDpId = 2131363930;
        rvKeyboardBestFive = 2131363931;
        rvLog = 2131363932;
        rvNews = 2131363933;
        rvNewsFullList = 2131363934;
        rvPortfolioOpenOrder = 2131363935;
        rvPortfolioPosition = 2131363936;
        rvPriceSummListItems = 2131363937;
        rvRecentSearchResults = 2131363938;
        rvScalePicker = 2131363939;
        rvSearchIfscBankName = 2131363940;
        rvSearchIfscBranchName = 2131363941;
        rvSearchResults = 2131363942;
        rvShareHolder = 2131363943;
        rvTrends = 2131363944;
        rvUnsettledBalance = 2131363945;
        rvUserProfile = 2131363946;
        rvWatchList = 2131363947;
        rvWatchListItems = 2131363948;
        rvWithdrawFund = 2131363949;
        rv_add_funds = 2131363950;
        rv_fundamental_ratio = 2131363957;
        rv_funds = 2131363958;
        rv_insights = 2131363961;
        rv_insights_vm = 2131363962;
        rv_list_of_stock = 2131363964;
        rv_stock_details_fundamental_ratio_info = 2131363967;
        rv_watchList = 2131363969;
        rv_withdrawl = 2131363970;
        scBracketOrder = 2131363974;
        scCoverOrder = 2131363975;
        scroll_position = 2131363986;
        scrollview = 2131363989;
        searchItemRow = 2131363991;
        searchView = 2131363997;
        search_layout_anim = 2131364004;
        selectOrderTitle = 2131364016;
        selectOrderTitleSubHeading = 2131364017;
        settingLayout = 2131364031;
        shortTableview = 2131364034;
        spinnerValidityOfOrder = 2131364066;
        subTextHeadline = 2131364104;
        svBelowQtyItems = 2131364111;
        svFundamental = 2131364113;
        svSearchSegment = 2131364115;
        swipeRefresh = 2131364117;
        switchMarketIndices = 2131364119;
        tabIndicator = 2131364122;
        tab_stockdetail = 2131364125;
        tableview = 2131364126;
        tbBankNifty = 2131364135;
        tbNifty = 2131364136;
        tbSensex = 2131364137;
        textView12 = 2131364157;
        textView14 = 2131364159;
        textView15 = 2131364160;
        textView26 = 2131364172;
        textView27 = 2131364173;
        textView29 = 2131364175;
        textView3 = 2131364176;
        textView32 = 2131364179;
        textView37 = 2131364184;
        textView40 = 2131364188;
        textView41 = 2131364189;
        textView46 = 2131364194;
        textView48 = 2131364196;
        textView51 = 2131364200;
        textView55 = 2131364204;
        textView59 = 2131364208;
        textView62 = 2131364212;
        textView7 = 2131364220;
        textViewAngelTopPickPercentage = 2131364239;
        textViewNiftyMidCapPercentage = 2131364240;
        textViewReturnSinceValue = 2131364244;
        tilAddBankAccountBankName = 2131364286;
        tilEditWatchList = 2131364290;
        tilNewPassword = 2131364292;
        tlBNC = 2131364306;
        tlPortfolio = 2131364307;
        tlTabs = 2131364308;
        tlWatchList = 2131364309;
        tl_advisory_peltetec = 2131364310;
        tl_portfolio_funds = 2131364312;
        tl_transaction_details = 2131364313;
        tl_watchlist_activities = 2131364314;
        toggleFirgerprint = 2131364317;
        toggleInvestTypeScreen = 2131364318;
        toggleInvestmentGuide = 2131364319;
        toolbar_layout = 2131364323;
        tv1_explore_anim = 2131364344;
        tv1_funds_anim = 2131364345;
        tv1_funds_anim2 = 2131364346;
        tv1_search_result_anim2 = 2131364347;
        tv1delivery_brok = 2131364348;
        tv1minifty_first_leg = 2131364349;
        tv1minifty_second_leg = 2131364350;
        tv1nifty_first_leg = 2131364351;
        tv1nifty_second_leg = 2131364352;
        tv1trading_first_leg = 2131364353;
        tv1trading_second_leg = 2131364354;
        tv1yearReturnValue = 2131364355;
        tv2_explore_anim = 2131364357;
        tv2_funds_anim = 2131364358;
        tv2_funds_anim2 = 2131364359;
        tv2_search_result_anim2 = 2131364360;
        tv2delivery_brok = 2131364361;
        tv2minifty_first_leg = 2131364362;
        tv2minifty_second_leg = 2131364363;
        tv2nifty_first_leg = 2131364364;
        tv2nifty_second_leg = 2131364365;
        tv2trading_first_leg = 2131364366;
        tv2trading_second_leg = 2131364367;
        // tv3 receives 2131364368 here, whereas tv1 and tv2 are fixed in their declarations at
        // 2131364343 and 2131364356.
        tv3 = 2131364368;
        tv3delivery_brok = 2131364369;
        tv3minifty_first_leg = 2131364370;
        tv3minifty_second_leg = 2131364371;
        tv3nifty_first_leg = 2131364372;
        tv3nifty_second_leg = 2131364373;
        tv3trading_first_leg = 2131364374;
        tv3trading_second_leg = 2131364375;
        tv52WeekHigh = 2131364376;
        tv52WeekLow = 2131364377;
        tvATPValue = 2131364379;
        tvAccountNumber = 2131364382;
        tvAccountProfile = 2131364383;
        tvActionValue = 2131364386;
        tvAddChangeBank = 2131364388;
        tvAddFundPageThree = 2131364389;
        tvAddFundPageTwo = 2131364390;
        tvAddFunds = 2131364391;
        tvAddFundsMsg = 2131364392;
        tvAddFundsPageMsg = 2131364393;
        tvAddFundsPageThreeMsg = 2131364394;
        tvAppVersion = 2131364401;
        tvAvgTradedPrice = 2131364407;
        tvBankName = 2131364408;
        tvBracketOrderTitle = 2131364409;
        tvBracketOrderValue = 2131364410;
        tvBuildVersion = 2131364419;
        tvBuyPrice = 2131364420;
        tvCall = 2131364423;
        tvCancel = 2131364424;
        tvCancelButton = 2131364425;
        tvCancelEdit = 2131364426;
        tvCapitalValueFMPL = 2131364427;
        tvCarryForward = 2131364428;
        tvCashDelivery = 2131364429;
        tvCashTrading = 2131364430;
        tvChangeInPrice = 2131364431;
        tvChangeInPrice_long = 2131364432;
        tvChangeOrderFor = 2131364433;
        tvChangeValue = 2131364434;
        tvClientIdValue = 2131364438;
        tvClose = 2131364439;
        tvCloseValue = 2131364440;
        tvCommodityDelivery = 2131364441;
        tvCommodityTrading = 2131364442;
        tvCoverOrderTitle = 2131364444;
        tvCoverOrderValue = 2131364445;
        tvCreateWatchlist = 2131364446;
        tvCreditDate = 2131364447;
        tvCureencyDelivery = 2131364449;
        tvCurencyTrading = 2131364450;
        tvCurrencyDelivery = 2131364451;
        tvCustomPriceValue = 2131364453;
        tvDelivery = 2131364455;
        tvDiscloseQuantityError = 2131364457;
        tvDoneButton = 2131364459;
        tvDpIdCount = 2131364465;
        tvEditOrder = 2131364467;
        tvEditOrderType = 2131364468;
        tvEditPrice1 = 2131364469;
        tvEditPrice2 = 2131364470;
        tvEditWatchlist = 2131364472;
        tvEdt1Error = 2131364473;
        tvEdt2Error = 2131364474;
        tvEmailOtp = 2131364476;
        tvEmailResendOtp = 2131364477;
        tvErrorMsg = 2131364482;
        tvExpireOn = 2131364490;
        tvExpiryValue = 2131364492;
        tvFODelivery = 2131364493;
        tvFOTrading = 2131364494;
        tvFinanceStatus = 2131364495;
        tvFirstDateValue = 2131364497;
        tvFirstPosPercentageChange = 2131364498;
        tvFirstPosPriceChange = 2131364499;
        tvFirstPosTitle = 2131364500;
        tvForgetPin = 2131364501;
        tvGainLossLabel = 2131364505;
        tvHeader = 2131364508;
        tvHeadingType = 2131364509;
        tvHighBuiltUpCallPutRatio = 2131364510;
        tvHighValue = 2131364511;
        tvIntraday = 2131364512;
        tvInvested = 2131364515;
        tvInvestedValue = 2131364517;
        tvInvestmentTypeTitle = 2131364518;
        tvKYCStatus = 2131364519;
        tvKYCStatusMsg = 2131364520;
        tvKey0 = 2131364521;
        tvKey1 = 2131364522;
        tvKey2 = 2131364523;
        tvKey3 = 2131364524;
        tvKey4 = 2131364525;
        tvKey5 = 2131364526;
        tvKey6 = 2131364527;
        tvKey7 = 2131364528;
        tvKey8 = 2131364529;
        tvKey9 = 2131364530;
        tvKeyDot = 2131364532;
        tvKnowMoreStock = 2131364533;
        tvLTPValue = 2131364534;
        tvLcl = 2131364536;
        tvLeverageCarryForward = 2131364537;
        tvLeverageDelivery = 2131364538;
        tvLeverageIntraDay = 2131364539;
        tvLeverageMargin = 2131364541;
        tvLimitMarketPrice = 2131364543;
        tvLimitMarketPriceError = 2131364544;
        tvLimitPrice = 2131364545;
        tvLimitPriceInfo = 2131364546;
        tvLotSize = 2131364548;
        tvLotSizeTitle = 2131364549;
        tvLotSizetProfitnLoss = 2131364550;
        tvLowValue = 2131364551;
        tvLtpValue = 2131364553;
        tvManageWatchlist = 2131364554;
        tvMargin = 2131364555;
        tvMarketGraphVeiwAll = 2131364556;
        tvMarketMsg = 2131364557;
        tvMarketReturnValue = 2131364559;
        tvMarketTrend = 2131364560;
        tvMaxLossFMPL = 2131364564;
        tvMaxProfitFMPL = 2131364565;
        tvNewsHeadline = 2131364572;
        tvNewsStatus = 2131364573;
        tvNewsTimeAndSource = 2131364574;
        tvNiftyDelivery = 2131364575;
        tvNoOfStocks = 2131364577;
        tvNoScriptFound = 2131364579;
        tvOkButton = 2131364582;
        tvOpenIntProfitnLoss = 2131364583;
        tvOpenInterest = 2131364584;
        tvOpenInterestChange = 2131364585;
        tvOpenValue = 2131364587;
        tvOptionChain = 2131364588;
        tvOrderDetailsPriceValue = 2131364590;
        tvOrderDetailsReasonTitle = 2131364591;
        tvOrderDetailsReasonValue = 2131364592;
        tvOrderDetailsSegment = 2131364593;
        tvOrderDetailsStatus = 2131364594;
        tvOrderDetailsStatusTime = 2131364595;
        tvOrderDetailsStock = 2131364596;
        tvOrderDetailsStockFullName = 2131364597;
        tvOrderPlacedSubTitle = 2131364598;
        tvOrderTypeTitle = 2131364601;
        tvOrderTypeValue = 2131364602;
        tvOverAllLabel = 2131364608;
        tvPickerValue = 2131364614;
        tvPinInputError = 2131364615;
        tvPrice = 2131364616;
        tvPriceProfitnLoss = 2131364620;
        tvPriceRangeValue = 2131364622;
        tvPrice_long = 2131364625;
        tvProductValue = 2131364627;
        tvProfile = 2131364628;
        tvProfilePic = 2131364630;
        tvPut = 2131364632;
        tvQtyCarryForward = 2131364633;
        tvQtyDelivery = 2131364634;
        tvQtyError = 2131364635;
        tvQtyIntraDay = 2131364636;
        tvQtyMargin = 2131364638;
        tvQtyTitle = 2131364639;
        tvQtyTypeIntraDay = 2131364641;
        tvQtyTypeMarginCarryforward = 2131364642;
        tvQualityStatus = 2131364643;
        tvQuantityValue = 2131364646;
        tvRangeDisp = 2131364648;
        tvRatingFinanceTrade = 2131364649;
        tvRatingQuality = 2131364650;
        tvRatingValuation = 2131364651;
        tvRegeneratePin = 2131364653;
        tvRelBalTitle = 2131364654;
        tvReleasableBalance = 2131364655;
        tvResendOtp = 2131364656;
        tvRowDpIdTitle = 2131364657;
        tvRowDpIdValue = 2131364658;
        tvRupeeSymbol = 2131364660;
        tvRusSymbol = 2131364661;
        tvScriptPerChange = 2131364663;
        tvScriptPrice = 2131364666;
        tvScriptSegment = 2131364669;
        tvScriptSubTitle = 2131364675;
        tvScriptTitle = 2131364681;
        tvSecondDateValue = 2131364684;
        tvSecondPosPercentageChange = 2131364685;
        tvSecondPosPriceChange = 2131364686;
        tvSecondPosTitle = 2131364687;
        tvSectorReturnValue = 2131364688;
        tvSegmentTitle = 2131364690;
        tvSegmentType = 2131364695;
        tvSegmentValue = 2131364697;
        tvSelectedExpiryDate = 2131364701;
        tvSelectedTheme = 2131364702;
        tvSellPrice = 2131364703;
        tvShareHoldingFirstDate = 2131364707;
        tvShareHoldingSecondDate = 2131364708;
        tvSharesLot = 2131364711;
        tvSpotPrice = 2131364715;
        tvSpotPriceChange = 2131364716;
        tvSpotPricePctChange = 2131364717;
        tvStockCode = 2131364718;
        tvStockCount = 2131364723;
        tvStockDelivery = 2131364724;
        tvStockDetails = 2131364725;
        tvStockMarketName = 2131364726;
        tvStockName = 2131364727;
        tvStockPrice = 2131364728;
        tvStockPricePerChange = 2131364730;
        tvStopLossDiff = 2131364731;
        tvStopLossOrder = 2131364732;
        tvStopLossTag = 2131364734;
        tvStopLossTitle = 2131364735;
        tvStrikePriceFnO = 2131364736;
        tvStrikePriceHead = 2131364741;
        tvSymbolDesc_long = 2131364743;
        tvSymbolDescription = 2131364744;
        tvSymbolName = 2131364745;
        tvSymbolName_long = 2131364746;
        tvTargetPriceDiff = 2131364749;
        tvTechnicalTrend = 2131364751;
        tvTenderEndDateValue = 2131364753;
        tvTenderStartDateValue = 2131364755;
        tvTextCurrentCount = 2131364757;
        tvTitle = 2131364760;
        tvTitleDialog = 2131364761;
        tvTodayRealizedGL = 2131364767;
        tvTodayRealizedGLLabel = 2131364768;
        tvTodaysAndATPLabel = 2131364772;
        tvTodaysAndATPValue = 2131364773;
        tvTodaysGainLoss = 2131364774;
        tvTodaysLabel = 2131364775;
        tvTodaysPercentage = 2131364776;
        tvTodaysValue = 2131364777;
        tvTotal = 2131364778;
        tvTotalBalTitle = 2131364779;
        tvTotalBalance = 2131364780;
        tvTotalOrderValueAmount = 2131364781;
        tvTotalOrderValueTitle = 2131364782;
        tvTotalQtyBuy = 2131364784;
        tvTotalQtySell = 2131364785;
        tvTrend = 2131364789;
        tvTriggerLimitPriceRangeValue = 2131364791;
        tvTriggerLimitValue = 2131364793;
        tvTriggerPriceError = 2131364795;
        tvTriggerPriceTitle = 2131364796;
        tvTriggerPriceValue = 2131364797;
        tvTypeFnO = 2131364798;
        tvUPI = 2131364803;
        tvUPIName = 2131364804;
        tvUcl = 2131364805;
        tvUndo = 2131364806;
        tvUnitTitle = 2131364807;
        tvUnsetBalTitle = 2131364808;
        tvUnsettledBalance = 2131364809;
        tvUseFingerPrint = 2131364812;
        tvUserName = 2131364813;
        tvUserProfileName = 2131364814;
        tvUserProfilePic = 2131364815;
        tvValidityValue = 2131364818;
        tvValuationStatus = 2131364819;
        tvViewAll = 2131364821;
        tvVolume = 2131364823;
        tvWatchListName = 2131364826;
        tvWithdrawAmount = 2131364830;
        tvWithdrawalInitiatedPlacedSubTitle = 2131364831;
        tv_YearReturn = 2131364836;
        tv_active_user_count = 2131364844;
        tv_amnt_error_msg = 2131364846;
        tv_amt_value = 2131364848;
        tv_autoSquareoff = 2131364851;
        tv_autoSquareoff_Value = 2131364852;
        tv_autoSquareoff__margin_carryforward_Value = 2131364853;
        tv_autoSquareoff__margin_delivery_Value = 2131364854;
        tv_autoSquareoff_margin_carryforward = 2131364855;
        tv_autoSquareoff_margin_delivery = 2131364856;
        tv_bo_order_status = 2131364864;
        tv_bo_order_type = 2131364865;
        tv_bo_segment = 2131364866;
        tv_clear_all = 2131364882;
        tv_close = 2131364883;
        tv_co_order_status = 2131364884;
        tv_co_order_type = 2131364885;
        tv_co_segment = 2131364886;
        tv_cover_order_range = 2131364891;
        tv_createWatchlist = 2131364892;
        tv_delivery_shares = 2131364895;
        tv_dismiss = 2131364899;
        tv_edis_amx_failuare_header = 2131364906;
        tv_edis_amx_failuare_title = 2131364907;
        tv_edis_sub_title = 2131364908;
        tv_edis_title = 2131364909;
        tv_email_detail = 2131364913;
        tv_enter_amount = 2131364915;
        tv_exchange_value = 2131364917;
        tv_expiry_date = 2131364922;
        tv_explore_anim_new = 2131364924;
        tv_info = 2131364946;
        tv_invaild_amnt = 2131364947;
        tv_invalid_pin = 2131364948;
        tv_knowmore = 2131364952;
        tv_lText = 2131364953;
        tv_loc_detail = 2131364961;
        tv_login_header = 2131364962;
        tv_mobile_num_detail = 2131364976;
        tv_open_order_adapter_cancel = 2131364996;
        tv_open_order_adapter_edit = 2131364997;
        tv_open_order_adapter_first_action_btn = 2131364998;
        tv_open_order_adapter_first_value = 2131365000;
        tv_open_order_adapter_ltp_change = 2131365001;
        tv_open_order_adapter_ltp_price = 2131365002;
        tv_open_order_adapter_order_type = 2131365003;
        tv_open_order_adapter_quantity = 2131365004;
        tv_open_order_adapter_second_action_btn = 2131365005;
        tv_open_order_adapter_second_title = 2131365006;
        tv_open_order_adapter_second_value = 2131365007;
        tv_open_order_adapter_stock_description = 2131365008;
        tv_open_order_adapter_stock_name = 2131365009;
        tv_open_order_adapter_third_title = 2131365010;
        tv_open_order_adapter_third_value = 2131365011;
        tv_open_order_adapter_total_quantity = 2131365012;
        tv_open_order_buy_sell_price_sl = 2131365013;
        tv_open_order_buy_sell_price_title_sl = 2131365014;
        tv_open_order_buy_trigger_price_value_sl = 2131365016;
        tv_open_order_price_type_sl = 2131365017;
        tv_order_history_adapter_filled_qty = 2131365020;
        tv_order_history_adapter_order = 2131365021;
        tv_order_history_adapter_order_action = 2131365022;
        tv_order_history_adapter_order_stock_description = 2131365023;
        tv_order_history_adapter_order_type = 2131365024;
        tv_order_history_adapter_status = 2131365025;
        tv_order_history_adapter_stock_name = 2131365026;
        tv_order_history_adapter_total_qty = 2131365027;
        tv_order_type = 2131365028;
        tv_pan_detail = 2131365033;
        tv_position_portfolio_advance_trade_square_off = 2131365043;
        tv_price_summ_desc = 2131365047;
        tv_price_summ_title = 2131365048;
        tv_quicksearch = 2131365057;
        tv_sText = 2131365073;
        tv_security_info = 2131365081;
        tv_segment_status = 2131365087;
        tv_segment_status2 = 2131365088;
        tv_sign_up = 2131365097;
        tv_skip = 2131365099;
        tv_steps = 2131365103;
        tv_stock_name = 2131365106;
        tv_sub_title_content = 2131365108;
        tv_switch_acnt = 2131365111;
        tv_tag_stop_loss = 2131365113;
        tv_title = 2131365136;
        tv_title_content = 2131365137;
        tv_tooltip = 2131365142;
        tv_tradesymbolname = 2131365144;
        tv_tt_close = 2131365147;
        tv_tt_current_tip = 2131365148;
        tv_tt_header = 2131365149;
        tv_tt_msg = 2131365150;
        tv_tt_total_tip = 2131365151;
        tv_user_mob_num = 2131365154;
        tv_user_name = 2131365155;
        tv_view_all = 2131365160;
        tv_view_all_price_summ = 2131365161;
        tv_view_profile = 2131365163;
        tv_watchlist_error = 2131365165;
        tvlessthan = 2131365177;
        tvmorethan = 2131365178;
        tvotp = 2131365180;
        tvr1c1 = 2131365182;
        tvr1c2 = 2131365183;
        tvr2c1 = 2131365185;
        tvr2c2 = 2131365186;
        tvr3c1 = 2131365188;
        tvr3c2 = 2131365189;
        txtAccNum = 2131365193;
        txtAddBankAccountIfscError = 2131365196;
        txtAddBankAccountNumberError = 2131365197;
        txtAddBankAccountSearchIfsc = 2131365198;
        txtAddBankSuccessClose = 2131365199;
        txtAddWatchList = 2131365200;
        txtAmount = 2131365202;
        txtAttractiveG = 2131365203;
        txtAvailableMargin = 2131365204;
        txtAveragePrice = 2131365205;
        txtBSEINvestersLink = 2131365206;
        txtBankName = 2131365207;
        txtBody = 2131365208;
        txtBottomSheetTodaysPrice = 2131365209;
        txtBottomSheetTodaysRealisedGain = 2131365210;
        txtBottomSheetTodaysUnrealisedGain = 2131365211;
        txtClose = 2131365212;
        txtCloseButton = 2131365213;
        txtClosedPosQtyUnit = 2131365214;
        txtClosedPositionAdapterProfitLoss = 2131365215;
        txtClosedPositionAdapterQuantity = 2131365216;
        txtClosedPositionAdapterStock = 2131365217;
        txtClosedPositionAdapterStockName = 2131365218;
        txtClosedPositionGainLossTitle = 2131365219;
        txtClosedPositionTodaysGainLoss = 2131365220;
        txtCompany = 2131365221;
        txtCompanyName = 2131365222;
        txtContTraded = 2131365223;
        txtDate = 2131365229;
        txtDeliveryAvailableLimitTitle = 2131365230;
        txtDeliveryAvailableLimitValue = 2131365231;
        txtDeliveryLeverageTitle = 2131365232;
        txtDeliveryLeverageValue = 2131365233;
        txtDeliveryQuantityTitle = 2131365234;
        txtDeliveryQuantityValue = 2131365235;
        txtDeliveryTitle = 2131365236;
        txtDeliveryUnitsValue = 2131365238;
        txtDownCnt = 2131365239;
        txtDownVm = 2131365240;
        txtEarnings = 2131365241;
        txtEquityBrokerage = 2131365242;
        txtExchangeValue = 2131365245;
        txtExpensiveY = 2131365246;
        txtFaceValue = 2131365249;
        txtFreezeValue = 2131365253;
        txtFresh = 2131365254;
        txtFroudPreventionLink = 2131365255;
        txtFundErrorClose = 2131365256;
        txtFundErrorHeader = 2131365257;
        txtFundErrorMessage = 2131365258;
        txtFunds = 2131365259;
        txtHoldingAdapterGainLossPercentValue = 2131365260;
        txtHoldingAdapterGainLossValue = 2131365261;
        txtHoldingAdapterLTPValue = 2131365262;
        txtHoldingAdapterMarketValue = 2131365263;
        txtHoldingAdapterPriceChangeValue = 2131365264;
        txtHoldingAdapterQuantityValue = 2131365265;
        txtHoldingAdapterStockName = 2131365266;
        txtHoldingDetailsAdapterActionValue = 2131365267;
        txtHoldingDetailsAdapterAveragePriceValue = 2131365268;
        txtHoldingDetailsAdapterQuantityValue = 2131365269;
        txtHoldingDetailsAdapterTradeDateValue = 2131365270;
        txtHoldingDetailsAveragePriceValue = 2131365271;
        txtHoldingDetailsPercentageValue = 2131365272;
        txtHoldingDetailsQuantityValue = 2131365273;
        txtHoldingDetailsSegment = 2131365274;
        txtHoldingDetailsStockHeader = 2131365275;
        txtHoldingDetailsTotalGainValue = 2131365276;
        txtHoldingDetailsTotalMarketValue = 2131365277;
        txtInstrumentypeValue = 2131365279;
        txtIntradayAvailableLimitTitle = 2131365280;
        txtIntradayAvailableLimitValue = 2131365281;
        txtIntradayLeverageTitle = 2131365282;
        txtIntradayLeverageValue = 2131365283;
        txtIntradayQuantityTitle = 2131365284;
        txtIntradayQuantityValue = 2131365285;
        txtIntradayTitle = 2131365286;
        txtLTPChangeValue = 2131365288;
        txtLoginErrorMobile = 2131365289;
        txtLotSizeValue = 2131365291;
        txtMarginCarryforwardAvailableLimitTitle = 2131365292;
        txtMarginCarryforwardAvailableLimitValue = 2131365293;
        txtMarginCarryforwardLeverageTitle = 2131365294;
        txtMarginCarryforwardLeverageValue = 2131365295;
        txtMarginCarryforwardQuantityTitle = 2131365296;
        txtMarginCarryforwardQuantityValue = 2131365297;
        txtMarginCarryforwardTitle = 2131365298;
        txtMaturityDateValue = 2131365300;
        txtMaxOrderSizeValue = 2131365302;
        txtMemberDiscLink = 2131365303;
        txtMeterExpensive = 2131365305;
        txtMeterStatus = 2131365306;
        txtMinLotSizeValue = 2131365308;
        txtNote = 2131365314;
        txtOTPMobileNumber = 2131365315;
        txtOiPercentageTitlevalue = 2131365317;
        txtOiTitle = 2131365318;
        txtOiValue = 2131365319;
        txtOtherLink = 2131365326;
        txtOtpVerifyError = 2131365327;
        txtOverallValueHolding = 2131365328;
        txtPasswordError = 2131365329;
        txtPlan = 2131365330;
        txtPositionAdapterBuyMore = 2131365331;
        txtPositionAdapterExchange = 2131365332;
        txtPositionAdapterGainloss = 2131365333;
        txtPositionAdapterInvestmentType = 2131365334;
        txtPositionAdapterLTP = 2131365335;
        txtPositionAdapterLTPDifference = 2131365336;
        txtPositionAdapterMarketValue = 2131365337;
        txtPositionAdapterNetAvgPrice = 2131365338;
        txtPositionAdapterQuantity = 2131365339;
        txtPositionAdapterQuantityText = 2131365340;
        txtPositionAdapterSquareOff = 2131365341;
        txtPositionAdapterStockName = 2131365342;
        txtPositionAdapterStopLoss = 2131365343;
        txtPriceChange = 2131365346;
        txtPriceDenominatorValue = 2131365348;
        txtPriceNumeratorValue = 2131365350;
        txtPriceQuotationValue = 2131365352;
        txtPriceUnitsValue = 2131365355;
        txtPrime = 2131365356;
        txtPrivacyPolicyLink = 2131365358;
        txtQtyUnitsValue = 2131365360;
        txtRefNum = 2131365361;
        txtResendOtp = 2131365362;
        txtRiskyR = 2131365364;
        txtSearchBankAdapterText = 2131365366;
        txtSearchIfscBankNameError = 2131365367;
        txtSearchIfscBranchNameError = 2131365368;
        txtSeriesValue = 2131365371;
        txtSetAsDefault = 2131365372;
        txtSqOff = 2131365373;
        txtSqPrice = 2131365374;
        txtStockDescription = 2131365376;
        txtSymbolValue = 2131365381;
        txtTickSizeValue = 2131365386;
        txtTitle = 2131365390;
        txtTodayGainDifference = 2131365393;
        txtTodayGainHeader = 2131365394;
        txtTodayLossHolding = 2131365395;
        txtTotalGainDifference = 2131365396;
        txtTotalGainHeader = 2131365397;
        txtTotalGainHolding = 2131365398;
        txtTradeLink = 2131365399;
        txtTransactionAmount = 2131365400;
        txtTransactionMsg = 2131365401;
        txtTransactionTitle = 2131365402;
        txtUpCnt = 2131365404;
        txtUpVm = 2131365405;
        txtUpdateErrorEmail = 2131365406;
        txtUpdateErrorMobile = 2131365407;
        txtUploadChequeFileFormat = 2131365409;
        txtUploadChequeFileName = 2131365410;
        txtUploadChequeMessage = 2131365413;
        txtUsedMargin = 2131365416;
        txtUserName = 2131365417;
        txtWatchListPriceChange = 2131365418;
        txtWatchListStockDetails = 2131365419;
        txtWebLinkOfAngel = 2131365420;
        txtWithdrawableAmount = 2131365421;
        txt_account = 2131365423;
        txt_amt = 2131365426;
        txt_available_margin = 2131365430;
        txt_bank = 2131365433;
        txt_cmp_gwt_status = 2131365440;
        txt_cpt_str_status = 2131365443;
        txt_date_time = 2131365444;
        txt_funds = 2131365451;
        txt_insignts = 2131365457;
        txt_min_amt_pay = 2131365463;
        txt_mngt_risk_status = 2131365464;
        txt_payable_amount = 2131365471;
        txt_rs = 2131365475;
        txt_status = 2131365481;
        txt_title = 2131365486;
        txt_tm_eligible_holdings = 2131365487;
        txt_tm_funds = 2131365488;
        txt_total_margin = 2131365489;
        txt_um_margin = 2131365492;
        txt_um_realized_pl = 2131365493;
        txt_um_unrealized_loss = 2131365494;
        txt_used_margin = 2131365504;
        txt_value = 2131365505;
        txt_view_more = 2131365506;
        txti = 2131365509;
        txtr2c1 = 2131365512;
        unsettledAmount = 2131365519;
        unsettledDate = 2131365521;
        unsettledDottedLine = 2131365522;
        unsettledSubTitle = 2131365523;
        updateEmail = 2131365526;
        updatePhone = 2131365527;
        vHorDivider = 2131365536;
        v_prive_summ = 2131365541;
        view12 = 2131365547;
        viewAddBankAccount = 2131365568;
        viewBottomSheet = 2131365569;
        viewBulletCircle = 2131365571;
        viewBulletTick = 2131365572;
        viewCarryForward = 2131365573;
        viewCurve = 2131365579;
        viewDelivery = 2131365580;
        viewDottedLine = 2131365582;
        viewGreenRedBackgroundBottom = 2131365586;
        viewLine = 2131365589;
        viewMargin = 2131365591;
        viewPager = 2131365593;
        viewStatus = 2131365596;
        viewTopDeliveryInvestment = 2131365598;
        viewTopIntradayInvestment = 2131365599;
        viewTopMarginCarryforwardInvestment = 2131365600;
        viewUploadChequeCamera = 2131365601;
        viewUploadChequeGallery = 2131365603;
        viewUploadPhotoCamera = 2131365604;
        viewUploadPhotoGallery = 2131365605;
        view_grey = 2131365617;
        view_long_term = 2131365623;
        view_short_term = 2131365635;
        view_to_hide_tootip = 2131365638;
        vpBNC = 2131365643;
        vpPortfolio = 2131365644;
        vpStockDetail = 2131365645;
        vpTabs = 2131365646;
        vpWatchList = 2131365647;
        vp_advisory_peltetec = 2131365648;
        vp_portfolio_funds = 2131365650;
        vp_transaction_details = 2131365651;
        vp_watchlist_activities = 2131365652;
        websiteayout = 2131365660;
        webview_header = 2131365661;
        whiteZigZag = 2131365663;
        wv_edis_tpin = 2131365673;
        wv_pledge = 2131365674;
        // This is the last assignment in the block, giving wv_stock_details_technical 2131365675.
        // zero_corner_chip, declared with 2131365676, is the single value above it.
        wv_stock_details_technical = 2131365675;
    }
}
