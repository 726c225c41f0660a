/*
 * A bottom sheet that lists the unsettled balances passed in its arguments, or shows a message
 * when there are none. onCreateView inflates the layout and onCreateDialog builds the dialog with
 * the style from getTheme. onActivityCreated then reads the list from the "unsettle_balance"
 * argument and binds it to the adapter.
 */
package com.welmero.spark.uiModules.portfolio.funds.funds.withdraw

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewmodel.BaseSheetFragment
import app.funds.bank.adapter.UnsettledBalanceAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R
import kotlinx.android.synthetic.main.unsettled_balance_bottomsheet.*
import spark.fund.v1.FundOuterClass.UnSettledBalance

class WithdrawFundUnsettledBalanceBottomSheet : BaseSheetFragment() {
    /**
     * Attached to rvUnsettledBalance in onActivityCreated, but it only receives items when the
     * list is non-empty.
     */
    private val balanceAdapter = UnsettledBalanceAdapter()
    private var unsettledBalances: List<UnSettledBalance> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.unsettled_balance_bottomsheet, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The `theme` passed here is resolved through the getTheme override, so the dialog uses
        // R.style.BottomSheetDialog.
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and outside taps do not close the sheet, so the close button wired up below
        // is the only way to dismiss it.
        isCancelable = false
        unsettledBalances = arguments?.getSerializable("unsettle_balance") as List<UnSettledBalance>

        rvUnsettledBalance.adapter = balanceAdapter
        // With an empty list, the subtitle becomes the empty-state text, gets 32 px of bottom
        // padding and the list is hidden. With a non-empty list, the subtitle is shown at 12sp
        // above the visible list.
        if (unsettledBalances.isNotEmpty()) {
            unsettledSubTitle.text = "(to be credited by)"
            unsettledSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            balanceAdapter.setItems(unsettledBalances)
            rvUnsettledBalance.visibility = View.VISIBLE
        } else {
            unsettledSubTitle.text = "You have no balances to be settled."
            unsettledSubTitle.setPadding(0, 0, 0, 32)
            rvUnsettledBalance.visibility = View.GONE
        }
        btnUnsettledClose.setOnClickListener { dismiss() }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
