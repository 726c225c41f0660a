/*
 * Creates LeverageBlockingStub instances for newBlockingStub, filling the marker parameter with
 * null.
 */
package app.leverage.stub;

import io.grpc.CallOptions;
import io.grpc.Channel;

public class LeverageStubFactory implements io.grpc.stub.AbstractStub.StubFactory<LeverageBlockingStub> {

  @Override
  public LeverageBlockingStub newStub(Channel channel,
                                            CallOptions options) {
    return new LeverageBlockingStub(channel, options, null);
  }

}
