package app.config2;

import io.grpc.stub.ClientCalls;

import k.b.j_2;
import k.b.k_2;

import spark.appconfig.v1.Appconfig$ChartRequest;
import spark.appconfig.v1.Appconfig$ChartTemplateResponse;
import spark.appconfig.v1.Appconfig$ConfigRequest;
import spark.appconfig.v1.Appconfig$ConfigResponse;
import spark.appconfig.v1.Appconfig$Empty;
import spark.appconfig.v1.Appconfig$GetServerTimeWithAMOResponse;

/**
 * Synchronous client stub for the spark.appconfig.v1.Config service.
 */
public final class ConfigBlockingStub extends k.b.x3.a_2<ConfigBlockingStub> {
  /**
   * The base argument is ignored, so passing null is allowed.
   */
  public ConfigBlockingStub(
      k_2 channel, j_2 callOptions, ConfigStubBase base) {
    this(channel, callOptions);
  }

  /**
   * Called by the stub base to make a copy with a new channel or new call options; the original
   * stub is left as it is.
   */
  @Override
  public ConfigBlockingStub a(
      k_2 channel, j_2 callOptions) {
    return new ConfigBlockingStub(channel, callOptions);
  }

  /**
   * Every call below blocks the calling thread until the unary response arrives, and uses this
   * stub's channel and call options.
   */
  public Appconfig$ChartTemplateResponse getChartsTemplate(Appconfig$Empty request) {
    return ClientCalls.b(
        c(), ConfigMethods.getGetChartsTemplateMethod(), b(), request);
  }

  /**
   * Takes an Empty request, so the response cannot depend on request fields.
   */
  public Appconfig$ConfigResponse getConfig(Appconfig$Empty request) {
    return ClientCalls.b(
        c(), ConfigMethods.getGetConfigMethod(), b(), request);
  }

  public Appconfig$GetServerTimeWithAMOResponse getServerTime(Appconfig$Empty request) {
    return ClientCalls.b(
        c(), ConfigMethods.getGetServerTimeMethod(), b(), request);
  }

  /**
   * The request type differs from getChartsTemplate, but the response type is the same.
   */
  public Appconfig$ChartTemplateResponse saveChartsTemplate(Appconfig$ChartRequest request) {
    return ClientCalls.b(
        c(), ConfigMethods.getSaveChartsTemplateMethod(), b(), request);
  }

  public Appconfig$ConfigResponse saveConfig(Appconfig$ConfigRequest request) {
    return ClientCalls.b(
        c(), ConfigMethods.getSaveConfigMethod(), b(), request);
  }

  /**
   * The only constructor that reaches the superclass; the three-argument one delegates here.
   */
  public ConfigBlockingStub(k_2 channel, j_2 callOptions) {
    super(channel, callOptions);
  }
}
