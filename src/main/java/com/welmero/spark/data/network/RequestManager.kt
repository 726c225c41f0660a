/*
 * Turns gRPC calls into suspend functions: each public function gets a stub from a provider, runs
 * one call on it inside coroutineScope, and returns the awaited response. Any failure from the
 * call is rethrown to the caller of the suspend function. Stubs come from the four provider
 * objects at the top, from other providers, or from instance() holders, and many are wrapped in a
 * Ref by ref() before they are passed to a helper that starts the call. The only state these
 * functions read is the channels that AnalyticsManager.instance hands out. callConfigApi is the
 * one exception: it runs on RxJava's io scheduler, returns nothing, and delivers its result only
 * to a callback.
 */
package com.welmero.spark.data.network

import app.fund.rpc.FundGrpc
import app.fund.rpc.FundStub
import app.portfolio.stub.PortfolioBlockingStub
import app.portfolio.stub.PortfolioGrpc
import app.ui.ids.AnalyticsManager
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import spark.fund.v1.FundOuterClass.CheckIMPSRequest
import spark.fund.v1.FundOuterClass.GetClientTransactionRequest
import spark.portfolio.v1.PortfolioOuterClass.GetPositionRequest
import spark.trade.v1.TradeOuterClass.CancelOrderRequestAMO
import spark.trade.v1.TradeOuterClass.PlaceOrderRequestAMO
import trade.grpc.TradeBlockingStub
import trade.grpc.TradeMethods
import app.auth.AuthBlockingStub
import app.config2.ConfigBlockingStub
import app.config.parse.ConfigCallable
import app.config.parse.ConfigCallback
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.profile.rpc.ProfileBlockingStub
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import spark.appconfig.v1.Appconfig
import spark.auth.v3.AuthV3
import spark.profile.v1.ProfileOuterClass
import spark.trade.v1.TradeOuterClass
import app.search.SearchStub
import app.stockdetails.StockDetailsStub
import app.dravabex.DravabexBlockingStub
import kotlinx.coroutines.Deferred
import spark.authrest.v1.Authrest
import spark.fund.v1.FundOuterClass
import spark.holding.v1.HoldingOuterClass
import spark.leverage.v1.LeverageOuterClass
import spark.portfolio.v1.PortfolioOuterClass
import spark.research.v1.Research
import spark.scripmaster.v1.Scripmaster
import spark.search.v1.SearchOuterClass
import spark.stockdetails.v1.Stockdetails
import spark.watchlist.v1.Watchlist

/**
 * Calling the object, as in AddFundTransSerice(), runs invoke(). Each use therefore builds a new
 * fund stub over AnalyticsManager's general channel.
 */
internal object AddFundTransSerice : () -> FundStub {
    override fun invoke(): FundStub {
        return FundGrpc.newFundStub(AnalyticsManager.instance.channel())
    }
}

/**
 * Builds its blocking stub over tradeChannel() rather than channel(). Trade RPCs go out on
 * whatever channel AnalyticsManager supplies for trading.
 */
internal object BuyOrSellService : () -> TradeBlockingStub {
    override fun invoke(): TradeBlockingStub {
        return TradeMethods.newBlockingStub(AnalyticsManager.instance.tradeChannel())
    }
}

/**
 * Builds a new portfolio blocking stub on every call. Both callClosedPositionApi and
 * callGetCoverOrderRange below use it.
 */
internal object PortfolioService : () -> PortfolioBlockingStub {
    override fun invoke(): PortfolioBlockingStub {
        return PortfolioGrpc.newBlockingStub(AnalyticsManager.instance.channel())
    }
}

/**
 * Builds its stub exactly as BuyOrSellService does. Besides cancelOrder, the exit cover order and
 * exit bracket order functions also use its stub.
 */
internal object CancelUserService : () -> TradeBlockingStub {
    override fun invoke(): TradeBlockingStub {
        return TradeMethods.newBlockingStub(AnalyticsManager.instance.tradeChannel())
    }
}

/**
 * coroutineScope waits for the async child before returning, so callers receive the response; any
 * failure from clientTransactions is rethrown here too.
 */
