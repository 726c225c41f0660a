/*
 * Loads, prunes, counts and reorders the items of one watch list through WatchListRepository,
 * running each repository call in a viewModelScope coroutine on the IO dispatcher. Results reach
 * observers only through the two LiveData fields, set with postValue because the work runs off the
 * main thread. Loading also deletes expired items from storage before posting the remaining list.
 * Updates and reordering post no result.
 */
package com.welmero.spark.uiModules.watchList.watchlist.watchListItem

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.openorder.WatchListItem
import app.viewmodel.BaseViewModel2
import app.watchlist.item.listeners.WatchListItemCount
import com.welmero.spark.data.repositories.WatchListRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WatchListItemViewModel : BaseViewModel2(), LifecycleObserver{

    private var loadJob: Job? = null
    private val repository = WatchListRepository

    val watchListItems = MutableLiveData<List<WatchListItem>>()
    val itemCount = MutableLiveData<WatchListItemCount>()

    /**
     * Builds a debug string from each item's index, symbol, trade symbol, price and change; a null
     * or empty list yields only the opening text and closing brace.
     */
    fun describeDataList(dataList: List<WatchListItem>?): String {
        var s = "scriplist {"
        dataList?.forEachIndexed { ind, dataObj ->
            s += "(symbol" + ind + ":" + dataObj.symbolName + ",exch:" + dataObj.tradeSymbol + ",price:" + dataObj.ltp +
                    ",change:" + dataObj.pricePerChange + "(" + dataObj.perChange + ")"
        }

        s += "}"
        return s
    }

    fun loadUserWatchListItems(watchListId: Long?){
        val expiredItems = arrayListOf<WatchListItem>()
        // A null watchListId skips the whole block, so nothing is posted for it.
        viewModelScope.launch(Dispatchers.IO) {
            watchListId?.let {
                val items = repository.getWatchListItems(watchListId)?.toMutableList()
                // Both sides of the expiry check go through this day-only pattern, which truncates
                // the current time to midnight: an item expiring today is kept, and one that
                // expired yesterday is deleted.
                val sdf = SimpleDateFormat("ddMMMyyyy", Locale.getDefault())
                val currentDate = sdf.format(Date())
                if (items != null && items.isNotEmpty()){
                    for (item in items){
                        // Items in these segments are removed once their expiry date has passed
                        when(item.segmentId?.toInt()){
                            2, 5, 7, 13 -> {
                                var date: Date? = null
                                try {
                                    // If parsing fails, date stays null and the item is kept.
                                    date = sdf.parse(item.expiryDate!!)
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }

                                date?.let {
                                    if (it < sdf.parse(currentDate)) {
                                        expiredItems.add(item)
                                    }
                                }
                            }
                        }
                    }

                    if (expiredItems.isNotEmpty()){
                        // Expired rows are deleted from storage first and then dropped from the
                        // in-memory list, so the posted list matches what remains stored.
                        repository.deleteSelectedItems(expiredItems)
                        items.removeAll(expiredItems)
                    }
                }
                // A null result from the repository is posted as null.
                watchListItems.postValue(items)
            }
        }
    }

    fun loadWatchListItemCount(watchListId: Long?){
        viewModelScope.launch(Dispatchers.IO) {
            val count = watchListId?.let {
                repository.getItemCount(watchListId) ?: 0
            }
            // A null id posts a null count, while a known id with no stored count posts 0.
            itemCount.postValue(WatchListItemCount(watchListId, count))
        }
    }

    fun cancelJob() {
        loadJob?.cancel()
    }

    fun updateData(item: WatchListItem){
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateWatchListItem(item)
        }
    }

    fun updateWatchListPos(watchListItems: List<WatchListItem>){
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                // Each item's stored position becomes its index in the given list, so the caller's
                // order is the order that is saved.
                watchListItems.forEachIndexed { index, watchListItem ->
                    repository.updateWatchlistItemPos(index, watchListItem.watchListId!!, watchListItem.tokenId!!)
                }
            }
        }
    }

}
