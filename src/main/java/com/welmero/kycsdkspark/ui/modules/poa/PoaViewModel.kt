/*
 * Runs the two proof-of-address submissions and records their analytics. Each submit method first
 * posts a loading state to its LiveData. It then hands the request to the repository, whose
 * success and failure callbacks post the response or the error message to that same LiveData, each
 * wrapped in an Event. The repository is created on first use from the inherited api and is
 * cancelled when the view model is cleared.
 */
package com.welmero.kycsdkspark.ui.modules.poa

import androidx.lifecycle.MutableLiveData
import com.welmero.kycsdkspark.common.BaseViewModel
import com.welmero.kycsdkspark.common.Event
import com.welmero.kycsdkspark.data.model.request.poa.AddPOARequest
import com.welmero.kycsdkspark.data.model.request.poa.EMudraRequest
import com.welmero.kycsdkspark.data.model.response.poa.AddPOAResponse
import com.welmero.kycsdkspark.data.model.response.poa.EMudraResponse
import com.welmero.kycsdkspark.data.repository.PoaRepository
import com.welmero.kycsdkspark.utils.Resource

class PoaViewModel : BaseViewModel() {

    /**
     * Built lazily, once; if api is null at first access, this stays null and the submit calls
     * below reach no repository.
     */
    private val repository: PoaRepository? by lazy {
        api?.let { PoaRepository(it) }
    }

    /** Region - Live Data */
    val addPOA: MutableLiveData<Event<Resource<AddPOAResponse>>> = MutableLiveData()
    val addEmudra: MutableLiveData<Event<Resource<EMudraResponse>>> = MutableLiveData()


    /** Region - User Action*/
    fun addEMudraData(request: EMudraRequest) {
        // postValue lets the callbacks run off the main thread; values posted before the main
        // thread picks them up are merged, so observers see only the latest one.
        addEmudra.postValue(Event(Resource.loading(null)))
        repository?.addEMudraData(request, {
            addEmudra.postValue(Event(Resource.success(it)))
        }, {
            addEmudra.postValue(Event(Resource.error(it, null)))
        })
    }

    fun addPOAData(request: AddPOARequest) {
        addPOA.postValue(Event(Resource.loading(null)))
        repository?.addPOAData(request, {
            addPOA.postValue(Event(Resource.success(it)))
        }, {
            addPOA.postValue(Event(Resource.error(it, null)))
        })
    }

    /** Region - AnalyticsEvents*/
    fun analyticsAddPOA(){
        addEvent("s-aadhaarverification", "39.0.0.25.2", "confirmappointment", "click", "button")
    }

    fun analyticsAddPOAAPI(metadata:String){
        addEvent("s-poa", "39.0.0.35.35", "SendPOAdetailsapi ", "apivalidation", "apirequest-response", metadata)
    }

    fun analyticsAddPOAImpression(){
        addEvent("s-aadhaarverification", "39.0.0.25.0", "s-aadhaarverification", "impression", "screen", "{step: 6/6}")
    }

    fun analyticsAddPOATimeClick(timeSlot: String){
        addEvent("bs-choosetimeslot", "39.0.0.26.1", "selecttimeslot", "click", "text", "{$timeSlot}")
    }

    fun analyticsAddPOATimeDefault(timeSlot: String){
        addEvent("s-aadhaarverification", "39.0.0.25.1", "calltime", "click", "dropdown", "{$timeSlot}")
    }

    fun analyticsAddPOATimeImpression(){
        addEvent("bs-choosetimeslot", "39.0.0.26.0", "bs-choosetimeslot", "impression", "bottomsheet", "")
    }

    /** Region - override methods*/
    override fun onCleared() {
        // Cancels outstanding repository calls before the base teardown runs.
        repository?.cancel()
        super.onCleared()
    }
}
