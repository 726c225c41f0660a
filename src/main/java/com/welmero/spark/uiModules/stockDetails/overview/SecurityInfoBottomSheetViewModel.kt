/*
 * Loads security details by symbol and exchange, and scrip data by token and segment IDs,
 * publishing each response to its own LiveData. Each call is wrapped in runWhenConnected, builds a
 * protobuf request on the IO dispatcher, and calls the shared StockDetailsApi. Successes are
 * posted with postValue because the work runs off the main thread. Failures in either call are
 * only printed, so the matching LiveData keeps its previous value.
 */
package com.welmero.spark.uiModules.stockDetails.overview

import androidx.lifecycle.viewModelScope
import app.network.api2.StockDetailsApi
import app.viewmodel.BaseViewModel2
import com.welmero.spark.extensions.runWhenConnected
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import spark.scripmaster.v1.Scripmaster.GetScripRequest
import spark.scripmaster.v1.Scripmaster.GetScripResponse
import spark.scripmaster.v1.Scripmaster.SecurityDetailsRequest
import spark.scripmaster.v1.Scripmaster.SecurityDetailsResponse

class SecurityInfoBottomSheetViewModel : BaseViewModel2(), LifecycleObserver {
    val scripResponse = MutableLiveData<GetScripResponse>()
    val securityDetails = MutableLiveData<SecurityDetailsResponse>()
    private val repository = StockDetailsApi

    fun getSecurityDetails(strSymbol: String, strExchange: String) {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                val request = SecurityDetailsRequest.newBuilder()
                    .setSymbol(strSymbol)
                    .setExchange(strExchange)
                    .build()
                // This call does not touch the loading flag, so any loading indicator stays
                // unchanged while security details load.
                runCatching { repository.getSecurityDetails(request) }
                    .onSuccess { securityDetails.postValue(it) }
                    .onFailure { it.printStackTrace() }
            }
        }
    }

    fun getSecurityInfo(tokenId: String, segmentId: String) {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                // Only this request toggles the loading flag. It is raised before the request is
                // built and cleared in both the success and failure branches below.
                setLoading(true)
                val request = GetScripRequest.newBuilder()
                    .setTokenID(tokenId)
                    .setSegmentID(segmentId)
                    .build()
                // runCatching catches exceptions thrown by getScrip, so a failed request clears
                // the loading flag instead of ending the coroutine.
                runCatching { repository.getScrip(request) }
                    .onSuccess {
                        setLoading(false)
                        scripResponse.postValue(it)
                    }
                    .onFailure {
                        setLoading(false)
                        it.printStackTrace()
                    }
            }
        }
    }
}
