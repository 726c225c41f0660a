/*
 * Declares the watch list queries on watch_list, limited by user; WatchListDaoImpl implements
 * them. observeItems hands back LiveData that Room refreshes, while getItemsByUser is a one-off
 * read on the calling thread; both return only rows with is_visible = 1.
 */
package app.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.data.openorder.WatchList

@Dao
interface WatchListDao {
   @Query("SELECT * FROM watch_list where user_id = :userId and is_visible = 1 ORDER BY watch_list_id ASC")
   fun observeItems(userId: String?): LiveData<List<WatchList>?>?

   @Query("SELECT * FROM watch_list where user_id = :userId and is_visible = 1 ORDER BY watch_list_id ASC")
   fun getItemsByUser(userId: String?): List<WatchList>?

   @Query("Select * from watch_list where watch_list_name = :watchListName and user_id = :userId")
   fun getItem(userId: String?, watchListName: String?): WatchList?

   @Insert
   suspend fun insertItem(watchList: WatchList?)

   @Query("DELETE FROM watch_list where user_id <> :userId")
   suspend fun deleteItem(userId: String?, watchListId: Long?)

   /**
    * Matches by list id alone, so rows with that id are removed whatever their user.
    */
   @Query("DELETE FROM watch_list where watch_list_id = :watchListId")
   suspend fun deleteByListId(watchListId: Long?)

   @Query("DELETE FROM watch_list where user_id = :userId and watch_list_id = :watchListId")
   suspend fun deleteByCode(userId: Int?, watchListId: Long?)
}
