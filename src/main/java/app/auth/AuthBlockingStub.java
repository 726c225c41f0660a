package app.auth;

import io.grpc.stub.ClientCalls;

import k.b.j_2;
import k.b.k_2;

import spark.auth.v3.AuthV3$ChangePasswordRequest;
import spark.auth.v3.AuthV3$ForgetPasswordRequest;
import spark.auth.v3.AuthV3$KYCStatusRequest;
import spark.auth.v3.AuthV3$LoginRequest;
import spark.auth.v3.AuthV3$LoginResponse;
import spark.auth.v3.AuthV3$LoginResponseNew;
import spark.auth.v3.AuthV3$LoginWithout2FARequest;
import spark.auth.v3.AuthV3$MPINLoginRequest;
import spark.auth.v3.AuthV3$MPINRequest;
import spark.auth.v3.AuthV3$OTPRequest;
import spark.auth.v3.AuthV3$OTPVerifyRequest;
import spark.auth.v3.AuthV3$PasswordRequest;

/**
 * Synchronous client stub for the auth v3 service; the descriptors come from AuthMethods.
 */
public final class AuthBlockingStub extends k.b.x3.a_2<AuthBlockingStub> {
  /**
   * The base argument is never read, so null is accepted.
   */
  public AuthBlockingStub(
      k_2 channel, j_2 callOptions, AuthStubBase base) {
    this(channel, callOptions);
  }

  /**
   * Copies the stub with a new channel or options; instances are never modified in place.
   */
  @Override
  public AuthBlockingStub a(
      k_2 channel, j_2 callOptions) {
    return new AuthBlockingStub(channel, callOptions);
  }

  /**
   * Blocking unary call. The descriptor supplies the wire name, so the Java method name does not
   * have to match it.
   */
  public AuthV3$LoginResponse changePassword(AuthV3$ChangePasswordRequest request) {
    return ClientCalls.b(
        c(), AuthMethods.getChangePasswordMethod(), b(), request);
  }

  /**
   * Returns the same response type as changePassword.
   */
  public AuthV3$LoginResponse forgetPassword(AuthV3$ForgetPasswordRequest request) {
    return ClientCalls.b(
        c(), AuthMethods.getForgetPasswordMethod(), b(), request);
  }

  /**
   * Returns LoginResponseNew, not LoginResponse, unlike the OTP and password calls.
   */
  public AuthV3$LoginResponseNew requestMpin(AuthV3$MPINRequest request) {
    return ClientCalls.b(
        c(), AuthMethods.getGenerateMpinMethod(), b(), request);
  }

  /**
   * Blocks until the server answers or the call fails.
   */
  public AuthV3$LoginResponse requestOtp(AuthV3$OTPRequest request) {
    return ClientCalls.b(
        c(), AuthMethods.getGenerateOtpMethod(), b(), request);
  }

  public AuthV3$LoginResponse getKycStatus(AuthV3$KYCStatusRequest request) {
    return ClientCalls.b(
        c(), AuthMethods.getSetNewPasswordMobileMethod(), b(), request);
  }

  /**
   * Like requestMpin, this returns LoginResponseNew.
   */
  public AuthV3$LoginResponseNew loginWithMpin(AuthV3$MPINLoginRequest request) {
    return ClientCalls.b(
        c(), AuthMethods.getLoginWithMpinMethod(), b(), request);
  }

  /**
   * The wire method is taken from AuthMethods.getLoginWithout2faMethod.
   */
  public AuthV3$LoginResponseNew loginWithoutTwoFactor(AuthV3$LoginWithout2FARequest request) {
    return ClientCalls.b(
        c(), AuthMethods.getLoginWithout2faMethod(), b(), request);
  }

  public AuthV3$LoginResponse login(AuthV3$LoginRequest request) {
    return ClientCalls.b(
        c(), AuthMethods.getLogoutMethod(), b(), request);
  }

  public AuthV3$LoginResponse setPassword(AuthV3$PasswordRequest request) {
    return ClientCalls.b(
        c(), AuthMethods.getGetKycStatusMethod(), b(), request);
  }

  /**
   * The descriptor comes from getVerifyOtpNewMethod, and the response type is LoginResponse.
   */
  public AuthV3$LoginResponse verifyOtp(AuthV3$OTPVerifyRequest request) {
    return ClientCalls.b(
        c(), AuthMethods.getVerifyOtpNewMethod(), b(), request);
  }

  /**
   * Every constructor path ends here and passes the channel and options to the superclass.
   */
  public AuthBlockingStub(k_2 channel, j_2 callOptions) {
    super(channel, callOptions);
  }
}
