/*
 * Caches order history as a whole: clearAll empties the table, insertAll refills it, and getAll
 * reads the rows back in id order.
 */
package app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.welmero.spark.data.db.entities.OrderHistory

@Dao
interface OrderHistoryDao {
    @Insert
    suspend fun insertAll(histories: List<OrderHistory>)

    @Query("DELETE FROM order_history_book")
    suspend fun clearAll()

    @Query("SELECT * FROM order_history_book ORDER BY id")
    suspend fun getAll(): List<OrderHistory>
}