suspend fun callAddFundTransactionDetailsApi(addFundTransRequest: GetClientTransactionRequest) =
    coroutineScope {
        // A stub is built inside the async block, so it is created only when the child coroutine
        // runs, not when the scope opens.
        val addFundTransactionApi = async { AddFundTransSerice().clientTransactions(addFundTransRequest) }
        addFundTransactionApi.await()
    }

/**
 * coroutineScope returns only after its async child finishes, with its response; the blocking
 * placeOrder call runs in the caller's context, since async gets no dispatcher.
 */
suspend fun callBuyOrSellOrderApi(amoRequest : PlaceOrderRequestAMO) = coroutineScope {
    val buyOrSellApi = async { BuyOrSellService().placeOrder(amoRequest) }
    buyOrSellApi.await()
}

/**
 * Same shape as callBuyOrSellOrderApi. cancelOrder blocks in the caller's context, and any error
 * it throws comes out of coroutineScope to the caller.
 */
suspend fun callCancelOrderApi(cancelOrderRequest: CancelOrderRequestAMO) = coroutineScope {
    val cancelOrderApi = async { CancelUserService().cancelOrder(cancelOrderRequest) }
    cancelOrderApi.await()
}

/**
 * Closed positions are fetched with a fresh PortfolioService stub for each request.
 */
suspend fun callClosedPositionApi(closedPositionRequest: GetPositionRequest) = coroutineScope {
    val portfolioApi = async { PortfolioService().getClosedPosition(closedPositionRequest) }
    portfolioApi.await()
}


/**
 * Uses the same IfscRequest() provider as searchBankDetails, but calls the stub directly instead
 * of passing it through a Ref.
 */
suspend fun callCheckImpsAPI(checkIMPSRequest: CheckIMPSRequest) = coroutineScope {
    val portfolioApi = async { IfscRequest().checkImps(checkIMPSRequest) }
    portfolioApi.await()
}

/**
 * Returns the Deferred at once, without waiting for it. The stub is read from ref.element only
 * when the async block runs, so the stub used is whatever element holds at that moment. The
 * suspend overload below awaits this result.
 */
fun CoroutineScope.callGenerateOTPRequestApi(
    ref: Ref.ObjectRef<AuthBlockingStub>,
    request: AuthV3.OTPRequest
) = async {
    ref.element.requestOtp(request)
}


/**
 * The suspend callForPOAStatus(request) builds the Ref, calls this extension through its own scope
 * receiver, and awaits the result.
 */
fun CoroutineScope.callForPOAStatus(
    ref: Ref.ObjectRef<ProfileBlockingStub>,
    request: ProfileOuterClass.GetClientPOARequest
) = async {
    ref.element.getClientPoa(request)
}

/**
 * Started by callGetChartTemplateApi, which always passes the default empty Appconfig request.
 */
fun CoroutineScope.callGetChartTemplateRequestApi(
    ref: Ref.ObjectRef<ConfigBlockingStub>,
    request: Appconfig.Empty
) = async {
    ref.element.getChartsTemplate(request)
}

/**
 * Callers pass the CancelUserService trade stub. The async child belongs to the receiver scope, so
 * cancelling that scope cancels the child.
 */
fun CoroutineScope.callExitCoverOrderApi(
    ref: Ref.ObjectRef<TradeBlockingStub>,
    request: TradeOuterClass.ExitCoverOrderRequest
) = async {
    ref.element.exitCoverOrder(request)
}

/**
 * Same pattern as callExitCoverOrderApi, but it calls exitBracketOrder on the stub.
 */
fun CoroutineScope.callExitBracketOrderApi(
    ref: Ref.ObjectRef<TradeBlockingStub>,
    request: TradeOuterClass.ExitBracketOrderRequest
) = async {
    ref.element.exitBracketOrder(request)
}

/**
 * The call functions below build a fresh stub from their provider, hand it (in a Ref where the
 * block reads one) to the block that runs the blocking call, and return the awaited response.
 */
private fun <T> ref(element: T) = Ref.ObjectRef<T>().also { it.element = element }

/**
 * The cast is unchecked, because T is erased at runtime. If the result has another type, nothing
 * fails here; the ClassCastException is raised where the caller uses the value as T, for example
 * in the return of callKycStatusApi.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> Deferred<*>.awaitAs() = await() as T

/**
 * Runs the CallInitApiBlock instance as the scope's block. The call returns the block's result
 * only after every coroutine that the block starts inside this scope has finished.
 */
