/*
 * Creates HoldingBlockingStub instances for newBlockingStub, passing null where the three-argument
 * constructor takes its marker.
 */
package app.holding.stub;

import io.grpc.CallOptions;
import io.grpc.Channel;

public class HoldingStubFactory implements io.grpc.stub.AbstractStub.StubFactory<HoldingBlockingStub> {

  @Override
  public HoldingBlockingStub newStub(Channel channel,
                                           CallOptions options) {
    return new HoldingBlockingStub(channel, options, null);
  }

}
