package app.leverage.stub;

import io.grpc.stub.ClientCalls;

import k.b.j_2;
import k.b.k_2;

import spark.leverage.v1.LeverageOuterClass$GetClientLeverageAndRMSRequest;
import spark.leverage.v1.LeverageOuterClass$GetClientLeverageAndRMSResponse;

/**
 * Blocking client for spark.leverage.v1.Leverage; each call blocks the calling thread until its
 * unary response arrives.
 */
public final class LeverageBlockingStub extends k.b.x3.a_2<LeverageBlockingStub> {

  // The marker argument is ignored.
  public LeverageBlockingStub(k_2 channel, j_2 callOptions, LeverageStubBase marker) {
    this(channel, callOptions);
  }

  public LeverageBlockingStub(
      k_2 channel, j_2 callOptions) {
    super(channel, callOptions);
  }

  /**
   * Called by the base class to make a copy with new call options, keeping the concrete stub type.
   */
  @Override
  public LeverageBlockingStub a(k_2 channel, j_2 callOptions) {
    return new LeverageBlockingStub(channel, callOptions);
  }

  /**
   * Unary call to GetClientLeverageAndRMS that uses the stub's channel and call options.
   */
  public LeverageOuterClass$GetClientLeverageAndRMSResponse getClientLeverageAndRMS(LeverageOuterClass$GetClientLeverageAndRMSRequest request) {
    return ClientCalls.b(
        c(), LeverageGrpc.getClientLeverageAndRMSMethod(), b(), request);
  }
}
