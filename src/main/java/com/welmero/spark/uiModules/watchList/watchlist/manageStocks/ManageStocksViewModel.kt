/*
 * Keeps one watchlist's items in LiveData and sends deletes and reorders to WatchListRepository on
 * IO threads, besides building plain-text summaries of items. getWatchListItems starts an
 * asynchronous load and returns the LiveData at once, so callers must observe it; the data arrives
 * later through postValue. Loads and reorders run in viewModelScope, but deletes run in a
 * standalone CoroutineScope, so clearing the view model does not cancel them.
 */
package com.welmero.spark.uiModules.watchList.watchlist.manageStocks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.openorder.WatchListItem
import app.viewmodel.BaseViewModel2
import com.welmero.spark.data.repositories.WatchListRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ManageStocksViewModel : BaseViewModel2() {
    private val repository = WatchListRepository
    private val watchListLiveData =
        MutableLiveData<List<WatchListItem>>()

    /**
     * Deletes each item by its watchListId and tokenId in list order; a null id on any item throws
     * inside the coroutine and stops the remaining deletes.
     */
    fun deleteSelectedStocks(list: List<WatchListItem>) {
        CoroutineScope(Dispatchers.IO).launch {
            list.forEach each@{
                repository.deleteWatchListItem(it?.watchListId!!, it.tokenId!!)
            }

        }
    }

    /**
     * Appends one {stockname:...} block per item with no separator, e.g. symbols A and B give
     * "{stockname:A}{stockname:B}"; an empty list gives an empty string.
     */
    fun formatStockNames(list: List<WatchListItem>): String {
        var formattedItems = ""
        list.forEach each@{
            formattedItems = "$formattedItems{stockname:${it?.symbolName}}"
        }
        return formattedItems
    }

    /**
     * A null or empty list yields "scriplist {}"; each item adds a "(symbolN:..." group, with N
     * counting from 0 and no separator between groups.
     */
    fun buildScripListString(dataList: List<WatchListItem>?): String {
        var scriptList = "scriplist {"
        dataList?.forEachIndexed { index, watchListItem ->
            scriptList += "(symbol$index:${watchListItem.symbolName},exch:${watchListItem.tradeSymbol},price:${watchListItem.ltp},change:${watchListItem.pricePerChange}(${watchListItem.perChange})"
        }
        scriptList += "}"
        return scriptList
    }

    /**
     * Every call starts a fresh load; a null id loads nothing, so the LiveData keeps whatever
     * value it already held.
     */
    fun getWatchListItems(watchListAutoId: Long?): MutableLiveData<List<WatchListItem>> {
        loadUserWatchListItems(watchListAutoId)
        return watchListLiveData
    }

    private fun loadUserWatchListItems(watchListAutoId: Long?) {
        viewModelScope.launch(Dispatchers.IO) {
            if (watchListAutoId != null) {
                val data = repository.getWatchListItems(watchListAutoId)
                watchListLiveData.postValue(data)
            }
        }
    }

    /**
     * After changing the position of watchlist item update the position in watchlist item table
     * */
    fun updateWatchListPos(watchListItem: List<WatchListItem>) {
        // The list order becomes the stored order: the first item is saved with position 0, the
        // next with 1, and so on.
        viewModelScope.launch(Dispatchers.IO) {
            watchListItem.forEachIndexed { index, watchListItem ->
                repository.updateWatchlistItemPos(
                    index,
                    watchListItem.watchListId!!,
                    watchListItem.tokenId!!
                )
            }
        }
    }
}
