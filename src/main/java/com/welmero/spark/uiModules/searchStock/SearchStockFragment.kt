/*
 * Typed text passes a 500 ms debounce and a repeat filter, is trimmed and starts a new search from
 * page 1. Each request carries the query, the chosen segment word, the page and a size of 20.
 * Results arrive through searchResults and either replace the list or are appended, while the
 * scroll listener asks for more pages until totalPages is reached. Ticked stocks reach the view
 * model through onSelectionChanged and are sent on leaving, and opening a result saves it to the
 * recent searches.
 */
package com.welmero.spark.uiModules.searchStock

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchStockBinding
import app.preferences.AppPrefs2
import app.preferences.SecurePrefs
import app.trading.model.ScripConvertersKt
import app.ui.search.BackPressRunnable
import app.ui.search.SearchQueryObservable
import app.ui.search.callbacks.EndlessScrollListener
import app.ui.search.callbacks.SearchSelectionListener
import com.spark.angelbroking.R
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import spark.search.v1.SearchOuterClass.SearchData
import spark.search.v1.SearchOuterClass.SearchResponse
import java.util.concurrent.TimeUnit

/**
 * The search screen opened from a watchlist (nav destination searchSymbolFragment): searches
 * instruments by name or symbol within the chosen segment, lets the user tick stocks to add to
 * that watchlist (added on leaving the screen) and opens a result's stock details on a tap.
 */
class SearchStockFragment : BaseFragment(), SearchSelectionListener {

    private val viewModel by viewModels<SearchStockViewModel>()
    private lateinit var binding: SearchStockBinding
    private lateinit var searchAdapter: SearchStockAdapter
    /**
     * Same adapter class as the results, but with the checkbox hidden and no paging listener.
     */
    private lateinit var recentAdapter: SearchStockAdapter

    /**
     * These three are read from the navigation arguments in initializeResources, with 0 when there
     * are no arguments.
     */
    private var watchlistAutogenId = 0L
    private var watchlistName: String? = null
    private var watchlistSize = 0

