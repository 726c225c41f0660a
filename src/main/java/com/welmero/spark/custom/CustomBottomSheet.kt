/*
 * Shows a bottom-sheet dialog with a header, a message and up to two actions, and reports its
 * impressions and clicks to analytics. newInstance packs every setting into the arguments bundle,
 * and lazy properties read them back on first use. onActivityCreated fills the views and wires the
 * clicks. onResume picks the analytics screen id and codes from eventFlag and logs an impression,
 * and the click handlers log a click with those codes before passing true or false to the result
 * callback. Cancelling the sheet also passes false, so the callback can be reached from several
 * paths.
 */
package com.welmero.spark.custom

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.welmero.spark.AppContext
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R
import app.ui.ids.ViewIds
import app.preferences.AppPrefs2
import app.format.AnalyticsEventFactory
import app.format.AppUtils
import app.format.ResourceUtils
import app.format.TextViewExtensionsKt.getSpannedHTMLText
import app.format.TextViewExtensionsKt.setHTMLText
import app.ui.order.CustomTypefaceSpan
import app.viewmodel.BaseSheetFragment

class CustomBottomSheet : BaseSheetFragment() {

    /**
     * Set through setResultCallback; receives true from the positive action and false from the
     * negative action and from a cancel. May stay null, in which case the clicks only log and, on
     * the negative side, dismiss.
     */
    private var resultCallback: ((Boolean) -> Unit)? = null
    /**
     * Filled in onResume ("buy" or "sell" only for eventFlag 0, empty otherwise) and sent as a
     * field in click events.
     */
    private var actionType: String = ""
    private val eventClient: EventClient by lazy { EventClient.instance }

    private val eventBuilder = AnalyticsEventFactory()
    /**
     * Labels that make the text OK action behave as the negative one; matching is exact and
     * case-sensitive, so "Back" would not match.
     */
    private val dismissKeywords = arrayOf("BACK", "Close", "Exit")

    /**
     * Each lazy value reads the arguments bundle on first access; requireArguments throws if the
     * sheet has no bundle, so build it through newInstance. A missing string falls back to a
     * single space, which is not empty and so does not hide a button.
     */
    private val header by lazy { requireArguments().getString("header") ?: " " }
    private val msg by lazy { requireArguments().getString("msg") ?: " " }
    private val btnOkText by lazy { requireArguments().getString("btnOkText") ?: " " }
    /**
     * Unlike the others this reads the arguments without requiring them, giving the single-space
     * fallback when there is no bundle.
     */
    private val btnCancelText by lazy { arguments?.getString("btnCancelText") ?: " " }
    private val eventFlag by lazy { requireArguments().getInt("eventFlag") }
    private val isSingleButton by lazy { requireArguments().getBoolean("isSingleButton") }
    private val isMsgToLoadAsHTML by lazy { requireArguments().getBoolean("isMsgToLoadAsHTML") }
    private val isBackgroundClickAllowed by lazy { requireArguments().getBoolean("isBackgroundClickAllowed") }
    private val handleBackPress by lazy { requireArguments().getBoolean("handleBackPress") }
    private val dismissOnBackPress by lazy { requireArguments().getBoolean("dismissOnBackPress") }
    private val isBuyScreen by lazy { requireArguments().getBoolean("isBuyScreen") }
    /**
     * These are read by both click handlers, so the values they log depend on onResume having run
     * for the current eventFlag.
     */
    private var screenId= ""
    private var impressionCode= ""
    private var positiveCode= ""
    private var negativeCode= ""
    /**
     * Assigned twice: onActivityCreated builds a summary of title, body and actions, then onResume
     * overwrites it for eventFlag 0 to 3, so only other flags keep that summary in their
     * impression event.
     */
    private var messageBody= ""

