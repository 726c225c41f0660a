package app.portfolio.stub;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import k.b.k_2;
import k.b.p2;

import spark.portfolio.v1.PortfolioOuterClass$GetClosedPositionResponse;
import spark.portfolio.v1.PortfolioOuterClass$GetOrderBookRequest;
import spark.portfolio.v1.PortfolioOuterClass$GetOrderBookResponse;
import spark.portfolio.v1.PortfolioOuterClass$GetOrderStatusRequest;
import spark.portfolio.v1.PortfolioOuterClass$GetOrderStatusResponse;
import spark.portfolio.v1.PortfolioOuterClass$GetPositionRequest;
import spark.portfolio.v1.PortfolioOuterClass$GetPositionResponse;
import spark.portfolio.v1.PortfolioOuterClass$GetRangeCoverOrderRequest;
import spark.portfolio.v1.PortfolioOuterClass$GetRangeCoverOrderResponse;

public abstract class PortfolioGrpc {

  /**
   * Each descriptor getter below builds its descriptor once, on first use, with double-checked
   * locking on PortfolioGrpc.class. The unlocked volatile read is the fast path, and the recheck
   * under the lock stops a second build.
   */
  @RpcMethod
  public static MethodDescriptor<PortfolioOuterClass$GetPositionRequest,
      PortfolioOuterClass$GetClosedPositionResponse> getClosedPositionMethod() {
    // The request type is GetPositionRequest, shared with GetPosition; only the response type and
    // the method name tell the two apart.
    MethodDescriptor<PortfolioOuterClass$GetPositionRequest, PortfolioOuterClass$GetClosedPositionResponse> getClosedPositionMethod;
    if ((getClosedPositionMethod = PortfolioGrpc.closedPositionMethod) == null) {
      synchronized (PortfolioGrpc.class) {
        if ((getClosedPositionMethod = PortfolioGrpc.closedPositionMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          // The full method name is "spark.portfolio.v1.Portfolio/GetClosedPosition" and must
          // match the server's proto exactly.
          builder.b(MethodDescriptor.b(
              "spark.portfolio.v1.Portfolio", "GetClosedPosition"));
          builder.e(true);
          // The marshallers are built from default instances; a wrong message class here would
          // break parsing at run time, not at compile time.
          builder.c(k.b.w3.a.c.b(
              PortfolioOuterClass$GetPositionRequest.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(
              PortfolioOuterClass$GetClosedPositionResponse.getDefaultInstance()));
          // The shared field is published only after builder.a() returns, so readers never see a
          // partly built descriptor.
          PortfolioGrpc.closedPositionMethod =
                getClosedPositionMethod = builder.a();
        }
      }
    }
    return getClosedPositionMethod;
  }

  /**
   * Built the same lazy way, for GetOrderHistoryExchange, and cached in
   * orderHistoryExchangeMethod.
   */
  @RpcMethod
  public static MethodDescriptor<PortfolioOuterClass$GetOrderBookRequest,
      PortfolioOuterClass$GetOrderBookResponse> getOrderHistoryExchangeMethod() {
    MethodDescriptor<PortfolioOuterClass$GetOrderBookRequest, PortfolioOuterClass$GetOrderBookResponse> getOrderHistoryExchangeMethod;
    if ((getOrderHistoryExchangeMethod = PortfolioGrpc.orderHistoryExchangeMethod) == null) {
      synchronized (PortfolioGrpc.class) {
        if ((getOrderHistoryExchangeMethod = PortfolioGrpc.orderHistoryExchangeMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          // This name differs from GetOrderHistory even though both use the GetOrderBook message
          // types, so mixing them up would still compile.
          builder.b(MethodDescriptor.b(
              "spark.portfolio.v1.Portfolio", "GetOrderHistoryExchange"));
          builder.e(true);
          builder.c(k.b.w3.a.c.b(
              PortfolioOuterClass$GetOrderBookRequest.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(
              PortfolioOuterClass$GetOrderBookResponse.getDefaultInstance()));
          PortfolioGrpc.orderHistoryExchangeMethod =
                getOrderHistoryExchangeMethod = builder.a();
        }
      }
    }
    return getOrderHistoryExchangeMethod;
  }

  /**
   * Built the same lazy way, for GetOrderHistory, and cached in orderHistoryMethod.
   */
  @RpcMethod
  public static MethodDescriptor<PortfolioOuterClass$GetOrderBookRequest,
      PortfolioOuterClass$GetOrderBookResponse> getOrderHistoryMethod() {
    MethodDescriptor<PortfolioOuterClass$GetOrderBookRequest, PortfolioOuterClass$GetOrderBookResponse> getOrderHistoryMethod;
    if ((getOrderHistoryMethod = PortfolioGrpc.orderHistoryMethod) == null) {
      synchronized (PortfolioGrpc.class) {
        if ((getOrderHistoryMethod = PortfolioGrpc.orderHistoryMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.b(
              "spark.portfolio.v1.Portfolio", "GetOrderHistory"));
          builder.e(true);
          builder.c(k.b.w3.a.c.b(
              PortfolioOuterClass$GetOrderBookRequest.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(
              PortfolioOuterClass$GetOrderBookResponse.getDefaultInstance()));
          PortfolioGrpc.orderHistoryMethod =
                getOrderHistoryMethod = builder.a();
        }
      }
    }
    return getOrderHistoryMethod;
  }

  /**
   * Built the same lazy way, for GetOrderStatus, and cached in orderStatusMethod.
   */
  @RpcMethod
  public static MethodDescriptor<PortfolioOuterClass$GetOrderStatusRequest,
      PortfolioOuterClass$GetOrderStatusResponse> getOrderStatusMethod() {
    MethodDescriptor<PortfolioOuterClass$GetOrderStatusRequest, PortfolioOuterClass$GetOrderStatusResponse> getOrderStatusMethod;
    if ((getOrderStatusMethod = PortfolioGrpc.orderStatusMethod) == null) {
      synchronized (PortfolioGrpc.class) {
        if ((getOrderStatusMethod = PortfolioGrpc.orderStatusMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.b(
              "spark.portfolio.v1.Portfolio", "GetOrderStatus"));
          builder.e(true);
          builder.c(k.b.w3.a.c.b(
              PortfolioOuterClass$GetOrderStatusRequest.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(
              PortfolioOuterClass$GetOrderStatusResponse.getDefaultInstance()));
          PortfolioGrpc.orderStatusMethod =
                getOrderStatusMethod = builder.a();
        }
      }
    }
    return getOrderStatusMethod;
  }

  /**
   * Built the same lazy way, for GetPendingOrder, and cached in pendingOrderMethod.
   */
  @RpcMethod
  public static MethodDescriptor<PortfolioOuterClass$GetOrderBookRequest,
      PortfolioOuterClass$GetOrderBookResponse> getPendingOrderMethod() {
    MethodDescriptor<PortfolioOuterClass$GetOrderBookRequest, PortfolioOuterClass$GetOrderBookResponse> getPendingOrderMethod;
    if ((getPendingOrderMethod = PortfolioGrpc.pendingOrderMethod) == null) {
      synchronized (PortfolioGrpc.class) {
        if ((getPendingOrderMethod = PortfolioGrpc.pendingOrderMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.b(
              "spark.portfolio.v1.Portfolio", "GetPendingOrder"));
          builder.e(true);
          builder.c(k.b.w3.a.c.b(
              PortfolioOuterClass$GetOrderBookRequest.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(
              PortfolioOuterClass$GetOrderBookResponse.getDefaultInstance()));
          PortfolioGrpc.pendingOrderMethod =
                getPendingOrderMethod = builder.a();
        }
      }
    }
    return getPendingOrderMethod;
  }

  /**
   * Built the same lazy way, for GetPosition, and cached in positionMethod.
   */
  @RpcMethod
  public static MethodDescriptor<PortfolioOuterClass$GetPositionRequest,
      PortfolioOuterClass$GetPositionResponse> getPositionMethod() {
    MethodDescriptor<PortfolioOuterClass$GetPositionRequest, PortfolioOuterClass$GetPositionResponse> getPositionMethod;
    if ((getPositionMethod = PortfolioGrpc.positionMethod) == null) {
      synchronized (PortfolioGrpc.class) {
        if ((getPositionMethod = PortfolioGrpc.positionMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.b(
              "spark.portfolio.v1.Portfolio", "GetPosition"));
          builder.e(true);
          builder.c(k.b.w3.a.c.b(
              PortfolioOuterClass$GetPositionRequest.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(
              PortfolioOuterClass$GetPositionResponse.getDefaultInstance()));
          PortfolioGrpc.positionMethod =
                getPositionMethod = builder.a();
        }
      }
    }
    return getPositionMethod;
  }

  /**
   * Built the same lazy way, for GetRangeCoverOrder, and cached in rangeCoverOrderMethod.
   */
  @RpcMethod
  public static MethodDescriptor<PortfolioOuterClass$GetRangeCoverOrderRequest,
      PortfolioOuterClass$GetRangeCoverOrderResponse> getRangeCoverOrderMethod() {
    MethodDescriptor<PortfolioOuterClass$GetRangeCoverOrderRequest, PortfolioOuterClass$GetRangeCoverOrderResponse> getRangeCoverOrderMethod;
    if ((getRangeCoverOrderMethod = PortfolioGrpc.rangeCoverOrderMethod) == null) {
      synchronized (PortfolioGrpc.class) {
        if ((getRangeCoverOrderMethod = PortfolioGrpc.rangeCoverOrderMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.b(
              "spark.portfolio.v1.Portfolio", "GetRangeCoverOrder"));
          builder.e(true);
          builder.c(k.b.w3.a.c.b(
              PortfolioOuterClass$GetRangeCoverOrderRequest.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(
              PortfolioOuterClass$GetRangeCoverOrderResponse.getDefaultInstance()));
          PortfolioGrpc.rangeCoverOrderMethod =
                getRangeCoverOrderMethod = builder.a();
        }
      }
    }
    return getRangeCoverOrderMethod;
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static PortfolioBlockingStub newBlockingStub(
      k_2 channel) {
    // Each call returns a new stub bound to the given channel.
    return k.b.x3.a_2.e(new PortfolioStubFactory(), channel);
  }

  /**
   * Each cache field is written only inside its synchronized block and read unlocked first, so
   * each one must stay volatile.
   */
  public static volatile MethodDescriptor<PortfolioOuterClass$GetPositionRequest,
      PortfolioOuterClass$GetPositionResponse> positionMethod;
  public static volatile MethodDescriptor<PortfolioOuterClass$GetOrderBookRequest,
      PortfolioOuterClass$GetOrderBookResponse> pendingOrderMethod;
  public static volatile MethodDescriptor<PortfolioOuterClass$GetOrderStatusRequest,
      PortfolioOuterClass$GetOrderStatusResponse> orderStatusMethod;
  public static volatile MethodDescriptor<PortfolioOuterClass$GetOrderBookRequest,
      PortfolioOuterClass$GetOrderBookResponse> orderHistoryMethod;
  /**
   * This field's request type is GetPositionRequest, the same as positionMethod, but its response
   * type is GetClosedPositionResponse.
   */
  public static volatile MethodDescriptor<PortfolioOuterClass$GetPositionRequest,
      PortfolioOuterClass$GetClosedPositionResponse> closedPositionMethod;
  public static volatile MethodDescriptor<PortfolioOuterClass$GetRangeCoverOrderRequest,
      PortfolioOuterClass$GetRangeCoverOrderResponse> rangeCoverOrderMethod;
  public static volatile MethodDescriptor<PortfolioOuterClass$GetOrderBookRequest,
      PortfolioOuterClass$GetOrderBookResponse> orderHistoryExchangeMethod;
}
