/*
 * Backs a PAN details form: the PAN, DOB and father-name fields are filled from OCR data or a bank
 * lookup, then checked as the user edits them, and the entries are saved. Three repository calls
 * (fetch bank data, verify PAN, save PAN) report through LiveData that moves from loading to
 * success or error. The validity flags and isBankFetchAPICall are shared between the fill methods
 * and the text-change handlers. validateInput combines these flags into enableBtn. Each user
 * action also sends a fixed analytics event through addEvent.
 */
package com.welmero.kycsdkspark.ui.modules.pan

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.welmero.kycsdkspark.common.BaseViewModel
import com.welmero.kycsdkspark.common.Event
import com.welmero.kycsdkspark.common.NavGraphViewModel
import com.welmero.kycsdkspark.data.model.request.bank.FetchBankDataRequest
import com.welmero.kycsdkspark.data.model.request.pan.SavePanDataRequest
import com.welmero.kycsdkspark.data.model.request.pan.VerifyPanRequest
import com.welmero.kycsdkspark.data.model.response.bank.FetchBankData
import com.welmero.kycsdkspark.data.model.response.bank.FetchBankResponse
import com.welmero.kycsdkspark.data.model.response.pan.SavePanDataResponse
import com.welmero.kycsdkspark.data.model.response.pan.VerifyPANResponse
import com.welmero.kycsdkspark.data.repository.PanRepository
import com.welmero.kycsdkspark.utils.AppConstants
import com.welmero.kycsdkspark.utils.Resource
import org.json.JSONObject
import java.util.Locale

class PANDetailsViewModel : BaseViewModel(){
    /**
     * Each of these three is set to loading before its repository call, then replaced by success
     * or error from that call's callbacks.
     */
    val bankDetails = MutableLiveData<Event<Resource<FetchBankResponse>>>()
    val verifyPanResponse = MutableLiveData<Event<Resource<VerifyPANResponse>>>()
    val savePanResponse = MutableLiveData<Event<Resource<SavePanDataResponse>>>()
    val showDobError = MutableLiveData<Boolean>()
    val showPanError = MutableLiveData<Boolean>()
    val showFatherNameError = MutableLiveData<Boolean>()
    val showDatePicker = MutableLiveData<Boolean>()
    /**
     * Written by checkBtnEnable, validateInput and savePanData; savePanData clears it so the
     * button stays off while a save is in flight.
     */
    var enableBtn = ObservableField(false)
    var enableDOB = ObservableField(true)
    var enablePan = ObservableField(true)
    var enableFatherName = ObservableField(true)
    /**
     * The four validity flags are combined in validateInput; the two private ones change only in
     * afterDOBChanged and afterFatherNameChanged.
     */
    private var isValidDob = false
    private var isValidName = false
    var isValidPan = false
    var isVerifiedPan = false
    val pan = ObservableField("")
    /**
     * Holds the date in the "dd MMM yyy" display pattern; afterPANChanged and onProceedClick
     * convert it to "dd-MM-yyyy" before use.
     */
    val dob = ObservableField("")
    val fatherName = ObservableField("")
    var AadhaarSeedStatus_Url = ""
    var AadhaarSeedStatus = ""
    var isCancelledClicked = MutableLiveData<Boolean>()
    var isUpdateClicked = MutableLiveData<Boolean>()
    var ReadAadhaarSeedStatus  = false
    /**
     * Set when a bank fetch starts. While it is true, a valid PAN in afterPANChanged is taken as
     * verified instead of sending verifyPan, and the flag is then cleared.
     */
    var isBankFetchAPICall = false
    var isPanOcr = false

