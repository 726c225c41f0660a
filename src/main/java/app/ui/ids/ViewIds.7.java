package app.ui.ids;

// View identifier constants for text views and related views.
public abstract class ViewIds {
    /**
     * The run starts here: tryAgainTextView is 2131364342 and tv1 is 2131364343, one step per
     * name.
     */
    public static final int triangle = 2131364341;
    public static final int tryAgainTextView = 2131364342;
    public static final int tv1 = 2131364343;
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
    /**
     * tv2 is 2131364356, which is tv1 (2131364343) plus 13, one step for each of the twelve names
     * between them. Inserting, removing or reordering a name shifts every later value.
     */
    public static final int tv2 = 2131364356;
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
    public static final int tv3;
    public static final int tv3delivery_brok;
    public static final int tv3minifty_first_leg;
    public static final int tv3minifty_second_leg;
    public static final int tv3nifty_first_leg;
    public static final int tv3nifty_second_leg;
    public static final int tv3trading_first_leg;
    public static final int tv3trading_second_leg;
    public static final int tv52WeekHigh;
    public static final int tv52WeekLow;
    /**
     * tvATPLabel (2131364378) and tvAtpLabel (2131364404) differ only in letter case, but they are
     * separate constants with different values. Do not merge them.
     */
    public static final int tvATPLabel = 2131364378;
    public static final int tvATPValue;
    public static final int tvAZ = 2131364380;
    public static final int tvAboutApp = 2131364381;
    public static final int tvAccountNumber;
    public static final int tvAccountProfile;
    public static final int tvAccountSetting = 2131364384;
    public static final int tvActionTitle = 2131364385;
    public static final int tvActionValue;
    public static final int tvActiveCalls = 2131364387;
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
    /**
     * tvAtpLabel is 2131364404, tvATPLabel plus 26, which matches its later position in the sorted
     * order.
     */
    public static final int tvAtpLabel = 2131364404;
    public static final int tvAtpValue = 2131364405;
    public static final int tvAvgPriceLabel = 2131364406;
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
    public static final int tvBuildVersion;
    public static final int tvBuyPrice;
    public static final int tvBuyPriceTitle = 2131364421;
    public static final int tvBuyQty = 2131364422;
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
    public static final int tvClientIdValue;
    public static final int tvClose;
    public static final int tvCloseValue;
    public static final int tvCommodityDelivery;
    public static final int tvCommodityTrading;
    public static final int tvConfirmPinInput = 2131364443;
    public static final int tvCoverOrderTitle;
    public static final int tvCoverOrderValue;
    public static final int tvCreateWatchlist;
    public static final int tvCreditDate;
    public static final int tvCrossLabel = 2131364448;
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
    /**
     * tvDot through tvDotPrice run from 2131364460 to 2131364463, four names in four consecutive
     * values.
     */
    public static final int tvDot = 2131364460;
    public static final int tvDotBrokerage = 2131364461;
    public static final int tvDotOtherCharges = 2131364462;
    public static final int tvDotPrice = 2131364463;
    public static final int tvDpId = 2131364464;
    public static final int tvDpIdCount;
    public static final int tvDpIdTitle = 2131364466;
    public static final int tvEditOrder;
    public static final int tvEditOrderType;
    public static final int tvEditPrice1;
    public static final int tvEditPrice2;
    public static final int tvEditStopLossTitle = 2131364471;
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
    /**
     * tvFristPosTitle is 2131364502, tvFingerprint (2131364496) plus 6 for the five names between.
     * It is distinct from tvFirstPosTitle, so callers must use the exact spelling.
     */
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
    public static final int tvLcl;
    public static final int tvLeverageCarryForward;
    public static final int tvLeverageDelivery;
    public static final int tvLeverageIntraDay;
    public static final int tvLeverageIntraDay1 = 2131364540;
    public static final int tvLeverageMargin;
    public static final int tvLimitExceededMsg = 2131364542;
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
    /**
     * tvRsSymbol, tvRupeeSymbol and tvRusSymbol are three separate identifiers. Renaming one to
     * match another would collide.
     */
    public static final int tvRsSymbol = 2131364659;
    public static final int tvRupeeSymbol;
    public static final int tvRusSymbol;
    public static final int tvSLPriceTitle = 2131364662;
    public static final int tvScriptPerChange;
    /**
     * The numbered variants such as tvScriptPerChange1 and 2 sit right after their unnumbered base
     * name. Here 2131364664 and 2131364665 follow tvScriptPerChange.
     */
    public static final int tvScriptPerChange1 = 2131364664;
    public static final int tvScriptPerChange2 = 2131364665;
    public static final int tvScriptPrice;
    public static final int tvScriptPrice1 = 2131364667;
    public static final int tvScriptPrice2 = 2131364668;
    public static final int tvScriptSegment;
    /**
     * tvScriptSegment1 to 5 take 2131364670 to 2131364674, so the suffix and the value move
     * together in steps of one.
     */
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
    public static final int tvSpotPrice;
    public static final int tvSpotPriceChange;
    public static final int tvSpotPricePctChange;
    public static final int tvStockCode;
    /**
     * tvStockCode2 to 5 take 2131364719 to 2131364722. There is no tvStockCode1; the unnumbered
     * tvStockCode fills the slot before them.
     */
    public static final int tvStockCode2 = 2131364719;
    public static final int tvStockCode3 = 2131364720;
    public static final int tvStockCode4 = 2131364721;
    public static final int tvStockCode5 = 2131364722;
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
    /**
     * tvStrikePriceFnO2 to 5 take 2131364737 to 2131364740, following the unnumbered
     * tvStrikePriceFnO.
     */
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
    public static final int tvTodayRealizedGL;
    public static final int tvTodayRealizedGLLabel;
    public static final int tvTodayValue = 2131364769;
    public static final int tvTodayValueHL = 2131364770;
    public static final int tvTodayValueLH = 2131364771;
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
    /**
     * tvTotalQty is 2131364783. tvTotalQtyBuy and tvTotalQtySell follow it before
     * tvTradeHistoryLabel at 2131364786.
     */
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
}
