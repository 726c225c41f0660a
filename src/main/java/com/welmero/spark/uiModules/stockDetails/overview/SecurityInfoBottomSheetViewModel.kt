package com.welmero.spark.uiModules.stockDetails.overview

import androidx.lifecycle.viewModelScope
import app.network.api2.StockDetailsApi
import app.viewmodel.BaseViewModel2
import com.welmero.spark.extensions.runWhenConnected
import f.t.e0
import f.t.r_2
import kotlinx.coroutines.launch
import o.a.f1
import spark.scripmaster.v1.Scripmaster.GetScripRequest
import spark.scripmaster.v1.Scripmaster.GetScripResponse
import spark.scripmaster.v1.Scripmaster.SecurityDetailsRequest
import spark.scripmaster.v1.Scripmaster.SecurityDetailsResponse

/**
 * One holder per response; nothing is published to either when its call fails.
 */
class SecurityInfoBottomSheetViewModel : BaseViewModel2(), r_2 {
    val scripResponse = e0<GetScripResponse>()
    val securityDetails = e0<SecurityDetailsResponse>()
    private val repository = StockDetailsApi

    /**
     * Never touches the loading flag; only getSecurityInfo drives it.
     */
    fun getSecurityDetails(strSymbol: String, strExchange: String) {
        runWhenConnected {
            viewModelScope.launch(f1.b()) {
                val request = SecurityDetailsRequest.newBuilder()
                    .v(strSymbol)
                    .u(strExchange)
                    .c() as SecurityDetailsRequest
                // runCatching also catches coroutine cancellation; errors are printed, never
                // surfaced.
                runCatching { repository.getSecurityDetails(request) }
                    .onSuccess { securityDetails.m(it) }
                    .onFailure { it.printStackTrace() }
            }
        }
    }

    fun getSecurityInfo(tokenId: String, segmentId: String) {
        runWhenConnected {
            viewModelScope.launch(f1.b()) {
                // Reset on success and on failure below, so a failed lookup does not leave loading
                // on.
                setLoading(true)
                val request = GetScripRequest.newBuilder()
                    .v(tokenId)
                    .u(segmentId)
                    .c() as GetScripRequest
                runCatching { repository.getScrip(request) }
                    .onSuccess {
                        setLoading(false)
                        scripResponse.m(it)
                    }
                    .onFailure {
                        setLoading(false)
                        it.printStackTrace()
                    }
            }
        }
    }
}
