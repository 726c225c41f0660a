/*
 * Drives a search screen where the user picks a scrip and then opens the option chain for it. On
 * creation it subscribes to two view-model streams: a top-ten list drawn as tappable chips in a
 * flow layout, and paged search results fed to an adapter. Once the view exists, it hides the
 * bottom navigation, styles the search box, debounces typed queries and attaches an endless-scroll
 * listener. Each query resets paging and requests page one, and each further page increments
 * currentPage before the request, which rollbackPageRequest undoes on failure. Recent searches are
 * drawn as rows, and every chip, row or result tap ends in selectScrip.
 */
package com.welmero.spark.uiModules.optionChain

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.preferences.SecurePrefs
import app.databinding.OptionChainSearchBinding
import app.trading.model.ScripConvertersKt
import app.ui.search.SearchQueryObservable
import app.ui.search.callbacks.EndlessScrollListener
import app.format.EmojiInputFilter
import app.format.ResourceUtils

import com.welmero.spark.AppContext
import com.welmero.spark.base.BaseFragment
import com.welmero.spark.extensions.getToastHandler
import com.welmero.spark.extensions.navigateTo
import com.welmero.spark.model.Scrip
import com.welmero.spark.utils.getSegmentName
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nex3z.flowlayout.FlowLayout
import com.spark.angelbroking.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import io.reactivex.schedulers.Schedulers

import spark.scripmaster.v1.Scripmaster
import spark.search.v1.SearchOuterClass

class OptionChainSearchFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; it is lateinit, so any access before that throws.
     */
    private lateinit var mFragmentOptionSearchBinding: OptionChainSearchBinding

    private val viewModel by viewModels<OptionChainSearchViewModel>()
    /**
     * Holds every page loaded for the current query. It is cleared when page one arrives or a
     * request fails, and the whole list is handed to the adapter on each update.
     */
    private val searchItems = arrayListOf<SearchOuterClass.SearchData>()
    private lateinit var searchOptionAdapter: OptionSearchAdapter

    /**
     * A response is accepted only when its statusCode, converted with toLong, equals this value.
     */
    private val successStatusCode = 200L
    /**
     * Quiet period in milliseconds that the query stream waits before emitting.
     */
    private val debounceMillis = 500L

    /**
     * Paging state shared by the scroll listener, showSearchResults and rollbackPageRequest;
     * currentPage is 1-based, and totalPages is taken from each successful response.
     */
    private var currentPage = 1
    private var totalPages = 1
    /**
     * Set true when the scroll listener asks for another page, and cleared once that page is shown
     * or rolled back.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        saveStatusBarState()
        // Observers use the fragment's lifecycle rather than the view's, and onDestroy removes
        // them explicitly.
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        mFragmentOptionSearchBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_option_search, container, false)
        return mFragmentOptionSearchBinding.root
    }

    override fun onDestroy() {
        removeObservers()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeResources()
    }

    override fun initializeResources() {
        setStatusBarColourWithDarkIcon(R.color.white_color)
        mFragmentOptionSearchBinding.viewModel = viewModel
        initMessageFun(viewModel)
        // The top-ten result comes back through the topTenOptionScrips observer registered in
        // onCreate.
        viewModel.getQuickSearchResult()
        // initUI must run before setupSearchDebounce because it creates searchOptionAdapter, which
        // the debounce subscriber uses.
        initUI()
        setupSearchDebounce()
        setupPagination()
    }


    fun setupPagination() {

        val searchRecyclerView = requireView().findViewById<RecyclerView>(R.id.rvSearchResults)
        // Throws ClassCastException if the list's layout manager is not a LinearLayoutManager.
        val linearLayoutManager = searchRecyclerView.layoutManager as LinearLayoutManager

        searchRecyclerView.addOnScrollListener(object : EndlessScrollListener(linearLayoutManager) {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Hides the keyboard as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard()
                }
            }

            override fun isLoading() = currentPage == totalPages
            override fun isLastPage() = this@OptionChainSearchFragment.isLoading
            // Increments the page before requesting it; if the response fails, rollbackPageRequest
            // decrements it again because isLoading is true. The query is read fresh from the
            // SearchView, not taken from the last debounced value.
            override fun loadNextPage() {
                this@OptionChainSearchFragment.isLoading = true
                currentPage++

                val searchQuery =
                    requireView().findViewById<SearchView>(R.id.searchView).query.toString().trim()
                fetchSearchResults(searchQuery)
            }
        })
    }


    fun initUI() {
        // Throws if the fragment is not attached to an activity.
        val currentActivity = activity ?: throw Exception("Invalid Activity")
        val bottomLayout = currentActivity.findViewById<BottomNavigationView>(R.id.bottomNavView)
        bottomLayout.visibility = View.GONE

        val searchEditText =
            requireView().findViewById<SearchView>(R.id.searchView).findViewById<TextView>(R.id.search_src_text)
        searchEditText?.run {
            typeface =
                ResourceUtils.getFont(context, R.font.barlow_medium)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_14))
            // Caps input at 30 characters and also applies EmojiInputFilter.instance.
            filters = arrayOf(InputFilter.LengthFilter(30), EmojiInputFilter.instance)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.title_black))
            setHintTextColor(ContextCompat.getColor(requireContext(), R.color.body_grey))
        }

        searchOptionAdapter = OptionSearchAdapter()
        val searchRecyclerView = requireView().findViewById<RecyclerView>(R.id.rvSearchResults)
        searchRecyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(
                AppContext.applicationContext(),
                R.anim.layout_animation_upwards
            )
        searchRecyclerView.adapter = searchOptionAdapter

        requireView().findViewById<AppCompatImageView>(R.id.imgArrowBack).setOnClickListener {
            hideKeyboard()
            activity?.onBackPressed()
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_clear_all).setOnClickListener {
            // Writes null to recent_search_list and hides the recent section; rows already added
            // stay inside the hidden container.
            SecurePrefs.getPrefsByName(requireContext(), "USER_PREF_V.1").edit {
                putString("recent_search_list", null)
            }
            requireView().findViewById<ConstraintLayout>(R.id.cl_recentsearch).visibility =
                View.GONE
        }
        setupScripSelection()
        showRecentSearches()
    }


    fun setupSearchDebounce() {
        val searchView = requireView().findViewById<SearchView>(R.id.searchView)
        // A query passes only after 500 ms with no newer text, and only if it differs from the
        // last passed query. For example, typing "re", "rel" and "reli" quickly yields a single
        // "reli".
        SearchQueryObservable.INSTANCE.observeQuery(searchView)
            .debounce(debounceMillis, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // A single non-blank character matches neither branch, so the previous results
                // stay on screen.
                when {
                    it.isBlank() -> {
                        searchOptionAdapter.clearItems()
                        showNoRecordFound(false)
                    }
                    it.length > 1 -> {
                        resetPaging()
                        fetchSearchResults(it)
                    }
                }
            })
    }


    fun setupScripSelection() {
        // Converts the tapped item to a Scrip and navigates, then stores the item as a recent
        // search.
        searchOptionAdapter.onItemClick = {
            hideKeyboard()

            val scrip = ScripConvertersKt.toScrip(it)

            selectScrip(scrip)

            viewModel.saveRecentSearch(it, requireContext())
        }
    }
    /**
     * Requests the "FUT" kind with page size 20 at currentPage; the answer returns through
     * searchResults.
     */
    private fun fetchSearchResults(searchQuery: String) {
        viewModel.callSearchSymbolApi(searchQuery, "FUT", currentPage, 20)
    }

    fun removeObservers() {
        viewModel.topTenOptionScrips.removeObservers(this)
        viewModel.searchResults.removeObservers(this)
    }

    /**
     * Runs before each new query so the next response is treated as page one and clears
     * searchItems.
     */
    private fun resetPaging() {
        totalPages = 1
        currentPage = 1
        isLoading = false
    }

    /**
     * true shows the empty state and hides the results, the quick-search heading, the chips and
     * the recent section. false restores the first four but leaves the recent section as it is.
     */
    private fun showNoRecordFound(noRecordFound: Boolean) {
        requireView().run {
            when (noRecordFound) {
                true -> {
                    findViewById<ConstraintLayout>(R.id.tvNoScriptFound).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rvSearchResults).visibility = View.GONE
                    findViewById<AppCompatTextView>(R.id.tv_quicksearch).visibility = View.GONE
                    findViewById<FlowLayout>(R.id.flow).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.cl_recentsearch).visibility = View.GONE
                }
                false -> {
                    findViewById<ConstraintLayout>(R.id.tvNoScriptFound).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rvSearchResults).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tv_quicksearch).visibility = View.VISIBLE
                    findViewById<FlowLayout>(R.id.flow).visibility = View.VISIBLE
                }
            }
        }
    }

    fun observeViewModel() {
        // Failed top-ten responses are ignored.
        viewModel.topTenOptionScrips.observe(this) {
            if (it.success) {
                showTopTenScrips(it)
            }
        }
        // A failed search response undoes any pending page increment.
        viewModel.searchResults.observe(this) {
            if (it.success) {
                showSearchResults(it)
            } else {
                rollbackPageRequest()
            }
        }
    }

    @SuppressLint("ResourceType")
    private fun showTopTenScrips(quicksearchresp: Scripmaster.GetTopTenOptionScripResponse) {
        
        // Also rejects a response whose success flag is set but whose status is not 200. An empty
        // list then returns without showing the heading.
        if (!quicksearchresp.success || (quicksearchresp.statusCode.toLong() != successStatusCode)) return
      
        val scrips = quicksearchresp.dataList
        if (scrips.isEmpty()) return
        requireView().findViewById<AppCompatTextView>(R.id.tv_quicksearch).visibility = View.VISIBLE

        // Items with an empty displayValue are dropped. Each remaining item becomes a chip
        // appended to the flow layout, so a second call adds chips rather than replacing them.
        val scripList = scrips.filter { it.displayValue.isNotEmpty() }
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        for (scrip in scripList) {
            val quickView = inflater.inflate(R.layout.view_quicksearch_text, null, false)
            quickView.findViewById<AppCompatTextView>(R.id.tv_tradesymbolname).text =
                scrip.displayValue
            quickView.setOnClickListener { selectScrip(ScripConvertersKt.toScrip(scrip)) }
            requireView().findViewById<FlowLayout>(R.id.flow).addView(quickView)
        }

    }

    private fun showSearchResults(searchResponse: SearchOuterClass.SearchResponse) {
        if (searchResponse.success && (searchResponse.statusCode.toLong() == successStatusCode)) {
            if (searchResponse.symbolListList.isNotEmpty()) {
                // Page one replaces earlier results; later pages are appended.
                if (currentPage == 1) searchItems.clear()

                showNoRecordFound(false)
                // totalPages is refreshed before the footer check. With 3 pages: on page 1 the
                // footer is left in place and then shown; on page 2 it is hidden and shown again,
                // since 2 < 3; on page 3 it is hidden and stays hidden.
                totalPages = searchResponse.totalPages.toInt()
                // Remove the loading footer before the new page is added
                if (currentPage != 1 || currentPage == totalPages) searchOptionAdapter.hideLoadMore()

                searchItems.addAll(searchResponse.symbolListList)

                if (searchItems.isEmpty() && currentPage == 1) {
                    showNoRecordFound(true)
                    searchOptionAdapter.clearItems()
                } else {
                    showNoRecordFound(false)
                    searchOptionAdapter.setItems(searchItems)
                    searchOptionAdapter.notifyDataSetChanged()
                    if (currentPage == 1) {
                        requireView().findViewById<RecyclerView>(R.id.rvSearchResults)
                            .scheduleLayoutAnimation()
                    }
                    // The footer reappears only while more pages remain.
                    if (currentPage < totalPages) {
                        searchOptionAdapter.showLoadMore()
                    }
                    // Clearing the flag stops a later rollbackPageRequest from decrementing the
                    // page.
                    isLoading = false
                }

            } else {
                searchItems.clear()
                showNoRecordFound(true)
            }

        } else if (searchResponse.statusCode.toLong() != successStatusCode) {
            rollbackPageRequest()
            showNoRecordFound(true)
            getToastHandler()(searchResponse.message)
        } else {
            rollbackPageRequest()
            searchItems.clear()
            showNoRecordFound(true)
        }
    }

    /**
     * Only decrements while a page request is pending, so a failed first-page query leaves
     * currentPage at 1.
     */
    private fun rollbackPageRequest() {
        if (isLoading) {
            currentPage--
            isLoading = false
        }
    }


    @SuppressLint("InflateParams")
    fun showRecentSearches() {
        // Null entries are dropped before any row is drawn.
        val recentSearches = viewModel.getRecentSearches(requireContext()).filterNotNull()

        if (recentSearches.isNotEmpty()) {
            val inflater =
                context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The rows come from distinct() while the divider check uses the size of recentSearches, so
            // the last row's divider is hidden only when both hold the same number of entries.
            for ((counter, recentSearchItem) in recentSearches.distinct().withIndex()) {
                val rowView = inflater.inflate(R.layout.recent_search_item, null)

                rowView.findViewById<AppCompatTextView>(R.id.tvScriptTitle).text =
                    recentSearchItem.displayValue

                rowView.findViewById<AppCompatTextView>(R.id.tvScriptSubTitle).text =
                    recentSearchItem.securityDesc

                rowView.findViewById<AppCompatTextView>(R.id.tvScriptSegment).text =
                    getSegmentName(Integer.parseInt(recentSearchItem.segmentID))

                if (counter + 1 == recentSearches.size) {
                    rowView.findViewById<View>(R.id.divider_line).visibility = View.GONE
                }
                requireView().findViewById<LinearLayout>(R.id.rvRecentSearchResults)
                    .addView(rowView)

                // Recent rows navigate without saving themselves again as recent searches.
                rowView.setOnClickListener {
                    val scrip = ScripConvertersKt.toScrip(recentSearchItem)
                    selectScrip(scrip)
                }
            }

            // Shown only when at least one non-null recent search exists.
            requireView().findViewById<ConstraintLayout>(R.id.cl_recentsearch).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_recentsearch).visibility =
                View.GONE
        }
    }


    /**
     * Passes this fragment's destination id, the action id and a bundle holding the Scrip,
     * serialized under "scrip", to navigateTo.
     */
    private fun selectScrip(mscrip :Scrip) {
        hideKeyboard()
        findNavController().navigateTo(
            R.id.optionChainSearchFragment,
            R.id.action_optionchainsearch_to_optionChainFragment,
            Bundle().apply { putSerializable("scrip", mscrip) }
        )
    }
}
