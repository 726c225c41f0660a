package app.portfolio.stub;

import io.grpc.stub.ClientCalls;

import k.b.j_2;
import k.b.k_2;

import spark.portfolio.v1.PortfolioOuterClass$GetClosedPositionResponse;
import spark.portfolio.v1.PortfolioOuterClass$GetOrderBookRequest;
import spark.portfolio.v1.PortfolioOuterClass$GetOrderBookResponse;
import spark.portfolio.v1.PortfolioOuterClass$GetOrderStatusRequest;
import spark.portfolio.v1.PortfolioOuterClass$GetOrderStatusResponse;
import spark.portfolio.v1.PortfolioOuterClass$GetPositionRequest;
import spark.portfolio.v1.PortfolioOuterClass$GetPositionResponse;
import spark.portfolio.v1.PortfolioOuterClass$GetRangeCoverOrderRequest;
import spark.portfolio.v1.PortfolioOuterClass$GetRangeCoverOrderResponse;

/**
 * Blocking client for spark.portfolio.v1.Portfolio; every method is a unary call that blocks until
 * its response arrives.
 */
public final class PortfolioBlockingStub extends k.b.x3.a_2<PortfolioBlockingStub> {

  // The marker argument is ignored.
  public PortfolioBlockingStub(k_2 channel, j_2 callOptions, PortfolioStubBase marker) {
    this(channel, callOptions);
  }

  public PortfolioBlockingStub(
      k_2 channel, j_2 callOptions) {
    super(channel, callOptions);
  }

  /**
   * Called by the base class to make a copy with new call options, keeping the concrete stub type.
   */
  @Override
  public PortfolioBlockingStub a(k_2 channel, j_2 callOptions) {
    return new PortfolioBlockingStub(channel, callOptions);
  }

  /**
   * <pre>
   * Get a specific Closed position
   * </pre>
   */
  public PortfolioOuterClass$GetClosedPositionResponse getClosedPosition(PortfolioOuterClass$GetPositionRequest request) {
    return ClientCalls.b(
        c(), PortfolioGrpc.getClosedPositionMethod(), b(), request);
  }

  /**
   * <pre>
   * Get the order history of client
   * </pre>
   */
  public PortfolioOuterClass$GetOrderBookResponse getOrderHistory(PortfolioOuterClass$GetOrderBookRequest request) {
    return ClientCalls.b(
        c(), PortfolioGrpc.getOrderHistoryMethod(), b(), request);
  }

  /**
   * <pre>
   * Get the order history of client
   * </pre>
   */
  public PortfolioOuterClass$GetOrderBookResponse getOrderHistoryExchange(PortfolioOuterClass$GetOrderBookRequest request) {
    return ClientCalls.b(
        c(), PortfolioGrpc.getOrderHistoryExchangeMethod(), b(), request);
  }

  /**
   * <pre>
   * Get a specific order status
   * </pre>
   */
  public PortfolioOuterClass$GetOrderStatusResponse getOrderStatus(PortfolioOuterClass$GetOrderStatusRequest request) {
    return ClientCalls.b(
        c(), PortfolioGrpc.getOrderStatusMethod(), b(), request);
  }

  /**
   * <pre>
   * Get the pending order of a client
   * </pre>
   */
  public PortfolioOuterClass$GetOrderBookResponse getPendingOrder(PortfolioOuterClass$GetOrderBookRequest request) {
    return ClientCalls.b(
        c(), PortfolioGrpc.getPendingOrderMethod(), b(), request);
  }

  /**
   * <pre>
   * Get a specific position
   * </pre>
   */
  public PortfolioOuterClass$GetPositionResponse getPosition(PortfolioOuterClass$GetPositionRequest request) {
    return ClientCalls.b(
        c(), PortfolioGrpc.getPositionMethod(), b(), request);
  }

  /**
   * Unary call to GetRangeCoverOrder that uses the stub's channel and call options.
   */
  public PortfolioOuterClass$GetRangeCoverOrderResponse getRangeCoverOrder(PortfolioOuterClass$GetRangeCoverOrderRequest request) {
    return ClientCalls.b(
        c(), PortfolioGrpc.getRangeCoverOrderMethod(), b(), request);
  }

}
