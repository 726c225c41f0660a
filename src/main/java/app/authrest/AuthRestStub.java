package app.authrest;

import io.grpc.stub.ClientCalls;

import spark.authrest.v1.Authrest;

/**
 * Blocking stub for the spark.authrest.v1.Auth service. Instances are immutable, and a changed
 * option yields a new stub through the build(...) method.
 */
public final class AuthRestStub extends io.grpc.stub.AbstractBlockingStub<AuthRestStub> {
  public AuthRestStub(
      io.grpc.Channel channel,
      io.grpc.CallOptions callOptions,
      AbstractStubFactory abstractStubFactory) {
    // The factory argument is ignored here. This overload exists only so AuthRestStubFactory can
    // call it.
    this(channel, callOptions);
  }

  @Override
  public AuthRestStub build(
      io.grpc.Channel channel,
      io.grpc.CallOptions callOptions) {
    // Used by the base class to make a copy with new options. It must return the same stub type so
    // chained option calls keep their type.
    return new AuthRestStub(channel, callOptions);
  }

  public AuthRestStub(
      io.grpc.Channel channel,
      io.grpc.CallOptions callOptions) {
    super(channel, callOptions);
  }

  /**
   * Issues the CheckUserType call and returns its response.
   */
  public Authrest.CheckUserTypeResponse checkUserType(
      Authrest.CheckUserTypeRequest request) {
    // Runs a unary blocking call with this stub's channel and call options, using the shared
    // cached descriptor for the call.
    return ClientCalls.blockingUnaryCall(
        getChannel(), AuthRestMethods.getCheckUserTypeMethod(), getCallOptions(), request);
  }
}
