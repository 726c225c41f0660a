/*
 * Adapts a conversion request to a no-argument function; each call launches a fresh
 * ConversionRequestCoroutine on the IO dispatcher in the view model's scope, so calling it twice
 * sends two requests.
 */
package com.welmero.spark.uiModules.portfolio.portfolio

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spark.trade.v1.TradeOuterClass

internal class ConversionRequestLambda(
    private val viewModel: BasePortFolioMainViewModel,
    private val request: TradeOuterClass.PositionConversionRequest
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            ConversionRequestCoroutine(viewModel, request).run()
        }
    }
}
