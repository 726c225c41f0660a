/*
 * Sends the personal details fetch and save requests through ApiService. Each call runs in a
 * coroutine on the scope inherited from BaseRepository and returns at once. Results come back
 * later through onResponse or onError, not as return values. The two methods share no state.
 */
package com.welmero.kycsdkspark.data.repository

import com.welmero.kycsdkspark.common.BaseRepository
import com.welmero.kycsdkspark.data.api.ApiService
import com.welmero.kycsdkspark.data.model.request.personal.FetchPersonalDataRequest
import com.welmero.kycsdkspark.data.model.request.personal.SavePersonalDataRequest
import com.welmero.kycsdkspark.data.model.response.personal.FetchPersonalDataResponse
import com.welmero.kycsdkspark.data.model.response.personal.SavePersonalDataResponse
import kotlinx.coroutines.launch

/**
 * Personal details calls. The callbacks run on the main thread, where the view model sets its
 * live data.
 */
class PersonalInfoRepository(private val apiService: ApiService) : BaseRepository() {

    fun getPersonalInfo(
        request: FetchPersonalDataRequest,
        onResponse: (FetchPersonalDataResponse) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            // The request is made inside the coroutine, so getPersonalInfo itself never blocks its
            // caller.
            val response = apiService.getPersonalInfo(request)
            if (response.isSuccessful) {
                // A successful response with no body calls neither callback, so the caller hears
                // nothing back.
                response.body()?.let(onResponse)
            } else {
                // The error text is the error body when there is one, else the HTTP status
                // message. With onError left null, the failure is dropped.
                onError?.invoke(response.errorBody()?.string() ?: response.message())
            }
        }
    }

    fun savePersonalInfo(
        request: SavePersonalDataRequest,
        onResponse: (SavePersonalDataResponse) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            val response = apiService.savePersonalInfo(request)
            if (response.isSuccessful) {
                // A save that succeeds with an empty body reaches neither callback, as in
                // getPersonalInfo.
                response.body()?.let(onResponse)
            } else {
                onError?.invoke(response.errorBody()?.string() ?: response.message())
            }
        }
    }
}
