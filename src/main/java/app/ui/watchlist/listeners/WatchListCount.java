/*
 * Mutable pair of a nullable watchlist id and a nullable count, with equality, hashing and text
 * form all built from those two fields.
 */
package app.ui.watchlist.listeners;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WatchListCount {
    @Nullable
    public Integer countNumber;
    @Nullable
    public Long watchlistId;

    public WatchListCount(@Nullable Long watchlistId, @Nullable Integer countNumber) {
        this.watchlistId = watchlistId;
        this.countNumber = countNumber;
    }

    @Nullable
    public final Integer getCountNumber() {
        return this.countNumber;
    }

    @Nullable
    public final Long getWatchlistId() {
        return this.watchlistId;
    }

    public final void setCountNumber(@Nullable Integer countNumber) {
        this.countNumber = countNumber;
    }

    public final void setWatchlistId(@Nullable Long watchlistId) {
        this.watchlistId = watchlistId;
    }

    /**
     * The no-argument form leaves both fields null.
     */
    public WatchListCount() {
        this(null, null);
    }

    /**
     * Equal when it is the same instance, or another WatchListCount whose id and count both match;
     * Intrinsics.areEqual treats two nulls as equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof WatchListCount) && Intrinsics.areEqual(this.watchlistId, ((WatchListCount) obj).watchlistId) && Intrinsics.areEqual(this.countNumber, ((WatchListCount) obj).countNumber);
        }
        return true;
    }

    /**
     * The hash is 31 times the id hash plus the count hash, with null counting as 0, so id null
     * and count 5 give 5. Both fields are mutable, so changing one after the object is placed in a
     * hashed collection changes its hash there.
     */
    @Override
    public int hashCode() {
        Long watchlistId = this.watchlistId;
        int countHash = 0;
        int intValue = (watchlistId != null ? watchlistId.hashCode() : 0) * 31;
        Integer num = this.countNumber;
        if (num != null) {
            countHash = num.hashCode();
        }
        return intValue + countHash;
    }

    @Override
    @NotNull
    public String toString() {
        return "CountWatchListItem(watchlistId=" + this.watchlistId + ", countNumber=" + this.countNumber + ")";
    }
}
