package app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.data.openorder.PositionOrder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine DAO for PositionOrder rows. Each method takes a continuation and returns its result
 * through it.
 */
@Dao
public interface PositionOrderDao {
    @Query("")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    @Query("")
    @Nullable
    Object getAll(@NotNull Continuation<? super List<PositionOrder>> continuation);

    /**
     * The list is inserted as given. Conflict handling is set by the adapter in use.
     */
    @Insert
    @Nullable
    Object insertAll(@NotNull List<PositionOrder> list, @NotNull Continuation<? super Unit> continuation);
}
