/*
 * Backs an email-entry screen. It seeds the email field from stored preferences and revalidates it
 * on every text change to toggle the proceed button. On proceed it builds a verification request
 * and sends it through the repository. Button handlers set LiveData flags the screen observes and
 * log analytics through the base class's addEvent and callAnalyticsAPI. The Google account picker
 * builds its hint intent from googleApiClient, so that field must be set before onGoogleEmailClick
 * or checkEmailHalfFilled runs.
 */
package com.welmero.kycsdkspark.ui.modules.email

import android.app.PendingIntent
import android.util.Patterns
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.welmero.kycsdkspark.common.BaseViewModel
import com.welmero.kycsdkspark.common.Event
import com.welmero.kycsdkspark.data.model.request.email.VerifyEmailRequest
import com.welmero.kycsdkspark.data.model.response.email.VerifyEmailResponse
import com.welmero.kycsdkspark.data.repository.BasicDetailsRepository
import com.welmero.kycsdkspark.utils.AppConstants
import com.welmero.kycsdkspark.utils.Resource
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.credentials.IdentityProviders
import com.google.android.gms.common.api.GoogleApiClient

class EmailViewModel : BaseViewModel() {

    var verifyEmailResponse: MutableLiveData<Event<Resource<VerifyEmailResponse>>> = MutableLiveData()
    /**
     * Built lazily on first use from the base class's api; if api is null at that moment, lazy
     * keeps the null, so every repository call in this class is skipped for the ViewModel's whole
     * life.
     */
    private val repository: BasicDetailsRepository? by lazy { api?.run { BasicDetailsRepository(this) } }
    var googleApiClient: GoogleApiClient? = null
    var proceedEnable: ObservableField<Boolean> = ObservableField(false)
    var isOtherEmailClicked: MutableLiveData<Boolean> = MutableLiveData()
    var isOtherGmailClicked: MutableLiveData<Boolean> = MutableLiveData()
    var isExploreClicked: MutableLiveData<Boolean> = MutableLiveData()
    var isProceedClicked: MutableLiveData<Boolean> = MutableLiveData()
    var pickerIntent: MutableLiveData<PendingIntent> = MutableLiveData()
    val removeEmailError = MutableLiveData<Boolean>()
    var progressVisibility = ObservableField<Boolean>(false)

    val email: ObservableField<String> = ObservableField("")


    init {
        var preference = preference
        // If preference is null, setEmail receives null and the field keeps its initial empty
        // string.
        setEmail(preference?.getString("email", ""))
        addImpressionEvent()
    }


    override fun onCleared() {
        // Cancels pending repository work so no callback posts into this ViewModel after it is
        // cleared.
        repository?.cancel()
        super.onCleared()
    }

    fun onOtherEmailClick() {
        isOtherEmailClicked.value = true
        addOtherEmailClickEvent()
        callAnalyticsAPI()

    }

    fun onGoogleEmailClick() {
        isOtherGmailClicked.value = true
        getEmailAccounts()
        addGoogleEmailClickEvent()
        callAnalyticsAPI()
    }

    fun onExploreClick() {
        isExploreClicked.value = true
        addExploreAppClickEvent()
        callAnalyticsAPI()
    }

    fun onProceedClick() {
        isProceedClicked.value = true
        // Proceed checks validity with AppConstants.isValidEmail, while the button state comes
        // from the platform email pattern in validateEmail.
        if (AppConstants.isValidEmail(email.get())) {
            email.get()?.let { VerifyEmailRequest(it, "SPARK", "${AppConstants.SINEZY}") }?.let {
                // Disabling proceed before sending stops repeat requests; it becomes true again
                // only through validateEmail or checkEmailHalfFilled.
                proceedEnable.set(false)
                verifyEmail(it)
            }
            addProceedEvent(email.get())
        }
    }

    private fun setEmail(email: String?) {
        email?.let { this.email.set(email) }
    }

    fun afterEmailChanged(email: CharSequence) {
        if (email.isNotEmpty()) {
            removeEmailError.value = true
        } else {
            removeEmailError.value = false
        }
        setEmail(email.toString())
        validateEmail()
    }

