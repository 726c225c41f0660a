/*
 * Backs the congratulations screen and its status bottom sheet by holding the display date that
 * StatusBottomSheetFragment fills in, submitting a proof-of-address request through a lazily built
 * ReferRepository, and recording analytics events. The request path posts a loading Event to
 * addPOA, then a success or error Event from the repository callbacks. callPOA adds a client-type
 * check in front of the upload-source check, so both stored preferences must qualify before the
 * fixed request is sent. Analytics calls pass a sixth argument to addEvent, which is empty except
 * for the metadata given to analyticsAddPOAAPI.
 */
package com.welmero.kycsdkspark.ui.modules.thankyou

import androidx.databinding.ObservableField

import com.welmero.kycsdkspark.common.BaseViewModel
import com.welmero.kycsdkspark.common.Event
import com.welmero.kycsdkspark.data.model.request.poa.AddPOARequest
import com.welmero.kycsdkspark.data.model.response.poa.AddPOAResponse
import com.welmero.kycsdkspark.data.repository.ReferRepository
import com.welmero.kycsdkspark.utils.Constants
import com.welmero.kycsdkspark.utils.Resource
import androidx.lifecycle.MutableLiveData

class CongratsViewModel : BaseViewModel() {
    /**
     * Starts empty until a caller sets it; StatusBottomSheetFragment writes the current date here.
     */
    val date = ObservableField<String>("")
    private val repository: ReferRepository? by lazy { api?.let { ReferRepository(it) } }
    val addPOA = MutableLiveData<Event<Resource<AddPOAResponse>>>()

    private fun addPOAData(request: AddPOARequest) {
        addPOA.value = Event(Resource.loading(null))
        repository?.addPOAData(request,
            onSuccess = {
                addPOA.value = Event(Resource.success(it))
            },
            onError = {
                addPOA.value = Event(Resource.error(it))
            }
        )
    }

    private fun callPOAApi() {
        val request = AddPOARequest("", "", "", "self", "","", "SPARK")
        addPOAData(request)
    }

    fun callPOA()
    {
        val c=preference?.getString("clientType","")
        val d=preference?.getString("DocumentUploadedVia","")
        // This is a case-sensitive substring match: a stored value such as B2B_DIRECT passes,
        // while b2b or a null preference, which gives null, skips the request.
        if(c?.contains("B2B") == true) {
            if (d == Constants.DocumentUploadVia.DIGILOCKER.value || d == Constants.DocumentUploadVia.KRA.value)
                callPOAApi()
        }
    }

//---------------------------------------------------------------------------
//---------------Analytics------------------------

    fun analyticsAddCOngratsImpression() {
        addEvent(
            "s-accountverificationunderprocess",
            "39.0.0.33.0",
            "s-accountverificationunderprocess",
            "impression",
            "screen", ""
        )
    }

    fun analyticsEXPLOREAPPBUTTON() {
        addEvent(
            "s-accountverificationunderprocess",
            "39.0.0.33.1",
            "exploreapp",
            "click",
            "button", ""
        )
    }

    fun analyticsExplore_BS() {
        addEvent(
            "bs-exploretheapp",
            "39.0.0.34.0",
            "bs-exploretheapp",
            "impression",
            "bottomsheet", ""
        )
    }

    fun analyticsExplore_Yourself() {
        addEvent(
            "bs-exploretheapp",
            "39.0.0.34.2",
            "exploreyourself",
            "click",
            "button", ""
        )
    }

    fun analyticsExplore_Guest() {
        addEvent(
            "bs-exploretheapp",
            "39.0.0.34.1",
            "explorebyapp",
            "click",
            "button", ""
        )
    }

    /**
     * metadata is forwarded unchanged as the sixth argument, making this the only call here whose
     * sixth argument is supplied by the caller.
     */
    fun analyticsAddPOAAPI(metadata: String) {
        addEvent(
            "s-poa",
            "39.0.0.35.35",
            "SendPOAdetailsapi ",
            "apivalidation",
            "apirequest-response", metadata
        )
    }

}
