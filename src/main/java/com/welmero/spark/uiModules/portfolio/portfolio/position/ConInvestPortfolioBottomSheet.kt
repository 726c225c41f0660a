/*
 * Shows a bottom sheet where the user picks a new product type and a quantity for a position
 * conversion, then hands the choice to confirmListener. newInstance stores five strings in the
 * arguments bundle. onActivityCreated reads them back and passes them to populateView, which sets
 * which radio buttons show, sets the unit label and wires the click handlers. Submit starts
 * disabled and is enabled once any type is checked. On submit the typed quantity is checked
 * against the original before the listener fires. Each resume, type click, cancel and submit sends
 * an analytics event under one screen name.
 */
package com.welmero.spark.uiModules.portfolio.portfolio.position

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.welmero.spark.analytics.EventClient
import app.viewmodel.BaseSheetFragment
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.extensions.toastHandler
import app.format.AnalyticsEventFactory
import com.welmero.spark.utils.segmentCategory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R
import kotlinx.android.synthetic.main.bottom_sheet_convert_invest_portfolio.*

class ConInvestPortfolioBottomSheet : BaseSheetFragment() {
    // Must be set by the caller before submit. It receives the typed quantity text, the first
    // character of the action type (or an empty string when it is null) and the chosen type code.
    var confirmListener: ((qty: String, action: String?, investType: String) -> Unit)? = null
    private val tracker = AnalyticsEventFactory()
    // Used as the screen name in every analytics event this sheet sends, and also as the label of
    // the impression event.
    private val screenName = "bs-convertinvestmenttype"

    /*
    *  Takes the current qty, investment type
    *  "MIS, MARGIN, NRML/CNC"
    *  segment_type is a string.
    *  The first character of action_type is passed on to confirmListener
    *  lot_size contains the lot size of current stock
    * */
    fun populateView(
        quantity: String?, strInvestType: String?, strSegment: String?,
        actionType: String?, strLotSize: String?
    ) {
        //set current qty
        edtConversionQuantity.setText("" + quantity!!.toFloat().toInt())
        // The quantity must be non-null and parse as a float. For example, "25.0" becomes 25 and
        // then "25", and the cursor is placed at index 2, after the last digit.
        edtConversionQuantity.setSelection(edtConversionQuantity.text.toString().length)
        edtConversionQuantity.setOnEditorActionListener(NoOpEditorActionListener)

        // Only MIS and MARGIN change visibility; any other type keeps the layout's defaults. MIS
        // in nse_cm or bse_cm offers delivery and margin, MIS in any other segment offers only
        // carry forward, and MARGIN offers only delivery.
        when (strInvestType) {
            "MIS" -> {
                //segmentType = nse_cm , bse_cm exchanges
                if (arrayOf(
                        "nse_cm",
                        "bse_cm"
                    ).contains(strSegment)
                ) {
                    rbConversionCarryForward.visibility = View.GONE
                    rbConversionDelivery.visibility = View.VISIBLE
                    rbConversionMargin.visibility = View.VISIBLE
                } else {
                    rbConversionCarryForward.visibility = View.VISIBLE
                    rbConversionDelivery.visibility = View.GONE
                    rbConversionMargin.visibility = View.GONE
                }
            }
            "MARGIN" -> {
                rbConversionMargin.visibility = View.GONE
                rbConversionCarryForward.visibility = View.GONE
                rbConversionDelivery.visibility = View.VISIBLE
            }
        }

        // Checking any option enables submit and logs a click labelled with its type code. An id
        // not listed here logs an empty label.
        rgConvertInvestmentType?.setOnCheckedChangeListener { group, checkedId ->
            btnConversionSubmit?.isEnabled = true
            var typeData = ""
            when (checkedId) {
                R.id.rbConversionCarryForward -> {
                    typeData = "NRML"
                }
                R.id.rbConversionDelivery -> {
                    typeData = "CNC"
                }
                R.id.rbConversionMargin -> {
                    typeData = "MARGIN"
                }
            }
            EventClient.instance.trackClick(
                tracker.createAnalyticsEvent(
                    screenName, "click",
                    "button",
                    typeData,
                    "8.0.0.6.1", "", ""
                )
            )
        }

        // strSegment must be non-null. Categories 1 and 3 count in shares, and the other listed
        // categories count in lots. A category not listed leaves the unit title and lot-size text
        // as the layout set them.
        when (strSegment!!.segmentCategory()) {
            /*
            * For segment categories 1 and 3
            * no lot-size, so edit texts should be updated in shares
            * */
            1, 3 -> {
                tvLotSize.visibility
                tvUnitTitle.text = "Shares"
            }

            /*
             * For all other segment categories
             * the unit shall be lots, and lot-size shall be displayed
            * */
            2, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14 -> {
                tvLotSize.visibility
                tvUnitTitle.text = "Lots"
                // For example, strLotSize "50" shows "1 Lot = 50 Shares".
                tvLotSize.text = "1 Lot = $strLotSize Shares"
            }
        }

        // Moves the cursor back to the end each time the field is tapped.
        edtConversionQuantity.setOnClickListener {
            edtConversionQuantity.setSelection(edtConversionQuantity.text.toString().length)
        }

        btnConversionCancel.setOnClickWithDebounce {
            EventClient.instance.trackClick(
                tracker.createAnalyticsEvent(
                    screenName, "click", "button", "cancel",
                    "8.0.0.6.3", "", ""
                )
            )
            this.dismiss()
        }

        btnConversionSubmit.setOnClickWithDebounce {
            // The checks run in order: empty, more than the original quantity, then not positive.
            // Each failure shows a toast and skips the listener. For example, an original "100.0"
            // with typed "150" fails the second check, because 100 < 150. The submit event below
            // is logged whether or not the checks pass.
            if (edtConversionQuantity.text.isNullOrEmpty()) {
                toastHandler(resources.getString(R.string.enter_valid_qty_msg))
            } else if (quantity.toFloat().toInt() < edtConversionQuantity.text.toString().toInt()) {
                toastHandler(resources.getString(R.string.qty_lot_less_msg))
            } else if (edtConversionQuantity.text.toString().toInt() <= 0) {
                toastHandler(resources.getString(R.string.enter_valid_qty_msg))
            } else {
                // The listener fires only when some type is checked; a null or blank type leaves
                // the let block without calling it.
                getSelectedInvestType()?.let { investType ->

                    investType.ifBlank { null } ?: return@let

                    confirmListener?.invoke(
                        edtConversionQuantity.text.toString(),
                        actionType?.substring(0, 1) ?: "",
                        investType
                    )
                }

            }
            EventClient.instance.trackClick(
                tracker.createAnalyticsEvent(
                    screenName, "click", "button", "submit",
                    "8.0.0.6.4", "", ""
                )
            )
        }
    }

