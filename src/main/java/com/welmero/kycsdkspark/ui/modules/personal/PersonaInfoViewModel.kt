/*
 * Holds the state of a personal-information form and saves it through PersonalInfoRepository. The
 * form has four single-choice groups (annual income, occupation, gender, marital status) and a
 * WhatsApp opt-in flag. Construction starts a fetch whose result goes out through
 * getPersonalInfoData, and a caller can pass the fetched list to setData to prefill the choices.
 * Each choice updates ObservableField flags for binding, and income and occupation also post a
 * toggle LiveData; every choice path marks its group as selected and calls validateAllInputs.
 * onProceedClick builds the save request from the stored ids and reports through
 * savePersonalInfoData, recording analytics through addEvent alongside.
 */
package com.welmero.kycsdkspark.ui.modules.personal

import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.TextView

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.welmero.kycsdkspark.common.BaseViewModel
import com.welmero.kycsdkspark.common.Event
import com.welmero.kycsdkspark.data.model.request.personal.FetchPersonalDataRequest
import com.welmero.kycsdkspark.data.model.request.personal.SavePersonalDataRequest
import com.welmero.kycsdkspark.data.model.response.personal.FetchPersonalData
import com.welmero.kycsdkspark.data.model.response.personal.FetchPersonalDataResponse
import com.welmero.kycsdkspark.data.model.response.personal.SavePersonalDataResponse
import com.welmero.kycsdkspark.data.repository.PersonalInfoRepository
import com.welmero.kycsdkspark.utils.Constants
import com.welmero.kycsdkspark.utils.Resource

class PersonaInfoViewModel : BaseViewModel() {
    /**
     * Each update is wrapped in Event and carries a Resource that moves from loading to success or
     * error, set by getPersonalInfo.
     */
    val getPersonalInfoData : MutableLiveData<Event<Resource<FetchPersonalDataResponse>>> = MutableLiveData()
    /**
     * Fed by savePersonalInfo in the same loading-then-result sequence as the fetch stream.
     */
    val savePersonalInfoData : MutableLiveData<Event<Resource<SavePersonalDataResponse>>> = MutableLiveData()
    /**
     * Starts false, so proceed stays disabled until validateAllInputs sees all four groups chosen.
     */
    var btnEnable : ObservableField<Boolean> = ObservableField(false)
    /**
     * Starts true and is only ever set to a non-null Boolean, which the !! reads in onProceedClick
     * and onWhatsAppNotificationChanged rely on.
     */
    var whatsAppNotification : ObservableField<Boolean> = ObservableField(true)

    /**
     * The four selected flags are the only inputs to validateAllInputs; every path that makes a
     * choice sets its group's flag to true, and nothing here sets one back to false.
     */
    var isIncomeSelected : Boolean = false
    var isOccupationSelected : Boolean = false
    var isGenderSelected : Boolean = false
    var isStatusSelected : Boolean = false

    var isMale : ObservableField<Boolean> = ObservableField(false)
    var isFemale : ObservableField<Boolean> = ObservableField(false)
    var isTransgender : ObservableField<Boolean> = ObservableField(false)
    var isMarried : ObservableField<Boolean> = ObservableField(false)
    var isSingle : ObservableField<Boolean> = ObservableField(false)
    var isOther : ObservableField<Boolean> = ObservableField(false)

    var isSelectOne : ObservableField<Boolean> = ObservableField(false)
    var isSelect1To10 : ObservableField<Boolean> = ObservableField(false)
    var isSelect10To25 : ObservableField<Boolean> = ObservableField(false)
    var isSelectAbove25 : ObservableField<Boolean> = ObservableField(false)

