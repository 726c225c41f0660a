/*
 * Requests the option list for one symbol on an IO coroutine in the view model's scope, then posts
 * the response to expiryDatesLiveData or a connection error to errorLiveData.
 */
package com.welmero.spark.uiModules.optionChain

import androidx.lifecycle.viewModelScope
import com.welmero.spark.model.APIConnectionError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spark.scripmaster.v1.Scripmaster.GetAllScripOptionsRequest

class GetExpiryDatesStatus(private val model: OptionChainViewModel, private val symbol: String) : () -> Unit {
  override fun invoke() {
    model.viewModelScope.launch(Dispatchers.IO) {
      model.setLoading(true)
      val request = GetAllScripOptionsRequest.newBuilder()
        .setSymbol(symbol)
        .build()
      // runCatching turns any exception from the call into the failure branch, and both branches
      // clear the loading flag set above.
      val result = runCatching { model.marketDataApi.getAllScripOptions(request) }

      result.onSuccess { response ->
        model.setLoading(false)
        model.expiryDatesLiveData.postValue(response)
      }.onFailure {
        model.setLoading(false)
        it.printStackTrace()
        model.errorLiveData.postValue(APIConnectionError.failedToGetResponseError())
      }
    }
  }
}
