/*
 * Shows a bottom sheet that explains why a fund amount was rejected and logs analytics when it is
 * shown and when it is closed. onActivityCreated reads the fund_error argument and fills the
 * header and message for one of four branches. It then logs an impression and stores an errorType
 * code. The close listener later reads that code to choose which close event to send, so the
 * branch and the close event always stay in step.
 */
package com.welmero.spark.uiModules.portfolio.funds.funds

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.ui.ids.ViewIds
import app.format.AnalyticsEventFactory
import app.viewmodel.BaseSheetFragment
import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R

class FundErrorBottomSheet : BaseSheetFragment() {
    /**
     * Lazy, so EventClient.instance is read only when the first event is tracked.
     */
    private val eventClient: EventClient by lazy { EventClient.instance }
    private val eventBuilder = AnalyticsEventFactory()
    /**
     * Readable from outside but set only in this class. It becomes 0 after argument 0 or 1, 2
     * after argument 3, and 1 after any other value.
     */
    var errorType = 0
        private set
    private val invalidAmountId: String = "bs-invalidamount"
    private val limitReachedId: String = "bs-limitreached"
    private val closeId: String = "close"

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // arguments!! throws if the sheet was created without arguments. A Bundle that lacks the
        // key returns 0 and so takes the first branch.
        when (arguments!!.getInt("fund_error")) {
            0 -> {
                requireView().findViewById<AppCompatTextView>(ViewIds.txtFundErrorHeader).text =
                    AppContext.getInstance().getString(R.string.limit_reached)
                // fromHtml below turns the markup in this string resource into styled text; the
                // legacy mode handles the tags as older platform versions did.
                val formatedGpayMessage = String.format(getString(R.string.gpay_limit_error))
                requireView().findViewById<AppCompatTextView>(ViewIds.txtFundErrorMessage).text =
                    HtmlCompat.fromHtml(formatedGpayMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Argument 0 sends empty strings in both trailing fields.
                eventClient.trackImpression(
                    eventBuilder.createAnalyticsEvent(
                        limitReachedId,
                        "impression",
                        "screen",
                        limitReachedId,
                        "7.0.0.7.0",
                        "",
                        ""
                    )
                )
                errorType = 0
            }

            1 -> {
                requireView().findViewById<AppCompatTextView>(ViewIds.txtFundErrorHeader).text =
                    AppContext.getInstance().getString(R.string.limit_reached)
                val formatedUpiMessage = String.format(getString(R.string.upi_limit_error))
                requireView().findViewById<AppCompatTextView>(ViewIds.txtFundErrorMessage).text =
                    HtmlCompat.fromHtml(formatedUpiMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Branches 1 and 3 send this string resource as the last event field, where branch
                // 0 sends an empty string.
                val subtext = getString(R.string.minimum_limit_100000_error)
                eventClient.trackImpression(
                    eventBuilder.createAnalyticsEvent(
                        limitReachedId,
                        "impression",
                        "screen",
                        limitReachedId,
                        "7.0.0.7.0",
                        "",
                        subtext
                    )
                )
                // Argument 1 shares code 0 with argument 0, so both later log the same close
                // event.
                errorType = 0
            }

            3 -> {
                requireView().findViewById<AppCompatTextView>(ViewIds.txtFundErrorHeader).text =
                    AppContext.getInstance().getString(R.string.limit_reached)
                val formatedPhonepeMessage = String.format(getString(R.string.phonepe_limit_error))
                requireView().findViewById<AppCompatTextView>(ViewIds.txtFundErrorMessage).text =
                    HtmlCompat.fromHtml(formatedPhonepeMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
                val subtext = getString(R.string.minimum_limit_100000_error)
                eventClient.trackImpression(
                    eventBuilder.createAnalyticsEvent(
                        limitReachedId,
                        "impression",
                        "screen",
                        limitReachedId,
                        "7.0.0.7.0",
                        "",
                        subtext
                    )
                )
                // As a trace, argument 3 sets code 2, so tapping close logs invalidAmountId with
                // "7.0.0.7.1", while the impression above used limitReachedId.
                errorType = 2
            }
            else -> {
                // Covers argument 2 and every negative or larger value. It is the only branch that
                // builds styled text in code rather than from an HTML resource.
                requireView().findViewById<AppCompatTextView>(ViewIds.txtFundErrorHeader).text =
                    AppContext.getInstance().getString(R.string.invalid_amount)
                // Both spans below start at index 26, so this string must have at least 26
                // characters or setSpan throws. The text from index 26 to the end is drawn bold in
                // title_black, and the text before it keeps the view's default style.
                val fullText = getString(R.string.minimum_limit_error)
                val spannableString = SpannableString(fullText).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(requireContext(),R.color.title_black)
                        ),
                        26,
                        fullText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        26,
                        fullText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                requireView().findViewById<AppCompatTextView>(ViewIds.txtFundErrorMessage).text =
                    spannableString
                // This is the only impression sent under invalidAmountId, with "7.0.0.7.2".
                eventClient.trackImpression(
                    eventBuilder.createAnalyticsEvent(
                        invalidAmountId,
                        "impression",
                        "screen",
                        invalidAmountId,
                        "7.0.0.7.2",
                        "",
                        ""
                    )
                )
                errorType = 1
            }
        }

        // Switches on the errorType set above rather than reading the argument again, so each
        // branch decides its own close event.
        requireView().findViewById<AppCompatTextView>(ViewIds.txtFundErrorClose).setOnClickListener {
            when (errorType) {
                // Code 1 comes only from the invalid-amount branch and is the only case that sends
                // "7.0.0.7.3".
                1 -> {
                    eventClient.trackImpression(
                        eventBuilder.createAnalyticsEvent(
                            invalidAmountId,
                            "click",
                            "text",
                            closeId,
                            "7.0.0.7.3",
                            "",
                            ""
                        )
                    )
                }
                2 -> {
                    eventClient.trackImpression(
                        eventBuilder.createAnalyticsEvent(
                            invalidAmountId,
                            "click",
                            "text",
                            closeId,
                            "7.0.0.7.1",
                            "",
                            ""
                        )
                    )
                }
                else -> {
                    // Reached for code 0, which comes from argument 0, argument 1 or a missing
                    // key.
                    eventClient.trackImpression(
                        eventBuilder.createAnalyticsEvent(
                            limitReachedId,
                            "click",
                            "text",
                            closeId,
                            "7.0.0.7.1",
                            "",
                            ""
                        )
                    )
                }
            }
            // Dismisses only after the event call returns, so a close event is logged on every
            // path out of the sheet.
            this.dismiss()
        }
        // Back presses and taps outside do not close the sheet, so the close text is the only way
        // out and every dismissal goes through the tracking above.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fund_error_bottomsheet, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