suspend fun callInitApi() = coroutineScope(CallInitApiBlock())

/**
 * Returns immediately, and the caller gets no result. ConfigCallable runs on an io thread, and its
 * outcome, success or error, reaches only ConfigCallback.
 */
fun callConfigApi() {
    Single.fromCallable(ConfigCallable<Appconfig.ConfigResponse>(ref(ConfigServiceProvider()), Appconfig.Empty.getDefaultInstance()))
        .subscribeOn(Schedulers.io()).subscribe(ConfigCallback())
}

/**
 * Inside coroutineScope, `this` is a CoroutineScope, so this call resolves to the extension
 * overload, which receives a freshly built stub in a Ref.
 */
suspend fun callGenerateOTPRequestApi(request: AuthV3.OTPRequest): AuthV3.LoginResponse = coroutineScope {
    callGenerateOTPRequestApi(ref(OtpAuthServiceProvider()), request).await()
}

/**
 * Uses the same OtpAuthServiceProvider as OTP generation, with a new stub for each verification.
 */
suspend fun verifyOtp(request: AuthV3.OTPVerifyRequest): AuthV3.LoginResponse = coroutineScope {
    callVerifyOTPRequestApi(ref(OtpAuthServiceProvider()), request).await()
}

/**
 * The provider's result is invoked again, and !! asserts the stub is non-null. A null stub throws
 * NullPointerException before any request is sent. The block is run with this scope, and its
 * Deferred is cast by awaitAs to LoginResponse.
 */
suspend fun callKycStatusApi(request: AuthV3.KYCStatusRequest): AuthV3.LoginResponse = coroutineScope {
    KycStatusApiBlock(ref(KycStatusUserService()()!!), request)(this).awaitAs()
}

/**
 * Unlike its neighbours, the block's return value is cast directly, without an await. The block
 * must therefore return the response itself; any other type throws ClassCastException here.
 */
suspend fun callLogoutApi(request: AuthV3.LoginRequest): AuthV3.LoginResponse = coroutineScope {
    LogoutApiBlock(ref(AuthService()), request)(this) as AuthV3.LoginResponse
}

/**
 * launchCheckUserType takes the scope as an explicit first argument rather than as a receiver.
 */
suspend fun checkUserPasswordStatus(request: Authrest.CheckUserTypeRequest): Authrest.CheckUserTypeResponse = coroutineScope {
    launchCheckUserType(this, ref(CheckUserPasswordStubProvider()), request).await()
}

/**
 * Builds a new password stub and waits for the set-password result in the same way.
 */
suspend fun createPasswordApi(request: AuthV3.PasswordRequest): AuthV3.LoginResponse = coroutineScope {
    launchSetPassword(this, ref(CreatePasswordStubProvider()), request).await()
}

suspend fun loginWithMPIN(request: AuthV3.MPINLoginRequest): AuthV3.LoginResponseNew = coroutineScope {
    // ref<Any> types the Ref as holding Any, so the helper receives the stub without its static
    // type.
    reqLoginWithMpinBlock(ref<Any>(ReqLoginWithMpinUserService()), request).await()
}

suspend fun requestSetUserPin(request: AuthV3.MPINRequest): AuthV3.LoginResponseNew = coroutineScope {
    // Builds a new pin stub for each request and awaits the LoginResponseNew.
    launchSetUserPin(ref(SetUserPinUserService()), request).await()
}

suspend fun getMarketStatus(): ProfileOuterClass.MarketStatusResponse = coroutineScope {
    // The stub is built inside the async block, and the request is always the default
    // MarketStatusRequest, so the call takes no input.
    async { marketStatusReq().getMarketStatus(ProfileOuterClass.MarketStatusRequest.getDefaultInstance()) }.await()
}

suspend fun callGetUserProfileApi(request: ProfileOuterClass.GetUserProfileRequest): ProfileOuterClass.GetUserProfileResponse = coroutineScope {
    // Profile stub from ProfileService(), wrapped in a Ref for callProfile.
    callProfile(ref(ProfileService()), request).await()
}

