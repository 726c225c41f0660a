package trade.grpc;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import k.b.k_2;
import k.b.p2;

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
 * Holds the lazily built descriptors for spark.trade.v1.Trade. Each getter builds its own
 * descriptor once and reuses it afterwards.
 */
public abstract class TradeMethods {

  /**
   * Volatile is needed by the double-checked getters, so a thread that sees a non-null value also
   * sees a fully built descriptor.
   */
  public static volatile MethodDescriptor<TradeOuterClass$PlaceOrderRequestAMO,
      TradeOuterClass$PlaceOrderResponse> placeOrderMethod;
  public static volatile MethodDescriptor<TradeOuterClass$ModifyOrderRequestAMO,
      TradeOuterClass$ModifyOrderResponse> modifyOrderMethod;
  public static volatile MethodDescriptor<TradeOuterClass$CancelOrderRequestAMO,
      TradeOuterClass$CancelOrderResponse> cancelOrderMethod;
  public static volatile MethodDescriptor<TradeOuterClass$PositionConversionRequest,
      TradeOuterClass$PositionConversionResponse> positionConversionMethod;
  public static volatile MethodDescriptor<TradeOuterClass$ExitBracketOrderRequest,
      TradeOuterClass$ExitBracketOrderResponse> exitBracketOrderMethod;
  public static volatile MethodDescriptor<TradeOuterClass$ExitCoverOrderRequest,
      TradeOuterClass$ExitCoverOrderResponse> exitCoverOrderMethod;

  /**
   * Builds a blocking stub on the channel through TradeStubFactory.
   */
  public static TradeBlockingStub newBlockingStub(
      k_2 channel) {
    return k.b.x3.a_2.e(
        new TradeStubFactory(), channel);
  }

