/*
 * Cancels an open order, identified by its nest order number and AMO flag, through the view
 * model's repository and reports the outcome back through that view model. Loading is on for the
 * request and off on every path that returns, before the outcome is handled. Success bumps a
 * stored counter and refreshes order history and open orders; a thrown error or any other reply
 * goes to the message callback.
 */
package com.welmero.spark.uiModules.portfolio.portfolio

import app.data.openorder.OpenOrderEntity
import app.format.AppLogger
import app.preferences.AppPrefs2
import spark.trade.v1.TradeOuterClass

internal class CancelOrderRequestCoroutine(
    private val viewModel: BasePortFolioMainViewModel,
    private val order: OpenOrderEntity
) {
    suspend fun run() {
        viewModel.setLoading(true)
        val request = TradeOuterClass.CancelOrderRequestAMO.newBuilder()
            .setAppId(AppPrefs2.getAppId())
            .setNestOrderNum(order.nestOrderNum)
            .setAmo(order.isAMOOrder)
            .build()
        // Only the repository call itself is guarded; failures there end the request here
        val response = try {
            viewModel.repository.cancelOrderAmo(request)
        } catch (e: Throwable) {
            viewModel.setLoading(false)
            e.printStackTrace()
            viewModel.messageCallback?.invoke(e.message ?: "", true)
            return
        }
        AppLogger.writeLog(
            tag = "RequestManager",
            message = "Response callCancelOrderApi:- ",
            location = AppLogger.getCallerLocation()
        )
        viewModel.setLoading(false)
        if (response?.statusCode == 200L) {
            // With nothing stored the count reads as 0, so a first success saves 1.
            val count: Int = AppPrefs2.getIntPref("order_history_latest_count", "USER_PREF_V.1", 0)
            AppPrefs2.saveIntPref(count + 1, "USER_PREF_V.1", "order_history_latest_count")
            viewModel.callOrderHistoryAPIRequest()
            viewModel.callOpenOrderAPIRequest()
        } else {
            viewModel.messageCallback?.invoke(response?.message ?: "", false)
        }
    }
}
