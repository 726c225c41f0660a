/*
 * Backs a refer-a-friend screen by exposing LiveData for referral data, a proof-of-address
 * submission and a share request, and it records analytics through the inherited addEvent. Network
 * work goes through a ReferRepository that is built lazily from api. Each call first posts a
 * loading Event, then a success or error Event from the repository callbacks. callPOA sends the
 * proof-of-address request only when the stored upload source equals the DIGILOCKER or KRA value,
 * and onCleared cancels repository work before the base cleanup runs.
 */
package com.welmero.kycsdkspark.ui.modules.refer

import androidx.lifecycle.MutableLiveData

import com.welmero.kycsdkspark.common.BaseViewModel
import com.welmero.kycsdkspark.common.Event
import com.welmero.kycsdkspark.data.model.request.poa.AddPOARequest
import com.welmero.kycsdkspark.data.model.request.referral.FetchReferralDataRequest
import com.welmero.kycsdkspark.data.model.response.FetchReferralDataResponse
import com.welmero.kycsdkspark.data.model.response.poa.AddPOAResponse
import com.welmero.kycsdkspark.data.repository.ReferRepository
import com.welmero.kycsdkspark.utils.Constants
import com.welmero.kycsdkspark.utils.Resource

class ReferViewModel : BaseViewModel() {

    /**
     * Built on first use and stays null when api is null; in that case the request methods post
     * only their loading event.
     */
    private val repository: ReferRepository? by lazy { api?.let { ReferRepository(it) } }
    val share = MutableLiveData<Boolean>()
    val fetchReferral = MutableLiveData<Event<Resource<FetchReferralDataResponse>>>()
    val addPOA = MutableLiveData<Event<Resource<AddPOAResponse>>>()

    fun fetchReferralData(request: FetchReferralDataRequest) {
        // Loading is posted before the call so observers see progress first; because every update
        // assigns value, the repository callbacks must arrive on the main thread.
        fetchReferral.value = Event(Resource.loading(null))
        repository?.fetchReferralData(request,
            onSuccess = {
                fetchReferral.value = Event(Resource.success(it))

            },
            onError = {
                fetchReferral.value = Event(Resource.error(it))
            }
        )
    }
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
       // If preference is null, d is null and matches neither constant, so no request is sent.
       val d=preference?.getString("DocumentUploadedVia","")
       if (d == Constants.DocumentUploadVia.DIGILOCKER.value || d == Constants.DocumentUploadVia.KRA.value)
           callPOAApi()
   }

    override fun onCleared() {
        repository?.cancel()
        super.onCleared()
    }

    fun share() {
        // Sets true on every call, and LiveData dispatches again even when the value is already
        // true.
        share.value = true
    }

    //---------------------------------------------------------------------------
//---------------Analytics------------------------

    fun analyticsAddReferImpression() {
        addEvent(
            "s-referafriend",
            "39.0.0.27.0",
            "s-referafriend",
            "impression",
            "screen"
        )
    }

    fun analyticsAddReferLaterClick() {
        addEvent(
            "s-referafriend",
            "39.0.0.27.1",
            "referlater",
            "click",
            "text"
        )
    }
    fun analyticsAddReferShareClick() {
        addEvent(
            "s-referafriend",
            "39.0.0.27.2",
            "share",
            "click",
            "icon"
        )
    }

}
