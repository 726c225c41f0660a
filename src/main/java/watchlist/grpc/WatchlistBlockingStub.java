package watchlist.grpc;

import io.grpc.stub.ClientCalls;

import k.b.j_2;
import k.b.k_2;

import spark.watchlist.v1.Watchlist$WatchListRequestNew;
import spark.watchlist.v1.Watchlist$WatchListResponseNew;

/**
 * Client stub for the MarketWatchList service, with a single request and response RPC.
 */
public final class WatchlistBlockingStub extends k.b.x3.a_2<WatchlistBlockingStub> {
  // Accessor constructor; the extra argument is unused.
  public WatchlistBlockingStub(
      k_2 channel, j_2 callOptions, WatchlistStubBase unused) {
    this(channel, callOptions);
  }

  public WatchlistBlockingStub(
      k_2 channel, j_2 callOptions) {
    super(channel, callOptions);
  }

  /**
   * Makes a new stub on the given options, leaving this stub's options unchanged.
   */
  @Override
  public WatchlistBlockingStub a(
      k_2 channel, j_2 callOptions) {
    return new WatchlistBlockingStub(channel, callOptions);
  }

  /**
   * The Java name getWatchList maps to the GetWatchListNew RPC, built lazily on first call.
   */
  public Watchlist$WatchListResponseNew getWatchList(Watchlist$WatchListRequestNew request) {
    return ClientCalls.b(
        c(), WatchlistMethods.getWatchListNewMethod(), b(), request);
  }
}
