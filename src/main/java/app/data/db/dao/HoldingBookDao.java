package app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.data.openorder.Holding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface HoldingBookDao {
    /**
     * Each list element is written as one row.
     */
    @Insert
    @Nullable
    Object insertAll(@NotNull List<Holding> list, @NotNull Continuation<? super Unit> continuation);

    /**
     * clientCode limits both the read and the delete to a single client.
     */
    @Query
    @Nullable
    Object getHoldings(@NotNull String clientCode, @NotNull Continuation<? super List<Holding>> continuation);

    @Query
    @Nullable
    Object deleteByClientCode(@NotNull String clientCode, @NotNull Continuation<? super Unit> continuation);
}
