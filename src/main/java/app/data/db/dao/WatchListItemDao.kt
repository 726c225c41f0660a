/*
 * Keeps the items of each watch list, matched by user, list id and token id, with a stored
 * position that getItems sorts by. countItems reports how many items one list holds, and deleteAll
 * clears the items of every user.
 */
package app.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import java.util.ArrayList
import app.data.openorder.WatchListItem

@Dao
interface WatchListItemDao {
    @Insert
    suspend fun insertItem(watchListItem: WatchListItem?)

    @Delete
    suspend fun deleteItems(items: ArrayList<WatchListItem>)

    /**
     * exchange is compared with watch_list_id and category with token_id.
     */
    @Query("DELETE FROM watch_list_item where user_id = :userId and watch_list_id = :exchange and token_id = :category")
    suspend fun removeItems(userId: String?, exchange: Long?, category: String?)

    /**
     * category is compared with watch_list_id; every item of that list for the user is removed.
     */
    @Query("DELETE FROM watch_list_item where user_id = :userId and watch_list_id = :category ")
    suspend fun removeListItems(userId: String?, category: String?)

    @Update
    suspend fun updateItem(watchListItem: WatchListItem?)

    /**
     * Not suspending, so it runs on the calling thread; exchange is the list id.
     */
    @Query("SELECT * FROM watch_list_item where user_id = :userId and watch_list_id = :exchange ORDER BY watch_list_item_position ASC")
    fun getItems(userId: String?, exchange: Long?): List<WatchListItem>?

    @Query("SELECT COUNT(*) FROM  watch_list_item where user_id=:userId and  watch_list_id=:exchange")
    fun countItems(userId: String?, exchange: Long?): Int?

    @Query("DELETE FROM watch_list_item")
    suspend fun deleteAll()

    @Query("UPDATE watch_list_item SET watch_list_item_position = :newPosition where user_id = :category and watch_list_id = :exchange and token_id = :userId")
    suspend fun updateItemPosition(newPosition: Int?, category: String?, exchange: Long?, userId: String?)
}
