/*
 * Presents a bottom-sheet dialog for editing an open stop-loss order described by an
 * OpenOrderEntity. At construction it converts the order's stored prices into display text by
 * dividing by the segment's precision scale, and onViewCreated fills the quantity, disclosed
 * quantity, trigger and limit fields. Typing, focus, radio switching, confirm and dismiss are
 * handled by separate listener and observer classes that reach the sheet's private state through
 * the companion's static accessors. Those accessors expose validateInputs, buildModifyRequest
 * (which scales prices back up) and updateMessage (which composes the result text). Between
 * onResume and onPause the sheet subscribes to ticks for the order's token and observes best-five
 * quotes.
 */
package com.welmero.spark.uiModules.portfolio.portfolio.openOrderPortfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.ids.ViewIds
import app.viewmodel.BaseSheetFragment
import app.config.parse.MessageCodec
import app.data.openorder.OpenOrderEntity
import app.preferences.AppPrefs2
import app.trading.model.BroadcastRequest
import trading.buysell.validation.DiscloseQuantityValidator
import app.portfolio.openorder.stoploss.BottomSheetShowListener
import app.portfolio.openorder.stoploss.ConfirmModifyClickListener
import app.portfolio.openorder.stoploss.DiscloseQuantityTextWatcher
import app.portfolio.openorder.stoploss.DismissClickListener
import app.portfolio.openorder.stoploss.LimitPriceFocusListener
import app.portfolio.openorder.stoploss.LimitPriceTextWatcher
import app.portfolio.openorder.stoploss.ModifyOrderObserver
import app.portfolio.openorder.stoploss.EditStopLossOrderObserver
import app.portfolio.openorder.stoploss.QuantityTextWatcher
import app.portfolio.openorder.stoploss.QuoteObserver
import app.portfolio.openorder.stoploss.SlOrderTypeCheckedListener
import app.portfolio.openorder.stoploss.TriggerPriceTextWatcher
import app.format.NumberUtils
import app.format.applyIndianCommas
import app.core.base.util.setMaxLength
import com.welmero.spark.extensions.disableLongClick
import com.welmero.spark.uiModules.MainViewModel
import com.welmero.spark.uiModules.buysell.BuySellViewModel
import com.welmero.spark.utils.getSegmentCode
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.spark.angelbroking.R
import spark.trade.v1.TradeOuterClass.ModifyOrderRequestAMO

/**
 * The order passed in stays fixed for the sheet's lifetime. Every original value that
 * updateMessage compares against and that buildModifyRequest copies is read from it.
 */
