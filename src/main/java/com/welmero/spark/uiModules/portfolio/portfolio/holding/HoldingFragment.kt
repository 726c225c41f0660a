/*
 * Drives the holdings tab. holdingsLive feeds HoldingAdapter, which sorts the list and filters it
 * by the current search text, and totalHoldingLive fills the summary card. This fragment requests
 * the list only in onResume and on pull to refresh. The search box, the clear icon and the sort
 * sheet all end in the adapter's filter, and each of them sends an analytics event.
 */
package com.welmero.spark.uiModules.portfolio.portfolio.holding

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PortfolioHoldingBaseBinding
import app.format.applyIndianCommas
import app.holdings.sorting.HoldingSortAnalytics
import app.ui.ids.ViewIds
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel
import com.spark.angelbroking.R

/**
 * Holdings tab of the portfolio: the summary card, the searchable list and the sort sheet. The list
 * is fetched again on each resume and on pull to refresh.
 */
class HoldingFragment : BaseFragment() {
    private lateinit var binding: PortfolioHoldingBaseBinding
    private val viewModel: PortFolioMainViewModel by viewModels()
    /**
     * Built on first use in initializeResources, when the view model can be created.
     */
    private val holdingAdapter by lazy { HoldingAdapter(viewModel) }
    private val analytics = HoldingSortAnalytics()
    /**
     * Held on the fragment rather than the view, so the portfolio impression is logged once per
     * fragment instance, even when the view is recreated.
     */
    private var impressionSent = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_holding, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeResources()
        observeData()
    }

    override fun initializeResources() {
        requireView().findViewById<RecyclerView>(ViewIds.listHolding).adapter = holdingAdapter
        holdingAdapter.itemClickListener = {
            analytics.logSelectStock(it)
            val args = bundleOf("token_id" to it.exchangeToken, "segment_type" to it.exchangeSegment, "symbol_name" to it.symbolName, "isin" to it.isin)
            findNavController().navigateTo(R.id.portfolioFundsFragment, R.id.action_portfolioFragment_to_holdingDetailsFragment, args)
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is hidden at once, not when the response arrives. The new list then
            // comes through holdingsLive.
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.callHoldingAPIRequest()
        }
        val search = requireView().findViewById<AppCompatEditText>(ViewIds.etStockSearch)
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each change, including the empty text the clear icon sets, filters the rows
                // again. Only a non-empty query is logged.
                holdingAdapter.filter.filter(s)
                if (!s.isNullOrEmpty()) analytics.logSearchQuery(s.toString())
            }
        })
        requireView().findViewById<ImageView>(ViewIds.ivSearchClear).setOnClickWithDebounce {
            analytics.logSearchCloseClick()
            search.setText("")
        }
        requireView().findViewById<ImageView>(ViewIds.ivFilter).setOnClickWithDebounce {
            analytics.logSearchFilterClick()
            HoldingSortBottomSheet().apply {
                // The saved sort and switches apply once the sheet closes.
                dismissListener = {
                    holdingAdapter.submitList(ArrayList(holdingAdapter.allHoldings), search.text.toString())
                }
                // The child fragment manager ties the sheet to this fragment.
                show(this@HoldingFragment.childFragmentManager, "HoldingSortBottomSheet")
            }
        }
    }

    private fun observeData() {
        viewModel.holdingsLive.observe(viewLifecycleOwner) {
            // Passing the current search text keeps the search across refreshes: a fresh list
            // shows only the rows the filter keeps for that text.
            holdingAdapter.submitList(it, requireView().findViewById<AppCompatEditText>(ViewIds.etStockSearch).text.toString())
            // The empty state and the card with its search box depend on whether any holding came
            // back at all. An empty search result is handled separately by holdingSearchEmpty.
            requireView().findViewById<View>(ViewIds.llNoHolding).isVisible = it.isEmpty()
            requireView().findViewById<View>(ViewIds.clHoldingCardAndSearch).isVisible = it.isNotEmpty()
        }
        viewModel.holdingSearchEmpty.observe(viewLifecycleOwner) {
            requireView().findViewById<View>(ViewIds.containerEmptySearchResult).isVisible = it
        }
        viewModel.totalHoldingLive.observe(viewLifecycleOwner) {
            // Amounts go through %.2f and then applyIndianCommas. Percentages get only %.2f and a
            // percent sign, so 3.456 shows as "3.46%".
            setText(ViewIds.txtOverallValueHolding, String.format("%.2f", it.totalHolding).applyIndianCommas())
            setText(ViewIds.txtTotalGainHolding, String.format("%.2f", it.totalGL).applyIndianCommas())
            setText(ViewIds.txtTotalGainDifference, String.format("%.2f%%", it.totalGLPer))
            setText(ViewIds.txtTodayLossHolding, String.format("%.2f", it.totalDayGL).applyIndianCommas())
            setText(ViewIds.txtTodayGainDifference, String.format("%.2f%%", it.totalDayGLPer))
            if (!impressionSent) {
                impressionSent = true
                analytics.logPortfolioImpression(it.totalHolding, it.totalGL, it.totalDayGL, it.totalGLPer, it.totalDayGLPer, holdingAdapter.allHoldings)
            }
        }
    }

    private fun setText(id: Int, text: String?) {
        requireView().findViewById<TextView>(id).text = text
    }

    override fun onResume() {
        super.onResume()
        // The only place the first fetch starts, so returning from the details or order screen
        // also loads fresh holdings.
        viewModel.callHoldingAPIRequest()
    }
}