    /**
     * The constructor order differs from the field names' range order, so AnnualIncome(false,
     * false, true, false) sets isSelect1To10, as the 10-lakh handler and setAnnualIncome both
     * pass.
     */
    data class AnnualIncome(val isSelectOne: Boolean, val isSelect10To25: Boolean, val isSelect1To10: Boolean, val isSelectAbove25: Boolean)
    data class OccupationStatus(val isPrivate: Boolean, val isGov: Boolean, val isBusiness: Boolean, val isOther : Boolean)

    var isPrivate : ObservableField<Boolean> = ObservableField(false)
    var isGov : ObservableField<Boolean> = ObservableField(false)
    var isBusiness : ObservableField<Boolean> = ObservableField(false)
    var isOtherOcc : ObservableField<Boolean> = ObservableField(false)

    var toggleOccupation : MutableLiveData<OccupationStatus> = MutableLiveData()
    var toggleIncome: MutableLiveData<AnnualIncome> = MutableLiveData()

    /**
     * These defaults go into the save request when neither the user nor setData picks a value, so
     * proceeding without a fetch sends ONE, PRIVATE, MALE and SINGLE.
     */
    private var annualIncomeId = Constants.AnnualIncomeId.ONE.value
    private var occupationId =  Constants.OccupationId.PRIVATE.value
    var genderSelectedStr = Constants.GenderId.MALE.value
    var statusSelectedStr = Constants.MaritalStatusId.SINGLE.value

    private fun analyticsEnabledWhatsApp(enabled: String) {
        addEvent("s-personalinformation","39.0.0.22.3","enablewhatsapp","click","checkbox","{$enabled}")
    }
    private fun analyticsAddPersonal() {
        addEvent("s-personalinformation","39.0.0.22.4","proceed","click","button")
    }
    fun analyticsPersonalImpression() {
        addEvent("s-personalinformation","39.0.0.22.0","s-personalinformation","impression","screen","{step: 4/6}")
    }
    private fun analyticsPersonalOccupation(option : String) {
        addEvent("s-personalinformation","39.0.0.22.2","selectoccupation","click","card","$option")
    }
    fun analyticsAddGender(gender: String) {
        addEvent("s-personalinformation","39.0.0.22.5","selectgender","click","radiobutton","{$gender}")
    }
    fun analyticsAddMarital(status: String) {
        addEvent("s-personalinformation","39.0.0.22.6","selectmaritalstatus","click","radiobutton","{$status}")
    }
    fun analyticsPersonalAPI(status: String) {
        addEvent("s-personalinformation","39.0.0.35.25","SendPIdetailsapi","apivalidation","apirequest-response","{$status}")
    }
    fun analyticsPersonalIncome(incomeYearly: String) {
        addEvent("s-personalinformation","39.0.0.22.1","selectannualincome","click","button","below $incomeYearly")
    }

    /**
     * Built on first use; if api is null the delegate yields null, and every repository call below
     * becomes a no-op through the safe call.
     */
    private val repositoryDelegate = lazy { api?.let { PersonalInfoRepository(it) } }

    /**
     * Cancels the repository's work before the ViewModel is torn down. If the repository was never
     * created, reading the lazy value here creates it from api first.
     */
    override fun onCleared() {
        getRepository()?.cancel()
        super.onCleared()
    }

    private fun getRepository() : PersonalInfoRepository? {
        return repositoryDelegate.value
    }

    /**
     * Posts loading first, then success or error from the repository callbacks. No result ever
     * arrives if the repository is null, so observers stay on loading.
     */
    private fun getPersonalInfo(personalDataRequest: FetchPersonalDataRequest) {

        getPersonalInfoData.value = Event(Resource.loading(null))

        getRepository()?.getPersonalInfo(personalDataRequest,
            { personalData ->
                getPersonalInfoData.value = Event(Resource.success(personalData))
            },
            { e ->
                getPersonalInfoData.value = Event(Resource.error(e,null))
            })
    }

