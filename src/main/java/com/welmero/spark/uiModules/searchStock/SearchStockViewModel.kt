/*
 * Backs the stock search screen by running paged symbol searches on the IO dispatcher, posting
 * each response to searchResults and reporting a watchlist's item count. It also adds chosen
 * search results to a watchlist, skipping any whose token is already there and reporting those
 * skips through errorListener on the main thread. Recent searches are kept as a Gson-serialized
 * list under one key in secure preferences. getRecentSearches reads that list and prunes expired
 * derivative entries, and saveRecentSearch rewrites it with at most five entries, newest last.
 * Every stock passed to addStocksInWatchlist, added or skipped, is also recorded as a recent
 * search.
 */
package com.welmero.spark.uiModules.searchStock

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel2
import app.data.openorder.WatchListItem
import app.preferences.SecurePrefs
import app.format.AppUtils
import com.welmero.spark.data.network.getStockSearchResult
import com.welmero.spark.data.repositories.SearchRepository
import com.welmero.spark.data.repositories.WatchListRepository
import com.welmero.spark.utils.getSegmentExchangeName
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spark.search.v1.SearchOuterClass.SearchData
import spark.search.v1.SearchOuterClass.SearchRequest
import spark.search.v1.SearchOuterClass.SearchResponse
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SearchStockViewModel : BaseViewModel2() {
    val searchResults: MutableLiveData<SearchResponse> = MutableLiveData<SearchResponse>()
    val watchlistCount: MutableLiveData<Int> = MutableLiveData<Int>()

    private val searchRepository = SearchRepository
    private val watchListRepository = WatchListRepository

    var selectedStocks = mutableSetOf<SearchData>()
    private val gson = Gson()

    /**
     * Snapshot of the target watchlist, loaded once per addStocksInWatchlist call; items added
     * during that call are not reflected in it.
     */
    private var watchlistItems: List<WatchListItem>? = null

    /**
     * Receives a user-facing message when a selected symbol is already in the watchlist; it is
     * always invoked on the main dispatcher.
     */
    var errorListener: ((String) -> Unit)? = null

    fun addStocksInWatchlist(
        userId: String?,
        list: Set<SearchData>,
        watchListAutogenID: Long,
        mcontext: Context
    ) {
        // Nothing happens when userId is null; the work runs in its own IO scope rather than
        // viewModelScope, so clearing the view model does not cancel it.
        userId?.let { clientId ->
            CoroutineScope(Dispatchers.IO).launch {
                watchlistItems = searchRepository.getWatchList(clientId, watchListAutogenID)

                // Each selected stock is matched by tokenID against the snapshot; a null snapshot
                // counts as "not added".
                list.forEachIndexed { index, data ->
                    data?.let {
                        // Check for duplicates in the current watchlist
                        val isAlreadyAdded = watchlistItems?.any { item ->
                            item.tokenId == data.tokenID
                        } ?: false


                        if (!isAlreadyAdded) {
                            val item = WatchListItem()
                            item.userId = clientId
                            item.watchListId = watchListAutogenID
                            item.tokenId = data.tokenID
                            item.symbolName = data.displayValue
                            item.symbolDescription = data.securityDesc
                            item.tradeSymbol = data.tradeSymbol
                            item.regularLot = data.regularLot
                            item.priceTick = data.priceTick
                            item.segmentId = data.segmentID
                            item.expiryDate = data.expiryDate
                            // Positions are negative and decrease along the selection, e.g. with 3
                            // existing items indexes 0 and 1 get -3 and -4; skipped duplicates
                            // still consume an index.
                            item.watchlistItemPosition = (-(watchlistItems!!.size + index))
                            item.instrumentName = data.instrumentName
                            item.isCashWithFnO = data.isCashWithFnO
                            item.nseCashToken = data.nseCashToken
                            item.futToken = data.futToken
                            item.isin = data.isin
                            // The exchange name is derived only when a segment id is present.
                            item.segmentId?.let { segmentId ->
                                item.exchange = getSegmentExchangeName(
                                    segmentId.toInt()
                                )
                            }
                            searchRepository.addItemToWatchList(item)
                        } else {
                            // Hopped onto the main dispatcher so the listener can touch UI.
                            viewModelScope.launch(Dispatchers.Main) {
                                errorListener?.invoke("Symbol is already added in List")
                            }
                        }
                        // Runs for duplicates too, so re-selecting a symbol moves it to the newest
                        // recent-search slot; this reads and rewrites preferences once per item.
                        saveRecentSearch(data, mcontext)
                    }
                }

            }
        }
    }

    /**
     * The request query is the query and segment joined by a space; a null query is rendered by
     * the string template as the text "null".
     */
    fun callSearchSymbolApi(query: String?, segment: String, pageIndex: Int, pageSize: Int) {
        setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            val request = SearchRequest.newBuilder().apply {
                setQuery("$query $segment")
                setPageIndex(pageIndex)
                setPageSize(pageSize)
            }.build()
            // Loading is cleared on both outcomes; on failure the stack trace is printed,
            // searchResults keeps its previous value and no error reaches the UI.
            runCatching {
                getStockSearchResult(request)
            }.onSuccess {
                setLoading(false)
                searchResults.postValue(it)
            }.onFailure {
                setLoading(false)
                it.printStackTrace()
            }
        }
    }

    /**
     * Posts 0 when watchListId is null or the repository returns null.
     */
    fun loadWatchListItemCount(watchListId: Long?) {
        viewModelScope.launch(Dispatchers.IO) {
            watchlistCount.postValue(watchListId?.let {
                watchListRepository.getItemCount(it)
                    ?: 0
            } ?: 0)
        }
    }

    /**
     * Retrieves the recently searched stocks, dropping those of segments 2, 5, 7 and 13 whose expiry date has passed.
     */
    fun getRecentSearches(context: Context): ArrayList<SearchData> {
        // Stays empty when the preference key is missing or holds an empty string.
        var recentStockSearchJSONList = ArrayList<SearchData>();

        val sharedPrefs =
            SecurePrefs.getPrefsByName(context, "LOGIN_PREF_V.1")
        val recentStockSymbolJSONObj =
            sharedPrefs.getString("watchlist_recent_search", null)
        if (recentStockSymbolJSONObj != null && recentStockSymbolJSONObj.isNotEmpty()) {
            val dataType: Type = SearchDataTypeToken().type
            recentStockSearchJSONList =
                gson.fromJson(recentStockSymbolJSONObj, dataType)
        }
        // Expired entries are gathered first and removed after the loop, because removing while
        // iterating would throw ConcurrentModificationException.
        var expiredFnOSet = ArrayList<SearchData>()
        for (searchData in recentStockSearchJSONList) {
            val segmentId = searchData.segmentID.toInt()
            if (segmentId == 2 ||
                segmentId == 5 ||
                segmentId == 7 ||
                segmentId == 13) {

                // expiryDate must match ddMMMyyyy with US month names, otherwise parse throws; the
                // parsed value is midnight of that day, so a contract counts as expired from the
                // start of its expiry day.
                val expiryOrder = SimpleDateFormat("ddMMMyyyy", Locale.US)
                    .parse(searchData.expiryDate)

                if (expiryOrder.compareTo(Date()) < 0) {
                    // Expired, filter it out
                    expiredFnOSet.add(searchData)
                }
            }
        }
        // Remove expired entries from the list
        recentStockSearchJSONList.removeAll(expiredFnOSet)

        return recentStockSearchJSONList
    }

    /**
     * Saves the most recently searched stock to recent searches list (maximum 5 items)
     */
    fun saveRecentSearch(searchObj: SearchData, context: Context) {
        // Reading through getRecentSearches means expired entries are also dropped from storage
        // when this list is written back.
        var watchlistRecentSearch = getRecentSearches(context)

        val del: MutableList<SearchData> = java.util.ArrayList()
        // Equal entries are removed so a repeated search moves to the end instead of appearing
        // twice.
        for (data in watchlistRecentSearch) {
            if (data == searchObj) {
                del.add(data)
            }
        }
        if (del.isNotEmpty()) {
            watchlistRecentSearch.removeAll(del)
        }
        // A five-entry list loses its oldest element at index 0 before the new one is appended, so
        // it stays at five.
        if (watchlistRecentSearch.size == 5) {
            watchlistRecentSearch.removeAt(0)
        }
        watchlistRecentSearch.add(searchObj)

        val jsonObj = gson.toJson(watchlistRecentSearch)

        val sharedPrefs =
            SecurePrefs.getPrefsByName(context, "LOGIN_PREF_V.1")

        val prefsDBEditObj = sharedPrefs.edit()
        prefsDBEditObj.putString("watchlist_recent_search", jsonObj)
        // apply writes the preference asynchronously without blocking the calling thread.
        prefsDBEditObj.apply()
    }

    override fun onCleared() {
        super.onCleared()
        // Passes this instance to AppUtils.onViewModelCleared after the base cleanup.
        AppUtils.onViewModelCleared(this)
    }
}
