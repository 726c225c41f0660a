package app.holding.stub;

import io.grpc.stub.ClientCalls;

import k.b.j_2;
import k.b.k_2;

import spark.holding.v1.HoldingOuterClass$GetHoldingDetailsRequest;
import spark.holding.v1.HoldingOuterClass$GetHoldingDetailsResponse;
import spark.holding.v1.HoldingOuterClass$GetHoldingRequest;
import spark.holding.v1.HoldingOuterClass$GetHoldingResponse;

/**
 * Blocking client for the spark.holding.v1.Holding service; each call blocks the calling thread
 * until the unary response arrives.
 */
public final class HoldingBlockingStub extends k.b.x3.a_2<HoldingBlockingStub> {

  // The marker argument is ignored.
  public HoldingBlockingStub(k_2 channel, j_2 callOptions, HoldingStubBase marker) {
    this(channel, callOptions);
  }

  public HoldingBlockingStub(
      k_2 channel, j_2 callOptions) {
    super(channel, callOptions);
  }

  /**
   * Called by the base class to make a copy with new call options, so every copy keeps this
   * concrete type.
   */
  @Override
  public HoldingBlockingStub a(k_2 channel, j_2 callOptions) {
    return new HoldingBlockingStub(channel, callOptions);
  }

  /**
   * Unary call that sends the request on the stub's channel with its current call options and
   * returns the decoded response.
   */
  public HoldingOuterClass$GetHoldingResponse getHolding(HoldingOuterClass$GetHoldingRequest request) {
    return ClientCalls.b(
        c(), HoldingGrpc.getHoldingMethod(), b(), request);
  }

  /**
   * Same call pattern as getHolding, sent to the GetHoldingDetails method descriptor.
   */
  public HoldingOuterClass$GetHoldingDetailsResponse getHoldingDetails(HoldingOuterClass$GetHoldingDetailsRequest request) {
    return ClientCalls.b(
        c(), HoldingGrpc.getHoldingDetailsMethod(), b(), request);
  }
}
