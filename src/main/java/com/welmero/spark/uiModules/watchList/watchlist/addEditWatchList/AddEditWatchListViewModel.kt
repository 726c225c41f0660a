/*
 * Backs the screens that add, rename, reorder and delete watchlists, running each repository call
 * in an IO coroutine tied to the ViewModel's lifetime. Add, rename and delete then re-read all
 * watchlists and post them to watchlistData so observers redraw. watchlistLiveData hands out the
 * repository's own observable list instead. loadCountWatchlist builds item counts per watchlist,
 * posts them to countData and appends a text summary to countText.
 */
package com.welmero.spark.uiModules.watchList.watchlist.addEditWatchList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.openorder.WatchList
import app.preferences.AppPrefs
import app.ui.watchlist.listeners.WatchListCount
import app.viewmodel.BaseViewModel2
import com.welmero.spark.data.repositories.WatchListRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddEditWatchListViewModel() : BaseViewModel2() {

    private val repository = WatchListRepository
    val watchlistData = MutableLiveData<List<WatchList>>()
    val countData = MutableLiveData<CountWatchList>()

    /**
     * The getter calls observeWatchLists on every access and does not cache the result.
     */
    val watchlistLiveData: LiveData<List<WatchList>?>?
        get() = repository.observeWatchLists()

    fun addWatchlist(newWatchlist: WatchList) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertWatchList(newWatchlist)
            // postValue is used because this runs off the main thread, where setValue is not
            // allowed.
            watchlistData.postValue(repository.getWatchLists())
        }
    }

    fun deleteWatchlistById(id: Long?, loginId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteWatchList(id)
            watchlistData.postValue(repository.getWatchLists())
        }
    }

    /**
     * Starts a reload for the stored user id and returns countData at once, before the new value
     * has been posted.
     */
    fun refreshCountData(
    ): MutableLiveData<CountWatchList>? {
        loadCountWatchlist(AppPrefs.getUserId())
        return countData
    }

    var countText = ""
    fun loadCountWatchlist(userId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            var countWatchList = CountWatchList()
            // Appends a summary such as "{(name,3 stocks)/(other,5 stocks)}" to countText
            repository.getWatchLists()?.forEachIndexed { index, item ->
                var watchListCount = WatchListCount()
                watchListCount.watchlistId = item.id
                // A watchlist with a null id gets a null count, which the summary text shows as
                // "null".
                var countNumber = item.id?.let { repository.getItemCount(it) }
                watchListCount.countNumber = countNumber
                countWatchList.countList?.add(watchListCount)

                if (index == 0)
                    countText = countText + "${"{"}"
                else
                    countText = countText + "${"/"}"

                countText = countText + "(" + "${item.watchListName}," + "${countNumber}" + " stocks)"

            }
            // With no watchlists no opening brace is written, so only "}" is appended.
            countText = countText + "${"}"}"
            countData.postValue(countWatchList)
        }

    }

    fun updateWatchlist(watchlistName: String?, id: Long?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateByWatchlistId(watchlistName, id)
            watchlistData.postValue(repository.getWatchLists())
        }
    }

    /**
     * The list index becomes the stored position, so [B, A] stores B at 0 and A at 1. Every item
     * needs a non-null id or the !! throws.
     */
    fun updateWatchlistPosition(watchlist: List<WatchList>) {
        viewModelScope.launch(Dispatchers.IO) {
            watchlist.forEachIndexed { index, item ->
                repository.updateWatchListPosition(index, id = item.id!!)
            }
        }

    }

    /**
     * Holds one entry per watchlist, in repository order.
     */
    data class CountWatchList(
        val countList: MutableList<WatchListCount>? = mutableListOf()
    )
}
