/*
 * Shows a bottom sheet listing bank accounts, lets the user pick one and returns the choice
 * through callbacks. newInstance stores the list and the starting index in companion fields that
 * every instance shares. It must therefore run before the sheet is shown, and the latest call
 * wins. onActivityCreated dismisses at once on an empty list; otherwise it fills the list and
 * wires the proceed button and the add-account row. Each of these dismisses the sheet before
 * invoking its callback.
 */
package com.welmero.spark.uiModules.portfolio.funds.funds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.portfolio.funds.bank.FundBankAdapter
import app.viewmodel.BaseSheetFragment
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R
import spark.fund.v1.FundOuterClass.Bank

class FundAddBankBottomSheet : BaseSheetFragment() {

    companion object {
        /**
         * Shared by every instance; it must be a valid index into bankList, because
         * onActivityCreated reads banks[initialIndex] directly.
         */
        private var initialIndex = 0
        private var bankList: List<Bank>? = arrayListOf()
        @JvmStatic
        fun newInstance(
            arrBankData: List<Bank>,
            index: Int
        ): FundAddBankBottomSheet {
            this.initialIndex = index
            this.bankList = arrBankData
            return FundAddBankBottomSheet()
        }

    }

    /**
     * Receives the chosen bank and its row position when proceed is tapped; if it is null, the tap
     * only dismisses.
     */
    var onBankSelected: ((Bank, Int) -> Unit)? = null

    var onAddAccountClick : ((Boolean) -> Unit)? =null
    /**
     * Changed only by the adapter listener when a row is tapped.
     */
    private var selectedPosition = 0

    private lateinit var selectedBank: Bank

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireActivity(), theme)
    }
    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // An empty list leaves nothing to select, so the sheet closes before any view is bound.
        if (bankList?.isEmpty() == true) {
            dismiss()
            return
        }
        bankList?.let { banks ->
            selectedBank = banks[initialIndex]
            val adapter = FundBankAdapter(false)
            adapter.updateBanks(banks, initialIndex)
            // Each tap updates the pending choice and keeps the adapter's selectedIndex on the
            // tapped row; nothing reaches the caller until proceed is tapped.
            adapter.listener = { bankSelected, position ->
                selectedBank = bankSelected
                selectedPosition = position
                adapter.selectedIndex = position
            }
            requireView().findViewById<RecyclerView>(ViewIds.rvBankList)?.apply {
                layoutManager = LinearLayoutManager(requireContext())
            }
            requireView().findViewById<RecyclerView>(ViewIds.rvBankList)?.apply {
                setHasFixedSize(true)
            }
            requireView().findViewById<RecyclerView>(ViewIds.rvBankList).adapter = adapter
        }
        requireView().findViewById<AppCompatImageView>(ViewIds.imgAddBank)
            .setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        requireView().findViewById<AppCompatButton>(ViewIds.btnProceedAddBank).setOnClickListener {
            dismiss()
            // Passes the last tapped bank, or banks[initialIndex] if no row was tapped.
            onBankSelected?.invoke(selectedBank, selectedPosition)
        }
        // This row uses the debounced click extension, unlike the proceed button, and it always
        // passes true.
        requireView().findViewById<View>(ViewIds.viewAddBankAccount).setOnClickWithDebounce {
            dismiss()
            onAddAccountClick?.invoke(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fund_add_bank_bottom_sheet, container, false)


}