suspend fun callForPOAStatus(request: ProfileOuterClass.GetClientPOARequest): ProfileOuterClass.GetClientPOAResponse = coroutineScope {
    // Resolves to the CoroutineScope extension overload of callForPOAStatus defined above.
    callForPOAStatus(ref(PoaProfileServiceProvider()), request).await()
}

suspend fun getProfileDetails(request: ProfileOuterClass.GetProfileDetailsRequest): ProfileOuterClass.GetProfileDetailsResponse = coroutineScope {
    // The stub comes from ProfileServiceLambda.instance() rather than from a provider object. The
    // result is cast via awaitAs.
    ProfileDetailsBlock(ref(ProfileServiceLambda.instance()), request)(this).awaitAs()
}

suspend fun updateEmailMobile(request: ProfileOuterClass.UpdateEmailMobileRequest): ProfileOuterClass.UpdateEmailMobileResponse = coroutineScope {
    // Builds a new update stub and awaits its typed Deferred.
    launchUpdateEmailMobile(ref(UpdateEmailMobileProfileService()), request).await()
}

suspend fun getActiveSegmentsApi(): ProfileOuterClass.GetActiveSegmentsResponse = coroutineScope {
    // Sends an empty profile request. getBrokerageApi and getDpidDetails below follow the same
    // inline async pattern.
    async { getActiveSegmentsCallProfileService().getActiveSegments(ProfileOuterClass.Empty.getDefaultInstance()) }.await()
}

suspend fun getBrokerageApi(): ProfileOuterClass.GetBrokerageResponse = coroutineScope {
    async { getBrokerageCallProfileService().getBrokerage(ProfileOuterClass.Empty.getDefaultInstance()) }.await()
}

suspend fun getDpidDetails(): ProfileOuterClass.GetDematAccountsResponse = coroutineScope {
    // Gets its stub from DpidProfileServiceLambda.instance(), called inside the async block.
    async { DpidProfileServiceLambda.instance().getDematAccounts(ProfileOuterClass.Empty.getDefaultInstance()) }.await()
}

suspend fun callSaveConfigApi(request: Appconfig.ConfigRequest): Appconfig.ConfigResponse = coroutineScope {
    // Calls a two-argument overload that takes the Ref-wrapped ConfigService stub.
    callSaveConfigApi(ref(ConfigService()), request).await()
}

suspend fun callGetChartTemplateApi(): Appconfig.ChartTemplateResponse = coroutineScope {
    // Always asks for chart templates with the default empty request.
    callGetChartTemplateRequestApi(ref(ChartTemplateServiceProvider()), Appconfig.Empty.getDefaultInstance()).await()
}

suspend fun callSaveChartTemplateRequestApi(request: Appconfig.ChartRequest): Appconfig.ChartTemplateResponse = coroutineScope {
    // Builds a new stub from ChartTemplateUserService for each save.
    callSaveChartTemplateRequestApi(ref(ChartTemplateUserService()), request).await()
}

suspend fun callGetServerTimeWithAMOApi(): Appconfig.GetServerTimeWithAMOResponse = coroutineScope {
    // Uses the same ConfigServiceProvider as callConfigApi, but this path suspends until the
    // server time response arrives.
    launchServerTime(ref(ConfigServiceProvider()), Appconfig.Empty.getDefaultInstance()).await()
}

suspend fun callGetWatchListApi(request: Watchlist.WatchListRequestNew): Watchlist.WatchListResponseNew = coroutineScope {
    // Passes the WatchListStubProvider result directly, not wrapped in a Ref, to a two-argument
    // overload.
    callGetWatchListApi(WatchListStubProvider(), request).await()
}

suspend fun callModifyOrderServiceApi(request: TradeOuterClass.ModifyOrderRequestAMO): TradeOuterClass.ModifyOrderResponse = coroutineScope {
    // Invokes the provider's result and asserts it is non-null with !!, as in callKycStatusApi.
    ModifyOrderServiceApiBlock(ref(ModifyOrderServiceProvider()()!!), request)(this).awaitAs()
}

suspend fun callExitCoverOrderApi(request: TradeOuterClass.ExitCoverOrderRequest): TradeOuterClass.ExitCoverOrderResponse = coroutineScope {
    // Reuses the CancelUserService trade stub, so exit requests go over tradeChannel().
    callExitCoverOrderApi(ref(CancelUserService()), request).await()
}

