/*
 * Collects a mobile number in a bottom sheet, checks it, and then either loads the stored user's
 * profiles (same number as before) or asks the view model to generate an OTP. The replies come
 * back through LiveData observers that setupView registers. The OTP reply leads to the OTP sheet,
 * the no-access sheet, or a KYC module launch. The profiles reply leads to the multi-account,
 * login-auth or setup-pin screens, or falls back to generating an OTP. The KYC module reports back
 * through kycCallback, whose flags observeLoginResponse later reads to pick the next screen.
 * onCreateView must set the binding before onActivityCreated calls setupView.
 */
package com.welmero.spark.uiModules.signuplogin.login

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welmero.kycsdkspark.KycModule
import com.welmero.kycsdkspark.client.KYCSDKCallback
import com.welmero.kycsdkspark.data.model.AnalyticsData
import com.welmero.kycsdkspark.data.model.ClientMetaData
import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.data.repositories.WatchListRepository
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.spark.angelbroking.R
import app.ui.ids.AnalyticsManager
import app.ui.ids.ViewIds
import app.viewmodel.BaseSheetFragment
import app.preferences.AppPrefs2
import app.databinding.LoginSignUpBaseBinding
import app.format.AnalyticsEventFactory
import app.format.AnalyticsLogger
import app.format.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements KYCSDKCallback so that the KYC module launched from the 201 branch of
 * observeOtpResponse can hand its result back to this sheet through kycCallback.
 */
class LoginInputMobileNumberBottomSheet : BaseSheetFragment() , KYCSDKCallback {
    private var kycSignupEvent = "kyc_signup_init"
    private var proceedAction = "proceed"
    /**
     * Scoped to this fragment by viewModels(), so the observers and the validation calls all talk
     * to the same instance for the sheet's lifetime.
     */
    private val viewModel by viewModels<LoginSignUpViewModel>()
    /**
     * Resolved on first use only, then reused for every impression and click event logged by this
     * sheet.
     */
    private val eventClient by lazy {
        EventClient.instance
    }
    private var otpInitiationEvent = "otpinitiation"

    private lateinit var binding: LoginSignUpBaseBinding
    /**
     * Set only inside kycCallback and read only by observeLoginResponse; while all three flags
     * stay false, a login response stores data but navigates nowhere.
     */
    private var isKycFlow = false
    private var isExistingUser = false
    private var isSelfExplore = false
    private val eventBuilder: AnalyticsEventFactory = AnalyticsEventFactory()
    private val screenName = "bs-login"
    private val verifyMobileScreenName = "bs-verifymobileno"


    /**
     * The callback's thread is not known here, so the view update is launched on the main
     * dispatcher. Messages flagged shouldKill and blank messages are ignored, and the error text
     * stays as it was.
     */
    private fun observeErrorMessages() {
        viewModel.setMessageCallback { message, shouldKill ->
            CoroutineScope(Dispatchers.Main).launch {
                if (!shouldKill && message.isNotBlank()) {
                    requireView().findViewById<MaterialTextView>(ViewIds.txtLoginErrorMobile).apply {
                        visibility = View.VISIBLE
                        text = message
                    }
                }
            }
        }
    }

    /**
     * Must run after the view exists, because each observer is bound to viewLifecycleOwner and
     * stops when the view is destroyed.
     */
    private fun observeViewModel() {
        observeOtpResponse()
        observePinStatus()
        observeLoginResponse()
    }

