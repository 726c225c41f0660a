/*
 * Presents a bottom sheet where a returning user unlocks with a PIN typed on a custom keyboard or
 * with a biometric prompt, and reacts to the login, OTP, logout and profile results coming from
 * LoginSignUpViewModel. Setup runs from onActivityCreated (PIN view, click listeners, LiveData
 * observers), onResume offers the biometric prompt each time the sheet comes to the front, and
 * onPause dismisses the sheet. Keystrokes build pinCode through onKeyboardButton and
 * updatePinCode. A full PIN, or the PIN saved under the user id after a biometric match, goes to
 * loginWithMPIN, and observeLoginState turns the response into UI changes, saved preferences,
 * navigation and analytics events. The timer and timerRunning keep the fingerprint option disabled
 * for a fixed period after a biometric lockout.
 */
package com.welmero.spark.uiModules.signuplogin.login.authentication

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.ui.ids.AnalyticsManager
import app.ui.ids.ViewIds
import app.data.openorder.UserProfileDetails
import app.preferences.AppPrefs2
import app.databinding.LoginSignUpBinding
import app.format.AppLogger
import app.format.AppUtils
import app.format.BiometricHelper
import app.format.KeyboardButtonListener
import app.viewmodel.BaseSheetFragment
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.custom.KeyboardView
import com.welmero.spark.custom.PinCodeRoundView
import com.welmero.spark.data.repositories.WatchListRepository
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel
import com.welmero.spark.utils.enums.KeyboardButtonEnum
import com.welmero.spark.utils.enums.UserTypeStatus
import com.appsflyer.AFInAppEventParameterName
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.spark.angelbroking.R
import io.branch.referral.Branch
import spark.auth.v3.AuthV3.LoginResponse
import spark.auth.v3.AuthV3.LoginResponseNew

class AuthenticationBottomSheet : BaseSheetFragment(), KeyboardButtonListener {

    lateinit var binding: LoginSignUpBinding
    /**
     * Set by the host through setOnBottomSheetCloseListener; being lateinit, it must be set before
     * a login succeeds, because the 200 branch of observeLoginState calls it.
     */
    private lateinit var onBottomSheetCloseListener: OnBottomSheetCloseListener
    /**
     * True while the lockout countdown ticks, so a second lockout error does not start another
     * timer; set in onTick and cleared in onFinish.
     */
    private var timerRunning = false
    /**
     * Scoped to this sheet, while mainViewModel comes from activityViewModels and is shared with
     * the hosting activity, so its logOut and getUserDetails act on activity-wide state.
     */
    private val loginViewModel: LoginSignUpViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    val eventClient: EventClient by lazy {
        EventClient.instance
    }
    /**
     * Drives the number of PinCodeRoundView dots, caps input in onKeyboardButton and marks the
     * point where updatePinCode submits.
     */
    private val pinLength = 4
    /**
     * Digits typed so far; shakePinView empties it after a rejected PIN.
     */
    var pinCode = ""
    /**
     * Reported with the analytics of the next login response; updatePinCode sets "mPin" and
     * handleFingerprintSuccess sets its own value.
     */
    var authenticationMethod = "mPin"
    private val screenName = "s-mpinlogin"
    private var eventType = "loginvalidation"
    private var appsFlyerEventName = "login_successful"
    /**
     * Length of the lockout greying, ticking every intervalMillis: 30000 / 1000 gives about 30
     * ticks before onFinish re-enables the fingerprint row.
     */
    private var timeoutMillis: Long = 30000
    private val intervalMillis: Long = 1000
    companion object {
        @JvmStatic
        fun create(): AuthenticationBottomSheet {
            return AuthenticationBottomSheet()
        }
    }
    override fun getTheme() = R.style.BottomSheetDialog
    /**
     * Every view is looked up through requireView, so setup must wait until onCreateView has
     * produced the view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireActivity(), theme)
    }
    /**
     * A backgrounded app never keeps this sheet; a new sheet's onResume brings the biometric
     * prompt up again.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the prompt reappears each time the sheet returns to the
        // foreground while biometrics are usable.
        checkFingerprintAvailability()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_authentication_bottom_sheet, container, false)
        return binding.root
    }

    /**
     * All four observers use viewLifecycleOwner, so they stop with the view; called once from
     * setupView.
     */
    private fun observeViewModel() {
        observeLogoutResponse()
        observeLoginStatus()
        observeLoginState()
        observeUserList()
    }

