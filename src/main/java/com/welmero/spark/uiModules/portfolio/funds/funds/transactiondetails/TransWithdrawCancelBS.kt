/*
 * Shows a bottom sheet with the status log of one withdrawal request and lets the user cancel that
 * request. The transaction id and reference number come from the fragment arguments. The id drives
 * two calls on the activity-scoped FundsViewModel: a status request whose reply lands in
 * transactionDetails, and a cancel request. Two expandable panels switch between the cancel prompt
 * and a yes/no confirmation. Yes sends the cancel call and closes the sheet.
 */
package com.welmero.spark.uiModules.portfolio.funds.funds.transactiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.viewmodel.BaseSheetFragment
import app.portfolio.funds.transactions.TransactionAdapter
import com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spark.angelbroking.R
import kotlinx.android.synthetic.main.bs_cancel_withdrawl.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransWithdrawCancelBS : BaseSheetFragment() {
    private val viewModel : FundsViewModel by activityViewModels()
    /**
     * Set from arguments in onActivityCreated. It is null only when the sheet has no arguments
     * bundle, and then neither ViewModel call is made.
     */
    private var transactionId: Int? = 0
    private val transCancelWithdrawalStatusAdapter by lazy { TransactionAdapter() }
    private var refNum: String? = null

    private fun cancelRequest() {
        transactionId?.let { viewModel.getClientCancelWithdrawRequest(it) }
        // Runs even when transactionId is null, so Yes always closes the sheet.
        dismiss()
    }
    private fun requestTransactionStatus() {
        transactionId?.let {
            // transactionDetails is shared at activity scope and may still hold an earlier sheet's
            // log. Setting it to null first means the observer attached next skips the old value
            // instead of rendering it.
            viewModel.transactionDetails.value = null
            viewModel.getCancelWithdrawalRequestStatus(it)
        }
    }
    private fun myCancelTransactionStatusObserver() {
        viewModel.transactionDetails.observe(viewLifecycleOwner) {
            try {
                if (it != null) {
                    // Only show the log when the details belong to this request
                    if (refNum.equals(it[0].refNo, ignoreCase = true)) {
                        CoroutineScope(Dispatchers.Main).launch {
                            rvLog?.setHasFixedSize(true)
                            rvLog.adapter = transCancelWithdrawalStatusAdapter
                            transCancelWithdrawalStatusAdapter.setTransactions(it)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bs_cancel_withdrawl, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeApiErrors(viewModel)
        // Bundle.getInt returns 0 when the key is missing, so an absent id becomes 0 rather than
        // null.
        transactionId = arguments?.getInt("transactionId")
        refNum = arguments?.getString("refNum")
        txtRefNum.text =  refNum
        // The first tap hides the cancel panel and reveals the confirmation panel. No reverses
        // this, and Yes commits.
        btnCancelRequest.setOnClickListener {
            elCancelRequestPanel.collapse()
            elConfirmPanel.expand()
        }
        btnDismiss.setOnClickListener {
            dismiss()
        }
        btnNo.setOnClickListener {
            elCancelRequestPanel.expand()
            elConfirmPanel.collapse()
        }
        btnYes.setOnClickListener { cancelRequest() }
        // The request runs before the observer is attached. On attach the observer gets the value
        // current at that moment, either the cleared null or a reply that has already arrived.
        requestTransactionStatus()
        myCancelTransactionStatusObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
