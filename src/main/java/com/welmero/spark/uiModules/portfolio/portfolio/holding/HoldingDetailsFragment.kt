/*
 * Fills one holding's screen from two requests that initializeResources starts, which observeData
 * turns into views. The holdings list request feeds showHolding, which uses the entry matching the
 * token_id argument. The details request feeds the trade rows. Buy and sell both build one bundle
 * from the arguments and the first loaded trade, differing only in order_for, and open the order
 * screen with it.
 */
package com.welmero.spark.uiModules.portfolio.portfolio.holding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.data.openorder.Holding
import app.databinding.HoldingDetailsBaseBinding
import app.format.applyIndianCommas
import app.trading.model.HoldingDetailsData
import app.ui.ids.ViewIds
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel
import com.spark.angelbroking.R

/**
 * One holding, opened from its row in the holdings tab by token, symbol, segment and ISIN: its
 * figures from the holdings list, its trades from the holding details call, and buy or sell.
 */
class HoldingDetailsFragment : BaseFragment() {
    private lateinit var binding: HoldingDetailsBaseBinding
    /**
     * Scoped to this fragment, so it is a separate instance from the holdings tab's and has to
     * fetch the holdings list again.
     */
    private val viewModel: PortFolioMainViewModel by viewModels()
    private val tradeAdapter = HoldingDetailsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_holding_details, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeResources()
        observeData()
    }

    override fun initializeResources() {
        val args = requireArguments()
        setText(ViewIds.txtHoldingDetailsStockHeader, args.getString("symbol_name"))
        requireView().findViewById<RecyclerView>(ViewIds.rlHoldingDetails).adapter = tradeAdapter
        // Back goes through the activity's back handling rather than navigateUp.
        requireView().findViewById<View>(ViewIds.imgHoldingDetailsBack).setOnClickWithDebounce { activity?.onBackPressed() }
        requireView().findViewById<View>(ViewIds.btnHoldingDetailsBuy).setOnClickWithDebounce { trade("B") }
        requireView().findViewById<View>(ViewIds.btnHoldingDetailsSell).setOnClickWithDebounce { trade("S") }
        // Fetches the full list only to pick out this holding in observeData. The segment goes to
        // the details call as text, so segment 1 is sent as "1".
        viewModel.callHoldingAPIRequest()
        viewModel.callHoldingDetailsAPIRequest(args.getString("symbol_name") ?: "", args.getString("token_id") ?: "",
            args.getInt("segment_type").toString(), args.getString("isin") ?: "")
    }

    private fun observeData() {
        viewModel.holdingsLive.observe(viewLifecycleOwner) { holdings ->
            holdings.firstOrNull { it.exchangeToken == requireArguments().getString("token_id") }?.let { showHolding(it) }
        }
        // Each emission replaces all trade rows, and a null holdingDetailsList leaves the list
        // empty.
        viewModel.messageEvents.observe(viewLifecycleOwner) {
            tradeAdapter.trades.clear()
            tradeAdapter.trades.addAll(it.holdingDetailsList ?: emptyList())
            tradeAdapter.notifyDataSetChanged()
        }
    }

    private fun showHolding(holding: Holding) {
        setText(ViewIds.txtHoldingDetailsSegment, holding.exchangeName)
        setText(ViewIds.tvLTPValue, String.format("%.2f", holding.ltp))
        setText(ViewIds.txtLTPChangeValue, String.format("%.2f (%.2f%%)", holding.priceChange, holding.pricePerChange))
        // Net gain and return percent are the overall figures. The today values below use
        // calculateTotalGainLoss and calculateGainLossPercent, the same pair the holdings row
        // shows while its today switch is on.
        setText(ViewIds.txtHoldingDetailsTotalGainValue, String.format("%.2f", holding.calculateNetGain()).applyIndianCommas())
        setText(ViewIds.txtHoldingDetailsPercentageValue, String.format("%.2f%%", holding.calculateReturnPercent()))
        setText(ViewIds.tvInvestedValue, String.format("%.2f", holding.invested).applyIndianCommas())
        setText(ViewIds.txtHoldingDetailsTotalMarketValue, String.format("%.2f", holding.calculateCurrentValue()).applyIndianCommas())
        setText(ViewIds.txtHoldingDetailsQuantityValue, holding.totalQty.toString())
        setText(ViewIds.txtHoldingDetailsAveragePriceValue, String.format("%.2f", holding.atp))
        setText(ViewIds.tvTodaysValue, String.format("%.2f", holding.calculateTotalGainLoss()).applyIndianCommas())
        setText(ViewIds.tvTodaysPercentage, String.format("%.2f%%", holding.calculateGainLossPercent()))
        setText(ViewIds.tvTodayRealizedGL, String.format("%.2f", holding.realizedGainLoss).applyIndianCommas())
    }

    // Buys more or sells from the holding; the first trade gives the trade symbol, type and tick.
    private fun trade(orderFor: String) {
        val args = requireArguments()
        // Before any trade has loaded, an empty HoldingDetailsData is used, so the description,
        // trade symbol, tick and instrument type take its defaults. The lot is always sent as "1".
        val trade = tradeAdapter.trades.firstOrNull() ?: HoldingDetailsData()
        val bundle = bundleOf(
            "token_id" to args.getString("token_id"),
            "segment_type" to args.getInt("segment_type"),
            "stock_details" to trade.symbolDescription,
            "symbol_name" to args.getString("symbol_name"),
            "trade_symbol" to trade.tradeSymbol,
            "regular_lot" to "1",
            "price_tick" to trade.priceTick,
            "instrument_type" to trade.instrumentType,
            "isin" to args.getString("isin"),
            "order_for" to orderFor,
            "show_investment_type_pop_up" to false
        )
        findNavController().navigateTo(R.id.holdingDetailsFragment, R.id.action_holdingDetailsFragment_to_buySellFragment, bundle)
    }

    /**
     * A null text clears the view, for example when the symbol_name argument is missing.
     */
    private fun setText(id: Int, text: String?) {
        requireView().findViewById<TextView>(id).text = text
    }
}
