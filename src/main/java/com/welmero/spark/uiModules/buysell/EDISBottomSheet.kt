/*
 * Shows an E-DIS message with two actions, proceed or retry and regenerate pin, and reports the
 * chosen action through callback. newInstance stores the message, an HTML flag and a failure-case
 * flag in the arguments. onActivityCreated reads these back into fields, renders the message and
 * wires the click handlers. The HTML flag decides both how the message is rendered and which label
 * the main button shows. Each action dismisses the sheet first and then passes the stored
 * failure-case flag back unchanged, so the caller knows which path opened the sheet.
 */
package com.welmero.spark.uiModules.buysell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.ui.ids.AnalyticsManager
import app.ui.ids.ViewIds
import app.format.setHTMLText
import app.viewmodel.BaseSheetFragment
import com.welmero.spark.custom.CustomBottomSheet
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.spark.angelbroking.R

class EDISBottomSheet : BaseSheetFragment() {
    /**
     * Assigned only in onActivityCreated from the arguments, so the sheet must be built through
     * newInstance before its views are set up.
     */
    private lateinit var msg: String
    private var htmlData = false
    private var fromFailureCase = false

    // Invoked after dismissal: first argument is true for proceed, false for regenerate pin.
    var callback: ((proceed: Boolean, isFromFailureCase: Boolean) -> Unit)? =
        null

    companion object {

        /**
         * For example, newInstance(text, setHtmlData = true, isFromFailureCase = false) gives a
         * sheet showing text as HTML with a proceed label, and both actions report false as their
         * second argument.
         */
        fun newInstance(msg: String, setHtmlData: Boolean, isFromFailureCase: Boolean): EDISBottomSheet {
            return EDISBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("message", msg)
                    putBoolean("setHTMLData", setHtmlData)
                    putBoolean("isFromFailureCase", isFromFailureCase)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            // A missing "message" key becomes an empty string, and missing boolean keys read as
            // false, which selects plain text with a retry label.
            msg = it.getString("message") ?: ""
            htmlData = it.getBoolean("setHTMLData")
            fromFailureCase = it.getBoolean("isFromFailureCase")
        }


        // With true, the message is parsed as HTML and the button reads btn_proceed. With false,
        // the message is plain text and the same button reads btn_retry.
        if (htmlData) {
            view?.findViewById<AppCompatTextView>(ViewIds.tvTitle)
                ?.setHTMLText(msg)
            view?.findViewById<AppCompatButton>(ViewIds.btnProceed)?.text =
                resources.getString(R.string.btn_proceed)
        } else {
            view?.findViewById<AppCompatTextView>(ViewIds.tvTitle)?.text =
                msg
            view?.findViewById<AppCompatButton>(ViewIds.btnProceed)?.text =
                resources.getString(R.string.btn_retry)
        }


        view?.findViewById<AppCompatTextView>(ViewIds.tvHeader)
            ?.setOnClickWithDebounce {
                val remoteConfig = AnalyticsManager.applicationHelper.getRemoteConfig()
                val infoSheet = CustomBottomSheet.newInstance(
                    header = resources.getString(R.string.abt_edis),
                    msg = remoteConfig?.getString("edis_info") ?: "",
                    btnOkText = resources.getString(R.string.btn_back),
                    eventFlag = -1,
                    isMsgToLoadAsHTML = true
                )
                // If fragmentManager is null, the info sheet is not shown. The sheet's tag comes
                // from a string resource, not a literal.
                fragmentManager?.let {
                    infoSheet.show(
                        it,
                        resources.getString(R.string.info_edis)
                    )
                }
            }

        view?.findViewById<AppCompatTextView>(ViewIds.tvRegeneratePin)
            ?.setOnClickWithDebounce {
                // Regenerate pin reports false as the first argument, after the sheet has been
                // dismissed.
                dismiss()
                callback?.invoke(
                    false,
                    fromFailureCase
                )
            }

        view?.findViewById<AppCompatButton>(ViewIds.btnProceed)
            ?.setOnClickWithDebounce {
                // The first argument is true whether the button label reads proceed or retry, so
                // callers tell the cases apart only through the failure-case flag.
                dismiss()
                callback?.invoke(
                    true,
                    fromFailureCase
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.edis_bottom_sheet, container, false)
    }

    override fun getTheme() = R.style.BottomSheetDialog

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
