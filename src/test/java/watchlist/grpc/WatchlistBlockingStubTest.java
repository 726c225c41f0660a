/*
 * Checks that the blocking stub from WatchlistMethods reaches a unary method registered by its
 * full name on an in-process gRPC server, and that it decodes the reply. The hand-built service
 * answers each request with one watch list named after the request's user id. The assertion
 * therefore holds only if the request crossed the channel intact and the response came back
 * parsed.
 */
package watchlist.grpc;

import static org.junit.Assert.assertEquals;

import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ServerCalls;
import org.junit.Test;
import spark.watchlist.v1.Watchlist;

public class WatchlistBlockingStubTest {
  @Test
  public void getWatchListReachesTheServersMethodAndReadsItsAnswer() throws Exception {
    // Both directions use protobuf-lite marshallers. The stub under test must call this exact full
    // method name, because the server dispatches on the name and answers any other with
    // UNIMPLEMENTED.
    MethodDescriptor<Watchlist.WatchListRequestNew, Watchlist.WatchListResponseNew> served =
        MethodDescriptor.<Watchlist.WatchListRequestNew, Watchlist.WatchListResponseNew>newBuilder()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName("spark.watchlist.v1.MarketWatchList/GetWatchListNew")
            .setRequestMarshaller(ProtoLiteUtils.marshaller(Watchlist.WatchListRequestNew.getDefaultInstance()))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(Watchlist.WatchListResponseNew.getDefaultInstance()))
            .build();
    ServerServiceDefinition service = ServerServiceDefinition.builder("spark.watchlist.v1.MarketWatchList")
        .addMethod(served, ServerCalls.asyncUnaryCall((request, observer) -> {
          observer.onNext(Watchlist.WatchListResponseNew.newBuilder()
              .addWatchList(Watchlist.WatchListNew.newBuilder().setWatchListName("List of " + request.getUserId()))
              .build());
          observer.onCompleted();
        }))
        .build();
    // Server and channel find each other by the in-process name "watchlist". With directExecutor,
    // calls run on the transport's thread instead of an executor pool.
    Server server = InProcessServerBuilder.forName("watchlist").directExecutor().addService(service).build().start();
    ManagedChannel channel = InProcessChannelBuilder.forName("watchlist").directExecutor().build();
    try {
      Watchlist.WatchListResponseNew answer = WatchlistMethods.newBlockingStub(channel)
          .getWatchList(Watchlist.WatchListRequestNew.newBuilder().setUserId("U1").build());
      assertEquals("List of U1", answer.getWatchList(0).getWatchListName());
    } finally {
      channel.shutdownNow();
      server.shutdownNow();
    }
  }
}