    /**
     * Reads only the first element, so the list must hold at least one; an empty list throws on
     * data[0]. Zero ids and blank strings mean no stored value and keep the defaults.
     */
    fun setData(data: List<FetchPersonalData>) {
        if(data[0].incomeId !=0) {
            annualIncomeId=data[0].incomeId
            setAnnualIncome(data[0].incomeId)
        }

        if(data[0].occupationId !=0) {
            occupationId=data[0].occupationId
            setOccupation(data[0].occupationId)
        }

        if(data[0].gender.trim().isNotEmpty()) {
            genderSelectedStr = data[0].gender
            setGender(genderSelectedStr)
        } else {
            isMale.set(true)
            isFemale.set(false)
            isTransgender.set(false)
        }

        if(data[0].maritialStatus.trim().isNotEmpty()) {
            statusSelectedStr = data[0].maritialStatus
            setMaritalStatus(statusSelectedStr)
        } else {
            isMarried.set(false)
            isSingle.set(true)
            isOther.set(false)
        }

        // setOccupation only posts toggleOccupation, so the occupation ObservableFields are set
        // here. An id matching none of the four constants leaves them unchanged.
        when(data[0].occupationId) {
            Constants.OccupationId.PRIVATE.value -> {
                isPrivate.set(true)
                isGov.set(false)
                isBusiness.set(false)
                isOtherOcc.set(false)
            }
            Constants.OccupationId.GOVT.value -> {
                isPrivate.set(false)
                isGov.set(true)
                isBusiness.set(false)
                isOtherOcc.set(false)
            }
            Constants.OccupationId.BUSINESS.value -> {
                isPrivate.set(false)
                isGov.set(false)
                isBusiness.set(true)
                isOtherOcc.set(false)
            }
            Constants.OccupationId.OTHER.value -> {
                isPrivate.set(false)
                isGov.set(false)
                isBusiness.set(false)
                isOtherOcc.set(true)
            }
        }
        // Runs for every call, so any earlier opt-out choice is turned back on when data is
        // loaded.
        whatsAppNotification.set(true)
    }

    /**
     * Disables proceed before the request so it can't be sent twice. Neither callback here turns
     * it back on.
     */
    private fun savePersonalInfo(apiData: SavePersonalDataRequest) {
        btnEnable.set(false)

        savePersonalInfoData.value = Event(Resource.loading(null))
        getRepository()?.savePersonalInfo(apiData,
            { apiDataLive->
                savePersonalInfoData.value = Event(Resource.success(apiDataLive))
            },
            { e->
                savePersonalInfoData.value = Event(Resource.error(e, null))
            }
        )
    }

    /**
     * Only the matched flag is set to true and the others are left as they were. Any id other than
     * ONE, TEN or TWENTY_FIVE falls to the above-25 branch.
     */
    private fun setAnnualIncome(incomeId: Int) {
        if(incomeId == Constants.AnnualIncomeId.ONE.value) {
            toggleIncome.postValue(AnnualIncome(true, false, false, false))
            isSelectOne.set(true)            
        } else if(incomeId == Constants.AnnualIncomeId.TEN.value) {
            toggleIncome.postValue(AnnualIncome(false, false, true, false))
            isSelect1To10.set(true)
        } else if(incomeId == Constants.AnnualIncomeId.TWENTY_FIVE.value) {
            toggleIncome.postValue(AnnualIncome(false, true, false, false))
            isSelect10To25.set(true)
        } else {
            toggleIncome.postValue(AnnualIncome(false, false, false, true))
            isSelectAbove25.set(true)
        }
        isIncomeSelected = true
        validateAllInputs()
    }