suspend fun callExitBracketOrderApi(request: TradeOuterClass.ExitBracketOrderRequest): TradeOuterClass.ExitBracketOrderResponse = coroutineScope {
    // Same path as callExitCoverOrderApi, but it ends in exitBracketOrder.
    callExitBracketOrderApi(ref(CancelUserService()), request).await()
}

suspend fun callPositionConversionApi(request: TradeOuterClass.PositionConversionRequest): TradeOuterClass.PositionConversionResponse = coroutineScope {
    // Launcher objects take the stub and the request, then start(this) launches the call in this
    // scope. awaitAs casts the result to the declared response type.
    PositionConversionApiLauncher(ref(PositionConversionUserService()), request).start(this).awaitAs()
}

suspend fun callOpenOrderBookApi(request: PortfolioOuterClass.GetOrderBookRequest): PortfolioOuterClass.GetOrderBookResponse = coroutineScope {
    OpenOrderBookApiLauncher(ref(OpenOrderBookPortfolioService()), request).start(this).awaitAs()
}

suspend fun callOrderHistoryApi(request: PortfolioOuterClass.GetOrderBookRequest): PortfolioOuterClass.GetOrderBookResponse = coroutineScope {
    // Has the same request and response types as callOpenOrderBookApi, but uses its own launcher
    // and provider.
    OrderHistoryApiLauncher(ref(OrderHistoryPortfolioService()), request).start(this).awaitAs()
}

suspend fun callPositionApi(request: PortfolioOuterClass.GetPositionRequest): PortfolioOuterClass.GetPositionResponse = coroutineScope {
    PositionApiLauncher(ref(PositionPortfolioService()), request).start(this).awaitAs()
}

suspend fun callGetOrderStatusApi(request: PortfolioOuterClass.GetOrderStatusRequest): PortfolioOuterClass.GetOrderStatusResponse = coroutineScope {
    // The call object returns a typed Deferred, so a plain await is enough and no cast is needed.
    OrderStatusCall(ref(OrderStatusServiceProvider()), request)(this).await()
}

suspend fun callGetCoverOrderRange(request: PortfolioOuterClass.GetRangeCoverOrderRequest): PortfolioOuterClass.GetRangeCoverOrderResponse = coroutineScope {
    // Shares the PortfolioService stub provider with callClosedPositionApi.
    CoverOrderRangeAsync(ref(PortfolioService()), request)(this).await()
}

suspend fun callHoldingDetailsApi(request: HoldingOuterClass.GetHoldingDetailsRequest): HoldingOuterClass.GetHoldingDetailsResponse = coroutineScope {
    // The provider's result is invoked again to get the stub. Unlike the KYC path, there is no !!
    // check here.
    HoldingDetailsApiBlock(ref(HoldingDetailsUserService()()), request)(this).awaitAs()
}

suspend fun callGetLeverageAndRMSApi(request: LeverageOuterClass.GetClientLeverageAndRMSRequest): LeverageOuterClass.GetClientLeverageAndRMSResponse = coroutineScope {
    LeverageAndRmsCall(ref(UserServiceProvider()), request)(this).await()
}

suspend fun getWithdrawTransactionDetails(request: FundOuterClass.GetClientTransactionRequest): FundOuterClass.GetClientTransactionResponse = coroutineScope {
    // Sends the same request type as callAddFundTransactionDetailsApi, but gets its stub from a
    // different provider and passes the scope explicitly.
    launchClientTransactions(this, ref(WithdrawFundTransReqStubProvider()), request).await()
}

suspend fun requestCancelWithdrawal(request: FundOuterClass.CancelWithdrawFundRequest): FundOuterClass.GetClientTransactionResponse = coroutineScope {
    // The declared result is the client transaction list response, not a dedicated cancel
    // response.
    launchCancelWithdrawFund(ref(CancelWithdrawalRequestStub()), request).await()
}

suspend fun requestCancelWithdrawalStatusAPI(request: FundOuterClass.GetTransactionDetailsRequest): FundOuterClass.GetTransactionDetailsResponse = coroutineScope {
    launchCancelWithdrawStatus(ref(CancelWithdrawalStatusRequestStub()), request).await()
}

