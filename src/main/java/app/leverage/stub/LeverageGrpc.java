package app.leverage.stub;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import k.b.k_2;
import k.b.p2;

import spark.leverage.v1.LeverageOuterClass$GetClientLeverageAndRMSRequest;
import spark.leverage.v1.LeverageOuterClass$GetClientLeverageAndRMSResponse;

public abstract class LeverageGrpc {

  /**
   * Builds the descriptor once, on first use; the volatile field plus a recheck under the class
   * lock stop two threads from building two copies.
   */
  @RpcMethod
  public static MethodDescriptor<LeverageOuterClass$GetClientLeverageAndRMSRequest,
      LeverageOuterClass$GetClientLeverageAndRMSResponse> getClientLeverageAndRMSMethod() {
    MethodDescriptor<LeverageOuterClass$GetClientLeverageAndRMSRequest, LeverageOuterClass$GetClientLeverageAndRMSResponse> getClientLeverageAndRMSMethod;
    if ((getClientLeverageAndRMSMethod = LeverageGrpc.clientLeverageMethod) == null) {
      synchronized (LeverageGrpc.class) {
        if ((getClientLeverageAndRMSMethod = LeverageGrpc.clientLeverageMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          // The full name "spark.leverage.v1.Leverage/GetClientLeverageAndRMS" must match the
          // server definition, or calls fail.
          builder.b(MethodDescriptor.b(
              "spark.leverage.v1.Leverage", "GetClientLeverageAndRMS"));
          builder.e(true);
          // The request and response marshallers come from default instances, which fixes the
          // message types on the wire.
          builder.c(k.b.w3.a.c.b(
              LeverageOuterClass$GetClientLeverageAndRMSRequest.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(
              LeverageOuterClass$GetClientLeverageAndRMSResponse.getDefaultInstance()));
          LeverageGrpc.clientLeverageMethod =
                getClientLeverageAndRMSMethod = builder.a();
        }
      }
    }
    return getClientLeverageAndRMSMethod;
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static LeverageBlockingStub newBlockingStub(
      k_2 channel) {
    // Each call returns a new stub for the given channel.
    return k.b.x3.a_2.e(new LeverageStubFactory(), channel);
  }

  /**
   * Assigned only inside the synchronized block and read unlocked first, so it must stay volatile.
   */
  public static volatile MethodDescriptor<LeverageOuterClass$GetClientLeverageAndRMSRequest,
      LeverageOuterClass$GetClientLeverageAndRMSResponse> clientLeverageMethod;
}
