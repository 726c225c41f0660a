/*
 * Shows a bottom sheet where the user enters a new mobile number, gets an OTP and confirms it,
 * with both steps sent through accountViewModel.updateEmailMobile. The update button first sends
 * the number alone. Once the OTP field is visible, the same button sends the number with the OTP,
 * and otpVerifying records which request the next response answers. One observer on
 * updateEmailMobileResponse hides the progress view, then reveals the OTP controls, dismisses the
 * sheet on a verified 200, or shows the message in the matching error view. A single
 * CountDownTimer drives the resend label and copies its remaining time into the activity-scoped
 * mainViewModel.timeout.
 */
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
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.extensions.toastHandler
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.accountSettings.AccountViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import app.format.AnalyticsEventFactory
import app.format.KeyboardUtils
import app.format.formatDuration
import app.format.unixTimeSeconds
import app.preferences.AppPrefs2
import app.advisory.constants.ToggleStates
import app.ui.ids.ViewIds
import app.viewmodel.BaseSheetFragment
import com.spark.angelbroking.R
import spark.profile.v1.ProfileOuterClass.UpdateEmailMobileResponse

class UpdatePhoneBottomSheet : BaseSheetFragment() {
    private val accountViewModel: AccountViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Set to false before a send-OTP request and to true before a verify request. The observer
     * reads it to choose between revealing the OTP controls and dismissing the sheet, and between
     * the two error views.
     */
    var otpVerifying: Boolean = false
    /**
     * Holds the one running countdown; startResendTimer cancels it before replacing it, so two
     * timers never tick at once.
     */
    var resendTimer: CountDownTimer? = null

    /**
     * The resend countdown, 30 seconds, loaded into mainViewModel.timeout whenever a new OTP is
     * requested.
     */
    private val resendTimeoutMillis = 30000L
    private val eventClient by lazy { EventClient.instance }
    private val analyticsHelper = AnalyticsEventFactory()
    private val screenName = "bs-updatephone"
    private val flowName = "update"
    /**
     * Counts resends allowed in this fragment instance only; it is not saved to AppPrefs2, so a
     * new instance starts again at 0.
     */
    var otpAttempts = 0

    // Time passed since the last invalid OTP was recorded
    private fun getElapsedSeconds(): Int {
        // The stored value is in the same seconds unit as unixTimeSeconds(). If it was saved at
        // 1000 and the time is now 1400, the result is 400.
        val otpLocalTime = AppPrefs2.getInvalidOtpLocalTime()
        return unixTimeSeconds() - otpLocalTime
    }

