/*
 * Sends the Leverage service's single unary call, GetClientLeverageAndRMS, synchronously over the
 * stub's channel, using the descriptor cached by LeverageGrpc.
 */
package app.leverage.stub;

import io.grpc.stub.ClientCalls;

import io.grpc.CallOptions;
import io.grpc.Channel;

import spark.leverage.v1.LeverageOuterClass;

public final class LeverageBlockingStub extends io.grpc.stub.AbstractBlockingStub<LeverageBlockingStub> {

  // The marker argument is ignored.
  public LeverageBlockingStub(Channel channel, CallOptions callOptions, LeverageStubBase marker) {
    this(channel, callOptions);
  }

  public LeverageBlockingStub(
      Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  /**
   * Used by gRPC to make a changed copy of the stub whenever its call options are altered.
   */
  @Override
  public LeverageBlockingStub build(Channel channel, CallOptions callOptions) {
    return new LeverageBlockingStub(channel, callOptions);
  }

  /**
   * Blocks until the reply arrives; a failed call is thrown as a StatusRuntimeException.
   */
  public LeverageOuterClass.GetClientLeverageAndRMSResponse getClientLeverageAndRMS(LeverageOuterClass.GetClientLeverageAndRMSRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), LeverageGrpc.getClientLeverageAndRMSMethod(), getCallOptions(), request);
  }
}
