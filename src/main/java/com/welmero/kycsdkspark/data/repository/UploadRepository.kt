/*
 * Wraps ApiService calls for fetching document lists and help contents, removing documents in
 * plain and OCR form, and uploading documents. Each method starts a coroutine in the inherited
 * scope and returns at once, so the caller gets the result later through callbacks rather than as
 * a return value. On a successful response with a body, that body goes to onResponse; otherwise an
 * error string goes to the optional onError. The methods share only apiService and scope, and none
 * of them depends on another having been called first.
 */
package com.welmero.kycsdkspark.data.repository

import com.welmero.kycsdkspark.common.BaseRepository
import com.welmero.kycsdkspark.data.api.ApiService
import com.welmero.kycsdkspark.data.model.request.document.FetchDocumentsRequest
import com.welmero.kycsdkspark.data.model.request.document.FetchHelpContentsRequest
import com.welmero.kycsdkspark.data.model.request.document.RemoveDocumentRequestModel
import com.welmero.kycsdkspark.data.model.request.document.RemoveOCRDocumentRequestModel
import com.welmero.kycsdkspark.data.model.request.document.UploadDocumentRequestModel
import com.welmero.kycsdkspark.data.model.response.documents.FetchDocumentsResponse
import com.welmero.kycsdkspark.data.model.response.documents.FetchHelpContentsResponse
import com.welmero.kycsdkspark.data.model.response.documents.RemoveDocumentResponseModel
import com.welmero.kycsdkspark.data.model.response.documents.UploadDocumentResponseModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Holds no mutable state of its own, so calls may overlap and their callbacks can arrive in any
 * order.
 */
class UploadRepository(private val apiService: ApiService) : BaseRepository() {

    fun fetchDocData(
        request: FetchDocumentsRequest,
        onResponse: (FetchDocumentsResponse) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            // An exception thrown here (for example on network failure) is passed to onError.
            try {
                val result = apiService.fetchDocument(request)
                when (result.isSuccessful) {
                    // A successful response with a null body calls neither callback. On failure
                    // the message is the error body text, or the HTTP status message when there is
                    // no error body.
                    true -> result.body()?.let(onResponse)
                    else -> onError?.invoke(result.errorBody()?.string() ?: result.message())
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends as cancelled instead of being
                // reported to onError; this clause has to come before the Exception clause because
                // CancellationException is itself an Exception.
                throw e
            } catch (e: Exception) {
                // Falls back to toString when the exception has no message, so onError always
                // receives a non-null string.
                onError?.invoke(e.message ?: e.toString())
            }
        }
    }

    fun fetchHelpData(
        request: FetchHelpContentsRequest,
        onResponse: (FetchHelpContentsResponse) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            // This call is not wrapped in try/catch, so an exception it throws goes to whatever
            // handling the inherited scope provides, not to onError.
            val result = apiService.fetchHelp(request)
            when (result.isSuccessful) {
                true -> result.body()?.let(onResponse)
                else -> onError?.invoke(result.errorBody().toString())
            }
        }
    }

    fun removeDocData(
        request: RemoveDocumentRequestModel,
        onResponse: (RemoveDocumentResponseModel) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            // The content type string is passed as a separate argument alongside the request, the
            // same way removeOCRDocData and uploadDocData pass it.
            val result = apiService.removeDocument("text/plain", request)
            when (result.isSuccessful) {
                true -> result.body()?.let(onResponse)
                else -> onError?.invoke(result.errorBody().toString())
            }
        }
    }

    fun removeOCRDocData(
        request: RemoveOCRDocumentRequestModel,
        onResponse: (RemoveDocumentResponseModel) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            val result = apiService.removeOCRDocument("text/plain", request)
            when (result.isSuccessful) {
                true -> result.body()?.let(onResponse)
                else -> onError?.invoke(result.errorBody().toString())
            }
        }
    }

    fun uploadDocData(
        request: UploadDocumentRequestModel,
        onResponse: (UploadDocumentResponseModel) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            try {
                // Uses the same success, failure and exception handling as fetchDocData.
                val result = apiService.uploadDocument("text/plain",request)
                when (result.isSuccessful) {
                    true -> result.body()?.let(onResponse)
                    else -> onError?.invoke(result.errorBody()?.string() ?: result.message())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError?.invoke(e.message ?: e.toString())
            }
        }
    }

}
