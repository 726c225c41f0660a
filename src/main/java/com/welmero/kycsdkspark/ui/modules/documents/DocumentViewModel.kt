/*
 * Holds the state for the document upload screens: it runs requests through an UploadRepository
 * and turns the button taps from the layout into boolean LiveData flags. Each request method
 * follows the same three steps: post a loading Resource, call the repository, then post success or
 * error from its callbacks. Every result is wrapped in an Event and sent to a private
 * MutableLiveData. Only a read-only LiveData view of that stream is made public. The remaining
 * methods report fixed analytics values through the inherited addEvent.
 */
package com.welmero.kycsdkspark.ui.modules.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welmero.kycsdkspark.common.BaseViewModel
import com.welmero.kycsdkspark.common.Event
import com.welmero.kycsdkspark.data.model.request.document.FetchDocumentsRequest
import com.welmero.kycsdkspark.data.model.request.document.FetchHelpContentsRequest
import com.welmero.kycsdkspark.data.model.request.document.RemoveDocumentRequestModel
import com.welmero.kycsdkspark.data.model.request.document.RemoveOCRDocumentRequestModel
import com.welmero.kycsdkspark.data.model.request.document.UploadDocumentRequestModel
import com.welmero.kycsdkspark.data.model.response.documents.FetchDocumentsResponse
import com.welmero.kycsdkspark.data.model.response.documents.FetchHelpContentsResponse
import com.welmero.kycsdkspark.data.model.response.documents.RemoveDocumentResponseModel
import com.welmero.kycsdkspark.data.model.response.documents.UploadDocumentResponseModel
import com.welmero.kycsdkspark.data.repository.UploadRepository
import com.welmero.kycsdkspark.utils.Resource

class DocumentViewModel : BaseViewModel() {

    /**
     * Built on first access from the inherited api. If api is null at that moment, lazy keeps the
     * null result, so every later request method posts its loading event and then skips the
     * repository call.
     */
    private val repository: UploadRepository? by lazy {
        api?.let { UploadRepository(it) }
    }

    /**
     * Private so that only this class can post to it. Observers read it through fetch_upload.
     */
    private val fetch_response: MutableLiveData<Event<Resource<FetchDocumentsResponse>>> =
        MutableLiveData()

    private val upload_response: MutableLiveData<Event<Resource<UploadDocumentResponseModel>>> =
        MutableLiveData()

    private val remove_response: MutableLiveData<Event<Resource<RemoveDocumentResponseModel>>> =
        MutableLiveData()

    /**
     * Uses the same response model as remove_response but is a separate stream. This keeps the
     * results of an OCR removal apart from those of a plain removal.
     */
    private val removeocr_response: MutableLiveData<Event<Resource<RemoveDocumentResponseModel>>> =
        MutableLiveData()

    private val fetch_help: MutableLiveData<Event<Resource<FetchHelpContentsResponse>>> =
        MutableLiveData()

    /**
     * These four flags are only ever set to true, by the click handlers below, and nothing here
     * resets them. LiveData notifies active observers on every set, even when the value is already
     * true.
     */
    var ll_camera_bottomsheet: MutableLiveData<Boolean> = MutableLiveData()
    var ll_gallery_bottomsheet: MutableLiveData<Boolean> = MutableLiveData()
    var layout_activatedigilocker: MutableLiveData<Boolean> = MutableLiveData()
    var layout_activatemanual: MutableLiveData<Boolean> = MutableLiveData()

    fun fetchDocData(request: FetchDocumentsRequest) {
        // postValue can be called from any thread and hands the value to the main thread. If
        // loading and then the result are both posted before the main thread runs, observers may
        // see only the last value.
        fetch_response.postValue(Event(Resource.loading(null)))
        // The callbacks run on whatever thread the repository uses, which is why they also use
        // postValue rather than the value setter.
        repository?.fetchDocData(
            request = request,
            onResponse = {
                fetch_response.postValue(Event(Resource.success(it)))
            },
            onError = {
                fetch_response.postValue(Event(Resource.error(it, null)))
            }
        )
    }

    fun fetchHelpData(request: FetchHelpContentsRequest) {
        fetch_help.postValue(Event(Resource.loading(null)))
        repository?.fetchHelpData(
            request = request,
            onResponse = {
                fetch_help.postValue(Event(Resource.success(it)))
            },
            onError = {
                fetch_help.postValue(Event(Resource.error(it, null)))
            }
        )
    }

    /**
     * Read-only view of fetch_help, filled by fetchHelpData.
     */
    val fetch_helpDocs: LiveData<Event<Resource<FetchHelpContentsResponse>>>
        get() = fetch_help

