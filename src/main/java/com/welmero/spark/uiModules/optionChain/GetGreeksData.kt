/*
 * Fetches greeks for one symbol and expiry on an IO coroutine, passes the response data to
 * updateGreeks, then posts the full response to greeksLiveData.
 */
package com.welmero.spark.uiModules.optionChain

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spark.scripmaster.v1.Scripmaster.GetGreeksRequest

class GetGreeksData(
  private val model: OptionChainViewModel,
  private val symbol: String,
  private val expiryDate: String
) : () -> Unit {
  override fun invoke() {
    model.viewModelScope.launch(Dispatchers.IO) {
      val request = GetGreeksRequest.newBuilder()
        .setSymbol(symbol)
        .setExpiryDate(expiryDate)
        .build()
      val result = runCatching { model.marketDataApi.getGreeks(request) }

      result.onSuccess { response ->
        val data = response.data
        model.updateGreeks(data)
        model.greeksLiveData.postValue(response)
      }.onFailure {
        // Failures are only printed; no error or loading state is posted, so observers keep the
        // previous greeks.
        it.printStackTrace()
      }
    }
  }
}
