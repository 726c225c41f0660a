/*
 * Singleton repository for portfolio data. Trade, position, holding and config requests pass
 * straight to top-level network functions, and their nullable responses come back unchanged.
 * Cached lists are read from and written to database DAOs fetched once when the object
 * initializes. Each save replaces a table's rows by deleting and then inserting. If a DAO could
 * not be obtained, its reads return null and its writes do nothing.
 */
package com.welmero.spark.data.repositories

import com.welmero.spark.AppContext
import com.welmero.spark.data.db.AppDatabase
import com.welmero.spark.data.db.entities.OrderHistory
import com.welmero.spark.data.network.callCancelOrderApi
import com.welmero.spark.data.network.callExitBracketOrderApi
import com.welmero.spark.data.network.callExitCoverOrderApi
import com.welmero.spark.data.network.callHoldingDetailsApi
import com.welmero.spark.data.network.callOpenOrderBookApi
import com.welmero.spark.data.network.callOrderHistoryApi
import com.welmero.spark.data.network.callPositionApi
import com.welmero.spark.data.network.callPositionConversionApi
import com.welmero.spark.data.network.callSaveConfigApi
import com.welmero.spark.data.network.callClosedPositionApi
import app.data.db.dao.ClosedPositionDao
import app.data.db.dao.HoldingBookDao
import app.data.db.dao.ItemDao
import app.data.db.dao.OrderHistoryDao
import app.data.db.dao.PositionOrderDao
import app.data.openorder.Holding
import app.data.openorder.OpenOrderEntity
import app.data.openorder.PositionOrder
import app.data.openorder.QuoteEntity
import app.preferences.AppPrefs2
import spark.appconfig.v1.Appconfig.ConfigRequest
import spark.appconfig.v1.Appconfig.ConfigResponse
import spark.holding.v1.HoldingOuterClass.GetHoldingDetailsRequest
import spark.holding.v1.HoldingOuterClass.GetHoldingDetailsResponse
import spark.portfolio.v1.PortfolioOuterClass.GetClosedPositionResponse
import spark.portfolio.v1.PortfolioOuterClass.GetOrderBookRequest
import spark.portfolio.v1.PortfolioOuterClass.GetOrderBookResponse
import spark.portfolio.v1.PortfolioOuterClass.GetPositionRequest
import spark.portfolio.v1.PortfolioOuterClass.GetPositionResponse
import spark.trade.v1.TradeOuterClass.CancelOrderRequestAMO
import spark.trade.v1.TradeOuterClass.CancelOrderResponse
import spark.trade.v1.TradeOuterClass.ExitBracketOrderRequest
import spark.trade.v1.TradeOuterClass.ExitBracketOrderResponse
import spark.trade.v1.TradeOuterClass.ExitCoverOrderRequest
import spark.trade.v1.TradeOuterClass.ExitCoverOrderResponse
import spark.trade.v1.TradeOuterClass.PositionConversionRequest
import spark.trade.v1.TradeOuterClass.PositionConversionResponse

/**
 * As a Kotlin object, this is created on first access, so the init block's database lookups run
 * then, once per process.
 */
object PortfolioRepository {

    /**
     * Each DAO stays null when the database or that DAO accessor returns null. Every method using
     * it relies on the safe call to skip the work.
     */
    private var positionDao: PositionOrderDao? = null
    private var orderDao: ItemDao? = null
    private var holdingDao: HoldingBookDao? = null
    private var orderHistoryDao: OrderHistoryDao? = null
    private var closedPositionDao: ClosedPositionDao? = null

    /**
     * Each DAO is fetched with its own getDatabase call. A null result for one leaves only that
     * field null; the rest can still be set.
     */
    init {
        AppDatabase.getDatabase(AppContext.context)
            ?.positionOrderDao()
            ?.let {
                positionDao = it
            }

        AppDatabase.getDatabase(AppContext.context)
            ?.itemDao()
            ?.let {
                orderDao = it
            }

        AppDatabase.getDatabase(AppContext.context)
            ?.holdingBookDao()
            ?.let {
                holdingDao = it
            }

        AppDatabase.getDatabase(AppContext.context)
            ?.orderHistoryDao()
            ?.let {
                orderHistoryDao = it
            }

        AppDatabase.getDatabase(AppContext.context)
            ?.closedPositionDao()
            ?.let {
                closedPositionDao = it
            }
    }

