/*
 * Holds lazily built gRPC method descriptors for the six unary RPCs of spark.trade.v1.Trade, plus
 * the entry point that creates a blocking stub. Each getter builds its descriptor on first use,
 * caches it in a public volatile static field and returns that same instance afterwards.
 * TradeBlockingStub calls these getters on every RPC. A descriptor pairs the full method name with
 * protobuf-lite marshallers made from the request and response default instances, so client and
 * server must agree on both the name and the message types.
 */
package trade.grpc;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import io.grpc.Channel;

import spark.trade.v1.TradeOuterClass;

public abstract class TradeMethods {

  /**
   * Cache slot that starts null and is filled by getPlaceOrderMethod on its first call. It is
   * volatile so that a thread that reads a non-null value in the unlocked check also sees the
   * fully built descriptor; the five fields below follow the same rule for their own getters.
   */
  public static volatile MethodDescriptor<TradeOuterClass.PlaceOrderRequestAMO,
      TradeOuterClass.PlaceOrderResponse> placeOrderMethod;
  public static volatile MethodDescriptor<TradeOuterClass.ModifyOrderRequestAMO,
      TradeOuterClass.ModifyOrderResponse> modifyOrderMethod;
  public static volatile MethodDescriptor<TradeOuterClass.CancelOrderRequestAMO,
      TradeOuterClass.CancelOrderResponse> cancelOrderMethod;
  public static volatile MethodDescriptor<TradeOuterClass.PositionConversionRequest,
      TradeOuterClass.PositionConversionResponse> positionConversionMethod;
  public static volatile MethodDescriptor<TradeOuterClass.ExitBracketOrderRequest,
      TradeOuterClass.ExitBracketOrderResponse> exitBracketOrderMethod;
  public static volatile MethodDescriptor<TradeOuterClass.ExitCoverOrderRequest,
      TradeOuterClass.ExitCoverOrderResponse> exitCoverOrderMethod;

