/*
 * Sends the Portfolio service's seven unary calls synchronously. Each method fetches its lazily
 * built descriptor from PortfolioGrpc, then blocks the calling thread until a reply or error
 * arrives. Several calls share message types, so the method name in the descriptor, not the
 * request type, decides which server operation runs.
 */
package app.portfolio.stub;

import io.grpc.stub.ClientCalls;

import io.grpc.CallOptions;
import io.grpc.Channel;

import spark.portfolio.v1.PortfolioOuterClass;

public final class PortfolioBlockingStub extends io.grpc.stub.AbstractBlockingStub<PortfolioBlockingStub> {

  // The marker argument is ignored.
  public PortfolioBlockingStub(Channel channel, CallOptions callOptions, PortfolioStubBase marker) {
    this(channel, callOptions);
  }

  public PortfolioBlockingStub(
      Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  /**
   * Called by gRPC whenever call options change, to produce the changed copy; the original stub
   * keeps its own options.
   */
  @Override
  public PortfolioBlockingStub build(Channel channel, CallOptions callOptions) {
    return new PortfolioBlockingStub(channel, callOptions);
  }

  /**
   * <pre>
   * Get a specific Closed position
   * </pre>
   */
  public PortfolioOuterClass.GetClosedPositionResponse getClosedPosition(PortfolioOuterClass.GetPositionRequest request) {
    // Takes the same GetPositionRequest as getPosition, but goes to GetClosedPosition and returns
    // a GetClosedPositionResponse.
    return ClientCalls.blockingUnaryCall(
        getChannel(), PortfolioGrpc.getClosedPositionMethod(), getCallOptions(), request);
  }

  /**
   * <pre>
   * Get the order history of client
   * </pre>
   */
  public PortfolioOuterClass.GetOrderBookResponse getOrderHistory(PortfolioOuterClass.GetOrderBookRequest request) {
    // getOrderHistory, getOrderHistoryExchange and getPendingOrder all take a GetOrderBookRequest
    // and return a GetOrderBookResponse; only the descriptor, and so the method name sent to the
    // server, differs between them.
    return ClientCalls.blockingUnaryCall(
        getChannel(), PortfolioGrpc.getOrderHistoryMethod(), getCallOptions(), request);
  }

  /**
   * <pre>
   * Get the order history of client
   * </pre>
   */
  public PortfolioOuterClass.GetOrderBookResponse getOrderHistoryExchange(PortfolioOuterClass.GetOrderBookRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), PortfolioGrpc.getOrderHistoryExchangeMethod(), getCallOptions(), request);
  }

  /**
   * <pre>
   * Get a specific order status
   * </pre>
   */
  public PortfolioOuterClass.GetOrderStatusResponse getOrderStatus(PortfolioOuterClass.GetOrderStatusRequest request) {
    // Blocks until the status reply arrives; a non-OK status is thrown as a
    // StatusRuntimeException.
    return ClientCalls.blockingUnaryCall(
        getChannel(), PortfolioGrpc.getOrderStatusMethod(), getCallOptions(), request);
  }

  /**
   * <pre>
   * Get the pending order of a client
   * </pre>
   */
  public PortfolioOuterClass.GetOrderBookResponse getPendingOrder(PortfolioOuterClass.GetOrderBookRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), PortfolioGrpc.getPendingOrderMethod(), getCallOptions(), request);
  }

  /**
   * <pre>
   * Get a specific position
   * </pre>
   */
  public PortfolioOuterClass.GetPositionResponse getPosition(PortfolioOuterClass.GetPositionRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), PortfolioGrpc.getPositionMethod(), getCallOptions(), request);
  }

  /**
   * A non-OK status from the server is thrown as a StatusRuntimeException, as with the other calls
   * here.
   */
  public PortfolioOuterClass.GetRangeCoverOrderResponse getRangeCoverOrder(PortfolioOuterClass.GetRangeCoverOrderRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), PortfolioGrpc.getRangeCoverOrderMethod(), getCallOptions(), request);
  }

}
