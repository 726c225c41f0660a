/*
 * Lazily builds and caches the one method descriptor for GetWatchListNew, and creates blocking
 * stubs through WatchlistStubFactory. The getter uses double-checked locking on the class. It
 * reads the volatile field without a lock, and only when that field is null does a thread take the
 * lock, check again, and build the descriptor with protobuf-lite marshallers for the request and
 * response types.
 */
package watchlist.grpc;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import io.grpc.Channel;

import spark.watchlist.v1.Watchlist;

public abstract class WatchlistMethods {

  public static volatile MethodDescriptor<Watchlist.WatchListRequestNew,
      Watchlist.WatchListResponseNew> watchListNewMethod;

  public static WatchlistBlockingStub newBlockingStub(
      Channel channel) {
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new WatchlistStubFactory(), channel);
  }

  @RpcMethod(
      fullMethodName = "spark.watchlist.v1.MarketWatchList/GetWatchListNew",
      requestType = Watchlist.WatchListRequestNew.class,
      responseType = Watchlist.WatchListResponseNew.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Watchlist.WatchListRequestNew,
      Watchlist.WatchListResponseNew> getWatchListNewMethod() {
    MethodDescriptor<Watchlist.WatchListRequestNew, Watchlist.WatchListResponseNew> watchListNewMethod;
    if ((watchListNewMethod = WatchlistMethods.watchListNewMethod) == null) {
      synchronized (WatchlistMethods.class) {
        if ((watchListNewMethod = WatchlistMethods.watchListNewMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Joins to spark.watchlist.v1.MarketWatchList/GetWatchListNew. The stub's Java method is
          // named getWatchList, but only this string decides which server method runs.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.watchlist.v1.MarketWatchList", "GetWatchListNew"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Watchlist.WatchListRequestNew.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Watchlist.WatchListResponseNew.getDefaultInstance()));
          WatchlistMethods.watchListNewMethod = watchListNewMethod = builder.build();
        }
      }
    }
    return watchListNewMethod;
  }
}
