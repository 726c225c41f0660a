/*
 * Builds, caches and hands out the gRPC method descriptors for the Portfolio service's seven unary
 * calls, and creates blocking stubs bound to a channel. Each getter first reads its public
 * volatile static field without a lock. Only if that read is null does it check again and build
 * while holding the PortfolioGrpc class lock, so each descriptor is built at most once and all
 * seven share one lock. PortfolioBlockingStub calls the matching getter on every request, so the
 * first call of each kind pays the build cost. The fields are declared after the getters, which
 * Java permits because the getters run only after class initialization.
 */
package app.portfolio.stub;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import io.grpc.Channel;

import spark.portfolio.v1.PortfolioOuterClass;

public abstract class PortfolioGrpc {

  /**
   * The annotation repeats the values the builder sets below:
   * generateFullMethodName("spark.portfolio.v1.Portfolio", "GetClosedPosition") gives
   * "spark.portfolio.v1.Portfolio/GetClosedPosition".
   */
  @RpcMethod(
      fullMethodName = "spark.portfolio.v1.Portfolio/GetClosedPosition",
      requestType = PortfolioOuterClass.GetPositionRequest.class,
      responseType = PortfolioOuterClass.GetClosedPositionResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<PortfolioOuterClass.GetPositionRequest,
      PortfolioOuterClass.GetClosedPositionResponse> getClosedPositionMethod() {
    // The local copy holds whatever the volatile field held at the check, so the method returns
    // exactly the descriptor it tested, with one volatile read on the fast path.
    MethodDescriptor<PortfolioOuterClass.GetPositionRequest, PortfolioOuterClass.GetClosedPositionResponse> getClosedPositionMethod;
    // Once the field is set, this test fails and the lock below is never taken again.
    if ((getClosedPositionMethod = PortfolioGrpc.closedPositionMethod) == null) {
      synchronized (PortfolioGrpc.class) {
        // Needed because another thread may have built and stored the descriptor while this one
        // waited for the lock; without it both threads would build, and the field would be
        // overwritten with a second descriptor.
        if ((getClosedPositionMethod = PortfolioGrpc.closedPositionMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          // UNARY means one request message goes out and one response message comes back, which is
          // the shape ClientCalls.blockingUnaryCall in the stub expects.
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.portfolio.v1.Portfolio", "GetClosedPosition"));
          // Allows calls to this method to be sampled into the library's local tracing store.
          builder.setSampledToLocalTracing(true);
          // The default instance only tells the marshaller which message type to serialize and
          // parse; GetPositionRequest is also the request type of GetPosition.
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              PortfolioOuterClass.GetPositionRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              PortfolioOuterClass.GetClosedPositionResponse.getDefaultInstance()));
          // The shared field is published only after builder.build() returns, so readers never see a
          // partly built descriptor.
          PortfolioGrpc.closedPositionMethod =
                getClosedPositionMethod = builder.build();
        }
      }
    }
    return getClosedPositionMethod;
  }

