/*
 * Sends a document upload through ApiService in a coroutine on the inherited scope and reports the
 * outcome to callbacks instead of returning it.
 */
package com.welmero.kycsdkspark.data.repository

import com.welmero.kycsdkspark.common.BaseRepository
import com.welmero.kycsdkspark.data.api.ApiService
import com.welmero.kycsdkspark.data.model.request.document.UploadDocumentRequestModel
import com.welmero.kycsdkspark.data.model.response.documents.UploadDocumentResponseModel
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

class UploadSelfieRepository(private val apiService: ApiService) : BaseRepository() {


    /**
     * Matches UploadRepository.uploadDocData except on failure without an error body, where this
     * method reports the numeric status code rather than the status message.
     */
    fun uploadDocData(
        request: UploadDocumentRequestModel,
        onResponse: (UploadDocumentResponseModel) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            try {
                val result = apiService.uploadDocument("text/plain",request)
                when (result.isSuccessful) {
                    // A null body on success triggers no callback. On failure the message is the
                    // error body text, or the HTTP status when there is none.
                    true -> result.body()?.let(onResponse)
                    else -> onError?.invoke(result.errorBody()?.string() ?: "HTTP ${result.code()}")
                }
            } catch (e: CancellationException) {
                // Rethrown ahead of the general catch so that cancelling the scope stops the
                // upload without calling onError.
                throw e
            } catch (e: Exception) {
                // Exceptions thrown by the upload call end up here; the message, or toString when
                // the message is null, goes to onError.
                onError?.invoke(e.message ?: e.toString())
            }
        }
    }

}
