package app.ui.ids;

// View resource identifier constants, assigned in the static block.
public abstract class ViewIds {

    /**
     * Each field is a blank final. It has no initializer here and gets its value exactly once in
     * the static block below. Because of that, none of these fields is a compile-time constant.
     * They cannot be used as switch case labels, and other classes read the value at run time
     * instead of copying it in at compile time.
     */
    public static final int aboutUsLayout;

    public static final int accountProfileBankDetailsViewMore;

    public static final int accountProfilePrimaryBankLabel;

    public static final int accountProfileSetPrimaryBankCancelButton;

    public static final int accountProfileSetPrimaryBankSetButton;

    public static final int addStockContainer;

    public static final int addStocksTitle;

    public static final int addStocksTitleHeading;

    public static final int addStocksTitleSubHeading;

    public static final int alphaCheckImage;

    public static final int appCompatTextView20;

    /**
     * Snake_case and camelCase names sit side by side in this class. Each spelling is its own
     * field with its own value, so a name must be used exactly as declared.
     */
    public static final int app_bar;

    public static final int bank3Layout;

    public static final int bankViewMoreLayout;

    public static final int bannerBrokerageAndCharges;

    public static final int bg_finance;

    public static final int bg_quality;

    public static final int bg_valuation;

    public static final int bottomNavView;

    public static final int brokerageTypeValue;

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

    /**
     * btnConfirmBuySell1 is a separate field from btnConfirmBuySell. Its value is one higher
     * (2131362158 against 2131362157), so the two refer to different views.
     */
    public static final int btnConfirmBuySell1;

    public static final int btnConfirmEdit;

    public static final int btnConversionCancel;

    public static final int btnConversionSubmit;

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

    public static final int btn_add_fund;

    public static final int btn_buy_now;

    public static final int btn_edis_amx_failuare_retry;

    public static final int btn_edis_retry;

    public static final int btn_increase_withdraw_margin;

    public static final int btn_proceed;

    public static final int btn_sign_up;

    public static final int btn_tt_next;

    public static final int card1;

    public static final int card1_background;

    public static final int cbAddDelItem;

    public static final int cbDeleteItem;

    public static final int cbScriptAddRemove;

    public static final int cbSelectAll;

    public static final int cbStockAddRemove;

    public static final int cb_both;

    public static final int cb_call;

    public static final int cb_put;

    public static final int cb_tt_do_not_show_again;

    public static final int charCheckImage;

    public static final int chartDerivative;

    public static final int chartHighBuiltUp;

    public static final int chart_progress;

    public static final int clAdvanceTrade;

    public static final int clAppTheme;

    public static final int clBankRow;

    public static final int clBracketOrderItems;

    public static final int clChangeOrderFor;

    public static final int clChangePin;

    public static final int clChartIQ;

    public static final int clChartView;

    public static final int clCoverOrderBracketOrder;

    public static final int clCoverOrderItems;

    public static final int clDeliveryInvestmentType;

    public static final int clDpIdClickArea;

    public static final int clEditPriceType;

    public static final int clEnterAmount;

    public static final int clExchange;

    public static final int clFirstPosIndices;

    public static final int clFraudPrevention;

    public static final int clFunds;

    public static final int clGooglePay;

    public static final int clKeyboardBestFive;

    public static final int clKeyboardFourRows;

    public static final int clKnowMoreStock;

    /**
     * clMainLayout, cl_main_layout, cl_mainlayout and mainLayout are four distinct fields. Their
     * values are 2131362362, 2131362460, 2131362461 and 2131363551. Picking the wrong one finds a
     * different view, or none at all.
     */
    public static final int clMainLayout;

    public static final int clMarketIndices;

    public static final int clMemebership;

    public static final int clMultiDPID;

    public static final int clNetBanking;

    public static final int clNews;

    public static final int clOpenInterest;

    public static final int clOpenOrderGotIt;

    public static final int clOrderDetails1;

    public static final int clPhonePay;

    public static final int clPositionAdapterAction;

    public static final int clPositionAdapterView;

    public static final int clPrivacy;

    public static final int clPushNotifiction;

    public static final int clQtyView;

    public static final int clReport;

    public static final int clRiskPolicy;

    public static final int clRolesResp;

    public static final int clSecondPosIndices;

    public static final int clSelectBank;

    public static final int clSetting;

    public static final int clSetupPin;

    public static final int clSingleDPID;

    public static final int clSmartSearch;

    public static final int clStockInfo;

    public static final int clStopLossNormalOrder;

    public static final int clTermsCondition;

    public static final int clTradingView;

    public static final int clTradingViewChart;

    public static final int clUPI;

    public static final int clUserProfile;

    public static final int clValidityOfOrder;

    public static final int clValuationScoreboard;

    public static final int clWatchlistItem;

    public static final int clWithdrawRow;

    public static final int cl_doIt;

    static {
        // The static block runs once, when the class is first initialized. That happens on the
        // first read of any field, so every value is in place before any caller can see it. Java
        // requires each blank final field to be assigned exactly once on this path. A missing
        // assignment or a second assignment to the same field fails compilation. The assignments
        // follow the same order as the names, and the values only ever increase down the list. Two
        // names therefore never share a value, so a lookup by value points back to exactly one
        // name.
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
        // The values are not contiguous. btnConversionSubmit is 2131362161 and btnDelete is
        // 2131362163, so 2131362162 is skipped. The next value cannot be worked out by adding one
        // to a neighbour. Each value stands only as written.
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
        // The step between neighbours varies along the list. btnYes is 2131362182 and btn_add_fund
        // is 2131362186, a gap of 4. The position of a name in the list says nothing about the
        // size of its value beyond the ordering.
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
        // ivOverAllGainLoss (2131363110) and ivOverallGainLoss (2131363112) differ only in the
        // case of one letter. They are still separate fields with separate values.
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
        // ivValuation (2131363142) and ivValution (2131363143) are distinct fields despite their
        // near-identical spelling.
        ivValuation = 2131363142;
        // Names that look misspelled are still the real field names and must be referenced exactly
        // as written.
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
        // tvLTPValue (2131364534) and tvLtpValue (2131364553) differ only in letter case. They
        // hold different values and are not interchangeable.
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
        // This is the lowercase-"tp" spelling, kept apart from tvLTPValue above.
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
        // This name contains a double underscore, unlike tv_autoSquareoff_margin_carryforward two
        // lines below. The two are separate fields with different values, 2131364853 and
        // 2131364855.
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
        // This is the last assignment and has the largest value in the block, 2131365675. Keeping
        // new entries in name order keeps the rising sequence above intact.
        wv_stock_details_technical = 2131365675;
    }
}
