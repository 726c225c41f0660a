/*
 * Runs a four-digit PIN login screen with an optional biometric shortcut for a returning user.
 * Digits from the custom keyboard build up in pinCode through onKeyboardButton and updatePin. Once
 * four digits are entered, or after a biometric success, submitMpin hands a PIN to the login view
 * model, whose mpinLoginResponse LiveData feeds processLoginResponse. That method either shows an
 * error or saves the token, user type and PIN, records identity with several analytics clients and
 * navigates to the watch list. onCreateView must inflate the binding before onActivityCreated
 * wires views, listeners and observers, because all of them use requireView.
 */
package com.welmero.spark.uiModules.signuplogin.login.authentication

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.custom.KeyboardView
import com.welmero.spark.custom.PinCodeRoundView
import com.welmero.spark.data.repositories.WatchListRepository
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.accountSettings.AccountViewModel
import com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel
import com.welmero.spark.utils.enums.KeyboardButtonEnum
import com.welmero.spark.utils.enums.UserTypeStatus
import com.appsflyer.AFInAppEventParameterName
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.spark.angelbroking.R
import de.hdodenhof.circleimageview.CircleImageView
import io.branch.referral.Branch
import app.ui.ids.AnalyticsManager
import app.preferences.AppPrefs2
import app.databinding.PinLoginBinding
import app.format.AnalyticsEventFactory
import app.format.AppLogger
import app.format.AppUtils
import app.format.BiometricHelper
import app.format.KeyboardButtonListener
import app.format.capitalizeWords
import app.format.sanitizeText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spark.auth.v3.AuthV3
import java.util.Locale

/**
 * Registered as the KeyboardButtonListener of pin_keyboard, so key presses arrive in
 * onKeyboardButton. loginSignUpViewModel and accountViewModel are scoped to this fragment, while
 * mainViewModel is shared with the host activity.
 */
class LoginAuthFragment : BaseFragment(), KeyboardButtonListener {
    /**
     * Assigned in onCreateView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentLoginAuthBinding: PinLoginBinding
    private val loginSignUpViewModel by viewModels<LoginSignUpViewModel>()
    private val accountViewModel by viewModels<AccountViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Used both for the dot count of PinCodeRoundView and as the submit trigger in updatePin, so
     * changing it changes both together.
     */
    private val pinLength: Int = 4
    /**
     * Digits entered so far; emptied by shakeAndClearPin and read by processLoginResponse when the
     * PIN is stored after a first login.
     */
    var pinCode: String = ""
    /**
     * Prevents a second lockout countdown from being created while one is running; set on each
     * tick and reset in onFinish.
     */
    private var timerStarted: Boolean = false
    /**
     * Reported in the login-validation analytics; updatePin and onFingerprintSuccess set it right
     * after each submit.
     */
    var authMethod: String = "mPin"
        private set
    private val eventClient: EventClient by lazy { EventClient.instance }
    private val eventBuilder = AnalyticsEventFactory()
    private val screenName: String = "s-mpinlogin"
    private var switchAccountEvent: String = "switchaccount"
    private var forgotPinEvent: String = "forgotpin"
    private var fingerprintEvent: String = "usefingerprint"
    private var loginValidationEvent: String = "loginvalidation"
    private var loginSuccessEvent: String = "login_successful"
    /**
     * Remaining lockout countdown in milliseconds: it starts at 30000 (30 s), is overwritten with
     * millisUntilFinished on each tick, and is restored to 30000 in onFinish. With the 1000 ms
     * interval, the timer ticks about once a second.
     */
    private var timerMillis : Long = 30000
    private val timerInterval : Long = 1000
    /**
     * Created only on a biometric lockout error, which is why onDestroyView checks isInitialized
     * before cancelling it.
     */
    private lateinit var timer: CountDownTimer

    /**
     * Runs after onCreateView, so the inflated view exists for the requireView lookups in
     * initView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        observePinMessages()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentLoginAuthBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_login_auth, container, false)
        return fragmentLoginAuthBinding.root
    }

    override fun onDestroyView() {
        // Cancelling prevents onFinish from calling updateFingerprintVisibility, and so
        // requireView, after the view has been destroyed.
        if (this::timer.isInitialized) {
            timer.cancel()
        }
        super.onDestroyView()
    }

    /**
     * Re-checks biometric availability every time the screen returns to the foreground, which can
     * open the biometric prompt at once. It then records a screen impression that carries the
     * stored user name and mobile.
     */
    override fun onResume() {
        super.onResume()
        updateFingerprintVisibility()
        eventClient.trackImpression(
            eventBuilder.createAnalyticsEvent(
                screenName, "impression",
                "screen", screenName,
                "1.0.0.8.0", "",
                "{account name:" + AppPrefs2.getUserName() + " mobile no:" + AppPrefs2.getUserMobile() + "}"
            )
        );
    }

