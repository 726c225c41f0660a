/*
 * Keeps a user's watch lists in LiveData for the UI. It reads the local store first. When the
 * store is empty, it fetches the lists from the server, or falls back to a remote-config default,
 * and writes them locally. getWatchlist is the entry point: it either posts the stored lists or
 * hands off to createDefaultWatchlist, which rebuilds the local rows and then posts whatever the
 * store holds. getChartTemplate and offersApiCall are separate network calls, each feeding its own
 * LiveData. Every coroutine here runs on Dispatchers.IO, so results reach observers through
 * postValue.
 */
package com.welmero.spark.uiModules.watchList.watchlist

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.ids.AnalyticsManager
import app.data.openorder.WatchList
import app.data.openorder.WatchListItem
import app.preferences.AppPrefs2
import app.trading.model.BroadcastRequest
import app.trading.model.DefaultWatchlist
import app.trading.model.OffersResponseRequest
import app.format.AppLogger
import app.viewmodel.BaseViewModel2
import com.welmero.spark.data.repositories.WatchListRepository
import com.welmero.spark.extensions.runWhenConnected
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spark.appconfig.v1.Appconfig
import spark.watchlist.v1.Watchlist

class WatchListViewModel : BaseViewModel2(), LifecycleObserver {

    /**
     * Refers to the WatchListRepository object directly; no instance is built or passed in.
     */
    private val watchListRepository = WatchListRepository
    /**
     * Filled from the local store, both after createDefaultWatchlist rebuilds it and when
     * getWatchlist finds rows already stored.
     */
    val watchListData = MutableLiveData<List<WatchList>>()
    /**
     * Holds a count only, never the offers themselves.
     */
    val offersCount = MutableLiveData<Int>()
    val selectedItems = hashSetOf<BroadcastRequest>()
    /**
     * Set only by getChartTemplate, and only for responses whose statusCode is 200.
     */
    val chartTemplateData = MutableLiveData<Appconfig.ChartTemplateResponse>()

    // The value is not kept
    fun setPlaceholderText(placeholderText: String) {
    }

    // The value is not kept
    fun setSubtitleText(subtitleText: String) {
    }

