/*
 * Sends a position conversion request through the view model's repository while loading is shown.
 * On a 200 status the response is posted to positionConversion and positions are refreshed. A
 * thrown error is logged and ends the run with no message to the user.
 */
package com.welmero.spark.uiModules.portfolio.portfolio

import app.format.AppLogger
import spark.trade.v1.TradeOuterClass

internal class ConversionRequestCoroutine(
    private val viewModel: BasePortFolioMainViewModel,
    private val request: TradeOuterClass.PositionConversionRequest
) {
    suspend fun run() {
        viewModel.setLoading(true)
        // Only the repository call itself is guarded; failures there end the request here
        val response = try {
            viewModel.repository.convertPosition(request)
        } catch (e: Throwable) {
            viewModel.setLoading(false)
            AppLogger.writeLog(
                tag = "RequestManager",
                message = "Response Error callPositionConversionApi:- ",
                location = AppLogger.getCallerLocation()
            )
            e.printStackTrace()
            return
        }
        AppLogger.writeLog(
            tag = "RequestManager",
            message = "Response callPositionConversionApi:- ",
            location = AppLogger.getCallerLocation()
        )
        viewModel.setLoading(false)
        // A null response skips both this block and the message below.
        if (response?.statusCode == 200L) {
            // postValue rather than a direct set, since the launching lambda runs this on an IO
            // thread.
            viewModel.positionConversion.postValue(response)
            viewModel.callPositionAPIRequest()
        }
        // The server's message is passed on whenever it is not blank, whatever the status
        response?.message?.takeIf { it.isNotBlank() }?.let { message ->
            viewModel.messageCallback?.invoke(message, false)
        }
    }
}
