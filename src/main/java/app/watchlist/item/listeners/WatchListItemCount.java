/*
 * Value holder pairing a watch list's auto id with an item count, both nullable, with equals,
 * hashCode and toString built from the two fields. The fields are public and mutable, so changing
 * one while the object is a hash-set element or map key breaks lookups.
 */
package app.watchlist.item.listeners;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WatchListItemCount {
    @Nullable public Long watchListAutoId;
    @Nullable public Integer size;

    public WatchListItemCount(@Nullable Long watchListAutoId, @Nullable Integer size) {
        this.watchListAutoId = watchListAutoId;
        this.size = size;
    }

    @Nullable
    public final Long getWatchListAutoId() {
        return watchListAutoId;
    }

    @Nullable
    public final Integer getSize() {
        return size;
    }

    @Override
    @NotNull
    public String toString() {
        return "WatchListItemCount(watchListAutoId=" + watchListAutoId + ", size=" + size + ")";
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; an id of 1 and a size of 2 give 1 * 31 + 2 = 33.
        int result = watchListAutoId != null ? watchListAutoId.hashCode() : 0;
        result = result * 31 + (size != null ? size.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once. Otherwise both fields must match, and two nulls
        // count as equal.
        if (this != other) {
            if (!(other instanceof WatchListItemCount)) return false;
            WatchListItemCount that = (WatchListItemCount) other;
            if (!Intrinsics.areEqual(watchListAutoId, that.watchListAutoId)) return false;
            if (!Intrinsics.areEqual(size, that.size)) return false;
        }

        return true;
    }
}
