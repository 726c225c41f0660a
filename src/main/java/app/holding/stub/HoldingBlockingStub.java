/*
 * Sends the Holding service's two unary calls synchronously. Each method gets its cached method
 * descriptor from HoldingGrpc and sends the request over the stub's channel with the stub's
 * current call options.
 */
package app.holding.stub;

import io.grpc.stub.ClientCalls;

import io.grpc.CallOptions;
import io.grpc.Channel;

import spark.holding.v1.HoldingOuterClass;

public final class HoldingBlockingStub extends io.grpc.stub.AbstractBlockingStub<HoldingBlockingStub> {

  // The marker argument is ignored.
  public HoldingBlockingStub(Channel channel, CallOptions callOptions, HoldingStubBase marker) {
    this(channel, callOptions);
  }

  public HoldingBlockingStub(
      Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  /**
   * gRPC calls this to make a copy of the stub whenever call options such as a deadline are
   * changed, so the copy carries the new options.
   */
  @Override
  public HoldingBlockingStub build(Channel channel, CallOptions callOptions) {
    return new HoldingBlockingStub(channel, callOptions);
  }

  /**
   * Blocks the calling thread until the server replies; a non-OK status is thrown as a
   * StatusRuntimeException instead of being returned.
   */
  public HoldingOuterClass.GetHoldingResponse getHolding(HoldingOuterClass.GetHoldingRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), HoldingGrpc.getHoldingMethod(), getCallOptions(), request);
  }

  public HoldingOuterClass.GetHoldingDetailsResponse getHoldingDetails(HoldingOuterClass.GetHoldingDetailsRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), HoldingGrpc.getHoldingDetailsMethod(), getCallOptions(), request);
  }
}
