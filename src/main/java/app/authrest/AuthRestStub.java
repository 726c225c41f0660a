package app.authrest;

import io.grpc.stub.ClientCalls;

import spark.authrest.v1.Authrest$CheckUserTypeRequest;
import spark.authrest.v1.Authrest$CheckUserTypeResponse;

/**
 * Blocking stub for the spark.authrest.v1.Auth service. Instances are immutable, and a changed
 * option yields a new stub through the a(...) method.
 */
public final class AuthRestStub extends k.b.x3.a_2<AuthRestStub> {
  public AuthRestStub(
      k.b.k_2 channel,
      k.b.j_2 callOptions,
      AbstractStubFactory abstractStubFactory) {
    // The factory argument is ignored here. This overload exists only so AuthRestStubFactory can
    // call it.
    this(channel, callOptions);
  }

  @Override
  public AuthRestStub a(
      k.b.k_2 channel,
      k.b.j_2 callOptions) {
    // Used by the base class to make a copy with new options. It must return the same stub type so
    // chained option calls keep their type.
    return new AuthRestStub(channel, callOptions);
  }

  public AuthRestStub(
      k.b.k_2 channel,
      k.b.j_2 callOptions) {
    super(channel, callOptions);
  }

  /**
   * Issues the CheckUserType call and returns its response.
   */
  public Authrest$CheckUserTypeResponse checkUserType(
      Authrest$CheckUserTypeRequest request) {
    // Runs a unary blocking call with this stub's channel and call options, using the shared
    // cached descriptor for the call.
    return ClientCalls.b(
        c(), AuthRestMethods.getCheckUserTypeMethod(), b(), request);
  }
}
