/*
 * Creates WatchlistBlockingStub instances for AbstractBlockingStub.newStub, passing null for the
 * accessor constructor's unused third argument.
 */
package watchlist.grpc;

import io.grpc.CallOptions;
import io.grpc.Channel;

public class WatchlistStubFactory implements io.grpc.stub.AbstractStub.StubFactory<WatchlistBlockingStub> {
  @Override
  public WatchlistBlockingStub newStub(Channel channel, CallOptions options) {
    return new WatchlistBlockingStub(channel, options, null);
  }
}
