/*
 * Room DAO for open_order_book: it reads all rows ordered by id, inserts a list in one call and
 * empties the table.
 */
package app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.data.openorder.OpenOrderEntity

@Dao
interface ItemDao {
    @Query("SELECT * FROM open_order_book order by id")
    suspend fun getAllItems(): List<OpenOrderEntity>

    /**
     * The whole list is inserted in one call.
     */
    @Insert
    suspend fun insertItems(list: List<OpenOrderEntity>)

    @Query("DELETE FROM open_order_book")
    suspend fun deleteAll()
}
