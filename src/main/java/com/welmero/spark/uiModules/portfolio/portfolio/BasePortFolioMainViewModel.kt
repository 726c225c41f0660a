/*
 * Fetches a user's portfolio data (open orders, order history, positions, closed positions and
 * holdings) from remote calls, copies each reply row into a local entity, stores the list through
 * PortfolioRepository and then reads the stored list back to post it on a LiveData. Each call
 * method runs inside runWhenConnected and a Dispatchers.IO coroutine in viewModelScope. On a
 * thrown error it stores nothing and posts whatever the repository already holds, while a non-200
 * status posts nothing. Users whose stored type is not EXISTING_USER get an empty list posted
 * instead of a request. Cancel, exit, conversion and holding-detail requests go to separate action
 * objects that receive this view model, and helper methods sort holdings by stored preferences and
 * flatten orders or closed positions into text.
 */
package com.welmero.spark.uiModules.portfolio.portfolio

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.ids.AnalyticsManager
import app.data.openorder.Holding
import app.data.openorder.OpenOrderEntity
import app.data.openorder.PositionOrder
import app.data.openorder.QuoteEntity
import app.preferences.AppPrefs2
import app.ui.order.PriceLiveData
import app.trading.model.HoldingDetailsList
import app.trading.model.HoldingRequest
import app.trading.model.HoldingResponse
import app.trading.model.PortfolioSummary
import app.format.AppLogger
import app.format.RsaEncryptor
import com.welmero.spark.constants.ParamConstants
import com.welmero.spark.data.db.entities.OrderHistory
import com.welmero.spark.data.repositories.PortfolioRepository
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.uiModules.ServerTimeViewModel
import com.welmero.spark.utils.enums.UserTypeStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spark.appconfig.v1.Appconfig
import spark.portfolio.v1.PortfolioOuterClass
import spark.trade.v1.TradeOuterClass

open class BasePortFolioMainViewModel : ServerTimeViewModel(), LifecycleObserver {
     /**
      * Optional callback that gets true when the open order request starts and false when it ends,
      * by error or by reply; only callOpenOrderAPIRequest invokes it, next to setLoading.
      */
     var loadingListener: ((Boolean) -> Unit)? = null

