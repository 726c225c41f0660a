/*
 * Fetches exchange news and a price summary for a stock identified by ISIN, and publishes each
 * response to its own LiveData for the screen to observe. Both requests are wrapped in
 * runWhenConnected, run on the IO dispatcher, and build a protobuf request before calling the
 * shared StockDetailsApi. Only the price summary request drives the inherited loading flag.
 */
package com.welmero.spark.uiModules.stockDetails.overview

import androidx.lifecycle.viewModelScope
import app.network.api2.StockDetailsApi
import app.viewmodel.BaseViewModel2
import com.welmero.spark.extensions.runWhenConnected
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import spark.stockdetails.v1.Stockdetails.GetExchangeNewsRequest
import spark.stockdetails.v1.Stockdetails.GetExchangeNewsResponse
import spark.stockdetails.v1.Stockdetails.GetPriceSummaryAndUpdatesRequest
import spark.stockdetails.v1.Stockdetails.GetPriceSummaryAndUpdatesResponse

class OverViewTabViewModel : BaseViewModel2() {
    private val repository = StockDetailsApi
    val priceSummaryAndUpdates = MutableLiveData<GetPriceSummaryAndUpdatesResponse>()
    val exchangeNews = MutableLiveData<GetExchangeNewsResponse>()
    fun getExchangeNews(isin: String) {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                val request = GetExchangeNewsRequest.newBuilder()
                    .setIsin(isin)
                    .build()
                // runCatching stops an exception from escaping the coroutine. A success is posted
                // with postValue because this runs on an IO thread. A failure is only printed, so
                // observers keep whatever value they last received.
                runCatching { repository.getExchangeNews(request) }
                    .onSuccess { exchangeNews.postValue(it) }
                    .onFailure { it.printStackTrace() }
            }
        }
    }

    fun getPriceSummaryAndUpdates(isin: String, exchange: String) {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                // The loading flag is set from the IO coroutine before the request is built. Both
                // the success and failure branches clear it, so it is not left on whichever way
                // the call ends.
                setLoading(true)
                val request = GetPriceSummaryAndUpdatesRequest.newBuilder()
                    .setIsin(isin)
                    .setExchange(exchange)
                    .setCards("2")
                    .build()
                runCatching { repository.getPriceSummaryAndUpdates(request) }
                    .onSuccess {
                        // The flag is cleared before the response is posted.
                        setLoading(false)
                        priceSummaryAndUpdates.postValue(it)
                    }
                    .onFailure {
                        setLoading(false)
                        it.printStackTrace()
                    }
            }
        }
    }
}
