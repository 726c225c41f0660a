/*
 * Room entity for one stored watch list row: its owner, its list id and name, whether it is the
 * default, and its position and item count. Every field is nullable and publicly mutable. equals,
 * hashCode and toString each use all seven fields, so two rows match only when every field, nulls
 * included, is equal.
 */
package app.data.openorder;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity
public final class WatchList {
    /**
     * Nullable Long primary key; the no-arg constructor leaves it null.
     */
    @PrimaryKey
    @Nullable
    public Long id;

    @ColumnInfo
    @Nullable
    public String userId;

    @ColumnInfo
    @Nullable
    public String watchListId;

    @ColumnInfo
    @Nullable
    public String watchListName;

    @ColumnInfo
    @Nullable
    public Boolean isDefault;

    @ColumnInfo
    @Nullable
    public Integer watchlistPosition;

    @ColumnInfo
    @Nullable
    public Integer watchlistItemCount;

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once; null or any non-WatchList other gives false.
        if (this != other) {
            if (other instanceof WatchList) {
                WatchList watchList = (WatchList) other;
                // Intrinsics.areEqual treats two nulls as equal, so two all-null WatchList objects
                // are equal.
                if (Intrinsics.areEqual(this.id, watchList.id)
                        && Intrinsics.areEqual(this.userId, watchList.userId)
                        && Intrinsics.areEqual(this.watchListId, watchList.watchListId)
                        && Intrinsics.areEqual(this.watchListName, watchList.watchListName)
                        && Intrinsics.areEqual(this.isDefault, watchList.isDefault)
                        && Intrinsics.areEqual(this.watchlistPosition, watchList.watchlistPosition)
                        && Intrinsics.areEqual(this.watchlistItemCount, watchList.watchlistItemCount)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // All fields are mutable and hashed, so changing any of them on an object already used as
        // a HashSet entry or HashMap key leaves it in the wrong bucket.
        Long id = this.id;
        int countHash = 0;
        int idHash = id != null ? id.hashCode() : 0;
        String text = this.userId;
        int userIdHash = text != null ? text.hashCode() : 0;
        text = this.watchListId;
        int watchListIdHash = text != null ? text.hashCode() : 0;
        text = this.watchListName;
        int nameHash = text != null ? text.hashCode() : 0;
        Boolean isDefault = this.isDefault;
        int defaultHash = isDefault != null ? isDefault.hashCode() : 0;
        Integer number = this.watchlistPosition;
        int positionHash = number != null ? number.hashCode() : 0;
        number = this.watchlistItemCount;
        if (number != null) {
            countHash = number.hashCode();
        }

        // Uses the usual 31-multiplier fold, and null fields add 0. An all-null object hashes to
        // 0; one with id 1 and everything else null gives 1 times 31 to the sixth, 887503681.
        return (((((idHash * 31 + userIdHash) * 31 + watchListIdHash) * 31 + nameHash) * 31 + defaultHash) * 31 + positionHash) * 31 + countHash;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints every field by name; null fields print as null.
        return "UserWatchList(id=" + this.id + ", userId=" + this.userId + ", watchListId=" + this.watchListId + ", watchListName=" + this.watchListName + ", isDefault=" + this.isDefault + ", watchlistPosition=" + this.watchlistPosition + ", watchlistItemCount=" + this.watchlistItemCount + ")";
    }

    public WatchList(
            @Nullable Long id,
            @Nullable String userId,
            @Nullable String watchListId,
            @Nullable String watchListName,
            @Nullable Boolean isDefault,
            @Nullable Integer watchlistPosition,
            @Nullable Integer watchlistItemCount
    ) {
        this.id = id;
        this.userId = userId;
        this.watchListId = watchListId;
        this.watchListName = watchListName;
        this.isDefault = isDefault;
        this.watchlistPosition = watchlistPosition;
        this.watchlistItemCount = watchlistItemCount;
    }

    @Nullable
    public final Long getId() {
        return this.id;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    @Nullable
    public final String getWatchListId() {
        return this.watchListId;
    }

    @Nullable
    public final String getWatchListName() {
        return this.watchListName;
    }

    @Nullable
    public final Integer getWatchlistItemCount() {
        return this.watchlistItemCount;
    }

    /**
     * Position is nullable too, so code that sorts by it must decide where null positions go.
     */
    @Nullable
    public final Integer getWatchlistPosition() {
        return this.watchlistPosition;
    }

    /**
     * Accessor pair for isDefault; it returns null when unset, so callers must not unbox it
     * directly.
     */
    @Nullable
    public final Boolean getDefault() {
        return this.isDefault;
    }

    public final void setDefault(@Nullable Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    public final void setWatchListId(@Nullable String watchListId) {
        this.watchListId = watchListId;
    }

    public final void setWatchListName(@Nullable String watchListName) {
        this.watchListName = watchListName;
    }

    public final void setWatchlistItemCount(@Nullable Integer watchlistItemCount) {
        this.watchlistItemCount = watchlistItemCount;
    }

    public final void setWatchlistPosition(@Nullable Integer watchlistPosition) {
        this.watchlistPosition = watchlistPosition;
    }

    /**
     * All-null instance; id has no setter, so it stays null unless the public field is assigned.
     */
    public WatchList() {
        this(null, null, null, null, null, null, null);
    }
}
