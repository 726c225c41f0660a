/*
 * Single shared entry point for order and EDIS requests. Placing and modifying orders, order
 * status, leverage, scrip exchange and cover-order range go straight to top-level network
 * functions. The four EDIS calls go through one EdisApi taken from AnalyticsManager when the
 * object is first used. Every method returns a nullable response and adds no error handling of its
 * own.
 */
package com.welmero.spark.data.repositories

import com.welmero.spark.data.network.callBuyOrSellOrderApi
import com.welmero.spark.data.network.callGetCoverOrderRange
import com.welmero.spark.data.network.callGetLeverageAndRMSApi
import com.welmero.spark.data.network.callGetOrderStatusApi
import com.welmero.spark.data.network.callGetScriptExchangeApi
import com.welmero.spark.data.network.callModifyOrderServiceApi
import app.ui.ids.AnalyticsManager
import app.network.api.ApiServices
import app.trading.model.CallBackResponse
import app.trading.model.EdisRequest
import app.trading.model.EDISResponseRequest
import app.trading.model.EdisResponse
import app.trading.model.HoldingDataRequest
import app.trading.model.HoldingDataResponse
import app.trading.model.VerifyEDISRequest
import spark.leverage.v1.LeverageOuterClass
import spark.portfolio.v1.PortfolioOuterClass
import spark.scripmaster.v1.Scripmaster
import spark.trade.v1.TradeOuterClass

object BuySellOrderRepository {
    /**
     * Assigned once, in init, and never refreshed. If it was null at first use, each EDIS method
     * below returns null without sending a request for as long as the process lives.
     */
    private val orderConnection: ApiServices.EdisApi?


    init {
        // The ?. chain leaves the field null instead of throwing when getApiServices returns null.
        orderConnection = AnalyticsManager.getApiServices()?.getEdisApi()
    }

    suspend fun placeOrder(request: TradeOuterClass.PlaceOrderRequestAMO): TradeOuterClass.PlaceOrderResponse?{
        return callBuyOrSellOrderApi(request)
    }

    suspend fun getClientLeverage(request: LeverageOuterClass.GetClientLeverageAndRMSRequest): LeverageOuterClass.GetClientLeverageAndRMSResponse?{
        return callGetLeverageAndRMSApi(request)
    }

    suspend fun getScripExchange(request: Scripmaster.GetScripExchangeRequest): Scripmaster.GetScripExchangeResponse? {
        return callGetScriptExchangeApi(request)
    }

    suspend fun modifyOrder(request: TradeOuterClass.ModifyOrderRequestAMO): TradeOuterClass.ModifyOrderResponse? {
        return callModifyOrderServiceApi(request)
    }

    suspend fun getOrderStatus(request : PortfolioOuterClass.GetOrderStatusRequest): PortfolioOuterClass.GetOrderStatusResponse? {
        return callGetOrderStatusApi(request)
    }

    suspend fun checkTPINResponse(userId: String, tpinRequest: EDISResponseRequest): CallBackResponse? {
        // Shared by all four EDIS methods: the response is unwrapped with body(), and a missing
        // connection and a null body both come back as plain null. Callers cannot tell these two
        // cases apart.
        val res = orderConnection?.getTranStatus(userId, tpinRequest)
        return res?.body()
    }

    suspend fun generateBOId(userId: String, edisRequest: EdisRequest): EdisResponse? {
        val res = orderConnection?.generateBoPin(userId, edisRequest)
        return res?.body()
    }

    suspend fun getRangeCoverOrder(request: PortfolioOuterClass.GetRangeCoverOrderRequest): PortfolioOuterClass.GetRangeCoverOrderResponse? {
        return callGetCoverOrderRange(request)
    }

    suspend fun getHoldingQuantity(userId: String, request: HoldingDataRequest): HoldingDataResponse? {
        val res = orderConnection?.callBackDis(userId, request)
        return res?.body()
    }

    suspend fun verifyDIS(userId: String, request: VerifyEDISRequest): EdisResponse? {
        val res = orderConnection?.verifyDis(userId, request)
        return res?.body()
    }

}