    companion object {
        /**
         * Default button labels are stored as empty strings, not null, so the empty checks in
         * onActivityCreated hide those buttons. expandByDefault is not held in a lazy property;
         * onViewCreated reads it straight from the bundle.
         */
        fun newInstance(
            header: String, msg: String,
            btnOkText: String = "", btnCancelText: String = "",
            eventFlag: Int, isSingleButton: Boolean = false,
            isMsgToLoadAsHTML: Boolean = false, isBackgroundClickAllowed: Boolean = true,
            handleBackPress: Boolean = false, dismissOnBackPress: Boolean = false,
            isBuyScreen: Boolean = false,
            expandByDefault: Boolean = false
        ): CustomBottomSheet {
            val sheet = CustomBottomSheet()
            val args = Bundle().apply {
                putString("header", header)
                putString("msg", msg)
                putString("btnOkText", btnOkText)
                putString("btnCancelText", btnCancelText)
                putInt("eventFlag", eventFlag)
                putBoolean("isSingleButton", isSingleButton)
                putBoolean("isMsgToLoadAsHTML", isMsgToLoadAsHTML)
                putBoolean("isBackgroundClickAllowed", isBackgroundClickAllowed)
                putBoolean("handleBackPress", handleBackPress)
                putBoolean("dismissOnBackPress", dismissOnBackPress)
                putBoolean("isBuyScreen", isBuyScreen)
                putBoolean("expandByDefault", expandByDefault)
            }
            sheet.arguments = args
            return sheet
        }
    }

    /**
     * Logs the negative click, then passes false to the callback and dismisses. The event label
     * depends on eventFlag: 3 uses a cancel label, 0 adds the analytics order id read from
     * preferences as the extra field, and other values reach the else branch with a No marker.
     */
    private fun onNoClick() {
        when {
            eventFlag == 3 -> {
                eventClient.trackClick(eventBuilder.createAnalyticsEvent(screenId,"click","text","cancel",negativeCode,"",""))
            }

            eventFlag == 0 -> {
                eventClient.trackClick(eventBuilder.createAnalyticsEvent(screenId,
                    "click","text","pop-upactionclick",negativeCode,"","{ analytics_order_id:${AppPrefs2.getPrefString("analyticsOrderId","USER_PREF_V.1","")}}"))
            }

            eventFlag == 1 && eventFlag == 2 -> {
                eventClient.trackClick(eventBuilder.createAnalyticsEvent(screenId,
                    "click","text",btnCancelText,negativeCode,actionType,""))
            }

            else -> {
                eventClient.trackClick(eventBuilder.createAnalyticsEvent(screenId,
                    "click","text","no", negativeCode,actionType,"{ActionClick:No}"))
            }
        }
        // The callback runs before dismiss, so it is called while the sheet is still attached.
        resultCallback?.invoke(false)
        dismiss()
    }