    private val pageSize = 20
    /**
     * Pages count from 1; totalPages comes from the last successful response, and both go back to
     * 1 on every new search.
     */
    private var currentPage = 1
    private var totalPages = 1
    private var query = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_stock, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeResources()
    }

    override fun initializeResources() {
        watchlistAutogenId = arguments?.getLong("watchlist_autogen_Id") ?: 0L
        watchlistName = arguments?.getString("watchlist_name")
        watchlistSize = arguments?.getInt("watchlist_size") ?: 0
        binding.viewModel = viewModel
        // Lets the layout's LiveData bindings follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        initMessageFun(viewModel)

        // The starting limit is the size passed in; it is replaced once watchlistCount reports.
        searchAdapter = SearchStockAdapter(this, watchlistSize)
        // Whenever the adapter fires this, the limit-exceeded sheet opens; the adapter decides
        // when.
        searchAdapter.onSelectionChangedListener = { openLimitExceeded() }
        searchAdapter.onItemClickListener = { data, _ -> openStockDetails(data) }
        val results = requireView().findViewById<RecyclerView>(R.id.rvSearchResults)
        val layoutManager = LinearLayoutManager(requireContext())
        results.layoutManager = layoutManager
        results.adapter = searchAdapter
        results.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            // With totalPages 3, scrolling to the end loads page 2, then page 3, and stops there.
            override fun isLastPage() = currentPage >= totalPages
            override fun isLoading() = viewModel.loadingState.get()
            override fun loadNextPage() {
                // The page is raised before the request so search() asks for the next one; the
                // footer added here is removed in showResults.
                currentPage++
                searchAdapter.showLoadMore()
                search()
            }
        })

        recentAdapter = SearchStockAdapter(this, watchlistSize)
        recentAdapter.hideCheckBox = true
        recentAdapter.onItemClickListener = { data, _ -> openStockDetails(data) }
        requireView().findViewById<RecyclerView>(R.id.rvRecentSearchResults).apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            adapter = recentAdapter
        }
        showRecentSearches()
        requireView().findViewById<AppCompatTextView>(R.id.tv_clear_all).setOnClickListener {
            SecurePrefs.getPrefsByName(requireContext(), "LOGIN_PREF_V.1").edit()
                .putString("watchlist_recent_search", null).apply()
            showRecentSearches()
        }

        requireView().findViewById<RadioGroup>(R.id.rgSearchSegmentOption)
            .setOnCheckedChangeListener { _, _ -> newSearch(query) }
        requireView().findViewById<AppCompatImageView>(R.id.imgArrowBack).setOnClickListener {
            leave()
        }

        viewModel.errorListener = { requireContext().showToast(it) }
        viewModel.watchlistCount.observe(viewLifecycleOwner) { searchAdapter.limit = it }
        viewModel.loadWatchListItemCount(watchlistAutogenId)
        viewModel.searchResults.observe(viewLifecycleOwner) { showResults(it) }

        // The subscription lives in the view model's disposables, not in the view's lifecycle.
        viewModel.disposables.add(
            SearchQueryObservable.INSTANCE.observeQuery(requireView().findViewById<SearchView>(R.id.searchView))
                .debounce(500, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { newSearch(it.trim()) }
        )
    }

    override fun onSelectionChanged(set: MutableSet<SearchData>) {
        viewModel.selectedStocks = set
    }

    private fun newSearch(text: String) {
        // Paging resets even for a one-character text, though no request is sent and the old
        // results stay shown.
        query = text
        currentPage = 1
        totalPages = 1
        // The stand-in and the server need at least two characters.
        if (query.length > 1) search()
    }

    private fun search() {
        viewModel.callSearchSymbolApi(query, selectedSegment(), currentPage, pageSize)
    }

    /** The segment word the search request ends with, from the chosen segment option. */
    private fun selectedSegment(): String =
        when (requireView().findViewById<RadioGroup>(R.id.rgSearchSegmentOption).checkedRadioButtonId) {
            R.id.rbSearchOptionCash -> "EQ"
            R.id.rbSearchOptionFO -> "FNO"
            R.id.rbSearchOptionCurrency -> "CDS"
            R.id.rbSearchOptionCommodity -> "MCX"
            else -> "ALL"
        }

    private fun showResults(response: SearchResponse) {
        // The footer is removed first, so it goes even when the response failed; a failed response
        // leaves the list as it was.
        searchAdapter.removeLoadMore()
        if (!response.success) return
        totalPages = response.totalPages.toInt()
        // Page 1 replaces the list; later pages copy what is shown and append, so 20 shown plus 20
        // new gives 40.
        val items = if (currentPage == 1) response.symbolListList
        else (0 until searchAdapter.itemCount).map { searchAdapter.getItem(it) } + response.symbolListList
        searchAdapter.setItems(items)
        searchAdapter.notifyDataSetChanged()
        val noMatch = items.isEmpty()
        requireView().findViewById<ConstraintLayout>(R.id.tvNoScriptFound).visibility =
            if (noMatch) View.VISIBLE else View.GONE
        requireView().findViewById<RecyclerView>(R.id.rvSearchResults).visibility =
            if (noMatch) View.GONE else View.VISIBLE
        // Recent searches are hidden whenever a response succeeds, even one with no matches.
        requireView().findViewById<ConstraintLayout>(R.id.cl_recentsearch).visibility = View.GONE
    }

    private fun showRecentSearches() {
        val recent = viewModel.getRecentSearches(requireContext())
        recentAdapter.setItems(recent)
        recentAdapter.notifyDataSetChanged()
        requireView().findViewById<ConstraintLayout>(R.id.cl_recentsearch).visibility =
            if (recent.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun openStockDetails(data: SearchData) {
        hideKeyboard()
        // Saved before navigating, so the next visit lists it among recent searches.
        viewModel.saveRecentSearch(data, requireContext())
        findNavController().navigate(
            R.id.bottomSheetStockDetail,
            bundleOf("scrip" to ScripConvertersKt.toScrip(data), "watchlist_name" to watchlistName)
        )
    }

    private fun openLimitExceeded() {
        findNavController().navigate(
            R.id.watchlistLimitExceededBottomSheet,
            bundleOf("watchlist_name" to watchlistName, "watchlist_autogen_Id" to watchlistAutogenId)
        )
    }

    /** Adds the ticked stocks to the watchlist, then goes back once the adding has begun. */
    private fun leave() {
        hideKeyboard()
        if (viewModel.selectedStocks.isNotEmpty()) {
            viewModel.addStocksInWatchlist(
                AppPrefs2.getUserId(), viewModel.selectedStocks, watchlistAutogenId, requireContext()
            )
        }
        // The back press runs 300 ms later on the main thread and does not wait for the add to
        // finish.
        Handler(Looper.getMainLooper()).postDelayed(BackPressRunnable(this), 300)
    }
}