class EditStopLossOrderBottomSheet(private val openOrderObj: OpenOrderEntity) :
    BaseSheetFragment() {
    /**
     * Looks the id up in the fragment's inflated view, so it returns null before onCreateView has
     * run or after the view is destroyed.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    var callback: ((message: String) -> Unit)? = null

    /**
     * Activity-scoped, so the quote stream and tick subscriptions are shared with the host
     * activity rather than owned by this sheet.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Fragment-scoped, so the modify-order and order-status responses observed in onViewCreated
     * belong to this sheet instance alone.
     */
    private val buySellViewModel: BuySellViewModel by viewModels()

    /**
     * Copied from the order in init. populateFields writes unfilledSize into the quantity field,
     * and writes discloseQuantity only when it is above zero.
     */
    private var unfilledSize: Long? = null
    private var discloseQuantity: Long? = null

    /**
     * Tick subscription set. requestTicks replaces its contents with a single request, and
     * stopTicks hands the same set back to callForTick.
     */
    private val broadcastRequests = hashSetOf<BroadcastRequest>()

    /**
     * populateFields replaces this default with the quantity or lots string resource. The result
     * is used in the quantity error text and the update message.
     */
    private var qtyLabel = "Quantity"
    /**
     * Passed with decimalPlaces to setMaxLength for both price fields; init overwrites
     * decimalPlaces from the segment before any view exists.
     */
    private var maxLength = 8
    private var decimalPlaces = 0

    private var qtyValue = 0
    private var limitPriceValue = 0f
    private var segment = 0
    /**
     * Stored prices are divided by this scale for display and multiplied by it when sent. For
     * example, with a scale of 100 a stored price of 12345 shows as 123.45 under a two-decimal
     * pattern and is sent back as 12345.0.
     */
    private var multiplier = 0
    private var priceText = ""
    private var triggerPriceText = ""
    private var priceType = ""
    /**
     * The order's tick size, or 0.05 when the order carries none. Both tick-alignment checks in
     * validateInputs use it.
     */
    private var tickSize = 0.0
    private var triggerPriceValue = 0f
    private var decimalPattern = ""

    /**
     * True when transType is "B" in any letter case. It chooses which direction of the
     * price/trigger comparison validateInputs accepts.
     */
    private val isBuy: Boolean

    /**
     * Runs at construction, before any view exists, so only plain fields are set here. The
     * non-null assertions on segment, ordertype and transType throw NullPointerException if the
     * order lacks them.
     */
    init {
        // Must come first, because the precision scale, decimal places and decimal pattern below
        // are all looked up by this numeric segment code.
        segment = getSegmentCode(openOrderObj.segment!!)
        multiplier = MessageCodec.precisionScale(segment)
        decimalPlaces = MessageCodec.decimalPlaces(segment)
        decimalPattern = MessageCodec.getDecimalPattern(segment)
        unfilledSize = openOrderObj.unfilledSize
        discloseQuantity = openOrderObj.discQuantity
        // A null order price formats as zero. updateLimitMarketMode treats a zero price as absent
        // and falls back to lastLimitText.
        priceText = String.format(
            decimalPattern,
            (openOrderObj.price ?: 0.0) / multiplier
        )
        triggerPriceText = String.format(
            decimalPattern,
            (openOrderObj.triggerPrice ?: 0.0) / multiplier
        )
        priceType = openOrderObj.ordertype!!
        tickSize =
            (openOrderObj.tickSize ?: 0.05)
        isBuy = openOrderObj.transType!!.equals("B", ignoreCase = true)
    }


    /**
     * Called from onResume and registered against viewLifecycleOwner; removeObservers in onPause
     * detaches it again.
     */
    private fun observeViewModels() {
        mainViewModel.bestFiveQuotes.observe(viewLifecycleOwner, QuoteObserver(this))
    }








    /**
     * Compares each edited value with the original order and counts the differences, appending one
     * sentence per change. With more than one change the generic success string replaces the
     * sentences; with exactly one, that sentence is used; with none, message becomes empty. For
     * example, if only the trigger moves from 100.0 to 101.5, message reads "Trigger Price has
     * been updated to 101.5". The result is stored in message, not returned.
     */
    private fun updateMessage(
        pTypeName: String,
        price: Double,
        triggerPrice: Double,
        qty: Long,
        discQty: Long
    ) {

        var changeCount = 0
        val message = StringBuilder("")
        // Any price type other than "SL" is named Stop Loss-Market in the sentence.
        if (pTypeName != openOrderObj.ordertype!!) {
            changeCount++
            message.append(
                "Price Type has been updated to " +
                        (if (pTypeName == "SL") "Stop Loss" else "Stop Loss-Market")
            )
        }
        // The original price falls back to 0.0 when null. The trigger, quantity and
        // disclosed-quantity originals below use non-null assertions, so a null there throws.
        if (price != ((openOrderObj.price ?: 0.0) / multiplier)) {
            changeCount++
            message.append("Limit Price has been updated to $price")
        }
        if (triggerPrice != (openOrderObj.triggerPrice!! / multiplier)) {
            changeCount++
            message.append("Trigger Price has been updated to $triggerPrice")
        }
        if (qty != openOrderObj.quantity!!) {
            changeCount++
            message.append("$qtyLabel has been updated to $qty")
        }

        if (discQty != openOrderObj.discQuantity!!) {
            changeCount++
            message.append("Disclose quantity has been updated to $discQty")
        }


        // Counts above one select the resource string; a single change keeps the built sentence.
        this.message = if (changeCount > 1) getText(R.string.stop_loss_order_modified_successfully_msg).toString()
        else message.toString()
    }

    /**
     * Last limit-price text, set by the listeners through setLastPrice. updateLimitMarketMode
     * falls back to it when the order's own price is zero.
     */
    private var lastLimitText: String = ""
    /**
     * Written by updateMessage and setMessage; read back through getModifiedOrderId.
     */
    private var message: String = ""
    /**
     * Builds the protobuf modify request from the edited values. Prices are multiplied back by the
     * segment scale. Quantity becomes filled shares plus the edited quantity, so with 20 filled
     * and 30 entered the request carries 50.
     */
    private fun buildModifyRequest(
        pTypeName: String,
        price: Double, triggerPrice: Double,
        qty: Long,
        discQty: Long
    ): ModifyOrderRequestAMO {
        return ModifyOrderRequestAMO.newBuilder().apply {
            nestOrderNum = openOrderObj.nestOrderNum
            orderDuration = openOrderObj.orderDuration!!
            priceType = pTypeName
            // Inside apply, this.price and this.triggerPrice name the builder's fields; the bare
            // names are the Double parameters.
            this.price = price * multiplier
            this.triggerPrice = triggerPrice * multiplier
            this.quantity = openOrderObj.filledShares!! + qty
            disclosedQuantity = discQty
            remarks = ""
            appId = AppPrefs2.getAppId()
            isAmo = openOrderObj.isAMOOrder
            // this.segment is the builder's field and receives the order's own segment value, not
            // the numeric code held in the sheet's segment field.
            this.segment = openOrderObj.segment
            // A missing lot size is sent as 1.
            lotSize = openOrderObj.lotSize ?: 1
            // The original order id is preferred whenever it is non-blank; otherwise the request
            // uses guiOrdId.
            if (openOrderObj.guiOrgOrdId.isNullOrBlank())
                orderId = openOrderObj.guiOrdId
            else
                orderId = openOrderObj.guiOrgOrdId
        }.build()
    }

    /**
     * Runs in onViewCreated before the text watchers and the radio-group listener are attached. As
     * a result, the setText calls here and the radio check made in updateLimitMarketMode do not
     * reach those listeners.
     */
    private fun populateFields() {
        // Only an empty instrument type or "CASH" is labelled as quantity; every other type is
        // labelled in lots.
        qtyLabel =
            if (openOrderObj.instrumentType == "" || openOrderObj.instrumentType == "CASH")
                getText(R.string.quantity).toString()
            else getText(R.string.lots).toString()

        // Disclosed quantity cannot be edited for the listed future and option instrument types.
        requireView().findViewById<TextInputEditText>(ViewIds.etDiscloseQuantityValue).isEnabled =
            openOrderObj.instrumentType !in setOf(
                "OPTFUT", "OPTIDX", "OPTIRC", "OPTSTK",
                "FUTIDX", "FUTIRC", "FUTIRT", "FUTSTK"
            )
        requireView().findViewById<MaterialTextView>(ViewIds.tvQtyTitle)?.text = qtyLabel
        requireView().findViewById<TextInputEditText>(ViewIds.etQtyValue).setText(
            unfilledSize.toString().applyIndianCommas()
        )
        // A null or zero disclosed quantity leaves the field empty.
        if ((discloseQuantity ?: 0L) > 0) {
            requireView().findViewById<TextInputEditText>(ViewIds.etDiscloseQuantityValue).setText(
                discloseQuantity.toString().applyIndianCommas()
            )
        }

        requireView().findViewById<TextInputEditText>(ViewIds.edtSLLayoutTriggerPrice).setText(
            triggerPriceText.applyIndianCommas()
        )
        // An order whose type is "SL" opens in limit mode; any other type opens in market mode.
        updateLimitMarketMode(priceType == "SL")
    }

    /**
     * Checks run in a fixed order: disclosed quantity, then quantity, then the two tick checks,
     * then the price/trigger relation for the checked radio. The first failure turns its field
     * red, shows its error text and returns false, so at most one error is shown per call. Later
     * checks do not run. If neither radio is checked, the relation checks are skipped and the
     * result is true.
     */
    private fun validateInputs(
        discQty: Long,
        qty: Long,
        price: Double,
        triggerPrice: Double
    ): Boolean {
        val errorBgDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_red_small_curve)
        // A disclosed quantity of zero or less skips this check entirely. The validator returns a
        // message and a flag, which are destructured here.
        if (discQty > 0) {
            var (message, showError) =
                DiscloseQuantityValidator
                    .validateDiscloseQuantity(segment, qty, discQty)

            if (showError) {
                requireView().findViewById<TextInputEditText>(ViewIds.etDiscloseQuantityValue)
                    .background =
                    errorBgDrawable
                requireView().findViewById<MaterialTextView>(ViewIds.tvDiscloseQuantityError).visibility =
                    VISIBLE
                requireView().findViewById<MaterialTextView>(ViewIds.tvDiscloseQuantityError).text =
                    message
                return false

            }
        }

        // Rejects zero and negative quantities; the message uses the current qtyLabel.
        if (qty <= 0) {

            requireView().findViewById<TextInputEditText>(ViewIds.etQtyValue).background =
                errorBgDrawable
            requireView().findViewById<MaterialTextView>(ViewIds.tvQtyError).visibility =
                VISIBLE
            requireView().findViewById<MaterialTextView>(ViewIds.tvQtyError).text =
                "Enter a $qtyLabel greater than 0."
            return false

        }
        // NumberUtils.isTickAligned returning true is treated as the error case; this check runs on
        // price and writes to the trigger-price field, while the next check runs on triggerPrice
        // and writes to the limit field.
        if (NumberUtils.isTickAligned(price.toString(), tickSize, "%.2f")) {
            requireView().findViewById<TextInputEditText>(ViewIds.edtSLLayoutTriggerPrice).background =
                errorBgDrawable
            requireView().findViewById<MaterialTextView>(ViewIds.tvTriggerPriceError).visibility =
                VISIBLE
            requireView().findViewById<MaterialTextView>(ViewIds.tvTriggerPriceError).text =
                "Trigger Price should be in multiples of tick size ${tickSize}"
            return false
        }

        // The second tick check applies only in limit mode.
        if (requireView().findViewById<MaterialRadioButton>(ViewIds.rbSLLimitPrice).isChecked &&
            NumberUtils.isTickAligned(triggerPrice.toString(), tickSize, "%.2f")
        ) {
            requireView().findViewById<TextInputEditText>(ViewIds.etLimitMarketPrice)
                .background =
                errorBgDrawable
            requireView().findViewById<MaterialTextView>(ViewIds.tvLimitMarketPriceError).visibility =
                VISIBLE
            requireView().findViewById<MaterialTextView>(ViewIds.tvLimitMarketPriceError).text =
                "Limit Price should be in multiples of tick size ${tickSize}"
            return false
        }
        // In market mode a buy passes only if price is above trigger and a sell only if price is
        // below it. For example, a buy with price 100 and trigger 100 fails, because equal values
        // count as an error.
        if (requireView().findViewById<MaterialRadioButton>(ViewIds.rbSLMarketPrice).isChecked) {

            if (isBuy) {

                if (price <= triggerPrice) {
                    requireView().findViewById<TextInputEditText>(ViewIds.edtSLLayoutTriggerPrice).background =
                        errorBgDrawable
                    requireView().findViewById<MaterialTextView>(ViewIds.tvTriggerPriceError).visibility =
                        VISIBLE
                    requireView().findViewById<MaterialTextView>(ViewIds.tvTriggerPriceError).text =
                        getText(R.string.trigger_more_than_ltp_err_msg)
                    return false
                }
            } else {

                if (price >= triggerPrice) {
                    requireView().findViewById<TextInputEditText>(ViewIds.edtSLLayoutTriggerPrice).background =
                        errorBgDrawable
                    requireView().findViewById<MaterialTextView>(ViewIds.tvTriggerPriceError).visibility =
                        VISIBLE
                    requireView().findViewById<MaterialTextView>(ViewIds.tvTriggerPriceError).text =
                        getText(R.string.trigger_less_than_ltp_err_msg)
                    return false
                }
            }

        } else if (requireView().findViewById<MaterialRadioButton>(ViewIds.rbSLLimitPrice).isChecked) {


            // In limit mode the directions flip: a buy needs price below trigger, and a sell needs
            // price above trigger.
            if (isBuy) {

                if (price >= triggerPrice) {
                    requireView().findViewById<TextInputEditText>(ViewIds.edtSLLayoutTriggerPrice).background =
                        errorBgDrawable
                    requireView().findViewById<MaterialTextView>(ViewIds.tvTriggerPriceError).visibility =
                        VISIBLE
                    requireView()
                        .findViewById<MaterialTextView>(ViewIds.tvTriggerPriceError).text =
                        getText(R.string.trigger_less_than_limit_err_msg)
                    return false
                }
            } else {

                if (price <= triggerPrice) {
                    requireView().findViewById<TextInputEditText>(ViewIds.edtSLLayoutTriggerPrice).background =
                        errorBgDrawable
                    requireView().findViewById<MaterialTextView>(ViewIds.tvTriggerPriceError).visibility =
                        VISIBLE
                    requireView().findViewById<MaterialTextView>(ViewIds.tvTriggerPriceError).text =
                        getText(R.string.trigger_more_than_limit_err_msg)
                    return false
                }
            }
        }
        return true
    }

    /**
     * theme returns the style that onCreate set, so the dialog uses BottomSheetDialog styling.
     * Show-time behaviour is delegated to BottomSheetShowListener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = BottomSheetDialog(requireActivity(), theme)
        dialog.setOnShowListener(BottomSheetShowListener(dialog))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With this off, back presses and outside touches do not dismiss the sheet; closing goes
        // through the listeners wired below.
        isCancelable = false
        // Response observers are bound to viewLifecycleOwner, so they detach automatically when
        // the view is destroyed.
        buySellViewModel.modifyOrderResponse.observe(viewLifecycleOwner, ModifyOrderObserver(this))
        buySellViewModel.orderStatusResponse.observe(viewLifecycleOwner, EditStopLossOrderObserver(this))
        // Fields must be filled before the watchers and radio listener are attached; see
        // populateFields.
        populateFields()
        setupTextWatchers()
        setupRadioGroup()
        setupListeners()
        setupCancelListener()
    }

    private fun setupCancelListener() {
        requireView().findViewById<MaterialTextView>(ViewIds.tvCancelEdit)?.setOnClickListener(
            DismissClickListener(this)
        )
    }

    /**
     * Both price fields are capped by maxLength and decimalPlaces. The quantity and trigger
     * watchers receive only the normal background, while the limit watcher also receives the error
     * background.
     */
    private fun setupTextWatchers() {
        val normalDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_small_curve)
        val errorDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_red_small_curve)
        requireView().findViewById<TextInputEditText>(ViewIds.edtSLLayoutTriggerPrice)
            ?.setMaxLength(maxLength, decimalPlaces)
        requireView().findViewById<TextInputEditText>(ViewIds.etLimitMarketPrice)
            ?.setMaxLength(maxLength, decimalPlaces)
        requireView().findViewById<TextInputEditText>(ViewIds.etQtyValue)
            .addTextChangedListener(
                QuantityTextWatcher(this, normalDrawable))
        requireView().findViewById<TextInputEditText>(ViewIds.etDiscloseQuantityValue)
            .addTextChangedListener(
            DiscloseQuantityTextWatcher(this, normalDrawable))
        requireView().findViewById<TextInputEditText>(ViewIds.edtSLLayoutTriggerPrice)
            .addTextChangedListener(
                TriggerPriceTextWatcher(this, normalDrawable))
        requireView().findViewById<TextInputEditText>(ViewIds.etLimitMarketPrice)
            .addTextChangedListener(
                LimitPriceTextWatcher(this, normalDrawable, errorDrawable))
    }

    private fun setupRadioGroup() {
        (requireView().findViewById<RadioGroup>(ViewIds.rgSLPriceLimitMarket))?.setOnCheckedChangeListener(
            SlOrderTypeCheckedListener(this)
        )
    }

    /**
     * Limit mode fills the price field, checks the limit radio, focuses the field with the cursor
     * at the end and shows dark text. Market mode blocks long-click on the price field, checks the
     * market radio, moves focus to quantity and greys the price text.
     */
    private fun updateLimitMarketMode(isLimit: Boolean) {
        if (isLimit) {
            requireView().findViewById<MaterialTextView>(ViewIds.tvLimitMarketPrice).text =
                "${getText(R.string.limit)} Price"
            var price = priceText
            // For example, an original price of 0 formats as zero in priceText, which fails this
            // check, so the last limit text is shown instead.
            if (price.toDouble() <= 0)
                price = lastLimitText
            val formattedPrice = price.applyIndianCommas()
            requireView().findViewById<TextInputEditText>(ViewIds.etLimitMarketPrice)
                .setText(formattedPrice)
            // Checking a radio fires the group's change listener once setupRadioGroup has attached
            // it.
            requireView().findViewById<MaterialRadioButton>(ViewIds.rbSLLimitPrice).isChecked = true

            // Focus and move cursor to end
            requireView().findViewById<TextInputEditText>(ViewIds.etLimitMarketPrice).requestFocus()

            requireView().findViewById<TextInputEditText>(ViewIds.etLimitMarketPrice)
                ?.setSelection(
                    requireView().findViewById<TextInputEditText>(ViewIds.etLimitMarketPrice)
                        .text?.toString()?.length ?: 0
                )
            requireView().findViewById<TextInputEditText>(ViewIds.etLimitMarketPrice).setTextColor(
                ContextCompat.getColor(
                    requireView().findViewById<TextInputEditText>(ViewIds.etLimitMarketPrice).context,
                    R.color.title_black
                )
            )
        } else {
            // Market mode only disables long-click and greys the text here; the field itself is
            // not disabled in this branch.
            requireView().findViewById<TextInputEditText>(ViewIds.etLimitMarketPrice)
                .disableLongClick()
            requireView().findViewById<MaterialRadioButton>(ViewIds.rbSLMarketPrice).isChecked = true
            requireView().findViewById<MaterialTextView>(ViewIds.tvLimitMarketPrice).text =
                "${getText(R.string.market)} Price"
            requireView().findViewById<TextInputEditText>(ViewIds.etQtyValue)?.requestFocus()
            requireView().findViewById<TextInputEditText>(ViewIds.etQtyValue)?.setSelection(
                requireView().findViewById<TextInputEditText>(ViewIds.etQtyValue)
                    .text?.toString()?.length ?: 0
            )
            requireView().findViewById<TextInputEditText>(ViewIds.etLimitMarketPrice).setTextColor(
                ContextCompat.getColor(
                    requireView().findViewById<TextInputEditText>(ViewIds.etLimitMarketPrice).context,
                    R.color.disabled_grey
                )
            )
        }
    }

    /**
     * Both listeners receive the sheet and work through the companion accessors.
     */
    private fun setupListeners() {
        requireView().findViewById<TextInputEditText>(ViewIds.etLimitMarketPrice)
            ?.onFocusChangeListener = LimitPriceFocusListener(this)

        requireView().findViewById<MaterialButton>(ViewIds.btnConfirmEdit)
            ?.setOnClickListener(ConfirmModifyClickListener(this))
    }

    /**
     * Called from onResume. The set is cleared first, so it always holds exactly one request built
     * from the segment code and the order's token. The token assertion throws if the order has no
     * token.
     */
    private fun requestTicks() {
        broadcastRequests.clear()
        broadcastRequests.add(
            BroadcastRequest(segment.toString(), openOrderObj.token!!)
        )
        mainViewModel.callForTick(
            requestList = broadcastRequests,
            isAddNew = true,
            isOffline = true
        )
    }

    /**
     * Called from onPause with the set filled by the most recent requestTicks.
     */
    private fun stopTicks() {
        mainViewModel.callForTick(
            requestList = broadcastRequests,
            isOffline = false
        )
    }

    /**
     * setStyle must run here, before onCreateDialog reads theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the dialog attaches the view itself.
        return inflater.inflate(
            R.layout.edit_stop_loss_order_bottomsheet,
            container,
            false
        )
    }

    /**
     * Undoes onResume: ticks stop and the quote observer is removed, so a later resume can
     * subscribe again without duplicates.
     */
    override fun onPause() {
        super.onPause()
        stopTicks()
        removeObservers()
    }

    /**
     * Removes every observer that bestFiveQuotes holds for this view lifecycle owner, not just the
     * QuoteObserver.
     */
    private fun removeObservers() {
        mainViewModel.bestFiveQuotes.removeObservers(viewLifecycleOwner)
    }

    /**
     * The quote observer is attached on each resume; this relies on onPause having removed the quote
     * observer first.
     */
    override fun onResume() {
        super.onResume()
        requestTicks()
        observeViewModels()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Text lengths the quantity and price watchers compare against, and the circuit range of the
    // last quote.
    private var lastTextLength = 0
    private var previousTextLength = 0
    /**
     * Both values stay at 0 until a listener stores circuit values from a quote.
     */
    private var lowerCircuit = 0f
    private var upperCircuit = 0f

    /** Accessors for the listeners in app.portfolio.openorder.stoploss, which reach the sheet's state from Java. */
    companion object {
        /**
         * getOrderEntity and getOrderDetails return the same order object.
         */
        @JvmStatic fun getOrderEntity(sheet: EditStopLossOrderBottomSheet) = sheet.openOrderObj
        @JvmStatic fun getOrderDetails(sheet: EditStopLossOrderBottomSheet) = sheet.openOrderObj
        @JvmStatic fun getMarketSegment(sheet: EditStopLossOrderBottomSheet) = sheet.segment
        @JvmStatic fun getBuySellViewModel(sheet: EditStopLossOrderBottomSheet) = sheet.buySellViewModel
        /**
         * Delegates to validateInputs, which calls requireView, so it throws IllegalStateException
         * if called when the sheet has no view.
         */
        @JvmStatic fun isOrderInputValid(sheet: EditStopLossOrderBottomSheet, discQty: Long, qty: Long, price: Double, triggerPrice: Double) =
            sheet.validateInputs(discQty, qty, price, triggerPrice)
        /**
         * Returns Unit; the composed text is left in message for getModifiedOrderId to read.
         */
        @JvmStatic fun onModifyOrder(sheet: EditStopLossOrderBottomSheet, pTypeName: String, price: Double, triggerPrice: Double, qty: Long, discQty: Long) =
            sheet.updateMessage(pTypeName, price, triggerPrice, qty, discQty)
        /**
         * Returns the built request without sending it.
         */
        @JvmStatic fun buildModifyOrderRequest(sheet: EditStopLossOrderBottomSheet, pTypeName: String, price: Double, triggerPrice: Double, qty: Long, discQty: Long) =
            sheet.buildModifyRequest(pTypeName, price, triggerPrice, qty, discQty)
        @JvmStatic fun setLimitPriceMode(sheet: EditStopLossOrderBottomSheet, isLimit: Boolean) = sheet.updateLimitMarketMode(isLimit)
        @JvmStatic fun setMessage(sheet: EditStopLossOrderBottomSheet, value: String) { sheet.message = value }
        @JvmStatic fun getModifiedOrderId(sheet: EditStopLossOrderBottomSheet) = sheet.message
        @JvmStatic fun setLastPrice(sheet: EditStopLossOrderBottomSheet, value: String) { sheet.lastLimitText = value }
        /**
         * getLimitPrice and getMarketPrice both return lastLimitText.
         */
        @JvmStatic fun getLimitPrice(sheet: EditStopLossOrderBottomSheet) = sheet.lastLimitText
        @JvmStatic fun getMarketPrice(sheet: EditStopLossOrderBottomSheet) = sheet.lastLimitText
        @JvmStatic fun getLastTextLength(sheet: EditStopLossOrderBottomSheet) = sheet.lastTextLength
        @JvmStatic fun setLastTextLength(sheet: EditStopLossOrderBottomSheet, value: Int) { sheet.lastTextLength = value }
        @JvmStatic fun getPreviousTextLength(sheet: EditStopLossOrderBottomSheet) = sheet.previousTextLength
        @JvmStatic fun setPreviousTextLength(sheet: EditStopLossOrderBottomSheet, value: Int) { sheet.previousTextLength = value }
        @JvmStatic fun getLowerCircuit(sheet: EditStopLossOrderBottomSheet) = sheet.lowerCircuit
        @JvmStatic fun setLowerCircuit(sheet: EditStopLossOrderBottomSheet, value: Float) { sheet.lowerCircuit = value }
        @JvmStatic fun getUpperCircuit(sheet: EditStopLossOrderBottomSheet) = sheet.upperCircuit
        @JvmStatic fun setUpperCircuit(sheet: EditStopLossOrderBottomSheet, value: Float) { sheet.upperCircuit = value }
        /**
         * Returns the stored lower and upper circuits widened to Double, which are 0.0 until they
         * are set.
         */
        @JvmStatic fun getMinLimitPrice(sheet: EditStopLossOrderBottomSheet) = sheet.lowerCircuit.toDouble()
        @JvmStatic fun getMaxLimitPrice(sheet: EditStopLossOrderBottomSheet) = sheet.upperCircuit.toDouble()
    }
}
