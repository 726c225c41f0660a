package app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.ArrayList;
import java.util.List;

import app.data.openorder.WatchListItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Room DAO for watch-list items; most parameters are nullable and are bound as SQL NULL when null.
 */
@Dao
public interface WatchListItemDao {
    @Insert
    @Nullable
    Object insertItem(@Nullable WatchListItem watchListItem, @NotNull Continuation<? super Unit> continuation);

    @Delete
    @Nullable
    Object deleteItems(@NotNull ArrayList<WatchListItem> items, @NotNull Continuation<? super Unit> continuation);

    /**
     * exchange is a Long here but a String in the three-argument delete task; keep bind types in
     * step with the column.
     */
    @Query
    @Nullable
    Object removeItems(@Nullable String userId, @Nullable Long exchange, @Nullable String category, @NotNull Continuation<? super Unit> continuation);

    @Query
    @Nullable
    Object removeListItems(@Nullable String userId, @Nullable String category, @NotNull Continuation<? super Unit> continuation);

    @Update
    @Nullable
    Object updateItem(@Nullable WatchListItem watchListItem, @NotNull Continuation<? super Unit> continuation);

    /**
     * A plain blocking return, so this must not be called on the main thread.
     */
    @Query
    @Nullable
    List<WatchListItem> getItems(@Nullable String userId, @Nullable Long exchange);

    /**
     * Nullable Integer: the count may come back null.
     */
    @Query
    @Nullable
    Integer countItems(@Nullable String userId, @Nullable Long exchange);

    @Query
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    /**
     * Parameter order matches the 1-based binds in UpdateWatchListItemTask: position, category,
     * exchange, user.
     */
    @Query
    @Nullable
    Object updateItemPosition(@Nullable Integer newPosition, @Nullable String category, @Nullable Long exchange, @Nullable String userId, @NotNull Continuation<? super Unit> continuation);
}