    /**
     * Read-only view of fetch_response, filled by fetchDocData.
     */
    val fetch_upload: LiveData<Event<Resource<FetchDocumentsResponse>>>
        get() = fetch_response


    /**
     * The value setter delivers to observers at once but must be called on the main thread, which
     * holds for click handlers bound from the layout.
     */
    fun onCameraClick() {
        ll_camera_bottomsheet.value = true
    }

    fun onGalleryClick() {
        ll_gallery_bottomsheet.value = true
    }

    fun onDigilockerClick(){
        layout_activatedigilocker.value = true
    }

    fun onManualClick(){
        layout_activatemanual.value = true
    }

    /**
     * Same pattern as fetchDocData: a loading event first, then success or error on
     * upload_response.
     */
    fun uploadDocData(request: UploadDocumentRequestModel) {
        upload_response.postValue(Event(Resource.loading(null)))
        repository?.uploadDocData(
            request = request,
            onResponse = {
                upload_response.postValue(Event(Resource.success(it)))
            },
            onError = {
                upload_response.postValue(Event(Resource.error(it, null)))
            }
        )
    }

    /**
     * Same pattern, posting to remove_response.
     */
    fun removeDocData(request: RemoveDocumentRequestModel) {
        remove_response.postValue(Event(Resource.loading(null)))
        repository?.removeDocData(
            request = request,
            onResponse = {
                remove_response.postValue(Event(Resource.success(it)))
            },
            onError = {
                remove_response.postValue(Event(Resource.error(it, null)))
            }
        )
    }

    /**
     * Same pattern, posting to removeocr_response, which has the same response type as
     * removeDocData.
     */
    fun removeOCRDocData(request: RemoveOCRDocumentRequestModel) {
        removeocr_response.postValue(Event(Resource.loading(null)))
        repository?.removeOCRDocData(
            request = request,
            onResponse = {
                removeocr_response.postValue(Event(Resource.success(it)))
            },
            onError = {
                removeocr_response.postValue(Event(Resource.error(it, null)))
            }
        )
    }

    /**
     * Read-only views of the upload, remove and OCR-remove streams, kept in the same order as the
     * request methods above.
     */
    val response_upload: LiveData<Event<Resource<UploadDocumentResponseModel>>>
        get() = upload_response

    val response_remove: LiveData<Event<Resource<RemoveDocumentResponseModel>>>
        get() = remove_response

    val response_removeocr: LiveData<Event<Resource<RemoveDocumentResponseModel>>>
        get() = removeocr_response

    /**
     * Each analytics helper passes six fixed arguments to the inherited addEvent. The last
     * argument is the only one that varies between helpers, and here it is taken from the caller's
     * response string.
     */
    fun addClick_uploadDocFlag_response(response: String) {
        addEvent("s-uploaddocuments", "39.0.0.15.10", "documentuploadvalidation", "api", "api", response)
    }

    fun addClick_uploadDocImpression() {
        // Unlike most helpers, this one passes a non-empty literal as the last argument instead of
        // an empty string.
        addEvent("s-uploaddocuments", "39.0.0.15.0", "s-uploaddocuments", "impression", "screen", "{step: 5/6}")
    }

    fun addClick_uploadDoc_aadhaarBack() {
        addEvent("s-uploaddocuments", "39.0.0.15.4", "aadhaarback", "click", "card", "")
    }

    fun addClick_uploadDoc_aadhaarSignature() {
        addEvent("s-uploaddocuments", "39.0.0.15.5", "signature", "click", "card", "")
    }

    fun addClick_uploadDoc_aadhaarb_camera() {
        addEvent("bs-uploadaadhaarback", "39.0.0.17.1", "camera", "click", "button", "")
    }

    fun addClick_uploadDoc_aadhaarb_gallery() {
        addEvent("bs-uploadaadhaarback", "39.0.0.17.2", "gallery", "click", "button", "")
    }

    fun addClick_uploadDoc_aadhaarf_camera() {
        addEvent("bs-uploadaadhaarfront", "39.0.0.16.1", "camera", "click", "button", "")
    }

    fun addClick_uploadDoc_aadhaarf_gallery() {
        addEvent("bs-uploadaadhaarfront", "39.0.0.16.2", "gallery", "click", "button", "")
    }

    fun addClick_uploadDoc_aadhaarfront() {
        addEvent("s-uploaddocuments", "39.0.0.15.3", "aadhaarfront", "click", "card", "")
    }

    fun addClick_uploadDoc_activatesegment() {
        addEvent("bs-activatederivativesegment", "39.0.0.20.0", "bs-activatederivativesegment", "impression", "bottomsheet", "")
    }

