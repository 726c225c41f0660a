/*
 * Bottom sheet for a full watchlist: it reads the watchlist name and id from its arguments and
 * offers one button. That button dismisses the sheet and navigates to the manage-stocks screen,
 * passing the same two values under the same keys.
 */
package com.welmero.spark.uiModules.searchStock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.ui.ids.ViewIds
import app.viewmodel.BaseSheetFragment
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.spark.angelbroking.R

class WatchlistLimitExceededBottomSheet : BaseSheetFragment() {

    private var watchlistName: String? = ""
    /**
     * Defaults to 1 until readArguments runs.
     */
    private var watchlistAutogenId: Long = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_watchlist_limit_exceeded_bottom_sheet,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before the click handler is set so the forwarded bundle carries the received
        // name and id.
        readArguments()

        val btnDeleteStock = requireView().findViewById<AppCompatButton>(ViewIds.btnDeleteStock)
        // The debounced click ignores rapid repeat taps, preventing duplicate navigation.
        btnDeleteStock.setOnClickWithDebounce {
            dismiss()

            val args = bundleOf(
                "watchlist_name" to watchlistName,
                "watchlist_autogen_Id" to watchlistAutogenId
            )

            findNavController().navigateTo(
                R.id.watchlistLimitExceededBottomSheet,
                R.id.action_watchListLimitExceeded_to_manageStocksFragment, args
            )
        }
    }

    fun readArguments() {
        watchlistName = arguments?.getString("watchlist_name")
        // The fallback of 1 applies only when there are no arguments; a bundle lacking the key
        // yields Bundle.getLong's default of 0.
        watchlistAutogenId = arguments?.getLong("watchlist_autogen_Id") ?: 1
    }

    override fun getTheme() = R.style.BottomSheetDialog
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
