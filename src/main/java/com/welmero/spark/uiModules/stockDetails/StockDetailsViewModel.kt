/*
 * Backs the stock details screen: it loads the user's watchlists, finds which ones already hold a
 * stock, syncs the stock's membership when the selection changes, and chooses the tabs for the
 * instrument type. Repository reads and writes run in viewModelScope on Dispatchers.IO, and their
 * results reach observers through postValue on the LiveData fields. updateWatchList launches each
 * insert and delete as its own coroutine, so those writes have no set order and may not have
 * finished when the status message is posted.
 */
package com.welmero.spark.uiModules.stockDetails

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.openorder.WatchList
import app.data.openorder.WatchListItem
import app.preferences.SecurePrefs
import app.viewmodel.BaseViewModel2
import com.welmero.spark.AppContext
import com.welmero.spark.data.repositories.WatchListRepository
import com.welmero.spark.model.Scrip
import com.welmero.spark.utils.getExchangeFromSegment
import com.spark.angelbroking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StockDetailsViewModel() : BaseViewModel2(), LifecycleObserver {

    val watchListRepository = WatchListRepository
    /**
     * Only filled by getWatchList, and only when the repository returns a non-empty list; an empty
     * result leaves the previous value in place.
     */
    val watchLists = MutableLiveData<List<WatchList>>()
    val filteredWatchList = MutableLiveData<List<WatchList>>()
    val statusMessage = MutableLiveData<String>()

    fun addStocksInWatchlist(watchListItem: WatchListItem) {
        viewModelScope.launch(Dispatchers.IO){
            watchListRepository.insertWatchListItem(watchListItem)
        }
    }

    fun deleteSelectedStock(watchList: WatchList, tokenId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The id is force-unwrapped, so a watchlist without an id throws inside the launched
            // coroutine.
            watchListRepository.deleteWatchListItem(watchList.id!!, tokenId)
        }
    }

    // Compares the watchlists by name, adds the stock to new ones, removes it from dropped ones
    // and posts a summary message
    fun updateWatchList(oldList: List<WatchList>, newList: List<WatchList>, scrip: Scrip, userID: String){
        // Example: old [A, B] and new [B, C] give "Stock has been added to C and removed from A";
        // when nothing changed, the bare prefix is still posted.
        var statusMsg = "Stock has been "
        val initalNamesList = oldList.map { it.watchListName }
        val addedWatchList = newList.filterNot { it.watchListName in initalNamesList }
        if(addedWatchList.isNotEmpty()) {
            statusMsg += "added to "
            var count = addedWatchList.size
            addedWatchList.forEach {
                // Added watchlists with a null id get no insert and do not appear in the message.
                it.id?.let { id ->
                    SecurePrefs.setWatchListPosition(it.watchListName!!, -1)
                    // A null item count becomes 0, and createWatchListItem negates it to form the
                    // item position.
                    addStocksInWatchlist(createWatchListItem(scrip,userID,id.toLong(),it.watchlistItemCount?:0))
                    // Pre-decrementing leaves count at zero on the last entry, so that name gets
                    // no trailing separator.
                    statusMsg += if(--count == 0) {
                        it.watchListName
                    } else {
                        it.watchListName + ", "
                    }
                }
            }
        }
        val changedNamesList = newList.map { it.watchListName }
        // Removals are matched by name, and the delete uses the id from the old list's entry.
        val removedWatchList = oldList.filterNot { it.watchListName in changedNamesList }
        if(removedWatchList.isNotEmpty()){
            var count = removedWatchList.size
            statusMsg += if(addedWatchList.isNotEmpty()) " and removed from " else "removed from "
            removedWatchList.forEach {
                deleteSelectedStock(it, scrip.tokenID)
                statusMsg += if(--count == 0) {
                    it.watchListName
                } else {
                    it.watchListName + ", "
                }
            }
        }
        statusMessage.postValue(statusMsg)


    }

    fun getStockAddedWatchList(userWatchList: List<WatchList>, tokenId: String) {
        viewModelScope.launch(Dispatchers.IO){
            val filteredWatchList = mutableListOf<WatchList>()
            for(watchList in userWatchList){
                // Watchlists are queried one at a time; any with a null id or no items are
                // skipped.
                val watchListItems = watchList.id?.toLong()?.let { watchListRepository.getWatchListItems(it) }
                if (!watchListItems.isNullOrEmpty()) {
                    if (watchListItems.any { item -> item.tokenId == tokenId }){
                        filteredWatchList.add(watchList)
                    }
                } }
            // Qualified with this@ because the local list shadows the property of the same name.
            this@StockDetailsViewModel.filteredWatchList.postValue(filteredWatchList)
        }
    }

    // Tabs of the stock details screen depend on the instrument type
    fun getTabsForInstrument(instrumentName: String, isCashWithFnO: Boolean, segmentId: Int): Array<String> {
        // Every branch removes tabs by position, so the result depends on the order of entries in
        // this string array.
        val tabs = AppContext.getInstance().resources.getStringArray(R.array.stock_details_long_view_tabs)
        return when(instrumentName){
            "CASH" -> {
                if(!isCashWithFnO){
                    val list = tabs.toMutableList()
                    // A CASH stock without F&O loses the third tab (index 2).
                    list.removeAt(2)
                    list.toTypedArray()
                } else {
                    tabs
                }
            }

            "OPTIDX" -> {
                // Dropping one entry and then removing index 1 takes out the original first and
                // third tabs.
                val list = tabs.drop(1).toTypedArray().toMutableList()
                list.removeAt(1)
                list.toTypedArray()
            }

            "OPTSTK" -> {
                val list = tabs.toMutableList()
                list.removeAt(1)
                list.toTypedArray()
            }
            "OPTCUR", "OPTCOM", "OPTFUT" -> {
                tabs.drop(3).toTypedArray()
            }
            "FUTIDX" -> {
                tabs.drop(1).toTypedArray()
            }
            "FUTCUR" -> {
                tabs.drop(2).toTypedArray()
            }
            "FUTCOM" -> {
                // FUTCOM in segment 7 drops the first three tabs; any other segment drops only the
                // first two.
                if(segmentId == 7)
                    tabs.drop(3).toTypedArray()
                else
                    tabs.drop(2).toTypedArray()
            }

            else -> tabs
        }
    }

    fun getWatchList() {
        viewModelScope.launch(Dispatchers.IO){
            val watchListFromDB = watchListRepository.getWatchLists()
            if(!watchListFromDB.isNullOrEmpty()){
                watchLists.postValue(watchListFromDB)
            }
        }
    }
    /**
     * Copies the scrip's fields into a new item and derives the exchange from the segment id,
     * which is stored as a string and parsed back to an Int.
     */
    fun createWatchListItem(scrip: Scrip, userID: String, watchListID: Long, watchListItemPos: Int): WatchListItem{
        val item = WatchListItem()
        item.userId = userID
        item.watchListId = watchListID
        item.tokenId = scrip.tokenID
        item.symbolName = scrip.symbolName
        item.symbolDescription = scrip.securityDesc
        item.tradeSymbol = scrip.tradeSymbol
        item.regularLot = scrip.regularLot
        item.priceTick = scrip.priceTick
        item.segmentId = scrip.segmentID.toString()
        item.expiryDate = scrip.expiryDate
        item.instrumentName = scrip.instrumentName
        item.isCashWithFnO = scrip.isCashWithFnO
        item.nseCashToken = scrip.nseCashToken
        item.futToken = scrip.futToken
        item.isin = scrip.isin
        // The position is the negated count, so a list holding 5 items gives -5.
        item.watchlistItemPosition = -watchListItemPos
        item.segmentId?.let { item.exchange = getExchangeFromSegment(it.toInt()) }
        return item
    }

}