    /**
     * Every network method here adds no logic and gives back whatever the called API function
     * returns, including null.
     */
    suspend fun cancelOrderAmo(request: CancelOrderRequestAMO): CancelOrderResponse? {
        return callCancelOrderApi(request)
    }

    suspend fun getClosedPosition(request: GetPositionRequest): GetClosedPositionResponse? {
        return callClosedPositionApi(request)
    }

    suspend fun convertPosition(request: PositionConversionRequest): PositionConversionResponse? {
        return callPositionConversionApi(request)
    }

    suspend fun exitBracketOrder(request: ExitBracketOrderRequest): ExitBracketOrderResponse? {
        return callExitBracketOrderApi(request)
    }

    suspend fun exitCoverOrder(request: ExitCoverOrderRequest): ExitCoverOrderResponse? {
        return callExitCoverOrderApi(request)
    }

    suspend fun getHoldingDetails(request: GetHoldingDetailsRequest): GetHoldingDetailsResponse? {
        return callHoldingDetailsApi(request)
    }

    suspend fun getOrderBook(request: GetOrderBookRequest): GetOrderBookResponse? {
        return callOpenOrderBookApi(request)
    }

    /**
     * Takes the same request type as getOrderBook but goes through callOrderHistoryApi, so it
     * yields a different set of orders under the same response type.
     */
    suspend fun getOrderBookDetails(request: GetOrderBookRequest): GetOrderBookResponse? {
        return callOrderHistoryApi(request)
    }

    suspend fun getPosition(request: GetPositionRequest): GetPositionResponse? {
        return callPositionApi(request)
    }

    suspend fun getAppConfig(request: ConfigRequest): ConfigResponse? {
        return callSaveConfigApi(request)
    }

    /**
     * Returns null, not an empty list, when the DAO is missing. Callers must tell that apart from
     * an empty cache.
     */
    suspend fun getPositionList(): List<PositionOrder>? {
        return positionDao?.getAll()
    }

    suspend fun getOpenOrderList(): List<OpenOrderEntity>? {
        return orderDao?.getAllItems()
    }

    /**
     * Holdings are filtered by the user id read from AppPrefs2 at call time, so a different
     * logged-in user sees only their own cached rows.
     */
    suspend fun getHoldingList(): List<Holding>? {
        return holdingDao?.getHoldings(AppPrefs2.getUserId())
    }

    suspend fun getOrderHistoryList(): List<OrderHistory>? {
        return orderHistoryDao?.getAll()
    }

    suspend fun getClosedPositionList(): List<QuoteEntity>? {
        return closedPositionDao?.getAll()
    }

    /**
     * The delete runs before the insert, so the table ends up holding exactly the given list. An
     * empty list leaves it empty. The two calls are separate, so a read between them sees no rows.
     */
    suspend fun savePositionOrderList(list: List<PositionOrder>) {
        positionDao?.deleteAll()
        positionDao?.insertAll(list)
    }

    suspend fun saveOrderList(list: List<OpenOrderEntity>) {
        orderDao?.deleteAll()
        orderDao?.insertItems(list)
    }

    /**
     * Only the current user's holdings are deleted, and other client codes' rows stay. The
     * inserted list is not checked against that user id.
     */
    suspend fun saveHoldingList(list: List<Holding>) {
        holdingDao?.deleteByClientCode(AppPrefs2.getUserId())
        holdingDao?.insertAll(list)
    }

    /**
     * Order history uses clearAll rather than deleteAll, matching that DAO's method names.
     */
    suspend fun saveOrderHistoryListData(list: List<OrderHistory>) {
        orderHistoryDao?.clearAll()
        orderHistoryDao?.insertAll(list)
    }

    suspend fun saveClosedPositionOrderList(list: List<QuoteEntity>) {
        closedPositionDao?.deleteAll()
        closedPositionDao?.insertAll(list)
    }

    /**
     * The Unit? result is null when no DAO exists and Unit once the delete ran, so callers can
     * tell whether anything happened.
     */
    suspend fun deletePositionList(): Unit? {
        return positionDao?.deleteAll()
    }

    suspend fun deleteOrderHistory(): Unit? {
        return orderHistoryDao?.clearAll()
    }

    suspend fun deleteOrderList(): Unit? {
        return orderDao?.deleteAll()
    }
}
