package app.launch;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import k.b.k_2;
import k.b.p2;

import spark.applaunch.v1.ApplaunchOuterClass$ApplaunchRequest;
import spark.applaunch.v1.ApplaunchOuterClass$ApplaunchResponse;

/**
 * Method descriptors of the spark.applaunch.v1.Applaunch service.
 */
public abstract class AppLaunchMethods {

  // Lazily built method descriptor, guarded by double-checked locking.
  public static volatile MethodDescriptor<ApplaunchOuterClass$ApplaunchRequest,
      ApplaunchOuterClass$ApplaunchResponse> appInitMethod;

  /**
   * Builds the descriptor once and caches it; reads after that point do not lock.
   */
  @RpcMethod
  public static MethodDescriptor<ApplaunchOuterClass$ApplaunchRequest,
      ApplaunchOuterClass$ApplaunchResponse> getAppInitMethod() {
    MethodDescriptor<ApplaunchOuterClass$ApplaunchRequest, ApplaunchOuterClass$ApplaunchResponse> getAppInitMethod;
    if ((getAppInitMethod = AppLaunchMethods.appInitMethod) == null) {
      synchronized (AppLaunchMethods.class) {
        // The second check under the lock stops two threads that raced past the first check from
        // both building a descriptor.
        if ((getAppInitMethod = AppLaunchMethods.appInitMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          // The full name "spark.applaunch.v1.Applaunch/AppInit" must match the server exactly.
          builder.b(MethodDescriptor.b("spark.applaunch.v1.Applaunch", "AppInit"));
          builder.e(true);
          // The default instances act as parsing prototypes for the marshallers.
          builder.c(k.b.w3.a.c.b(
              ApplaunchOuterClass$ApplaunchRequest.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(
              ApplaunchOuterClass$ApplaunchResponse.getDefaultInstance()));
          // Publishes through the volatile field only once the descriptor is complete.
          AppLaunchMethods.appInitMethod = getAppInitMethod = builder.a();
        }
      }
    }
    return getAppInitMethod;
  }

  /**
   * Creates a new blocking-style stub on the given channel.
   */
  public static AppLaunchBlockingStub newBlockingStub(
      k_2 channel) {
    // Uses default call options; each call returns a separate stub on the given channel.
    return k.b.x3.a_2.e(
        new AppLaunchStubFactory(), channel);
  }
}
