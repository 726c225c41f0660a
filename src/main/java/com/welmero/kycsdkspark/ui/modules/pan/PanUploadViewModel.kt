/*
 * A view model for the PAN upload screen that logs analytics events, runs document fetch, help,
 * upload and remove requests, and exposes button and bottom-sheet signals as LiveData. Each
 * request method first publishes a loading Resource wrapped in Event, then replaces it with the
 * success or error result from the repository callbacks. The repository is built from api on first
 * use; if api is null then, request methods post loading and nothing after. onRetryClick removes
 * the document whose id is held in docId, so that field must be set before a retry.
 */
package com.welmero.kycsdkspark.ui.modules.pan

import androidx.lifecycle.MutableLiveData
import com.welmero.kycsdkspark.common.BaseViewModel
import com.welmero.kycsdkspark.common.Event
import com.welmero.kycsdkspark.data.model.request.document.FetchDocumentsRequest
import com.welmero.kycsdkspark.data.model.request.document.FetchHelpContentsRequest
import com.welmero.kycsdkspark.data.model.request.document.RemoveDocumentRequestModel
import com.welmero.kycsdkspark.data.model.request.document.UploadDocumentRequestModel
import com.welmero.kycsdkspark.data.model.response.documents.FetchDocumentsResponse
import com.welmero.kycsdkspark.data.model.response.documents.FetchHelpContentsResponse
import com.welmero.kycsdkspark.data.model.response.documents.RemoveDocumentResponseModel
import com.welmero.kycsdkspark.data.model.response.documents.UploadDocumentResponseModel
import com.welmero.kycsdkspark.data.repository.PanRepository
import com.welmero.kycsdkspark.utils.Resource

class PanUploadViewModel : BaseViewModel() {

    /**
     * Built once and cached by lazy; if api is null at first access, this stays null for the life
     * of the view model and every later repository call is skipped.
     */
    private val repository : PanRepository? by lazy {
        PanRepository(api ?: return@lazy null)
    }

    var isRetryClicked : MutableLiveData<Boolean> =  MutableLiveData()
    var isGoBackClicked : MutableLiveData<Boolean> =  MutableLiveData()
    var isContinueClicked : MutableLiveData<Boolean> =  MutableLiveData()

    val deleteDocResponse: MutableLiveData<Event<Resource<RemoveDocumentResponseModel>>> = MutableLiveData()
    val uploadResponse: MutableLiveData<Event<Resource<UploadDocumentResponseModel>>> = MutableLiveData()
    val fetchResponse: MutableLiveData<Event<Resource<FetchDocumentsResponse>>> = MutableLiveData()
    val fetchHelp: MutableLiveData<Event<Resource<FetchHelpContentsResponse>>> = MutableLiveData()

    /**
     * Set to true by onCameraClick and onGalleryClick through postValue, so observers receive it
     * on a later main-thread pass, not immediately.
     */
    var ll_camera_bottomsheet: MutableLiveData<Boolean> =  MutableLiveData()
    var ll_gallery_bottomsheet: MutableLiveData<Boolean> =  MutableLiveData()

    /**
     * Logs the camera button click on the PAN details screen; the bs-uploadpancard methods below
     * log the same kinds of action under the bottom-sheet name, with the page as extra text.
     */
    fun addClick_Camera() {
        addEvent(
            "s-pandetails",
            "39.0.0.3.1",
            "camera",
            "click",
            "button",
            ""
        )
    }

    fun addClick_Gallery() {

        addEvent(
            "s-pandetails",
            "39.0.0.3.2",
            "gallery",
            "click",
            "button",
            ""
        )
    }

    fun addClick_Help() {
        addEvent(
            "s-pandetails",
            "39.0.0.3.4",
            "needhelp",
            "click",
            "text",
            ""
        )
    }

    fun addClick_Manually() {

        addEvent(
            "s-pandetails",
            "39.0.0.3.3",
            "enterpandetailsmanually",
            "click",
            "text",
            ""
        )
    }

    fun addClick_bs_uploadpancard() {

        addEvent(
            "bs-uploadpancard",
            "39.0.0.4.0",
            "bs-uploadpancard",
            "impression",
            "bottomsheet",
            "screen: panuploadpage"
        )
    }

    fun addClick_bs_uploadpancard_camera() {

        addEvent(
            "bs-uploadpancard",
            "39.0.0.4.1",
            "camera",
            "click",
            "button",
            "screen: panuploadpage"
        )
    }


    fun addClick_bs_uploadpancard_gallery() {

        addEvent(
            "bs-uploadpancard",
            "39.0.0.4.2",
            "gallery",
            "click",
            "button",
            "screen: panuploadpage"
        )
    }

    /**
     * Screen impression event, whose extra text marks step 1 of 6.
     */
    fun addImpression() {

        addEvent(
            "s-pandetails",
            "39.0.0.3.0",
            "s-pandetails",
            "impression",
            "screen",
            "{step: 1/6}"
        )
    }


    /**
     * Uses value rather than postValue, so this must be called on the main thread, and the
     * repository must invoke both callbacks there too.
     */
    fun fetchDocData(request: FetchDocumentsRequest) {
        fetchResponse.value = Event(Resource.loading(null))
        repository?.fetchDocData(request, {
            fetchResponse.value = Event(Resource.success(it))
        }, {
            fetchResponse.value = Event(Resource.error(it, null))
        })
    }

    fun fetchHelpData(request: FetchHelpContentsRequest) {
        fetchHelp.value = Event(Resource.loading(null))
        repository?.fetchHelpData(request, {
            fetchHelp.value = Event(Resource.success(it))
        }, {
            fetchHelp.value = Event(Resource.error(it, null))
        })
    }

    fun uploadDocData(request: UploadDocumentRequestModel) {
        uploadResponse.value = Event(Resource.loading(null))
        repository?.uploadDocData(request, {
            uploadResponse.value = Event(Resource.success(it))
        }, {
            uploadResponse.value = Event(Resource.error(it, null))
        })
    }

    /**
     * Private, and reached only through onRetryClick after a token check.
     */
    private fun deleteExistingDoc(request : RemoveDocumentRequestModel) {
        deleteDocResponse.value = Event(Resource.loading(null))
        repository?.removeDocData(request, {
            deleteDocResponse.value = Event(Resource.success(it))
        }, {
            deleteDocResponse.value = Event(Resource.error(it, null))
        })
    }

    /**
     * Reading repository here builds it if no request ever ran; cancel is called before the base
     * cleanup.
     */
    override fun onCleared() {
        repository?.cancel()
        super.onCleared()
    }


    fun onCameraClick() {
        ll_camera_bottomsheet.postValue(true)
    }


    fun onGalleryClick() {
        ll_gallery_bottomsheet.postValue(true)
    }

    /**
     * The retry signal is posted every time, but removal runs only with a stored non-empty token;
     * a stored token of "" posts the signal and sends nothing.
     */
    fun onRetryClick() {
        isRetryClicked.postValue(true)
        // A null preference yields a null token, which also skips the removal.
        val token: String? = preference?.getString(
            "token",
            ""
        )
        if (token != null && token.isNotEmpty()) {
            deleteExistingDoc(RemoveDocumentRequestModel(docId,token))
        }
    }

    fun onContinueClick() {
        isContinueClicked.postValue(true)
    }

    fun onGoBackClick() {
        isGoBackClicked.postValue(true)
    }

    /**
     * Starts at 0, so a retry before anything assigns it sends a removal request for id 0.
     */
    var docId:Int = 0
}