    /**
     * Uses the relative (start/end) variant on API 17 and later so start and end follow layout
     * direction, and falls back to left/right otherwise.
     */
    private fun TextView.setDrawables(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
        } else {
            this.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
        }
    }

    /**
     * Any string other than the male or female constant selects the third option. The analytics
     * event fires here too, including when called from setData.
     */
    private fun setGender(gender : String) {
        if(gender == Constants.GenderId.MALE.value) {
            isMale.set(true)
            isFemale.set(false)
            isTransgender.set(false)
            analyticsAddGender("male")
        } else if(gender == Constants.GenderId.FEMALE.value) {
            isMale.set(false)
            isFemale.set(true)
            isTransgender.set(false)
            analyticsAddGender("female")
        } else {
            isMale.set(false)
            isFemale.set(false)
            isTransgender.set(true)
            analyticsAddGender("other")
        }
        isGenderSelected = true
        validateAllInputs()
    }

    /**
     * Strings matching neither married nor other fall through to single, mirroring the default in
     * statusSelectedStr.
     */
    private fun setMaritalStatus(status : String) {
        if(status == Constants.MaritalStatusId.MARRIED.value) {
            isMarried.set(true)
            isSingle.set(false)
            isOther.set(false)
            analyticsAddMarital("married")
        } else if(status == Constants.MaritalStatusId.OTHER.value) {
            isMarried.set(false)
            isSingle.set(false)
            isOther.set(true)
            analyticsAddMarital("other")
        } else {
            isMarried.set(false)
            isSingle.set(true)
            isOther.set(false)
            analyticsAddMarital("single")
        }
        isStatusSelected = true
        validateAllInputs()
    }

    /**
     * Any id that is not private, government or business counts as other. The ObservableFields are
     * set by setData's when block instead.
     */
    private fun setOccupation(occupationId: Int) {
        if(occupationId == Constants.OccupationId.PRIVATE.value) {
            toggleOccupation.postValue(OccupationStatus(true, false, false, false))

        } else if(occupationId == Constants.OccupationId.GOVT.value) {
            toggleOccupation.postValue(OccupationStatus(false, true, false, false))

        } else if(occupationId == Constants.OccupationId.BUSINESS.value) {
            toggleOccupation.postValue(OccupationStatus(false, false, true, false))

        } else {
            toggleOccupation.postValue(OccupationStatus(false, false, false, true))

        }
        isOccupationSelected = true
        validateAllInputs()
    }

    /**
     * toggleIncome is posted and delivered later, while the ObservableFields change at once.
     * Unlike setAnnualIncome, each click handler clears the other three flags, so exactly one
     * stays true.
     */
    fun onIncome1LakhClick() {
        annualIncomeId = Constants.AnnualIncomeId.ONE.value
        toggleIncome.postValue(AnnualIncome(true, false, false, false))
        isIncomeSelected = true
        validateAllInputs()
        analyticsPersonalIncome("below 1 lakh")
        isSelectOne.set(true)
        isSelect1To10.set(false)
        isSelect10To25.set(false)
        isSelectAbove25.set(false)


    }

    /**
     * Stores TEN as the income id; the toggle posts with the third argument true, which is
     * isSelect1To10.
     */
    fun onIncome10LakhClick() {
        annualIncomeId = Constants.AnnualIncomeId.TEN.value
        toggleIncome.postValue(AnnualIncome(false, false, true, false))
        isIncomeSelected = true
        validateAllInputs()
        analyticsPersonalIncome("below 1-5 lakhs")
        isSelectOne.set(false)
        isSelect1To10.set(true)
        isSelect10To25.set(false)
        isSelectAbove25.set(false)

    }

    /**
     * The toggle's second argument is isSelect10To25, so AnnualIncome(false, true, false, false)
     * marks the 10–25 range.
     */
    fun onIncome25LakhClick() {
        annualIncomeId = Constants.AnnualIncomeId.TWENTY_FIVE.value
        toggleIncome.postValue(AnnualIncome(false, true, false, false))
        isIncomeSelected = true
        validateAllInputs()
        analyticsPersonalIncome("below 10-25 lakhs")
        isSelectOne.set(false)
        isSelect1To10.set(false)
        isSelect10To25.set(true)
        isSelectAbove25.set(false)

    }

    /**
     * This is the only path that stores ABOVE_TWENTY_FIVE; setAnnualIncome reaches that branch for
     * any unmatched id.
     */
    fun onIncome25LakhPlusClick() {
        annualIncomeId = Constants.AnnualIncomeId.ABOVE_TWENTY_FIVE.value
        toggleIncome.postValue(AnnualIncome(false, false, false, true))
        isIncomeSelected = true
        validateAllInputs()
        analyticsPersonalIncome("above 25 lakhs")
        isSelectOne.set(false)
        isSelect1To10.set(false)
        isSelect10To25.set(false)
        isSelectAbove25.set(true)

    }

    /**
     * The occupation click handlers follow the income pattern: store the id, post the toggle,
     * validate, log analytics, then set exactly one flag true.
     */
    fun onPrivetClick() {
        occupationId =  Constants.OccupationId.PRIVATE.value
        toggleOccupation.postValue(OccupationStatus(true, false, false, false))
        isOccupationSelected = true
        validateAllInputs()
        analyticsPersonalOccupation("IsPrivate")
        isPrivate.set(true)
        isGov.set(false)
        isBusiness.set(false)
        isOtherOcc.set(false)
    }

    fun onGovtClick() {
        occupationId =  Constants.OccupationId.GOVT.value
        toggleOccupation.postValue(OccupationStatus(false, true, false, false))
        isOccupationSelected = true
        validateAllInputs()
        analyticsPersonalOccupation("IsGov")
        isPrivate.set(false)
        isGov.set(true)
        isBusiness.set(false)
        isOtherOcc.set(false)

    }

    fun onBusinessClick() {
        occupationId =  Constants.OccupationId.BUSINESS.value
        toggleOccupation.postValue(OccupationStatus(false, false, true, false))
        isOccupationSelected = true
        validateAllInputs()
        analyticsPersonalOccupation("IsBusiness")
        isPrivate.set(false)
        isGov.set(false)
        isBusiness.set(true)
        isOtherOcc.set(false)

    }

    fun onOthersClick() {
        occupationId =  Constants.OccupationId.OTHER.value
        toggleOccupation.postValue(OccupationStatus(false, false, false, true))
        isOccupationSelected = true
        validateAllInputs()
        analyticsPersonalOccupation("IsOther")
        isPrivate.set(false)
        isGov.set(false)
        isBusiness.set(false)
        isOtherOcc.set(true)

    }

    /**
     * The request takes its gender, income, marital status and occupation from the stored fields,
     * so earlier choices or setData decide what is sent. The analytics events are queued after the
     * save call has already started.
     */
    fun onProceedClick() {
        savePersonalInfo(
            SavePersonalDataRequest(
                "F",
                "",
                "",
                genderSelectedStr,
                annualIncomeId,
                statusSelectedStr,
                occupationId,
                "SPARK",
                whatsAppNotification.get()!!
            )
        )
        analyticsAddPersonal()
        callAnalyticsAPI()
    }

    /**
     * Every selection handler calls this, so the button reflects the latest state without a
     * separate check.
     */
    fun validateAllInputs() {
        btnEnable.set(isIncomeSelected && isOccupationSelected && isGenderSelected && isStatusSelected)
    }

    /**
     * Flips the current value and logs the new state: true becomes false and sends uncheck, false
     * becomes true and sends check.
     */
    fun onWhatsAppNotificationChanged() {
        if(whatsAppNotification.get()!!) {
            whatsAppNotification.set(false)
            analyticsEnabledWhatsApp("{uncheck}")
        } else {
            whatsAppNotification.set(true)
            analyticsEnabledWhatsApp("{check}")
        }
    }

    /**
     * Kotlin runs initializers in textual order, so placing this block last ensures the LiveData
     * fields and repositoryDelegate exist before the fetch posts to them.
     */
    init {
        getPersonalInfo(FetchPersonalDataRequest(""))
    }
}
