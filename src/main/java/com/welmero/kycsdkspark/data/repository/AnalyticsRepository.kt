/*
 * Sends an analytics request to the backend through ApiService in a coroutine on the scope
 * inherited from BaseRepository, then reports the outcome through caller callbacks. The method
 * returns at once, before the request finishes.
 */
package com.welmero.kycsdkspark.data.repository

import com.welmero.kycsdkspark.common.BaseRepository
import com.welmero.kycsdkspark.data.api.ApiService
import com.welmero.kycsdkspark.data.model.request.analytics.AnalyticsRequest
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class AnalyticsRepository(private val apiService: ApiService) : BaseRepository() {

    fun addAnalyticsData(
        request: AnalyticsRequest,
        onResponse: (ResponseBody) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            // The content type is passed explicitly as JSON on every call.
            val response = apiService.callAnalytics("application/json", request)
            if (response.isSuccessful) {
                response.body()?.let {
                    onResponse.invoke(it)
                }
            } else {
                // A missing error body becomes an empty string, so onError always gets a non-null
                // message; a successful reply with a null body calls neither callback.
                onError?.invoke(response.errorBody()?.string().orEmpty())
            }
        }
    }

}
