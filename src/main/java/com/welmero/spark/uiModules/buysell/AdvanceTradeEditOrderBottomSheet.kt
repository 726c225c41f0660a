/*
 * A bottom sheet for changing the price, trigger or quantity of an open cover or bracket order
 * leg, where editType picks the leg (1 to 5). The init block copies the order's values into
 * mutable fields, dividing prices by lotSize. setupEditFields then relabels one or two input
 * fields for that leg, and onResume starts live quotes and LiveData observers, which onPause
 * removes again. When the user confirms, the listener classes use the companion accessors to call
 * validateInput. validateInput writes the parsed values back into those fields and builds
 * errorMessage, a summary of what changed. buildModifyOrderRequest then multiplies prices by
 * lotSize again to form the outgoing request.
 */
package com.welmero.spark.uiModules.buysell

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.ids.ViewIds
import app.config.parse.MessageCodec
import app.preferences.AppPrefs2
import app.data.openorder.OpenOrderEntity
import app.trading.model.BroadcastRequest
import app.buysell.listeners.ConfirmClickListener
import app.buysell.listeners.DismissClickListener
import app.buysell.listeners.ModifyOrderObserver
import app.buysell.listeners.OrderTypeCheckedListener
import app.buysell.listeners.PriceTextWatcher
import app.buysell.listeners.QuoteObserver
import app.buysell.listeners.RangeCoverObserver
import app.buysell.listeners.SecondPriceTextWatcher
import app.buysell.listeners.TradeOrderEditObserver
import app.format.NumberUtils
import app.format.OrderSheets
import app.core.base.util.setMaxLength
import com.welmero.spark.AppContext
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.utils.mapSegment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.spark.angelbroking.R
import spark.trade.v1.TradeOuterClass

