/*
 * Shows a bottom sheet that takes a six-digit OTP, typed by the user or filled in by an SMS
 * listener through onValueChanged, and sends it to LoginSignUpViewModel for verification. The
 * loginResponse observer then navigates on success, choosing the route from the arguments and
 * AppPrefs flags, or counts the failure. Failures are counted in a five-minute window whose start
 * time is kept in AppPrefs. The resend countdown keeps its remaining time in the activity-scoped
 * MainViewModel.timeout, so a recreated sheet resumes it. The SMS receiver is registered in
 * onStart and unregistered in onStop, and the countdown restarts from the stored timeout in each
 * onResume.
 */
package com.welmero.spark.uiModules.signuplogin.login

import android.content.DialogInterface
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.welmero.spark.analytics.EventClient
import com.welmero.spark.custom.OtpEntryEditText
import com.welmero.spark.extensions.getToastHandler
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.navigateToAction
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.signuplogin.LoginSignUpViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.spark.angelbroking.R

import app.databinding.LoginSignUpBinding2 as LoginSignUpBinding
import app.format.AnalyticsEventFactory
import app.format.AppUtils
import app.format.KeyboardUtils
import app.format.formatDuration
import app.format.unixTimeSeconds
import app.preferences.AppPrefs2 as AppPrefs
import app.ui.input.InputListener
import app.viewmodel.BaseSheetFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The sheet is its own InputListener, so the SMS receiver hands retrieved codes back to
 * onValueChanged.
 */
class LoginOTPVerifyBottomSheet : BaseSheetFragment(), InputListener {
    /**
     * Scoped to this fragment, so login state and callbacks start fresh with each new sheet
     * instance.
     */
    private val loginViewModel : LoginSignUpViewModel by viewModels()

    /**
     * Shared with the activity, so its timeout value outlives this sheet and carries the countdown
     * between sheet instances.
     */
    private val mainViewModel : MainViewModel by activityViewModels()


    private lateinit var bottomsheetLoginOTPVerifyBinding: LoginSignUpBinding
    /**
     * Replaced with a new instance in each onStart, and that instance is the one onStop
     * unregisters.
     */
    private lateinit var mSmsBroadcastReceiver : SMSBroadcastReceiver
    private var countDownTimer : CountDownTimer?=null
    /**
     * Read from the "mobile_otp_input_screen" argument in onStart, and false when that argument is
     * absent; it steers both the routing and the behaviour of the number tap.
     */
    private var isMobileOtpInput : Boolean = false
    /**
     * Held only in memory, so it starts again at 0 for a new fragment, while the window start it
     * is measured against persists in AppPrefs.
     */
    private var otpRetryCount = 0
    private var isFromSetting: Boolean = false
    private var isFromAuthentication:Boolean = false
    private val eventClient: EventClient by lazy { EventClient.instance }
    private val eventData = AnalyticsEventFactory()
    private val verifyPageId = "bs-verifymobileno"
    private val resendOtpId = "resendotp"
    private val otpReceivedId="otpreceived"
    private val validateOtpId ="validateotp"
    /**
     * Written back to mainViewModel.timeout when the dialog's dismiss listener is installed, so
     * the next countdown gets the full minute.
     */
    private val resendTimeoutMillis = 60000L // 60 seconds
    private val changePinPageId = "bs-changepin-verifyotp"

    private fun observeErrorMessages() {
        // The callback hops to the main dispatcher before it touches views, so the view model may
        // invoke it from any thread.
        loginViewModel.setMessageCallback { msg, isSuccess ->
            CoroutineScope(Dispatchers.Main).launch {
                // Success messages and blank failure messages are ignored, so the error view only
                // ever appears with text.
                if(!isSuccess && msg.isNotBlank()) {
                    view?.findViewById<AppCompatTextView>(R.id.txtOtpVerifyError)
                        ?.visibility = View.VISIBLE
                    view?.findViewById<AppCompatTextView>(R.id.txtOtpVerifyError)
                        ?.text = msg
                }
            }
        }
    }

