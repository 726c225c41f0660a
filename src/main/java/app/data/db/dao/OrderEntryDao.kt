/*
 * Room DAO for user_profile_details: bulk insert, lookups and updates keyed on user_mobile_no and
 * user_id, and a full clear. Parameter names often differ from the columns they fill, so each
 * query's SQL, not the name, decides where a value goes.
 */
package app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import app.data.openorder.UserProfileDetails

@Dao
interface OrderEntryDao {
    @Insert
    suspend fun insertOrders(list: List<UserProfileDetails>)

    /**
     * The clientCode argument is compared with user_mobile_no, not with a client-code column.
     */
    @Query("SELECT * FROM user_profile_details where user_mobile_no = :clientCode")
    suspend fun getOrdersByUser(clientCode: String): List<UserProfileDetails>

    @Query("DELETE FROM user_profile_details")
    suspend fun deleteAll()

    /**
     * orderId is matched against user_mobile_no and clientCode against user_id; both must match
     * for a row to come back.
     */
    @Query("SELECT * FROM user_profile_details where user_mobile_no = :orderId and user_id = :clientCode")
    suspend fun getOrder(orderId: String, clientCode: String): UserProfileDetails

    /**
     * Every field is passed as a String, so quantity and price are stored as text, as given.
     */
    @Query("UPDATE user_profile_details SET isMPinSet = :clientCode, branch = :orderId, broker = :tradingSymbol, user_name = :transactionType, user_type = :quantity, order_type = :price, product = :filledQty, exchange = :remainingQty, lastLoginTime = :orderDuration where user_id = :orderType")
    suspend fun updateOrder(clientCode: String, orderId: String, tradingSymbol: String, transactionType: String, quantity: String, price: String, filledQty: String, remainingQty: String, orderType: String, orderDuration: String)

    /**
     * Sets default_bo_dp_id to the exchange argument on rows where user_id equals watchListName
     * and user_mobile_no equals userId.
     */
    @Query("UPDATE user_profile_details SET default_bo_dp_id = :exchange where user_id = :watchListName and user_mobile_no = :userId")
    @Transaction
    suspend fun refreshOrders(userId: String, watchListName: String, exchange: String)
}
