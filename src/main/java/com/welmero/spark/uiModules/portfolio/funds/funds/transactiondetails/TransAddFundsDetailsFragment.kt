/*
 * Shows a paged list of add-funds transactions in a RecyclerView, asking FundsViewModel for 20
 * rows per request. onViewCreated runs setupRecyclerView, which installs the layout manager and
 * two scroll listeners, requests page 0 and starts observing the response LiveData. Each response
 * either appends rows and updates the page counters, asks for page 1 when page 0 is empty, or
 * switches between the list and the no-items group. The endless-scroll listener's loadNextPage
 * increments currentPage and requests again until currentPage equals totalPages. The fragment must
 * sit inside a TransactionDetailsFragment, whose screen params and event client supply the scroll
 * analytics.
 */
package com.welmero.spark.uiModules.portfolio.funds.funds.transactiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FundsBinding
import app.format.AnalyticsEventFactory
import app.portfolio.funds.transactions.TransAddFundsAdapter
import app.ui.search.callbacks.EndlessScrollListener
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel
import com.spark.angelbroking.R

class TransAddFundsDetailsFragment : BaseFragment() {
    private val viewModel: FundsViewModel by viewModels()
    // Binding
    private lateinit var fragmentTransAddFundsDetailsBinding: FundsBinding // Fragment's binding
    private val transAddFundAdapter: TransAddFundsAdapter by lazy {
        TransAddFundsAdapter()
    }
    // LayoutManager for RecyclerView
    private lateinit var layoutManager: LinearLayoutManager
    private var isLoading = false
    private var isLastPage = false

    private val pageSize = 20 // Number of items per page
    private var currentPage = 0 // Start with page 0
    /**
     * Starts at 2 but is overwritten by the first successful non-empty response; loadNextPage
     * stops requesting once currentPage equals it.
     */
    private var totalPages = 2
    /**
     * Running total of rows received; while it is zero, an empty or failed response shows the
     * no-items group instead of the list.
     */
    private var loadedCount = 0
    private lateinit var transactionDetailParentFragment: TransactionDetailsFragment

    /**
     * Handles every page reply: a success with rows appends them and sets totalPages, a success
     * without rows either retries from page 1 or shows the empty state, and a failure shows the
     * empty state or stops paging. Any exception thrown here is only printed, leaving the views as
     * they were.
     */
    private fun observeTransactions() {
        viewModel.addFundsTransactionResponse.observe(viewLifecycleOwner, Observer { response ->
            try {
                if(response.success){
                    if (response.dataList.isNotEmpty()) {
                        requireView().findViewById<Group>(R.id.groupNoItems).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.rv_add_funds).visibility = View.VISIBLE
                        val dataList = response.dataList
                        transAddFundAdapter.addTransactions(dataList)
                        // The adapter is attached on the first non-empty page only, not set again
                        // for each later page.
                        if (requireView().findViewById<RecyclerView>(R.id.rv_add_funds).adapter !== transAddFundAdapter) {
                            requireView().findViewById<RecyclerView>(R.id.rv_add_funds).adapter = transAddFundAdapter
                        }
                        // Example: page 0 returns rows, so totalPages becomes 1 and the next
                        // scroll requests page 1 (0 != 1). Page 1 then returns pageCount 3,
                        // totalPages becomes 3, and loading goes on through page 3.
                        totalPages = if (currentPage == 0) 1 else response.meta.pageCount.toInt()
                        isLoading = false
                        loadedCount += response.dataList.size
                    }else{
                        // An empty page 0 leads straight to a request for page 1. An empty later
                        // page shows the no-items group only when nothing has been loaded yet.
                        if(currentPage == 0){
                            // Page 0 came back empty, so request page 1
                            currentPage = 1
                            viewModel.getAddFundsTransactionDetails(currentPage.toLong(), pageSize.toLong())
                        } else if(loadedCount == 0){
                            requireView().findViewById<Group>(R.id.groupNoItems).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.rv_add_funds).visibility = View.GONE
                        }
                    }
                }else{
                    if(loadedCount == 0){
                        requireView().findViewById<Group>(R.id.groupNoItems).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.rv_add_funds).visibility = View.GONE
                    }else{
                        requireView().findViewById<Group>(R.id.groupNoItems).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.rv_add_funds).visibility = View.VISIBLE
                        // With rows already on screen, setting totalPages to currentPage makes
                        // loadNextPage's check fail, so no more pages are requested after the
                        // failure.
                        totalPages = currentPage
                    }

                }
            }catch (e : Exception){
                e.printStackTrace()
            }
        })
    }

    private fun setupPagination() {
        requireView().findViewById<RecyclerView>(R.id.rv_add_funds).addOnScrollListener(object : EndlessScrollListener(layoutManager) {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Dragging the list hides the keyboard through BaseFragment's hideKeyboard.
                    hideKeyboard()
                }
            }

            override fun isLoading(): Boolean {
                return this@TransAddFundsDetailsFragment.isLastPage
            }

            override fun isLastPage(): Boolean {
                return this@TransAddFundsDetailsFragment.isLoading
            }

            override fun loadNextPage() {
                // Each call moves one page forward and sends the request for it. The observer
                // resets isLoading once a non-empty page arrives.
                if (currentPage != totalPages) {
                    this@TransAddFundsDetailsFragment.isLoading = true
                    currentPage++
                    viewModel.getAddFundsTransactionDetails(currentPage.toLong(), pageSize.toLong())
                }

            }
        })
    }

    private fun setupRecyclerView() {
        // 1. Initialize the LayoutManager
        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_add_funds).layoutManager = layoutManager

        setupPagination()
        fragmentTransAddFundsDetailsBinding.viewModel = viewModel

        // Observing after the request still gets the reply, because LiveData hands a newly active
        // observer its latest value.
        viewModel.getAddFundsTransactionDetails(currentPage.toLong(), pageSize.toLong())
        observeTransactions()

        (requireView().findViewById<RecyclerView>(R.id.rv_add_funds))
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if(RecyclerView.SCROLL_STATE_SETTLING == newState) {
                        // A fling (settling state) logs a scroll analytics event for this tab. The
                        // parent fields are read only inside scroll callbacks, which come after
                        // onViewCreated has set transactionDetailParentFragment.
                        val event = transactionDetailParentFragment.screenParams.createAnalyticsEvent(
                            transactionDetailParentFragment.screenName,
                            "scroll",
                            "tab",
                            "addfundsdetails",
                            "7.0.1.5.0",
                            "",
                            ""
                        )
                        transactionDetailParentFragment.eventClient.logEvent(event)
                    }
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with attachToParent false, so the fragment manager adds the
        // returned root to the container.
        val view = DataBindingUtil.inflate<FundsBinding>(inflater, R.layout.fragment_trans_add_funds_details, container, false)
        fragmentTransAddFundsDetailsBinding = view
        return fragmentTransAddFundsDetailsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        // The cast throws ClassCastException unless the parent is a TransactionDetailsFragment. It
        // runs after setupRecyclerView, but before any scroll callback can read the field.
        transactionDetailParentFragment = parentFragment as TransactionDetailsFragment
    }

    // Called when the Fragment's View is being destroyed
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
