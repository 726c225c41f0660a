/*
 * Shows the result of a funds transfer in a bottom sheet, using three fragment arguments: an int
 * status code, an amount string and a transfer mode. onActivityCreated picks one of three screen
 * setups by status code. Each setup tints the Lottie strokes and sets the animation, title,
 * formatted amount, message text and close-button visibility. The success and failure setups then
 * report an impression to three analytics sinks, and that report reads the message text the setup
 * just wrote, so the setup must run first. The sheet cannot be cancelled by the user, so its only
 * ways out are the close button or the success timer.
 */
package com.welmero.spark.uiModules.portfolio.funds.funds

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.spark.angelbroking.R
import app.ui.ids.AnalyticsManager
import app.viewmodel.BaseSheetFragment
import app.ui.order.CustomTypefaceSpan
import app.format.AnalyticsEventFactory
import app.format.NumberFormats
import app.format.ResourceUtils
import kotlinx.android.synthetic.main.fund_status_bottomsheet.*
import kotlinx.coroutines.delay

class FundStatusBottomSheet : BaseSheetFragment() {

    /**
     * Passed as the status field of the impression event; the pending case sends no impression, so
     * it has no status string.
     */
    private val successStatus = "transaction successful"
    private val failedStatus = "transaction failed"

    /**
     * In milliseconds, so a successful transfer closes the sheet 4.5 seconds after the timer
     * starts.
     */
    private val dismissDelay = 4500L

    private val eventClient: EventClient by lazy { EventClient }
    private val eventTracker = AnalyticsEventFactory()

