package com.welmero.spark.uiModules.stockDetails.overview

import androidx.lifecycle.viewModelScope
import app.network.api2.StockDetailsApi
import app.viewmodel.BaseViewModel2
import com.welmero.spark.extensions.runWhenConnected
import f.t.e0
import kotlinx.coroutines.launch
import o.a.f1
import spark.stockdetails.v1.Stockdetails.GetExchangeNewsRequest
import spark.stockdetails.v1.Stockdetails.GetExchangeNewsResponse
import spark.stockdetails.v1.Stockdetails.GetPriceSummaryAndUpdatesRequest
import spark.stockdetails.v1.Stockdetails.GetPriceSummaryAndUpdatesResponse

/**
 * Each request publishes its response to its own holder; a failed call publishes nothing.
 */
class OverViewTabViewModel : BaseViewModel2() {
    private val repository = StockDetailsApi
    val priceSummaryAndUpdates = e0<GetPriceSummaryAndUpdatesResponse>()
    val exchangeNews = e0<GetExchangeNewsResponse>()
    /**
     * Leaves the loading flag untouched, so it cannot clear the indicator raised by
     * getPriceSummaryAndUpdates.
     */
    fun getExchangeNews(isin: String) {
        runWhenConnected {
            viewModelScope.launch(f1.b()) {
                val request = GetExchangeNewsRequest.newBuilder()
                    .u(isin)
                    .c() as GetExchangeNewsRequest
                // runCatching catches every Throwable, coroutine cancellation included; failures
                // are only printed.
                runCatching { repository.getExchangeNews(request) }
                    .onSuccess { exchangeNews.m(it) }
                    .onFailure { it.printStackTrace() }
            }
        }
    }

    fun getPriceSummaryAndUpdates(isin: String, exchange: String) {
        runWhenConnected {
            viewModelScope.launch(f1.b()) {
                // Both outcomes below reset this, so the indicator does not stay on after the
                // call.
                setLoading(true)
                // Only isin and exchange vary per call; the third field is always "2".
                val request = GetPriceSummaryAndUpdatesRequest.newBuilder()
                    .w(isin)
                    .v(exchange)
                    .u("2")
                    .c() as GetPriceSummaryAndUpdatesRequest
                runCatching { repository.getPriceSummaryAndUpdates(request) }
                    .onSuccess {
                        setLoading(false)
                        priceSummaryAndUpdates.m(it)
                    }
                    .onFailure {
                        setLoading(false)
                        it.printStackTrace()
                    }
            }
        }
    }
}
