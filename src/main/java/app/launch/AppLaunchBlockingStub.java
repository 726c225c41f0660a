/*
 * Offers one blocking unary call, appInit, to the spark.applaunch.v1.Applaunch service. It sends
 * the request with the descriptor from AppLaunchMethods over the stub's channel and options, and
 * build lets gRPC derive copies with changed options.
 */
package app.launch;

import io.grpc.stub.ClientCalls;

import io.grpc.CallOptions;
import io.grpc.Channel;

import spark.applaunch.v1.ApplaunchOuterClass;

/**
 * Synchronous client stub for the spark.applaunch.v1.Applaunch service.
 */
public final class AppLaunchBlockingStub extends io.grpc.stub.AbstractBlockingStub<AppLaunchBlockingStub> {
  public AppLaunchBlockingStub(
      Channel channel, CallOptions callOptions, AppLaunchStubBase base) {
    this(channel, callOptions);
  }

  @Override
  public AppLaunchBlockingStub build(
      Channel channel, CallOptions callOptions) {
    return new AppLaunchBlockingStub(channel, callOptions);
  }

  /**
   * Blocks until the reply arrives; a non-OK status is thrown as a StatusRuntimeException.
   */
  public ApplaunchOuterClass.ApplaunchResponse appInit(ApplaunchOuterClass.ApplaunchRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), AppLaunchMethods.getAppInitMethod(), getCallOptions(), request);
  }

  public AppLaunchBlockingStub(Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }
}
