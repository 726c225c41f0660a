/*
 * Exits a bracket order: works out the order's type code, picks which id identifies it to the
 * server, sends the exit request through the repository and reacts to the reply. Loading is on for
 * the whole request and off on every path that returns. A thrown error ends the run with only a
 * stack trace; a failed or null response shows the server message, or an empty one. Success bumps
 * the stored history counter, refreshes history and open orders, then posts the type code to
 * orderCountLive.
 */
package com.welmero.spark.uiModules.portfolio.portfolio

import app.data.openorder.OpenOrderEntity
import app.format.AppLogger
import app.format.OrderSheets
import app.preferences.AppPrefs2
import app.trading.model.OrderTypeIdentifier
import spark.trade.v1.TradeOuterClass

internal class ExitBracketOrderRequestCoroutine(
    private val viewModel: BasePortFolioMainViewModel,
    private val order: OpenOrderEntity
) {
    suspend fun run() {
        viewModel.setLoading(true)
        // The code is derived from the product, order type, stop loss and SYOM ids, trigger price
        // as text and status, all read from the order.
        val orderTypeResponse: Int = OrderSheets.getOrderTypeCode(
            OrderTypeIdentifier(
                order.product,
                order.ordertype,
                order.stopLossNestOrdNum,
                order.syomOrderId,
                order.triggerPrice.toString(),
                order.orderStatus
            )
        )
        // Order types 3 and 4 are exited by their SYOM order id, all others by the nest order number
        val symbolValue = if (orderTypeResponse == 3 || orderTypeResponse == 4)
            order.syomOrderId
        else order.nestOrderNum
        val request = TradeOuterClass.ExitBracketOrderRequest.newBuilder()
            .setAppId(AppPrefs2.getAppId())
            .setSymbol(symbolValue)
            .build()
        // Only the repository call itself is guarded; failures there end the request here
        val response = try {
            viewModel.repository.exitBracketOrder(request)
        } catch (e: Throwable) {
            viewModel.setLoading(false)
            e.printStackTrace()
            return
        }
        AppLogger.writeLog(
            tag = "RequestManager",
            message = "Response callExitBracketOrderAPIRequest:- ",
            location = AppLogger.getCallerLocation()
        )
        viewModel.setLoading(false)
        if (response != null && response.statusCode == 200) {
            val count: Int = AppPrefs2.getIntPref("order_history_latest_count", "USER_PREF_V.1", 0)
            AppPrefs2.saveIntPref(count + 1, "USER_PREF_V.1", "order_history_latest_count")
            viewModel.callOrderHistoryAPIRequest()
            viewModel.callOpenOrderAPIRequest()
            viewModel.orderCountLive.postValue(orderTypeResponse)
        } else {
            viewModel.messageCallback?.invoke(response?.message ?: "", false)
        }
    }
}
