package com.welmero.kycsdkspark.data.repository

import com.welmero.kycsdkspark.common.BaseRepository
import com.welmero.kycsdkspark.data.api.ApiService
import com.welmero.kycsdkspark.data.model.request.document.UploadDocumentRequestModel
import com.welmero.kycsdkspark.data.model.response.documents.UploadDocumentResponseModel
import kotlinx.coroutines.launch

/**
 * Holds only the upload call, with the same callback flow as UploadRepository.uploadDocData.
 */
class UploadSelfieRepository(private val apiService: ApiService) : BaseRepository() {


    fun uploadDocData(
        request: UploadDocumentRequestModel,
        onResponse: (UploadDocumentResponseModel) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        scope.launch {
            val result = apiService.uploadDocument("text/plain",request)
            when (result.isSuccessful) {
                // A null body on success triggers no callback. On failure the message is the
                // errorBody object's toString().
                true -> result.body()?.let(onResponse)
                else -> onError?.invoke(result.errorBody().toString())
            }
        }
    }

}