    /**
     * Mirrors onNoClick with the positive code and passes true, but does not dismiss the sheet
     * itself.
     */
    private fun onYesClick() {
        when {
            eventFlag == 3 -> {
                eventClient.trackClick(eventBuilder.createAnalyticsEvent(screenId,
                    "click","text","logout",positiveCode,"",""))
            }

            eventFlag == 0 -> {
                eventClient.trackClick(eventBuilder.createAnalyticsEvent(screenId,
                    "click","text","yes",positiveCode,actionType,"{ analytics_order_id:${AppPrefs2.getPrefString("analyticsOrderId","USER_PREF_V.1","")}}"))
            }

            eventFlag == 1 && eventFlag == 2 -> {
                eventClient.trackClick(eventBuilder.createAnalyticsEvent(screenId,
                    "click","text",btnOkText,positiveCode,actionType,""))
            }

            else -> {
                eventClient.trackClick(eventBuilder.createAnalyticsEvent(screenId,
                    "click","button","pop-upactionclick",positiveCode,"","{ActionClick:Yes}"))
            }
        }
        resultCallback?.invoke(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The back override does not call super, so the default behaviour is replaced:
        // handleBackPress takes precedence and also finishes the host activity, otherwise
        // dismissOnBackPress dismisses, and with both false a back press does nothing.
        return object : BottomSheetDialog(requireActivity(), theme) {
            override fun onBackPressed() {
                when {
                    handleBackPress -> {
                        dismiss()
                        requireActivity().finish()
                    }

                    dismissOnBackPress -> dismiss()
                }
            }
        }
    }

    fun setResultCallback(callback: ((Boolean) -> Unit)?) {
        this.resultCallback = callback
    }

    /**
     * Fills the text views and wires the clicks once the view exists; how the message is styled
     * depends on which header string was passed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        when {
            // For this header the last ten characters of the message get the dark title colour and
            // the semibold font. Example: a 25-character msg styles indexes 15 to 24.
            header == resources.getString(R.string.generate_bo_id_header) -> {
                val span1: Spannable = SpannableString(msg)
                span1.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.title_black)),
                    msg.length - 10,
                    msg.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val barlow1 = ResourceUtils.getFont(
                    AppContext.getInstance(),
                    R.font.barlow_semibold
                )
                span1.setSpan(
                    CustomTypefaceSpan(barlow1),
                    msg.length - 10,
                    msg.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle).setText(span1)
            }

            // For these headers the message is parsed as HTML and each part inside single quotes
            // is coloured and set in semibold.
            header == getText(R.string.cover_order_title) || header == getText(R.string.bracket_order_title) ||
                    header == getText(R.string.abt_edis) -> {
                val spannedString = getSpannedHTMLText(msg)
                val spannableString = SpannableString(spannedString)
                // Collect the span bounds of every text part enclosed in single quotes
                val indices = mutableListOf<Int>()
                for ((index, char) in spannedString.withIndex()) {
                    // Even positions store the opening quote's index and odd positions the index
                    // just after the closing quote, so each pair spans quote to quote inclusive.
                    // Example: in "Use 'ab' now" the quotes at 4 and 7 give the span 4 until 8,
                    // covering 'ab'.
                    if (char == '\'') indices.add(if (indices.size % 2 == 0) index else index + 1)
                }
                // With an odd number of quotes no pair is styled and the plain parsed text is
                // shown.
                if (indices.size % 2 == 0) {
                    for (i in 0 until indices.size step 2) {
                        val start = indices[i]
                        val end = indices[i + 1]
                        val barlow = ResourcesCompat.getFont(
                            AppContext.getInstance(),
                            R.font.barlow_semibold
                        )
                        spannableString.setSpan(
                            CustomTypefaceSpan(barlow),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val color = ContextCompat.getColor(
                            requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle).context,
                            R.color.title_black
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(color),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle)
                    .setText(spannableString)
            }

            else -> {
                when {
                    isMsgToLoadAsHTML -> {
                        setHTMLText(
                            requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle),
                            msg
                        )
                    }

                    else -> {
                        requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle).text = msg
                    }
                }
            }
        }

        // Single-button mode shows the button view, and the text OK action is hidden below, so
        // only one positive control is visible.
        if (isSingleButton) {
            requireView().findViewById<AppCompatButton>(ViewIds.btnOkButton)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<AppCompatButton>(ViewIds.btnOkButton)?.visibility = View.GONE
        }

        // When false, touching outside does not cancel the sheet, so that path no longer reports
        // false through onCancel.
        isCancelable = isBackgroundClickAllowed

        with(requireView().findViewById<AppCompatTextView>(ViewIds.tvHeader)) {
            text = header
        }

        requireView().findViewById<AppCompatButton>(ViewIds.btnOkButton)?.text = btnOkText

        with(requireView().findViewById<AppCompatTextView>(ViewIds.tvOkButton)) {
            text = btnOkText
            // Hidden when its label is empty or in single-button mode; a single-space fallback
            // label keeps it visible.
            if (isSingleButton || btnOkText.isEmpty())
                visibility = View.GONE
        }

        with(requireView().findViewById<AppCompatTextView>(ViewIds.tvCancelButton)) {
            text = btnCancelText
            if (btnCancelText.isEmpty())
                visibility = View.GONE
        }

        requireView().findViewById<AppCompatTextView>(ViewIds.tvOkButton).setOnClickWithDebounce {
            // A text OK action labelled with a dismiss keyword acts as the negative action and
            // passes false.
            if (btnOkText in dismissKeywords) {
                onNoClick()
            }
           else
            {
                onYesClick()
            }
        }

        requireView().findViewById<AppCompatButton>(ViewIds.btnOkButton).setOnClickWithDebounce {
            onYesClick()
        }

        requireView().findViewById<AppCompatTextView>(ViewIds.tvCancelButton).setOnClickWithDebounce {
            onNoClick()
        }
        // Built from the views after their text is set, so the body holds the styled or
        // HTML-converted message as plain text.
        messageBody = "{Title:${requireView().findViewById<AppCompatTextView>(ViewIds.tvHeader).getText()},Messagebody:${requireView().findViewById<AppCompatTextView>(ViewIds.tvTitle).getText()},Action1:${btnOkText},Action2:${btnCancelText}}"

    }

    /**
     * Reports false before the base class handles the cancel; a cancel is not logged as a click
     * event.
     */
    override fun onCancel(dialog: DialogInterface) {
        resultCallback?.invoke(false)
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.custom_bottom_sheet, container, false)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    /**
     * Runs on every resume, so the impression is logged again each time the sheet returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()


        // Flags 0 to 3 have fixed screen ids and codes; any other value uses a generic popup id
        // whose positive and negative codes are equal, so those two clicks differ only in their
        // labels.
        when (eventFlag) {
            0 -> {
                screenId = "bs-AMO"
                impressionCode = "5.0.0.13.0"
                positiveCode = "5.0.0.13.1"
                negativeCode = "5.0.0.13.2"
                // Only eventFlag 0 uses isBuyScreen.
                actionType =  if(isBuyScreen) "buy"  else "sell";
                messageBody =  "{ analytics_order_id:${AppPrefs2.getPrefString("analyticsOrderId","USER_PREF_V.1","")}}"

            }

            1 -> {
                screenId = "bs-angelsparkupdate"
                impressionCode = "0.0.0.2.0"
                positiveCode = "0.0.0.2.1"
                negativeCode = "0.0.0.2.2"
                actionType  = ""
                // Falls back to 0 when the version code is null.
                messageBody ="{current app version:${AppUtils.getVersionCode() ?: 0
                }}"

            }

            2 -> {
                screenId = "bs-exitsparkapp"
                impressionCode = "0.0.0.1.0"
                positiveCode = "0.0.0.1.2"
                negativeCode = "0.0.0.1.1"
                messageBody =""
                actionType  = ""

            }

            3 -> {
                screenId = "bs-logoutfromapp"
                impressionCode = "3.0.0.27.0"
                positiveCode = "3.0.0.27.1"
                negativeCode = "3.0.0.27.2"
                messageBody ="{Are you sure you want to logout?}"
                actionType  = ""


            }

            else -> {
                screenId = "p-popupmessage"
                impressionCode = "0.0.0.0.8"
                positiveCode = "0.0.0.0.9"
                negativeCode = "0.0.0.0.9"
                actionType  = ""

            }
        }



                // The screen id is passed both as the screen and as the element name; the element
                // type is bottomsheet for flag 0, screen for 1 to 3 and dialogbox otherwise.
                eventClient.trackImpression(
                    eventBuilder.createAnalyticsEvent(
                        screenId,
                        "impression",
                        when (eventFlag) {
                            0 -> {
                                "bottomsheet"
                            }

                            1, 2, 3 -> {
                                "screen"
                            }

                            else -> {
                                "dialogbox"
                            }
                        },
                        screenId
                        ,
                        impressionCode,
                        actionType,
                        messageBody

                    )
                )


        }
    /**
     * The show listener is attached here because the dialog already exists at this point; it
     * expands the sheet each time the dialog is shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val expandByDefault =  requireArguments().getBoolean("expandByDefault")
        if (expandByDefault) {
            dialog?.setOnShowListener(ExpandOnShowListener.getInstance)
        }
    }
    /**
     * Holds no state, so one shared instance serves every sheet.
     */
    internal class ExpandOnShowListener private constructor() : DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface) {
            // Both casts require a BottomSheetDialog whose sheet container is a FrameLayout;
            // anything else throws at show time.
            val bottomSheet =
                (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        companion object {
            val getInstance = ExpandOnShowListener()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