suspend fun withdrawFundAmount(request: FundOuterClass.ClientWithdrawFundRequest): FundOuterClass.ClientWithdrawFundResponse = coroutineScope {
    launchWithdrawFund(this, ref(WithdrawFundUserServiceStubProvider()), request).await()
}

suspend fun searchBankDetails(request: FundOuterClass.BankIFSCRequest): FundOuterClass.BankIFSCResponse = coroutineScope {
    // Shares IfscRequest() with callCheckImpsAPI, but here the stub is wrapped in a Ref.
    callSearchBankDetailsAPI(ref(IfscRequest()), request).await()
}

suspend fun getClientBankDetails(): FundOuterClass.GetClientBankResponse = coroutineScope {
    // Sends the default empty fund request. The two functions below follow the same inline async
    // form.
    async { ClientBankFundServiceProvider().clientBank(FundOuterClass.Empty.getDefaultInstance()) }.await()
}

suspend fun getClientFundDetails(): FundOuterClass.GetClientFundResponse = coroutineScope {
    async { ClientFundDetailsFundStubProvider().clientFund(FundOuterClass.Empty.getDefaultInstance()) }.await()
}

suspend fun callGetClientWithdrawDetailsFundApi(): FundOuterClass.GetClientWithdrawFundResponse = coroutineScope {
    async { ClientWithdrawDetailsFundStubProvider().clientWithdrawFund(FundOuterClass.Empty.getDefaultInstance()) }.await()
}

suspend fun getActivePicks(request: Research.GetActivePicksRequest): Research.GetActivePicksResponse = coroutineScope {
    // The stub is passed directly from the provider function, with no Ref around it.
    getActivePicksLaunch(getActivePicksAdvisoryService(), request).await()
}

suspend fun getBulletPoints(request: Research.GetBulletPointsRequest): Research.GetBulletPointsResponse = coroutineScope {
    getBulletPointsLaunch(getBulletPointsAdvisoryService(), request).await()
}

suspend fun getCallCount(request: Research.Empty): Research.GetCallCountResponse = coroutineScope {
    getCallCountLaunch(getCallCountAdvisoryService(), request).await()
}

suspend fun getStockSearchResult(request: SearchOuterClass.SearchRequest): SearchOuterClass.SearchResponse = coroutineScope {
    getStockSearchResultBlock(getStockSearchResultReq(), request).await()
}

suspend fun getGreeks(request: Scripmaster.GetGreeksRequest): Scripmaster.GetGreeksResponse = coroutineScope {
    // The stub comes from GreeksStubLambda.instance(), and the Deferred is cast by awaitAs.
    GreeksApiBlock(GreeksStubLambda.instance(), request)(this).awaitAs()
}

suspend fun getSecurityDetails(request: Scripmaster.SecurityDetailsRequest): Scripmaster.SecurityDetailsResponse = coroutineScope {
    SecurityDetailsApiBlock(SecurityStubLambda.instance(), request)(this).awaitAs()
}

suspend fun getSecurityInfo(request: Scripmaster.GetScripRequest): Scripmaster.GetScripResponse = coroutineScope {
    getSecurityInfoBlock(getSecurityInfoReq(), request).await()
}

suspend fun callGetScriptExchangeApi(request: Scripmaster.GetScripExchangeRequest): Scripmaster.GetScripExchangeResponse = coroutineScope {
    // ScriptExchangeService() is passed directly to the launch helper, which returns a typed
    // Deferred.
    launchScriptExchange(ScriptExchangeService(), request).await()
}

suspend fun getAllScripOptionsApi(request: Scripmaster.GetAllScripOptionsRequest): Scripmaster.GetAllScripOptionsResponse = coroutineScope {
    getAllScripOptionsLaunch(getAllScripOptionsReq(), request).await()
}

/**
 * Delegates without its own coroutineScope, because getAllScripOptionsApi already opens one.
 */
suspend fun callGetAllScriptOptionsApi(request: Scripmaster.GetAllScripOptionsRequest): Scripmaster.GetAllScripOptionsResponse =
    getAllScripOptionsApi(request)