    /**
     * With no preference available, isPanOcr keeps its false default.
     */
    init {
        preference?.let {
            isPanOcr = it.getBoolean("isPanOcr",false)
        }

    }
    /**
     * A null value is ignored, so the current text stays; an empty string is stored and clears the
     * field.
     */
    fun setDOB(dobValue: String?) {
        if (dobValue != null) {
            dob.set(dobValue)
        }
    }
    @SuppressLint("DefaultLocale")
    fun capitalizeWords(input:String):String{
        // Splitting on single spaces keeps empty pieces, so spacing survives: "jOHN  smith" gives
        // "jOHN", "", "smith" and becomes "John  Smith".
        return input.split(" ").joinToString(" "){
            it.lowercase(Locale.getDefault()).replaceFirstChar { first ->
                if (first.isLowerCase()) first.titlecase(Locale.getDefault()) else first.toString()
            }
        }
    }
    fun setFatherName(name:String?){
        if(name!= null) {
            capitalizeWords(name)
            fatherName.set(name)
        }
    }
    fun fetchBankData(request: FetchBankDataRequest){
        // Setting this before the call lets the next valid PAN change skip verifyPan.
        isBankFetchAPICall = true
        bankDetails.value = Event(Resource.loading(null))
        repository?.fetchBankData(request,{
            bankDetails.value = Event(Resource.success(it))
        },{
            bankDetails.value = Event(Resource.error(it, null))
        })
    }
    fun verifyPan(request: VerifyPanRequest){
        verifyPanResponse.value = Event(Resource.loading(null))
        repository?.verifyPan(request, {
            verifyPanResponse.value = Event(Resource.success(it))
        }, {
            verifyPanResponse.value = Event(Resource.error(it, null))
        })

    }

    fun setPAN(panValue: String?) {
        if (panValue != null) {
            pan.set(panValue)
        }
    }

    private fun savePanData(request: SavePanDataRequest){
        // Reached in this class only through onProceedClick.
        enableBtn.set(false)
        savePanResponse.value = Event(Resource.loading(null))
        repository?.savePan(request,{
            savePanResponse.value = Event(Resource.success(it))
        },{
            savePanResponse.value = Event(Resource.error(it, null))
        })
    }
    fun checkBtnEnable(pan:String,dob:String,fname:String){
        // Unlike validateInput, this ignores the verification flags and checks only that the three
        // values are present and the PAN passes isValidPan.
        if(pan.isNotEmpty() && AppConstants.isValidPan(pan) && dob.isNotEmpty() && fname.isNotEmpty()){
            enableBtn.set(true)
        }else{
            enableBtn.set(false)
        }
    }
    /**
     * Father name stays locked unless OCR gave no value. A valid OCR PAN locks the PAN, and the DOB once it is set.
     */
    fun setOCRData(navViewModel: NavGraphViewModel) {
        // Locked first; unlocked at the end only if OCR gave no father name.
        enableFatherName.set(false)
        var isDobSet = false
        if(navViewModel.dob.isNotEmpty()){
            try {
                // OCR dates arrive as "dd-MM-yyyy" and are shown as "dd MMM yyy". A conversion
                // failure lands in the catch, which unlocks DOB.
                val dobVal = AppConstants.getFormattedDate(navViewModel.dob,"dd-MM-yyyy","dd MMM yyy")
                if(dobVal != null) {
                        // The DOB is filled only when a PAN is also present. With a DOB but no
                        // PAN, the field is neither filled nor re-enabled here.
                        if(navViewModel.pan.isNotEmpty()){
                            setDOB(dobVal)
                            isDobSet = true
                            // Verification sends the unconverted OCR date, and only when the
                            // stored isPanOcr flag is false.
                            if(!isPanOcr) {
                                verifyPan(
                                    VerifyPanRequest(
                                        navViewModel.dob,
                                        navViewModel.pan,
                                        isPanOcr,
                                        "SPARK"
                                    )
                                )
                            }
                        }

                }
            } catch (e: Exception) {
                enableDOB.set(true)
                e.printStackTrace()
            }
        }else{
            enableDOB.set(true)
        }
        if(navViewModel.pan.isNotEmpty() && AppConstants.isValidPan(navViewModel.pan)){
            enablePan.set(false)
            // A valid OCR PAN locks DOB only if it was set above. For example, a valid PAN with an
            // empty OCR DOB leaves DOB editable.
            enableDOB.set(!isDobSet)
            setPAN(navViewModel.pan)
        }else{
            enablePan.set(true)
        }

        if(navViewModel.fatherName.isNotEmpty()){
            setFatherName(navViewModel.fatherName)
        }else{
            enableFatherName.set(true)
        }
    }

