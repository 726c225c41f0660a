package app.ui.watchlist.listeners;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WatchListCount {
    @Nullable
    public Integer countNumber;
    @Nullable
    public Long watchlistId;

    public WatchListCount(@Nullable Long l2, @Nullable Integer num) {
        this.watchlistId = l2;
        this.countNumber = num;
    }

    @Nullable
    public final Integer getCountNumber() {
        return this.countNumber;
    }

    @Nullable
    public final Long getWatchlistId() {
        return this.watchlistId;
    }

    public final void setCountNumber(@Nullable Integer num) {
        this.countNumber = num;
    }

    public final void setWatchlistId(@Nullable Long l2) {
        this.watchlistId = l2;
    }

    public WatchListCount() {
        this((Long) null, (Integer) null);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof WatchListCount) && Intrinsics.areEqual(this.watchlistId, ((WatchListCount) obj).watchlistId) && Intrinsics.areEqual(this.countNumber, ((WatchListCount) obj).countNumber);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long l2 = this.watchlistId;
        int i2 = 0;
        int intValue = (l2 != null ? l2.hashCode() : 0) * 31;
        Integer num = this.countNumber;
        if (num != null) {
            i2 = num.hashCode();
        }
        return intValue + i2;
    }

    @Override
    @NotNull
    public String toString() {
        return "CountWatchListItem(watchlistId=" + this.watchlistId + ", countNumber=" + this.countNumber + ")";
    }
}
