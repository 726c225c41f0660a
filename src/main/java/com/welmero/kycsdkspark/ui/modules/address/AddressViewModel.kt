/*
 * Backs the address entry screen. The after*Changed handlers store the typed text in the
 * observable fields, update one validity flag per required field and recombine the flags into
 * enableBtn. Fetch, save, state search and city search each post a loading Event to their own
 * LiveData, then success or error from the repository callbacks. Analytics events go through
 * addEvent when the model is created, on confirm, and from the per-field methods the screen calls.
 * setData fills the fields from a fetched address but leaves the flags alone, since they change
 * only inside the after*Changed handlers.
 */
package com.welmero.kycsdkspark.ui.modules.address

import androidx.databinding.ObservableField
import com.welmero.kycsdkspark.common.BaseViewModel
import com.welmero.kycsdkspark.common.Event
import com.welmero.kycsdkspark.data.model.request.address.AddressRequestModel
import com.welmero.kycsdkspark.data.model.request.address.CitySearchRequest
import com.welmero.kycsdkspark.data.model.request.address.FetchAddressRequestModel
import com.welmero.kycsdkspark.data.model.request.address.StateSearchRequest
import com.welmero.kycsdkspark.data.model.response.address.AddressResponseModel
import com.welmero.kycsdkspark.data.model.response.address.CitySearchResponse
import com.welmero.kycsdkspark.data.model.response.address.FetchAddressRsponseModel
import com.welmero.kycsdkspark.data.model.response.address.StateSearchResponse
import com.welmero.kycsdkspark.data.repository.AddressRepository
import com.welmero.kycsdkspark.utils.Resource
import androidx.lifecycle.MutableLiveData

class AddressViewModel : BaseViewModel() {

    /**
     * Only address1, address2, city, state and pin have flags; address3 never affects enableBtn.
     */
    private var isValidAdd1 = false
    private var isValidAdd2 = false
    private var isValidCity = false
    private var isValidState = false
    private var isValidPin = false
    val address1: ObservableField<String> = ObservableField("")
    val address2: ObservableField<String> = ObservableField("")
    val address3: ObservableField<String> = ObservableField("")
    val pin: ObservableField<String> = ObservableField("")
    val state: ObservableField<String> = ObservableField("")
    val city: ObservableField<String> = ObservableField("")
    var enableBtn: ObservableField<Boolean> = ObservableField(false)
    val saveAddressResponse = MutableLiveData<Event<Resource<AddressResponseModel>>>()
    val fetchAddressResponse = MutableLiveData<Event<Resource<FetchAddressRsponseModel>>>()
    val stateSearchResponse = MutableLiveData<Event<Resource<StateSearchResponse>>>()
    val citySearchResponse = MutableLiveData<Event<Resource<CitySearchResponse>>>()

    /**
     * lazy caches its first result, null included, so if api is null on first use every
     * repository?. call below does nothing and each LiveData keeps only the loading value just
     * posted.
     */
    private val repository by lazy {
        api?.let {
            AddressRepository(it)
        }
    }

    init {
        // Logged once per instance, and a ViewModel outlives configuration changes of its screen.
        addImpressionEvent()
    }

    private fun addConfirmClickEvent() {
        addEvent(
            "s-address",
            "39.0.0.24.1",
            "confirm",
            "click",
            "button"
        )
    }

    private fun addImpressionEvent() {
        addEvent(
            "s-address",
            "39.0.0.24.0",
            "s-address",
            "impression",
            "screen",
            "{step: 4/6} {confirm that your details are as in aadhar card}"
        )
    }

    /**
     * The !! calls require every field to hold a non-null string; the fields start as empty
     * strings. Trimming happens only here, so validation in the handlers measures untrimmed text.
     */
    private fun getSaveAddressReqBody(): AddressRequestModel {
        val address1 = address1.get()!!.trim()
        val address2 = address2.get()!!.trim()
        val address3 = address3.get()!!.trim()
        val state = state.get()!!.trim()
        val city = city.get()!!.trim()
        val selectedPin = pin.get()!!.trim()
        return AddressRequestModel(address1, address2, address3, state, city, true, selectedPin)
    }

    private fun saveAddress(requestModel: AddressRequestModel) {
        // postValue hands values to the main thread, and if loading and a result are both posted
        // before it runs, observers see only the result.
        saveAddressResponse.postValue(Event(Resource.loading(null)))
        repository?.saveAddress(requestModel, { response ->
            saveAddressResponse.postValue(Event(Resource.success(response)))
        }, { error ->
            saveAddressResponse.postValue(Event(Resource.error(error, null)))
        })
    }

    private fun validateAllInputs() {
        val finalValidation =
            isValidAdd1 && isValidAdd2 && isValidCity && isValidState && isValidPin
        enableBtn.set(finalValidation)
    }

    /**
     * The per-field event methods share the screen name, action and element type and differ only
     * in event id and label; the metadata comes from the caller.
     */
    fun addAddress1_field(metadata: String) {
        addEvent(
            "s-address",
            "39.0.0.35.26",
            "Address 1",
            "click",
            "userinputfield",
            metadata
        )
    }

