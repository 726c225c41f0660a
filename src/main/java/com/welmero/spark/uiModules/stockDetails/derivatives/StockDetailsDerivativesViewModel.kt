/*
 * Loads derivative data for a stock-details screen and exposes each result through its own
 * LiveData for observers. Every public fetch method follows one shape: inside runWhenConnected it
 * launches a coroutine on Dispatchers.IO in viewModelScope, builds a protobuf request from its
 * arguments, hands it with the current continuation to the matching DerivativesRepository call,
 * and posts the response. The five LiveData fields are independent, so calls can run in any order
 * or concurrently, and each call overwrites only its own field. Failures are caught per call and
 * printed; getExpiryDates and getTechnicalAnalysisData also pass them to messageCallback.
 */
package com.welmero.spark.uiModules.stockDetails.derivatives

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.stockdetails.derivatives.DerivativesRepository
import app.viewmodel.BaseViewModel2
import com.welmero.spark.extensions.runWhenConnected
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import spark.scripmaster.v1.Scripmaster.GetAllScripOptionsRequest
import spark.scripmaster.v1.Scripmaster.GetAllScripOptionsResponse
import spark.scripmaster.v1.Scripmaster.GetScripDerivativeDetailsRequest
import spark.scripmaster.v1.Scripmaster.GetScripDerivativeDetailsResponse
import spark.stockdetails.v1.Stockdetails.GetHighestBuiltupStrikeRequest
import spark.stockdetails.v1.Stockdetails.GetHighestBuiltupStrikeResponse
import spark.stockdetails.v1.Stockdetails.GetScripMarketTrendRequest
import spark.stockdetails.v1.Stockdetails.GetScripMarketTrendResponse
import spark.stockdetails.v1.Stockdetails.GetTechnicalAnalysisRequest
import spark.stockdetails.v1.Stockdetails.GetTechnicalAnalysisResponse

class StockDetailsDerivativesViewModel : BaseViewModel2() {
    /**
     * Shared repository instance that all five fetch methods go through.
     */
    private var client = DerivativesRepository.INSTANCE
    /**
     * Written with postValue from IO threads, so observers get updates on the main thread and may
     * see only the latest of several quick posts.
     */
    val marketTrend = MutableLiveData<GetScripMarketTrendResponse>()
    val technicalAnalysis = MutableLiveData<GetTechnicalAnalysisResponse>()
    val derivativeDetails = MutableLiveData<GetScripDerivativeDetailsResponse>()
    val allScripOptions = MutableLiveData<GetAllScripOptionsResponse>()
    val highestBuiltUpStrike = MutableLiveData<GetHighestBuiltupStrikeResponse>()

    fun getExpiryDates(tradeSymbol: String, instrumentName: String) {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                val requestBuilder =
                    GetScripDerivativeDetailsRequest.newBuilder().setTradeSymbol(tradeSymbol)
                        .setInstrumentName(instrumentName)
                val request = requestBuilder.build()
                try {
                    // The repository call receives the continuation directly. If it returns the
                    // coroutine-suspended marker, this coroutine waits until that continuation is
                    // resumed; otherwise its return value is used at once as the response.
                    val response = suspendCoroutineUninterceptedOrReturn<GetScripDerivativeDetailsResponse> { client.fetchScripDerivativeDetails(request, it) }
                    derivativeDetails.postValue(response)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                    // A throwable without a message is reported as an empty string, with true as
                    // the callback's second argument.
                    messageCallback?.invoke(throwable.message ?: "", true)
                }
            }
        }

    }

    fun getHighestBuiltUpStrike(symbol: String) {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                val requestBuilder =
                    GetHighestBuiltupStrikeRequest.newBuilder().setSymbol(symbol)
                val request = requestBuilder.build()
                try {
                    val response = suspendCoroutineUninterceptedOrReturn<GetHighestBuiltupStrikeResponse> { client.fetchHighestBuiltupStrike(request, it) }
                    // A response with any status code other than 200 is dropped without notice, so
                    // highestBuiltUpStrike keeps its previous value.
                    if (response.statusCode == 200L) highestBuiltUpStrike.postValue(response)
                } catch (throwable: Throwable) {
                    // Errors here are only printed and never reach messageCallback, unlike in
                    // getExpiryDates.
                    throwable.printStackTrace()
                }
            }
        }


    }

    fun getMarketTrendData(tradeSymbol: String, expiryDate: String) {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                val requestBuilder =
                    GetScripMarketTrendRequest.newBuilder().setTradeSymbol(tradeSymbol)
                        .setExpiryDate(expiryDate)
                val request = requestBuilder.build()
                try {
                    val response = suspendCoroutineUninterceptedOrReturn<GetScripMarketTrendResponse> { client.fetchScripMarketTrend(request, it) }
                    // Posted whatever its statusCode, unlike the strike and technical-analysis
                    // results.
                    marketTrend.postValue(response)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
        }


    }

    /**
     * strikePrice is optional; when it is omitted, the request carries an empty string in that
     * field.
     */
    fun getStrikePrices(tradeSymbol: String, expiryDate: String, strikePrice: String = "") {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                val requestBuilder =
                    GetAllScripOptionsRequest.newBuilder().setTradeSymbol(tradeSymbol)
                        .setExpiryDate(expiryDate).setStrikePrice(strikePrice)
                val request = requestBuilder.build()
                try {
                    val response = suspendCoroutineUninterceptedOrReturn<GetAllScripOptionsResponse> { client.fetchAllScripOptions(request, it) }
                    // Posted without any status check, so observers must handle non-success
                    // responses themselves.
                    allScripOptions.postValue(response)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
        }


    }

    fun getTechnicalAnalysisData(tradeSymbol: String, series: String, expiryDate: String) {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                val requestBuilder =
                    GetTechnicalAnalysisRequest.newBuilder().setTradeSymbol(tradeSymbol)
                        .setExpiryDate(expiryDate).setSeries(series)
                val request = requestBuilder.build()
                try {
                    val response = suspendCoroutineUninterceptedOrReturn<GetTechnicalAnalysisResponse> { client.fetchTechnicalAnalysis(request, it) }
                    // Only a 200 status reaches technicalAnalysis. Any other status keeps the old
                    // value and sends no message.
                    if (response.statusCode == 200L) {
                        technicalAnalysis.postValue(response)
                    }
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                    // Thrown errors are passed to messageCallback, but non-200 statuses are not.
                    messageCallback?.invoke(throwable.message ?: "", true)
                }
            }
        }

    }
}
