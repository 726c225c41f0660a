/*
 * Shows a buy/sell options bottom sheet whose state comes from its fragment arguments, namely the
 * order side, segment, ISIN, and stop-loss flag. The host receives the user's choices through
 * three nullable callback properties. The order-side and stop-loss rows invoke their callback and
 * then dismiss the sheet, while the exchange radio group reports a segment code, token and symbol
 * without dismissing. For segments 1 and 3 the sheet asks the view model for the scrip's exchange
 * list, and a 200 response fills the NSE and BSE token and symbol that later radio changes pass
 * on. The invest-type switch is saved in AppPrefs2.
 */
package com.welmero.spark.uiModules.buysell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.preferences.AppPrefs2
import app.viewmodel.BaseSheetFragment
import com.google.android.material.textview.MaterialTextView
import com.spark.angelbroking.R
import spark.scripmaster.v1.Scripmaster

open class BaseInvestmentMenuBottomSheet : BaseSheetFragment() {

    private val viewModel: BuySellViewModel by viewModels()

    /**
     * All these fields are set only by readArguments; without arguments they keep these defaults,
     * and segment 0 hides the exchange section.
     */
    private var isin: String = ""
    private var segmentType: Int = 0
    /**
     * Tokens and symbols stay empty until an exchange response arrives, so a radio change before
     * then reports empty strings.
     */
    private var nseToken: String = ""
    private var bseToken: String = ""
    private var nseSymbol: String = ""
    private var bseSymbol: String = ""
    private var orderFor: String = ""
    private var stopLossActive: Boolean = false

    /**
     * The host sets these callbacks; when one is null the choice is dropped, though the order-side
     * and stop-loss rows still dismiss.
     */
    var exchangeListener: ((segment: Int, token: String, symbol: String) -> Unit)? = null
    var orderForListener: ((type: String) -> Unit)? = null
    var stopLossListener: ((active: Boolean) -> Unit)? = null

    /**
     * The label offers the opposite side: "B" in any case shows the sell text, "S" shows the buy
     * text, and any other value leaves the layout's text.
     */
    open fun updateChangeOrderText() {
        when {
            orderFor.equals("B", ignoreCase = true) ->
                requireView().findViewById<AppCompatTextView>(R.id.tvChangeOrderFor).setText(R.string.place_sell_order)

            orderFor.equals("S", ignoreCase = true) ->
                requireView().findViewById<AppCompatTextView>(R.id.tvChangeOrderFor).setText(R.string.place_buy_order)
        }
    }

    /**
     * The label names the mode the user would switch to, so an active stop-loss offers a normal
     * order.
     */
    open fun updateStopLossText() {
        requireView().findViewById<MaterialTextView>(R.id.tvStopLossOrder).text =
            if (stopLossActive) getText(R.string.place_normal_order)
            else getText(R.string.place_stop_loss_order)
    }


    open fun setupListeners() {
        // setupViews attaches this listener before it restores isChecked, so the restore can
        // itself fire it and write the stored value back.
        requireView().findViewById<SwitchCompat>(R.id.toggleInvestTypeScreen)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    AppPrefs2.saveInvestmentToggle(true)
                } else {
                    AppPrefs2.saveInvestmentToggle(false)
                }
            }

        // updateExchangeSection checks a radio after this listener is attached, which can invoke
        // exchangeListener before any tokens are known.
        requireView().findViewById<RadioGroup>(R.id.rgExchangeSegment)
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    // These codes follow the segment convention used in updateExchangeSection,
                    // where 3 is BSE and 1 is NSE.
                    R.id.rbBSE -> exchangeListener?.invoke(3, bseToken, bseSymbol)

                    R.id.rbNSE -> exchangeListener?.invoke(1, nseToken, nseSymbol)
                }
            }

        requireView().findViewById<ConstraintLayout>(R.id.clChangeOrderFor)
            .setOnClickListener {
                when {
                    // This swaps B and S; any other value is passed to the callback unchanged.
                    orderFor.equals("B", ignoreCase = true) -> orderFor = "S"
                    orderFor.equals("S", ignoreCase = true) -> orderFor = "B"
                }

                orderForListener?.invoke(orderFor)
                dismiss()
            }

        requireView().findViewById<ConstraintLayout>(R.id.clStopLossNormalOrder)
            .setOnClickListener {
                // The host receives the inverted flag, and stopLossActive itself is not changed
                // here.
                stopLossListener?.invoke(!stopLossActive)
                dismiss()
            }
    }

    /**
     * Listeners are attached first and observing starts last, after updateExchangeSection has
     * already started the fetch.
     */
    open fun setupViews() {
        setupListeners()
        requireView().findViewById<SwitchCompat>(R.id.toggleInvestTypeScreen)
            .isChecked = AppPrefs2.isInvestmentToggleOn()
        updateChangeOrderText()
        updateStopLossText()
        updateExchangeSection()
        observeExchangeData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_buy_sell_menu, container, false)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // readArguments must run first because every text and branch in setupViews reads the
        // fields it sets.
        readArguments()
        setupViews()
    }

    // Segment 1 is NSE, segment 3 is BSE; any other segment hides the exchange choice
    private fun updateExchangeSection() {
        // For example, segmentType 3 checks BSE, starts the fetch for isin, and shows the exchange
        // row.
        when (segmentType) {
            1 -> {
                requireView().findViewById<AppCompatRadioButton>(R.id.rbNSE).isChecked = true
                viewModel.fetchScripExchangeList(isin)
                requireView().findViewById<ConstraintLayout>(R.id.clExchange).visibility = View.VISIBLE
            }

            3 -> {
                requireView().findViewById<AppCompatRadioButton>(R.id.rbBSE).isChecked = true
                viewModel.fetchScripExchangeList(isin)
                requireView().findViewById<ConstraintLayout>(R.id.clExchange).visibility = View.VISIBLE
            }

            else -> requireView().findViewById<ConstraintLayout>(R.id.clExchange).visibility = View.GONE
        }

    }

    private fun observeExchangeData() {
        viewModel.scripExchangeResponse.observe(viewLifecycleOwner) { response ->
            if (response.statusCode == 200L) {
                try {
                    if (response.dataOrBuilderList.isNotEmpty()) {
                        // NSE Enabled
                        requireView().findViewById<AppCompatRadioButton>(R.id.rbNSE).isClickable = true

                        // BSE Enabled
                        requireView().findViewById<AppCompatRadioButton>(R.id.rbBSE).isClickable = true

                        // Update Symbol and Token accordingly
                        fun updateSymbolToken(data: Scripmaster.GetScripExchangeData) {
                            // Segment ID "1" fills the NSE fields and "3" fills the BSE fields,
                            // and other IDs are ignored.
                            when (data.segmentID) {
                                "1" -> {
                                    nseToken = data.tokenID
                                    nseSymbol = data.tradeSymbol
                                }
                                "3" -> {
                                    bseToken = data.tokenID
                                    bseSymbol = data.tradeSymbol
                                }
                            }
                        }

                        // The first two entries are read in list order, and each one is routed by
                        // its own segmentID, so their order does not matter.
                        updateSymbolToken(response.getData(0))
                        updateSymbolToken(response.getData(1))
                    }
                } catch (e: Exception) {
                }
            }
        }
    }


    private fun readArguments() {
        arguments?.let {
            isin = it.getString("isin").orEmpty()
            // getInt returns 0 when the key is absent, which hides the exchange section.
            segmentType = it.getInt("segment_type")
            orderFor = it.getString("order_for").orEmpty()
            it.getString("quantity")
            stopLossActive = it.getBoolean("is_stop_loss_active")
        }
    }

}