    private fun observeLoginResponse(){
       loginViewModel.loginResponse.observe(viewLifecycleOwner, Observer {
           when {
               (it.statusCode == 200L || it.statusCode == 201L) -> {
                   // The settings and authentication entries skip login routing and always go to
                   // the set-up-PIN screen.
                   if(isFromSetting || isFromAuthentication) {
                       eventClient.trackClick(
                           eventData.createAnalyticsEvent(
                               changePinPageId,
                               "click",
                               "button",
                               validateOtpId,
                               "3.0.0.18.2",
                               "",
                               "",
                           )
                       )
                       // The bundle carries exactly one flag, and isFromSetting wins if both
                       // arguments were true.
                       val bundle = Bundle().apply {
                           if (isFromSetting) {
                               putBoolean("isFromSetting", true)
                           } else {
                               putBoolean("is_from_authentication_screen", true)
                           }
                       }
                       findNavController().navigateTo(
                           R.id.loginOTPVerifyBottomSheet,
                           R.id.action_loginOTPVerifyBottomSheet_to_setUpPinFragment,
                           bundle
                       )
                   }
                       else{
                           // The branches are checked in order and the first match wins. For
                           // example, a multi-user account on the normal login path goes to the
                           // account picker even when password_status is false.
                           when {
                               (AppPrefs.isMultiUser() && !isMobileOtpInput)->{
                                   findNavController().navigateTo(
                                        R.id.OTPInputBottomSheet,
                                        R.id.action_OTPInputBottomSheet_to_loginMultiAccount,
                                       bundleOf("mobile_otp_input_screen" to isMobileOtpInput)
                                   )
                               }
                               //Create Password Flow
                               (!AppPrefs.getBooleanPref("password_status", "USER_PREF_V.1", false)
                                   && !AppPrefs.isMultiUser()) -> {
                                   findNavController().navigateToAction(
                                       R.id.OTPInputBottomSheet,
                                       R.id.action_OTPInputBottomSheet_to_createPasswordFragment,
                                   )
                               }
                               (AppPrefs.isPinEnabled() && !isMobileOtpInput)->{
                                   findNavController().navigateToAction(
                                       R.id.OTPInputBottomSheet,
                                       R.id.action_OTPInputBottomSheet_to_loginAuthFragment,
                                   )
                               }
                               else ->{
                                   // Both bundle keys get the same value, so when the sheet was
                                   // opened from the mobile OTP screen, PIN set-up runs as a
                                   // forgotten-PIN flow.
                                   findNavController().navigateTo(
                                       R.id.OTPInputBottomSheet,
                                       R.id.action_OTPInputBottomSheet_to_setupPinInput,
                                       bundleOf("mobile_otp_input_screen" to isMobileOtpInput,"is_for_forget_pin" to isMobileOtpInput)
                                   )
                               }
                           }
                       }
               }
               else -> {
                   // When the elapsed seconds since the stored invalid-OTP time exceed 5*60,
                   // the failure count restarts at 1 and the stored time is renewed, so this
                   // failure opens a new window; otherwise it adds to the current window.
                   if (getRemainingResendTime() > 5*60){
                       otpRetryCount=1
                       AppPrefs.saveInvalidOtpLocalTime()
                   }
                   else{
                       otpRetryCount +=1
                   }
                   // Reset OTP input
                   requireView().findViewById<OtpEntryEditText>(R.id.edtOtpVerify).setText("")
                   // Show error
                   requireView().findViewById<AppCompatTextView>(R.id.txtOtpVerifyError).apply {
                       // Only visibility is set here, and the text comes from the message callback
                       // registered in observeErrorMessages.
                       visibility = View.VISIBLE
                   }

               }
           }
       })
    }
    private fun resetLoginState(){
        loginViewModel.clearLoginState()
    }

