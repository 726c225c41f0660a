/*
 * Supplies gRPC with new ConfigBlockingStub instances, each built from the channel and call
 * options passed in.
 */
package app.config2;

import io.grpc.CallOptions;
import io.grpc.Channel;

public class ConfigStubFactory
    implements io.grpc.stub.AbstractStub.StubFactory<ConfigBlockingStub> {
  @Override
  public ConfigBlockingStub newStub(
      Channel channel,
      CallOptions callOptions) {
    return new ConfigBlockingStub(channel, callOptions, null);
  }
}