    // Reads the radio buttons directly in the order delivery, margin, carry forward, and returns
    // null when none is checked.
    private fun getSelectedInvestType(): String? {
        return when {
            rbConversionDelivery.isChecked -> {
                "CNC"
            }
            rbConversionMargin.isChecked -> {
                "MARGIN"
            }
            rbConversionCarryForward.isChecked -> {
                "NRML"
            }
            else -> {
                null
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // Passes getTheme so the dialog uses the BottomSheetDialog style.
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starts disabled so that a type must be picked first; the group listener set in
        // populateView enables it again.
        btnConversionSubmit?.isEnabled = false
        // These keys match the ones newInstance writes; a missing key gives null.
        val quantity = arguments?.getString("quantity")
        val investType = arguments?.getString("invest_type")
        val segmentType = arguments?.getString("segment_type")
        val actionType = arguments?.getString("action_type")
        val lotSize = arguments?.getString("lot_size")
        populateView(quantity, investType, segmentType, actionType, lotSize)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.bottom_sheet_convert_invest_portfolio, container,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the sheet logs another impression.
        EventClient.instance.trackImpression(
            tracker.createAnalyticsEvent(
                screenName,
                "impression",
                "bottomsheet",
                screenName,
                "8.0.0.6.0", "", ""
            )
        )
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog
    override fun onDestroyView() = super.onDestroyView()

    // Returns false for every action, so the field's default editor-action handling still runs.
    object NoOpEditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
            return false
        }

    }

    companion object {
        fun newInstance(
            strQuantity: String, strInvestType: String, strSegment: String,
            strAction: String,
            strLotSize: String
        ): ConInvestPortfolioBottomSheet {
            val args = ConInvestPortfolioBottomSheet()
            // onActivityCreated reads these values back by the same keys.
            args.arguments = bundleOf(
                "quantity" to strQuantity,
                "invest_type" to strInvestType,
                "segment_type" to strSegment,
                "action_type" to strAction,
                "lot_size" to strLotSize
            )
            return args
        }
    }
}
