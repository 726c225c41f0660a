/*
 * Wraps seven remote calls, for PAN verification and saving, bank data lookup, and document fetch,
 * help, upload and removal, each in a coroutine launched on the scope inherited from
 * BaseRepository. Every method follows one path: it calls ApiService, then passes a non-null
 * successful body to onResponse or an error string to onError. Each method returns as soon as the
 * coroutine is launched, so results arrive only later through the callbacks. Nothing is shared
 * between calls except apiService and the inherited scope, so no call order is required.
 */
package com.welmero.kycsdkspark.data.repository

import com.welmero.kycsdkspark.common.BaseRepository
import com.welmero.kycsdkspark.data.api.ApiService
import com.welmero.kycsdkspark.data.model.request.bank.FetchBankDataRequest
import com.welmero.kycsdkspark.data.model.request.document.FetchDocumentsRequest
import com.welmero.kycsdkspark.data.model.request.document.FetchHelpContentsRequest
import com.welmero.kycsdkspark.data.model.request.document.RemoveDocumentRequestModel
import com.welmero.kycsdkspark.data.model.request.document.UploadDocumentRequestModel
import com.welmero.kycsdkspark.data.model.request.pan.SavePanDataRequest
import com.welmero.kycsdkspark.data.model.request.pan.VerifyPanRequest
import com.welmero.kycsdkspark.data.model.response.bank.FetchBankResponse
import com.welmero.kycsdkspark.data.model.response.documents.FetchDocumentsResponse
import com.welmero.kycsdkspark.data.model.response.documents.FetchHelpContentsResponse
import com.welmero.kycsdkspark.data.model.response.documents.RemoveDocumentResponseModel
import com.welmero.kycsdkspark.data.model.response.documents.UploadDocumentResponseModel
import com.welmero.kycsdkspark.data.model.response.pan.SavePanDataResponse
import com.welmero.kycsdkspark.data.model.response.pan.VerifyPANResponse
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * All network access goes through the injected apiService, whose calls return Response wrappers
 * that are checked with isSuccessful rather than thrown as HTTP errors.
 */
class PanRepository(private val apiService: ApiService) : BaseRepository() {

    /**
     * onError defaults to null, and then every failure is dropped and the caller gets no callback
     * at all.
     */
    fun verifyPan(request: VerifyPanRequest, onResponse: (VerifyPANResponse) -> Unit,
                  onError: ((String) -> Unit)? = null) {
        // A network failure inside the launched coroutine is caught and routed to onError.
        scope.launch {
            // Only IOException is caught here, and any other exception thrown by the call is left
            // to the scope's own handling.
            val response = try { apiService.verifyPan(request) } catch (e: IOException) {
                onError?.invoke(e.message ?: e.toString())
                return@launch
            }
            // isSuccessful is true only for HTTP codes 200 to 299, so a 404 or a 500 takes the
            // else branch.
            if (response.isSuccessful) {
                // A 2xx reply with no body, such as a 204, calls neither onResponse nor onError.
                if (response.body() != null) {
                    onResponse.invoke(response.body()!!)
                }
            }
            else {
                // The message is the string form of errorBody(), and if errorBody() is null it
                // becomes the text null.
                onError?.invoke("${response.errorBody()}")
            }
        }
    }

    /**
     * This follows the same flow as verifyPan but uses apiService.savePanData, so the same rules
     * on exceptions, empty bodies and a missing onError apply.
     */
    fun savePan(request: SavePanDataRequest, onResponse: (SavePanDataResponse) -> Unit,
                  onError: ((String) -> Unit)? = null) {
        scope.launch {
            val response = try { apiService.savePanData(request) } catch (e: IOException) {
                onError?.invoke(e.message ?: e.toString())
                return@launch
            }
            if (response.isSuccessful) {
                if (response.body() != null) {
                    onResponse.invoke(response.body()!!)
                }
            }
            else {
                onError?.invoke("${response.errorBody()}")
            }
        }
    }

    /**
     * This has the same flow and callback rules as verifyPan and sends the request to
     * apiService.fetchBankData.
     */
    fun fetchBankData(request: FetchBankDataRequest, onResponse: (FetchBankResponse) -> Unit,
                      onError: ((String) -> Unit)? = null) {
        scope.launch {
            val response = try { apiService.fetchBankData(request) } catch (e: IOException) {
                onError?.invoke(e.message ?: e.toString())
                return@launch
            }
            if (response.isSuccessful) {
                if (response.body() != null) {
                    onResponse.invoke(response.body()!!)
                }
            }
            else {
                onError?.invoke("${response.errorBody()}")
            }
        }
    }

    /**
     * This has the same flow as verifyPan and sends the request to apiService.fetchDocument.
     */
    fun fetchDocData(request: FetchDocumentsRequest, onResponse: (FetchDocumentsResponse) -> Unit,
                      onError: ((String) -> Unit)? = null) {
        scope.launch {
            val response = try { apiService.fetchDocument(request) } catch (e: IOException) {
                onError?.invoke(e.message ?: e.toString())
                return@launch
            }
            if (response.isSuccessful) {
                if (response.body() != null) {
                    onResponse.invoke(response.body()!!)
                }
            }
            else {
                onError?.invoke("${response.errorBody()}")
            }
        }
    }

    /**
     * This has the same flow as verifyPan and sends the request to apiService.fetchHelp.
     */
    fun fetchHelpData(request: FetchHelpContentsRequest, onResponse: (FetchHelpContentsResponse) -> Unit,
                     onError: ((String) -> Unit)? = null) {
        scope.launch {
            val response = try { apiService.fetchHelp(request) } catch (e: IOException) {
                onError?.invoke(e.message ?: e.toString())
                return@launch
            }
            if (response.isSuccessful) {
                if (response.body() != null) {
                    onResponse.invoke(response.body()!!)
                }
            }
            else {
                onError?.invoke("${response.errorBody()}")
            }
        }
    }

    fun uploadDocData(request: UploadDocumentRequestModel, onResponse: (UploadDocumentResponseModel) -> Unit,
                      onError: ((String) -> Unit)? = null) {
        scope.launch {
            // The fixed string "text/plain" goes in as the first argument alongside the request,
            // and the rest of the flow matches verifyPan.
            val response = try { apiService.uploadDocument("text/plain", request) } catch (e: IOException) {
                onError?.invoke(e.message ?: e.toString())
                return@launch
            }
            if (response.isSuccessful) {
                if (response.body() != null) {
                    onResponse.invoke(response.body()!!)
                }
            }
            else {
                onError?.invoke("${response.errorBody()}")
            }
        }
    }

    fun removeDocData(request: RemoveDocumentRequestModel, onResponse: (RemoveDocumentResponseModel) -> Unit,
                      onError: ((String) -> Unit)? = null) {
        scope.launch {
            // This passes the same fixed "text/plain" first argument as uploadDocData, and a 2xx
            // reply with no body again calls neither callback.
            val response = try { apiService.removeDocument("text/plain", request) } catch (e: IOException) {
                onError?.invoke(e.message ?: e.toString())
                return@launch
            }
            if (response.isSuccessful) {
                if (response.body() != null) {
                    onResponse.invoke(response.body()!!)
                }
            }
            else {
                onError?.invoke("${response.errorBody()}")
            }
        }
    }

}
