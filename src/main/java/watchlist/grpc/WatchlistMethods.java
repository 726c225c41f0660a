package watchlist.grpc;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import k.b.k_2;
import k.b.p2;

import spark.watchlist.v1.Watchlist$WatchListRequestNew;
import spark.watchlist.v1.Watchlist$WatchListResponseNew;

/**
 * Holds the single lazily built descriptor for spark.watchlist.v1.MarketWatchList.
 */
public abstract class WatchlistMethods {

  /**
   * Volatile is needed so the double-checked getter never hands out a partly built descriptor.
   */
  public static volatile MethodDescriptor<Watchlist$WatchListRequestNew,
      Watchlist$WatchListResponseNew> watchListNewMethod;

  public static WatchlistBlockingStub newBlockingStub(
      k_2 channel) {
    return k.b.x3.a_2.e(
        new WatchlistStubFactory(), channel);
  }

  @RpcMethod
  public static MethodDescriptor<Watchlist$WatchListRequestNew,
      Watchlist$WatchListResponseNew> getWatchListNewMethod() {
    MethodDescriptor<Watchlist$WatchListRequestNew, Watchlist$WatchListResponseNew> watchListNewMethod;
    // Checked once without the lock and again inside it, so the descriptor is built only once even
    // when threads race.
    if ((watchListNewMethod = WatchlistMethods.watchListNewMethod) == null) {
      synchronized (WatchlistMethods.class) {
        if ((watchListNewMethod = WatchlistMethods.watchListNewMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          // The service name here is MarketWatchList, not Watchlist. Both strings must match the
          // server exactly.
          builder.b(MethodDescriptor.b(
              "spark.watchlist.v1.MarketWatchList", "GetWatchListNew"));
          builder.e(true);
          builder.c(k.b.w3.a.c.b(Watchlist$WatchListRequestNew.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(Watchlist$WatchListResponseNew.getDefaultInstance()));
          WatchlistMethods.watchListNewMethod = watchListNewMethod = builder.a();
        }
      }
    }
    return watchListNewMethod;
  }
}
