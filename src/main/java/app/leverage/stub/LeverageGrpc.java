/*
 * Lazily builds and caches the single method descriptor for the Leverage service, and creates
 * blocking stubs bound to a channel. The descriptor is built at most once while holding the class
 * lock. It is kept in a public volatile field, which LeverageBlockingStub reaches through the
 * getter on each call.
 */
package app.leverage.stub;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import io.grpc.Channel;

import spark.leverage.v1.LeverageOuterClass;

public abstract class LeverageGrpc {

  /**
   * generateFullMethodName joins "spark.leverage.v1.Leverage" and "GetClientLeverageAndRMS" with a
   * slash, which gives exactly the name in this annotation.
   */
  @RpcMethod(
      fullMethodName = "spark.leverage.v1.Leverage/GetClientLeverageAndRMS",
      requestType = LeverageOuterClass.GetClientLeverageAndRMSRequest.class,
      responseType = LeverageOuterClass.GetClientLeverageAndRMSResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<LeverageOuterClass.GetClientLeverageAndRMSRequest,
      LeverageOuterClass.GetClientLeverageAndRMSResponse> getClientLeverageAndRMSMethod() {
    MethodDescriptor<LeverageOuterClass.GetClientLeverageAndRMSRequest, LeverageOuterClass.GetClientLeverageAndRMSResponse> getClientLeverageAndRMSMethod;
    // The fast path reads the volatile field once and skips the lock entirely after the first
    // build.
    if ((getClientLeverageAndRMSMethod = LeverageGrpc.clientLeverageMethod) == null) {
      synchronized (LeverageGrpc.class) {
        // Rechecked under the lock so that only the first thread to arrive builds the descriptor;
        // a thread that waited returns the stored one.
        if ((getClientLeverageAndRMSMethod = LeverageGrpc.clientLeverageMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(
              "spark.leverage.v1.Leverage", "GetClientLeverageAndRMS"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              LeverageOuterClass.GetClientLeverageAndRMSRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              LeverageOuterClass.GetClientLeverageAndRMSResponse.getDefaultInstance()));
          LeverageGrpc.clientLeverageMethod =
                getClientLeverageAndRMSMethod = builder.build();
        }
      }
    }
    return getClientLeverageAndRMSMethod;
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static LeverageBlockingStub newBlockingStub(
      Channel channel) {
    // Starts from default call options; deadlines and other settings are added later through the
    // stub's with-methods, each of which copies the stub through build.
    return io.grpc.stub.AbstractBlockingStub.newStub(new LeverageStubFactory(), channel);
  }

  public static volatile MethodDescriptor<LeverageOuterClass.GetClientLeverageAndRMSRequest,
      LeverageOuterClass.GetClientLeverageAndRMSResponse> clientLeverageMethod;
}
