/*
 * Lazily builds and caches the descriptor of the single AppInit RPC of
 * spark.applaunch.v1.Applaunch, using double-checked locking on the class so every thread shares
 * one instance. It also creates AppLaunchBlockingStub instances over a channel through
 * AppLaunchStubFactory.
 */
package app.launch;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import io.grpc.Channel;

import spark.applaunch.v1.ApplaunchOuterClass;

/**
 * Method descriptors of the spark.applaunch.v1.Applaunch service.
 */
public abstract class AppLaunchMethods {

  // Lazily built method descriptor, guarded by double-checked locking.
  public static volatile MethodDescriptor<ApplaunchOuterClass.ApplaunchRequest,
      ApplaunchOuterClass.ApplaunchResponse> appInitMethod;

  @RpcMethod(
      fullMethodName = "spark.applaunch.v1.Applaunch/AppInit",
      requestType = ApplaunchOuterClass.ApplaunchRequest.class,
      responseType = ApplaunchOuterClass.ApplaunchResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<ApplaunchOuterClass.ApplaunchRequest,
      ApplaunchOuterClass.ApplaunchResponse> getAppInitMethod() {
    MethodDescriptor<ApplaunchOuterClass.ApplaunchRequest, ApplaunchOuterClass.ApplaunchResponse> getAppInitMethod;
    // The unlocked read serves every call after the first; only a null field leads into the lock,
    // where the check repeats so that two racing threads build one descriptor.
    if ((getAppInitMethod = AppLaunchMethods.appInitMethod) == null) {
      synchronized (AppLaunchMethods.class) {
        if ((getAppInitMethod = AppLaunchMethods.appInitMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Yields spark.applaunch.v1.Applaunch/AppInit, which must equal the annotation's
          // fullMethodName and the server's method name.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.applaunch.v1.Applaunch", "AppInit"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              ApplaunchOuterClass.ApplaunchRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              ApplaunchOuterClass.ApplaunchResponse.getDefaultInstance()));
          AppLaunchMethods.appInitMethod = getAppInitMethod = builder.build();
        }
      }
    }
    return getAppInitMethod;
  }

  /**
   * Creates a new blocking-style stub on the given channel.
   */
  public static AppLaunchBlockingStub newBlockingStub(
      Channel channel) {
    // The factory receives the channel plus call options chosen by gRPC and returns the new stub.
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new AppLaunchStubFactory(), channel);
  }
}
