/*
 * Returns a Deferred that runs stub.getWatchList with the given request on the receiver scope's
 * dispatcher.
 */
package com.welmero.spark.data.network

import watchlist.grpc.WatchlistBlockingStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import spark.watchlist.v1.Watchlist

internal fun CoroutineScope.callGetWatchListApi(
    stub: WatchlistBlockingStub,
    request: Watchlist.WatchListRequestNew
) = async {
    stub.getWatchList(request)
}
