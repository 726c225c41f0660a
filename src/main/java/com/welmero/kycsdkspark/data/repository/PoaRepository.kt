/*
 * Launches each proof-of-address request in a coroutine on BaseRepository's scope and returns at
 * once. The caller gets either the parsed body or an error string through its callbacks. The two
 * methods keep no shared state, so calls are independent and may overlap.
 */
package com.welmero.kycsdkspark.data.repository

import com.welmero.kycsdkspark.common.BaseRepository
import com.welmero.kycsdkspark.data.api.ApiService
import com.welmero.kycsdkspark.data.model.request.poa.AddPOARequest
import com.welmero.kycsdkspark.data.model.request.poa.EMudraRequest
import com.welmero.kycsdkspark.data.model.response.poa.AddPOAResponse
import com.welmero.kycsdkspark.data.model.response.poa.EMudraResponse
import kotlinx.coroutines.launch

/**
 * Proof of address calls: an in-person verification appointment (addPOAData) or an eMudra one.
 */
class PoaRepository(private val apiService: ApiService) : BaseRepository() {

    fun addEMudraData(
        request: EMudraRequest,
        onResponse: (EMudraResponse) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            val response = apiService.addEMudraData(request)
            if (response.isSuccessful) {
                // A success with no body calls neither callback.
                response.body()?.let(onResponse)
            } else {
                // A missing error body falls back to the HTTP status message. A null onError drops
                // the failure.
                onError?.invoke(response.errorBody()?.string() ?: response.message())
            }
        }
    }

    fun addPOAData(
        request: AddPOARequest,
        onResponse: (AddPOAResponse) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            // This goes to the same endpoint as ReferRepository.addPOAData, but error text here
            // falls back to the status message.
            val response = apiService.addPOAData(request)
            if (response.isSuccessful) {
                response.body()?.let(onResponse)
            } else {
                onError?.invoke(response.errorBody()?.string() ?: response.message())
            }
        }
    }
}
