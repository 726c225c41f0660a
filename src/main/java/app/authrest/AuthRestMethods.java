/*
 * Holds the only method descriptor of the spark.authrest.v1.Auth service, CheckUserType, and
 * creates AuthRestStub instances on a channel. The descriptor is built lazily and cached in a
 * volatile field, using double-checked locking on this class. AuthRestStub.checkUserType fetches
 * the descriptor from here on every call.
 */
package app.authrest;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import io.grpc.Channel;

import spark.authrest.v1.Authrest;

public abstract class AuthRestMethods {

  @RpcMethod(
      fullMethodName = "spark.authrest.v1.Auth/CheckUserType",
      requestType = Authrest.CheckUserTypeRequest.class,
      responseType = Authrest.CheckUserTypeResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Authrest.CheckUserTypeRequest,
      Authrest.CheckUserTypeResponse> getCheckUserTypeMethod() {
    MethodDescriptor<Authrest.CheckUserTypeRequest, Authrest.CheckUserTypeResponse> getCheckUserTypeMethod;
    if ((getCheckUserTypeMethod = AuthRestMethods.checkUserTypeMethod) == null) {
      synchronized (AuthRestMethods.class) {
        if ((getCheckUserTypeMethod = AuthRestMethods.checkUserTypeMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Produces "spark.authrest.v1.Auth/CheckUserType". The service name "Auth" repeats, so
          // only the package part sets it apart from spark.auth.v3.Auth.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.authrest.v1.Auth", "CheckUserType"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Authrest.CheckUserTypeRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Authrest.CheckUserTypeResponse.getDefaultInstance()));
          AuthRestMethods.checkUserTypeMethod = getCheckUserTypeMethod = builder.build();
        }
      }
    }
    return getCheckUserTypeMethod;
  }

  /**
   * Creates a new stub on the given channel.
   */
  public static AuthRestStub createStub(
      Channel channel) {
    // The factory builds each stub through the three-argument constructor with null as the third
    // argument, and that constructor ignores it.
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new AuthRestStubFactory(), channel);
  }

  /**
   * Null until getCheckUserTypeMethod first runs, then reused by every checkUserType call.
   */
  public static volatile MethodDescriptor<Authrest.CheckUserTypeRequest,
      Authrest.CheckUserTypeResponse> checkUserTypeMethod;
}
