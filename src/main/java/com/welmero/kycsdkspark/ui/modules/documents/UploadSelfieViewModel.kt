/*
 * Drives a selfie upload for the UI: uploadDocData posts a loading state into a private
 * MutableLiveData, hands the request to a repository, and posts success or error from its
 * callbacks. Observers read that same stream through the read-only response_upload property.
 */
package com.welmero.kycsdkspark.ui.modules.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welmero.kycsdkspark.common.BaseViewModel
import com.welmero.kycsdkspark.common.Event
import com.welmero.kycsdkspark.data.model.request.document.UploadDocumentRequestModel
import com.welmero.kycsdkspark.data.model.response.documents.UploadDocumentResponseModel
import com.welmero.kycsdkspark.data.repository.UploadSelfieRepository
import com.welmero.kycsdkspark.utils.Resource

class UploadSelfieViewModel : BaseViewModel() {
    private val upload_response = MutableLiveData<Event<Resource<UploadDocumentResponseModel>>>()
    /**
     * Built from api on first access and null when api is null, in which case uploadDocData posts
     * loading and then makes no repository call.
     */
    private val repository: UploadSelfieRepository? by lazy { api?.let { UploadSelfieRepository(it) } }

    val response_upload: LiveData<Event<Resource<UploadDocumentResponseModel>>>
        get() = upload_response

    fun uploadDocData(request: UploadDocumentRequestModel) {
        upload_response.value = Event(Resource.loading(null))
        repository?.uploadDocData(
            request,
            {
                upload_response.value = Event(Resource.success(it))
            },
            {
                upload_response.value = Event(Resource.error(it, null))
            }
        )

    }
}