suspend fun callGetDerivativeDetailApi(request: Scripmaster.GetScripDerivativeDetailsRequest): Scripmaster.GetScripDerivativeDetailsResponse = coroutineScope {
    DerivativeDetailAsync(ref(DerivativeDetailStubProvider()), request)(this).await()
}

suspend fun getTopTenOptionScriptApi(): Scripmaster.GetTopTenOptionScripResponse = coroutineScope {
    // Sends the default empty scripmaster request, so the top-ten list depends on no input.
    async { getTopTenOptionScriptReq().getTopTenOptionScrip(Scripmaster.Empty.getDefaultInstance()) }.await()
}

suspend fun getExchangeNews(request: Stockdetails.GetExchangeNewsRequest): Stockdetails.GetExchangeNewsResponse = coroutineScope {
    // The stub is passed unwrapped. The call object is run with this scope and then awaited.
    ExchangeNewsAsync(ExchangeNewsStubProvider(), request)(this).await()
}

suspend fun getFinancialTrendDetails(request: Stockdetails.GetSNLTermDriversRequest): Stockdetails.GetSNLTermDriversResponse = coroutineScope {
    FinancialTrendAsync(ref(FinancialTrendStubProvider()), request)(this).await()
}

suspend fun getHighestBuiltupStrike(request: Stockdetails.GetHighestBuiltupStrikeRequest): Stockdetails.GetHighestBuiltupStrikeResponse = coroutineScope {
    // Wraps the stock service stub in a Ref for HighestBuiltupStrikeCall.
    HighestBuiltupStrikeCall(ref(StockServiceProvider()), request)(this).await()
}

suspend fun getMarketTrendApi(request: Stockdetails.GetScripTrendRequest): Stockdetails.GetScripTrendResponse = coroutineScope {
    // Market trend stub from an instance() holder, with the result cast by awaitAs.
    MarketTrendApiBlock(MarketTrendStubLambda.instance(), request)(this).awaitAs()
}

suspend fun callGetMarketTrendDetailsApi(request: Stockdetails.GetScripMarketTrendRequest): Stockdetails.GetScripMarketTrendResponse = coroutineScope {
    MarketTrendDetailsCall(ref(MarketTrendServiceProvider()), request)(this).await()
}

suspend fun getPriceSummaryAndUpdates(request: Stockdetails.GetPriceSummaryAndUpdatesRequest): Stockdetails.GetPriceSummaryAndUpdatesResponse = coroutineScope {
    // Has the same request and response types as getPriceSummaryAndUpdatesApi, but uses another
    // stub source and helper.
    PriceSummaryAndUpdatesApiBlock(PriceSummaryStubLambda.instance(), request)(this).awaitAs()
}

suspend fun getPriceSummaryAndUpdatesApi(request: Stockdetails.GetPriceSummaryAndUpdatesRequest): Stockdetails.GetPriceSummaryAndUpdatesResponse = coroutineScope {
    launchPriceSummaryAndUpdatesDetails(ref(PriceSummaryAndUpdatesService()), request).await()
}

suspend fun getQualityScorecard(request: Stockdetails.GetQualityScorecardRequest): Stockdetails.GetQualityScorecardResponse = coroutineScope {
    launchQualityScoreboardDetails(ref(QualityScoreboardService()), request).await()
}

suspend fun getTodaysPriceSummaryApi(request: Stockdetails.GetTodayPriceSummaryRequest): Stockdetails.GetTodayPriceSummaryResponse = coroutineScope {
    getTodaysPriceSummaryBlock(getTodaysPriceSummaryReq(), request).await()
}

suspend fun callGetValuationScoreboardDetailsApi(request: Stockdetails.GetValuationScorecardRequest): Stockdetails.GetValuationScorecardResponse = coroutineScope {
    // Calls the two-argument overload and passes the provider's stub unwrapped.
    callGetValuationScoreboardDetailsApi(ValuationScoreboardStubProvider(), request).await()
}

suspend fun callGetTechnicalAnalysisApi(request: Stockdetails.GetTechnicalAnalysisRequest): Stockdetails.GetTechnicalAnalysisResponse = coroutineScope {
    // Same form as the valuation call. The two-argument overload gets the technical analysis stub
    // directly.
    callGetTechnicalAnalysisApi(TechnicalAnalysisStubProvider(), request).await()
}
