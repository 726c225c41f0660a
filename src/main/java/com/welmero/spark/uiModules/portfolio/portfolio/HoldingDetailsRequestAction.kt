/*
 * Fetches the detail rows for one holding. Each invoke launches an IO coroutine in the view
 * model's scope and sends the client, segment, symbol name and token to the repository. Each
 * returned proto row is then copied into a HoldingDetailsData. On status 200 the wrapped list is
 * posted to messageEvents; otherwise the server message goes to messageCallback. Loading is
 * cleared on every path after the call.
 */
package com.welmero.spark.uiModules.portfolio.portfolio

import androidx.lifecycle.viewModelScope
import app.format.AppLogger
import app.trading.model.HoldingDetailsData
import app.trading.model.HoldingDetailsList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spark.holding.v1.HoldingOuterClass

/**
 * The constructor values are fixed, so repeated invokes send identical requests.
 */
internal class HoldingDetailsRequestAction(
    private val viewModel: BasePortFolioMainViewModel,
    private val clientId: String,
    private val segment: String,
    private val symbolName: String,
    private val token: String
) : Function0<Unit> {
    override fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.setLoading(true)
            // Inside apply the bare names would read the builder's own (empty) fields.
            val request = HoldingOuterClass.GetHoldingDetailsRequest.newBuilder().apply {
                setClientId(this@HoldingDetailsRequestAction.clientId)
                setSegment(this@HoldingDetailsRequestAction.segment)
                setSymbolName(this@HoldingDetailsRequestAction.symbolName)
                setToken(this@HoldingDetailsRequestAction.token)
            }.build()
            // A thrown error only prints its stack trace and clears loading; nothing is logged and
            // the callback is not called.
            val response = try {
                viewModel.repository.getHoldingDetails(request)
            } catch (e: Throwable) {
                e.printStackTrace()
                viewModel.setLoading(false)
                return@launch
            }
            AppLogger.writeLog(null, "RequestManager", "Response callHoldingDetailsApi:- ", AppLogger.callerLocation)
            viewModel.setLoading(false)
            // Status is compared against a Long; a null response also falls to the else branch.
            if (response != null && response.statusCode == 200L) {
                // A new wrapper is built on each success, with one entry per returned row in the
                // order received; an empty dataList posts a wrapper holding an empty list.
                val holdingModels = HoldingDetailsList()
                val holdingData = ArrayList<HoldingDetailsData>()
                for (data in response.dataList) {
                    val holding = HoldingDetailsData()
                    // Fields are copied one to one, with renames such as clientID to clientId,
                    // trdSymbol to tradeSymbol and avgPrice to averagePrice.
                    holding.clientId = data.clientID
                    holding.segment = data.segment
                    holding.tradeSymbol = data.trdSymbol
                    holding.instrumentType = data.instrumentType
                    holding.symbolName = data.symbolName
                    holding.transType = data.transType
                    holding.token = data.token
                    holding.price = data.price
                    holding.quantity = data.quantity
                    holding.averagePrice = data.avgPrice
                    holding.tradeDate = data.tradeDate
                    holding.symbolDescription = data.symbolDescription
                    holding.isCashWithFnO = data.isCashWithFnO
                    holding.nseCashToken = data.nseCashToken
                    holding.futToken = data.futToken
                    holding.isin = data.isin
                    holding.priceTick = data.priceTick
                    holdingData.add(holding)
                }
                holdingModels.holdingDetailsList = holdingData
                // postValue is needed because this code runs on the IO dispatcher rather than the
                // main thread.
                viewModel.messageEvents.postValue(holdingModels)
            } else {
                // The callback may be null; a null response gives an empty message string, passed
                // with false.
                viewModel.messageCallback?.invoke(response?.message ?: "", false)
            }
        }
    }
}