    /**
     * Returns the current unix seconds minus the time saved by AppPrefs.saveInvalidOtpLocalTime(),
     * so it grows as time passes since the last window began. Callers compare it against 5*60
     * to decide whether the retry count should start over.
     */
    private fun getRemainingResendTime(): Int {
        return unixTimeSeconds() - AppPrefs.getInvalidOtpLocalTime()
    }

    private fun setupResendListeners() {
        // The listener is set again on each onStart and replaces the earlier one, so only one
        // handler is attached at a time.
        requireView().findViewById<AppCompatTextView>(R.id.txtResendOtp).setOnClickWithDebounce {
            val timeInSec = getRemainingResendTime()
            // This uses the same five-minute window rule as the failure branch, so a resend after
            // the window clears earlier failures.
            if (timeInSec > 5*60){
                otpRetryCount = 1
                AppPrefs.saveInvalidOtpLocalTime()
            }
            // Resending is allowed while fewer than three failures are counted in the window. At a
            // count of 2 it proceeds, and at 3 it only shows the blocked toast. The resend itself
            // does not raise the count.
            if (otpRetryCount < 3){
                // This resets the shared timeout to a full minute before the countdown starts, so
                // a later onResume restarts from this value.
                mainViewModel.timeout = 60000
                startResendCountdown(mainViewModel.timeout)
                val mobile = AppPrefs.getUserMobile()
                // With no stored mobile number the countdown still runs, but no OTP request is
                // sent and the field is left as it is.
                if (!mobile.isNullOrBlank()){
                    requireView().findViewById<OtpEntryEditText>(R.id.edtOtpVerify).setText("")
                    requireView().findViewById<AppCompatTextView>(R.id.txtOtpVerifyError).visibility =
                        View.GONE
                    loginViewModel.resendOTP(mobile)
                }
            }
            else{
                getToastHandler()("User ID blocked for 15 minutes due to entered invalid otp more than 3 times")
            }
            // The authentication entry falls through to the else branch and is logged under the
            // verify page id.
            if(isFromSetting)
            {
                eventClient.trackClick(
                    eventData.createAnalyticsEvent(
                        changePinPageId,
                        "click",
                        "text",
                        resendOtpId,
                        "3.0.0.18.1",
                        "",
                        "",
                    )
                )
            }
            else {
                runWhenConnected {
                    eventClient.trackImpression(
                        eventData.createAnalyticsEvent(
                            verifyPageId,
                            "click",
                            "text",
                            resendOtpId,
                            "0.9.0.0",
                            "",
                            "",
                        )
                    )
                }
            }
        }
        requireView().findViewById<MaterialTextView>(R.id.txtOTPMobileNumber).setOnClickWithDebounce {
            // On the mobile-OTP path, tapping the number does nothing; elsewhere it closes the
            // sheet so a different number can be entered.
            if (!isMobileOtpInput) {
                dismiss()
            }
        }
    }

