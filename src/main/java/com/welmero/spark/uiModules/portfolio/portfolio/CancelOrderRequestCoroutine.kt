package com.welmero.spark.uiModules.portfolio.portfolio

import app.data.openorder.OpenOrderEntity
import app.format.AppLogger
import app.preferences.getAppId
import app.preferences.getIntPref
import app.preferences.saveIntPref
import spark.trade.v1.TradeOuterClass

internal class CancelOrderRequestCoroutine(
    private val viewModel: BasePortFolioMainViewModel,
    private val order: OpenOrderEntity
) {
    suspend fun run() {
        viewModel.setLoading(true)
        val request = TradeOuterClass.CancelOrderRequestAMO.newBuilder()
            .setAppId(getAppId())
            .setNestOrderNum(order.getNestOrderNum())
            .setAmo(order.isAMOOrder)
            .build()
        // Only the repository call itself is guarded; failures there end the request here
        val response = try {
            viewModel.getRepository().cancelOrderAmo(request)
        } catch (e: Throwable) {
            // Loading must be cleared here too, because this path returns before the clear further
            // down.
            viewModel.setLoading(false)
            e.printStackTrace()
            return
        }
        AppLogger.writeLog(
            key = "RequestManager",
            message = "Response callCancelOrderApi:- ",
            callerLocation = AppLogger.getCallerLocation()
        )
        viewModel.setLoading(false)
        // Only status 200 counts as success; a null response goes to the error callback with an
        // empty message.
        if (response?.statusCode == 200L) {
            // Counts one more order-history change before the history and open order lists are
            // fetched again.
            val count: Int = getIntPref("order_history_latest_count", "USER_PREF_V.1")
            saveIntPref(count + 1, "USER_PREF_V.1", "order_history_latest_count")
            viewModel.callOrderHistoryApi()
            viewModel.callOpenOrderApi()
        } else {
            viewModel.errorCallback?.invoke(response?.message ?: "", false)
        }
    }
}
