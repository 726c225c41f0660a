/*
 * Exits one open cover order as a no-argument action. Each invoke starts a coroutine on the IO
 * dispatcher in the view model's scope, derives the order type code, and sends an exit request
 * through the view model's repository. It then either refreshes the order lists or reports the
 * server message. Loading is switched on first and cleared on every path once the call returns or
 * throws.
 */
package com.welmero.spark.uiModules.portfolio.portfolio

import androidx.lifecycle.viewModelScope
import app.data.openorder.OpenOrderEntity
import app.preferences.AppPrefs2
import app.format.AppLogger
import app.format.OrderSheets
import app.trading.model.OrderTypeIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spark.trade.v1.TradeOuterClass.ExitCoverOrderRequest

internal class ExitCoverOrderRequestAction(
    private val viewModel: BasePortFolioMainViewModel,
    private val openOrder: OpenOrderEntity
) : Function0<Unit> {
    override fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.setLoading(true)
            // Bundles the order fields passed to OrderSheets to derive the numeric type code; the
            // trigger price goes in as its string form.
            val orderType = OrderTypeIdentifier(
                openOrder.product,
                openOrder.ordertype,
                openOrder.stopLossNestOrdNum,
                openOrder.syomOrderId,
                openOrder.triggerPrice.toString(),
                openOrder.orderStatus
            )
            val orderTypeCode = OrderSheets.getOrderTypeCode(orderType)
            // Order type 5 is exited through its syom order id, all others through the nest order number
            val orderId = if (orderTypeCode != 5) {
                openOrder.nestOrderNum
            } else {
                openOrder.syomOrderId
            }
            val requestBuilder = ExitCoverOrderRequest.newBuilder().apply {
                setAppId(AppPrefs2.getAppId())
                setOrderId(orderId)
            }
            val request = requestBuilder.build()
            // Any Throwable from the repository call ends the coroutine here, so a failed call
            // triggers no refresh and no message.
            val response = try {
                viewModel.repository.exitCoverOrder(request)
            } catch (e: Throwable) {
                AppLogger.writeLog(null, "RequestManager", "Response callExitCoverOrderAPIRequest:- ", AppLogger.callerLocation)
                viewModel.setLoading(false)
                e.printStackTrace()
                return@launch
            }
            AppLogger.writeLog(null, "RequestManager", "Response callExitCoverOrderAPIRequest:- ", AppLogger.callerLocation)
            viewModel.setLoading(false)
            // Only a non-null response with status 200 counts as success; a null response also
            // goes to the callback.
            if (response != null && response.statusCode == 200) {
                // Adds one to the stored order_history_latest_count (unset reads as 0, so the
                // first success stores 1); the argument order is value, preference file, key.
                AppPrefs2.saveIntPref(
                    AppPrefs2.getIntPref("order_history_latest_count", "USER_PREF_V.1", 0) + 1,
                    "USER_PREF_V.1",
                    "order_history_latest_count"
                )
                // After a successful exit, both lists are re-requested and the type code is posted
                // to orderHistoryCountLive observers.
                viewModel.callOrderHistoryAPIRequest()
                viewModel.callOpenOrderAPIRequest()
                viewModel.orderHistoryCountLive.postValue(orderTypeCode)
            } else {
                viewModel.messageCallback?.invoke(response?.message ?: "", false)
            }
        }
    }
}
