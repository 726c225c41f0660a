/*
 * Lists the user's withdrawal transactions as a tab inside TransactionDetailsFragment. The
 * data-bound layout gets the shared activity-scoped FundsViewModel. A fetch is started, and then
 * withdrawalTransactionResponse is observed, which swaps between a RecyclerView of WithdrawAdapter
 * rows and an empty-state group. A scroll listener sends analytics events through the parent
 * fragment's eventClient, screenParams and screenName.
 */
package com.welmero.spark.uiModules.portfolio.funds.funds.transactiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FundsBinding2
import app.portfolio.funds.transactions.WithdrawAdapter
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel
import com.spark.angelbroking.R
import kotlinx.android.synthetic.main.fragment_trans_withdrawal_details.*

class TransWithdrawalDetailsFragment : BaseFragment() {
    private val viewModel : FundsViewModel by activityViewModels()
    private lateinit var transactionDetailParentFragment: TransactionDetailsFragment
    private lateinit var fragmentTransWithdrawalDetailsBinding: FundsBinding2
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentTransWithdrawalDetailsBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_trans_withdrawal_details,container,false)
        return fragmentTransWithdrawalDetailsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment must be hosted as a child of TransactionDetailsFragment. The cast throws
        // otherwise, and the scroll analytics depend on this reference.
        transactionDetailParentFragment = parentFragment as TransactionDetailsFragment
        initializeResources()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun initializeResources(){
        fragmentTransWithdrawalDetailsBinding.viewModel = viewModel
        // The fetch starts before the observer is attached. A response that is already present is
        // delivered to the observer as soon as it attaches.
        viewModel.getWithdrawlTransactionDetails()
        observeClientTransactions()
        rv_withdrawl.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // SETTLING occurs after a fling, so one analytics event is logged each time the
                // list enters a fling. Plain drags that stop under the finger log nothing.
                if(newState == RecyclerView.SCROLL_STATE_SETTLING){
                    transactionDetailParentFragment.eventClient.logEvent(
                        transactionDetailParentFragment.screenParams.createAnalyticsEvent(
                            transactionDetailParentFragment.screenName,
                            "scroll", "tab", "withdrawdetails",
                            "7.0.2.5.0", "", ""
                        )
                    )
                }
            }
        })
    }

    private fun observeClientTransactions() {
        viewModel.withdrawalTransactionResponse.observe(
            viewLifecycleOwner
        ) {
            // Only status codes 200 and 0 change the views. Any other code leaves whatever the
            // list or empty state showed before.
            if(it.statusCode == 200L){
                try {
                    // A 200 reply that reports failure or has an empty dataList shows the
                    // empty-state group instead of the list.
                    if(it.success && it.dataList.isNotEmpty()){
                        groupNoItems.visibility = View.GONE
                        rv_withdrawl.visibility = View.VISIBLE
                        // A fresh adapter is built on every emission. The adapter receives the nav
                        // controller and the ViewModel, presumably so its rows can navigate or
                        // make calls.
                        val transactionAdapter = WithdrawAdapter(requireContext(),it.dataList,findNavController(),viewModel)
                        rv_withdrawl?.setHasFixedSize(true)
                        rv_withdrawl.adapter = transactionAdapter
                    } else {
                        groupNoItems.visibility = View.VISIBLE
                        rv_withdrawl.visibility = View.GONE
                    }
                }catch (e : Exception) {
                    e.printStackTrace()
                }
            } else if(it.statusCode == 0L) {
                groupNoItems.visibility = View.VISIBLE
                rv_withdrawl.visibility = View.GONE
            }
        }
    }

}
