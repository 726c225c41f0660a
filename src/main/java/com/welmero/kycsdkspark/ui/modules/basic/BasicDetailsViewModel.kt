/*
 * Backs a registration form of full name, mobile number, OTP and referral code, turning
 * text-change callbacks into observable state and network calls. Each edit stores the text, and
 * validateInput recomputes whether Proceed is enabled. A ten-character number with an accepted
 * first character triggers a validation request, and results reach the screen as Event-wrapped
 * Resource values on LiveData. Send OTP and Proceed build requests from the form fields,
 * analyticsData, deviceId, smsKey and the saved token. saveData and updatePreference copy response
 * data into SharedPreferences. deviceId stays empty until getDeviceId runs, and no validation or
 * basic details request is built while analyticsData is null.
 */
package com.welmero.kycsdkspark.ui.modules.basic

import android.content.SharedPreferences
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmero.kycsdkspark.BaseApplication
import com.welmero.kycsdkspark.common.BaseViewModel
import com.welmero.kycsdkspark.common.Event
import com.welmero.kycsdkspark.common.NavGraphViewModel
import com.welmero.kycsdkspark.data.model.AnalyticsData
import com.welmero.kycsdkspark.data.model.request.basic.BasicAddRequest
import com.welmero.kycsdkspark.data.model.request.basic.MobileValidationRequest
import com.welmero.kycsdkspark.data.model.request.basic.ObjectionRequest
import com.welmero.kycsdkspark.data.model.request.basic.OtpRequest
import com.welmero.kycsdkspark.data.model.response.basic.BasicAddResponse
import com.welmero.kycsdkspark.data.model.response.basic.MobileValidationData
import com.welmero.kycsdkspark.data.model.response.basic.MobileValidationResponse
import com.welmero.kycsdkspark.data.model.response.basic.ObjectionResponse
import com.welmero.kycsdkspark.data.model.response.basic.OtpResponse
import com.welmero.kycsdkspark.data.repository.BasicDetailsRepository
import com.welmero.kycsdkspark.data.repository.PreferenceHelper
import com.welmero.kycsdkspark.utils.Constants
import com.welmero.kycsdkspark.utils.Resource
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class BasicDetailsViewModel : BaseViewModel() {

    /**
     * Supplies campaign, channel, media source, language and the two tracking IDs to the requests.
     * While it is null, getMobileVerificationReqBody and getBasicDetailsReqBody both return null,
     * so nothing is sent.
     */
    @JvmField var analyticsData: AnalyticsData? = null
    /**
     * setData sets this to true when a restored OTP is non-empty. It is cleared when the mobile
     * text stops being a full accepted number and after a successful objection check.
     */
    @JvmField var hasOtp: Boolean = false

    /**
     * Only setVerifiedMobile sets this to true. afterMobileNumChanged resets it whenever the
     * number is too short or rejected, and validateInput requires it.
     */
    private var isVerifiedMobile: Boolean = false

    /**
     * Kept so onCleared can cancel the countdown.
     */
    private var timer: CountDownTimer? = null
    /**
     * getBasicDetailsReqBody overwrites this from the "token" preference, so a value given to
     * setToken lasts only until the next Proceed.
     */
    private var token: String? = null

    /**
     * Its rne_* values are copied into BasicAddRequest. When rne_url is non-empty and no referral
     * code was restored, setData applies its refCode.
     */
    @JvmField var referral: Referral =
        Referral()

    /**
     * Filled by getDeviceId from ANDROID_ID and sent as-is in the OTP, validation and basic
     * details requests.
     */
    private var deviceId = ""

    @JvmField var smsKey = ""

    /**
     * Sent as the notification value in the validation request. An empty analytics source clears
     * it and a source of "Deeplink" (any case) replaces it; any other source keeps whatever value
     * was last assigned.
     */
    private var cameFromNotification: String = "abma_clevertap"

    /**
     * Built on first access from api. lazy caches the result, so if api is null at that moment the
     * repository stays null and every network call below silently does nothing.
     */
    private val repository by lazy {
        api?.let {
            BasicDetailsRepository(
                it
            )
        }
    }

    // OBSERVABLES
    @JvmField var isProceedEnabled = ObservableField(false)
    /**
     * Only disableEditTextIfEsignDone changes this.
     */
    private var enableName = ObservableField(true)
    @JvmField var enableReferral = ObservableField(true)
    /**
     * startTimer and setTime always set this and tvResendVisibility to opposite values.
     */
    private var tvTimerVisibility = ObservableField(false)
    private var tvResendVisibility = ObservableField(true)
    @JvmField var referralLayoutVisibility = ObservableField(true)
    @JvmField var tiReferralVisibility = ObservableField(false)
    @JvmField var progressBarVisibility = ObservableField(false)

    // RESPONSES
    @JvmField val mobileVerificationResponse = MutableLiveData<Event<Resource<MobileValidationResponse?>>>()
    @JvmField val otpResponse = MutableLiveData<Event<Resource<OtpResponse?>>>()
    @JvmField val basicAddResponse = MutableLiveData<Event<Resource<BasicAddResponse?>>>()
    @JvmField val objectionResponse = MutableLiveData<Event<Resource<ObjectionResponse?>>>()
    @JvmField val updateCheckBox = MutableLiveData<String>()
    /**
     * Posts true while the number is shorter than ten characters. It posts false when the number
     * is ten or more characters but was not sent for validation.
     */
    @JvmField val removeInvalidMobileError = MutableLiveData<Boolean>()
    @JvmField val removeInvalidNameError = MutableLiveData<Boolean>()
    @JvmField val removeOtpError = MutableLiveData<Boolean>()

    // OBSERVABLE FIELDS
    private val timerCount = ObservableField<String>()
    @JvmField val fullName = ObservableField("")
    @JvmField val mobileNumber = ObservableField("")
    @JvmField val otp = ObservableField("")
    @JvmField val refCode = ObservableField("")

    @JvmField var hideSoftKeyboard = MutableLiveData<Boolean>()
    /**
     * Starts true; checkbox flips it on each call.
     */
    private var cb_referral = ObservableField(true)

    /**
     * Posts whether the name is non-empty before storing it, so the screen can drop its error as
     * soon as anything is typed.
     */
    fun afterNameChanged(name: CharSequence) {
        removeInvalidNameError.postValue(name.isNotEmpty())
        setFullName(name.toString())
        validateInput()
    }

    fun afterMobileNumChanged(mobile: CharSequence) {
        // Example traces: "9876543210" takes this branch and sends validation. "98765" takes the
        // short branch. "0123456789", or any text longer than ten characters, falls into the final
        // branch.
        if(mobile.isNotEmpty() && mobile.length == 10 && !isInvalidPrefix(mobile.toString())) {
            // PreferenceHelper.removeAllPrefs runs on every full accepted number, before the new
            // validation request is built.
            preference?.let { PreferenceHelper.removeAllPrefs(it) }
            setMobile(mobile.toString())
            // Validation is skipped silently when the request body cannot be built (null
            // analyticsData or missing campaign fields).
            getMobileVerificationReqBody()?.let {
                validateMobile(it)
            }
        }else if(mobile.length < 10){
            setMobile(mobile.toString())
            setVerifiedMobile(false)
            setHasOtp(false)
            removeInvalidMobileError.postValue(true)
        }else {
            setMobile(mobile.toString())
            setVerifiedMobile(false)
            setHasOtp(false)
            removeInvalidMobileError.postValue(false)
        }
        // Runs on every branch, so Proceed turns off as soon as the number becomes unverified.
        validateInput()
    }

    fun afterRefChanged(ref: CharSequence) {
        setRef(ref.toString())
    }

    fun afterOtpChanged(otp: CharSequence) {
        removeOtpError.postValue(otp.isNotEmpty())
        setOtp(otp.toString())
        validateInput()
    }

    /**
     * Only the first character is checked. "5123456789" is rejected, while "7123456789", or a
     * number starting with a letter, passes.
     */
    fun isInvalidPrefix(mobile: String): Boolean {
        return (mobile.startsWith("+") || mobile.startsWith("0") || mobile.startsWith("1")
                || mobile.startsWith("2") || mobile.startsWith("3") || mobile.startsWith("4")
                || mobile.startsWith("5"))
    }

    /**
     * onFinish passes "0" to swap the timer back to the resend link. Tick values such as "29"
     * become "00:29". A tick of "00" is not "0", so it displays as "00:00" instead.
     */
    private fun setTime(time: String) {
        if (time == "0") {
            tvResendVisibility.set(true)
            tvTimerVisibility.set(false)
        } else {
            timerCount.set(("00:$time"))
        }
    }

    /**
     * Returns null only when mobileNumber holds null; it starts as "", so normally a request is
     * built.
     */
    private fun getOtpReqBody(): OtpRequest? {
        return this.mobileNumber.get()?.let {
            OtpRequest(
                deviceid = this.deviceId,
                mobile = it,
                smskey = smsKey, source = "ABMASDK"

            )
        }
    }

    /**
     * Language falls back to "en". Any null campaign_name, channel or media_source yields null
     * instead of a request.
     */
    private fun getMobileVerificationReqBody(): MobileValidationRequest? {
        analyticsData?.let {
            if (TextUtils.isEmpty(it.source)) {
                cameFromNotification = ""
            } else if (it.source.equals("Deeplink", ignoreCase = true)) {
                cameFromNotification = "abma_deeplink"
            }
            // let is inline, so this return leaves getMobileVerificationReqBody itself, not just
            // the lambda.
            val campaignName = it.campaign_name ?: return null
            val channel = it.channel ?: return null
            val mediaSource = it.media_source ?: return null
            return mobileNumber.get()?.let { mobile ->
                MobileValidationRequest(
                    apiversion = "5.4", campaignName = campaignName,
                    channel = channel, deviceId = deviceId, languageid = it.language ?: "en",
                    mediaSource = mediaSource, mobile = mobile, notification = cameFromNotification
                )
            }
        }
        return null
    }

    /**
     * Every link in this chain must be non-null, or the function returns null and onProceedClick
     * sends nothing. Because the token is read with a default of "", a missing key still passes;
     * only a null preference object makes the token null.
     */
    private fun getBasicDetailsReqBody(): BasicAddRequest? {
        token = preference?.getString("token", "")
        return analyticsData?.let {
            this.mobileNumber.get()?.let { mobile ->
                this.fullName.get()?.let { name ->
                    this.otp.get()?.let { otpCode ->
                        this.refCode.get()?.let { referralCode ->
                            token?.let { savedToken ->
                                it.appsflyer_id?.let { appsflyerId ->
                                    it.clevertap_id?.let { clevertapId ->
                                        BasicAddRequest(
                                            apiversion = "5.4",
                                            appsflyerid = appsflyerId,
                                            city = "",
                                            clevertapId = clevertapId,
                                            deviceid = deviceId,
                                            devicemake = Build.MANUFACTURER,
                                            devicemodel = Build.MODEL,
                                            mobile = mobile,
                                            name = name,
                                            otp = otpCode,
                                            referralcode = referralCode,
                                            source = "ABMASDK",
                                            token = savedToken,
                                            rne_source = referral.rne_source,
                                            rne_emp = referral.rne_emp,
                                            rne_campaign = referral.rne_campaign,
                                            rne_campaignType = referral.rne_campaignType,
                                            rne_field1 = referral.rne_field1,
                                            rne_field2 = referral.rne_field2,
                                            rne_field3 = referral.rne_field3,
                                            field1 = "SPARK"
                                        )
                                    }
                                }
                            }

                        }

                    }

                }

            }

        }
    }

    /**
     * Accepts ten or more characters with a first character outside + and 0–5. Longer numbers are
     * still blocked by isVerifiedMobile being false.
     */
    private fun isMobileNumberValid(): Boolean {

        return if (mobileNumber.get() != null) {
            (mobileNumber.get()!!.length > 9) && !(mobileNumber.get()!!.startsWith("+")) &&
                    !(mobileNumber.get()!!.startsWith("0")) && !(mobileNumber.get()!!
                .startsWith("1")) && !(mobileNumber.get()!!
                .startsWith("2")) && !(mobileNumber.get()!!.startsWith("3")) && !(mobileNumber.get()!!
                .startsWith("4")) && !(mobileNumber.get()!!.startsWith("5"))
        } else {
            false
        }
    }

    /**
     * Letters and spaces only, with at least one character. "Asha Rao" passes, "A. Rao" and ""
     * fail, and a name made only of spaces passes.
     */
    private fun isFullNameValid(): Boolean {
        return if (fullName.get() != null) {
            val regex = Regex("[a-z A-Z]+")

            regex.matches(fullName.get()!!)
        } else {
            false
        }
    }

    /**
     * Any six or more characters count; digits are not checked.
     */
    private fun isOtpValid(): Boolean {
        return if (otp.get() != null) {
            otp.get()!!.length > 5
        } else {
            false
        }
    }

    /**
     * A successful objection check also clears hasOtp.
     */
    private fun checkObjection(request: ObjectionRequest) {
        objectionResponse.value = (Event(Resource.loading(null)))

        repository?.checkObjection(request, {
            hasOtp = false
            objectionResponse.value = (Event(Resource.success(it)))
        }) {
            objectionResponse.value = (Event(Resource.error(it, null)))
        }
    }

    /**
     * Builds a plain map with the keys Mobile, FullName and AUC from the given values.
     */
    fun getAppsFlyerMap(mobile: String, name: String, AucCode: String): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        map["Mobile"] = mobile
        map["FullName"] = name
        map["AUC"] = AucCode
        return map
    }

    /**
     * Stores ANDROID_ID in deviceId instead of returning it. It must run before the first request
     * for the ID to be sent.
     */
    fun getDeviceId() {
        viewModelScope
        deviceId = Settings.Secure.getString(
            BaseApplication.getInstance()?.context?.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    /**
     * Same loading-then-callback pattern as validateMobile, reporting through otpResponse.
     */
    private fun sendOtp(request: OtpRequest) {
        otpResponse.value = (Event(Resource.loading(null)))

        repository?.sendOtp(request, {
            otpResponse.value = (Event(Resource.success(it)))
        }) {
            otpResponse.value = (Event(Resource.error(it, null)))
        }
    }

    /**
     * Reports through basicAddResponse. The screen receives loading before the repository call
     * starts.
     */
    private fun sendBasicData(request: BasicAddRequest) {
        basicAddResponse.value = (Event(Resource.loading(null)))

        repository?.sendBasicDetails(request, {
            basicAddResponse.value = (Event(Resource.success(it)))
        }) {
            basicAddResponse.value = (Event(Resource.error(it, null)))
        }
    }

    /**
     * Posts loading, then success or error from the repository. Nothing further is posted if the
     * repository is null.
     */
    private fun validateMobile(request: MobileValidationRequest) {
        mobileVerificationResponse.value = (Event(Resource.loading(null)))

        repository?.validateMobile(request, {
            mobileVerificationResponse.value = (Event(Resource.success(it)))
        }) {
            mobileVerificationResponse.value = (Event(Resource.error(it, null)))
        }
    }

    /**
     * Sends only when the number is exactly ten characters, clearing any typed OTP first. The
     * resend analytics event is logged on every click, even when nothing is sent.
     */
    fun onSendOtpClick() {
        if (!mobileNumber.get()?.isEmpty()!! && mobileNumber.get()?.length == 10) {
            otp.set("")
            getOtpReqBody()?.let {
                sendOtp(it)
            }
        }
        addBasicResend()
    }

    /**
     * The analytics event and the keyboard hide fire on every click. The request is sent, and
     * Proceed disabled, only when getBasicDetailsReqBody builds a body.
     */
    fun onProceedClick() {
        val jsonObject = JSONObject()
        jsonObject.put("fullname", fullName.get())
        jsonObject.put("mobile", mobileNumber.get())
        jsonObject.put("referral", refCode.get())
        addBasicProceed(jsonObject.toString())

        hideSoftKeyboard.postValue(true)
        getBasicDetailsReqBody()?.let {
            isProceedEnabled.set(false)
            sendBasicData(it)
        }
    }

    /**
     * Thirty-second countdown with one-second ticks. toSeconds truncates, so 29,999 ms left shows
     * "00:29".
     */
    fun startTimer() {
        tvResendVisibility.set(false)
        tvTimerVisibility.set(true)
        timer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                setTime(
                    String.format(
                        "%02d",
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                    )
                )
            }

            override fun onFinish() {
                setTime("0")
            }
        }
        timer?.start()
    }

    /**
     * When isDone is false only the name field is re-enabled; the referral field keeps its current
     * state.
     */
    fun disableEditTextIfEsignDone(isDone: Boolean) {
        if (isDone) {
            enableName.set(false)
            enableReferral.set(false)
        } else {
            enableName.set(true)

        }
    }

    /**
     * First name is the text before the first space: "Asha Rao" gives "Asha", and a single word is
     * kept whole.
     */
    fun updatePreference(data: BasicAddResponse) {
        val fullNameText = fullName.get()
        val nameStringList = fullNameText?.split(" ")
        val firstName = nameStringList?.toList()
        val editor = preference?.edit()
        editor?.putString("token", data.token)
        editor?.putString("first_name", firstName?.get(0))
        editor?.putString("full_name", fullName.get())
        editor?.putString("applicationNo", data.applicationNo)
        editor?.putString("auc", data.aucCode)
        editor?.putString("KaizenUrl", data.kaizenurl)
        editor?.putString("clevertap_id", analyticsData?.clevertap_id)
        editor?.putString("appsflyer_id", analyticsData?.appsflyer_id)

        // clientType is written only when non-empty, so an empty response keeps any earlier stored
        // value.
        if (data.clientType.length > 0) {
            editor?.putString("clientType", data.clientType)
        }
        // apply writes asynchronously, so reads right after this may still see old values.
        editor?.apply()
    }

    /**
     * All four checks must hold. Changing the OTP or name alone cannot enable Proceed until the
     * mobile has been verified.
     */
    fun validateInput() {
        isProceedEnabled.set(
            isFullNameValid() && isOtpValid() && isMobileNumberValid() && isVerifiedMobile
        )
    }

    /**
     * Clears the OTP and overwrites the name only when the response has one. The referral code is
     * always replaced, and the referral field is locked when the server supplies a code.
     */
    fun saveData(data: MobileValidationData) {
        otp.set("")
        data.let {
            if (it.name.isNotEmpty()) {
                fullName.set(it.name)

            }
            refCode.set(data.referralcode)

        }
        if (data.referralcode.isNotEmpty()) {
            enableReferral.set(false)
        } else {
            enableReferral.set(true)
        }
        val editor = preference?.edit()
        // The first matching branch wins. For example, if both isOfflineAddhar and isAadhaarOcr
        // are true, the result is DIGILOCKER.
        if ((data.isDigiAuthAadhaarActive && data.isDigiAuthAadhaar) || data.isOfflineAddhar) {
            editor?.putString(
                "DocumentUploadedVia",
                Constants.DocumentUploadVia.DIGILOCKER.value
            )
        } else if (data.isAadhaarOcr) {
            editor?.putString(
                "DocumentUploadedVia",
                Constants.DocumentUploadVia.OCR.value
            )
        } else if ((data.IsCkyc && data.IsKraComplaint) || (data.IsKraComplaint && data.IsCvlKra)) {
            editor?.putString(
                "DocumentUploadedVia",
                Constants.DocumentUploadVia.KRA.value
            )
        } else {
            editor?.putString(
                "DocumentUploadedVia",
                Constants.DocumentUploadVia.MANUAL.value
            )
        }
        editor?.putInt("esignmode", data.esignmode)
        editor?.putBoolean("isIpvRequired", data.isIpvRequired)
        editor?.putBoolean(
            "IsBelrabexEnabled",
            data.isBelrabexEnabled
        )
        // Inside apply, name and email refer to the response's properties, not the view model's
        // fullName.
        data.apply {
            if (name.isNotEmpty()) {

                editor?.putString("first_name", data.name)
            }
            if (email != null) {
                if (email.isNotEmpty()) {
                    editor?.putString("email", data.email)

                }
            }
            editor?.putBoolean(
                "IsDigiAuthAadhaar",
                data.isDigiAuthAadhaar
            )
            // An exception from either value is swallowed, leaving isObjection and mobileNumber
            // unwritten while the other keys are still applied.
            try {
                editor?.putBoolean("isObjection", (data.objectionCode.length > 0))
                editor?.putString("mobileNumber", data.mobile)
            } catch (e: Exception) {

            }
        }
        editor?.apply()


    }

    /**
     * setFullName ignores a null name. The objection check runs only for a non-empty code.
     */
    fun setBasicInfo(data: MobileValidationData) {


        setFullName(data.name)
        updateCheckBox.postValue(data.referralcode)


        if (data.objectionCode.isNotEmpty()) {
            checkObjection(ObjectionRequest(data.objectionCode))
        }
    }

    /**
     * The mobile from analyticsData is applied first and then replaced by model.mobile when that
     * is non-empty. A referral code from the model wins over referral.refCode, which is used only
     * when rne_url is set.
     */
    fun setData(model: NavGraphViewModel) {
        analyticsData?.let {
            if (!it.mobileNumber.isNullOrEmpty()) {
                setMobile(analyticsData?.mobileNumber)
            }
        }
        setFullName(model.fullName)
        setOtp(model.otp)
        setHasOtp(model.otp.isNotEmpty())
        if (model.mobile.isNotEmpty()) {
            setMobile(model.mobile)
        }

        if (model.referralCode.isNotEmpty()) {
            setRef(model.referralCode)
            disableEditTextIfEsignDone(model.isEsignDone)
            updateCheckBox.postValue(model.referralCode)
        } else if (referral.rne_url.length > 0) {
            setRef(referral.refCode)
            updateCheckBox.postValue(referral.refCode)

        }
    }

    /**
     * Each of these setters ignores null and keeps the previous value.
     */
    private fun setFullName(name: String?) {
        name?.let {
            fullName.set(it)
        }
    }

    private fun setMobile(mobile: String?) {
        mobile?.let {
            mobileNumber.set(it)
        }
    }

    fun setRef(referralCode: String?) {
        referralCode?.let {
            refCode.set(it)
        }

    }

    fun setOtp(otp: String?) {
        otp?.let {
            this.otp.set(it)
        }
    }

    fun setAnalyticsData(analyticsData: AnalyticsData?) {
        this.analyticsData = analyticsData
    }

    fun setHasOtp(hasOtp: Boolean) {
        this.hasOtp = hasOtp
    }

    fun setVerifiedMobile(verifiedMobile: Boolean) {
        isVerifiedMobile = verifiedMobile
    }

    fun setToken(token: String?) {
        this.token = token

    }

    fun setReferral(referral: Referral) {
        this.referral = referral
    }

    fun setSmsKey(smsKey: String) {
        this.smsKey = smsKey
    }

    fun getAnalyticsData(): AnalyticsData? {
        return analyticsData
    }

    fun getHasOtp(): Boolean {
        return hasOtp
    }

    fun isVerifiedMobile(): Boolean {
        return isVerifiedMobile
    }

    fun getToken(): String? {
        return token
    }

    fun getReferral(): Referral {
        return referral
    }

    fun getSmsKey(): String {
        return smsKey
    }

    /**
     * These getters return the same mutable LiveData objects, so any caller can also post to them.
     */
    fun getMobileVerificationResponse(): MutableLiveData<Event<Resource<MobileValidationResponse?>>> {
        return mobileVerificationResponse
    }

    fun getOtpResponse(): MutableLiveData<Event<Resource<OtpResponse?>>> {
        return otpResponse
    }

    fun getBasicAddResponse(): MutableLiveData<Event<Resource<BasicAddResponse?>>> {
        return basicAddResponse
    }

    fun getObjectionResponse(): MutableLiveData<Event<Resource<ObjectionResponse?>>> {
        return objectionResponse
    }

    fun getUpdateCheckBox(): MutableLiveData<String> {
        return updateCheckBox
    }

    fun getRemoveInvalidMobileError(): MutableLiveData<Boolean> {
        return removeInvalidMobileError
    }

    fun getRemoveInvalidNameError(): MutableLiveData<Boolean> {
        return removeInvalidNameError
    }

    fun getRemoveOtpError(): MutableLiveData<Boolean> {
        return removeOtpError
    }

    fun getTimerCount(): ObservableField<String> {
        return timerCount
    }

    fun getFullName(): ObservableField<String> {
        return fullName
    }

    fun getMobileNumber(): ObservableField<String> {
        return mobileNumber
    }

    fun getOtp(): ObservableField<String> {
        return otp
    }

    fun getRefCode(): ObservableField<String> {
        return refCode
    }

    fun getHideSoftKeyboard(): MutableLiveData<Boolean> {
        return hideSoftKeyboard
    }

    fun setHideSoftKeyboard(hideSoftKeyboard: MutableLiveData<Boolean>) {
        this.hideSoftKeyboard = hideSoftKeyboard
    }

    fun getCb_referral(): ObservableField<Boolean> {
        return cb_referral
    }

    fun setCb_referral(cb_referral: ObservableField<Boolean>) {
        this.cb_referral = cb_referral
    }

    fun isProceedEnabled(): ObservableField<Boolean> {
        return isProceedEnabled
    }

    fun setProceedEnabled(proceedEnabled: ObservableField<Boolean>) {
        isProceedEnabled = proceedEnabled
    }

    fun getTvTimerVisibility(): ObservableField<Boolean> {
        return tvTimerVisibility
    }

    fun setTvTimerVisibility(tvTimerVisibility: ObservableField<Boolean>) {
        this.tvTimerVisibility = tvTimerVisibility
    }

    fun getTvResendVisibility(): ObservableField<Boolean> {
        return tvResendVisibility
    }

    fun setTvResendVisibility(tvResendVisibility: ObservableField<Boolean>) {
        this.tvResendVisibility = tvResendVisibility
    }

    fun getReferralLayoutVisibility(): ObservableField<Boolean> {
        return referralLayoutVisibility
    }

    fun setReferralLayoutVisibility(referralLayoutVisibility: ObservableField<Boolean>) {
        this.referralLayoutVisibility = referralLayoutVisibility
    }

    fun getTiReferralVisibility(): ObservableField<Boolean> {
        return tiReferralVisibility
    }

    fun setTiReferralVisibility(tiReferralVisibility: ObservableField<Boolean>) {
        this.tiReferralVisibility = tiReferralVisibility
    }

    fun getProgressBarVisibility(): ObservableField<Boolean> {
        return progressBarVisibility
    }

    fun setProgressBarVisibility(progressBarVisibility: ObservableField<Boolean>) {
        this.progressBarVisibility = progressBarVisibility
    }

    fun getEnableName(): ObservableField<Boolean> {
        return enableName
    }

    fun setEnableName(enableName: ObservableField<Boolean>) {
        this.enableName = enableName
    }

    fun getEnableReferral(): ObservableField<Boolean> {
        return enableReferral
    }

    fun setEnableReferral(enableReferral: ObservableField<Boolean>) {
        this.enableReferral = enableReferral
    }

    /**
     * Cancels pending repository work and the countdown before the base class cleans up.
     */
    override fun onCleared() {
        repository?.cancel()
        timer?.cancel()
        super.onCleared()
    }

    /**
     * The event reports the state before the toggle. Starting from true, the first call sets false
     * and logs {"checked":true}.
     */
    fun checkbox() {

        val jsonObject = JSONObject()
        if (cb_referral.get()!!) {
            cb_referral.set(false)
            jsonObject.put("checked", true)
        } else {
            cb_referral.set(true)
            jsonObject.put("checked", false)

        }
        addBasicReferCheck(jsonObject.toString())
    }

    /**
     * Each helper passes fixed strings to addEvent for this screen, plus the caller's metadata
     * where one is taken.
     */
    fun addBasicImpression() {
        addEvent("bs-register", "39.0.0.1.0", "bs-register", "impression", "bottomsheet", "{open account in 5 mins}")
    }

    fun addBasicFullName(metadata: String) {
        addEvent("bs-register", "39.0.0.35.3", "Full Name", "click", "userinputfield", metadata)
    }

    fun addBasicMobileNo(metadata: String) {
        addEvent("bs-register", "39.0.0.35.1", "Mobile No", "click", "userinputfield", metadata)
    }

    /**
     * A null payload is sent as an empty string.
     */
    private fun addBasicReferCheck(data: String?) {
        addEvent("bs-register", "39.0.0.1.2", "referalcodepromocode", "click", "checkbox", data ?: "")
    }

    fun addBasicReferral(metadata: String) {
        addEvent("bs-register", "39.0.0.35.6", "Referral code", "click", "userinputfield", metadata)
    }

    /**
     * Passes no metadata argument, unlike the other helpers.
     */
    private fun addBasicResend() {
        addEvent("bs-register", "39.0.0.1.3", "resendotp", "click", "text")

    }

    fun addBasicOtp(metadata: String) {
        addEvent("bs-register", "39.0.0.35.4", "OTP", "click", "userinputfield", metadata)

    }

    fun addBasicMobileValAPI(metadata: String) {
        addEvent("bs-register", "39.0.0.35.2", "Mobilevalidationapi", "apivalidation", "apirequest-response", metadata)

    }

    fun addBasicOtpAPI(metadata: String) {
        addEvent(
            "bs-register",
            "39.0.0.35.5",
            "OTPvalidationapi",
            "apivalidation",
            "apirequest-response",
            metadata
        )
    }

    private fun addBasicProceed(data: String?) {
        addEvent("bs-register", "39.0.0.1.1", "proceed", "click", "button", data ?: "")

    }

    fun addBasicProceedAPI(metadata: String) {
        addEvent("bs-register", "39.0.0.35.7", "Proceedapirequest", "apivalidation", "apirequest-response", metadata)
    }

    /**
     * Waits 50 ms on the main looper and then posts to the view's own queue before scrolling. The
     * target is the first child's height, which is the bottom for a single-child scroll view.
     */
    fun moveToBottom(sv: NestedScrollView) {
        val mHandler = Handler(Looper.getMainLooper())
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                sv.post {
                    sv.smoothScrollTo(0, sv.getChildAt(0).height)
                }
            }
        }, 50)

    }
}
