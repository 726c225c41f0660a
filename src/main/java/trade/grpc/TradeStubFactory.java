/*
 * Creates TradeBlockingStub instances for AbstractBlockingStub.newStub, passing null for the
 * unused third argument.
 */
package trade.grpc;

import io.grpc.CallOptions;
import io.grpc.Channel;

public class TradeStubFactory implements io.grpc.stub.AbstractStub.StubFactory<TradeBlockingStub> {
  @Override
  public TradeBlockingStub newStub(Channel channel, CallOptions options) {
    return new TradeBlockingStub(channel, options, null);
  }
}
