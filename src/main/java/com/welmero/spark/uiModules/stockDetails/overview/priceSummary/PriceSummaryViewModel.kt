/*
 * Fetches today's price summary for one ISIN and exchange and publishes it through a LiveData that
 * PriceSummaryFragment observes. The request runs on the IO dispatcher inside runWhenConnected.
 * The loading flag is set before the call and cleared on both success and failure.
 */
package com.welmero.spark.uiModules.stockDetails.overview.priceSummary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api2.StockDetailsApi
import app.viewmodel.BaseViewModel2
import com.welmero.spark.extensions.runWhenConnected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spark.stockdetails.v1.Stockdetails

class PriceSummaryViewModel: BaseViewModel2() {

    private val repository = StockDetailsApi
    private val summaryResponse = MutableLiveData<Stockdetails.GetTodayPriceSummaryResponse>()

    fun fetchPriceSummary(isin: String, exchange: String) {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                val request = Stockdetails.GetTodayPriceSummaryRequest.newBuilder()
                    .setIsin(isin)
                    .setExchange(exchange)
                    .setVersion("2")
                    .build()
                // A thrown exception only prints its stack trace and posts nothing, so observers
                // keep the last value, or none.
                runCatching {
                    repository.getTodayPriceSummary(request)
                }.onSuccess { response ->
                    setLoading(false)
                    // Uses postValue because this coroutine runs off the main thread, where
                    // setValue is not allowed.
                    summaryResponse.postValue(response)
                }.onFailure { ex ->
                    setLoading(false)
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns the mutable LiveData itself rather than a read-only view.
     */
    fun getSummaryResponse() = summaryResponse
}