    /**
     * Passes theme so the dialog uses the style returned by getTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        BottomSheetDialog(requireActivity(), theme)

    override fun getTheme()= R.style.BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fund_status_bottomsheet, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The status code selects the setup: 2 is success, 1 is pending and 0 is failure. Any
        // other value leaves the layout as inflated and sends no impression, but the close
        // listener is still attached.
        val transactionStatus = arguments?.getInt("transaction_status")!!
        val transactionAmount = arguments?.getString("transaction_amount")!!
        val modeofTransfer = arguments?.getString("modeoftransfer")!!


        when (transactionStatus) {
            2 -> {
                setTransactionSuccessImage(transactionAmount)
                trackImpression(transactionAmount, modeofTransfer, successStatus)
                // Closes the sheet on its own after a short delay
                lifecycleScope.launchWhenResumed {
                    delay(dismissDelay)
                    // Checks isVisible so dismiss is only called while the sheet is still shown
                    // when the delay ends.
                    if (isVisible) dismiss()
                }

            }
            1 -> {
                setTransactionPendingImage(transactionAmount)
            }
            0 -> {
               setTransactionFailedImage(transactionAmount)
               trackImpression(transactionAmount, modeofTransfer, failedStatus)
            }
        }

        // Logs a click event with empty status and message fields before closing; the debounce
        // wrapper limits how often repeated taps run this block.
        txtCloseButton?.setOnClickWithDebounce {
            eventClient.trackImpression(
                eventTracker.createAnalyticsEvent(
                    screenName,
                    "click",
                    "button",
                    closeButtonName,
                    "7.0.0.3.1",
                    "",
                    ""
                )
            )
            dismiss()
        }
        // Back presses and taps outside the sheet do not close it.
        setCancelable(false)
    }

    /**
     * The last five characters of the success message get title_black colour and the barlow_medium
     * font. For example, a 40-character message is styled from index 35 to 40.
     */
    private fun setTransactionSuccessImage(amount:String) {
        updateLottieAnimation(R.color.buy_green, R.color.line_grey)
        lottieAnimationView?.setAnimation(R.raw.tick_lottie_animation)
        txtTransactionTitle?.text = getText(R.string.transaction_successful)
        txtTransactionAmount?.text = NumberFormats.formatAmount(amount)
        // Hidden because the success case closes itself on a timer.
        txtCloseButton?.visibility = View.GONE
        val transactionSuccessMsg =resources.getString(R.string.transaction_success_message)
        val spannableString = SpannableString(transactionSuccessMsg)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.title_black)), transactionSuccessMsg.length-5, transactionSuccessMsg.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(CustomTypefaceSpan(ResourceUtils.getFont(AppContext.getInstance(), R.font.barlow_medium)), transactionSuccessMsg.length-5, transactionSuccessMsg.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        txtTransactionMsg?.text = spannableString
    }

    private fun setTransactionFailedImage(amount:String) {
        updateLottieAnimation(R.color.sell_red, R.color.line_grey)
        lottieAnimationView?.setAnimation(R.raw.coral_failure)
        txtTransactionTitle?.text = getText(R.string.transaction_failed)
        txtTransactionAmount?.text = NumberFormats.formatAmount(amount)
        txtCloseButton?.visibility = View.VISIBLE
        txtTransactionMsg?.text = getText(R.string.transaction_failure_message)
    }

    private fun setTransactionPendingImage(amount:String) {
      updateLottieAnimation(R.color.secondary_yellow, R.color.line_grey)
        lottieAnimationView?.setAnimation(R.raw.transaction_pending)
        txtTransactionTitle?.text = getText(R.string.transaction_pending)
        txtTransactionAmount?.text = NumberFormats.formatAmount(amount)
        txtCloseButton?.visibility = View.VISIBLE
        txtTransactionMsg?.text = getText(R.string.transaction_pending_message)
    }
    /**
     * Sends the same impression three ways: to EventClient with the built message, to CleverTap as
     * a map, and to Firebase as a parameter bundle. All three read the text in txtTransactionMsg,
     * so they report the message that the preceding set*Image call wrote.
     */
    private fun trackImpression(strAmount: String, modetranser: String, status: String){
        val msg = buildEventMessage(strAmount, modetranser)
        eventClient.trackImpression(eventTracker.createAnalyticsEvent(screenName, "impression", "bottomsheet", eventName,
            "7.0.0.3.0", status, msg))

        AnalyticsManager.getCleverTapApi()?.pushEvent(eventName, mapOf("screen_name" to screenName, "event_type" to "impression", "event_sub_type" to "bottomsheet", "status" to status, "amount" to strAmount, "modeoftransfer" to modetranser, "message" to txtTransactionMsg?.text?.toString()))
        AnalyticsManager.getFirebaseAnalytics()?.logEvent(
            eventName,
            ParametersBuilder().apply {
                param("screen_name", screenName)
                param("event_type", "impression")
                param("event_sub_type", "bottomsheet")
                param("status", status)
                param("amount", strAmount)
                param("modeoftransfer", modetranser)
                param("message", txtTransactionMsg?.text?.toString()!!)
            }.bundle)
    }

    /**
     * With amount "500", mode "UPI" and message text M, this yields "{{Amount:500},
     * {modeoftransfer:UPI },{M}}", including the space before the closing brace after the mode.
     */
    private fun buildEventMessage(strAmount: String, modetranser: String) =
        "{{Amount:$strAmount}, {modeoftransfer:$modetranser },{${txtTransactionMsg?.text?.toString()}}"

    /**
     * screenName and eventName hold the same value; one is sent as the screen and the other as the
     * event name.
     */
    private val screenName: String = "s-transactionaccknowledgement"
    private val closeButtonName: String = "close"
    private val eventName: String = "s-transactionaccknowledgement"

    /**
     * Adds colour-filter callbacks for any content named "Stroke 1" or "Stroke 2" at any depth,
     * because the "**" segment matches any depth. On each frame, getValue resolves the colour
     * resource again and returns a SRC_ATOP filter, which tints only the stroke's own drawn
     * pixels.
     */
    private fun updateLottieAnimation(strokeColor1: Int, afterAnimateColor:Int) {
        lottieAnimationView?.addValueCallback(KeyPath("**", "Stroke 1"), LottieProperty.COLOR_FILTER, object : SimpleLottieValueCallback<ColorFilter> {
            override fun getValue(frameInfo: LottieFrameInfo<ColorFilter>): ColorFilter {
                val color = ContextCompat.getColor(lottieAnimationView.context, strokeColor1)
                return PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)            }
        })

        lottieAnimationView?.addValueCallback(KeyPath("**", "Stroke 2"), LottieProperty.COLOR_FILTER, object : SimpleLottieValueCallback<ColorFilter> {
            override fun getValue(frameInfo: LottieFrameInfo<ColorFilter>): ColorFilter {
                val color = ContextCompat.getColor(lottieAnimationView.context, afterAnimateColor)
                return PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)            }
        })
    }
}
