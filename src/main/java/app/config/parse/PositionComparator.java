/*
 * Orders BroadcastRequest items by ascending position, through one shared stateless INSTANCE.
 */
package app.config.parse;

import app.trading.model.BroadcastRequest;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PositionComparator<T> implements Comparator<BroadcastRequest> {
    public static final PositionComparator INSTANCE = new PositionComparator();

    @Override
    public final int compare(@NotNull BroadcastRequest o1, @NotNull BroadcastRequest o2) {
        Intrinsics.checkNotNullParameter(o1, "o1");
        Intrinsics.checkNotNullParameter(o2, "o2");
        // Negative when o1's position is smaller; equal positions give 0, so a stable sort keeps
        // their input order.
        return Intrinsics.compare(o1.getPosition(), o2.getPosition());
    }

}
