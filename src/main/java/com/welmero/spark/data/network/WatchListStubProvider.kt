/*
 * Yields the watch list stub from WatchlistMethods.newBlockingStub over channelHolder's channel,
 * repeating that construction on every invocation.
 */
package com.welmero.spark.data.network

import watchlist.grpc.WatchlistBlockingStub
import watchlist.grpc.WatchlistMethods
import app.ui.ids.AnalyticsManager

object WatchListStubProvider : () -> WatchlistBlockingStub {
    override fun invoke(): WatchlistBlockingStub {
        return WatchlistMethods.newBlockingStub(AnalyticsManager.channelHolder.channel())
    }
}
