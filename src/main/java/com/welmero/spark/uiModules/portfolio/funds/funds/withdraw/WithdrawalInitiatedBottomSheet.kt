/*
 * Shows a bottom sheet confirming a withdrawal with the amount passed in its arguments, colors the
 * tick animation's strokes, logs an impression to several analytics clients and then closes itself
 * after a delay. onCreateView inflates the layout, and onActivityCreated fills in the amount
 * before the analytics code reads the on-screen texts back, so the amount step must come first.
 * The delayed task and the immediate impression share screenName and eventBuilder. The close click
 * is reported when the timer fires even if the sheet is no longer shown.
 */
package com.welmero.spark.uiModules.portfolio.funds.funds.withdraw

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.ui.ids.AnalyticsManager
import app.ui.ids.ViewIds
import app.format.AnalyticsEventFactory
import app.viewmodel.BaseSheetFragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.LottieValueCallback
import com.welmero.spark.analytics.EventClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.spark.angelbroking.R

class WithdrawalInitiatedBottomSheet : BaseSheetFragment() {

    /**
     * Time before the sheet closes itself: 3500 ms, or 3.5 seconds.
     */
    private val dismissDelayMillis = 3500L

    /**
     * Used both as the event name and as the screen_name value in every analytics call here.
     */
    private val screenName: String = "bs-withdrawalinitiated"
    private val closeAction: String = "close"
    /**
     * Created on first use and then reused for both the close click and the impression.
     */
    private val eventClient: EventClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EventClient.instance }
    private val eventBuilder = AnalyticsEventFactory()


    /**
     * Reads both text views from the view, so it can only run after onCreateView, giving e.g.
     * "{withdrawal initiated amount: 1500.0}{<subtitle>}"; a missing view prints "null" in its
     * place.
     */
    private fun buildEventLabel(): String {
        return "{withdrawal initiated amount: ${requireView().findViewById<AppCompatTextView>(ViewIds.tvWithdrawAmount)?.text.toString()}}{${
            requireView().findViewById<AppCompatTextView>(ViewIds.tvWithdrawalInitiatedPlacedSubTitle)?.text?.toString()
        }}"
    }


    /**
     * Passes the theme from getTheme so the dialog uses the bottom-sheet style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(
            requireActivity(), theme
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Double.toString formats 1500 as "1500.0"; with no arguments the text is "null", and with
        // a missing key getDouble gives "0.0".
        requireView().findViewById<AppCompatTextView>(ViewIds.tvWithdrawAmount).text =
            arguments?.getDouble("withdraw_amount").toString()
        // Back presses and outside taps cannot close the sheet, so only the delayed dismiss below
        // closes it.
        isCancelable = false
        // "**" matches "Stroke 1" layers at any depth; SRC_ATOP replaces their color but keeps
        // their alpha.
        requireView().findViewById<LottieAnimationView>(ViewIds.ivWithdrawalInitiatedPlacedTick)
            ?.addValueCallback(
                KeyPath("**", "Stroke 1"),
                LottieProperty.COLOR_FILTER,
                object : LottieValueCallback<ColorFilter>() {
                    // Called for each frame and looks the view up again to get a context for the
                    // color.
                    override fun getValue(frameInfo: LottieFrameInfo<ColorFilter>) =
                        PorterDuffColorFilter(
                            ContextCompat.getColor(
                                requireView().findViewById<LottieAnimationView>(ViewIds.ivWithdrawalInitiatedPlacedTick).context,
                                R.color.buy_green
                            ), PorterDuff.Mode.SRC_ATOP
                        )
                }
            )
        // Same as above for "Stroke 2", colored with line_grey.
        requireView().findViewById<LottieAnimationView>(ViewIds.ivWithdrawalInitiatedPlacedTick)
            ?.addValueCallback(
                KeyPath("**", "Stroke 2"),
                LottieProperty.COLOR_FILTER,
                object : LottieValueCallback<ColorFilter>() {
                    override fun getValue(frameInfo: LottieFrameInfo<ColorFilter>) =
                        PorterDuffColorFilter(
                            ContextCompat.getColor(
                                requireView().findViewById<LottieAnimationView>(ViewIds.ivWithdrawalInitiatedPlacedTick).context,
                                R.color.line_grey
                            ),
                            PorterDuff.Mode.SRC_ATOP
                        )
                }
            )

        // The amount and message are read back from the views, so they match the text the user
        // sees.
        val metaData = mapOf(
            "screen_name" to screenName,
            "event_type" to "impression",
            "event_sub_type" to "bottomsheet",
            "event_property" to "",
            "withdrawal initiated amount" to requireView().findViewById<AppCompatTextView>(ViewIds.tvWithdrawAmount)?.text?.toString(),
            "message" to requireView().findViewById<AppCompatTextView>(ViewIds.tvWithdrawalInitiatedPlacedSubTitle)?.text?.toString()
        )
        // Skipped when cleverTapApi returns null.
        AnalyticsManager.cleverTapApi()?.pushEvent(screenName, metaData)

        // Sends the same fields as the map above, as a Bundle.
        AnalyticsManager.firebaseAnalytics()?.logEvent(
            screenName, ParametersBuilder().apply {
                param("screen_name", "$screenName")
                param("event_type", "impression")
                param("event_sub_type", "bottomsheet")
                param("event_property", "")
                param("withdrawal initiated amount",requireView().findViewById<AppCompatTextView>(ViewIds.tvWithdrawAmount)?.text?.toString()!!)
                param("message",requireView().findViewById<AppCompatTextView>(ViewIds.tvWithdrawalInitiatedPlacedSubTitle)?.text?.toString()!!)
            }.bundle
        )

        // Closes the sheet after a delay and reports it as a close click
        Handler(Looper.getMainLooper()).postDelayed({
            // Dismisses only while the fragment is still attached and visible after the delay.
            if (isAdded && isVisible){
                dismiss()
            }
            // Runs whether or not the dismiss above happened.
            eventClient.trackClick(
                eventBuilder.createAnalyticsEvent(
                    screenName,
                    "click",
                    "button",
                    closeAction,
                    "7.0.0.14.1",
                    "",
                    ""
                )
                ,
            )
        }, dismissDelayMillis)
        // Sent right away, so it always comes before the delayed close click.
        eventClient.trackImpression(
            eventBuilder.createAnalyticsEvent(
                screenName,
                "impression",
                "bottomsheet",
                screenName,
                "7.0.0.14.0",
                "",
                buildEventLabel()
            ),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the view itself.
        return inflater.inflate(R.layout.withdrawal_initiated_successfully, container, false)
    }

    /**
     * Read by onCreateDialog to build the dialog.
     */
    override fun getTheme() = R.style.BottomSheetDialog

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