    private fun setupOtpTextWatcher() {
        requireView().findViewById<OtpEntryEditText>(R.id.edtOtpVerify).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Verification fires only when the text reaches six characters, so partial input
                // and the cleared field never call the view model.
                if (s.isNotBlank() && s.length == 6) {
                    // The stored copy is trimmed, while verifyOTP receives the untrimmed text.
                    AppPrefs.saveUserOtp((s.toString()).trim())
                    requireView().findViewById<AppCompatTextView>(R.id.txtOtpVerifyError)
                        .apply { visibility = View.GONE }
                    loginViewModel.verifyOTP(s.toString(), isMobileOtpInput)
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
    }

    private fun initMobileNumberView() {
        requireView().findViewById<MaterialTextView>(R.id.txtOTPMobileNumber).apply {
            // This runs before onResume, so the impression event there reads the number already
            // shown.
            text = AppPrefs.getUserMobile()
        }
        setupResendListeners()
    }

    /**
     * Runs on every onStart, so the receiver is registered again and the error callback is set
     * each time. The matching unregister happens in onStop.
     */
    private fun setUpSmsAndViews() {
        bottomsheetLoginOTPVerifyBinding.viewModel = loginViewModel
        // A new receiver is built here because onStop unregisters the previous one.
        mSmsBroadcastReceiver = SMSBroadcastReceiver()
        activity?.registerReceiver(mSmsBroadcastReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
        // Codes taken from retrieved SMS arrive in onValueChanged, which writes them into the
        // field and so triggers the six-character check.
        mSmsBroadcastReceiver.setOtpListener(this)
        startSmsRetriever2()
        initMobileNumberView()
        observeErrorMessages()
        // The flag is read before any response can arrive, so routing and the number tap see the
        // argument's value.
        loadMobileOtpFlag()
        resetLoginState()
    }

    /**
     * The same theme id is handed to the dialog built in onCreateDialog.
     */
    override fun getTheme() = R.style.BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return object : BottomSheetDialog(requireActivity(), theme) {
            /**
             * Back always dismisses, even though isCancelable is set to false in
             * onActivityCreated.
             */
            override fun onBackPressed() {
                dismiss()
            }
            override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
                // The reset happens when a dismiss listener is installed, not when the dialog is
                // actually dismissed.
                mainViewModel.timeout = resendTimeoutMillis
                super.setOnDismissListener(listener)
            }

        }
    }

    private fun loadMobileOtpFlag(){
        isMobileOtpInput = arguments?.getBoolean("mobile_otp_input_screen") ?: false
    }