    /**
     * Held as a field so onDestroyView can cancel it; otherwise onFinish could call requireView
     * after the view is gone and throw IllegalStateException.
     */
    private var timer: CountDownTimer? = null // Declare timer outside function

    override fun onDestroyView() {
        timer?.cancel() // Cancel the timer if running
        super.onDestroyView()
    }

    /**
     * The fingerprint row is shown, enabled and the prompt opened only when a login is already
     * recorded and biometrics are usable; otherwise the row is hidden and only the PIN keyboard
     * remains. Also called from the row's click and after a single user profile loads.
     */
    private fun checkFingerprintAvailability() {
        if (AppPrefs2.getLoginStatus() && BiometricHelper.isBiometricAvailable()) {
            requireView().findViewById<LinearLayout>(ViewIds.llfingerprint).apply {
                this.isClickable = true
                requireView().findViewById<AppCompatTextView>(ViewIds.tvUseFingerPrint).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.warm_blue
                    )
                )
                requireView().findViewById<AppCompatImageView>(ViewIds.iv_fingerprint_icon)
                    .setImageResource(R.drawable.ic_fingerprint)
                visibility = View.VISIBLE
            }
            // A new prompt is built each time; its result arrives on the main executor through the
            // callback in createBiometricPrompt.
            createBiometricPrompt().authenticate(createPromptInfo())
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.llfingerprint).apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * setConfirmationRequired(false) asks the system not to require an extra tap after a passive
     * match. Pressing the negative button is reported to onAuthenticationError as a non-lockout
     * code, so the row is left as it is and the keyboard stays in use.
     */
    private fun createPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder().apply {
            setTitle(resources.getString(R.string.unlock_spark))
            setSubtitle(resources.getString(R.string.use_fingerprint_tounlock))
            setNegativeButtonText(resources.getString(R.string.use_pin))
            setConfirmationRequired(false)
        }.build()
    }
    private fun createBiometricPrompt(): BiometricPrompt {
        return BiometricPrompt(this,
            ContextCompat.getMainExecutor(requireContext()),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // On lockout the fingerprint option is greyed out until the timer runs out
                    if (errorCode == BiometricPrompt.ERROR_LOCKOUT || errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
                        requireView().findViewById<AppCompatTextView>(ViewIds.tvUseFingerPrint).setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.disabled_grey
                            )
                        )
                        requireView().findViewById<AppCompatImageView>(ViewIds.iv_fingerprint_icon)
                            .setImageResource(R.drawable.ic_fingerprint_grey)
                        // Captured once so onFinish re-enables this same view.
                        val llfingerprint = requireView().findViewById<LinearLayout>(ViewIds.llfingerprint)
                        llfingerprint.isClickable = false

                        // A repeated lockout error while the countdown runs does not restart it,
                        // so the grey period counts from the first lockout.
                        if (!timerRunning) {
                            timer = object : CountDownTimer(timeoutMillis, intervalMillis) {
                                override fun onTick(millisUntilFinished: Long) {
                                    timerRunning = true

                                }

                                override fun onFinish() {
                                    timerRunning = false
                                    requireView().findViewById<AppCompatTextView>(ViewIds.tvUseFingerPrint).setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.warm_blue
                                        )
                                    )
                                    requireView().findViewById<AppCompatImageView>(ViewIds.iv_fingerprint_icon)
                                        .setImageResource(R.drawable.ic_fingerprint)
                                    llfingerprint.isClickable = true
                                }
                            }
                            timer!!.start()
                        }
                    }
                }

                // A match is not a login by itself: it replays the stored PIN through the normal
                // mPIN request.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    handleFingerprintSuccess()
                }
            })
    }

    /**
     * Binds the view model to the layout and hooks API error display before the PIN view (which
     * may request user details), the click listeners and finally the observers.
     */
    private fun setupView() {
        binding.viewModel = loginViewModel
        observeApiErrors(loginViewModel)


        setupPinView()
        setClickListeners()

        observeViewModel()
    }

    private fun observeLoginState() {
        // Outcomes: success with statusCode 400 means a wrong PIN, success with 200 completes
        // login, and success false shows the server message through messageCallback. A success
        // response with any other status code leaves status and message empty but still sends
        // every analytics event below.
        loginViewModel.mpinLoginResponse.observe(viewLifecycleOwner) {
            var status = ""
            var message = ""
            if (it.success) {
                if (it.statusCode == 400L) {
                    status = "fail"
                    // Also empties pinCode, so the keyboard accepts a new full entry.
                    shakePinView()

                    requireView().findViewById<AppCompatTextView>(ViewIds.tv_invalid_pin).apply {
                        text = getString(R.string.lbl_incorrect_pin)
                        visibility = View.VISIBLE
                    }
                    message = getString(R.string.lbl_incorrect_pin)

                } else if (it.statusCode == 200L) {
                    status = "success"
                    AppLogger.writeLog(
                        requireActivity(),
                        AppUtils.tag(this),
                        "Log Testing Login Successful---",
                        AppLogger.callerLocation
                    )
                    AppPrefs2.saveStringPref(
                        UserTypeStatus.EXISTING_USER.name,
                        "USER_PREF_V.1",
                        "user_type"
                    )
                    // When no login has been recorded yet, the accepted PIN is saved under the
                    // user id; handleFingerprintSuccess later reads this value, so fingerprint
                    // unlock depends on one earlier PIN login.
                    if (AppPrefs2.getLoginStatus().not()) {
                        AppPrefs2.saveStringPref(
                            pinCode,
                            "APP_PREF_V.1",
                            AppPrefs2.getUserId()
                        )
                    }

                    // Token save and navigation to the watch list happen before the identity
                    // calls; the host callback and dismiss come last.
                    onAuthenticated(it)

                    // The stored mobile number with the prefix added is sent under both the Phone
                    // and phone_no keys, and the user id under both Identity and client_id.
                    var phome = "+91" + AppPrefs2.getUserMobile()
                    val map = HashMap<String, Any?>()
                    map.put("Identity", AppPrefs2.getUserId())
                    map.put("Name", AppPrefs2.getUserName())
                    map.put("Phone", phome)


                    map.put("client_id", AppPrefs2.getUserId())
                    map.put("phone_no", phome)

                    AnalyticsManager.cleverTap?.onUserLogin(map)
                    AnalyticsManager.cleverTap?.pushProfile(map)

                    Branch.getInstance().setIdentity(AppPrefs2.getUserId())
                    message = it.message
                    onBottomSheetCloseListener.onBottomSheetClosed()
                    dismiss()
                }
            } else {
                status = "fail"
                // A null message is passed on as an empty string.
                loginViewModel.messageCallback?.invoke(it.message ?: "", false)

                message = it.message
            }

            // Built for every response, so rejected, failed and successful logins all produce the
            // same event shape, differing only in status and message.
            val details = mapOf(
                "screen_name" to screenName,
                "event_type" to eventType,
                "event_sub_type" to eventType,
                "event_property" to "",
                "authenticationmethod:" to authenticationMethod,
                "status:" to status,
                "message:" to message,
                "mobile" to AppPrefs2.getUserMobile()

            )





            AnalyticsManager.cleverTap?.pushEvent(eventType, details)

            AnalyticsManager.firebase?.logEvent(eventType, ParametersBuilder().apply {
                param(
                    "screen_name",
                    screenName
                )
                param("event_type", eventType)
                param("event_sub_type", eventType)
                param("event_property", "")
                param("authenticationmethod:", authenticationMethod)
                param("status:", status)
                param("message:", message)
                param("mobile", AppPrefs2.getUserMobile())
            }.bundle)

            // On success onAuthenticated has just set the watch list name to the response's client
            // id; a null name falls back to an empty string.
            val afValues = HashMap<String, Any>()
            afValues[AFInAppEventParameterName.CUSTOMER_USER_ID] =
                WatchListRepository.getWatchListName() ?: ""
            AnalyticsManager.appsFlyer?.logEvent(
                requireContext(),
                appsFlyerEventName,
                afValues
            )

            // The standard Firebase LOGIN event is logged for every response, failures included,
            // next to the custom event.
            AnalyticsManager.firebase?.logEvent(FirebaseAnalytics.Event.LOGIN, ParametersBuilder().apply {
                param(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    appsFlyerEventName
                )
                param(
                    FirebaseAnalytics.Param.CONTENT_TYPE,
                    eventType
                )

            }.bundle)
        }
    }
    /**
     * When logOutResponse emits, the shared session is cleared via mainViewModel and the app moves
     * to the login screen with the mobile-number input flag.
     */
    private fun observeLogoutResponse() {
        loginViewModel.logOutResponse.observe(viewLifecycleOwner, object : Observer<LoginResponse> {
            override fun onChanged(response: LoginResponse) {
                mainViewModel.logOut()
                val navController = NavHostFragment.findNavController(this@AuthenticationBottomSheet)

                navController.navigateTo(
                    R.id.authenticationBottomSheet,
                    R.id.action_authenticationFragment_to_loginFragment,
                    bundleOf("mobile_number_input_screen" to true)
                )

            }
        })
    }

    /**
     * Reads the PIN saved by the 200 branch of observeLoginState, falling back to the default
     * given here when none was saved.
     */
    private fun handleFingerprintSuccess() {
        loginWithPin(AppPrefs2.getPrefString(AppPrefs2.getUserId(), "APP_PREF_V.1", ""))
        authenticationMethod = "fingeprint"
    }

    private fun setClickListeners() {
        // Tapping the row reruns the availability check, which reopens the prompt when biometrics
        // are still usable.
        requireView().findViewById<LinearLayout>(ViewIds.llfingerprint).setOnClickWithDebounce {
            checkFingerprintAvailability()
        }

        requireView().findViewById<AppCompatTextView>(ViewIds.logoutTextView).setOnClickWithDebounce {
            logout()
        }

        requireView().findViewById<AppCompatTextView>(ViewIds.tvForgetPin).setOnClickWithDebounce {
            requestForgotPin()
        }
    }

    /**
     * On a successful response observeLoginStatus moves on to OTP input; otherwise its message is
     * shown as a toast.
     */
    private fun requestForgotPin() {
        loginViewModel.generateOTPApi(AppPrefs2.getUserMobile())
    }

    private fun setupPinView() {
        requireView().findViewById<PinCodeRoundView>(ViewIds.pin_input).setPinLength(pinLength)
        requireView().findViewById<KeyboardView>(ViewIds.pin_keyboard).setKeyboardButtonClickedListener(this)
        // Without a user id there is nothing to key the saved PIN on, so profiles are fetched;
        // observeUserList stores the id when exactly one profile comes back.
        if (AppPrefs2.getUserId().isNullOrBlank()){
            loginViewModel.getUserDetails()
        }
    }

    /**
     * The Runnable is only handed to runOnUiThread, so the reset and shake run on the main thread,
     * and nothing runs when the fragment has no activity.
     */
    private fun shakePinView() {
        Thread(
            Runnable {
                pinCode = ""
                requireView().findViewById<PinCodeRoundView>(ViewIds.pin_input).refresh(pinCode.length)
                val animShake: Animation = AnimationUtils.loadAnimation(activity, R.anim.shake)
                requireView().findViewById<PinCodeRoundView>(ViewIds.pin_input).startAnimation(animShake)
            }
        ).also { activity?.runOnUiThread(it) }
    }

    private fun loginWithPin(mpincode: String) {
        loginViewModel.loginWithMPIN(mpincode)
    }

    /**
     * Hides the incorrect-PIN label left from an earlier attempt, saves the token and client id,
     * then moves from the login auth destination to the watch list.
     */
    private fun onAuthenticated(loginResponse: LoginResponseNew) {
        requireView().findViewById<AppCompatTextView>(ViewIds.tv_invalid_pin).apply {
            visibility = View.INVISIBLE
        }

        loginResponse.data.let {
            AppPrefs2.saveAuthToken(it.authToken)
            mainViewModel.getUserDetails()
            WatchListRepository.setWatchListName(it.clientID)
        }

        NavHostFragment.findNavController(this).navigateTo(
            R.id.loginAuthFragment,
            R.id.action_loginAuthFragment_to_watchListFragment
        )
    }

    /**
     * Each change redraws the dots; reaching pinLength submits, e.g. "123" plus "7" gives "1237"
     * and one login call.
     */
    private fun updatePinCode(pinCode: String) {
        this.pinCode = pinCode
        requireView().findViewById<PinCodeRoundView>(ViewIds.pin_input).refresh(pinCode.length)

        if (pinCode.length == pinLength) {
            loginWithPin(pinCode)

            authenticationMethod = "mPin"
        }
    }

    /**
     * Digits are taken only while fewer than pinLength are entered, while clear is always taken.
     * With "1237" entered, further digits are ignored until clear or a rejected PIN empties
     * pinCode; clear on "12" gives "1" and on an empty PIN keeps it empty.
     */
    override fun onKeyboardButton(keyboardButtonEnum: KeyboardButtonEnum?) {
        if (pinCode.length < pinLength || keyboardButtonEnum?.value == KeyboardButtonEnum.BUTTON_CLEAR.value) {
            keyboardButtonEnum!!.value.let {

                if (it == KeyboardButtonEnum.BUTTON_CLEAR.value) {
                    if (pinCode.isNotEmpty()) pinCode.substring(0, pinCode.length - 1)
                        .also { pinCode -> updatePinCode(pinCode) } else updatePinCode("")
                } else updatePinCode(pinCode + it)
            }
        }
    }

    private fun observeLoginStatus() {
        loginViewModel.generateOtpResponse.observe(
            viewLifecycleOwner,
            Observer { response ->
                response?.let {
                    // Only success with statusCode 200 leads to the OTP screen; any other response
                    // shows its message as a long toast.
                    if (response.success && response.statusCode == 200L) {
                        try {
                            val navController = NavHostFragment.findNavController(this)
                            val currentDestination = navController.currentDestination
                            currentDestination?.let { destination ->
                                val currentDestinationId = destination.id
                                // Navigates from whatever destination is current and flags the OTP
                                // screen as opened from authentication.
                                navController.navigateTo(
                                    currentDestinationId,
                                    R.id.action_authenticationBottomSheet_to_otpInput,
                                    bundleOf("is_from_authentication_screen" to true)
                                )
                                dismiss()

                            }
                        } catch (e: Exception) {
                            // A navigation failure is only printed, and the sheet stays open.
                            e.printStackTrace()
                        }

                    } else {
                        Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        )
    }

    fun setOnBottomSheetCloseListener(listener: OnBottomSheetCloseListener) {
        this.onBottomSheetCloseListener = listener
    }

    /**
     * Being a fun interface, the host can pass a lambda to setOnBottomSheetCloseListener.
     */
    fun interface OnBottomSheetCloseListener {

        fun onBottomSheetClosed()
    }

    /**
     * Unlike observeLogoutResponse, which waits for a server response, this logs out at once; the
     * sheet is dismissed only when a current destination exists.
     */
    private fun logout() {
        mainViewModel.logOut()
        // Navigate to loginFragment
        try {
            val navController = NavHostFragment.findNavController(this)
            val currentDestination = navController.currentDestination
            currentDestination?.let { destination ->
                val currentDestinationId = destination.id
                navController.navigateTo(
                    currentDestinationId,
                    R.id.action_authenticationFragment_to_loginFragment,
                    bundleOf("mobile_number_input_screen" to true)
                )
                dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With zero or several profiles nothing is saved. Exactly one is taken as the user: its id and
     * name are stored and the fingerprint check reruns, since the id now exists.
     */
    private fun observeUserList() {
        loginViewModel.userProfiles.observe(viewLifecycleOwner, object : Observer<List<UserProfileDetails>> {
            override fun onChanged(userList: List<UserProfileDetails>) {
                if (userList.size == 1) {
                    AppPrefs2.saveUserId(userList[0].userId ?: "")
                    AppPrefs2.saveUserName(userList[0].userFirstName ?: "")
                    checkFingerprintAvailability()
                    WatchListRepository.setWatchListName(userList[0].userId!!)
                }
            }
        })
    }


}
