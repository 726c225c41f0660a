package app.data.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.data.openorder.WatchList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface WatchListDao {
   /**
    * LiveData re-emits whenever the watch_list table changes; only visible lists are returned,
    * ordered by watch_list_id.
    */
   @Query("SELECT * FROM watch_list where user_id = :userId and is_visible = 1 ORDER BY watch_list_id ASC")
   @Nullable
   LiveData<List<WatchList>> observeItems(@Nullable String userId);

   /**
    * A blocking variant of the query above, so it must not be called on the main thread.
    */
   @Query("SELECT * FROM watch_list where user_id = :userId and is_visible = 1 ORDER BY watch_list_id ASC")
   @Nullable
   List<WatchList> getItemsByUser(@Nullable String userId);

   /**
    * Returns null when there is no match; a null argument never matches.
    */
   @Query("Select * from watch_list where watch_list_name = :watchListName and user_id = :userId")
   @Nullable
   WatchList getItem(@Nullable String watchListName, @Nullable String userId);

   @Insert
   @Nullable
   Object insertItem(@Nullable WatchList watchList, @NotNull Continuation<? super Unit> continuation);

   /**
    * Deletes every list whose user_id differs from the one given; watchListId is not used by the
    * query.
    */
   @Query("DELETE FROM watch_list where user_id <> :userId")
   @Nullable
   Object deleteItem(@Nullable String userId, @Nullable Long watchListId, @NotNull Continuation<? super Unit> continuation);

   @Query("DELETE FROM watch_list where watch_list_id = :watchListId")
   @Nullable
   Object deleteByListId(@Nullable Long watchListId, @NotNull Continuation<? super Unit> continuation);

   /**
    * The user id is passed as an Integer here, while the other queries take a String.
    */
   @Query("DELETE FROM watch_list where user_id = :userId and watch_list_id = :watchListId")
   @Nullable
   Object deleteByCode(@Nullable Integer userId, @Nullable Long watchListId, @NotNull Continuation<? super Unit> continuation);
}
