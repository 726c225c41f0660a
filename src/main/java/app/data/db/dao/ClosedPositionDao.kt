/*
 * Replaces and reads the cached closed positions as a whole list: deleteAll, then insertAll, then
 * getAll, which has no ORDER BY and so returns rows in no set order.
 */
package app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.data.openorder.QuoteEntity

@Dao
interface ClosedPositionDao {
    @Insert
    suspend fun insertAll(list: List<QuoteEntity>)

    @Query("DELETE FROM `closed_position_order`")
    suspend fun deleteAll()

    @Query("SELECT * FROM `closed_position_order`")
    suspend fun getAll(): List<QuoteEntity>
}
