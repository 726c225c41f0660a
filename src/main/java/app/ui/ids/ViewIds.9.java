package app.ui.ids;

/**
 * Holds integer view ids as static constants, one field per view, and is abstract so it is only
 * read statically and never instantiated. The assigned values rise by exactly one per declared
 * field in declaration order. For example, txtDeliveryUnitsTitle is 2131365237 and txtError, six
 * fields below it, is 2131365243. A new value should therefore fit that sequence, or the ids stop
 * lining up with their positions.
 */
public abstract class ViewIds {
    public static final int txtDeliveryLeverageValue;
    public static final int txtDeliveryQuantityTitle;
    public static final int txtDeliveryQuantityValue;
    public static final int txtDeliveryTitle;
    /**
     * A field with a constant initializer like this is a compile-time constant, so Java copies the
     * number into every class that reads it. Changing the value takes effect only after those
     * readers are recompiled too.
     */
    public static final int txtDeliveryUnitsTitle = 2131365237;
    public static final int txtDeliveryUnitsValue;
    public static final int txtDownCnt;
    public static final int txtDownVm;
    public static final int txtEarnings;
    public static final int txtEquityBrokerage;
    /**
     * The gap from txtDeliveryUnitsTitle (2131365237) to here is 6, matching the five fields
     * declared between them plus one.
     */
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
    /**
     * Read the name as spelled, "Instrumentype". Code looks fields up by exact name, so a
     * corrected spelling would be a different constant.
     */
    public static final int txtInstrumentypeTitle = 2131365278;
    public static final int txtInstrumentypeValue;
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
    /**
     * Target and trigger price sit at consecutive ids (2131365344, 2131365345), which fits the
     * one-per-field step.
     */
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
    /**
     * This is a separate constant from txtSqOff and txtPositionAdapterSquareOff declared elsewhere
     * in the class. Each name has its own id, so swapping one for another targets a different
     * view.
     */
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
    /**
     * The "Tigger" spelling is part of the identifier. txtTiggerPriceValue directly follows it at
     * 2131365388.
     */
    public static final int txtTiggerPriceTitle = 2131365387;
    public static final int txtTiggerPriceValue = 2131365388;
    public static final int txtTimeRange = 2131365389;
    public static final int txtTitle;
    public static final int txtTitleOne = 2131365391;
    public static final int txtTitleTwo = 2131365392;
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
    /**
     * From here the names switch to snake_case. The ordering still continues the same numeric run
     * from the camelCase names above, for example txt_adhaarText is 2131365424, two after
     * txt_aadhaarinfo.
     */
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
    /**
     * txt_note, txtNote and txtnote are three distinct fields. Java names are case-sensitive, so
     * each refers to its own id.
     */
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
    public static final int unsettledAmount;
    public static final int unsettledBullet = 2131365520;
    public static final int unsettledDate;
    public static final int unsettledDottedLine;
    public static final int unsettledSubTitle;
    public static final int unsettledTitle = 2131365524;
    public static final int up = 2131365525;
    public static final int updateEmail;
    public static final int updatePhone;
    public static final int updateProfilePicBottomSheet = 2131365528;
    public static final int uploadChequeBottomSheet = 2131365529;
    public static final int url = 2131365530;
    public static final int useLogo = 2131365531;
    /**
     * The one-letter name v is used as it stands. Its only shown property is the id 2131365532,
     * which follows useLogo at 2131365531.
     */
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
    /**
     * The view-numbered ids follow string ordering of the names, not numeric order: view1, view10,
     * view11 and so on come before view2. No view15, view20 or view21 field is declared, so the
     * numbers skip straight from view14 to view16.
     */
    public static final int view10 = 2131365545;
    public static final int view11 = 2131365546;
    public static final int view12;
    public static final int view13 = 2131365548;
    public static final int view14 = 2131365549;
    public static final int view16 = 2131365550;
    public static final int view17 = 2131365551;
    public static final int view18 = 2131365552;
    public static final int view19 = 2131365553;
    /**
     * view2 (2131365554) comes after view27 in the run because "view2" sorts after "view19" as
     * text. Its value reflects its place in this listing, not the digit in its name.
     */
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
    /**
     * view_pager and viewPager are separate fields. Referring to the wrong one selects a different
     * id.
     */
    public static final int view_pager = 2131365630;
    public static final int view_revenue_1 = 2131365631;
    public static final int view_revenue_2 = 2131365632;
    public static final int view_revenue_3 = 2131365633;
    public static final int view_revenue_4 = 2131365634;
    public static final int view_short_term;
    public static final int view_small_line = 2131365636;
    public static final int view_stockcount = 2131365637;
    public static final int view_to_hide_tootip;
    /**
     * This id and visible_removing_fragment_view_tag below are declared alongside the layout ids
     * in the same numeric run. Their values are taken from that sequence like every other field
     * here.
     */
    public static final int view_tree_view_model_store_owner = 2131365639;
    public static final int view_two = 2131365640;
    public static final int visible = 2131365641;
    public static final int visible_removing_fragment_view_tag = 2131365642;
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
    /**
     * webLinksFragment (2131365657) and weblinksFragment (2131365659) differ only in letter case
     * and hold different ids. A caller must use the exact casing it needs.
     */
    public static final int webLinksFragment = 2131365657;
    public static final int webView = 2131365658;
    public static final int weblinksFragment = 2131365659;
    public static final int websiteayout;
    public static final int webview_header;
    public static final int webviewfrag = 2131365662;
    public static final int whiteZigZag;
    public static final int wide = 2131365664;
    public static final int wiredDevice = 2131365665;
    public static final int withText = 2131365666;
    public static final int withdrawFundFragment = 2131365667;
    public static final int withdrawFundUnsettledBalanceBottomSheet = 2131365668;
    public static final int withdrawalInitiatedBottomSheet = 2131365669;
    public static final int withinBounds = 2131365670;
    /**
     * wrap and wrap_content are adjacent but distinct constants, 2131365671 and 2131365672.
     */
    public static final int wrap = 2131365671;
    public static final int wrap_content = 2131365672;
    public static final int wv_edis_tpin;
    public static final int wv_pledge;
    public static final int wv_stock_details_technical;
    /**
     * This is the last field, at 2131365676. The sequence rule means any id added after it would
     * take the next number in the run.
     */
    public static final int zero_corner_chip = 2131365676;
}
