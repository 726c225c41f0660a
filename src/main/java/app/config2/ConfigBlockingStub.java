/*
 * Offers blocking unary calls to the spark.appconfig.v1.Config service. Each public call method
 * passes its request, a descriptor from ConfigMethods, and the stub's channel and call options to
 * ClientCalls.blockingUnaryCall and returns the one response. Instances come from
 * ConfigStubFactory through ConfigMethods.newBlockingStub, or from build when gRPC derives a copy
 * with new call options.
 */
package app.config2;

import io.grpc.stub.ClientCalls;

import io.grpc.CallOptions;
import io.grpc.Channel;

import spark.appconfig.v1.Appconfig;

/**
 * Synchronous client stub for the spark.appconfig.v1.Config service.
 */
public final class ConfigBlockingStub extends io.grpc.stub.AbstractBlockingStub<ConfigBlockingStub> {
  /**
   * ConfigStubFactory calls this with a null last argument; the stub keeps only the channel and
   * call options.
   */
  public ConfigBlockingStub(
      Channel channel, CallOptions callOptions, ConfigStubBase base) {
    this(channel, callOptions);
  }

  @Override
  public ConfigBlockingStub build(
      Channel channel, CallOptions callOptions) {
    return new ConfigBlockingStub(channel, callOptions);
  }

  /**
   * Blocks the caller until the server replies; a failed call throws StatusRuntimeException
   * instead of returning.
   */
  public Appconfig.ChartTemplateResponse getChartsTemplate(Appconfig.Empty request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), ConfigMethods.getGetChartsTemplateMethod(), getCallOptions(), request);
  }

  public Appconfig.ConfigResponse getConfig(Appconfig.Empty request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), ConfigMethods.getGetConfigMethod(), getCallOptions(), request);
  }

  public Appconfig.GetServerTimeWithAMOResponse getServerTime(Appconfig.Empty request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), ConfigMethods.getGetServerTimeMethod(), getCallOptions(), request);
  }

  public Appconfig.ChartTemplateResponse saveChartsTemplate(Appconfig.ChartRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), ConfigMethods.getSaveChartsTemplateMethod(), getCallOptions(), request);
  }

  public Appconfig.ConfigResponse saveConfig(Appconfig.ConfigRequest request) {
    return ClientCalls.blockingUnaryCall(
        getChannel(), ConfigMethods.getSaveConfigMethod(), getCallOptions(), request);
  }

  public ConfigBlockingStub(Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }
}
