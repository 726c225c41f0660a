/*
 * Runs bank-account requests against ApiService: fetching saved details, saving details and
 * looking up an IFSC code. Each runs in its own coroutine launched on the scope inherited from
 * BaseRepository. Every method returns immediately, and results arrive later only through the
 * callbacks: a parsed body goes to onResponse and failures go to the optional onError. The methods
 * share no state beyond the service and the scope, so they may be called in any order.
 */
package com.welmero.kycsdkspark.data.repository

import com.welmero.kycsdkspark.common.BaseRepository
import com.welmero.kycsdkspark.data.api.ApiService
import com.welmero.kycsdkspark.data.model.request.bank.FetchBankDataRequest
import com.welmero.kycsdkspark.data.model.request.bank.SavebankDataRequest
import com.welmero.kycsdkspark.data.model.request.bank.SearchIFSCRequest
import com.welmero.kycsdkspark.data.model.response.bank.FetchBankResponse
import com.welmero.kycsdkspark.data.model.response.bank.SaveBankDataResponse
import com.welmero.kycsdkspark.data.model.response.bank.SelectIFSCResponse
import kotlinx.coroutines.launch

class BankRepository(private val apiService: ApiService) : BaseRepository() {

    fun fetchBankData(
        request: FetchBankDataRequest,
        onResponse: (FetchBankResponse) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            val response = apiService.fetchBankData(request)
            if (response.isSuccessful) {
                response.body()?.let {
                    onResponse.invoke(it)
                }
            } else {
                // If the error body is absent, the HTTP status message is sent instead, so the
                // caller still gets some text.
                onError?.invoke(response.errorBody()?.string() ?: response.message())
            }
        }
    }

    fun saveBankData(
        request: SavebankDataRequest,
        onResponse: (SaveBankDataResponse) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            val response = apiService.saveBankData(request)
            if (response.isSuccessful) {
                // Unlike fetchBankData and searchIfsc, a successful response with no body is not
                // dropped silently; it is routed to onError.
                if (response.body() != null) {
                    response.body()?.let {
                        onResponse.invoke(it)
                    }
                }  else {
                    // successful call without a body: report the status message
                    onError?.invoke(response.message())
                }
            } else {
                onError?.invoke(response.errorBody().toString())
            }
        }
    }

    fun searchIfsc(
        request: SearchIFSCRequest,
        onResponse: (SelectIFSCResponse) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            val response = apiService.searchIFSC(request)
            if (response.isSuccessful) {
                // A successful reply with a null body invokes neither callback, so a caller
                // waiting on a result gets no signal.
                response.body()?.let {
                    onResponse.invoke(it)
                }
            } else {
                onError?.invoke(response.errorBody().toString())
            }
        }
    }

}