    fun setBankData(data: List<FetchBankData>) {
        // Only the first record is read, so an empty list throws at this index. A valid bank PAN
        // counts as both valid and verified.
        if(data[0].pan.isNotEmpty() && AppConstants.isValidPan(data[0].pan)){
            isValidPan = true
            setPAN(data[0].pan)
            enablePan.set(false)
            isVerifiedPan = true
        }else{
            enablePan.set(true)
            // Clearing the flag here, and again when DOB is empty, means the next valid PAN change
            // sends verifyPan.
            isBankFetchAPICall = false
        }
        if(data[0].dob.isNotEmpty()){
           // If the date cannot be converted and comes back null, setDOB keeps the current DOB.
           setDOB(AppConstants.getFormattedDate(data[0].dob,"dd-MM-yyyy","dd MMM yyy"))
       }else{
            isBankFetchAPICall = false
        }
        if(data[0].fathername.isNotEmpty()) {
            setFatherName(data[0].fathername)
        }

        preference?.let {
            // All three fields are locked only when the stored OCR flag is on and the bank record
            // has all three values.
            if(it.getBoolean("isPanOcr",false) && data[0].dob.isNotEmpty() && data[0].fathername.isNotEmpty() && data[0].pan.isNotEmpty()){
                enablePan.set(false)
                enableDOB.set(false)
                enableFatherName.set(false)
            }
            try {
                // Falls back to the father name from panOcrResult. Any exception while reading it
                // is printed and the fallback is skipped.
                if(data[0].fathername.isEmpty() && data[0].panOcrResult.fatherName.isNotEmpty()){
                   setFatherName(data[0].panOcrResult.fatherName)
                }

            }catch (e:Exception){
                e.printStackTrace()
            }
        }


    }

    /**
     * Null when api is null. Each repository?. call is then skipped, and its LiveData stays at the
     * loading value set just before.
     */
    private val repository: PanRepository? by lazy {
        api?.let { PanRepository(it) }
    }


    override fun onCleared() {
        // In-flight repository work is cancelled before the base class clears itself.
        repository?.cancel()
        super.onCleared()
    }

    fun onDobClick(){
         addClick_DobCalender()
        showDatePicker.postValue(true)
    }