    fun addClick_uploadDoc_activatesegment_no() {
        addEvent("bs-activatederivativesegment", "39.0.0.20.2", "noactivatelater", "click", "card", "")
    }

    fun addClick_uploadDoc_activatesegment_yes() {
        addEvent("bs-activatederivativesegment", "39.0.0.20.1", "yesactivatenow", "click", "card", "")
    }

    fun addClick_uploadDoc_bs_aadhaarfront() {
        addEvent("bs-uploadaadhaarfront", "39.0.0.16.0", "bs-uploadaadhaarfront", "impression", "bottomsheet", "")
    }

    fun addClick_uploadDoc_bs_cancelledcheque() {
        addEvent("bs-uploadcancelledcheque", "39.0.0.8.0", "bs-uploadcancelledcheque", "impression", "bottomsheet", "")
    }

    fun addClick_uploadDoc_bs_pancard() {
        // The PAN card helpers (this one and the camera and gallery ones below) all pass the same
        // screen detail as the last argument.
        addEvent("bs-uploadpancard", "39.0.0.32.0", "bs-uploadpancard", "impression", "bottomsheet", "screen: documentuploadpage")
    }

    fun addClick_uploadDoc_bs_signature() {
        addEvent("bs-uploadsignature", "39.0.0.18.0", "bs-uploadsignature", "impression", "bottomsheet", "")
    }

    fun addClick_uploadDoc_bs_statement() {
        addEvent("bs-uploadbankstatement", "39.0.0.19.0", "bs-uploadbankstatement", "impression", "bottomsheet", "")
    }

    fun addClick_uploadDoc_bs_uploadaadhaarback() {
        addEvent("bs-uploadaadhaarback", "39.0.0.17.0", "bs-uploadaadhaarback", "impression", "bottomsheet", "")
    }

    fun addClick_uploadDoc_cancelledcheque() {
        addEvent("s-uploaddocuments", "39.0.0.15.2", "cancelledcheque", "click", "card", "")
    }

    fun addClick_uploadDoc_cc_camera() {
        addEvent("bs-uploadcancelledcheque", "39.0.0.8.1", "camera", "click", "button", "")
    }

    fun addClick_uploadDoc_cc_gallery() {
        addEvent("bs-uploadcancelledcheque", "39.0.0.8.2", "gallery", "click", "button", "")
    }

    fun addClick_uploadDoc_cc_uploadlater() {
        addEvent("bs-uploadcancelledcheque", "39.0.0.8.3", "uploadlater", "click", "text", "")
    }

    /**
     * Forwards the caller's string as the last argument, as addClick_uploadDocFlag_response and
     * addClick_uploadDoc_response also do.
     */
    fun addClick_uploadDoc_deletedoc(response: String) {
        addEvent("s-uploaddocuments", "39.0.0.15.7", "deleteuploadeddocument", "click", "icon", response)
    }

    fun addClick_uploadDoc_pan_camera() {
        addEvent("bs-uploadpancard", "39.0.0.32.1", "camera", "click", "button", "screen: documentuploadpage")
    }

    fun addClick_uploadDoc_pan_gallery() {
        addEvent("bs-uploadpancard", "39.0.0.32.2", "gallery", "click", "button", "screen: documentuploadpage")
    }

    fun addClick_uploadDoc_pancard() {
        addEvent("s-uploaddocuments", "39.0.0.15.11", "pancard", "click", "card", "")
    }

    fun addClick_uploadDoc_proceed() {
        addEvent("s-uploaddocuments", "39.0.0.15.8", "proceed", "click", "button", "")
    }

    fun addClick_uploadDoc_response(response: String) {
        addEvent("s-uploaddocuments", "39.0.0.15.9", "documentuploadresponse", "impression", "toastmessage", response)
    }

    fun addClick_uploadDoc_selfie() {
        addEvent("s-uploaddocuments", "39.0.0.15.1", "selfie", "click", "card", "")
    }

    fun addClick_uploadDoc_sign_camera() {
        addEvent("bs-uploadsignature", "39.0.0.18.1", "camera", "click", "button", "")
    }

    fun addClick_uploadDoc_sign_gallery() {
        addEvent("bs-uploadsignature", "39.0.0.18.2", "gallery", "click", "button", "")
    }

    fun addClick_uploadDoc_statement_gallery() {
        addEvent("bs-uploadbankstatement", "39.0.0.19.2", "gallery", "click", "button", "")
    }

    fun addClick_uploadDoc_statement_pdf() {
        addEvent("bs-uploadbankstatement", "39.0.0.19.1", "pdf", "click", "button", "")
    }
}