    /**
     * Mirrors the server's watch lists into the local store, or a remote-config default when the
     * server returns none, then posts the stored lists. A failed request clears the loading flag
     * and ends the coroutine with nothing written or posted.
     */
    fun createDefaultWatchlist() {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                setLoading(true)
                // The same user id goes into the request and into every row inserted below.
                val userId = AppPrefs2.getUserId()

                val request = Watchlist.WatchListRequestNew
                    .newBuilder()
                    .setUserId(userId)
                    .build()


                // Throwable is caught, so any failure of the call ends here; return@launch leaves
                // only this coroutine.
                val watchListResponse = try {
                    watchListRepository.requestWatchList(request)
                } catch (e: Throwable) {
                    setLoading(false)
                    e.printStackTrace()
                    return@launch
                }

                AppLogger.writeLog(
                    tag = "RequestManager",
                    message = "Response callGetWatchListApi:- ",
                    location = AppLogger.getCallerLocation()
                )

                // Loading is cleared once the response arrives, before the local writes below run.
                setLoading(false)
                // Server lists take priority; the remote-config default is read only when the
                // response has no lists.
                if (!watchListResponse.watchListList.isNullOrEmpty()) {
                    // we need to put the service response in same local database
                    // first loop for watchlist
                    watchListResponse.watchListList.forEach { watchList ->
                        val watchListId = watchList?.watchListID.toString()

                        // insert watchlist
                        val dbWatchList = WatchList().apply {
                            this.userId = userId
                            this.watchListId = watchListId
                            this.watchListName = watchList?.watchListName
                            this.isDefault = watchList?.isDefault
                        }
                        watchListRepository.insertWatchList(dbWatchList)

                        // Existing items for this list are cleared before reinserting, so repeated
                        // runs replace its symbols rather than duplicate them.
                        watchListRepository.deleteAllWatchListItems(dbWatchList.watchListId.toString())

                        // second loop for watchlist items
                        watchList?.symbolListList?.forEachIndexed { index, symbol ->
                            val watchListItem = WatchListItem().apply {
                                this.userId = userId
                                // Items link to the stored list's row id, found by name, not to
                                // the server watchListID. The WatchList row inserted above must
                                // therefore be findable by that name; a miss leaves the link null.
                                this.watchListId =
                                    watchListRepository.getWatchListByName(watchList.watchListName)?.id
                                this.tokenId = symbol.tokenID
                                this.symbolName = symbol.displayValue
                                this.symbolDescription = symbol.securityDesc
                                this.tradeSymbol = symbol.tradeSymbol
                                this.regularLot = symbol.regularLot
                                this.priceTick = symbol.priceTick
                                this.segmentId = symbol.segmentID
                                this.expiryDate = symbol.expiryDate
                                this.instrumentName = symbol.instrumentName
                                this.isCashWithFnO = symbol.isCashWithFnO
                                this.nseCashToken = symbol.nseCashToken
                                this.futToken = symbol.futToken
                                this.isin = symbol.isin
                                // The index in the server's symbol list becomes the stored
                                // position, so the third symbol gets 2.
                                this.watchlistItemPosition = index
                            }
                            watchListRepository.insertWatchListItem(watchListItem)
                        }
                    }
                } else {
                    // The default_watchlist remote-config key is expected to hold JSON matching
                    // DefaultWatchlist.
                    val dFaultWatchlist = AnalyticsManager.getRemoteConfig()?.getString("default_watchlist")
                    // A missing or malformed config value yields null, and no defaults are written.
                    val defaultWatchlist: DefaultWatchlist? = try {
                        Gson().fromJson(dFaultWatchlist, DefaultWatchlist::class.java)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        null
                    }


                    // first loop for watchlist
                    defaultWatchlist?.watchList?.forEach { watchList ->

                        val watchListId = watchList?.watchListID?.toString() ?: return@forEach

                        // insert watchlist
                        val dbWatchList = WatchList().apply {
                            this.userId = userId
                            this.watchListId = watchListId
                            this.watchListName = watchList?.watchListName
                            this.isDefault = watchList?.isDefault
                        }
                        watchListRepository.insertWatchList(dbWatchList)

                        watchListRepository.deleteAllWatchListItems(dbWatchList.watchListId.toString())

                        // second loop for watchlist items
                        watchList?.symbolList?.forEachIndexed { index, symbol ->
                            val watchListItem = WatchListItem().apply {
                                this.userId = userId
                                this.watchListId =
                                    watchListRepository.getWatchListByName(watchList.watchListName)?.id
                                this.tokenId = symbol.tokenID
                                this.symbolName = symbol.displayValue
                                this.symbolDescription = symbol.securityDesc
                                this.tradeSymbol = symbol.tradeSymbol
                                this.regularLot = symbol.regularLot
                                this.priceTick = symbol.priceTick
                                this.segmentId = symbol.segmentID
                                this.expiryDate = symbol.expiryDate
                                this.instrumentName = symbol.instrumentName
                                this.isCashWithFnO = symbol.isCashWithFnO
                                this.nseCashToken = symbol.nseCashToken
                                this.futToken = symbol.futToken
                                // The config JSON exposes ISIN while the server message exposes
                                // isin; both fill the same column.
                                this.isin = symbol.ISIN
                                this.watchlistItemPosition = index
                            }
                            watchListRepository.insertWatchListItem(watchListItem)
                        }
                    }
                }

                // Posts everything the store now holds rather than the parsed response, so
                // observers may also see lists stored earlier.
                val localDbResponse = watchListRepository.getWatchLists()
                watchListData.postValue(localDbResponse)
            }
        }
    }

    /**
     * Fetches the chart template and posts it only when statusCode is 200. An exception or any
     * other status leaves chartTemplateData unchanged.
     */
    fun getChartTemplate() {
        println("::: getChartTemplate: 2")
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                val response = try {
                    watchListRepository.getChartTemplate()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    return@launch
                }

                // If response is null, the safe call makes this comparison false, so nothing is
                // posted.
                if (response?.statusCode == 200) {
                    println("::: getChartTemplate: 3 $response")
                    chartTemplateData.postValue(response)
                }
            }
        }

    }

    /**
     * Reads the store on IO and goes to the network only when nothing is stored. Once rows exist,
     * this path does not fetch server changes.
     */
    fun getWatchlist() {
        viewModelScope.launch(Dispatchers.IO) {
            val localDbResponse = watchListRepository.getWatchLists()
            // check the localDbResponse first
            if (localDbResponse.isNullOrEmpty()) {
                // we call the getWatchList api here
                createDefaultWatchlist()
            } else {
                watchListData.postValue(localDbResponse)
            }
        }
    }

    /**
     * Calls the offers API through AnalyticsManager's client and publishes only how many offers
     * came back.
     */
    fun offersApiCall(offersResponseRequest: OffersResponseRequest) {
        runWhenConnected {
            viewModelScope.launch(Dispatchers.IO) {
                val offersResponse = try {
                    AnalyticsManager
                        .getApiClient()
                        ?.getOffersApi()
                        ?.getAvailableOffers(offersResponseRequest)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // 0 stands for a thrown failure, so observers still receive a value.
                    offersCount.postValue(0)
                    return@launch
                }
                // If the client, the offers API or any part of the response is null, this posts
                // null, which differs from the 0 posted on failure.
                offersCount.postValue(offersResponse?.data?.offers?.size)
            }
        }
    }
}