  /**
   * Every getter below follows this same pattern and differs only in the RPC name and the message
   * types.
   */
  @RpcMethod
  public static MethodDescriptor<TradeOuterClass$PlaceOrderRequestAMO,
      TradeOuterClass$PlaceOrderResponse> getPlaceOrderMethod() {
    MethodDescriptor<TradeOuterClass$PlaceOrderRequestAMO, TradeOuterClass$PlaceOrderResponse>
        placeOrderMethod;
    // The volatile field is read once into a local, so the fast path avoids the lock after the
    // first build.
    if ((placeOrderMethod = TradeMethods.placeOrderMethod) == null) {
      synchronized (TradeMethods.class) {
        // Checked again under the lock because another thread may have built the descriptor while
        // this one waited.
        if ((placeOrderMethod = TradeMethods.placeOrderMethod) == null) {
          p2 builder = MethodDescriptor.g();
          // UNARY means one request and one response. It must match the server's definition of the
          // RPC.
          builder.f(MethodDescriptor.MethodType.UNARY);
          // The service and method strings must match the server exactly. Renaming the Java getter
          // does not change the wire name.
          builder.b(MethodDescriptor.b(
              "spark.trade.v1.Trade", "PlaceOrderWithAMO"));
          builder.e(true);
          // The default instances supply the request and response message types for this
          // descriptor.
          builder.c(k.b.w3.a.c.b(TradeOuterClass$PlaceOrderRequestAMO.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(TradeOuterClass$PlaceOrderResponse.getDefaultInstance()));
          // The field is published only after the build completes, so other threads never see a
          // partly configured descriptor.
          TradeMethods.placeOrderMethod = placeOrderMethod = builder.a();
        }
      }
    }
    return placeOrderMethod;
  }

  @RpcMethod
  public static MethodDescriptor<TradeOuterClass$ModifyOrderRequestAMO,
      TradeOuterClass$ModifyOrderResponse> getModifyOrderMethod() {
    MethodDescriptor<TradeOuterClass$ModifyOrderRequestAMO, TradeOuterClass$ModifyOrderResponse>
        modifyOrderMethod;
    if ((modifyOrderMethod = TradeMethods.modifyOrderMethod) == null) {
      synchronized (TradeMethods.class) {
        if ((modifyOrderMethod = TradeMethods.modifyOrderMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          // The wire name is ModifyOrderWithAMO, not ModifyOrder. It must match the server.
          builder.b(MethodDescriptor.b(
              "spark.trade.v1.Trade", "ModifyOrderWithAMO"));
          builder.e(true);
          builder.c(k.b.w3.a.c.b(TradeOuterClass$ModifyOrderRequestAMO.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(TradeOuterClass$ModifyOrderResponse.getDefaultInstance()));
          TradeMethods.modifyOrderMethod = modifyOrderMethod = builder.a();
        }
      }
    }
    return modifyOrderMethod;
  }

  @RpcMethod
  public static MethodDescriptor<TradeOuterClass$CancelOrderRequestAMO,
      TradeOuterClass$CancelOrderResponse> getCancelOrderMethod() {
    MethodDescriptor<TradeOuterClass$CancelOrderRequestAMO, TradeOuterClass$CancelOrderResponse>
        cancelOrderMethod;
    if ((cancelOrderMethod = TradeMethods.cancelOrderMethod) == null) {
      synchronized (TradeMethods.class) {
        if ((cancelOrderMethod = TradeMethods.cancelOrderMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          // The wire name is CancelOrderWithAMO, not CancelOrder. It must match the server.
          builder.b(MethodDescriptor.b(
              "spark.trade.v1.Trade", "CancelOrderWithAMO"));
          builder.e(true);
          builder.c(k.b.w3.a.c.b(TradeOuterClass$CancelOrderRequestAMO.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(TradeOuterClass$CancelOrderResponse.getDefaultInstance()));
          TradeMethods.cancelOrderMethod = cancelOrderMethod = builder.a();
        }
      }
    }
    return cancelOrderMethod;
  }

  @RpcMethod
  public static MethodDescriptor<TradeOuterClass$PositionConversionRequest,
      TradeOuterClass$PositionConversionResponse> getPositionConversionMethod() {
    MethodDescriptor<TradeOuterClass$PositionConversionRequest, TradeOuterClass$PositionConversionResponse>
        positionConversionMethod;
    if ((positionConversionMethod = TradeMethods.positionConversionMethod) == null) {
      synchronized (TradeMethods.class) {
        if ((positionConversionMethod = TradeMethods.positionConversionMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          // The wire name has no WithAMO suffix, unlike the order RPCs above it.
          builder.b(MethodDescriptor.b(
              "spark.trade.v1.Trade", "PositionConversion"));
          builder.e(true);
          builder.c(k.b.w3.a.c.b(TradeOuterClass$PositionConversionRequest.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(TradeOuterClass$PositionConversionResponse.getDefaultInstance()));
          TradeMethods.positionConversionMethod = positionConversionMethod = builder.a();
        }
      }
    }
    return positionConversionMethod;
  }

  @RpcMethod
  public static MethodDescriptor<TradeOuterClass$ExitBracketOrderRequest,
      TradeOuterClass$ExitBracketOrderResponse> getExitBracketOrderMethod() {
    MethodDescriptor<TradeOuterClass$ExitBracketOrderRequest, TradeOuterClass$ExitBracketOrderResponse>
        exitBracketOrderMethod;
    if ((exitBracketOrderMethod = TradeMethods.exitBracketOrderMethod) == null) {
      synchronized (TradeMethods.class) {
        if ((exitBracketOrderMethod = TradeMethods.exitBracketOrderMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.b(
              "spark.trade.v1.Trade", "ExitBracketOrder"));
          builder.e(true);
          builder.c(k.b.w3.a.c.b(TradeOuterClass$ExitBracketOrderRequest.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(TradeOuterClass$ExitBracketOrderResponse.getDefaultInstance()));
          TradeMethods.exitBracketOrderMethod = exitBracketOrderMethod = builder.a();
        }
      }
    }
    return exitBracketOrderMethod;
  }

  @RpcMethod
  public static MethodDescriptor<TradeOuterClass$ExitCoverOrderRequest,
      TradeOuterClass$ExitCoverOrderResponse> getExitCoverOrderMethod() {
    MethodDescriptor<TradeOuterClass$ExitCoverOrderRequest, TradeOuterClass$ExitCoverOrderResponse>
        exitCoverOrderMethod;
    if ((exitCoverOrderMethod = TradeMethods.exitCoverOrderMethod) == null) {
      synchronized (TradeMethods.class) {
        if ((exitCoverOrderMethod = TradeMethods.exitCoverOrderMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.b(
              "spark.trade.v1.Trade", "ExitCoverOrder"));
          builder.e(true);
          builder.c(k.b.w3.a.c.b(TradeOuterClass$ExitCoverOrderRequest.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(TradeOuterClass$ExitCoverOrderResponse.getDefaultInstance()));
          TradeMethods.exitCoverOrderMethod = exitCoverOrderMethod = builder.a();
        }
      }
    }
    return exitCoverOrderMethod;
  }
}