    /**
     * A number is accepted when its trimmed form is non-empty and at least 10 characters long, and
     * the raw text does not start with 0 or 1 followed only by digits. For example, "9876543210"
     * passes, "0123456789" fails on the first regex, "1234567890" fails on the second, and "98765"
     * fails on length.
     */
    private fun validateAndProceed() {
        val mobileNumberText =
            requireView().findViewById<TextInputEditText>(ViewIds.edtLoginMobileNumber).text.toString()
        val mobileNumber = mobileNumberText.trim()
        // Decides which reply arrives next. A repeat of the previous user's number calls
        // getUserDetails, answered through userProfiles. Any other number calls generateOTPApi,
        // answered through generateOtpResponse.
        var isSameUser = AppPrefs2.getPreviousUserMobile() == mobileNumber
        // numbers starting with 0/00 or 1/11 are rejected
        if (mobileNumber.isNotEmpty() && mobileNumber.length >= 10 && !mobileNumberText.matches("^(?:0|00)\\d+$".toRegex()) && !mobileNumberText.matches(
                "^(?:1|11)\\d+$".toRegex()
            )
        ) {
            requireView().findViewById<MaterialTextView>(ViewIds.txtLoginErrorMobile).visibility =
                View.GONE
            // Captures the number stored before this attempt, before saveUserMobile overwrites it,
            // so clearUnsavedNumber can later compare the old number with the typed one.
            savedMobileNumber = AppPrefs2.getUserMobile()
            AppPrefs2.saveUserMobile(mobileNumber)
            if (isSameUser) {
                viewModel.getUserDetails()
            } else {
                val event = eventBuilder.createAnalyticsEvent(
                    verifyMobileScreenName,
                    "api",
                    "api",
                    otpInitiationEvent,
                    "18.22.12.4.0.0",
                    "",
                    "{mobile no: $mobileNumber}"
                )
                eventClient.trackImpression(event)
                AppPrefs2.saveBooleanPref(true, "APP_PREF_V.1", "charttemplate")
                viewModel.generateOTPApi(mobileNumber)
            }
        } else {
            // Invalid input shows the error label, and the failed click is logged only when
            // runWhenConnected lets its block run.
            requireView().findViewById<MaterialTextView>(ViewIds.txtLoginErrorMobile).visibility =
                View.VISIBLE

            runWhenConnected {
                val event = eventBuilder.createAnalyticsEvent(
                    screenName,
                    "click",
                    "button",
                    proceedAction,
                    "1.0.0.2.1",
                    "",
                    "{message: Enter valid Mobile Number}"
                )
                eventClient.trackClick(event)
            }
        }
    }

    /**
     * Empty until validateAndProceed first accepts a number; clearUnsavedNumber compares it with
     * the field.
     */
    private var savedMobileNumber : String =""

    /**
     * Resets user flags when the typed number differs from the number stored before the last
     * accepted attempt. For example, stored "9876543210" and typed "9123456789" trigger
     * resetUserFlags, while equal strings leave the flags alone. It is called from the 200 OTP
     * branch and from the non-FT_USER 201 branch.
     */
    private fun clearUnsavedNumber() {
        val saved = savedMobileNumber
        val current = requireView().findViewById<TextInputEditText>(ViewIds.edtLoginMobileNumber).text.toString().trim()
        if (saved != current) {
            AppPrefs2.resetUserFlags()
        }
    }

    /**
     * Stores pin status false, user type, auth token, watch list name, user id and name. It then
     * navigates using the flags from kycCallback: isKycFlow is checked first, so it wins over
     * isSelfExplore.
     */
    private fun observeLoginResponse() {
        viewModel.loginResponse.observe(viewLifecycleOwner) { loginResponse ->
            loginResponse?.let {
                AppPrefs2.savePinStatus(false)
                AppPrefs2.saveStringPref(
                    loginResponse.data.userStatus.type,
                    "USER_PREF_V.1",
                    "user_type"
                )
                AppPrefs2.saveAuthToken(loginResponse.data.authToken)
                val aucCode = it.data.userStatus.aucCode
                WatchListRepository.setWatchListName(aucCode)
                // aucCode must be non-null at this point, because the !! throws otherwise, after
                // the watch list name has already been set.
                AppPrefs2.saveUserId(aucCode!!)
                AppPrefs2.saveUserName(it.data.userStatus.clientName)
                if (isKycFlow) {
                    val bundle = Bundle().apply {
                        // The sign-up option is requested only for users the KYC module did not
                        // report as existing, so isExistingUser true gives false.
                        putBoolean("is_sign_up_option_needed", !isExistingUser)
                        putString(
                            "static_journey_called_from",
                            "static_journey_called_from_kyc_flow"
                        )
                    }
                    findNavController().navigateTo(
                        R.id.loginInputMobileNumberBottomSheet,
                        R.id.action_loginInputMobileNumberBottomSheet_to_explore_by_app,
                        bundle
                    )
                }else if(isSelfExplore){
                    findNavController().navigateTo(R.id.loginInputMobileNumberBottomSheet,
                        R.id.action_loginInputMobileNumberBottomSheet_to_explore_yourself,)
                }
            }
        }
    }

