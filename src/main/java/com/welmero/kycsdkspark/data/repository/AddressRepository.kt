package com.welmero.kycsdkspark.data.repository

import com.welmero.kycsdkspark.common.BaseRepository
import com.welmero.kycsdkspark.data.api.ApiService
import com.welmero.kycsdkspark.data.model.request.address.AddressRequestModel
import com.welmero.kycsdkspark.data.model.request.address.CitySearchRequest
import com.welmero.kycsdkspark.data.model.request.address.FetchAddressRequestModel
import com.welmero.kycsdkspark.data.model.request.address.StateSearchRequest
import com.welmero.kycsdkspark.data.model.response.address.AddressResponseModel
import com.welmero.kycsdkspark.data.model.response.address.CitySearchResponse
import com.welmero.kycsdkspark.data.model.response.address.FetchAddressRsponseModel
import com.welmero.kycsdkspark.data.model.response.address.StateSearchResponse
import kotlinx.coroutines.launch

class AddressRepository(
    private val apiService: ApiService
) : BaseRepository() {

    /**
     * Callbacks run inside the coroutine launched on the inherited scope, so their thread depends
     * on that scope's dispatcher.
     */
    fun fetchAddress(
        request: FetchAddressRequestModel,
        onResponse: (response: FetchAddressRsponseModel) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            val response = apiService.fetchAddress(request)
            if (response.isSuccessful) {
                // A successful response with an empty body calls neither callback, so callers get
                // no signal in that case.
                response.body()?.let(onResponse)
            } else {
                // errorBody() is passed through toString(), which yields the object's description
                // rather than reading the response text; a thrown network exception is not caught
                // here and never reaches onError.
                onError?.invoke(response.errorBody().toString())
            }
        }
    }

    /**
     * Follows the same pattern as fetchAddress, including silently dropping empty bodies and
     * ignoring errors when onError is null.
     */
    fun saveAddress(
        request: AddressRequestModel,
        onResponse: (response: AddressResponseModel) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            val response = apiService.saveAddress(request)
            if (response.isSuccessful) {
                response.body()?.let(onResponse)
            } else {
                onError?.invoke(response.errorBody().toString())
            }
        }
    }

    fun searchCity(
        request: CitySearchRequest,
        onResponse: (response: CitySearchResponse) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            val response = apiService.searchCity(request)
            if (response.isSuccessful) {
                response.body()?.let(onResponse)
            } else {
                onError?.invoke(response.errorBody().toString())
            }
        }
    }

    fun searchState(
        request: StateSearchRequest,
        onResponse: (response: StateSearchResponse) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            val response = apiService.searchState(request)
            if (response.isSuccessful) {
                response.body()?.let(onResponse)
            } else {
                onError?.invoke(response.errorBody().toString())
            }
        }
    }
}
