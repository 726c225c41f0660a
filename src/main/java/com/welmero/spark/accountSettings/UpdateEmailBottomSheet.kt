package com.welmero.spark.accountSettings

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
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.extensions.toastHandler
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.accountSettings.AccountViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R
import app.format.AnalyticsEventFactory
import app.format.AppUtils
import app.format.KeyboardUtils
import app.format.formatDuration
import app.format.unixTimeSeconds
import app.preferences.AppPrefs2
import app.advisory.constants.ToggleStates
import app.viewmodel.BaseSheetFragment
import kotlinx.android.synthetic.main.bottom_sheet_update_email.*

class UpdateEmailBottomSheet: BaseSheetFragment() {
    private val accountViewModel by viewModels<AccountViewModel>()
    private val mainViewModel: MainViewModel by activityViewModels()
    private var countdownTimer: CountDownTimer? = null
    private val resendIntervalMillis: Long = 30000
    private var resendCount = 0
    private val eventClient by lazy { EventClient.instance }
    private val analyticsHelper = AnalyticsEventFactory()
    private val screenName = "bs-updateemail"
    private val sectionName = "update"
    private var isOtpSubmitted = false

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bottom_sheet_update_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventClient.trackImpression(analyticsHelper.createAnalyticsEvent(screenName, "impression", "bottomsheet", screenName, "3.0.0.8.0" , "", ""))
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogGrayAlpha80
    }

    private fun resetResendLabel() {
        /*We will show again resend otp label once timer finishes,
            Show resend label in accent color*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvEmailResendOtp.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.colorAccent
            ))
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            tvEmailResendOtp.setTextColor(resources.getColor(R.color.colorAccent))
        }

        tvEmailResendOtp.text = "RESEND OTP"
        tvEmailResendOtp.isClickable = true
    }

    private fun showCountdownText(milliSec: Long) {
        /*This function is responsible to show countdown in resend label,
        * changing color of label to grey as user not able to click*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvEmailResendOtp.setTextColor(ContextCompat.getColor(requireContext(), R.color.body_grey))
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            tvEmailResendOtp.setTextColor(resources.getColor(R.color.body_grey))
        }
        val builder = SpannableStringBuilder()
        val txt1 = SpannableString("Resend in : ")
        // This span is a raw color int, not a ForegroundColorSpan, so the grey comes from the
        // TextView color set above and not from this span.
        txt1.setSpan(resources.getColor(R.color.body_grey), 0, txt1.length, 0)
        builder.append(txt1)

        // The remaining milliseconds are formatted by formatDuration and shown in red after the
        // grey prefix.
        val txt2 = SpannableString(formatDuration(milliSec))
        txt2.setSpan(ForegroundColorSpan(Color.RED), 0, txt2.length, 0)
        builder.append(txt2)

        tvEmailResendOtp.text = builder
        // The label stays unclickable during the countdown, and resetResendLabel makes it
        // clickable again once the timer finishes.
        tvEmailResendOtp.isClickable = false
    }

    private fun startResendTimer(timeInSecMilli: Long) {
        /*This countDown timer function is to handle resend otp label*/
        countdownTimer?.cancel()
        countdownTimer = object : CountDownTimer(timeInSecMilli, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is pushed to MainViewModel on every tick, even when the sheet
                // is hidden, so the activity keeps the current value.
                mainViewModel.timeout = millisUntilFinished
                // The view is touched only while the fragment is visible, because the timer can
                // outlive the view.
                if (isVisible) {
                    showCountdownText(millisUntilFinished)
                }
            }

            override fun onFinish() {
                if (isVisible) {
                    resetResendLabel()
                }
            }
        }
        countdownTimer?.start()
    }

    private fun computeRemainingMillis(): Int {
        val nowSec = unixTimeSeconds()
        val invalidLocal = AppPrefs2.getInvalidOtpLocalTime()
        // Both values are in seconds, so the result is elapsed seconds, for example now 1000 minus
        // stored 700 gives 300.
        return (nowSec - invalidLocal)
    }

    private  fun setupResendButton()
    {
        tvEmailResendOtp.setOnClickWithDebounce{
            // When user clicked on Resend OTP, then reset OTP edit field flag
            isOtpSubmitted = false
            // computeRemainingMillis returns elapsed seconds since the stored invalid-OTP time,
            // not milliseconds, so this compares against 300 seconds. When that much time has
            // passed, the count restarts at 1 and the stored time is refreshed to now.
            if(computeRemainingMillis() > 300) {
                resendCount = 1
                AppPrefs2.saveInvalidOtpLocalTime() // to reset time when resend otp
            }
            // Resends are allowed only while resendCount is below 3; otherwise the blocked toast
            // is shown. resendCount is incremented on each allowed resend and restarted by the
            // reset above.
            if(resendCount < 3)
            {
                resendCount++
                // The 30 second interval is stored in the shared MainViewModel first and read
                // back, so the timer and any other observer of the activity-scoped timeout agree
                // on the start value.
                mainViewModel.timeout = resendIntervalMillis
                startResendTimer(mainViewModel.timeout)
                val uid = AppPrefs2.getUserMobile()
                // The request is sent only when a mobile number is stored. The timer above has
                // already started even if it is missing.
                if (!uid.isNullOrBlank()) {
                    // When user clicked on Resend OTP, then reset OTP edit field and hide error field
                    etEmailOtp.setText("")
                    txtOtpVerifyError.visibility = View.GONE
                    val fn = AppPrefs2.getEmailAddress()
                    accountViewModel.updateEmailMobile(fn, etEmail.text.toString(), ToggleStates.getModeOff(), ToggleStates.getStateOn())
                }
            }
            else{
                toastHandler(getString(R.string.userId__blocked_otp))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupResendButton()
        etEmail.requestFocus()
        KeyboardUtils.showKeyboard(etEmail)
        accountViewModel.updateEmailMobileResponse.observe(viewLifecycleOwner, { response ->
            progress_email.visibility = View.GONE
            if (response != null) {
                if (response.statusCode.toInt() == 200) {
                    // The same response stream serves both steps. isOtpSubmitted tells whether
                    // this response answers the OTP verification (second step) or the initial
                    // request that sends the OTP (first step).
                    if (isOtpSubmitted) {
                        toastHandler(response.message)
                        // If first step success and we got success (for STATUS code 200) in second call then closing the screen, i.e. 2nd step success
                        dismiss()
                    } else {
                        // After the first step succeeds, the OTP field and the resend label appear
                        // and the 30 second resend countdown starts.
                        tvEmailOtp.visibility = View.VISIBLE
                        etEmailOtp.visibility = View.VISIBLE
                        tvEmailResendOtp.visibility = View.VISIBLE
                        mainViewModel.timeout = resendIntervalMillis
                        startResendTimer(mainViewModel.timeout)
                    }
                } else {
                    if (isOtpSubmitted) {
                        // If OTP fetch, then error from 2nd step
                        txtOtpVerifyError.text = response.message
                        txtOtpVerifyError.visibility = View.VISIBLE
                    } else {
                        // If failure from 1st Step
                        txtUpdateErrorEmail.text = response.message
                        txtUpdateErrorEmail.visibility = View.VISIBLE
                    }
                }
            }
        })
        updateEmail.setOnClickListener {
            if (AppUtils.isValidEmail(etEmail.text.toString())) {
                // This is reset before branching so a failed first-step request is never treated
                // as an OTP verification.
                isOtpSubmitted = false
                // OTP field visibility decides the step. While it is hidden, the request goes with
                // modeOff and no OTP; once shown, it goes with modeOn and the typed OTP.
                if (etEmailOtp.visibility == View.GONE) {
                    // When OTP edit box is hidden
                    val fn = AppPrefs2.getEmailAddress()
                    accountViewModel.updateEmailMobile(fn, etEmail.text.toString(), ToggleStates.getModeOff(), ToggleStates.getStateOn())
                } else {
                    // if OTP edit box visible
                    isOtpSubmitted = true
                    val fn = AppPrefs2.getEmailAddress()
                    accountViewModel.updateEmailMobile(fn, etEmail.text.toString(), ToggleStates.getModeOn(), ToggleStates.getStateOn(),etEmailOtp.text.toString())
                }
                progress_email.visibility = View.VISIBLE
            } else {
                txtUpdateErrorEmail.text = getString(R.string.enter_valid_email)
                txtUpdateErrorEmail.visibility = View.VISIBLE
            }
            // A click is tracked on every press, including invalid input, and the entered email is
            // sent as the event value.
            eventClient.trackClick(analyticsHelper.createAnalyticsEvent(screenName, "click", "button", sectionName, "3.0.0.8.1" ,"", "{${etEmail.text}}"))
        }

        etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Editing the email hides any earlier first-step error.
                txtUpdateErrorEmail.visibility = View.GONE
                // The button is enabled only for more than 5 characters. Full email validation
                // happens on click through AppUtils.isValidEmail.
                updateEmail.isEnabled = (etEmail.text?.length ?: 0) > 5
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        etEmailOtp.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Editing the OTP hides any earlier verification error.
                txtOtpVerifyError.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
