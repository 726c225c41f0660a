/*
 * Blocking client stub for the single GetWatchListNew unary call of
 * spark.watchlist.v1.MarketWatchList. getWatchList sends the request over the stub's channel with
 * its call options and waits on the calling thread for the response, and build lets AbstractStub
 * copy the stub with new options.
 */
package watchlist.grpc;

import io.grpc.stub.ClientCalls;

import io.grpc.CallOptions;
import io.grpc.Channel;

import spark.watchlist.v1.Watchlist;

public final class WatchlistBlockingStub extends io.grpc.stub.AbstractBlockingStub<WatchlistBlockingStub> {
  // Accessor constructor; the extra argument is unused.
  public WatchlistBlockingStub(
      Channel channel, CallOptions callOptions, WatchlistStubBase unused) {
    this(channel, callOptions);
  }

  public WatchlistBlockingStub(
      Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  public WatchlistBlockingStub build(
      Channel channel, CallOptions callOptions) {
    return new WatchlistBlockingStub(channel, callOptions);
  }

  public Watchlist.WatchListResponseNew getWatchList(Watchlist.WatchListRequestNew request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), WatchlistMethods.getWatchListNewMethod(), getCallOptions(), request);
  }
}
