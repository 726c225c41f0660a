package app.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.data.openorder.OpenOrderEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ItemDao {

    @Query
    @Nullable
    Object getAllItems(@NotNull Continuation<? super List<OpenOrderEntity>> continuation);

    /**
     * The whole list is inserted in one call.
     */
    @Insert
    @Nullable
    Object insertItems(@NotNull List<OpenOrderEntity> list, @NotNull Continuation<? super Unit> continuation);

    @Query
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);
}
