/*
 * Builds and caches the gRPC method descriptors for the ten unary calls of the spark.auth.v3.Auth
 * service, and creates blocking stubs bound to a channel. Each getter builds its descriptor lazily
 * with double-checked locking: it reads its public volatile static field, reads it again under a
 * lock on the class object, then builds the descriptor and stores it. Each descriptor pairs a
 * request and a response type from AuthV3 with lite protobuf marshallers. No call order is needed,
 * and any getter may be called first from any thread.
 */
package app.auth;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import io.grpc.Channel;

import spark.auth.v3.AuthV3;

/**
 * Every member is static and the class is abstract, so callers reach it only through the class
 * name.
 */
public abstract class AuthMethods {

  /**
   * The annotation repeats the full name, message types and call type that the getter builds at
   * run time. If one side changes, the other must be changed to match.
   */
  @RpcMethod(
      fullMethodName = "spark.auth.v3.Auth/ChangePassword",
      requestType = AuthV3.ChangePasswordRequest.class,
      responseType = AuthV3.LoginResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<AuthV3.ChangePasswordRequest,
      AuthV3.LoginResponse> getChangePasswordMethod() {
    // The volatile field is copied into a local, so the fast path reads shared memory once and
    // returns the exact reference it checked.
    MethodDescriptor<AuthV3.ChangePasswordRequest, AuthV3.LoginResponse> getChangePasswordMethod;
    // Once a build has succeeded the field is non-null, and later calls return here without taking
    // the lock.
    if ((getChangePasswordMethod = AuthMethods.changePasswordMethod) == null) {
      // All ten getters lock the same class object, so a first build of one descriptor briefly
      // holds up first builds of the others.
      synchronized (AuthMethods.class) {
        // This second check runs inside the lock. If another thread built the descriptor while
        // this one waited, that result is reused, so every caller gets one and the same instance.
        if ((getChangePasswordMethod = AuthMethods.changePasswordMethod) == null) {
          // build() below needs the type, the full name and both marshallers set first.
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          // UNARY means one request message goes out and one response message comes back.
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // generateFullMethodName joins service and method with a slash, giving
          // "spark.auth.v3.Auth/ChangePassword", the path the call is sent to.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.auth.v3.Auth", "ChangePassword"));
          // Marks calls to this method for sampling by gRPC's local tracing.
          builder.setSampledToLocalTracing(true);
          // The marshaller writes requests as protobuf bytes; the default instance supplies the
          // message type and its parser.
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              AuthV3.ChangePasswordRequest.getDefaultInstance()));
          // Reply bytes are parsed as LoginResponse through that type's default-instance parser.
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              AuthV3.LoginResponse.getDefaultInstance()));
          // The field is assigned only after build() returns, so a reader that sees a non-null
          // value through the volatile field sees a complete descriptor.
          AuthMethods.changePasswordMethod = getChangePasswordMethod = builder.build();
        }
      }
    }
    // Every call after the first build returns the same cached descriptor.
    return getChangePasswordMethod;
  }

  /**
   * ForgetPassword uses the same lazy, locked build as ChangePassword, and also answers with
   * LoginResponse.
   */
  @RpcMethod(
      fullMethodName = "spark.auth.v3.Auth/ForgetPassword",
      requestType = AuthV3.ForgetPasswordRequest.class,
      responseType = AuthV3.LoginResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<AuthV3.ForgetPasswordRequest,
      AuthV3.LoginResponse> getForgetPasswordMethod() {
    MethodDescriptor<AuthV3.ForgetPasswordRequest, AuthV3.LoginResponse> getForgetPasswordMethod;
    if ((getForgetPasswordMethod = AuthMethods.forgetPasswordMethod) == null) {
      synchronized (AuthMethods.class) {
        if ((getForgetPasswordMethod = AuthMethods.forgetPasswordMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Produces "spark.auth.v3.Auth/ForgetPassword"; this string, not the Java method name,
          // has to match the server.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.auth.v3.Auth", "ForgetPassword"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              AuthV3.ForgetPasswordRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              AuthV3.LoginResponse.getDefaultInstance()));
          // Stored only after it is fully built, like each descriptor in this class.
          AuthMethods.forgetPasswordMethod = getForgetPasswordMethod = builder.build();
        }
      }
    }
    return getForgetPasswordMethod;
  }

  /**
   * GenerateMPIN takes MPINRequest and answers with LoginResponseNew, not the LoginResponse that
   * the password calls return.
   */
  @RpcMethod(
      fullMethodName = "spark.auth.v3.Auth/GenerateMPIN",
      requestType = AuthV3.MPINRequest.class,
      responseType = AuthV3.LoginResponseNew.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<AuthV3.MPINRequest,
      AuthV3.LoginResponseNew> getGenerateMpinMethod() {
    MethodDescriptor<AuthV3.MPINRequest, AuthV3.LoginResponseNew> getGenerateMpinMethod;
    if ((getGenerateMpinMethod = AuthMethods.generateMpinMethod) == null) {
      synchronized (AuthMethods.class) {
        if ((getGenerateMpinMethod = AuthMethods.generateMpinMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // The wire name keeps the upper-case "MPIN" even though the Java names use "Mpin"; only
          // this string reaches the server.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.auth.v3.Auth", "GenerateMPIN"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              AuthV3.MPINRequest.getDefaultInstance()));
          // The reply parser is built from LoginResponseNew, so these replies are read with that
          // schema.
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              AuthV3.LoginResponseNew.getDefaultInstance()));
          AuthMethods.generateMpinMethod = getGenerateMpinMethod = builder.build();
        }
      }
    }
    return getGenerateMpinMethod;
  }

  /**
   * GenerateOTP sends an OTPRequest and receives a LoginResponse.
   */
  @RpcMethod(
      fullMethodName = "spark.auth.v3.Auth/GenerateOTP",
      requestType = AuthV3.OTPRequest.class,
      responseType = AuthV3.LoginResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<AuthV3.OTPRequest,
      AuthV3.LoginResponse> getGenerateOtpMethod() {
    MethodDescriptor<AuthV3.OTPRequest, AuthV3.LoginResponse> getGenerateOtpMethod;
    if ((getGenerateOtpMethod = AuthMethods.generateOtpMethod) == null) {
      synchronized (AuthMethods.class) {
        if ((getGenerateOtpMethod = AuthMethods.generateOtpMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Produces "spark.auth.v3.Auth/GenerateOTP", matching the annotation above.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.auth.v3.Auth", "GenerateOTP"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              AuthV3.OTPRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              AuthV3.LoginResponse.getDefaultInstance()));
          AuthMethods.generateOtpMethod = getGenerateOtpMethod = builder.build();
        }
      }
    }
    return getGenerateOtpMethod;
  }

  /**
   * GetKYCStatus sends a KYCStatusRequest and, like most calls here, receives a LoginResponse.
   */
  @RpcMethod(
      fullMethodName = "spark.auth.v3.Auth/GetKYCStatus",
      requestType = AuthV3.KYCStatusRequest.class,
      responseType = AuthV3.LoginResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<AuthV3.KYCStatusRequest,
      AuthV3.LoginResponse> getGetKycStatusMethod() {
    MethodDescriptor<AuthV3.KYCStatusRequest, AuthV3.LoginResponse> getGetKycStatusMethod;
    if ((getGetKycStatusMethod = AuthMethods.getKycStatusMethod) == null) {
      synchronized (AuthMethods.class) {
        if ((getGetKycStatusMethod = AuthMethods.getKycStatusMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Produces "spark.auth.v3.Auth/GetKYCStatus".
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.auth.v3.Auth", "GetKYCStatus"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              AuthV3.KYCStatusRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              AuthV3.LoginResponse.getDefaultInstance()));
          AuthMethods.getKycStatusMethod = getGetKycStatusMethod = builder.build();
        }
      }
    }
    return getGetKycStatusMethod;
  }

  /**
   * LoginWithMPIN sends an MPINLoginRequest and receives a LoginResponseNew, like GenerateMPIN.
   */
  @RpcMethod(
      fullMethodName = "spark.auth.v3.Auth/LoginWithMPIN",
      requestType = AuthV3.MPINLoginRequest.class,
      responseType = AuthV3.LoginResponseNew.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<AuthV3.MPINLoginRequest,
      AuthV3.LoginResponseNew> getLoginWithMpinMethod() {
    MethodDescriptor<AuthV3.MPINLoginRequest, AuthV3.LoginResponseNew> getLoginWithMpinMethod;
    if ((getLoginWithMpinMethod = AuthMethods.loginWithMpinMethod) == null) {
      synchronized (AuthMethods.class) {
        if ((getLoginWithMpinMethod = AuthMethods.loginWithMpinMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Produces "spark.auth.v3.Auth/LoginWithMPIN".
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.auth.v3.Auth", "LoginWithMPIN"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              AuthV3.MPINLoginRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              AuthV3.LoginResponseNew.getDefaultInstance()));
          AuthMethods.loginWithMpinMethod = getLoginWithMpinMethod = builder.build();
        }
      }
    }
    return getLoginWithMpinMethod;
  }

  /**
   * LoginWithout2FA sends a LoginWithout2FARequest and receives a LoginResponseNew.
   */
  @RpcMethod(
      fullMethodName = "spark.auth.v3.Auth/LoginWithout2FA",
      requestType = AuthV3.LoginWithout2FARequest.class,
      responseType = AuthV3.LoginResponseNew.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<AuthV3.LoginWithout2FARequest,
      AuthV3.LoginResponseNew> getLoginWithout2faMethod() {
    MethodDescriptor<AuthV3.LoginWithout2FARequest, AuthV3.LoginResponseNew> getLoginWithout2faMethod;
    if ((getLoginWithout2faMethod = AuthMethods.loginWithout2faMethod) == null) {
      synchronized (AuthMethods.class) {
        if ((getLoginWithout2faMethod = AuthMethods.loginWithout2faMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Produces "spark.auth.v3.Auth/LoginWithout2FA".
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.auth.v3.Auth", "LoginWithout2FA"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              AuthV3.LoginWithout2FARequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              AuthV3.LoginResponseNew.getDefaultInstance()));
          AuthMethods.loginWithout2faMethod = getLoginWithout2faMethod = builder.build();
        }
      }
    }
    return getLoginWithout2faMethod;
  }

  /**
   * Logout reuses the LoginRequest message type instead of a request type of its own, so its
   * request marshaller is built from LoginRequest.
   */
  @RpcMethod(
      fullMethodName = "spark.auth.v3.Auth/Logout",
      requestType = AuthV3.LoginRequest.class,
      responseType = AuthV3.LoginResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<AuthV3.LoginRequest,
      AuthV3.LoginResponse> getLogoutMethod() {
    MethodDescriptor<AuthV3.LoginRequest, AuthV3.LoginResponse> getLogoutMethod;
    if ((getLogoutMethod = AuthMethods.logoutMethod) == null) {
      synchronized (AuthMethods.class) {
        if ((getLogoutMethod = AuthMethods.logoutMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Produces "spark.auth.v3.Auth/Logout".
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.auth.v3.Auth", "Logout"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              AuthV3.LoginRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              AuthV3.LoginResponse.getDefaultInstance()));
          AuthMethods.logoutMethod = getLogoutMethod = builder.build();
        }
      }
    }
    return getLogoutMethod;
  }

  /**
   * SetNewPasswordMobile sends a PasswordRequest and receives a LoginResponse.
   */
  @RpcMethod(
      fullMethodName = "spark.auth.v3.Auth/SetNewPasswordMobile",
      requestType = AuthV3.PasswordRequest.class,
      responseType = AuthV3.LoginResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<AuthV3.PasswordRequest,
      AuthV3.LoginResponse> getSetNewPasswordMobileMethod() {
    MethodDescriptor<AuthV3.PasswordRequest, AuthV3.LoginResponse> getSetNewPasswordMobileMethod;
    if ((getSetNewPasswordMobileMethod = AuthMethods.setNewPasswordMobileMethod) == null) {
      synchronized (AuthMethods.class) {
        if ((getSetNewPasswordMobileMethod = AuthMethods.setNewPasswordMobileMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Produces "spark.auth.v3.Auth/SetNewPasswordMobile".
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.auth.v3.Auth", "SetNewPasswordMobile"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              AuthV3.PasswordRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              AuthV3.LoginResponse.getDefaultInstance()));
          AuthMethods.setNewPasswordMobileMethod = getSetNewPasswordMobileMethod = builder.build();
        }
      }
    }
    return getSetNewPasswordMobileMethod;
  }

  /**
   * VerifyOTPNew sends an OTPVerifyRequest and receives a LoginResponse; it is the last of the ten
   * lazily built descriptors.
   */
  @RpcMethod(
      fullMethodName = "spark.auth.v3.Auth/VerifyOTPNew",
      requestType = AuthV3.OTPVerifyRequest.class,
      responseType = AuthV3.LoginResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<AuthV3.OTPVerifyRequest,
      AuthV3.LoginResponse> getVerifyOtpNewMethod() {
    MethodDescriptor<AuthV3.OTPVerifyRequest, AuthV3.LoginResponse> getVerifyOtpNewMethod;
    if ((getVerifyOtpNewMethod = AuthMethods.verifyOtpNewMethod) == null) {
      synchronized (AuthMethods.class) {
        if ((getVerifyOtpNewMethod = AuthMethods.verifyOtpNewMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Produces "spark.auth.v3.Auth/VerifyOTPNew".
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.auth.v3.Auth", "VerifyOTPNew"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              AuthV3.OTPVerifyRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              AuthV3.LoginResponse.getDefaultInstance()));
          AuthMethods.verifyOtpNewMethod = getVerifyOtpNewMethod = builder.build();
        }
      }
    }
    return getVerifyOtpNewMethod;
  }

  /**
   * Creates a new stub on the given channel.
   */
  public static AuthBlockingStub createStub(
      Channel channel) {
    // AbstractBlockingStub.newStub passes the channel and default CallOptions to the factory.
    // Per-call options are added later with the with... methods inherited from AbstractStub, and
    // each of them returns a new stub.
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new AuthStubFactory(), channel);
  }

  /**
   * Cache for getChangePasswordMethod. It stays null until that getter first runs and is set once
   * under the class lock. Volatile lets the unlocked read see a fully built descriptor.
   */
  public static volatile MethodDescriptor<AuthV3.ChangePasswordRequest,
      AuthV3.LoginResponse> changePasswordMethod;

  /**
   * Cache for getForgetPasswordMethod, filled on its first call.
   */
  public static volatile MethodDescriptor<AuthV3.ForgetPasswordRequest,
      AuthV3.LoginResponse> forgetPasswordMethod;

  /**
   * Cache for getGenerateMpinMethod, holding the LoginResponseNew descriptor.
   */
  public static volatile MethodDescriptor<AuthV3.MPINRequest,
      AuthV3.LoginResponseNew> generateMpinMethod;

  /**
   * Cache for getGenerateOtpMethod.
   */
  public static volatile MethodDescriptor<AuthV3.OTPRequest,
      AuthV3.LoginResponse> generateOtpMethod;

  /**
   * Cache for getGetKycStatusMethod.
   */
  public static volatile MethodDescriptor<AuthV3.KYCStatusRequest,
      AuthV3.LoginResponse> getKycStatusMethod;

  /**
   * Cache for getLoginWithMpinMethod.
   */
  public static volatile MethodDescriptor<AuthV3.MPINLoginRequest,
      AuthV3.LoginResponseNew> loginWithMpinMethod;

  /**
   * Cache for getLoginWithout2faMethod.
   */
  public static volatile MethodDescriptor<AuthV3.LoginWithout2FARequest,
      AuthV3.LoginResponseNew> loginWithout2faMethod;

  /**
   * Cache for getLogoutMethod, typed with LoginRequest as the request.
   */
  public static volatile MethodDescriptor<AuthV3.LoginRequest,
      AuthV3.LoginResponse> logoutMethod;

  /**
   * Cache for getSetNewPasswordMobileMethod.
   */
  public static volatile MethodDescriptor<AuthV3.PasswordRequest,
      AuthV3.LoginResponse> setNewPasswordMobileMethod;

  /**
   * Cache for getVerifyOtpNewMethod, set once by that getter like every field above.
   */
  public static volatile MethodDescriptor<AuthV3.OTPVerifyRequest,
      AuthV3.LoginResponse> verifyOtpNewMethod;
}
