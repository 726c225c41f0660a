package app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import app.data.openorder.UserProfileDetails;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface OrderEntryDao {
    @Insert
    @Nullable
    Object insertOrders(@NotNull List<UserProfileDetails> list, @NotNull Continuation<? super Unit> continuation);

    @Query
    @Nullable
    Object getOrdersByUser(@NotNull String clientCode, @NotNull Continuation<? super List<UserProfileDetails>> continuation);

    @Query
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    @Query
    @Nullable
    Object getOrder(@NotNull String orderId, @NotNull String clientCode, @NotNull Continuation<? super UserProfileDetails> continuation);

    /**
     * Every field is passed as a String, so quantity and price are stored as text, as given.
     */
    @Query
    @Nullable
    Object updateOrder(@NotNull String clientCode, @NotNull String orderId, @NotNull String tradingSymbol, @NotNull String transactionType,
                       @NotNull String quantity, @NotNull String price, @NotNull String filledQty, @NotNull String remainingQty,
                       @NotNull String orderType, @NotNull String orderDuration, @NotNull Continuation<? super Unit> continuation);

    @Query
    @Transaction
    @Nullable
    Object refreshOrders(@NotNull String userId, @NotNull String watchListName, @NotNull String exchange, @NotNull Continuation<? super Unit> continuation);
}