    /**
     * Routes by profile count. More than one profile goes to the multi-account screen. Exactly one
     * stores its pin status, id and name, then goes to login auth or pin setup depending on
     * isPinEnabled. Zero profiles falls back to generating an OTP for the typed number.
     * saveMultiUser is written before any branch runs.
     */
    private fun observePinStatus() {
        viewModel.userProfiles.observe(viewLifecycleOwner) { response ->
            response?.let {
                val isMoreThanOneUser = it.size > 1
                // saved whether is it single user or multiple user
                AppPrefs2.saveMultiUser(isMoreThanOneUser)
                if (isMoreThanOneUser) {
                    runWhenConnected {
                        val event = eventBuilder.createAnalyticsEvent(
                            screenName,
                            "click",
                            "button",
                            proceedAction,
                            "1.0.0.2.1",
                            "",
                            "{message: More than one user found}"
                        )
                        eventClient.trackClick(event)
                    }
                    findNavController().navigateTo(
                        R.id.loginInputMobileNumberBottomSheet,
                        R.id.action_loginInputMobileNumberBottomSheet_to_loginMultiAccount
                    )
                } else if (it.size > 0) {
                    // saving pin status
                    AppPrefs2.savePinStatus(it[0].isMPinSet == "1")
                    // saving userId
                    AppPrefs2.saveUserId(it[0].userId ?: "")
                    // saving userName
                    AppPrefs2.saveUserName(it[0].userFirstName ?: "")
                    // checking whether is pin enabled or not
                    if (AppPrefs2.isPinEnabled()) {
                        runWhenConnected {
                            val event = eventBuilder.createAnalyticsEvent(
                                screenName,
                                "click",
                                "button",
                                proceedAction,
                                "1.0.0.2.1",
                                "",
                                "{message: Navigating to login auth}"
                            )
                            eventClient.trackClick(event)
                        }
                        findNavController().navigateTo(
                            R.id.loginInputMobileNumberBottomSheet,
                            R.id.action_loginInputMobileNumberBottomSheet_to_loginAuthFragment,
                            bundleOf(Pair("is_user_more_than_one", false))
                        )
                    } else {
                        runWhenConnected {
                            val event = eventBuilder.createAnalyticsEvent(
                                screenName,
                                "click",
                                "button",
                                proceedAction,
                                "1.0.0.2.1",
                                "",
                                "{message: Navigating to setup pin}"
                            )
                            eventClient.trackClick(event)
                        }
                        findNavController().navigate(R.id.action_OTPInputBottomSheet_to_setupPinInput)
                    }
                } else if (it.size == 0){

                    // No profile exists for the repeated number, so the OTP flow starts instead;
                    // its reply arrives in observeOtpResponse.
                    var mobileNumberText =
                        requireView().findViewById<TextInputEditText>(ViewIds.edtLoginMobileNumber).text.toString()
                    viewModel.generateOTPApi(mobileNumberText.trim())
                }
            }
        }
    }

