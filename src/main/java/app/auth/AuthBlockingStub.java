/*
 * Wraps a gRPC channel so callers can make blocking unary calls to the auth v3 service. Each
 * public call method hands its request, a descriptor fetched from AuthMethods, and the stub's
 * channel and call options to ClientCalls.blockingUnaryCall, which waits for the single response
 * and returns it. Stubs come from AuthStubFactory, or from build when gRPC derives a copy with
 * changed call options, so a stub itself never changes.
 */
package app.auth;

import io.grpc.stub.ClientCalls;

import io.grpc.CallOptions;
import io.grpc.Channel;

import spark.auth.v3.AuthV3;

/**
 * Synchronous client stub for the auth v3 service; the descriptors come from AuthMethods.
 */
public final class AuthBlockingStub extends io.grpc.stub.AbstractBlockingStub<AuthBlockingStub> {
  /**
   * Constructor that AuthStubFactory calls with a null last argument; the stub it makes holds only
   * the channel and call options, the same as one from the two-argument constructor.
   */
  public AuthBlockingStub(
      Channel channel, CallOptions callOptions, AuthStubBase base) {
    this(channel, callOptions);
  }

  /**
   * gRPC calls this from methods such as withDeadline to produce a new stub carrying the altered
   * options, while this stub keeps its own.
   */
  @Override
  public AuthBlockingStub build(
      Channel channel, CallOptions callOptions) {
    return new AuthBlockingStub(channel, callOptions);
  }

  /**
   * Like every call method here, this blocks the calling thread until the server replies, and a
   * non-OK status is thrown from blockingUnaryCall as a StatusRuntimeException.
   */
  public AuthV3.LoginResponse changePassword(AuthV3.ChangePasswordRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), AuthMethods.getChangePasswordMethod(), getCallOptions(), request);
  }

  public AuthV3.LoginResponse forgetPassword(AuthV3.ForgetPasswordRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), AuthMethods.getForgetPasswordMethod(), getCallOptions(), request);
  }

  public AuthV3.LoginResponseNew requestMpin(AuthV3.MPINRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), AuthMethods.getGenerateMpinMethod(), getCallOptions(), request);
  }

  public AuthV3.LoginResponse requestOtp(AuthV3.OTPRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), AuthMethods.getGenerateOtpMethod(), getCallOptions(), request);
  }

  public AuthV3.LoginResponse getKycStatus(AuthV3.KYCStatusRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), AuthMethods.getGetKycStatusMethod(), getCallOptions(), request);
  }

  public AuthV3.LoginResponseNew loginWithMpin(AuthV3.MPINLoginRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), AuthMethods.getLoginWithMpinMethod(), getCallOptions(), request);
  }

  public AuthV3.LoginResponseNew loginWithoutTwoFactor(AuthV3.LoginWithout2FARequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), AuthMethods.getLoginWithout2faMethod(), getCallOptions(), request);
  }

  public AuthV3.LoginResponse login(AuthV3.LoginRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), AuthMethods.getLogoutMethod(), getCallOptions(), request);
  }

  public AuthV3.LoginResponse setPassword(AuthV3.PasswordRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), AuthMethods.getSetNewPasswordMobileMethod(), getCallOptions(), request);
  }

  public AuthV3.LoginResponse verifyOtp(AuthV3.OTPVerifyRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), AuthMethods.getVerifyOtpNewMethod(), getCallOptions(), request);
  }

  public AuthBlockingStub(Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }
}
