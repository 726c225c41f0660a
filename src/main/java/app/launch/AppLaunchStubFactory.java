/*
 * Supplies gRPC with new AppLaunchBlockingStub instances, each built from the channel and call
 * options passed in.
 */
package app.launch;

import io.grpc.CallOptions;
import io.grpc.Channel;

public class AppLaunchStubFactory
    implements io.grpc.stub.AbstractStub.StubFactory<AppLaunchBlockingStub> {
  @Override
  public AppLaunchBlockingStub newStub(
      Channel channel,
      CallOptions callOptions) {
    return new AppLaunchBlockingStub(channel, callOptions, null);
  }
}
