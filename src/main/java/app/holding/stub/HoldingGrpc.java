package app.holding.stub;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import k.b.k_2;
import k.b.p2;

import spark.holding.v1.HoldingOuterClass$GetHoldingDetailsRequest;
import spark.holding.v1.HoldingOuterClass$GetHoldingDetailsResponse;
import spark.holding.v1.HoldingOuterClass$GetHoldingRequest;
import spark.holding.v1.HoldingOuterClass$GetHoldingResponse;

/**
 * A client to Holding Service.
 */
public abstract class HoldingGrpc {

  /**
   * Builds the GetHoldingDetails descriptor once, on first use, with double-checked locking on the
   * class.
   */
  @RpcMethod
  public static MethodDescriptor<HoldingOuterClass$GetHoldingDetailsRequest,
      HoldingOuterClass$GetHoldingDetailsResponse> getHoldingDetailsMethod() {
    MethodDescriptor<HoldingOuterClass$GetHoldingDetailsRequest, HoldingOuterClass$GetHoldingDetailsResponse> getHoldingDetailsMethod;
    // This first read skips the lock once the volatile field is set; the recheck inside the lock
    // stops two threads from building two descriptors.
    if ((getHoldingDetailsMethod = HoldingGrpc.holdingDetailsMethod) == null) {
      synchronized (HoldingGrpc.class) {
        if ((getHoldingDetailsMethod = HoldingGrpc.holdingDetailsMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          // The full method name is "spark.holding.v1.Holding/GetHoldingDetails" and must match
          // the server's proto service and method names.
          builder.b(MethodDescriptor.b(
              "spark.holding.v1.Holding", "GetHoldingDetails"));
          builder.e(true);
          // The marshallers are built from the default instances, which fixes the request and
          // response message types used for parsing.
          builder.c(k.b.w3.a.c.b(
              HoldingOuterClass$GetHoldingDetailsRequest.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(
              HoldingOuterClass$GetHoldingDetailsResponse.getDefaultInstance()));
          // The field is assigned only after the descriptor is fully built, so readers never see a
          // partly built one.
          HoldingGrpc.holdingDetailsMethod =
                getHoldingDetailsMethod = builder.a();
        }
      }
    }
    return getHoldingDetailsMethod;
  }

  /**
   * Same lazy double-checked build as getHoldingDetailsMethod, for GetHolding.
   */
  @RpcMethod
  public static MethodDescriptor<HoldingOuterClass$GetHoldingRequest,
      HoldingOuterClass$GetHoldingResponse> getHoldingMethod() {
    MethodDescriptor<HoldingOuterClass$GetHoldingRequest, HoldingOuterClass$GetHoldingResponse> getHoldingMethod;
    if ((getHoldingMethod = HoldingGrpc.holdingMethod) == null) {
      synchronized (HoldingGrpc.class) {
        if ((getHoldingMethod = HoldingGrpc.holdingMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.b(
              "spark.holding.v1.Holding", "GetHolding"));
          builder.e(true);
          builder.c(k.b.w3.a.c.b(
              HoldingOuterClass$GetHoldingRequest.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(
              HoldingOuterClass$GetHoldingResponse.getDefaultInstance()));
          HoldingGrpc.holdingMethod =
                getHoldingMethod = builder.a();
        }
      }
    }
    return getHoldingMethod;
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static HoldingBlockingStub newBlockingStub(
      k_2 channel) {
    // Each call returns a new stub bound to the given channel, made by HoldingStubFactory.
    return k.b.x3.a_2.e(new HoldingStubFactory(), channel);
  }

  /**
   * Volatile is needed so the first, unlocked read in the getters sees a fully published
   * descriptor.
   */
  public static volatile MethodDescriptor<HoldingOuterClass$GetHoldingDetailsRequest,
      HoldingOuterClass$GetHoldingDetailsResponse> holdingDetailsMethod;
  public static volatile MethodDescriptor<HoldingOuterClass$GetHoldingRequest,
      HoldingOuterClass$GetHoldingResponse> holdingMethod;
}
