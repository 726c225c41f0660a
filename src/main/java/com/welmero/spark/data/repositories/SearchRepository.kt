/*
 * Adds and reads watch-list items through one DAO taken from the app database on first use; when
 * that DAO is null, inserts do nothing and reads return null.
 */
package com.welmero.spark.data.repositories

import app.data.openorder.WatchListItem
import com.welmero.spark.AppContext
import com.welmero.spark.data.db.AppDatabase

object SearchRepository {

    private var watchListDao = AppDatabase.getDatabase(AppContext.getInstance())?.watchListItemDao()

    suspend fun addItemToWatchList(watchListItem: WatchListItem) {
        watchListDao?.insertItem(watchListItem)
    }

    fun getWatchList(userId: String, watchId: Long) = watchListDao?.getItems(userId, watchId)

}