    /**
     * Pre-fills the field, wires the text watcher, the Done key and the debounced button, then
     * registers the observers. Pre-filling enables the button only at exactly 10 characters, while
     * typing enables it at 10 or more, so a pre-filled 12-character number stays disabled until it
     * is edited.
     */
    private fun setupView() {
        binding.loginViewModel = viewModel

        val prevMobile = AppPrefs2.getPreviousUserMobile()
        // The previous user's mobile takes priority, and the current stored mobile is used only
        // when it is empty.
        val mobileNumber = prevMobile.ifEmpty { AppPrefs2.getUserMobile() }

        if (mobileNumber.isNotEmpty()) {
            requireView().findViewById<TextInputEditText>(ViewIds.edtLoginMobileNumber)
                .setText(mobileNumber)
            enableProceedButton(mobileNumber.length == 10)
        }

        // The watcher is added after the pre-fill setText, so that initial text does not pass
        // through afterTextChanged.
        requireView().findViewById<TextInputEditText>(ViewIds.edtLoginMobileNumber)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // An empty field leaves the button state unchanged; for example, after the
                    // error branch clears the text, the button keeps whatever state it had.
                    if (s != null && s.length != 0) {
                        val mobileNumber = requireView().findViewById<TextInputEditText>(ViewIds.edtLoginMobileNumber)
                            .text.toString().trim()
                        enableProceedButton(mobileNumber.length >= 10)
                    }
                }
            })

        requireView().findViewById<TextInputEditText>(ViewIds.edtLoginMobileNumber)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateAndProceed()
                    true
                } else false
            }

        val btnProceed = requireView().findViewById<MaterialButton>(ViewIds.btnLoginProceed)
        btnProceed.setOnClickWithDebounce { validateAndProceed() }

        observeViewModel()
        observeErrorMessages()
    }

    /**
     * Back press dismisses the sheet directly, even though setCancelable(false) otherwise blocks
     * cancellation. theme resolves to getTheme below.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return object : BottomSheetDialog(requireActivity(), theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    /**
     * Three outcomes: success with 200 leads to the OTP sheet; success with 201 either blocks
     * FT_USER or signs in and launches KYC; anything else shows the server message and clears the
     * field. A null response only clears the field.
     */
    private fun observeOtpResponse() {
        viewModel.generateOtpResponse.observe(viewLifecycleOwner) { response ->
            response?.let {
                // statusCode is a Long, so it is compared with Long literals; an Int 200 would not
                // match here.
                if (it.success && it.statusCode == 200L) {
                    var mobileNumber =
                        requireView().findViewById<TextInputEditText>(ViewIds.edtLoginMobileNumber)
                            .text.toString()

                    val event = eventBuilder.createAnalyticsEvent(
                        screenName,
                        "click",
                        "button",
                        proceedAction,
                        "1.0.0.2.1",
                        "",
                        "{mobile no: $mobileNumber }"
                    )
                    eventClient.trackClick(event)

                    AnalyticsLogger.logOnboardingEvent("spark_home_screen","homescreen_proceed_login")

                    requireView().findViewById<MaterialTextView>(ViewIds.txtLoginErrorMobile).visibility =
                        View.GONE
                    clearUnsavedNumber()
                    findNavController()
                        .navigateTo(
                            R.id.loginInputMobileNumberBottomSheet,
                            R.id.action_mobileNumberBottomSheet_to_OTPInputBottomSheet
                        )
                } else if (it.success && it.statusCode == 201L) {
                    when (it.data.userStatus.type) {
                        "FT_USER" -> {
                            // The sheet is dismissed before navigating, so the no-access sheet
                            // opens without this one behind it.
                            dismiss()
                            findNavController()
                                .navigateTo(
                                    R.id.loginInputMobileNumberBottomSheet,
                                    R.id.action_mobileNumberBottomSheet_to_NoBetaAccessBottomSheet
                                )
                        }

                        else -> {
                            clearUnsavedNumber()
                            AppPrefs2.saveAuthToken(it.data.authToken)
                            val aucCode = it.data.userStatus.aucCode
                            WatchListRepository.setWatchListName(aucCode)
                            AppPrefs2.saveUserId(aucCode)
                            AppPrefs2.saveUserName(it.data.userStatus.clientName)
                            AnalyticsLogger.logOnboardingEvent("spark_home_screen","homescreen_proceed_signup")

                            // Both IDs stay null when their analytics client is absent, and null
                            // is then passed on into AnalyticsData.
                            val appsFlyerUID = AnalyticsManager.appsFlyerLib?.getAppsFlyerUID(requireContext())
                            val cleverTapID = AnalyticsManager.cleverTapApi?.cleverTapID
                            val mClientMetaData = ClientMetaData(
                                fernetKey = AppPrefs2.getAppId(),
                                fireBaseDbName = "analytics2.0",
                                environment = "prod",
                                version = AppUtils.versionCode().toString(),
                                appVersion = AppUtils.versionName(),
                                pushToken = AppPrefs2.getNotificationToken(),
                                appType = "spark_android"
                            )
                            val affldnSource =
                                AppPrefs2.getPrefString("rne_source", "APP_PREF_V.1", "")
                            val affldnCampaign =
                                AppPrefs2.getPrefString(
                                    "rne_campaign",
                                    "APP_PREF_V.1", ""
                                )
                            // Joins the three prefs into one string; for example, code "A1",
                            // source "x" and campaign "y" give "A1::rne_source=x::rne_campaign=y".
                            var affldnCode =
                                AppPrefs2.getPrefString(
                                    "rne_code",
                                    "APP_PREF_V.1", ""
                                ) + "::rne_source=" + affldnSource + "::rne_campaign=" + affldnCampaign
                            // sparkInstanceId is filled with the trimmed typed mobile number; the
                            // user name, user id and segment fields are sent empty.
                            val mAnalyticsData = AnalyticsData(
                                sparkInstanceId = requireView().findViewById<TextInputEditText>(ViewIds.edtLoginMobileNumber)
                                    .text.toString().trim(),
                                language_code = "en",
                                clevertapId = cleverTapID,
                                sparkUserName = "",
                                sparkUserId = "",
                                segmentId = "",
                                segmentChecksum = "",
                                appsflyerId = appsFlyerUID,
                                affliate_code = affldnCode,
                                tvc_client_id = AppPrefs2.getPrefString(
                                    "tvc_client_id",
                                    "APP_PREF_V.1", ""
                                )
                            )
                            val mKycModule = KycModule.Builder(
                                metaData = mClientMetaData,
                                analyticsData = mAnalyticsData
                            )
                                .build()
                            // Passes this fragment as the callback, so the KYC result comes back
                            // through kycCallback and drives observeLoginResponse's navigation.
                            mKycModule?.launch(requireContext(), this)
                            // The same kycSignupEvent name goes to each analytics client, and
                            // every call uses ?. so any absent client is skipped.
                            AnalyticsManager.cleverTapApi?.pushEvent(kycSignupEvent)
                            AnalyticsManager.firebaseAnalytics?.logEvent(
                                kycSignupEvent, ParametersBuilder().apply {
                                    param("device", "android")
                                }.bundle
                            )
                            AnalyticsManager.appsFlyerLib?.logEvent(
                                requireContext(), kycSignupEvent,
                                hashMapOf()
                            )

                            // Also logs the standard SIGN_UP event, with both item name and
                            // content type set to the KYC event name.
                            AnalyticsManager.firebaseAnalytics?.logEvent(
                                FirebaseAnalytics.Event.SIGN_UP, ParametersBuilder().apply {
                                    param(FirebaseAnalytics.Param.ITEM_NAME, kycSignupEvent)
                                    param(FirebaseAnalytics.Param.CONTENT_TYPE, kycSignupEvent)
                                }.bundle
                            )
                        }
                    }
                } else {
                    // Any reply that is not a success with 200 or 201 lands here, including
                    // success false and other status codes; the server message is logged and
                    // shown.
                    val event = eventBuilder.createAnalyticsEvent(
                        screenName,
                        "click",
                        "button",
                        proceedAction,
                        "1.0.0.2.1",
                        "",
                        "{message: ${it.message}}"
                    )
                    eventClient.trackClick(event)

                    requireView().findViewById<TextInputEditText>(ViewIds.edtLoginMobileNumber)
                        .setText("")
                    requireView().findViewById<MaterialTextView>(ViewIds.txtLoginErrorMobile)
                        .apply {
                            visibility = View.VISIBLE
                            text = it.message
                        }
                }
            }
            // Runs outside the let, so a null emission still clears the field.
            if (response == null) {
                requireView().findViewById<TextInputEditText>(ViewIds.edtLoginMobileNumber)
                    .setText("")
            }
        }
    }

    /**
     * Toggles both the enabled flag and the text colour: white when enabled, disabled_grey
     * otherwise. The colour is resolved through the application context, not the fragment's.
     */
    private fun enableProceedButton(
        isEnabled: Boolean
    ) {
        val btnLoginProceed = requireView().findViewById<MaterialButton>(ViewIds.btnLoginProceed)
        btnLoginProceed.isEnabled = isEnabled
        btnLoginProceed.setTextColor(
            ContextCompat.getColor(
                AppContext.getContext(),
                if (isEnabled) (android.R.color.white) else (R.color.disabled_grey)
            )
        )
    }

    /**
     * Posts to the main looper with a 100 ms delay, so the flags and client id become visible only
     * after that delay. A null clientId is stored as "". The this. prefix selects the fields,
     * which the same-named parameters shadow.
     */
    override fun kycCallback(
        clientId: String?,
        name: String?,
        email: String?,
        isExistingUser: Boolean,
        isKycFlow: Boolean,
        isSelfExplore: Boolean
    ) {
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.setKycClientId(clientId ?: "")
            this.isKycFlow = isKycFlow
            this.isExistingUser = isExistingUser
            this.isSelfExplore = isSelfExplore
        }, 100)
    }


    /**
     * setupView needs both the inflated binding and requireView, which onCreateView has provided
     * by this point; observeApiErrors then attaches the base class's error handling to the same
     * view model.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setCancelable(false)
        setupView()
        observeApiErrors(viewModel)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be assigned here, because setupView sets binding.loginViewModel and would
        // fail on the uninitialised lateinit otherwise.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.bottomsheet_login_input_mobile_number,
                container,
                false
            )
        return binding.root
    }


    /**
     * Logs the sheet impression every time it resumes, but only when runWhenConnected runs its
     * block.
     */
    override fun onResume() {
        super.onResume()


        runWhenConnected {
            val event = eventBuilder.createAnalyticsEvent(
                screenName,
                "impression",
                "bottomsheet",
                screenName,
                "1.0.0.2.0",
                "",
                ""
            )
            eventClient.trackImpression(event)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is never removed, so the sheet is forced back to the expanded state on
        // every layout pass of this view.
        view.getViewTreeObserver().addOnGlobalLayoutListener {
            val dialog = getDialog() as BottomSheetDialog?
            val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet) as View
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Also read by onCreateDialog through the theme property, so the dialog and the sheet share
     * this style.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialog

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
