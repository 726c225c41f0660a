/*
 * Lists the closed positions from closedPositionsLive. The back icon navigates up, the observer is
 * set before callClosedPositionAPIRequest starts, and each result rebuilds both the list adapter
 * and the total.
 */
package com.welmero.spark.uiModules.portfolio.portfolio.position

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.format.applyIndianCommas
import app.portfolio.closed.adapter.ClosedPositionAdapter
import app.ui.ids.ViewIds
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel
import com.spark.angelbroking.R

/** The positions closed today, reached from the positions tab, with the day's booked gain or loss. */
class ClosedPositionFragment : BaseFragment() {
    private val viewModel: PortFolioMainViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_closed_position, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeResources()
    }

    override fun initializeResources() {
        requireView().findViewById<View>(ViewIds.imgClosedPositionBack).setOnClickWithDebounce { findNavController().navigateUp() }
        // The booked P&L of each closed position is in its bid column (see callClosedPositionAPIRequest).
        viewModel.closedPositionsLive.observe(viewLifecycleOwner) {
            // A new ClosedPositionAdapter is built from each emitted list rather than the old
            // adapter being updated.
            requireView().findViewById<RecyclerView>(ViewIds.rlClosedPosition).adapter = ClosedPositionAdapter(it)
            requireView().findViewById<TextView>(ViewIds.txtClosedPositionTodaysGainLoss).text =
                String.format("%.2f", it.sumOf { position -> position.bid }).applyIndianCommas()
        }
        // Runs after the observer is registered, so the result reaches the list and the total.
        viewModel.callClosedPositionAPIRequest()
    }
}
