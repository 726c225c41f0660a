/*
 * Supplies gRPC with new AuthBlockingStub instances, each built from the channel and call options
 * it is given.
 */
package app.auth;

import io.grpc.CallOptions;
import io.grpc.Channel;

public class AuthStubFactory
    implements io.grpc.stub.AbstractStub.StubFactory<AuthBlockingStub> {
  @Override
  public AuthBlockingStub newStub(
      Channel channel,
      CallOptions callOptions) {
    return new AuthBlockingStub(channel, callOptions, null);
  }
}
