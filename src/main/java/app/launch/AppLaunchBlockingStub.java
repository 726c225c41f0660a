package app.launch;

import io.grpc.stub.ClientCalls;

import k.b.j_2;
import k.b.k_2;

import spark.applaunch.v1.ApplaunchOuterClass$ApplaunchRequest;
import spark.applaunch.v1.ApplaunchOuterClass$ApplaunchResponse;

/**
 * Synchronous client stub for the spark.applaunch.v1.Applaunch service.
 */
public final class AppLaunchBlockingStub extends k.b.x3.a_2<AppLaunchBlockingStub> {
  /**
   * The base argument is ignored and may be null.
   */
  public AppLaunchBlockingStub(
      k_2 channel, j_2 callOptions, AppLaunchStubBase base) {
    this(channel, callOptions);
  }

  /**
   * Returns a new stub with the given channel and options, leaving this stub unchanged.
   */
  @Override
  public AppLaunchBlockingStub a(
      k_2 channel, j_2 callOptions) {
    return new AppLaunchBlockingStub(channel, callOptions);
  }

  /**
   * Blocking unary call: the calling thread waits until the server replies or the call fails.
   */
  public ApplaunchOuterClass$ApplaunchResponse appInit(ApplaunchOuterClass$ApplaunchRequest request) {
    return ClientCalls.b(
        c(), AppLaunchMethods.getAppInitMethod(), b(), request);
  }

  /**
   * All construction ends here and hands the channel and options to the superclass.
   */
  public AppLaunchBlockingStub(k_2 channel, j_2 callOptions) {
    super(channel, callOptions);
  }
}