    private fun validateEmail() {
        proceedEnable.set(email.get()?.matches(Patterns.EMAIL_ADDRESS.toRegex()))
    }

    /**
     * A non-empty field opens the other-email flow with proceed forced on, without revalidating
     * the text; an empty field falls back to the Google account picker.
     */
    fun checkEmailHalfFilled() {
        if (!email.get().isNullOrEmpty()) {
            isOtherEmailClicked.value = true
            proceedEnable.set(true)
        } else {
            getEmailAccounts()
        }
    }

    private fun getEmailAccounts() {

        val hintPickerConfig = CredentialPickerConfig.Builder().setShowCancelButton(true).build()

        val hintRequest = HintRequest.Builder()
            .setHintPickerConfig(hintPickerConfig)
            .setEmailAddressIdentifierSupported(true)
            .setAccountTypes(IdentityProviders.GOOGLE)
            .build()
        // The PendingIntent is handed to the screen through pickerIntent to launch; setting value
        // directly means this must run on the main thread.
        val intent = Auth.CredentialsApi.getHintPickerIntent(googleApiClient, hintRequest)
        pickerIntent.value = intent
    }

    fun verifyEmail(request: VerifyEmailRequest) {
        // postValue lets the repository callbacks run on any thread; LiveData delivers only the
        // latest posted value, so a quick response can replace loading before observers see it.
        verifyEmailResponse.postValue(Event(Resource.loading(null)))
        // Both callbacks post success, so observers must read isSuccess on the payload to tell
        // them apart; only the failure callback produces an error Resource.
        repository?.verifyEmail(request, {
            // unsuccessful responses are delivered as success as well
            if (it.isSuccess) {
                verifyEmailResponse.postValue(Event(Resource.success(it)))
            } else {
                verifyEmailResponse.postValue(Event(Resource.success(it)))
            }
        }, {
            verifyEmailResponse.postValue(Event(Resource.error(it, null)))
        })

    }
    /**
     * These helpers only call addEvent with fixed arguments; the private ones run from the click
     * handlers above, the public ones are called by the screen.
     */
    private fun addImpressionEvent() {

        addEvent("s-email", "39.0.0.30.0", "s-email", "impression", "screen", "")
    }
    fun addEmailField(metadata: String) {
        addEvent("s-email", "39.0.0.35.8", "Email id", "click", "userinputfield", metadata)
    }

    fun addEmailAPI(metadata: String) {
        addEvent("s-email", "39.0.0.35.9", "Emailvalidationapi", "apivalidation", "apirequest-response", metadata)
    }

    fun addConfirmEmailEvent() {
        addEvent("s-email", "39.0.0.30.4", "emailconfirm", "impression", "toastmessage", "{email verification successful}")
    }

    private fun addOtherEmailClickEvent() {
        addEvent("s-email", "39.0.0.30.2", "otheremail", "click", "button", "")
    }

    private fun addGoogleEmailClickEvent() {
        addEvent("s-email", "39.0.0.30.1", "continuewithgoogle", "click", "button", "")
    }

    private fun addExploreAppClickEvent() {
        addEvent("s-email", "39.0.0.30.3", "exploreapp", "click", "text", "")
    }

    fun addOtherEmailBottomSheetEvent() {
        addEvent("s-otheremailregister", "39.0.0.2.0", "s-otheremailregister", "impression", "bottomsheet", "{please provide your email id}")
    }

    /**
     * Nothing is logged when the email is null.
     */
    private fun addProceedEvent(email: String?) {
        email?.let {
            addEvent("s-otheremailregister", "39.0.0.2.1", "proceed", "click", "button", "{emailid: $it}")
        }
    }

    fun analyticsExplore_Guest() {
        addEvent("bs-exploretheapp", "39.0.0.34.1", "explorebyapp", "click", "button", "")
    }

    fun analyticsExplore_Yourself() {
        addEvent("bs-exploretheapp", "39.0.0.34.2", "exploreyourself", "click", "button", "")
    }
}
