/*
 * Runs the referral fetch and a proof-of-address submission as coroutines on BaseRepository's
 * scope. Each method returns at once and reports through onSuccess or onError. Each call is
 * independent of the other.
 */
package com.welmero.kycsdkspark.data.repository

import com.welmero.kycsdkspark.common.BaseRepository
import com.welmero.kycsdkspark.data.api.ApiService
import com.welmero.kycsdkspark.data.model.request.poa.AddPOARequest
import com.welmero.kycsdkspark.data.model.request.referral.FetchReferralDataRequest
import com.welmero.kycsdkspark.data.model.response.FetchReferralDataResponse
import com.welmero.kycsdkspark.data.model.response.poa.AddPOAResponse
import kotlinx.coroutines.launch

/**
 * Referral details and the closing proof-of-address call of the refer and congrats screens. The
 * callbacks run on the main thread, where the view models set their live data.
 */
class ReferRepository(private val apiService: ApiService) : BaseRepository() {

    fun fetchReferralData(
        request: FetchReferralDataRequest,
        onSuccess: (FetchReferralDataResponse) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            val response = apiService.fetchReferralData(request)
            if (response.isSuccessful) {
                // A successful response with no body calls neither callback.
                response.body()?.let(onSuccess)
            } else {
                // No status message is used here, so a failure with no error body reaches onError
                // as an empty string.
                onError?.invoke(response.errorBody()?.string().orEmpty())
            }
        }
    }

    fun addPOAData(
        request: AddPOARequest,
        onSuccess: (AddPOAResponse) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            // This uses the same ApiService call as PoaRepository.addPOAData, but reports errors
            // the way fetchReferralData does.
            val response = apiService.addPOAData(request)
            if (response.isSuccessful) {
                response.body()?.let(onSuccess)
            } else {
                onError?.invoke(response.errorBody()?.string().orEmpty())
            }
        }
    }
}