  /**
   * Same request and response types as GetOrderHistory and GetPendingOrder, so these three
   * descriptors differ only in their full method name, here
   * "spark.portfolio.v1.Portfolio/GetOrderHistoryExchange".
   */
  @RpcMethod(
      fullMethodName = "spark.portfolio.v1.Portfolio/GetOrderHistoryExchange",
      requestType = PortfolioOuterClass.GetOrderBookRequest.class,
      responseType = PortfolioOuterClass.GetOrderBookResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<PortfolioOuterClass.GetOrderBookRequest,
      PortfolioOuterClass.GetOrderBookResponse> getOrderHistoryExchangeMethod() {
    MethodDescriptor<PortfolioOuterClass.GetOrderBookRequest, PortfolioOuterClass.GetOrderBookResponse> getOrderHistoryExchangeMethod;
    if ((getOrderHistoryExchangeMethod = PortfolioGrpc.orderHistoryExchangeMethod) == null) {
      synchronized (PortfolioGrpc.class) {
        // Same recheck under the shared class lock; while one Portfolio descriptor is being built,
        // a first build of any other one waits for it to finish.
        if ((getOrderHistoryExchangeMethod = PortfolioGrpc.orderHistoryExchangeMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.portfolio.v1.Portfolio", "GetOrderHistoryExchange"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              PortfolioOuterClass.GetOrderBookRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              PortfolioOuterClass.GetOrderBookResponse.getDefaultInstance()));
          PortfolioGrpc.orderHistoryExchangeMethod =
                getOrderHistoryExchangeMethod = builder.build();
        }
      }
    }
    return getOrderHistoryExchangeMethod;
  }

  /**
   * Built and cached like the others and stored in orderHistoryMethod; getOrderHistory in the stub
   * reaches the server through this descriptor.
   */
  @RpcMethod(
      fullMethodName = "spark.portfolio.v1.Portfolio/GetOrderHistory",
      requestType = PortfolioOuterClass.GetOrderBookRequest.class,
      responseType = PortfolioOuterClass.GetOrderBookResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<PortfolioOuterClass.GetOrderBookRequest,
      PortfolioOuterClass.GetOrderBookResponse> getOrderHistoryMethod() {
    MethodDescriptor<PortfolioOuterClass.GetOrderBookRequest, PortfolioOuterClass.GetOrderBookResponse> getOrderHistoryMethod;
    if ((getOrderHistoryMethod = PortfolioGrpc.orderHistoryMethod) == null) {
      synchronized (PortfolioGrpc.class) {
        if ((getOrderHistoryMethod = PortfolioGrpc.orderHistoryMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.portfolio.v1.Portfolio", "GetOrderHistory"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              PortfolioOuterClass.GetOrderBookRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              PortfolioOuterClass.GetOrderBookResponse.getDefaultInstance()));
          PortfolioGrpc.orderHistoryMethod =
                getOrderHistoryMethod = builder.build();
        }
      }
    }
    return getOrderHistoryMethod;
  }

  /**
   * Among the seven calls, only this one uses GetOrderStatusRequest and GetOrderStatusResponse;
   * the build follows the same steps as the others.
   */
  @RpcMethod(
      fullMethodName = "spark.portfolio.v1.Portfolio/GetOrderStatus",
      requestType = PortfolioOuterClass.GetOrderStatusRequest.class,
      responseType = PortfolioOuterClass.GetOrderStatusResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<PortfolioOuterClass.GetOrderStatusRequest,
      PortfolioOuterClass.GetOrderStatusResponse> getOrderStatusMethod() {
    MethodDescriptor<PortfolioOuterClass.GetOrderStatusRequest, PortfolioOuterClass.GetOrderStatusResponse> getOrderStatusMethod;
    if ((getOrderStatusMethod = PortfolioGrpc.orderStatusMethod) == null) {
      synchronized (PortfolioGrpc.class) {
        if ((getOrderStatusMethod = PortfolioGrpc.orderStatusMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.portfolio.v1.Portfolio", "GetOrderStatus"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              PortfolioOuterClass.GetOrderStatusRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              PortfolioOuterClass.GetOrderStatusResponse.getDefaultInstance()));
          PortfolioGrpc.orderStatusMethod =
                getOrderStatusMethod = builder.build();
        }
      }
    }
    return getOrderStatusMethod;
  }

  /**
   * The third descriptor on the GetOrderBookRequest and GetOrderBookResponse pair; its method name
   * "GetPendingOrder" is joined to the service name with a slash.
   */
  @RpcMethod(
      fullMethodName = "spark.portfolio.v1.Portfolio/GetPendingOrder",
      requestType = PortfolioOuterClass.GetOrderBookRequest.class,
      responseType = PortfolioOuterClass.GetOrderBookResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<PortfolioOuterClass.GetOrderBookRequest,
      PortfolioOuterClass.GetOrderBookResponse> getPendingOrderMethod() {
    MethodDescriptor<PortfolioOuterClass.GetOrderBookRequest, PortfolioOuterClass.GetOrderBookResponse> getPendingOrderMethod;
    if ((getPendingOrderMethod = PortfolioGrpc.pendingOrderMethod) == null) {
      synchronized (PortfolioGrpc.class) {
        if ((getPendingOrderMethod = PortfolioGrpc.pendingOrderMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.portfolio.v1.Portfolio", "GetPendingOrder"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              PortfolioOuterClass.GetOrderBookRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              PortfolioOuterClass.GetOrderBookResponse.getDefaultInstance()));
          PortfolioGrpc.pendingOrderMethod =
                getPendingOrderMethod = builder.build();
        }
      }
    }
    return getPendingOrderMethod;
  }

  /**
   * Shares GetPositionRequest with getClosedPositionMethod but decodes replies as
   * GetPositionResponse; the two descriptors are cached in separate fields, positionMethod and
   * closedPositionMethod.
   */
  @RpcMethod(
      fullMethodName = "spark.portfolio.v1.Portfolio/GetPosition",
      requestType = PortfolioOuterClass.GetPositionRequest.class,
      responseType = PortfolioOuterClass.GetPositionResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<PortfolioOuterClass.GetPositionRequest,
      PortfolioOuterClass.GetPositionResponse> getPositionMethod() {
    MethodDescriptor<PortfolioOuterClass.GetPositionRequest, PortfolioOuterClass.GetPositionResponse> getPositionMethod;
    if ((getPositionMethod = PortfolioGrpc.positionMethod) == null) {
      synchronized (PortfolioGrpc.class) {
        if ((getPositionMethod = PortfolioGrpc.positionMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.portfolio.v1.Portfolio", "GetPosition"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              PortfolioOuterClass.GetPositionRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              PortfolioOuterClass.GetPositionResponse.getDefaultInstance()));
          PortfolioGrpc.positionMethod =
                getPositionMethod = builder.build();
        }
      }
    }
    return getPositionMethod;
  }

  /**
   * Like each getter above, it returns a non-null descriptor, building it on the first call and
   * reusing it afterwards.
   */
  @RpcMethod(
      fullMethodName = "spark.portfolio.v1.Portfolio/GetRangeCoverOrder",
      requestType = PortfolioOuterClass.GetRangeCoverOrderRequest.class,
      responseType = PortfolioOuterClass.GetRangeCoverOrderResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<PortfolioOuterClass.GetRangeCoverOrderRequest,
      PortfolioOuterClass.GetRangeCoverOrderResponse> getRangeCoverOrderMethod() {
    MethodDescriptor<PortfolioOuterClass.GetRangeCoverOrderRequest, PortfolioOuterClass.GetRangeCoverOrderResponse> getRangeCoverOrderMethod;
    // The fast path returns the cached rangeCoverOrderMethod without taking the lock.
    if ((getRangeCoverOrderMethod = PortfolioGrpc.rangeCoverOrderMethod) == null) {
      synchronized (PortfolioGrpc.class) {
        if ((getRangeCoverOrderMethod = PortfolioGrpc.rangeCoverOrderMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.portfolio.v1.Portfolio", "GetRangeCoverOrder"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              PortfolioOuterClass.GetRangeCoverOrderRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              PortfolioOuterClass.GetRangeCoverOrderResponse.getDefaultInstance()));
          PortfolioGrpc.rangeCoverOrderMethod =
                getRangeCoverOrderMethod = builder.build();
        }
      }
    }
    return getRangeCoverOrderMethod;
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static PortfolioBlockingStub newBlockingStub(
      Channel channel) {
    // Each call makes a new stub through PortfolioStubFactory with default call options, and every
    // stub shares the descriptors cached in this class.
    return io.grpc.stub.AbstractBlockingStub.newStub(new PortfolioStubFactory(), channel);
  }

  /**
   * Each field stays null until its getter first runs and is written only inside the synchronized
   * block, after build() returns; volatile makes that write visible to the getters' unlocked
   * reads.
   */
  public static volatile MethodDescriptor<PortfolioOuterClass.GetPositionRequest,
      PortfolioOuterClass.GetPositionResponse> positionMethod;
  /**
   * pendingOrderMethod, orderHistoryMethod and orderHistoryExchangeMethod have identical generic
   * types, so a mix-up between them still compiles; each getter must read and write only its own
   * field.
   */
  public static volatile MethodDescriptor<PortfolioOuterClass.GetOrderBookRequest,
      PortfolioOuterClass.GetOrderBookResponse> pendingOrderMethod;
  public static volatile MethodDescriptor<PortfolioOuterClass.GetOrderStatusRequest,
      PortfolioOuterClass.GetOrderStatusResponse> orderStatusMethod;
  public static volatile MethodDescriptor<PortfolioOuterClass.GetOrderBookRequest,
      PortfolioOuterClass.GetOrderBookResponse> orderHistoryMethod;
  /**
   * Typed on GetPositionRequest like positionMethod, but with GetClosedPositionResponse as its
   * reply type.
   */
  public static volatile MethodDescriptor<PortfolioOuterClass.GetPositionRequest,
      PortfolioOuterClass.GetClosedPositionResponse> closedPositionMethod;
  public static volatile MethodDescriptor<PortfolioOuterClass.GetRangeCoverOrderRequest,
      PortfolioOuterClass.GetRangeCoverOrderResponse> rangeCoverOrderMethod;
  public static volatile MethodDescriptor<PortfolioOuterClass.GetOrderBookRequest,
      PortfolioOuterClass.GetOrderBookResponse> orderHistoryExchangeMethod;
}