    /**
     * Sends a config request with saveConfig set to true through repository.getAppConfig; the
     * reply is only logged. Loading is set before the call and cleared on both paths. A thrown
     * error's message, or an empty string, goes to messageCallback with true as the second
     * argument, whereas the portfolio calls below pass false.
     */
    fun callSaveConfigAPIRequest() {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                val builder = Appconfig.ConfigRequest.newBuilder()
                builder.setSaveConfig(true)
                val saveConfigRequest = builder.build()
                try {
                    val res = repository.getAppConfig(saveConfigRequest)
                    AppLogger.writeLog(
                        tag = "RequestManager",
                        message = "Response callSaveConfigApi:- ",
                        location = AppLogger.getCallerLocation()
                    )
                    setLoading(false)
                } catch (e: Throwable) {
                    setLoading(false)
                    e.printStackTrace()
                    messageCallback?.invoke(e.message ?: "", true)
                }
            }
        }
    }

    /**
     * Backing LiveData for each portfolio list and count. The matching Live getters below return
     * these same objects, so observers and any code posting through a getter share one instance.
     */
    private val openOrders = MutableLiveData<List<OpenOrderEntity>>()
    private val positions = MutableLiveData<List<PositionOrder>>()
    private val closedPositions = MutableLiveData<List<QuoteEntity>>()
    private val orderCount = MutableLiveData<Int>()
    private val orderHistoryCount = MutableLiveData<Int>()
    private val holdings = MutableLiveData<List<Holding>>()
    private val orderHistory = MutableLiveData<List<OrderHistory>>()
    val messageEvents = PriceLiveData<HoldingDetailsList>()
    /**
     * Holds a position conversion reply and is exposed as positionConversion; the request itself
     * runs through ConversionRequestLambda.
     */
    private val positionConversionResult = MutableLiveData<TradeOuterClass.PositionConversionResponse>()
    val orderCountLive: MutableLiveData<Int>
        get() = orderCount
    val orderHistoryCountLive: MutableLiveData<Int>
        get() = orderHistoryCount
    val closedPositionsLive: MutableLiveData<List<QuoteEntity>>
        get() = closedPositions
    val positionConversion: MutableLiveData<TradeOuterClass.PositionConversionResponse>
        get() = positionConversionResult
    /**
     * Summary taken from a successful holdings reply; it is posted only when totalHolding is
     * non-null, so otherwise the previous summary stays.
     */
    private val totalHolding = MutableLiveData<PortfolioSummary>()
    val totalHoldingLive: MutableLiveData<PortfolioSummary>
        get() = totalHolding
    val holdingsLive: MutableLiveData<List<Holding>>
        get() = holdings
    val openOrdersLive: MutableLiveData<List<OpenOrderEntity>>
        get() = openOrders
    val orderHistoryLive: MutableLiveData<List<OrderHistory>>
        get() = orderHistory
    val positionsLive: MutableLiveData<List<PositionOrder>>
        get() = positions
    /**
     * The single PortfolioRepository object, used both for the remote calls and for the stored
     * lists that every get...Book method reads back.
     */
    internal val repository = PortfolioRepository

    /**
     * Read once when the view model is built, from key user_type in the USER_PREF_V.1 store with
     * an empty default. A later change to the preference is not seen by this instance, and an
     * empty value fails every EXISTING_USER check, so each list is posted empty.
     */
    private val userType = AppPrefs2.getPrefString("user_type", "USER_PREF_V.1", "")
    /**
     * Each flag becomes true when its request (positions or closed positions) finishes, by error
     * or by reply. setLoading(false) runs only once both are true, so the shared loading state
     * stays on until both requests have returned.
     */
    var positionFetched = false
    var closedPositionFetched = false

    /**
     * Loads the order book for existing users and republishes it from storage. The user-type check
     * runs before runWhenConnected, so other users get an empty list posted at once, even with no
     * connection.
     */
    fun callOpenOrderAPIRequest() {
        if (userType == UserTypeStatus.EXISTING_USER.name) {
            runWhenConnected {
                viewModelScope.launch(Dispatchers.IO) {
                    setLoading(true)
                    loadingListener?.invoke(true)
                    val orderRequest = PortfolioOuterClass.GetOrderBookRequest.newBuilder().build()
                    var response: PortfolioOuterClass.GetOrderBookResponse? = null
                    // Only the remote call sits inside this try; the mapping and saving below run
                    // outside it and are not caught by this handler.
                    try {
                        response =  repository.getOrderBook(orderRequest)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        setLoading(false)
                        loadingListener?.invoke(false)
                        // After a thrown error nothing is saved, and the list stored earlier is
                        // posted instead, so the screen keeps its last data.
                        getOpenOrderBook()
                        return@launch
                    }
                    AppLogger.writeLog(
                        tag = "RequestManager",
                        message = "Response callOpenOrderBookApi:- ",
                        location = AppLogger.getCallerLocation()
                    )
                    setLoading(false)
                    loadingListener?.invoke(false)
                    // A null reply or any statusCode other than 200 stops here without touching
                    // storage or openOrders; the reply's message, or an empty string, goes to
                    // messageCallback.
                    if (response == null || response.statusCode != 200L) {
                        messageCallback?.invoke(response?.message?:"", false)
                        return@launch
                    }
                    // Copies each order row field by field into a new OpenOrderEntity. An empty
                    // dataList gives an empty list, which is still saved.
                    val list = ArrayList<OpenOrderEntity>()
                    for (data in response.dataList) {
                        val entity = OpenOrderEntity()
                        entity.clientId = data.clientID
                        entity.segment = data.segment
                        entity.orderDuration = data.ordDuration
                        entity.product = data.product
                        entity.ordertype = data.orderType
                        entity.tradeSymbol = data.trdSymbol
                        entity.instrumentType = data.instrumentType
                        entity.symbolGroup = data.symbolGroup
                        entity.expiryDate = data.expiryDate
                        entity.strikePrice = data.strikePrice
                        entity.optionType = data.optionType
                        entity.symbolName = data.symbolName
                        entity.lotSize = data.lotsize
                        entity.decimalLocator = data.decimalLocator
                        entity.multiplier = data.multiplier
                        entity.transType = data.transType
                        entity.guiOrdId = data.guiOrdID
                        entity.executiveBroker = data.execBroker
                        entity.guiOrgOrdId = data.guiOrgOrdID
                        entity.token = data.token
                        entity.price = data.price
                        entity.triggerPrice = data.triggerPrice
                        entity.quantity = data.quantity
                        entity.discQuantity = data.discQuantity
                        entity.cancelledSize = data.cancelledSize
                        entity.classification = data.classification
                        entity.user = data.user
                        entity.tickSize = data.tickSize
                        entity.averagePrice = data.avgPrice
                        entity.filledShares = data.filledShares
                        entity.unfilledSize = data.unfilledSize
                        entity.nestOrderNum = data.nestOrdNum
                        entity.requestId = data.reqID
                        entity.exchangeOrderId = data.exchOrdID
                        entity.status = data.status
                        entity.orderStatus = data.ordStatus
                        entity.nestUpdateTime = data.nestUpdateTime
                        entity.exchangeTime = data.exchTime
                        entity.exchangeOrderUpdateTime = data.exchOrdUpdateTime
                        entity.rejectionBy = data.rejectionBy
                        entity.orderValidityDate = data.orderValidityDate
                        entity.symbolDescription = data.symbolDescription
                        entity.statusMessage = data.statusMessage
                        entity.isAMOOrder = data.isAMO
                        entity.takeProfitPrice = data.takeprofitPrice
                        entity.stopLossPrice = data.stopLossPrice
                        entity.mainOrdStatus = data.mainOrdStatus
                        entity.takeProfitOrdStatus = data.takeProfitOrdStatus
                        entity.stopLossOrdStatus = data.stopLossOrdStatus
                        entity.isStopLoss = data.isStoploss
                        entity.isTakeProfit = data.isTakeProfit
                        entity.trailTickYesNo = data.trailTickYesNo
                        entity.syomOrderId = data.syomOrderId
                        entity.takeprofitNestOrdNum = data.takeprofitNestOrdNum
                        entity.stopLossNestOrdNum = data.stopLossNestOrdNum
                        entity.isMainOrderExecuted = data.isMainExecuted
                        entity.isMainOrderPartiallyExecuted = data.isMainOrderPartiallyExecuted
                        entity.colorCode = data.colorCode
                        entity.isin = data.isin
                        list.add(entity)
                    }
                    // Because the list is saved first, openOrders is posted from what the
                    // repository returns after the save, not from this list directly.
                    repository.saveOrderList(list)
                    getOpenOrderBook()
                }
            }
        } else {
            openOrders.postValue(ArrayList<OpenOrderEntity>())
        }
    }

    /**
     * Same fetch, store and reload flow for order history. Here the user-type check runs inside
     * the coroutine, so non-existing users get their empty list only once connected. This method
     * never changes the loading state or calls messageCallback.
     */
    fun callOrderHistoryAPIRequest() {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                if (userType != UserTypeStatus.EXISTING_USER.name) {
                    orderHistory.postValue(ArrayList<OrderHistory>())
                    return@launch
                }
                val orderHistoryRequest = PortfolioOuterClass.GetOrderBookRequest.newBuilder().build()
                var response: PortfolioOuterClass.GetOrderBookResponse? = null
                try {
                    response = repository.getOrderBookDetails(orderHistoryRequest)
                } catch (e: Throwable) {
                    // After a thrown error the stored history is posted and the new data is
                    // dropped.
                    getOrderHistoryBook()
                    e.printStackTrace()
                    return@launch
                }
                AppLogger.writeLog(
                    tag = "RequestManager",
                    message = "Response callOrderHistoryApi:- ",
                    location = AppLogger.getCallerLocation()
                )
                // The row count is stored as order_history_latest_count before the status check. A
                // non-200 reply therefore still records its row count, and a null reply records 0.
                // Example: a reply with 12 rows and status 500 saves 12 but maps nothing.
                val latestCount = response?.dataList?.size ?: 0
                AppPrefs2.saveIntPref(latestCount, "USER_PREF_V.1", "order_history_latest_count")
                // Unlike the open order path, a failed status here is silent: no message and
                // nothing posted.
                if (response == null || response.statusCode != 200L) {
                    return@launch
                }
                val list = ArrayList<OrderHistory>()
                for (data in response.dataList) {
                    val history = OrderHistory()
                    history.symbolName = data.symbolName
                    history.clientId = data.clientID
                    history.segment = data.segment
                    history.orderDuration = data.ordDuration
                    history.product = data.product
                    history.ordertype = data.orderType
                    history.tradeSymbol = data.trdSymbol
                    history.instrumentType = data.instrumentType
                    history.symbolGroup = data.symbolGroup
                    history.expiryDate = data.expiryDate
                    history.strikePrice = data.strikePrice
                    history.optionType = data.optionType
                    history.symbolName = data.symbolName
                    history.lotSize = data.lotsize
                    history.decimalLocator = data.decimalLocator
                    history.multiplier = data.multiplier
                    history.transType = data.transType
                    history.guiOrdId = data.guiOrdID
                    history.executiveBroker = data.execBroker
                    history.guiOrgOrdId = data.guiOrgOrdID
                    history.token = data.token
                    history.price = data.price
                    history.triggerPrice = data.triggerPrice
                    history.quantity = data.quantity
                    history.discQuantity = data.discQuantity
                    history.cancelledSize = data.cancelledSize
                    history.classification = data.classification
                    history.user = data.user
                    history.tickSize = data.tickSize
                    history.averagePrice = data.avgPrice
                    history.filledShares = data.filledShares
                    history.unfilledSize = data.unfilledSize
                    history.nestOrderNum = data.nestOrdNum
                    history.requestId = data.reqID
                    history.exchangeOrderId = data.exchOrdID
                    history.status = data.status
                    history.orderStatus = data.ordStatus
                    history.nestUpdateTime = data.nestUpdateTime
                    history.exchangeTime = data.exchTime
                    history.exchangeOrderUpdateTime = data.exchOrdUpdateTime
                    history.rejectionBy = data.rejectionBy
                    history.orderValidityDate = data.orderValidityDate
                    history.symbolDescription = data.symbolDescription
                    history.statusMessage = data.statusMessage
                    history.syomOrderId = data.syomOrderId
                    history.stopLossNestOrdNum = data.stopLossNestOrdNum
                    history.isStopLoss = data.isStoploss
                    history.isTakeProfit = data.isTakeProfit
                    history.takeProfitPrice = data.takeprofitPrice
                    history.stopLossPrice = data.stopLossPrice
                    // Called after the shared fields are copied and before the row is added, so an
                    // override sees both the raw OrderData and the filled OrderHistory and may set
                    // further fields.
                    onOrderHistoryMapped(data, history)
                    list.add(history)
                }
                repository.saveOrderHistoryListData(list)
                getOrderHistoryBook()
            }
        }
    }

    /**
     * Fetches open positions for existing users. Here the user-type check is inside
     * runWhenConnected, so the empty list for other users is posted only once connected. Loading
     * is switched on at the start and switched off only through the flag check it shares with
     * closed positions.
     */
    fun callPositionAPIRequest() {
        runWhenConnected {
            if (userType == UserTypeStatus.EXISTING_USER.name) {
                viewModelScope.launch(Dispatchers.IO) {
                    setLoading(true)
                    val positionRequest = PortfolioOuterClass.GetPositionRequest.newBuilder().build()
                    var response: PortfolioOuterClass.GetPositionResponse? = null
                    try {
                        response =  repository.getPosition(positionRequest)

                    } catch (e: Throwable) {
                        e.printStackTrace()
                        // Posts the stored positions after an error, then marks positions as done
                        // so that whichever request finishes second clears loading.
                        getPositionOrderBook()
                        positionFetched = true
                        if (positionFetched && closedPositionFetched) {
                            setLoading(false)

                        }
                        return@launch
                    }
                    AppLogger.writeLog(
                        tag = "RequestManager",
                        message = "Response callPositionApi:- ",
                        location = AppLogger.getCallerLocation()
                    )
                    positionFetched = true
                    if (positionFetched && closedPositionFetched) {
                        setLoading(false)

                    }
                    // The flag is set before this check, so a failed status still counts as
                    // finished for loading. The message, or an empty string, goes to
                    // messageCallback.
                    if (response == null || response.statusCode != 200L) {
                        messageCallback?.invoke(response?.message?:"", false)
                        return@launch
                    }
                    val list = ArrayList<PositionOrder>()
                    for (data in response.dataList) {
                        val entity = PositionOrder()
                        entity.clientId = data.clientID
                        entity.segment = data.segment
                        entity.token = data.token
                        entity.product = data.product
                        entity.tradeSymbol = data.trdSymbol
                        entity.symbolName = data.symbolName
                        // A blank instrument type is stored as CASH. Example: an empty or
                        // all-space value becomes CASH, and any other value is kept as sent.
                        entity.instrumentType =
                            if (data.instrumentType.isNotBlank()) data.instrumentType else "CASH"
                        entity.symbolGroup = data.symbolGroup
                        entity.expiryDate = data.expiryDate
                        entity.strikePrice = data.strikePrice
                        entity.optionType = data.optionType
                        entity.lotSize = data.lotsize
                        entity.decimalLocator = data.decimalLocator
                        entity.multiplier = data.multiplier
                        entity.boardLotQuantity = data.boardLotQty
                        entity.tickSize = data.tickSize
                        entity.priceDen = data.priceDen
                        entity.priceNum = data.priceNum
                        entity.genDen = data.genDen
                        entity.genNum = data.genNum
                        entity.buyQuantity = data.buyQty
                        entity.sellQuantity = data.sellQty
                        entity.buyAmount = data.buyAmount
                        entity.sellAmount = data.sellAmount
                        entity.cfBuyQuantity = data.cfBuyQty
                        entity.cfSellQuantity = data.cfSellQty
                        entity.cfBuyAmount = data.cfBuyAmount
                        entity.cfSellAmount = data.cfSellAmount
                        entity.buyAveragePrice = data.buyAvgPrice
                        entity.sellAveragePrice = data.sellAvgPrice
                        entity.netPrice = data.netPrice
                        entity.netValue = data.netValue
                        entity.netQuantity = data.netQty
                        entity.symbolDescription = data.symbolDescription
                        entity.isin = data.isin
                        list.add(entity)
                    }
                    // As with open orders, positions are posted from the repository after saving,
                    // not from this list.
                    repository.savePositionOrderList(list)
                    getPositionOrderBook()
                }
            } else {
                positions.postValue(ArrayList<PositionOrder>())
            }
        }
    }

    var selectedHolding: Holding? = null
    // True while the holdings search matches nothing; set by HoldingFilter.
    val holdingSearchEmpty = MutableLiveData<Boolean>()

    /**
     * Uses value rather than postValue, so it must be called on the main thread, as
     * LiveData.setValue requires.
     */
    fun setEmpty(isEmpty: Boolean) {
        holdingSearchEmpty.value = isEmpty
    }

    /**
     * Fetches equity holdings through the API client from AnalyticsManager rather than through the
     * repository, then saves and republishes them. The encrypted token is sent together with a
     * HoldingRequest carrying Spark and the user id.
     */
    fun callHoldingAPIRequest() {

            runWhenConnected {
                if (userType == UserTypeStatus.EXISTING_USER.name) {
                    viewModelScope.launch(Dispatchers.IO) {
                        var response: HoldingResponse? = null
                        var thr: Throwable? = null
                        try {
                            // Token for the holdings request: app id, current time and user id, RSA-encrypted
                            val dataToEncrypt = "${AppPrefs2.getAppId()},${System.currentTimeMillis()},${AppPrefs2.getUserId()}"
                            val publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqvMEiiuNL/zR4EE6iR8H95pLy4phxPCbR8lfT76zL6mTgI4EM0C4nnVuciIsVI443VjYRNl/d0JFpBa0VIMy2HYV2Tn1MwSZk/NEf5h3wgmDyeowcXp6MxEcr387GMpUhCcWIhyohQVuT/R1OaUL76rzNqp6K/k06T66H/LFKuv7OA2fl1TbX8ptbI6fsQEPafYHF3TDCjchCHWrIU7wPAP7dm0u/t7v9nhYB9BGVHs30BfWAiTFKTEFRw+6b7cKNHVQESmnbnU4fs97qGlxek5fDALk07ofyQnaycZk8pmLBxQoI0EUoBxX1ekfph3dHYKXDgpVI3pkGLmcLJNt9QIDAQAB"
                            // The token differs on each call because it includes
                            // currentTimeMillis. An encryption failure is caught below in the same
                            // way as a network failure.
                            val encryptedToken = RsaEncryptor.encrypt(dataToEncrypt, publicKey)
                            val request = HoldingRequest("Spark", arrayListOf(AppPrefs2.getUserId()))
                            // If getApiClient or getPortfolioApi returns null, the safe-call chain
                            // yields null without throwing, so the flow reaches the else branch
                            // below with an empty message.
                            response = AnalyticsManager.getApiClient()?.getPortfolioApi()?.getEqHolding(encryptedToken, request)

                        } catch (e: Throwable) {
                            e.printStackTrace()
                            thr = e
                        }

                        // A caught error clears loading and republishes the stored holdings
                        // without saving anything.
                        thr?.let {
                            setLoading(false)
                            getHoldingOrderBook()
                            return@launch
                        }

                        setLoading(false)
                        // statusCode is compared with the Int 200 here, where the protobuf replies
                        // use 200L. Only a 200 reply reaches saveHoldingList, and a missing
                        // holdingDetail still saves an empty list.
                        if (response != null && response.statusCode == 200) {
                            response.holdingData?.totalHolding?.let {
                                totalHolding.postValue(it)
                            }
                            val holdingList = ArrayList<Holding>()
                            response.holdingData?.holdingDetail?.let { holdingList.addAll(it) }
                            repository.saveHoldingList(holdingList)
                            getHoldingOrderBook()
                        } else {
                            messageCallback?.invoke(response?.message ?: "", false)
                        }
                    }
                }else{
                    holdings.postValue(ArrayList())
                }
            }
        }

    fun callHoldingDetailsAPIRequest(
        strTradeSymbol: String,
        strToken: String,
        segmentId: String,
        strISIN: String
    ) {

        // Passes the user id, segment, trade symbol and token to HoldingDetailsRequestAction
        // together with this view model; runWhenConnected decides when it runs.
        runWhenConnected(HoldingDetailsRequestAction(this, AppPrefs2.getUserId(), segmentId, strTradeSymbol, strToken))
    }

    /**
     * Reads the stored open orders and posts them. postValue lets this run from the IO coroutines
     * above. The !! throws a NullPointerException if the repository returns null.
     */
    suspend fun getOpenOrderBook() {

        val list = repository.getOpenOrderList()
        openOrders
            .postValue(list!!)
    }

    /**
     * Builds one string of brace-wrapped entries separated by commas, with no outer brackets; an
     * empty list returns an empty string. Example: a buy of 10 X at 100.5 followed by a sell gives
     * {stockname:X,action:buy,quantity:10,LTP:100.5},{stockname:...,action:sell,...}.
     */
    fun formatOpenOrders(eventMetaDataList: List<OpenOrderEntity>): String {
        var eventMetaData: OpenOrderEntity
        var i = 0
        var j = eventMetaDataList.size
        var data = ""
        var symbolName: String
        var action: String
        var quantity: String
        var LTP: String
        if (j > 0) {
            i = 0
            j = eventMetaDataList.size
            while (i < j) {
                eventMetaData = eventMetaDataList[i]
                symbolName = eventMetaData.tradeSymbol.toString()
                if (i == 0) {
                    data = "$data{"
                } else {
                    data = "$data,{"
                }
                // Only the exact code B maps to buy. Any other value, null included, is written as
                // sell.
                if (eventMetaData.transType == "B") {
                    action = "buy"
                } else {
                    action = "sell"
                }
                quantity = eventMetaData.quantity.toString()
                // When exchangeOrderId contains fo, tickSize is appended directly to the symbol.
                // Example: symbol X with tickSize 5 becomes X5. Null fields print as null through
                // toString.
                if (eventMetaData.exchangeOrderId?.contains("fo") == true) {
                    symbolName = symbolName + eventMetaData.tickSize
                }
                LTP = eventMetaData.price.toString()
                data = data + "stockname:" + symbolName + ",action:" + action + ",quantity:" + quantity + ",LTP:" + LTP + "}"
                ++i
            }
        }
        return data
    }

    /**
     * Posts the stored holdings. The !! throws if the repository returns null. The callers in
     * callHoldingAPIRequest run it after both error and success.
     */
    suspend  fun getHoldingOrderBook() {
        val list = repository.getHoldingList()
        holdings.postValue(list!!)
    }

    /**
     * Reorders holdings using two stored preferences: the mode chooses the key and the value
     * chooses the direction. sortedBy is stable and returns a new list, and descending orders are
     * produced by reversing it. An unrecognised mode returns the input list unchanged.
     */
    fun sortHoldings(list: List<Holding>): List<Holding> {
        var temp = list
        val sortingMode = AppPrefs2.getHoldingSortingValue()
        val arrangement = AppPrefs2.getHoldingSortingMode()
        if (arrangement == ParamConstants.HoldingSortingMode.ALPHABETICALLY.name) {
            // Ascending compares the whole symbolName. sortedBy places null names before all
            // others.
            if (sortingMode == ParamConstants.HoldingSortingValues.A_TO_Z.name) { // ascending values
                temp = temp.sortedBy { holding ->
                   holding.symbolName
                }
            } else { // descending values
                // Descending compares only the first character, lowercased, then reverses.
                // Example: apple, Banana, avocado sort to Banana, avocado, apple, so names sharing
                // a first letter come out in reverse input order rather than by the rest of the
                // name. An empty name sorts as a space.
                temp = temp.sortedBy { holding ->
                   holding.symbolName?.getOrElse(0) { ' ' }?.lowercaseChar()
                }.reversed()
            }
        } else if (arrangement == ParamConstants.HoldingSortingMode.OVER_ALL_GAIN_LOSS_PERCENTAGE.name) {
            // HIGH_TO_LOW sorts ascending and then reverses, so equal keys come out in reverse
            // input order; any other value keeps ascending order.
            if (sortingMode == ParamConstants.HoldingSortingValues.HIGH_TO_LOW.name) { // descending values
                temp = temp.sortedBy { holding ->
                   holding.calculateReturnPercent()
                }.reversed()
            } else { // ascending values
                temp = temp.sortedBy { holding ->
                   holding.calculateReturnPercent()
                }
            }
        } else if (arrangement == ParamConstants.HoldingSortingMode.OVER_ALL_GAIN_LOSS.name) {
            if (sortingMode == ParamConstants.HoldingSortingValues.HIGH_TO_LOW.name) { // descending values
                temp = temp.sortedBy { holding ->
                   holding.calculateNetGain()
                }.reversed()
            } else { // ascending values
                temp = temp.sortedBy { holding ->
                   holding.calculateNetGain()
                }
            }
        } else if (arrangement == ParamConstants.HoldingSortingMode.TODAY_GAIN_LOSS_PERCENTAGE.name) {
            if (sortingMode == ParamConstants.HoldingSortingValues.HIGH_TO_LOW.name) { // descending values
                temp = temp.sortedBy { holding ->
                   holding.calculateReturnPercent()
                }.reversed()
            } else { // ascending values
                temp = temp.sortedBy { holding ->
                   holding.calculateReturnPercent()
                }
            }
        } else if (arrangement == ParamConstants.HoldingSortingMode.TODAY_GAIN_LOSS.name) {
            // Sorts by calculateTotalGainLoss, while the overall gain/loss mode uses
            // calculateNetGain.
            if (sortingMode == ParamConstants.HoldingSortingValues.HIGH_TO_LOW.name) { // descending values
                temp = temp.sortedBy { holding ->
                   holding.calculateTotalGainLoss()
                }.reversed()
            } else { // ascending values
                temp = temp.sortedBy { holding ->
                   holding.calculateTotalGainLoss()
                }
            }
        }
        return temp
    }

    /**
     * Posts the stored order history; it throws on a null repository result for the same reason as
     * the other readers.
     */
    suspend  fun getOrderHistoryBook() {
        val list = repository.getOrderHistoryList()
        orderHistory.postValue(list!!)
    }

    suspend fun getPositionOrderBook() {
        val list = repository.getPositionList()
        positions.postValue(list!!)
    }

    /**
     * True for every sort mode except ALPHABETICALLY, an unset mode included. It reads preferences
     * again on each access.
     */
    val isNotSortedAlphabetically: Boolean
        get() = ParamConstants.HoldingSortingMode.ALPHABETICALLY.name !=
                AppPrefs2.getHoldingSortingMode()
    /**
     * Cancel and the exit calls below refresh the order history and open orders on success and
     * pass a failure's message to messageCallback.
     */
    fun callCancelOrderAPIRequest(
        openOrder:OpenOrderEntity
    ) {
        // CancelOrderRequestLambda receives this view model and the order; runWhenConnected
        // decides when it runs.
        runWhenConnected(CancelOrderRequestLambda(this, openOrder))
    }

    fun callExitBracketOrderAPIRequest(
        openOrder:OpenOrderEntity
    ) {
        runWhenConnected(ExitBracketOrderRequestLambda(this, openOrder))
    }

    fun callExitCoverOrderAPIRequest(
        openOrder:OpenOrderEntity
    ) {
        runWhenConnected(ExitCoverOrderRequestAction(this, openOrder))
    }

    /**
     * Follows callPositionAPIRequest but for closed positions, sharing the two loading flags. The
     * user-type check sits outside runWhenConnected, and a non-200 reply is silent.
     */
    fun callClosedPositionAPIRequest() {
        if (userType == UserTypeStatus.EXISTING_USER.name) {
            runWhenConnected {
                viewModelScope.launch(Dispatchers.IO) {
                    setLoading(true)
                    val closedPositionRequest = PortfolioOuterClass.GetPositionRequest.newBuilder().build()
                    var response: PortfolioOuterClass.GetClosedPositionResponse? = null
                    try {
                        response = repository.getClosedPosition(closedPositionRequest)
                    } catch (e: Throwable) {
                        // Marks closed positions as done before posting the stored list, so
                        // loading clears if positions have already returned.
                        closedPositionFetched = true
                        if (positionFetched && closedPositionFetched) {
                            setLoading(false)
                        }
                        getClosedPositionOrderBook()
                        e.printStackTrace()
                        return@launch
                    }
                    AppLogger.writeLog(
                        tag = "RequestManager",
                        message = "Response callClosedPositionApi:- ",
                        location = AppLogger.getCallerLocation()
                    )
                    closedPositionFetched = true
                    if (positionFetched && closedPositionFetched) {
                        setLoading(false)
                    }
                    // Each closed row is copied into a QuoteEntity under that type's own field
                    // names. formatClosedPositions reads them back: sector holds the product,
                    // sessionStatus the symbol group, volume the decimal locator and shares the
                    // multiplier.
                    val list = ArrayList<QuoteEntity>()
                    if (response == null || response.statusCode != 200L) {
                        return@launch
                    }
                    for (data in response.dataList) {
                        val entity = QuoteEntity()
                        entity.label = data.clientID
                        entity.symbol = data.segment
                        entity.exchange = data.token
                        entity.sector = data.product
                        entity.companyName = data.trdSymbol
                        entity.industry = data.symbolName
                        entity.currency = data.instrumentType
                        entity.sessionStatus = data.symbolGroup
                        entity.notes = data.expiryDate
                        entity.dividendYield = data.strikePrice
                        entity.dataSource = data.optionType
                        entity.updatedAt = data.lotsize
                        entity.volume = data.decimalLocator
                        entity.shares = data.multiplier
                        entity.tradeCount = data.boardLotQty
                        entity.openPrice = data.tickSize
                        entity.changeValue = data.sqrOffPrice
                        entity.timeframe = data.symbolDescription
                        entity.timestamp = data.closedPositionQty
                        entity.bid = data.bookedPNL
                        entity.ask = data.avgPrice
                        entity.closePrice =data.genDen
                        entity.prevClose = data.genNum
                        entity.highPrice = data.priceDen
                        entity.lowPrice = data.priceNum
                        list.add(entity)
                    }
                    // Posts from storage after saving, as in the other list requests.
                    repository.saveClosedPositionOrderList(list)
                    getClosedPositionOrderBook()
                }
            }
        } else {
           closedPositions.postValue(ArrayList<QuoteEntity>())
        }
    }


    /**
     * Posts the stored closed positions; the !! throws if the repository returns null.
     */
    suspend  fun getClosedPositionOrderBook() {
        val list = repository.getClosedPositionList()
        closedPositions.postValue(list!!)
    }

    /**
     * Uses the same brace-and-comma format as formatOpenOrders, taking stockname from sector,
     * quantity from shares and realised P/L from pricePerChange. Example: sector P, shares 2 and
     * pricePerChange 3.5 give {stockname:P,quantity:2,realised P/L:3.5}. An empty list gives an
     * empty string.
     */
    fun formatClosedPositions(eventMetaDataList: List<QuoteEntity>): String {
        var eventMetaData: QuoteEntity
        var i = 0
        var j = eventMetaDataList.size
        var data = ""
        if (j > 0) {
            i = 0
            j = eventMetaDataList.size
            while (i < j) {
                eventMetaData = eventMetaDataList[i]
                var symbolName = eventMetaData.sector.toString()
                data = if (i == 0) {
                    "$data{"
                } else {
                    "$data,{"
                }
                var quantity: String
                // When sessionStatus contains fo, volume is appended to the name. quantity is then
                // overwritten by shares, so volume shows only inside the name.
                if (eventMetaData.sessionStatus != null && eventMetaData.sessionStatus!!.contains("fo")) {
                    quantity = eventMetaData.volume.toString()
                    symbolName += quantity
                }
                quantity = eventMetaData.shares.toString()
                val LTP = eventMetaData.pricePerChange.toString()
                data = data + "stockname:" + symbolName + ",quantity:" + quantity + ",realised P/L:" + LTP + "}"
                ++i
            }
        }
        return data
    }

    fun callConversionAPIRequest(conversionReq: TradeOuterClass.PositionConversionRequest) {

        // ConversionRequestLambda receives this view model and the request; its reply is exposed
        // through positionConversion.
        runWhenConnected(ConversionRequestLambda(this, conversionReq))
    }

    /**
     * Launches an IO coroutine only to call callClosedPositionAPIRequest, which starts its own
     * coroutine, so the request runs in a second coroutine.
     */
    fun callClosedPositionOrderBook() {
        viewModelScope.launch(Dispatchers.IO) {
            callClosedPositionAPIRequest()
        }
    }

    /**
     * Runs once per history row on the IO dispatcher during callOrderHistoryAPIRequest; subclasses
     * override it to copy extra fields.
     */
    open fun onOrderHistoryMapped(orderData: PortfolioOuterClass.OrderData, orderHistory: OrderHistory) {
        // Do nothing
    }

}
