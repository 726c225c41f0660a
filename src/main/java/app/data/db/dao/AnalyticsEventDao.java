package app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.data.openorder.AnalyticsEvents;
import app.trading.model.AnalyticsPayloadModel;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Room DAO for queued analytics events; the suspend-style methods take a continuation and return
 * Object.
 */
@Dao
public interface AnalyticsEventDao {
    @Insert
    @Nullable
    Object insertEvent(@NotNull AnalyticsEvents newEvent, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @Query("")
    @Nullable
    Object deleteOldestEvents(@NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Runs synchronously, so callers must keep it off the main thread.
     */
    @Query("")
    int getEventCount();

    @Query("")
    @Nullable
    Object getEvents(int count, @NotNull kotlin.coroutines.Continuation<? super List<AnalyticsPayloadModel>> continuation);
}
