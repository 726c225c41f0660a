package com.welmero.spark.uiModules.portfolio.funds.pledge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.pledge.stock.PledgeStockAdapter
import app.trading.model.PledgeStockListResponse
import com.google.gson.Gson
import com.spark.angelbroking.R
import com.welmero.spark.base.BaseFragment

/**
 * The client's stocks to pledge for margin (use_qty, the default: quantity and margin amount) or to
 * withdraw from pledge (the pledged quantity and amount), each row picked with the quantity to use.
 */
class PledgeStockListFragment : BaseFragment() {
    private val viewModel: PledgeViewModel by viewModels()
    private val useQty by lazy { arguments?.getBoolean("use_qty", true) ?: true }
    private val stockAdapter by lazy { PledgeStockAdapter(useQty) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pledge_stock_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeResources()
    }

    override fun initializeResources() {
        (requireView() as RecyclerView).adapter = stockAdapter
        // The list comes as JSON text in the response body; any other status leaves the list empty.
        viewModel.marginData.observe(viewLifecycleOwner) {
            if (it?.status == 200) stockAdapter.replaceStocks(ArrayList(Gson().fromJson(it.body, PledgeStockListResponse::class.java).stock_list))
        }
        if (useQty) viewModel.fetchIncreaseMarginStockList() else viewModel.fetchWithdrawStockList()
    }
}