    /**
     * Binds the view model, then sets up the PIN pad, listeners and observers in that order. A
     * cached profile picture is shown directly; otherwise accountViewModel fetches it and the
     * result arrives through the profilePic observer in observeViewModels.
     */
    private fun initView() {
        setStatusBarColourWithDarkIcon(R.color.primary_blue, true)
        fragmentLoginAuthBinding.viewModel = loginSignUpViewModel

        observeViewModelState(loginSignUpViewModel)
        setupPinView()
        setupClickListeners()
        setupObservers()
        var name = AppPrefs2.getUserId()
        var profileImage: String = AppPrefs2.getProfilePic(name)
        // A stored string of six or fewer characters is treated as absent; for example, a
        // four-character value triggers a fresh fetch.
        if (profileImage.length > 0 && profileImage.length > 6) {
            showProfilePic(AppPrefs2.getProfilePic(name))
        } else {
            accountViewModel.getProfilePicCallWithClientId(name)
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so it stops receiving updates once the view is
     * destroyed.
     */
    private fun setupObservers() {
        observeLoginResponse()
        observeLoginOtp()
        observeLoginResponseNew()
        observeViewModels()
    }

    /**
     * Each listener uses the debounced click extension. Results come back through the
     * logOutResponse and generateOtpResponse observers, which navigate away from this screen.
     */
    private fun setupClickListeners() {
        requireView().findViewById<AppCompatTextView>(R.id.tv_switch_acnt)
            .setOnClickWithDebounce {
                // The response is handled in observeLoginResponse, which clears the main view
                // model state and goes to mobile-number entry.
                loginSignUpViewModel.logOutApi()
                eventClient.trackClick(
                    eventBuilder.createAnalyticsEvent(
                        screenName, "click",
                        "text", switchAccountEvent, "1.0.0.8.1",
                        "", ""
                    )
                )
            }
        requireView().findViewById<AppCompatTextView>(R.id.tvForgetPin)
            .setOnClickWithDebounce {
            // The OTP is requested for the stored mobile; only a successful response with status
            // 200 moves to OTP input.
            loginSignUpViewModel.generateOTPApi(AppPrefs2.getUserMobile())
            eventClient.trackClick(
                eventBuilder.createAnalyticsEvent(
                    screenName, "click",
                    "text", forgotPinEvent, "1.0.0.8.2",
                    "", ""
                )
            )
        }
        // Tapping the row reruns the availability check, which logs the click and reopens the
        // prompt when login status and hardware allow.
        requireView().findViewById<LinearLayout>(R.id.llfingerprint)
            .setOnClickWithDebounce {
                updateFingerprintVisibility()
            }
    }

    /**
     * The negative button lets the user dismiss the dialog and use the PIN pad instead.
     * setConfirmationRequired(false) lets passive biometrics succeed without an extra confirm tap.
     */
    private fun createPromptInfo(): BiometricPrompt.PromptInfo {
        val promptInfoBuilder = BiometricPrompt.PromptInfo.Builder()
        promptInfoBuilder.setTitle(resources.getString(R.string.unlock_spark))
        promptInfoBuilder.setSubtitle(resources.getString(R.string.use_fingerprint_tounlock))
        promptInfoBuilder.setNegativeButtonText(resources.getString(R.string.use_pin))
        promptInfoBuilder.setConfirmationRequired(false)
        return promptInfoBuilder.build()
    }

    /**
     * A new prompt is built on every call. Callbacks run on the main executor, so they can touch
     * views directly. Only lockout errors and success are handled; any other error, such as a user
     * cancel, leaves the screen as it is.
     */
    private fun createBiometricPrompt(): BiometricPrompt {
       return BiometricPrompt(
            this, ContextCompat.getMainExecutor(requireContext()), object : BiometricPrompt.AuthenticationCallback() {

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // On a temporary or permanent lockout, the fingerprint row is greyed out and
                    // made unclickable until the countdown ends.
                    if(errorCode== BiometricPrompt.ERROR_LOCKOUT  || errorCode== BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
                        requireView().findViewById<AppCompatTextView>(R.id.tvUseFingerPrint)
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color.disabled_grey))
                        requireView().findViewById<AppCompatImageView>(R.id.iv_fingerprint_icon)
                            .setImageResource(R.drawable.ic_fingerprint_grey)
                        val biometric = requireView().findViewById<LinearLayout>(R.id.llfingerprint)
                        biometric.setClickable(false)
                        // A repeated lockout error while the countdown runs keeps the existing
                        // timer rather than creating another.
                        if (!timerStarted) {
                            // Keeps the fingerprint option disabled until the lockout period has passed
                            timer = object : CountDownTimer(timerMillis, timerInterval) {
                                override fun onTick(millisUntilFinished: Long) {
                                    timerStarted = true
                                    timerMillis = millisUntilFinished
                                }

                                override fun onFinish() {
                                    timerStarted = false
                                    timerMillis = 30000
                                    // Re-enables the row and, if biometrics are still available,
                                    // opens the prompt again.
                                    updateFingerprintVisibility()
                                }
                            }.start()
                        }
                    }
                }

                // Success submits the saved PIN just as if it had been typed.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    onFingerprintSuccess()
                }
            }
        )
    }

    /**
     * All input is ignored once pinCode reaches pinLength; it stays full until shakeAndClearPin
     * empties it. Clear removes the last digit and any other button appends its value. For
     * example, "12" plus clear gives "1", while "123" plus 4 gives "1234", which updatePin
     * submits. A null buttonType throws at the !! operator.
     */
    override fun onKeyboardButton(buttonType: KeyboardButtonEnum?) {
        if (pinCode.length < pinLength) {
            val buttonValue = buttonType!!.value
            when (buttonValue) {
                KeyboardButtonEnum.BUTTON_CLEAR.value -> {
                    // Clear on an empty PIN still calls updatePin, so the dots are redrawn.
                    if (pinCode.isNotEmpty()) {
                        updatePin(pinCode.substring(0, pinCode.length - 1))
                    } else {
                        updatePin("")
                    }
                }
                else -> {
                    updatePin(pinCode + buttonValue)
                }
            }
        }
    }

    /**
     * The dot view takes its length from pinLength, and the keyboard reports presses back to this
     * fragment.
     */
    private fun setupPinView() {
        requireView().findViewById<PinCodeRoundView>(R.id.pin_input).setPinLength(pinLength)
        requireView().findViewById<KeyboardView>(R.id.pin_keyboard)
            .setKeyboardButtonClickedListener(this)
        val userID = AppPrefs2.getUserId()
        // With no stored user id, user details are requested; the userProfiles observer saves the
        // id and name when exactly one profile comes back.
        if (userID != null && userID.isNotBlank()) {
            updateUserName()
        } else {
            loginSignUpViewModel.getUserDetails()
        }
    }

    /**
     * Stores the PIN and redraws the dots to match its length. The fourth digit triggers the login
     * request.
     */
    private fun updatePin(pin: String) {
        pinCode = pin

        requireView().findViewById<PinCodeRoundView>(R.id.pin_input)
            .refresh(pinCode.length)
        if (pinCode.length == pinLength) {
            submitMpin(pinCode)
            authMethod = "mPin"
        }
    }

    /**
     * A non-empty value is Base64-decoded into a bitmap, shown in ivProfile, and the initials text
     * is hidden. Otherwise, the image is removed and the initials set by updateUserName are shown.
     * decodeByteArray returns null for bytes it cannot decode, which leaves the image empty.
     */
    private fun showProfilePic(profilePic: String) {
        if (profilePic.isNotEmpty()) {
            val imageBytes: ByteArray = Base64.decode(AppPrefs2.getProfilePic(AppPrefs2.getUserId()), Base64.DEFAULT)
            val bitmap: Bitmap? =
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            requireView().findViewById<CircleImageView>(R.id.ivProfile).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tvProfilePic).visibility = View.INVISIBLE
            requireView().findViewById<CircleImageView>(R.id.ivProfile)
                .setImageBitmap(bitmap)

        } else {
            requireView().findViewById<CircleImageView>(R.id.ivProfile).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tvProfilePic).visibility = View.VISIBLE
        }
    }

    /**
     * Shows the stored name, or the user id when the name is blank, with each word capitalized.
     * Initials go to tvProfilePic: for several words, the first letters of the first and last
     * words, so "alpha beta gamma" gives "AG"; for a single word, its first two characters, so
     * "delta" gives "DE".
     */
    private fun updateUserName() {
        var name = AppPrefs2.getUserName()
        var nameText = ""
        nameText = if (name == null || name.isBlank()) {
            AppPrefs2.getUserId()
        } else {
            AppPrefs2.getUserName()
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_user_name).text =
            nameText.capitalizeWords()
        // A one-character single word makes slice(0..1) throw; the catch leaves the initials
        // unchanged. Blank pieces from repeated spaces are skipped by the isNotBlank checks.
        try {
            var nameSplit = sanitizeText(nameText).split(" ")
            if (nameSplit.size > 1) {
                nameText = ""
                if (nameSplit[0].isNotBlank()) {
                    nameText += nameSplit[0].substring(0, 1).uppercase(Locale.getDefault())
                }
                if (nameSplit[nameSplit.size - 1].isNotBlank()) {
                    nameText += nameSplit[nameSplit.size - 1].substring(0, 1).uppercase(Locale.getDefault())
                }
                requireView().findViewById<AppCompatTextView>(R.id.tvProfilePic).text = nameText
            } else {
                if (nameText.isNotBlank()) {
                    nameText = nameText.slice(0..1).uppercase(Locale.getDefault())
                    requireView().findViewById<AppCompatTextView>(R.id.tvProfilePic).text = nameText
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The mobile number is shown as stored, with no formatting.
        requireView().findViewById<AppCompatTextView>(R.id.tv_user_mob_num).text =
            AppPrefs2.getUserMobile()
    }

    /**
     * Shows the fingerprint option and prompt when biometric login is available, hides it otherwise
     */
    private fun updateFingerprintVisibility() {
        // The fingerprint click event is logged on every call, including calls from onResume, the
        // profile observer and the lockout timer.
        eventClient.trackClick(
            eventBuilder.createAnalyticsEvent(
                screenName, "click",
                "text", fingerprintEvent, "1.0.0.8.3",
                "", ""
            )
        )
        // Both the stored login status and hardware availability are required; when the login
        // status is false, the row is hidden.
        if (AppPrefs2.getLoginStatus() && BiometricHelper.isBiometricAvailable()) {
            var bioMetric = requireView().findViewById<LinearLayout>(R.id.llfingerprint)
            bioMetric.setClickable(true)
            requireView().findViewById<AppCompatTextView>(R.id.tvUseFingerPrint)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.warm_blue))
            requireView().findViewById<AppCompatImageView>(R.id.iv_fingerprint_icon)
                .setImageResource(R.drawable.ic_fingerprint)
            requireView().findViewById<LinearLayout>(R.id.llfingerprint).visibility = View.VISIBLE
            // The prompt opens immediately whenever this branch runs.
            createBiometricPrompt().authenticate(createPromptInfo())
            eventClient.trackClick(
                eventBuilder.createAnalyticsEvent(
                    "bs-fingerprintlogin", "impression", "bottomsheet", "bs-fingerprintlogin",
                    "1.0.0.7.0", "", "{account name:" + AppPrefs2.getUserName() + " mobile no:" + AppPrefs2.getUserMobile() + "}"
                )
            )
        } else {
            requireView().findViewById<LinearLayout>(R.id.llfingerprint).visibility = View.GONE
        }
    }


    private fun observeViewModels() {

        loginSignUpViewModel.userProfiles.observe(viewLifecycleOwner) { nameList ->
            if (nameList.size == 1) {
                // Only a list with exactly one profile updates the stored id and name; other sizes
                // are ignored.
                AppPrefs2.saveUserId(nameList[0].userId ?: "")
                AppPrefs2.saveUserName(nameList[0].userFirstName ?: "")
                updateUserName()
                updateFingerprintVisibility()
                WatchListRepository.setWatchListName(nameList[0].userId!!)
            }
        }

        // Null values are skipped, so a failed fetch keeps the current picture state.
        accountViewModel.profilePic.observe(viewLifecycleOwner) { profilePic ->
            profilePic?.let { showProfilePic(it) }
        }
    }

    private fun onFingerprintSuccess() {
        // Reads the PIN that processLoginResponse saved under the user id key on an earlier
        // successful login.
        val mPin = AppPrefs2.getPrefString(AppPrefs2.getUserId(), "APP_PREF_V.1", "")
        submitMpin(mPin)
        authMethod = "fingeprint"
    }

    private fun submitMpin(mpincode : String) {
        // The login result arrives through mpinLoginResponse, and error text arrives through the
        // message callback.
        loginSignUpViewModel.loginWithMPIN(mpincode)
    }

    /**
     * Clear the pin from device so user have to enter login pin again.
     * The work is posted to the UI thread.
     */
    private fun shakeAndClearPin() {
        // The Thread object is only passed as a Runnable to runOnUiThread and is never started, so
        // run executes on the UI thread.
        val clearPinThread = object : Thread() {
            override fun run() {
                pinCode = ""
                requireView().findViewById<PinCodeRoundView>(R.id.pin_input)
                    .refresh(pinCode.length)
                // The shake animation gives visual feedback that the entered PIN was cleared.
                val anim = AnimationUtils.loadAnimation(activity, R.anim.shake)
                requireView().findViewById<PinCodeRoundView>(R.id.pin_input).startAnimation(anim)
            }
        }
        // When the fragment is detached and activity is null, nothing is cleared.
        activity?.runOnUiThread(clearPinThread)
    }


    /**
     * The callback may be invoked from any thread, so the handler runs on Dispatchers.Main. On
     * success, only the PIN is cleared; on failure, a non-blank message is shown in
     * tv_invalid_pin. Blank failure messages change nothing, and view?. avoids a crash after the
     * view is gone.
     */
    private fun observePinMessages() {
        // Set up callback
        loginSignUpViewModel.setMessageCallback { message, isSuccess ->
            CoroutineScope(Dispatchers.Main).launch {
                if (isSuccess) {
                    if (pinCode.isNotEmpty()) shakeAndClearPin()
                } else if (message.isNotBlank()) {
                    view?.findViewById<AppCompatTextView>(R.id.tv_invalid_pin)?.let {
                        it.visibility = View.VISIBLE
                        it.text = message
                    }
                    if (pinCode.isNotEmpty()) {
                        shakeAndClearPin()
                    }
                }
            }
        }
    }


    private fun observeLoginResponseNew() {
        // Every login response, whether typed or biometric, passes through processLoginResponse.
        loginSignUpViewModel.mpinLoginResponse.observe(viewLifecycleOwner) {
            processLoginResponse(it)
        }
    }

    private fun observeLoginResponse() {
        // Any emitted value counts as a completed logout; its content is not inspected.
        loginSignUpViewModel.logOutResponse.observe(viewLifecycleOwner){
            mainViewModel.logOut()
            findNavController().navigateTo(
                R.id.loginAuthFragment,
                R.id.action_loginAuthFragment_to_loginSignUpFragment,
                bundleOf("mobile_number_input_screen" to true)
            )
        }
    }

    private fun observeLoginOtp() {
        loginSignUpViewModel.generateOtpResponse.observe(viewLifecycleOwner) { loginOTP ->
            if (loginOTP != null) {
                        // Navigation needs both the success flag and status code 200.
                        if (loginOTP.success && loginOTP.statusCode == 200.toLong()) {
                            findNavController().navigateTo(
                                R.id.loginAuthFragment,
                                R.id.action_loginAuthFragment_to_otpInput,
                                bundleOf("mobile_otp_input_screen" to true)
                            )
                        }
            }
        }
    }

    /**
     * analyticsStatus stays "fail" for unsuccessful responses and for status 400; it becomes
     * "success" for 200 and empty for any other code. The analytics events below are sent for all
     * of these outcomes.
     */
    private fun processLoginResponse(response: AuthV3.LoginResponseNew) {
        var message = ""
        var analyticsStatus= "fail"
        if (response.success) {
            // Status 400 inside a successful response is shown as an incorrect PIN, and the pad is
            // cleared for another try.
            if (response.getStatusCode() == 400.toLong()) {
                shakeAndClearPin()
                message = getString(R.string.lbl_incorrect_pin)
                requireView().findViewById<AppCompatTextView>(R.id.tv_invalid_pin).text =
                    getString(R.string.lbl_incorrect_pin)
                requireView().findViewById<AppCompatTextView>(R.id.tv_invalid_pin).visibility =
                    View.VISIBLE
            } else if (response.getStatusCode() == 200.toLong()) {
                AppLogger.writeLog(
                    requireActivity(),
                    AppUtils.getTag(this),
                    "Log Testing Login Successful---",
                    AppLogger.getCallerLocation()
                )

                message = response.getMessage()
                analyticsStatus="success"
                AppPrefs2.saveStringPref(
                    UserTypeStatus.EXISTING_USER.name,
                    "USER_PREF_V.1",
                    "user_type"
                )
                // The PIN is stored only while the login status is false; onFingerprintSuccess
                // later reads it back.
                if (!AppPrefs2.getLoginStatus()) {
                    AppPrefs2.saveStringPref(
                        pinCode, "APP_PREF_V.1", AppPrefs2.getUserId()
                    )
                }
                // Saves the token and navigates to the watch list; the identity and analytics
                // steps below still run afterwards in this same call.
                saveUserInfo(response)

                val userid = AppPrefs2.getUserId()
                // The same map goes to CleverTap's onUserLogin and pushProfile. Identity and
                // client_id both hold the user id, and Phone and phone_no hold the same prefixed
                // mobile.
                val clevertaplogin: MutableMap<String, Any?> = HashMap<String, Any?>()
                clevertaplogin["Identity"] = userid
                clevertaplogin["Name"] = AppPrefs2.getUserName()
                val phone = "+91" + AppPrefs2.getUserMobile()
                clevertaplogin["Phone"] = phone
                clevertaplogin["client_id"] = userid
                clevertaplogin["phone_no"] = phone
                AnalyticsManager.cleverTapApi?.onUserLogin(clevertaplogin)
                AnalyticsManager.cleverTapApi?.pushProfile(clevertaplogin)
                Branch.getInstance().setIdentity(AppPrefs2.getUserId())

            } else {
                analyticsStatus = ""
            }
        } else {
            // The failure message is routed through the view model callback, so observePinMessages
            // shows it and clears the pad.
            loginSignUpViewModel.messageCallback?.invoke(response.getMessage() ?: "", false)
            message = response.getMessage()
        }
        // The same validation event is sent to EventClient, CleverTap and Firebase. Keys ending in
        // a colon are sent exactly as written.
        eventClient.trackClick(
            eventBuilder.createAnalyticsEvent(
                screenName, loginValidationEvent,
                loginValidationEvent, loginValidationEvent, "1.0.0.0.1",
                "", "{" + "authenticationmethod:  - " + authMethod + ", status: " + analyticsStatus + ", message: " + message + ",mobile:"+AppPrefs2.getUserMobile()+"}"
            )
        )
                val eventParams = mapOf(
                    "screen_name" to screenName,
                    "event_type" to loginValidationEvent,
                    "event_sub_type" to loginValidationEvent,
                    "event_property" to "",
                    "authenticationmethod:" to authMethod,
                    "status:" to analyticsStatus,
                    "message:" to message,
                    "mobile" to AppPrefs2.getUserMobile()
                )
        AnalyticsManager.cleverTapApi?.pushEvent(loginValidationEvent, eventParams)

        AnalyticsManager.firebaseAnalytics?.logEvent(loginValidationEvent) {
            param("screen_name", screenName)
            param("event_type", loginValidationEvent)
            param("event_sub_type", loginValidationEvent)
            param("event_property", "")
            param("authenticationmethod:", authMethod)
            param("status:", analyticsStatus)
            param("message:", message)
            param("mobile", AppPrefs2.getUserMobile())
        }
        // The AppsFlyer event uses the watch list name as the customer id, or an empty string when
        // there is none.
        val appsFlyereventValues: MutableMap<String, Any> = HashMap<String, Any>()
        appsFlyereventValues[AFInAppEventParameterName.CUSTOMER_USER_ID] =
            WatchListRepository.getWatchListName() ?: ""
        AnalyticsManager.appsFlyerLib?.logEvent(
            requireContext(),
            loginSuccessEvent,
            appsFlyereventValues
        )

        // Logged under Firebase's standard "login" event name, with item_name and content_type
        // parameters.
        AnalyticsManager.firebaseAnalytics?.logEvent("login") {
            param("item_name", loginSuccessEvent)
            param("content_type", loginValidationEvent)
        }

            }

            /**
             * Hides the error text, saves the auth token, asks the shared main view model to load
             * user details, sets the watch list name to the client id, and then navigates. The run
             * block only groups these steps.
             */
            private fun saveUserInfo(data: AuthV3.LoginResponseNew) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_invalid_pin).visibility =
                    View.INVISIBLE
                val token = data.getData().getAuthToken()
                run {
                    AppPrefs2.saveAuthToken(token)
                    mainViewModel.getUserDetails()
                    val watchlistname = data.getData().getClientID()
                    WatchListRepository.setWatchListName(watchlistname)
                    findNavController().navigateTo(
                        R.id.loginAuthFragment,
                        R.id.action_loginAuthFragment_to_watchListFragment
                    )
                }
            }

}
