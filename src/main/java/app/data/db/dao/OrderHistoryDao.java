package app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.welmero.spark.data.db.entities.OrderHistory;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Room generates the implementation; suspend methods take the Continuation as their last argument.
 */
@Dao
public interface OrderHistoryDao {
   @Insert
   @Nullable
   Object insertAll(@NotNull List<OrderHistory> histories, @NotNull Continuation<? super Unit> continuation);

   /**
    * Removes every row; the table is emptied, not dropped.
    */
   @Query("DELETE FROM order_history_book")
   @Nullable
   Object clearAll(@NotNull Continuation<? super Unit> continuation);

   /**
    * Rows come back ordered by id, so callers get a stable order.
    */
   @Query("SELECT * FROM order_history_book ORDER BY id")
   @Nullable
   Object getAll(@NotNull Continuation<? super List<OrderHistory>> continuation);
}
