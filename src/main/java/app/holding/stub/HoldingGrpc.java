/*
 * Builds and caches the gRPC method descriptors for the Holding service's two unary calls, and
 * creates blocking stubs bound to a channel. Each descriptor is built at most once, on its first
 * request, while holding the class lock. It is then kept in a public volatile static field that
 * later calls read without locking. HoldingBlockingStub asks these getters for a descriptor on
 * every call, and newBlockingStub creates its stubs through HoldingStubFactory.
 */
package app.holding.stub;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import io.grpc.Channel;

import spark.holding.v1.HoldingOuterClass;

/**
 * A client to Holding Service.
 */
public abstract class HoldingGrpc {

  /**
   * The annotation repeats what the builder below sets: generateFullMethodName joins
   * "spark.holding.v1.Holding" and "GetHoldingDetails" with a slash, giving
   * "spark.holding.v1.Holding/GetHoldingDetails".
   */
  @RpcMethod(
      fullMethodName = "spark.holding.v1.Holding/GetHoldingDetails",
      requestType = HoldingOuterClass.GetHoldingDetailsRequest.class,
      responseType = HoldingOuterClass.GetHoldingDetailsResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<HoldingOuterClass.GetHoldingDetailsRequest,
      HoldingOuterClass.GetHoldingDetailsResponse> getHoldingDetailsMethod() {
    MethodDescriptor<HoldingOuterClass.GetHoldingDetailsRequest, HoldingOuterClass.GetHoldingDetailsResponse> getHoldingDetailsMethod;
    // The volatile field is read once into the local, so the fast path costs one volatile read and
    // returns exactly the value it tested.
    if ((getHoldingDetailsMethod = HoldingGrpc.holdingDetailsMethod) == null) {
      synchronized (HoldingGrpc.class) {
        // Checked again because another thread may have stored the descriptor while this one
        // waited for the lock; without this check both threads would build one.
        if ((getHoldingDetailsMethod = HoldingGrpc.holdingDetailsMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.holding.v1.Holding", "GetHoldingDetails"));
          builder.setSampledToLocalTracing(true);
          // The default instance only tells the marshaller which message type to serialize and
          // parse.
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              HoldingOuterClass.GetHoldingDetailsRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              HoldingOuterClass.GetHoldingDetailsResponse.getDefaultInstance()));
          // The value is assigned to the shared field only after build() returns, so lock-free
          // readers never see a descriptor that is only partly set up.
          HoldingGrpc.holdingDetailsMethod =
                getHoldingDetailsMethod = builder.build();
        }
      }
    }
    return getHoldingDetailsMethod;
  }

  /**
   * Built the same lazy, lock-guarded way as getHoldingDetailsMethod, with only the method name
   * and message types changed; the result is cached in holdingMethod.
   */
  @RpcMethod(
      fullMethodName = "spark.holding.v1.Holding/GetHolding",
      requestType = HoldingOuterClass.GetHoldingRequest.class,
      responseType = HoldingOuterClass.GetHoldingResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<HoldingOuterClass.GetHoldingRequest,
      HoldingOuterClass.GetHoldingResponse> getHoldingMethod() {
    MethodDescriptor<HoldingOuterClass.GetHoldingRequest, HoldingOuterClass.GetHoldingResponse> getHoldingMethod;
    if ((getHoldingMethod = HoldingGrpc.holdingMethod) == null) {
      synchronized (HoldingGrpc.class) {
        if ((getHoldingMethod = HoldingGrpc.holdingMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.holding.v1.Holding", "GetHolding"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              HoldingOuterClass.GetHoldingRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              HoldingOuterClass.GetHoldingResponse.getDefaultInstance()));
          HoldingGrpc.holdingMethod =
                getHoldingMethod = builder.build();
        }
      }
    }
    return getHoldingMethod;
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static HoldingBlockingStub newBlockingStub(
      Channel channel) {
    // Each call returns a new stub with default call options, while all stubs share the
    // descriptors cached in this class.
    return io.grpc.stub.AbstractBlockingStub.newStub(new HoldingStubFactory(), channel);
  }

  /**
   * Stays null until its getter first runs and is written only inside the synchronized block;
   * volatile makes that write visible to the unlocked reads.
   */
  public static volatile MethodDescriptor<HoldingOuterClass.GetHoldingDetailsRequest,
      HoldingOuterClass.GetHoldingDetailsResponse> holdingDetailsMethod;
  public static volatile MethodDescriptor<HoldingOuterClass.GetHoldingRequest,
      HoldingOuterClass.GetHoldingResponse> holdingMethod;
}