    private fun resetResendButtonState(){
        // Below API 23 the older Resources.getColor overload is used, because ContextCompat is
        // chosen only from M upward; both branches apply the same colour.
        when {
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)-> {
                requireView().findViewById<AppCompatTextView>(R.id.txtResendOtp)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_blue))
            }
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)-> {
                requireView().findViewById<AppCompatTextView>(R.id.txtResendOtp)
                    .setTextColor(resources.getColor(R.color.primary_blue))
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.txtResendOtp).apply {
            // The button becomes tappable again only here, at the end of a countdown.
            text = "RESEND OTP"
            isClickable = true
        }
    }

    private fun showResendCountdownText(milliSec: Long) {
        when {
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)-> {
                requireView().findViewById<AppCompatTextView>(R.id.txtResendOtp)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.body_grey))
            }
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)-> {
                requireView().findViewById<AppCompatTextView>(R.id.txtResendOtp)
                    .setTextColor(resources.getColor(R.color.body_grey))
            }
        }
        val resendMessage = SpannableStringBuilder()
        val resendLabel = SpannableString("Resend in : ")
        resendLabel.setSpan(resources.getColor(R.color.body_grey), 0, resendLabel.length, 0)
        // The remaining milliseconds are formatted by formatDuration, and that part is drawn in
        // red.
        val remainingTime = SpannableString(milliSec.formatDuration())
        remainingTime.setSpan(ForegroundColorSpan(Color.RED), 0, remainingTime.length, 0)
        resendMessage.append(resendLabel)
        resendMessage.append(remainingTime)
        requireView().findViewById<AppCompatTextView>(R.id.txtResendOtp).apply {
            text = resendMessage
            // Taps are blocked while the countdown text is shown, so a resend cannot run until
            // onFinish restores the button.
            isClickable = false
        }
    }

    private fun startResendCountdown(timeInSecMilli : Long) {
        // Any running timer is cancelled first, so a resend tap or a repeated onResume never
        // leaves two timers updating the same label.
        countDownTimer?.cancel()
        countDownTimer = object  : CountDownTimer(timeInSecMilli, 1000){
            override fun onFinish() {
                if(this@LoginOTPVerifyBottomSheet.isVisible) {
                    resetResendButtonState()
                }
            }
            override fun onTick(p0: Long) {
                // Each tick saves the remaining time, so a sheet resumed with 42000 left counts
                // down from 42 seconds instead of a full minute.
                mainViewModel.timeout = p0
                // Ticks keep running while the sheet is hidden, but views are touched only while
                // it is visible.
                if(this@LoginOTPVerifyBottomSheet.isVisible) {
                    showResendCountdownText(p0)
                }
            }
        }
        countDownTimer?.start()
    }

    override fun onValueChanged(otp: String) {
        AppUtils.hideKeyboard(this)
        // Setting the field fires the text watcher, so a six-digit code from an SMS is verified
        // without user input.
        view?.findViewById<OtpEntryEditText>(R.id.edtOtpVerify)?.setText(otp)
        eventClient.trackImpression(
            eventData.createAnalyticsEvent(
                verifyPageId,
                "api",
                "api",
                otpReceivedId,
                "18.22.12.5.0.0",
                "",
                """{mobile no: ${AppPrefs.getUserMobile()}}""",
            )
        )

    }

    private fun startSmsRetriever2() {
        // This starts listening for the retriever broadcast that the receiver registered in
        // setUpSmsAndViews handles; the success and failure callbacks take no action.
        val task: Task<Void> = SmsRetriever.getClient(requireActivity()).startSmsRetriever()
        task.addOnSuccessListener {

        }
        task.addOnFailureListener({

        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This blocks outside-tap and system dismissal, while the dialog's own back handler still
        // dismisses.
        isCancelable = false
        observeApiErrors(loginViewModel)
        // The routing after the OTP reads the password_status this check stores.
        loginViewModel.checkUserPassWordStatus()
        // A missing argument counts as false for both flags, which selects the normal login
        // routing and title.
        isFromSetting = arguments?.getBoolean("isFromSetting")?:false
        isFromAuthentication = arguments?.getBoolean("is_from_authentication_screen")?:false
        if(isFromSetting || isFromAuthentication)
        {
            requireView().findViewById<MaterialTextView>(R.id.appCompatTextView20).text="Verify OTP"
        }
        else {
            requireView().findViewById<MaterialTextView>(R.id.appCompatTextView20).text="Verify Mobile Number"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bottomsheetLoginOTPVerifyBinding =
            DataBindingUtil.inflate(inflater, R.layout.bottomsheet_login_otp_input, container, false)
        return bottomsheetLoginOTPVerifyBinding.root
    }

    override fun onPause() {

        super.onPause()
    }

    override fun onResume() {

        super.onResume()

        // The countdown resumes from the shared timeout, which starts at a full minute after a
        // dismiss-listener reset or a resend tap.
        startResendCountdown(mainViewModel.timeout)
        eventClient.trackImpression(
            eventData.createAnalyticsEvent(
                verifyPageId,
                "impression",
                "bottomsheet",
                verifyPageId,
                "1.0.0.3.0",
                "",
                """{otp has been sent to mobile no: ${requireView().findViewById<MaterialTextView>(R.id.txtOTPMobileNumber).text} }"""
            )
        )
    }

    override fun onStart() {
        super.onStart()
        setUpSmsAndViews()
        requireView().findViewById<OtpEntryEditText>(R.id.edtOtpVerify).requestFocus()
        KeyboardUtils.showKeyboard(requireView().findViewById(R.id.txtResendOtp))
    }

    override fun onStop() {
        super.onStop()
        // This pairs with the registration in onStart, so each started period has exactly one
        // receiver registered.
        activity?.unregisterReceiver(mSmsBroadcastReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watcher and observer are attached once per view, while the resend listeners and
        // error callback are set again in each onStart.
        setupOtpTextWatcher()
        observeLoginResponse()
        // The listener is never removed, so every layout pass sets the sheet back to expanded.
        view.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The sheet container is looked up inside the dialog's own layout, and the result
                // is cast to View before the behaviour is fetched.
                val bottomSheet = (dialog as BottomSheetDialog?)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet as View)
                behavior.state =  BottomSheetBehavior.STATE_EXPANDED
            }
        })
    }

    override fun onReset() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
