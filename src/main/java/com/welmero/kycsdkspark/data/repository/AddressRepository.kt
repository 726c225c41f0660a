/*
 * Runs four address API calls as coroutines on the scope inherited from BaseRepository and reports
 * the results through callbacks. Each method follows the same flow: launch, call the ApiService
 * method, and send any thrown exception to onError. A successful response's body then goes to
 * onResponse, while an unsuccessful response's error text goes to onError. The methods return at
 * once, and the callbacks run later in the scope's context, with no ordering between calls made at
 * the same time.
 */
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class AddressRepository(
    private val apiService: ApiService
) : BaseRepository() {

    fun fetchAddress(
        request: FetchAddressRequestModel,
        onResponse: (response: FetchAddressRsponseModel) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            val response = try {
                apiService.fetchAddress(request)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError?.invoke(e.message ?: e.toString())
                return@launch
            }
            if (response.isSuccessful) {
                // A successful response whose body is null calls neither callback.
                response.body()?.let(onResponse)
            } else {
                // The response text is read from errorBody(); a thrown network exception is
                // passed to onError above.
                onError?.invoke(response.errorBody()?.string() ?: response.message())
            }
        }
    }

    /**
     * Same flow as fetchAddress, but calls saveAddress on the API.
     */
    fun saveAddress(
        request: AddressRequestModel,
        onResponse: (response: AddressResponseModel) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            val response = try {
                apiService.saveAddress(request)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError?.invoke(e.message ?: e.toString())
                return@launch
            }
            if (response.isSuccessful) {
                response.body()?.let(onResponse)
            } else {
                // response.message() is used only when errorBody() is null; an error body that
                // reads as empty text is passed on unchanged.
                onError?.invoke(response.errorBody()?.string() ?: response.message())
            }
        }
    }

    /**
     * Same flow as fetchAddress, but calls searchCity on the API.
     */
    fun searchCity(
        request: CitySearchRequest,
        onResponse: (response: CitySearchResponse) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            val response = try {
                apiService.searchCity(request)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError?.invoke(e.message ?: e.toString())
                return@launch
            }
            if (response.isSuccessful) {
                response.body()?.let(onResponse)
            } else {
                onError?.invoke(response.errorBody()?.string() ?: response.message())
            }
        }
    }

    /**
     * Same flow as fetchAddress, but calls searchState on the API.
     */
    fun searchState(
        request: StateSearchRequest,
        onResponse: (response: StateSearchResponse) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            val response = try {
                apiService.searchState(request)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError?.invoke(e.message ?: e.toString())
                return@launch
            }
            if (response.isSuccessful) {
                response.body()?.let(onResponse)
            } else {
                onError?.invoke(response.errorBody()?.string() ?: response.message())
            }
        }
    }
}
