/*
 * Declares the cached open positions table, cleared, refilled and read as a whole list in id
 * order; PositionOrderDaoImpl implements these calls.
 */
package app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.data.openorder.PositionOrder

@Dao
interface PositionOrderDao {
    @Query("DELETE FROM position_order")
    suspend fun deleteAll()

    @Query("SELECT * FROM position_order order by id")
    suspend fun getAll(): List<PositionOrder>

    @Insert
    suspend fun insertAll(list: List<PositionOrder>)
}
