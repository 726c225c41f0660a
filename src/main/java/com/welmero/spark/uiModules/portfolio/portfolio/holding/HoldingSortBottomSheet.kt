/*
 * Shows the holdings sort sheet bound to HoldingSortingViewModel, whose two switch values are
 * watched by observers that are given the view model. Closing goes through a custom dialog:
 * onStart sets SortBottomSheetDismissListener on it, and onSheetDismissed runs the holdings
 * screen's callback before removing the sheet.
 */
package com.welmero.spark.uiModules.portfolio.portfolio.holding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SortFilterBinding
import app.holdings.sorting.AverageTradedPriceObserver
import app.holdings.sorting.HoldingSortingViewModel
import app.holdings.sorting.SortBottomSheetDismissListener
import app.holdings.sorting.TodayValueObserver
import app.viewmodel.BaseSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R

/**
 * Sort options of the holdings list. The choice is saved as it is made; onSheetDismissed tells the
 * holdings screen to sort again.
 */
class HoldingSortBottomSheet : BaseSheetFragment() {
    private val viewModel: HoldingSortingViewModel by viewModels()
    var dismissListener: (() -> Unit)? = null

    class SheetDialog(context: Context, theme: Int, @JvmField val holdingSortBottomSheet: HoldingSortBottomSheet) :
        BottomSheetDialog(context, theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SortFilterBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_holdings_sort, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding needs the view's lifecycle owner to follow the view model's LiveData.
        DataBindingUtil.getBinding<SortFilterBinding>(view)?.lifecycleOwner = viewLifecycleOwner
        viewModel.atpEnabled.observe(viewLifecycleOwner, AverageTradedPriceObserver<Boolean>(viewModel))
        viewModel.todayGainLossEnabled.observe(viewLifecycleOwner, TodayValueObserver<Boolean>(viewModel))
        // Logged each time the view is created.
        viewModel.logImpression()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog =
        SheetDialog(requireActivity(), theme, this)

    // Set after DialogFragment sets its own listener, so onSheetDismissed finishes the dismissal.
    override fun onStart() {
        super.onStart()
        (dialog as? SheetDialog)?.let { it.setOnDismissListener(SortBottomSheetDismissListener(it)) }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    fun onSheetDismissed() {
        dismissListener?.invoke()
        // The callback runs before the sheet is removed. dismissAllowingStateLoss does not throw
        // if the state has already been saved.
        dismissAllowingStateLoss()
    }
}