    fun onProceedClick(){
        val jObj = JSONObject()
        // The DOB is converted back to "dd-MM-yyyy" for the analytics payload; the save request
        // sends only the father name.
        jObj.put("DOB",AppConstants.getFormattedDate(dob.get(),"dd MMM yyy","dd-MM-yyyy"))
        jObj.put("FatherName",fatherName.get())
         addClick_Confirm(jObj.toString())
        // If the field holds null, no request is built and savePanData is not called.
        fatherName.get()?.let { SavePanDataRequest(it,"F") }?.let { savePanData(it) }

        callAnalyticsAPI()
    }
    fun onGoBackClick(){
       isCancelledClicked.postValue(true)
    }
    fun onContinueClick(){
        isUpdateClicked.postValue(true)
    }
    /**
     * Runs on each edit: it posts the error flag, stores the text and recomputes the button state.
     */
    fun afterFatherNameChanged(c: CharSequence) {
        val name = c.toString()
        if(name.isNotEmpty()){
            showFatherNameError.postValue(false)
            isValidName = true
        }else{
            showFatherNameError.postValue(true)
            isValidName = false
        }
        setFatherName(name)
        validateInput()
    }
     fun validateInput() {
        // The button needs all four flags. For example, a valid PAN, DOB and name with
        // isVerifiedPan still false leave it disabled.
        val canProgress = isValidPan && isVerifiedPan && isValidDob && isValidName
        enableBtn.set(canProgress)
    }
    fun afterDOBChanged(c: CharSequence) {
        // This local dob shadows the dob field; setDOB writes to the field.
        val dob = c.toString()
        if(dob.isNotEmpty()){
            showDobError.postValue(false)
            isValidDob = true
        }else{
            showDobError.postValue(true)
            isValidDob = false
        }
        setDOB(dob)
        validateInput()
    }
    fun afterPANChanged(c: CharSequence) {
        val panVal = c.toString()
        if(panVal.isNotEmpty() && panVal.length==10 && AppConstants.isValidPan(panVal)){
            isValidPan = true
            // If the stored DOB cannot be converted (null), neither branch below runs, yet the PAN
            // is still marked valid.
            val dobVal = AppConstants.getFormattedDate(dob.get(),"dd MMM yyy","dd-MM-yyyy")
            if (dobVal != null) {
                // Example: after fetchBankData, a valid PAN with a DOB does not send verifyPan;
                // isVerifiedPan becomes true and the flag is cleared. An empty converted DOB also
                // takes the else branch.
                if (panVal.isNotEmpty() && dobVal.isNotEmpty() && !isBankFetchAPICall) {
                    verifyPan(VerifyPanRequest(dobVal, panVal, isPanOcr, "SPARK"))
                }else{
                    isBankFetchAPICall = false
                    isVerifiedPan = true
                    checkBtnEnable(panVal,dobVal, fatherName.get().toString())
                    preference?.let {
                        if(it.getBoolean("isPanOcr",false)){
                            enablePan.set(false)
                            enableDOB.set(false)
                            enableFatherName.set(false)
                        }
                    }
                }
            }
            showPanError.postValue(false)
        }else{
            showPanError.postValue(true)
            isValidPan = false
            // An invalid PAN clears the OCR flag in memory and in preferences, so later verify
            // requests report isPanOcr as false.
            setPANPref(false)
        }
        setPAN(panVal)
        validateInput()
    }

    fun setPANPref(panOCR: Boolean) {
        // Keeps the field and the stored flag in step; init and the preference checks read the
        // stored one.
        isPanOcr = panOCR
        val p = preference
        p?.edit()?.putBoolean("isPanOcr",panOCR)?.apply()
    }

    fun addClick_DobCalender_s_calender_cancel() {
        // These helpers differ only in the fixed arguments they pass to addEvent: screen, event
        // id, element, action, element type and an optional metadata string.
        addEvent(
            "s-dobcalendar",
            "39.0.0.31.3",
            "cancel",
            "click",
            "text",
            ""
        )
    }

    fun addClick_DobCalender_s_calender_ok() {
        addEvent(
            "s-dobcalendar",
            "39.0.0.31.4",
            "ok",
            "click",
            "text",
            ""
        )
    }

    fun addClick_DobCalender_s_calender() {
        addEvent(
            "s-dobcalendar",
            "39.0.0.31.0",
            "s-dobcalendar",
            "impression",
            "popup",
            ""
        )
    }

    fun addClick_DobCalender(){
        addEvent(
            "s-pandetails",
            "39.0.0.3.8",
            "dobcalendar",
            "click",
            "icon",
            ""
        )
    }

    fun addClick_Confirm(response:String){
        // The payload is the JSON built in onProceedClick with the DOB and FatherName keys.
        addEvent("s-pandetails","39.0.0.3.6","confirm", "click", "button",response)
    }
    fun addClick_PanValidation(message:String){
        addEvent("s-pandetails","39.0.0.3.7","panvalidation", "impression", "toastmessage",message)
    }
    fun addClick_pan_apivalidation(metadata:String){
        addEvent("s-pandetails","39.0.0.35.10", "PANuploadapi", "apivalidation","apirequest-response",metadata)
    }
    fun addClick_pan_PANfield(metadata:String){
        addEvent("s-pandetails","39.0.0.35.11", "PAN Number", "click","userinputfield",metadata)
    }
    fun addClick_pan_dobfield(metadata:String){
        addEvent("s-pandetails","39.0.0.35.13", "DOB", "click", "userinputfield",metadata)
    }
    fun addClick_pan_fatherfield(metadata:String){
        addEvent("s-pandetails","39.0.0.35.14","Father Name", "click", "userinputfield",metadata)
    }
}
