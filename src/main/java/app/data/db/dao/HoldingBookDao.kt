/*
 * Caches holdings per client code: one client's rows are cleared with deleteByClientCode and
 * rewritten with insertAll, and getHoldings returns them in id order.
 */
package app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.data.openorder.Holding

@Dao
interface HoldingBookDao {
    @Insert
    suspend fun insertAll(list: List<Holding>)

    /**
     * A client code with no rows gives an empty list.
     */
    @Query("SELECT * FROM holding_book WHERE client_code = :clientCode order by id")
    suspend fun getHoldings(clientCode: String): List<Holding>

    @Query("DELETE FROM holding_book WHERE client_code = :clientCode ")
    suspend fun deleteByClientCode(clientCode: String)
}