// editType: 1 = cover order main leg, 2 = bracket order main leg, 3 = bracket target leg,
// 4 = bracket stop-loss leg, 5 = cover order trigger leg
class AdvanceTradeEditOrderBottomSheet(
    val editType: Int, private val openOrderObj: OpenOrderEntity
) : BottomSheetDialogFragment() {
    /**
     * Looks up a view by id in the fragment's current root. It returns null before onCreateView
     * has produced a view or after the view is destroyed.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    /**
     * Set once in init from the string form of mapSegment(segment). It is passed back through
     * mapSegment to derive the three fields below, and it keys the tick subscription.
     */
    private var symbol: String
    /**
     * The value from MessageCodec.precisionScale. Every price taken from or sent to the order is
     * divided or multiplied by it, so the fields show scaled-down prices.
     */
    private var lotSize: Int
    /**
     * The number of decimals passed to setMaxLength for both input fields.
     */
    private var precision: Int
    /**
     * Holds the result of MessageCodec.getDecimalPattern and is only handed out through
     * getExchangeSegment.
     */
    private var exchangeSegment: String

    /**
     * Starts as the order's type. For editType 1 it is replaced by "MKT" unless it is "L", and the
     * radio listener can change it through setPriceType.
     */
    private var priceType: String
    /**
     * The limit or target price in display units; validateInput overwrites it with what the user
     * typed.
     */
    private var priceValue: Double
    /**
     * The trigger or stop-loss price in display units, overwritten by validateInput for editTypes
     * 4 and 5.
     */
    private var triggerPrice: Double
    /**
     * The step that NumberUtils.isTickAligned checks typed prices against; it is also quoted in
     * the tick-size error text.
     */
    private var tickSize: Double

    /**
     * Scoped to the host activity, so the quote stream is shared with other screens of that
     * activity.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to this fragment; it issues the modify, status and range requests whose responses
     * observeViewModels watches.
     */
    private val buySellViewModel by viewModels<BuySellViewModel>()
    /**
     * Reused between requestPriceUpdates and stopPriceUpdates, so the unsubscribe call receives
     * the same entry that was subscribed.
     */
    private val selectedOrders =
        HashSet<BroadcastRequest>()

    /**
     * The order quantity. For editType 2 validateInput replaces it with the typed unfilled
     * quantity plus filledShares.
     */
    private var quantity: Long
    /**
     * Reset at the start of each validateInput. It ends empty when nothing changed, and otherwise
     * holds one or two update phrases.
     */
    private var errorMessage = ""

    /**
     * Runs at construction, before any view exists. A null segment, ordertype, tickSize or
     * quantity makes the non-null assertions throw, so the sheet cannot be created.
     */
    init {
        symbol = mapSegment(openOrderObj.segment!!).toString()
        lotSize = MessageCodec.precisionScale(mapSegment(symbol))
        precision = MessageCodec.decimalPlaces(mapSegment(symbol))
        exchangeSegment = MessageCodec.getDecimalPattern(mapSegment(symbol))

        priceType = openOrderObj.ordertype!!
        // Example: a stored price of 250050 with lotSize 100 gives 2500.5 in the field, and a null
        // price gives 0.0. Dividing a Double by an Int zero yields Infinity or NaN rather than
        // throwing.
        priceValue = (openOrderObj.price ?: 0.0) / lotSize
        triggerPrice = (openOrderObj.triggerPrice ?: 0.0) / lotSize

        tickSize = openOrderObj.tickSize!!
        quantity = openOrderObj.quantity!!
    }

    /**
     * lowerLimit and upperLimit bound the accepted price and trigger. They change only through the
     * companion setters. While both stay 0.0, any value that passes validateField (which requires
     * more than zero) fails the range check.
     */
    private var lowerLimit = 0.0
    private var upperLimit = 0.0

    /**
     * Text shown in the disabled price field when an editType 1 order is at market; it is read in
     * setupEditFields and written through setMarketPriceText.
     */
    private var marketPriceText = ""

    /**
     * Binds each stream to viewLifecycleOwner and passes this sheet to the observer classes. It is
     * called from every onResume, paired with the removals in onPause.
     */
    private fun observeViewModels() {
        mainViewModel.bestFiveQuotes.observe(viewLifecycleOwner, QuoteObserver(this))
        buySellViewModel.modifyOrderResponse.observe(viewLifecycleOwner, ModifyOrderObserver(this))
        buySellViewModel.orderStatusResponse.observe(viewLifecycleOwner, TradeOrderEditObserver(this))
        buySellViewModel.rangeCoverOrderResponse.observe(viewLifecycleOwner, RangeCoverObserver(this))
    }

    /**
     * The this@ qualifiers are needed because the builder has its own priceType, triggerPrice,
     * quantity and lotSize properties, which unqualified names inside apply would resolve to.
     */
    private fun buildModifyOrderRequest(): TradeOuterClass.ModifyOrderRequestAMO {
        return TradeOuterClass.ModifyOrderRequestAMO.newBuilder().apply {
            nestOrderNum = openOrderObj.nestOrderNum
            orderDuration = openOrderObj.orderDuration!!
            priceType = this@AdvanceTradeEditOrderBottomSheet.priceType
            // Undoes the division in init. Example: 2500.5 in the field times lotSize 100 sends
            // 250050.
            price = priceValue * this@AdvanceTradeEditOrderBottomSheet.lotSize
            triggerPrice = this@AdvanceTradeEditOrderBottomSheet.triggerPrice * this@AdvanceTradeEditOrderBottomSheet.lotSize
            quantity = this@AdvanceTradeEditOrderBottomSheet.quantity
            discQuantity = openOrderObj.discQuantity ?: 0L
            // The user field is sent as an empty string, and the app id comes from AppPrefs2.
            user = ""
            appId = AppPrefs2.getAppId()
            amoOrder = openOrderObj.isAMOOrder
            segment = openOrderObj.segment
            // This sets the request's lot size from the order entity, with 1 when null; it is
            // separate from the sheet's lotSize scale used on the price lines above.
            lotSize = openOrderObj.lotSize ?: 1L
            // Falls back to guiOrdId when guiOrgOrdId is null or blank. Example: "" and "G7" give
            // "G7".
            guiOrgOrdId = if (openOrderObj.guiOrgOrdId.isNullOrBlank()) openOrderObj.guiOrdId else openOrderObj.guiOrgOrdId
        }.build()
    }

    /**
     * Configures the labels, visible fields and initial values for the leg selected by editType,
     * then wires the confirm and cancel buttons. Any other editType leaves the layout's defaults
     * but still gets both click listeners.
     */
    private fun setupEditFields() {
        requireView().findViewById<MaterialButton>(ViewIds.btnConfirm).isEnabled = true
        // Both fields are capped to 9 characters with precision decimals, including the second
        // field even when it is hidden.
        requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1).setMaxLength(9,precision)
        requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice2).setMaxLength(9, precision)

        when (editType) {
            // Cover trigger leg: a single trigger-price field. It is the only branch here that
            // requests the allowed range, with false as the last argument.
            5 -> {
                requireView().findViewById<ConstraintLayout>(ViewIds.clEditPriceType).visibility =
                    View.GONE
                requireView().findViewById<Group>(ViewIds.groupEdt2).visibility = View.INVISIBLE
                requireView().findViewById<AppCompatTextView>(ViewIds.tvEditOrder).text =
                    getString(R.string.edit_trigger_order)
                requireView().findViewById<AppCompatTextView>(ViewIds.tvEditOrderType).text = "CO"
                requireView().findViewById<AppCompatTextView>(ViewIds.tvEditPrice1).text =
                    getString(R.string.trigger_price_title)
                requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1)
                    .setText(triggerPrice.toString())
                buySellViewModel.fetchCoverOrderRange(
                    openOrderObj.segment!!, openOrderObj.token!!, openOrderObj.transType!!, false
                )
            }
            // Bracket main leg: the first field holds the unfilled quantity and the second the
            // limit price. It is the only leg that uses both fields.
            2 -> {
                requireView().findViewById<ConstraintLayout>(ViewIds.clEditPriceType).visibility =
                    View.GONE
                requireView().findViewById<AppCompatTextView>(ViewIds.tvEditOrder).text =
                    getString(R.string.edit_main_order)
                requireView().findViewById<AppCompatTextView>(ViewIds.tvEditOrderType).text = "BO"
                requireView().findViewById<AppCompatTextView>(ViewIds.tvEditPrice1).text =
                    getString(R.string.quantity)
                requireView().findViewById<AppCompatTextView>(ViewIds.tvEditPrice2).text =
                    getString(R.string.limit_price)
                requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1)
                    .setText(openOrderObj.unfilledSize!!.toString())
                requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice2)
                    .setText(priceValue.toString())
                // Switches the first field to integer input because it carries a quantity, not a
                // price.
                requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1).inputType =
                    InputType.TYPE_CLASS_NUMBER
            }
            // Bracket target leg: one field pre-filled with the scaled limit price.
            3 -> {
                requireView().findViewById<ConstraintLayout>(ViewIds.clEditPriceType).visibility =
                    View.GONE
                requireView().findViewById<AppCompatTextView>(ViewIds.tvEditOrder).text =
                    getString(R.string.edit_target_order)
                requireView().findViewById<AppCompatTextView>(ViewIds.tvEditOrderType).text = "BO"
                requireView().findViewById<Group>(ViewIds.groupEdt2).visibility = View.INVISIBLE
                requireView().findViewById<AppCompatTextView>(ViewIds.tvEditPrice1).text =
                    getString(R.string.target_price_title)
                requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1)
                    .setText(priceValue.toString())
            }
            // Bracket stop-loss leg: one field pre-filled with the scaled trigger price.
            4 -> {
                requireView().findViewById<ConstraintLayout>(ViewIds.clEditPriceType).visibility =
                    View.GONE
                requireView().findViewById<AppCompatTextView>(ViewIds.tvEditOrder).text =
                    getString(R.string.edit_stoploss_order)
                requireView().findViewById<AppCompatTextView>(ViewIds.tvEditOrderType).text = "BO"
                requireView().findViewById<AppCompatTextView>(ViewIds.tvEditPrice1).text =
                    getString(R.string.stop_loss_price_title)
                requireView().findViewById<Group>(ViewIds.groupEdt2).visibility = View.INVISIBLE
                requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1)
                    .setText(triggerPrice.toString())
            }
            // Cover main leg: it keeps the price-type selector visible. A limit order shows an
            // editable price field. Any other type is forced to "MKT" and shows a disabled field
            // with marketPriceText, so an order stored as neither "L" nor "MKT" is later reported
            // as a price-type change.
            1 -> {
                requireView().findViewById<AppCompatTextView>(ViewIds.tvEditOrder).text =
                    getString(R.string.edit_main_order)
                requireView().findViewById<AppCompatTextView>(ViewIds.tvEditOrderType).text = "CO"
                requireView().findViewById<Group>(ViewIds.groupEdt2).visibility = View.INVISIBLE

                if (priceType == "L") {
                    requireView().findViewById<AppCompatTextView>(ViewIds.tvEditPrice1).text =
                        getString(R.string.limit_price)
                    requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1)
                        .setText(priceValue.toString())
                } else {
                    requireView().findViewById<AppCompatTextView>(ViewIds.tvEditPrice1).text =
                        getString(R.string.market_price)
                    priceType = "MKT"
                    requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1)
                        .setText(marketPriceText)
                    requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1).isEnabled =
                        false
                }

                (requireView().findViewById<AppCompatRadioButton>(ViewIds.rbLimitPrice)).setBackgroundResource(
                    R.drawable.radio_button_full_tab_warm_blue_color
                )

                (requireView().findViewById<AppCompatRadioButton>(ViewIds.rbMarketPrice)).setBackgroundResource(
                    R.drawable.radio_button_full_tab_warm_blue_color
                )

                // Tapping limit or market switches priceType through OrderTypeCheckedListener.
                requireView().findViewById<RadioGroup>(ViewIds.rgPriceLimitMarket).setOnCheckedChangeListener(
                    OrderTypeCheckedListener(this)
                )
            }
        }

        // Confirm hands this sheet to ConfirmClickListener, which reaches validation and the
        // request builder through the companion accessors.
        requireView().findViewById<MaterialButton>(ViewIds.btnConfirm).setOnClickListener(
            ConfirmClickListener(this)
        )

        requireView().findViewById<AppCompatTextView>(ViewIds.tvCancel).setOnClickListener(
            DismissClickListener(this)
        )
    }

    /**
     * Builds the dialog with the style from getTheme so the sheet uses R.style.BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    /**
     * Attaches one watcher to each input field. Only the first field's watcher receives the error
     * drawable.
     */
    private fun addPriceWatchers() {
        val background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_small_curve)
        // The error drawable is loaded from the application context, while the normal one uses the
        // fragment's context.
        val errorBackground =
            ContextCompat.getDrawable(AppContext.instance, R.drawable.bg_red_small_curve)

        requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1)?.also {
            it.addTextChangedListener(PriceTextWatcher(this, background, errorBackground, this))
        }
        requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice2).also {
            it.addTextChangedListener(SecondPriceTextWatcher(this, background))
        }
    }

    override fun onCreateView
                (inflater: LayoutInflater , container: ViewGroup? , savedInstanceState: Bundle? ): View? {
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(R.layout.bottomsheet_edit_order , container,false)
    }

    /**
     * Clears the set before adding, so repeated resumes keep exactly one entry for this order's
     * symbol and token.
     */
    private fun requestPriceUpdates() {
        selectedOrders.clear()
        selectedOrders.add(BroadcastRequest(symbol, openOrderObj.token!!))
        // isOffline = true is what registers this entry; stopPriceUpdates sends the same set with
        // false.
        mainViewModel.callForTick(selectedOrders, isAddNew = true, isOffline = true)
    }

    /**
     * Sends whatever selectedOrders holds. If requestPriceUpdates never ran, that is an empty set.
     */
    private fun stopPriceUpdates() {
        mainViewModel.callForTick(selectedOrders, isOffline = false)
    }

    /**
     * Returns false at the first failing check and marks the offending field. On success it stores
     * the parsed values into the fields that buildModifyOrderRequest reads, and fills
     * errorMessage. It has side effects, so a maintainer should call it before building the
     * request, not after.
     */
    private fun validateInput(): Boolean {
        errorMessage = ""
        val errorBackground = ContextCompat.getDrawable(
            AppContext.instance, R.drawable.bg_red_small_curve
        )!!

        // Both fields first go through the shared empty and non-positive checks. A field whose
        // visibility is not VISIBLE is skipped.
        if (!validateField(requireView().findViewById(ViewIds.etEditPrice1), errorBackground)) {
            return false
        }

        if (!validateField(requireView().findViewById(ViewIds.etEditPrice2), errorBackground)) {
            return false
        }

        when (editType) {
            // Cover trigger: the text is trimmed and parsed, and empty text becomes 0.0.
            5 -> {
                val tpString = requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1).text?.takeIf { it.isNotEmpty() }?.toString()?.trim()?.toDouble() ?: 0.0
                triggerPrice = tpString
                // When isTickAligned returns true, the field is flagged with the tick-size message
                // and validation stops.
                if (NumberUtils.isTickAligned(triggerPrice.toString(), tickSize, "%.2f")) {
                    requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1).background =
                        errorBackground
                    requireView().findViewById<MaterialTextView>(ViewIds.tvEdt1Error).visibility =
                        View.VISIBLE
                    requireView().findViewById<MaterialTextView>(ViewIds.tvEdt1Error).text =
                        "Price should be in multiple of tick size $tickSize."
                    return false
                } else if (triggerPrice < lowerLimit || triggerPrice > upperLimit) {
                    requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1).background =
                        errorBackground
                    requireView().findViewById<MaterialTextView>(ViewIds.tvEdt1Error).visibility =
                        View.VISIBLE
                    requireView().findViewById<MaterialTextView>(ViewIds.tvEdt1Error).text =
                        getString(
                            R.string.bo_co_error_msg_trigger , lowerLimit.toString() , upperLimit.toString()
                        )
                    return false
                } else if (triggerPrice != (openOrderObj.triggerPrice ?: 0.0) / lotSize) {
                    val msg = StringBuilder()
                    msg.append(
                        getString(
                            R.string.error_msg_update_field, "Trigger Price",
                            triggerPrice.toString()
                        )
                    )
                    errorMessage = msg.toString()
                }
            }

            // Bracket main leg: it checks quantity and limit price, and can report both in one
            // message joined by " and ".
            2 -> {
                val msg = StringBuilder()
                var isPriceNotEqual = false
                // Empty quantity text falls back to the order's unfilledSize, so an untouched
                // field counts as unchanged.
                val qtyString1 = requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1).text?.takeIf { it.isNotEmpty() }?.toString()?.trim()?.toLong() ?: openOrderObj.unfilledSize
                val priceString1 = requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice2).text.toString().takeIf { it.isNotEmpty() }
                quantity = qtyString1 ?: 0L
                priceValue = priceString1?.toDouble() ?: 0.0

                if (NumberUtils.isTickAligned(priceValue.toString(), tickSize, "%.2f")) {
                    requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice2).background =
                        errorBackground
                    requireView().findViewById<MaterialTextView>(ViewIds.tvEdt2Error).visibility =
                        View.VISIBLE
                    requireView().findViewById<MaterialTextView>(ViewIds.tvEdt2Error).text =
                        "Price should be in multiple of tick size $tickSize."
                    return false
                } else if (priceValue < lowerLimit || priceValue > upperLimit) {
                    // The range group is hidden so that the limit error text replaces it.
                    requireView().findViewById<Group>(ViewIds.groupRange).visibility = View.GONE
                    requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice2).background =
                        errorBackground
                    requireView().findViewById<MaterialTextView>(ViewIds.tvEdt2Error).visibility =
                        View.VISIBLE
                    requireView().findViewById<MaterialTextView>(ViewIds.tvEdt2Error).text =
                        getString(
                            R.string.bo_error_msg_lcl_ucl , lowerLimit.toString() , upperLimit.toString()
                        )
                    return false
                }

                // The change is decided on the unfilled quantity before filledShares is added.
                // Example: unfilled 40, filled 10, typed 50 gives a change, and 60 is sent. Typing
                // 40 sends 50 and reports no quantity change.
                val isQtyChanged = quantity != openOrderObj.unfilledSize
                quantity += openOrderObj.filledShares ?: 0L
                if (isQtyChanged) {
                    msg.append(
                         getString(
                             R.string.error_msg_update_field, "Quantity", quantity.toString()
                         ))
                    isPriceNotEqual = true
                }
                if (priceValue != (openOrderObj.price ?: 0.0) / lotSize) {
                    // isPriceNotEqual here only records that a quantity phrase was already
                    // written, so " and " joins the two phrases.
                    if (isPriceNotEqual) {
                        msg.append(" and ")
                    }
                    msg.append(
                        getString(
                            R.string.error_msg_update_field, "Limit price", priceValue.toString()
                        )
                    )
                }

                errorMessage = msg.toString()
            }

            // Bracket target leg: the same checks as the main leg's price, but applied to the
            // first field and compared against the stored price.
            3 -> {
                val tpString2 = requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1).text.toString().takeIf { it.isNotEmpty() }
                priceValue = tpString2?.toDouble() ?: 0.0


                if (NumberUtils.isTickAligned(priceValue.toString(), tickSize, "%.2f")) {
                    requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1).background = errorBackground
                    requireView().findViewById<MaterialTextView>(ViewIds.tvEdt1Error).visibility =
                        View.VISIBLE
                    requireView().findViewById<MaterialTextView>(ViewIds.tvEdt1Error).text =
                        "Price should be in multiple of tick size $tickSize."
                    return false
                } else if (priceValue < lowerLimit || priceValue > upperLimit) {
                    requireView().findViewById<Group>(ViewIds.groupRange).visibility =
                        View.GONE
                    requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1).background =
                        errorBackground
                    requireView().findViewById<MaterialTextView>(ViewIds.tvEdt1Error).visibility =
                        View.VISIBLE
                    requireView().findViewById<MaterialTextView>(ViewIds.tvEdt1Error).text =
                        getString(
                            R.string.bo_error_msg_lcl_ucl , lowerLimit.toString() , upperLimit.toString()
                        )
                    return false
                } else if (priceValue != (openOrderObj.price ?: 0.0) / lotSize) {
                    val msg = StringBuilder()
                    msg.append(
                        getString(
                            R.string.error_msg_update_field, "Target price",
                            priceValue.toString()
                        )
                    )
                    errorMessage = msg.toString()
                }
            }

            // Bracket stop-loss leg: it checks the trigger against tick, range and the stored
            // trigger. Unlike the other legs, it writes errorMessage even when nothing changed,
            // which leaves it empty.
            4 -> {
                val tpString3 = requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1).text?.takeIf { it.isNotEmpty() }?.toString()?.trim()
                triggerPrice = tpString3?.toDouble() ?: 0.0
                val msg = StringBuilder()

                if (NumberUtils.isTickAligned(triggerPrice.toString(), tickSize, "%.2f")) {
                    requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1).background = errorBackground
                    requireView().findViewById<MaterialTextView>(ViewIds.tvEdt1Error).visibility =
                        View.VISIBLE
                    requireView().findViewById<MaterialTextView>(ViewIds.tvEdt1Error).text =
                        "Price should be in multiple of tick size $tickSize."
                    return false
                } else if (triggerPrice < lowerLimit || triggerPrice > upperLimit) {
                    requireView().findViewById<Group>(ViewIds.groupRange).visibility =
                        View.GONE
                    requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1).background =
                        errorBackground
                    requireView().findViewById<MaterialTextView>(ViewIds.tvEdt1Error).visibility =
                        View.VISIBLE
                    requireView().findViewById<MaterialTextView>(ViewIds.tvEdt1Error).text =
                        getString(
                            R.string.bo_co_error_msg_trigger , lowerLimit.toString() , upperLimit.toString()
                        )
                    return false
                } else if (triggerPrice != (openOrderObj.triggerPrice ?: 0.0) / lotSize) {
                    msg.append(
                        getString(
                            R.string.error_msg_update_field, "Stop Loss price",
                            triggerPrice.toString()
                        )
                    )
                }

                errorMessage = msg.toString()
            }

            // Cover main leg: only a limit price is parsed and range-checked. A market choice sets
            // priceValue to 0.0, so 0 is sent as the price.
            1 -> {
                val msg = StringBuilder()

                if (priceType == "L") {
                    val tpString4 = requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1).text.toString().takeIf { it.isNotEmpty() }
                    priceValue = tpString4?.toDouble() ?: 0.0
                    if (NumberUtils.isTickAligned(priceValue.toString(), tickSize, "%.2f")) {
                        requireView().findViewById<MaterialTextView>(ViewIds.tvEdt1Error).visibility =
                            View.VISIBLE
                        requireView().findViewById<MaterialTextView>(ViewIds.tvEdt1Error).text =
                            "Price should be in multiple of tick size $tickSize."
                        requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1).background =
                            errorBackground
                        return false
                    } else if (priceValue < lowerLimit || priceValue > upperLimit) {
                        requireView().findViewById<Group>(ViewIds.groupRange).visibility =
                            View.GONE
                        requireView().findViewById<MaterialTextView>(ViewIds.tvEdt1Error).visibility =
                            View.VISIBLE
                        requireView().findViewById<MaterialTextView>(ViewIds.tvEdt1Error).text =
                            getString(
                                R.string.co_error_msg_lcl_ucl , lowerLimit.toString() , upperLimit.toString()
                            )
                        return false
                    }
                } else {
                    priceValue = 0.0
                }

                // A type switch takes precedence over a price change. Example: "L" to "MKT"
                // reports "Market", and "MKT" to "L" reports "Limit at" with the new price.
                if (priceType != openOrderObj.ordertype) {
                    if (priceType == "MKT") {
                        msg.append(getString(R.string.error_msg_update_field , "Price type" , "Market"))
                    } else {
                        msg.append(
                             getString(
                                 R.string.error_msg_update_field, "Price type",
                                 "Limit at${priceValue}"
                             ))
                    }
                } else if (priceType != "MKT" && (priceValue != (openOrderObj.price ?: 0.0) / lotSize)) {
                    msg.append(resources.getString(
                        R.string.error_msg_update_field,"Limit Price", priceValue.toString()))
                }

                errorMessage = msg.toString()
            }
        }
        return true
    }

    /**
     * Picks the error label by comparing the field with the first input. Example: "abc" fails with
     * the empty message and hides the range group, while "0" or "-1" fail with the
     * zero-or-negative message and leave that group as it was.
     */
    private fun validateField(editText: EditText, errorBackground: Drawable): Boolean {
        val tv = if (editText == requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1)) {
            requireView().findViewById<MaterialTextView>(ViewIds.tvEdt1Error)
        } else {
            requireView().findViewById<MaterialTextView>(ViewIds.tvEdt2Error)
        }

        if (editText.visibility == View.VISIBLE) {
            val value = editText.text.toString().toDoubleOrNull()
            if (value == null) {
                requireView().findViewById<Group>(ViewIds.groupRange).visibility = View.GONE
                editText.background = errorBackground
                tv.visibility = View.VISIBLE
                tv.text =
                    if (editType == 2 && editText == requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1)) {
                        getString(R.string.advance_trade_error_qty_cannot_be_empty)
                    } else {
                        getString(R.string.advance_trade_error_price_cannot_be_empty)
                    }
                return false
            }
            if (value <= 0) {
                editText.background = errorBackground
                tv.visibility = View.VISIBLE
                tv.text =
                    if (editType == 2 && editText == requireView().findViewById<AppCompatEditText>(ViewIds.etEditPrice1)) {
                        getString(R.string.advance_trade_error_qty_cannot_be_zero_negative)
                    } else {
                        getString(R.string.advance_trade_error_price_cannot_be_zero_negative)
                    }
                return false
            }
        }
        return true
    }

    /**
     * Unsubscribes from ticks and detaches the observers before calling super, mirroring the work
     * done in onResume.
     */
    override fun onPause() {
        stopPriceUpdates()
        mainViewModel.bestFiveQuotes.removeObservers(viewLifecycleOwner)
        buySellViewModel.modifyOrderResponse.removeObservers(viewLifecycleOwner)
        buySellViewModel.orderStatusResponse.removeObservers(viewLifecycleOwner)
        super.onPause()
    }

    /**
     * Observers are attached on every resume rather than in onViewCreated, and removed in onPause,
     * so they run only while the sheet is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        observeViewModels()
        // editType 1 is listed explicitly alongside the OrderSheets check.
        if (OrderSheets.isBracketOrCover(editType) || editType == 1) {
            requestPriceUpdates()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupEditFields runs before addPriceWatchers, so the initial setText calls happen before
        // any watcher is attached and do not trigger it.
        setupEditFields()
        addPriceWatchers()
    }

    /**
     * Null until a caller assigns it; nothing in this class invokes it.
     */
    var resultCallback: ((String) -> Unit)? = null

    /** Accessors for the listeners in app.buysell.listeners, which reach the sheet's state from Java. */
    companion object {
        @JvmStatic fun getBuySellModel(sheet: AdvanceTradeEditOrderBottomSheet) = sheet.buySellViewModel
        @JvmStatic fun buildModifyRequest(sheet: AdvanceTradeEditOrderBottomSheet) = sheet.buildModifyOrderRequest()
        /**
         * Runs validateInput with all its side effects on the fields, the error labels and
         * errorMessage.
         */
        @JvmStatic fun isInputValid(sheet: AdvanceTradeEditOrderBottomSheet) = sheet.validateInput()
        @JvmStatic fun getOpenOrder(sheet: AdvanceTradeEditOrderBottomSheet) = sheet.openOrderObj
        /**
         * Meaningful only after isInputValid has returned true in the same confirm cycle;
         * otherwise it returns the text from the previous run.
         */
        @JvmStatic fun getErrorMessage(sheet: AdvanceTradeEditOrderBottomSheet) = sheet.errorMessage
        @JvmStatic fun getExchangeSegment(sheet: AdvanceTradeEditOrderBottomSheet) = sheet.exchangeSegment
        @JvmStatic fun getSymbol(sheet: AdvanceTradeEditOrderBottomSheet) = sheet.symbol
        @JvmStatic fun getPriceType(sheet: AdvanceTradeEditOrderBottomSheet) = sheet.priceType
        /**
         * Lets the radio listener switch between limit and market. Changing it alone does not
         * update the fields, which setupEditFields laid out only once.
         */
        @JvmStatic fun setPriceType(sheet: AdvanceTradeEditOrderBottomSheet, value: String) { sheet.priceType = value }
        @JvmStatic fun getMarketPriceText(sheet: AdvanceTradeEditOrderBottomSheet) = sheet.marketPriceText
        @JvmStatic fun setMarketPriceText(sheet: AdvanceTradeEditOrderBottomSheet, value: String) { sheet.marketPriceText = value }
        /**
         * These accessors expose the range used by validateInput. Until setLowerLimit and
         * setUpperLimit are called, both limits read 0.0.
         */
        @JvmStatic fun getLowerLimit(sheet: AdvanceTradeEditOrderBottomSheet) = sheet.lowerLimit
        @JvmStatic fun setLowerLimit(sheet: AdvanceTradeEditOrderBottomSheet, value: Double) { sheet.lowerLimit = value }
        @JvmStatic fun getUpperLimit(sheet: AdvanceTradeEditOrderBottomSheet) = sheet.upperLimit
        @JvmStatic fun setUpperLimit(sheet: AdvanceTradeEditOrderBottomSheet, value: Double) { sheet.upperLimit = value }
    }
}
