package app.authrest;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import k.b.k_2;
import k.b.p2;

import spark.authrest.v1.Authrest$CheckUserTypeRequest;
import spark.authrest.v1.Authrest$CheckUserTypeResponse;

/**
 * Descriptor holder for the single CheckUserType RPC. It caches the descriptor with the same
 * double-checked locking pattern as AuthMethods.
 */
public abstract class AuthRestMethods {

  @RpcMethod(
      fullMethodName = "spark.authrest.v1.Auth/CheckUserType",
      requestType = Authrest$CheckUserTypeRequest.class,
      responseType = Authrest$CheckUserTypeResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Authrest$CheckUserTypeRequest,
      Authrest$CheckUserTypeResponse> getCheckUserTypeMethod() {
    MethodDescriptor<Authrest$CheckUserTypeRequest, Authrest$CheckUserTypeResponse> getCheckUserTypeMethod;
    // The fast path reads the volatile field without taking the lock. The second check is made
    // under the class lock.
    if ((getCheckUserTypeMethod = AuthRestMethods.checkUserTypeMethod) == null) {
      synchronized (AuthRestMethods.class) {
        if ((getCheckUserTypeMethod = AuthRestMethods.checkUserTypeMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.b(
              "spark.authrest.v1.Auth", "CheckUserType"));
          builder.e(true);
          builder.c(k.b.w3.a.c.b(
              Authrest$CheckUserTypeRequest.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(
              Authrest$CheckUserTypeResponse.getDefaultInstance()));
          // Published only after the builder has finished, so other threads never see a partly
          // built descriptor.
          AuthRestMethods.checkUserTypeMethod = getCheckUserTypeMethod = builder.a();
        }
      }
    }
    return getCheckUserTypeMethod;
  }

  /**
   * Creates a new stub on the given channel.
   */
  public static AuthRestStub createStub(
      k_2 channel) {
    return k.b.x3.a_2.e(
        new AuthRestStubFactory(), channel);
  }

  /**
   * Null until the first call to getCheckUserTypeMethod. It must stay volatile for the lock-free
   * read to be correct.
   */
  public static volatile MethodDescriptor<Authrest$CheckUserTypeRequest,
      Authrest$CheckUserTypeResponse> checkUserTypeMethod;
}