  /**
   * AbstractBlockingStub.newStub hands the channel and default CallOptions to
   * TradeStubFactory.newStub. A fresh factory is created on each call because it holds no state.
   */
  public static TradeBlockingStub newBlockingStub(
      Channel channel) {
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new TradeStubFactory(), channel);
  }

  @RpcMethod(
      fullMethodName = "spark.trade.v1.Trade/PlaceOrderWithAMO",
      requestType = TradeOuterClass.PlaceOrderRequestAMO.class,
      responseType = TradeOuterClass.PlaceOrderResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<TradeOuterClass.PlaceOrderRequestAMO,
      TradeOuterClass.PlaceOrderResponse> getPlaceOrderMethod() {
    // Local copy, so the fast path costs one volatile read and the value returned is the one that
    // was checked.
    MethodDescriptor<TradeOuterClass.PlaceOrderRequestAMO, TradeOuterClass.PlaceOrderResponse>
        placeOrderMethod;
    // Double-checked locking. The outer check skips the lock once the descriptor exists. The inner
    // check, made under the class lock, stops two threads that both saw null from each building
    // and publishing its own descriptor.
    if ((placeOrderMethod = TradeMethods.placeOrderMethod) == null) {
      synchronized (TradeMethods.class) {
        if ((placeOrderMethod = TradeMethods.placeOrderMethod) == null) {
          // The raw Builder lets the marshallers be set without type arguments, and build() is
          // assigned to the typed field through an unchecked conversion. The request and response
          // classes used here must therefore match the field's type arguments.
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // generateFullMethodName joins service and method with a slash, giving
          // spark.trade.v1.Trade/PlaceOrderWithAMO. The server routes on this string, so it must
          // match the service definition exactly, while the Java getter and field may differ from
          // it, as they do here by dropping WithAMO.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.trade.v1.Trade", "PlaceOrderWithAMO"));
          // Marks calls of this method for sampling into local tracing.
          builder.setSampledToLocalTracing(true);
          // ProtoLiteUtils builds the marshaller from the default instance and uses its parser to
          // decode incoming bytes into that message type. The response marshaller on the next line
          // does the same for replies.
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TradeOuterClass.PlaceOrderRequestAMO.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TradeOuterClass.PlaceOrderResponse.getDefaultInstance()));
          // The chained assignment sets the local and the static field together. The field is
          // written only after build() returns, so no reader sees a partly built descriptor.
          TradeMethods.placeOrderMethod = placeOrderMethod = builder.build();
        }
      }
    }
    return placeOrderMethod;
  }

  @RpcMethod(
      fullMethodName = "spark.trade.v1.Trade/ModifyOrderWithAMO",
      requestType = TradeOuterClass.ModifyOrderRequestAMO.class,
      responseType = TradeOuterClass.ModifyOrderResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<TradeOuterClass.ModifyOrderRequestAMO,
      TradeOuterClass.ModifyOrderResponse> getModifyOrderMethod() {
    MethodDescriptor<TradeOuterClass.ModifyOrderRequestAMO, TradeOuterClass.ModifyOrderResponse>
        modifyOrderMethod;
    if ((modifyOrderMethod = TradeMethods.modifyOrderMethod) == null) {
      synchronized (TradeMethods.class) {
        if ((modifyOrderMethod = TradeMethods.modifyOrderMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Wire name ModifyOrderWithAMO, built the same way as placement but with the
          // ModifyOrderRequestAMO and ModifyOrderResponse marshallers.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.trade.v1.Trade", "ModifyOrderWithAMO"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TradeOuterClass.ModifyOrderRequestAMO.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TradeOuterClass.ModifyOrderResponse.getDefaultInstance()));
          TradeMethods.modifyOrderMethod = modifyOrderMethod = builder.build();
        }
      }
    }
    return modifyOrderMethod;
  }

  @RpcMethod(
      fullMethodName = "spark.trade.v1.Trade/CancelOrderWithAMO",
      requestType = TradeOuterClass.CancelOrderRequestAMO.class,
      responseType = TradeOuterClass.CancelOrderResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<TradeOuterClass.CancelOrderRequestAMO,
      TradeOuterClass.CancelOrderResponse> getCancelOrderMethod() {
    MethodDescriptor<TradeOuterClass.CancelOrderRequestAMO, TradeOuterClass.CancelOrderResponse>
        cancelOrderMethod;
    if ((cancelOrderMethod = TradeMethods.cancelOrderMethod) == null) {
      synchronized (TradeMethods.class) {
        if ((cancelOrderMethod = TradeMethods.cancelOrderMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Wire name CancelOrderWithAMO. Later calls to this getter return the cached descriptor
          // without taking the lock.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.trade.v1.Trade", "CancelOrderWithAMO"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TradeOuterClass.CancelOrderRequestAMO.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TradeOuterClass.CancelOrderResponse.getDefaultInstance()));
          TradeMethods.cancelOrderMethod = cancelOrderMethod = builder.build();
        }
      }
    }
    return cancelOrderMethod;
  }

  @RpcMethod(
      fullMethodName = "spark.trade.v1.Trade/PositionConversion",
      requestType = TradeOuterClass.PositionConversionRequest.class,
      responseType = TradeOuterClass.PositionConversionResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<TradeOuterClass.PositionConversionRequest,
      TradeOuterClass.PositionConversionResponse> getPositionConversionMethod() {
    MethodDescriptor<TradeOuterClass.PositionConversionRequest, TradeOuterClass.PositionConversionResponse>
        positionConversionMethod;
    if ((positionConversionMethod = TradeMethods.positionConversionMethod) == null) {
      synchronized (TradeMethods.class) {
        if ((positionConversionMethod = TradeMethods.positionConversionMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Unlike the three order calls above, this wire name and the two that follow carry no
          // WithAMO suffix, so they route to different server methods from any WithAMO variant.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.trade.v1.Trade", "PositionConversion"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TradeOuterClass.PositionConversionRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TradeOuterClass.PositionConversionResponse.getDefaultInstance()));
          TradeMethods.positionConversionMethod = positionConversionMethod = builder.build();
        }
      }
    }
    return positionConversionMethod;
  }

  @RpcMethod(
      fullMethodName = "spark.trade.v1.Trade/ExitBracketOrder",
      requestType = TradeOuterClass.ExitBracketOrderRequest.class,
      responseType = TradeOuterClass.ExitBracketOrderResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<TradeOuterClass.ExitBracketOrderRequest,
      TradeOuterClass.ExitBracketOrderResponse> getExitBracketOrderMethod() {
    MethodDescriptor<TradeOuterClass.ExitBracketOrderRequest, TradeOuterClass.ExitBracketOrderResponse>
        exitBracketOrderMethod;
    if ((exitBracketOrderMethod = TradeMethods.exitBracketOrderMethod) == null) {
      synchronized (TradeMethods.class) {
        if ((exitBracketOrderMethod = TradeMethods.exitBracketOrderMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Wire name ExitBracketOrder, paired with the ExitBracketOrderRequest and
          // ExitBracketOrderResponse marshallers.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.trade.v1.Trade", "ExitBracketOrder"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TradeOuterClass.ExitBracketOrderRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TradeOuterClass.ExitBracketOrderResponse.getDefaultInstance()));
          TradeMethods.exitBracketOrderMethod = exitBracketOrderMethod = builder.build();
        }
      }
    }
    return exitBracketOrderMethod;
  }

  @RpcMethod(
      fullMethodName = "spark.trade.v1.Trade/ExitCoverOrder",
      requestType = TradeOuterClass.ExitCoverOrderRequest.class,
      responseType = TradeOuterClass.ExitCoverOrderResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<TradeOuterClass.ExitCoverOrderRequest,
      TradeOuterClass.ExitCoverOrderResponse> getExitCoverOrderMethod() {
    MethodDescriptor<TradeOuterClass.ExitCoverOrderRequest, TradeOuterClass.ExitCoverOrderResponse>
        exitCoverOrderMethod;
    if ((exitCoverOrderMethod = TradeMethods.exitCoverOrderMethod) == null) {
      synchronized (TradeMethods.class) {
        if ((exitCoverOrderMethod = TradeMethods.exitCoverOrderMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Wire name ExitCoverOrder, the last of the six descriptors guarded by the same class
          // lock.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.trade.v1.Trade", "ExitCoverOrder"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TradeOuterClass.ExitCoverOrderRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TradeOuterClass.ExitCoverOrderResponse.getDefaultInstance()));
          TradeMethods.exitCoverOrderMethod = exitCoverOrderMethod = builder.build();
        }
      }
    }
    return exitCoverOrderMethod;
  }
}
