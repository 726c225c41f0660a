package app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.data.openorder.QuoteEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Closed positions are replaced wholesale: deleteAll then insertAll, with getAll reading back
 * every row.
 */
@Dao
public interface ClosedPositionDao {
    /**
     * Conflict handling is set by the adapter SQL, which uses INSERT OR REPLACE.
     */
    @Insert
    @Nullable
    public abstract Object insertAll(@NotNull List<QuoteEntity> list, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @Query("DELETE FROM `closed_position_order`")
    @Nullable
    public abstract Object deleteAll(@NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @Query("SELECT * FROM `closed_position_order`")
    @Nullable
    public abstract Object getAll(@NotNull kotlin.coroutines.Continuation<? super List<QuoteEntity>> continuation);
}
