/*
 * Creates AuthRestStub instances for gRPC; the constructor ignores the null third argument.
 */
package app.authrest;

public class AuthRestStubFactory implements io.grpc.stub.AbstractStub.StubFactory<AuthRestStub> {
  @Override
  public AuthRestStub newStub(io.grpc.Channel channel,
      io.grpc.CallOptions callOptions) {
    return new AuthRestStub(channel, callOptions, null);
  }
}