    fun addAddress2_field(metadata: String) {
        addEvent(
            "s-address",
            "39.0.0.35.27",
            "Address 2",
            "click",
            "userinputfield",
            metadata
        )
    }

    fun addAddress3_field(metadata: String) {
        addEvent(
            "s-address",
            "39.0.0.35.28",
            "Address 3",
            "click",
            "userinputfield",
            metadata
        )
    }

    fun addAddressProceedAPI(metadata: String) {
        addEvent(
            "s-address",
            "39.0.0.35.32",
            "SendAddressdetailsapi",
            "apivalidation",
            "apirequest-response",
            metadata
        )
    }

    fun addCity_field(metadata: String) {
        addEvent(
            "s-address",
            "39.0.0.35.30",
            "City",
            "click",
            "userinputfield",
            metadata
        )
    }

    fun addPin_Field(metadata: String) {
        addEvent(
            "s-address",
            "39.0.0.35.31",
            "PIN",
            "click",
            "userinputfield",
            metadata
        )
    }

    fun addState_field(metadata: String) {
        addEvent(
            "s-address",
            "39.0.0.35.29",
            "State",
            "click",
            "userinputfield",
            metadata
        )
    }

    fun afterAdd1Changed(c: CharSequence) {
        val input = c.toString()
        address1.set(input)
        // Example: "12 Main Rd" is 10 characters and passes, while 9 characters fail. Spaces count
        // here even though getSaveAddressReqBody trims them away.
        isValidAdd1 = input.isNotEmpty() && input.length >= 10
        validateAllInputs()
    }

    fun afterAdd2Changed(c: CharSequence) {
        val input = c.toString()
        address2.set(input)
        isValidAdd2 = input.isNotEmpty() && input.length >= 10
        validateAllInputs()
    }

    /**
     * address3 is optional: it is stored with no check and enableBtn is not recomputed.
     */
    fun afterAdd3Changed(c: CharSequence) {
        val input = c.toString()
        address3.set(input)
    }

    fun afterCityChanged(c: CharSequence) {
        city.set(c.toString())
        // Any non-empty text passes, including text made only of spaces.
        isValidCity = c.toString().isNotEmpty()
        validateAllInputs()
    }

    fun afterPinChanged(c: CharSequence) {
        pin.set(c.toString())
        // Example: "560001" passes, "56000" fails on length and "000000" is rejected outright.
        // Digits are not checked here.
        isValidPin =
            c.toString().isNotEmpty() && c.toString().length == 6 && c.toString() != "000000"
        validateAllInputs()
    }

    fun afterStateChanged(c: CharSequence) {
        state.set(c.toString())
        isValidState = c.toString().isNotEmpty()
        validateAllInputs()
    }


    fun fetchAddress(request: FetchAddressRequestModel) {
        fetchAddressResponse.postValue(Event(Resource.loading(null)))
        repository?.fetchAddress(request, { response ->
            fetchAddressResponse.postValue(Event(Resource.success(response)))
        }, { error ->
            fetchAddressResponse.postValue(Event(Resource.error(error, null)))
        })
    }

    override fun onCleared() {
        // Reading repository here creates it if no request has run yet; it is cancelled before the
        // base class clears.
        repository?.cancel()
        super.onCleared()
    }

    /**
     * enableBtn is not consulted here, so the request goes out whenever this is called. The click
     * event is logged after the request starts.
     */
    fun onConfirmClick() {
        val repoBody = getSaveAddressReqBody()
        repoBody?.let {
            saveAddress(repoBody)
        }
        addConfirmClickEvent()
    }

    /**
     * City and state results go to separate LiveData so a slow reply from one search cannot
     * overwrite the other.
     */
    fun searchCity(request: CitySearchRequest) {
        citySearchResponse.postValue(Event(Resource.loading(null)))
        repository?.searchCity(request, { response ->
            citySearchResponse.postValue(Event(Resource.success(response)))
        }, { error ->
            citySearchResponse.postValue(Event(Resource.error(error, null)))
        })
    }

    fun searchState(request: StateSearchRequest) {
        stateSearchResponse.postValue(Event(Resource.loading(null)))
        repository?.searchState(request, { response ->
            stateSearchResponse.postValue(Event(Resource.success(response)))
        }, { error ->
            stateSearchResponse.postValue(Event(Resource.error(error, null)))
        })
    }

    fun setData(data: FetchAddressRsponseModel) {
        // Only the first entry is used; an empty list leaves every field unchanged, and enableBtn
        // is never updated either way.
        if (data.data.isNotEmpty()) {
            val fetchAddressData = data.data[0]
            address1.set(fetchAddressData.address1)
            address2.set(fetchAddressData.address2)
            address3.set(fetchAddressData.address3)
            state.set(fetchAddressData.state)
            city.set(fetchAddressData.city)
            pin.set(fetchAddressData.pinCode)
        }
    }
}
