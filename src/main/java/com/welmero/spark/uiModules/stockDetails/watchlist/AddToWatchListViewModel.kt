/*
 * Backs a screen where a stock is added to or removed from the user's watchlists. getUserWatchList
 * and getStockAddedWatchList read through the repository on the IO dispatcher and post their
 * results to LiveData, which gives the full list and the lists already holding the stock.
 * updateWatchlist compares the old and new selections, launches one insert or delete coroutine per
 * changed list, and publishes a summary message. The message is set before those coroutines
 * finish.
 */
package com.welmero.spark.uiModules.stockDetails.watchlist

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.openorder.WatchList
import app.data.openorder.WatchListItem
import app.preferences.SecurePrefs
import app.viewmodel.BaseViewModel2
import com.welmero.spark.data.repositories.WatchListRepository
import com.welmero.spark.model.Scrip
import com.welmero.spark.utils.getExchangeFromSegment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddToWatchListViewModel : BaseViewModel2(), LifecycleObserver {

    /**
     * The repository is a shared object, not an instance owned by this ViewModel.
     */
    private val repository = WatchListRepository

    val userWatchListLiveData = MutableLiveData<List<WatchList>>()
    val stockAddedLiveData = MutableLiveData<List<WatchList>>()
    val messageLiveData = MutableLiveData<String>()

    fun addStocksInWatchlist(watchListItem: WatchListItem) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertWatchListItem(watchListItem)
        }
    }

    fun deleteSelectedStock(watchList: WatchList, tokenId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The watchlist must carry an id, because the delete is keyed by that id together with
            // the stock's token.
            repository.deleteWatchListItem(watchList.id!!, tokenId)
        }
    }

    fun updateWatchlist(
        oldList: List<WatchList>,
        newList: List<WatchList>,
        scrip: Scrip,
        userID: String
    ) {

        // The message grows in order, for example "Stock has been added to A, B and removed from
        // C".
        val mainMessage = StringBuilder().append("Stock has been ")

        var postData = ""
        val prevWatchListItemsName = oldList.map { it.watchListName }
        //GET ADDED WATCH LIST ITEM
        val addedItems = newList.filter { !prevWatchListItemsName.contains(it.watchListName) }

        if (addedItems.isNotEmpty()) {
            mainMessage.append("added to ")
            var addedItemsSize = addedItems.size
            for (item in addedItems) {
                // Watchlists without an id are skipped
                item.id?.let { watchListId ->
                    SecurePrefs.setWatchListPosition(item.watchListName!!, -1)
                    // The new item's position comes from the list's current item count, and 0 is
                    // used when the count is null.
                    addStocksInWatchlist(
                        createWatchListItem(
                            scrip,
                            userID,
                            watchListId,
                            item.watchlistItemCount ?: 0
                        )
                    )
                    postData += item.watchListName
                    // A comma follows each name except the one at the end of addedItems.
                    if (--addedItemsSize != 0) {
                        postData += ", "
                    }
                }
            }
            mainMessage.append(postData)
        }

        // Watchlists the stock was removed from
        val newItemsName = newList.map { it.watchListName }
        val removedItems = oldList.filter { !newItemsName.contains(it.watchListName) }
        if (removedItems.isNotEmpty()) {
            var removedItemsSize = removedItems.size
            // The connector depends on whether an "added" clause was already written.
            if (addedItems.isEmpty()) {
                mainMessage.append("removed from ")
            } else {
                mainMessage.append(" and removed from ")
            }

            for (item in removedItems) {
                deleteSelectedStock(item, scrip.tokenID)
                mainMessage.append(item.watchListName)
                if (--removedItemsSize != 0) {
                    mainMessage.append(", ")
                }
            }
        }
        // With no changes the message stays "Stock has been ". setValue must run on the main
        // thread, unlike the postValue calls elsewhere.
        messageLiveData.value = mainMessage.toString()
    }

    fun getStockAddedWatchList(userWatchList: List<WatchList>, tokenId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val stocksAddedToOpenWatchList = mutableListOf<WatchList>()
            for (item in userWatchList) {
                // A list without an id yields null and is skipped by the isNullOrEmpty check.
                val watchListItem = item.id?.let {
                    repository.getWatchListItems(it)
                }
                if (!watchListItem.isNullOrEmpty()) {
                    for (watchListItems in watchListItem) {
                        // Only a stored token equal to tokenId marks the list.
                        if (watchListItems.tokenId == tokenId) {
                            // A list is added once, on its first matching item.
                            stocksAddedToOpenWatchList.add(item)
                            break
                        }
                    }
                }
            }

            // postValue is used because this runs on the IO dispatcher. An empty list is still
            // posted when no list holds the token.
            stockAddedLiveData.postValue(stocksAddedToOpenWatchList)

        }
    }

    fun getUserWatchList() {
        viewModelScope.launch(Dispatchers.IO) {
            val userWatchList = repository.getWatchLists()
            // A null or empty result posts nothing, so observers keep their previous value.
            if (!userWatchList.isNullOrEmpty()) {
                userWatchListLiveData.postValue(userWatchList)
            }
        }
    }

    fun createWatchListItem(
        scrip: Scrip,
        userID: String,
        watchListID: Long,
        watchListItemPos: Int
    ): WatchListItem {
        return WatchListItem().apply {
            this.userId = userID
            this.watchListId = watchListID
            this.tokenId = scrip.tokenID
            this.symbolName = scrip.symbolName
            this.symbolDescription = scrip.securityDesc
            this.tradeSymbol = scrip.tradeSymbol
            this.regularLot = scrip.regularLot
            this.priceTick = scrip.priceTick
            this.segmentId = scrip.segmentID.toString()
            this.expiryDate = scrip.expiryDate
            this.instrumentName = scrip.instrumentName
            this.isCashWithFnO = scrip.isCashWithFnO
            this.nseCashToken = scrip.nseCashToken
            this.futToken = scrip.futToken
            this.isin = scrip.isin
            // The stored position is the negated count. For example, a count of 5 gives -5.
            this.watchlistItemPosition = -watchListItemPos
            // The segment id was stored as a string two lines up and is parsed back to Int to
            // derive the exchange.
            this.segmentId?.let {
                this.exchange = getExchangeFromSegment(it.toInt())
            }

        }
    }

}
