/*
 * Gives the app one access point for watch lists and their items, backed by two DAOs from
 * AppDatabase plus two network calls for chart templates and server watch lists. Most queries and
 * deletes are scoped by userId. It starts as the stored id from AppPrefs2 and can be replaced at
 * any time. If the database yields no DAO, each DAO call here is skipped and the getters return
 * null.
 */
package com.welmero.spark.data.repositories

import androidx.lifecycle.LiveData
import com.welmero.spark.AppContext
import com.welmero.spark.data.db.AppDatabase
import com.welmero.spark.data.network.callGetChartTemplateApi
import com.welmero.spark.data.network.callGetWatchListApi
import app.data.db.dao.WatchListDao
import app.data.db.dao.WatchListItemDao
import app.data.openorder.WatchList
import app.data.openorder.WatchListItem
import app.preferences.AppPrefs2
import spark.appconfig.v1.Appconfig
import spark.watchlist.v1.Watchlist

object WatchListRepository {

  /**
   * Nullable because getDatabase may return null, so every use goes through a safe call.
   */
  private var watchListDao: WatchListDao? = null
  private var watchListItemDao: WatchListItemDao? = null
  /**
   * Read at each call rather than captured, so changing it re-scopes all later queries.
   */
  var userId: String? = null

  /**
   * Runs once, on first access of the object, so AppContext must already hold a context by then.
   */
  init {
    watchListDao =
        AppDatabase.getDatabase(AppContext.getContext())?.watchListDao()
    watchListItemDao =
        AppDatabase.getDatabase(AppContext.getContext())?.watchListItemDao()
    userId = AppPrefs2.getUserId()
  }

  // -- WatchList --
  /**
   * The client whose watch lists are current is set and read under this name too.
   */
  fun setWatchListName(name: String) {
    // Overwrites userId itself, so after this, lists and items are filtered by this name instead
    // of the stored user id.
    userId = name
  }

  fun getWatchListName(): String? = userId

  suspend fun insertWatchList(watchList: WatchList) {
    watchListDao?.insertItem(watchList)
  }

  suspend fun updateWatchListPosition(position: Int, id: Long) {
    watchListDao?.deleteByCode(position, id)
  }

  suspend fun updateByWatchlistId(watchlistid: String?, id: Long?) {
    watchListDao?.deleteItem(watchlistid, id)
  }

  suspend fun getChartTemplate(): Appconfig.ChartTemplateResponse? {
    return callGetChartTemplateApi()
  }

  suspend fun requestWatchList(watchListRequestNew: Watchlist.WatchListRequestNew):
      Watchlist.WatchListResponseNew {
    return callGetWatchListApi(watchListRequestNew)
  }

  fun getWatchListByName(watchListName: String): WatchList? {
    return watchListDao?.getItem(userId, watchListName)
  }

  fun getWatchLists(): List<WatchList>? {
    return watchListDao?.getItemsByUser(userId)
  }

  /**
   * The userId value is taken when this is called, so an observer obtained earlier keeps watching
   * the old user's lists.
   */
  fun observeWatchLists(): LiveData<List<WatchList>?>? {
    return watchListDao?.observeItems(userId)
  }

  suspend fun updateWatchListItem(watchListItem: WatchListItem) {
    watchListItemDao?.updateItem(watchListItem)
  }


  suspend fun insertWatchListItem(watchListItem: WatchListItem) {
    watchListItemDao?.insertItem(watchListItem)
  }

  suspend fun deleteSelectedItems(watchListItem: ArrayList<WatchListItem>) {
    watchListItemDao?.deleteItems(watchListItem)
  }

  fun getWatchListItems(watchListId: Long): List<WatchListItem>? {
    return watchListItemDao?.getItems(userId, watchListId)
  }

  suspend fun updateWatchlistItemPos(ltp: Int, wId: Long, subId: String) {
    watchListItemDao?.updateItemPosition(ltp, userId, wId, subId)
  }

  suspend fun deleteWatchList(watchListId: Long?) {
    watchListDao?.deleteByListId(watchListId)
  }

  suspend fun deleteWatchListItem(wId: Long, subId: String) {
    watchListItemDao?.removeItems(userId, wId, subId)
  }

  suspend fun deleteAllWatchListItems(watchListId: String) {
    watchListItemDao?.removeListItems(userId, watchListId)
  }

  suspend fun deleteAll() {
    watchListItemDao?.deleteAll()
  }

  /**
   * Yields null, not 0, when no DAO is available.
   */
  fun getItemCount(wId: Long): Int? {
    return watchListItemDao?.countItems(userId, wId)
  }
}
