/*
 * Client-side blocking stub for six unary calls of the spark.trade.v1.Trade service. Each call
 * method takes the matching descriptor from TradeMethods and passes it, with this stub's channel
 * and call options, to ClientCalls.blockingUnaryCall. That call sends the request and waits on the
 * calling thread for the single response.
 */
package trade.grpc;

import io.grpc.stub.ClientCalls;

import io.grpc.CallOptions;
import io.grpc.Channel;

import spark.trade.v1.TradeOuterClass;

public final class TradeBlockingStub extends io.grpc.stub.AbstractBlockingStub<TradeBlockingStub> {
  // Accessor constructor; the extra argument is unused.
  public TradeBlockingStub(
      Channel channel, CallOptions callOptions, TradeStubBase unused) {
    this(channel, callOptions);
  }

  public TradeBlockingStub(
      Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  /**
   * AbstractStub calls this when a derived stub is made, for example one with a deadline or other
   * call options, so that those copies keep this concrete type.
   */
  @Override
  public TradeBlockingStub build(
      Channel channel, CallOptions callOptions) {
    return new TradeBlockingStub(channel, callOptions);
  }

  /**
   * Sent as the PlaceOrderWithAMO RPC. A failed call is thrown from blockingUnaryCall as a
   * StatusRuntimeException rather than returned as a response.
   */
  public TradeOuterClass.PlaceOrderResponse placeOrder(TradeOuterClass.PlaceOrderRequestAMO request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), TradeMethods.getPlaceOrderMethod(), getCallOptions(), request);
  }

  public TradeOuterClass.ModifyOrderResponse modifyOrder(TradeOuterClass.ModifyOrderRequestAMO request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), TradeMethods.getModifyOrderMethod(), getCallOptions(), request);
  }

  public TradeOuterClass.CancelOrderResponse cancelOrder(TradeOuterClass.CancelOrderRequestAMO request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), TradeMethods.getCancelOrderMethod(), getCallOptions(), request);
  }

  public TradeOuterClass.PositionConversionResponse positionConversion(TradeOuterClass.PositionConversionRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), TradeMethods.getPositionConversionMethod(), getCallOptions(), request);
  }

  public TradeOuterClass.ExitBracketOrderResponse exitBracketOrder(TradeOuterClass.ExitBracketOrderRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), TradeMethods.getExitBracketOrderMethod(), getCallOptions(), request);
  }

  public TradeOuterClass.ExitCoverOrderResponse exitCoverOrder(TradeOuterClass.ExitCoverOrderRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), TradeMethods.getExitCoverOrderMethod(), getCallOptions(), request);
  }
}
