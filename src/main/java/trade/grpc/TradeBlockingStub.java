package trade.grpc;

import io.grpc.stub.ClientCalls;

import k.b.j_2;
import k.b.k_2;

import spark.trade.v1.TradeOuterClass$CancelOrderRequestAMO;
import spark.trade.v1.TradeOuterClass$CancelOrderResponse;
import spark.trade.v1.TradeOuterClass$ExitBracketOrderRequest;
import spark.trade.v1.TradeOuterClass$ExitBracketOrderResponse;
import spark.trade.v1.TradeOuterClass$ExitCoverOrderRequest;
import spark.trade.v1.TradeOuterClass$ExitCoverOrderResponse;
import spark.trade.v1.TradeOuterClass$ModifyOrderRequestAMO;
import spark.trade.v1.TradeOuterClass$ModifyOrderResponse;
import spark.trade.v1.TradeOuterClass$PlaceOrderRequestAMO;
import spark.trade.v1.TradeOuterClass$PlaceOrderResponse;
import spark.trade.v1.TradeOuterClass$PositionConversionRequest;
import spark.trade.v1.TradeOuterClass$PositionConversionResponse;

/**
 * Client stub with one method per Trade RPC, each sending a single request and returning a single
 * response.
 */
public final class TradeBlockingStub extends k.b.x3.a_2<TradeBlockingStub> {
  // Accessor constructor; the extra argument is unused.
  public TradeBlockingStub(
      k_2 channel, j_2 callOptions, TradeStubBase unused) {
    this(channel, callOptions);
  }

  public TradeBlockingStub(
      k_2 channel, j_2 callOptions) {
    super(channel, callOptions);
  }

  /**
   * Makes a new stub on the given channel and options, so a derived stub never changes the options
   * of this one.
   */
  @Override
  public TradeBlockingStub a(
      k_2 channel, j_2 callOptions) {
    return new TradeBlockingStub(channel, callOptions);
  }

  /**
   * Sends PlaceOrderWithAMO on the wire. The Java method name differs from the RPC name.
   */
  public TradeOuterClass$PlaceOrderResponse placeOrder(TradeOuterClass$PlaceOrderRequestAMO request) {
    return ClientCalls.b(
        c(), TradeMethods.getPlaceOrderMethod(), b(), request);
  }

  /**
   * Sends ModifyOrderWithAMO on the wire. The descriptor is built on first use.
   */
  public TradeOuterClass$ModifyOrderResponse modifyOrder(TradeOuterClass$ModifyOrderRequestAMO request) {
    return ClientCalls.b(
        c(), TradeMethods.getModifyOrderMethod(), b(), request);
  }

  /**
   * Sends CancelOrderWithAMO on the wire. The descriptor is built on first use.
   */
  public TradeOuterClass$CancelOrderResponse cancelOrder(TradeOuterClass$CancelOrderRequestAMO request) {
    return ClientCalls.b(
        c(), TradeMethods.getCancelOrderMethod(), b(), request);
  }

  /**
   * Uses the PositionConversion descriptor from TradeMethods, which builds it on the first call.
   */
  public TradeOuterClass$PositionConversionResponse positionConversion(TradeOuterClass$PositionConversionRequest request) {
    return ClientCalls.b(
        c(), TradeMethods.getPositionConversionMethod(), b(), request);
  }

  public TradeOuterClass$ExitBracketOrderResponse exitBracketOrder(TradeOuterClass$ExitBracketOrderRequest request) {
    return ClientCalls.b(
        c(), TradeMethods.getExitBracketOrderMethod(), b(), request);
  }

  public TradeOuterClass$ExitCoverOrderResponse exitCoverOrder(TradeOuterClass$ExitCoverOrderRequest request) {
    return ClientCalls.b(
        c(), TradeMethods.getExitCoverOrderMethod(), b(), request);
  }
}