    /**
     * Must run after the view exists, since it calls requireView(); onActivityCreated calls it
     * first.
     */
    private fun setupResendClick() {
        requireView().findViewById<AppCompatTextView>(ViewIds.tvResendOtp)
            .setOnClickWithDebounce {
                val elapsedSeconds = getElapsedSeconds()

                // Marks the coming response as a send-OTP reply, so a 200 reshows the OTP controls
                // and restarts the timer rather than dismissing the sheet.
                otpVerifying = false

                // Reset attempts if allowed window completed
                if (elapsedSeconds > 300) {
                    otpAttempts = 1
                    AppPrefs2.saveInvalidOtpLocalTime() // reset timestamp
                }

                // Starting from 0, three resends pass (0→1, 1→2, 2→3); the fourth click within the
                // window only shows the blocked toast.
                if (otpAttempts < 3) {
                    // Allow resend
                    otpAttempts++
                    mainViewModel.timeout = resendTimeoutMillis
                    startResendTimer(mainViewModel.timeout)

                    val phone = AppPrefs2.getUserMobile()

                    // The counter and timer advance even when no mobile is stored; only the
                    // network request and the field reset are skipped.
                    if (!phone.isNullOrBlank()) {
                        // Clears the old OTP and its error so a stale code is not resent against
                        // the new OTP.
                        requireView().findViewById<AppCompatEditText>(ViewIds.etOtp).setText("")
                        requireView().findViewById<AppCompatTextView>(ViewIds.txtOtpVerifyError).visibility = View.GONE
                        accountViewModel.updateEmailMobile(
                            AppPrefs2.getUserMobile(),
                            requireView().findViewById<AppCompatEditText>(ViewIds.etMobile).text.toString(),
                            ToggleStates.getModeOff(), ToggleStates.getStateOff()
                        )
                    }

                } else {
                    // After 3 attempts -> user blocked
                    toastHandler(getString(R.string.userId__blocked_otp))
                }
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // Builds the dialog with getTheme(), so the sheet uses BottomSheetDialogGrayAlpha80.
        return BottomSheetDialog(requireActivity(), theme)
    }

    fun resetResendButton() {
        // The two conditions are exact complements, so exactly one colour call runs: ContextCompat
        // on API 23 and up, the Resources call below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireView().findViewById<AppCompatTextView>(ViewIds.tvResendOtp).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorAccent)
            )
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            requireView().findViewById<AppCompatTextView>(ViewIds.tvResendOtp).setTextColor(resources.getColor(R.color.colorAccent))
        }
        requireView().findViewById<AppCompatTextView>(ViewIds.tvResendOtp).text = "RESEND OTP"
        // Re-enables the click that showResendCountdown turned off.
        requireView().findViewById<AppCompatTextView>(ViewIds.tvResendOtp).isClickable = true
    }

    /**
     * Called once a second from the timer's onTick with the remaining milliseconds. It greys the
     * label and shows the formatted remaining time in red.
     */
    fun showResendCountdown(milliSec: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireView().findViewById<AppCompatTextView>(ViewIds.tvResendOtp).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.body_grey)
            )
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            requireView().findViewById<AppCompatTextView>(ViewIds.tvResendOtp)
                .setTextColor(resources.getColor(R.color.body_grey))
        }
        val text = SpannableStringBuilder()
        val textToAppend1 = SpannableString("Resend in : ")
        textToAppend1.setSpan(resources.getColor(R.color.body_grey), 0, textToAppend1.length, 0)
        text.append(textToAppend1)

        val textToAppend2 = SpannableString(formatDuration(milliSec))
        textToAppend2.setSpan(ForegroundColorSpan(Color.RED), 0, textToAppend2.length, 0)
        text.append(textToAppend2)
        requireView().findViewById<AppCompatTextView>(ViewIds.tvResendOtp).text = text
        // Blocks resend clicks while the countdown runs; resetResendButton restores them in
        // onFinish.
        requireView().findViewById<AppCompatTextView>(ViewIds.tvResendOtp).isClickable = false
    }

    fun startResendTimer(timeInSecMilli: Long) {
        resendTimer?.cancel()
        // Ticks every 1000 ms. Each tick stores the remaining time in the activity-scoped
        // mainViewModel.timeout, so a later startResendTimer(mainViewModel.timeout) continues from
        // where it stopped rather than from 30 seconds.
        resendTimer = object : CountDownTimer(timeInSecMilli, 1000) {
            override fun onFinish() {
                // The timer outlives the view; isVisible skips label updates while the fragment is
                // hidden or detached, but onTick still updates mainViewModel.timeout.
                if (isVisible)
                    resetResendButton()
            }

            override fun onTick(millisUntilFinished: Long) {
                mainViewModel.timeout = millisUntilFinished
                if (isVisible)
                    showResendCountdown(millisUntilFinished)
            }
        }.apply { start() }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupResendClick()
        requireView().findViewById<AppCompatEditText>(ViewIds.etMobile).requestFocus()
        KeyboardUtils.showSoftKeyboard(requireView().findViewById(ViewIds.etMobile))
        accountViewModel.updateEmailMobileResponse.observe(
            viewLifecycleOwner,
            object : Observer<UpdateEmailMobileResponse> {
                // A null response only hides the progress view and changes nothing else.
                override fun onChanged(response: UpdateEmailMobileResponse?) {
                    requireView().findViewById<LottieAnimationView>(ViewIds.progress_update_phone).visibility =
                        View.GONE
                    if (response != null) {
                        // The status code is compared as an Int. Only 200 counts as success; any
                        // other code shows response.message in an error view.
                        if (response.statusCode.toInt() == 200) {
                            if (otpVerifying) {
                                toastHandler(response.message)
                                dismiss()
                            } else {
                                requireView().findViewById<AppCompatTextView>(ViewIds.tvotp).visibility =
                                    View.VISIBLE
                                requireView().findViewById<AppCompatEditText>(ViewIds.etOtp).visibility =
                                    View.VISIBLE
                                requireView().findViewById<AppCompatTextView>(ViewIds.tvResendOtp).visibility =
                                    View.VISIBLE
                                // The button click already started the timer; this restarts it
                                // from the remaining time stored in mainViewModel.timeout, so the
                                // countdown keeps going without a jump.
                                startResendTimer(mainViewModel.timeout)
                            }
                        } else {
                            if (otpVerifying) {
                                requireView().findViewById<AppCompatTextView>(ViewIds.txtOtpVerifyError).text =
                                    response.message
                                requireView().findViewById<AppCompatTextView>(ViewIds.txtOtpVerifyError).visibility =
                                    View.VISIBLE

                            } else {
                                requireView().findViewById<AppCompatTextView>(ViewIds.txtUpdateErrorMobile).text =
                                    response.message
                                requireView().findViewById<AppCompatTextView>(ViewIds.txtUpdateErrorMobile).visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }
            })
        requireView().findViewById<MaterialButton>(ViewIds.updatePhone).setOnClickListener {
            // A GONE OTP field means no OTP has been sent yet, so this click requests one. Once
            // the observer shows the field, later clicks verify instead.
            if (requireView().findViewById<AppCompatEditText>(ViewIds.etOtp).visibility == View.GONE) {
                requireView().findViewById<LottieAnimationView>(ViewIds.progress_update_phone).visibility =
                    View.VISIBLE
                otpVerifying = false
                accountViewModel.updateEmailMobile(
                    AppPrefs2.getUserMobile(),
                    requireView().findViewById<AppCompatEditText>(ViewIds.etMobile).text.toString(),
                    ToggleStates.getModeOff(),
                    ToggleStates.getStateOff()
                )
                // The countdown starts right away, before the response arrives, and is resumed
                // from mainViewModel.timeout when a 200 comes back.
                mainViewModel.timeout = resendTimeoutMillis
                startResendTimer(mainViewModel.timeout)
            } else {
                // Requires at least 6 characters; shorter input shows enter_valid_otp and sends no
                // request.
                if (requireView().findViewById<AppCompatEditText>(ViewIds.etOtp).text.toString().length > 5) {
                    otpVerifying = true
                    requireView().findViewById<LottieAnimationView>(ViewIds.progress_update_phone).visibility = View.VISIBLE
                    accountViewModel.updateEmailMobile(
                        AppPrefs2.getUserMobile(),
                        requireView().findViewById<AppCompatEditText>(ViewIds.etMobile).text.toString(),
                        ToggleStates.getModeOn(),
                        ToggleStates.getStateOff(),
                        requireView().findViewById<AppCompatEditText>(ViewIds.etOtp).text.toString()
                    )
                } else {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtOtpVerifyError).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtOtpVerifyError).text =
                        getString(R.string.enter_valid_otp)
                }
            }
            // Logged on every button click, including clicks rejected for a short OTP, with the
            // typed mobile wrapped in braces.
            eventClient.trackClick(
                analyticsHelper.createAnalyticsEvent(
                    screenName, "click", "button", flowName, "3.0.0.7.1", "", "{" + requireView().findViewById<AppCompatEditText>(
                        ViewIds.etMobile
                    ).text + "}"
                )
            )
        }
        requireView().findViewById<AppCompatEditText>(ViewIds.etMobile).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Typing hides the last server error for the number, and the button is enabled
                    // only while the field holds 10 or more characters.
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtUpdateErrorMobile).visibility = View.GONE
                    requireView().findViewById<MaterialButton>(ViewIds.updatePhone).isEnabled =
                        (requireView().findViewById<AppCompatEditText>(
                            ViewIds.etMobile
                        ).text?.length ?: 0) >= 10
                }
            }
        )
        requireView().findViewById<AppCompatEditText>(ViewIds.etOtp).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any edit to the OTP hides the previous verify error, whether it came from
                    // the server or the length check.
                    requireView().findViewById<AppCompatTextView>(ViewIds.txtOtpVerifyError).visibility = View.GONE

                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_update_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logs an impression each time the view is created, so a recreated view logs again.
        super.onViewCreated(view, savedInstanceState)
        // Track impression
        eventClient.trackImpression(
            analyticsHelper.createAnalyticsEvent(
                screenName, "impression", "bottomsheet", screenName, "3.0.0.7.0", "", ""
            )
        )
    }

    /**
     * Read by onCreateDialog when it builds the BottomSheetDialog.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogGrayAlpha80


    /**
     * Only calls super; the resend timer is not cancelled here, and the isVisible checks in its
     * callbacks are what skip UI updates afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
