/*
 * Builds and caches one gRPC method descriptor per RPC of the spark.appconfig.v1.Config service,
 * and creates the blocking stubs that use them. Each getter reads its volatile static field and
 * builds the descriptor only on first use, under a lock on the class, so all threads and all stubs
 * share one instance per RPC. ConfigBlockingStub fetches a descriptor on every call, so after the
 * first call the cost is one volatile read. newBlockingStub is the entry point: it wraps a channel
 * in a stub made by ConfigStubFactory.
 */
package app.config2;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import io.grpc.Channel;

import spark.appconfig.v1.Appconfig;

/**
 * Method descriptors of the spark.appconfig.v1.Config service.
 */
public abstract class ConfigMethods {

  // Lazily built method descriptors, guarded by double-checked locking.
  public static volatile MethodDescriptor<Appconfig.ConfigRequest,
      Appconfig.ConfigResponse> saveConfigMethod;

  /**
   * The annotation repeats the full name, message types and unary kind that the body sets on the
   * builder, so a change to one must be made to the other.
   */
  @RpcMethod(
      fullMethodName = "spark.appconfig.v1.Config/SaveConfig",
      requestType = Appconfig.ConfigRequest.class,
      responseType = Appconfig.ConfigResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Appconfig.ConfigRequest,
      Appconfig.ConfigResponse> getSaveConfigMethod() {
    MethodDescriptor<Appconfig.ConfigRequest, Appconfig.ConfigResponse> getSaveConfigMethod;
    // First check, made without the lock: once the field is set, the method returns the cached
    // descriptor without synchronizing.
    if ((getSaveConfigMethod = ConfigMethods.saveConfigMethod) == null) {
      synchronized (ConfigMethods.class) {
        // Second check, made under the lock: a thread that waited while another built the
        // descriptor now sees it and does not build a duplicate. Example: threads A and B both see
        // null; A enters, builds and stores; B then enters, reads the stored value and returns A's
        // instance.
        if ((getSaveConfigMethod = ConfigMethods.saveConfigMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // generateFullMethodName joins the service and method names with a slash, giving
          // spark.appconfig.v1.Config/SaveConfig, the name sent on the wire and matched by the
          // server.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.appconfig.v1.Config", "SaveConfig"));
          builder.setSampledToLocalTracing(true);
          // Lite marshallers take a message's default instance and use its parser to decode bytes,
          // so the request and the response each need their own.
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Appconfig.ConfigRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Appconfig.ConfigResponse.getDefaultInstance()));
          // The volatile write happens only after build has finished, so a thread passing the
          // unlocked check sees a complete descriptor.
          ConfigMethods.saveConfigMethod = getSaveConfigMethod = builder.build();
        }
      }
    }
    // Returns the local copy rather than re-reading the volatile field, which saves a second
    // volatile read.
    return getSaveConfigMethod;
  }

  /**
   * Cached descriptor for GetConfig; it stays null until the first getGetConfigMethod call.
   */
  public static volatile MethodDescriptor<Appconfig.Empty,
      Appconfig.ConfigResponse> getConfigMethod;

  @RpcMethod(
      fullMethodName = "spark.appconfig.v1.Config/GetConfig",
      requestType = Appconfig.Empty.class,
      responseType = Appconfig.ConfigResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Appconfig.Empty,
      Appconfig.ConfigResponse> getGetConfigMethod() {
    MethodDescriptor<Appconfig.Empty, Appconfig.ConfigResponse> getGetConfigMethod;
    if ((getGetConfigMethod = ConfigMethods.getConfigMethod) == null) {
      synchronized (ConfigMethods.class) {
        if ((getGetConfigMethod = ConfigMethods.getConfigMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.appconfig.v1.Config", "GetConfig"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Appconfig.Empty.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Appconfig.ConfigResponse.getDefaultInstance()));
          ConfigMethods.getConfigMethod = getGetConfigMethod = builder.build();
        }
      }
    }
    return getGetConfigMethod;
  }

  /**
   * Cached descriptor for the GetServerTimeWithAMO RPC, which ConfigBlockingStub exposes as
   * getServerTime.
   */
  public static volatile MethodDescriptor<Appconfig.Empty,
      Appconfig.GetServerTimeWithAMOResponse> getServerTimeMethod;

  @RpcMethod(
      fullMethodName = "spark.appconfig.v1.Config/GetServerTimeWithAMO",
      requestType = Appconfig.Empty.class,
      responseType = Appconfig.GetServerTimeWithAMOResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Appconfig.Empty,
      Appconfig.GetServerTimeWithAMOResponse> getGetServerTimeMethod() {
    MethodDescriptor<Appconfig.Empty, Appconfig.GetServerTimeWithAMOResponse> getGetServerTimeMethod;
    if ((getGetServerTimeMethod = ConfigMethods.getServerTimeMethod) == null) {
      synchronized (ConfigMethods.class) {
        if ((getGetServerTimeMethod = ConfigMethods.getServerTimeMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // The wire name is GetServerTimeWithAMO, not GetServerTime; it must match the server's
          // method name and the annotation above.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.appconfig.v1.Config", "GetServerTimeWithAMO"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Appconfig.Empty.getDefaultInstance()));
          // Decodes replies as GetServerTimeWithAMOResponse, the type that
          // ConfigBlockingStub.getServerTime returns.
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Appconfig.GetServerTimeWithAMOResponse.getDefaultInstance()));
          ConfigMethods.getServerTimeMethod = getGetServerTimeMethod = builder.build();
        }
      }
    }
    return getGetServerTimeMethod;
  }

  /**
   * Cached descriptor for SaveChartsTemplate, whose request is a ChartRequest and whose reply is a
   * ChartTemplateResponse.
   */
  public static volatile MethodDescriptor<Appconfig.ChartRequest,
      Appconfig.ChartTemplateResponse> saveChartsTemplateMethod;

  @RpcMethod(
      fullMethodName = "spark.appconfig.v1.Config/SaveChartsTemplate",
      requestType = Appconfig.ChartRequest.class,
      responseType = Appconfig.ChartTemplateResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Appconfig.ChartRequest,
      Appconfig.ChartTemplateResponse> getSaveChartsTemplateMethod() {
    MethodDescriptor<Appconfig.ChartRequest, Appconfig.ChartTemplateResponse> getSaveChartsTemplateMethod;
    if ((getSaveChartsTemplateMethod = ConfigMethods.saveChartsTemplateMethod) == null) {
      synchronized (ConfigMethods.class) {
        if ((getSaveChartsTemplateMethod = ConfigMethods.saveChartsTemplateMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.appconfig.v1.Config", "SaveChartsTemplate"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Appconfig.ChartRequest.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Appconfig.ChartTemplateResponse.getDefaultInstance()));
          ConfigMethods.saveChartsTemplateMethod = getSaveChartsTemplateMethod = builder.build();
        }
      }
    }
    return getSaveChartsTemplateMethod;
  }

  /**
   * Cached descriptor for GetChartsTemplate; its reply type is the same ChartTemplateResponse that
   * SaveChartsTemplate returns.
   */
  public static volatile MethodDescriptor<Appconfig.Empty,
      Appconfig.ChartTemplateResponse> getChartsTemplateMethod;

  @RpcMethod(
      fullMethodName = "spark.appconfig.v1.Config/GetChartsTemplate",
      requestType = Appconfig.Empty.class,
      responseType = Appconfig.ChartTemplateResponse.class,
      methodType = MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<Appconfig.Empty,
      Appconfig.ChartTemplateResponse> getGetChartsTemplateMethod() {
    MethodDescriptor<Appconfig.Empty, Appconfig.ChartTemplateResponse> getGetChartsTemplateMethod;
    if ((getGetChartsTemplateMethod = ConfigMethods.getChartsTemplateMethod) == null) {
      synchronized (ConfigMethods.class) {
        if ((getGetChartsTemplateMethod = ConfigMethods.getChartsTemplateMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.appconfig.v1.Config", "GetChartsTemplate"));
          builder.setSampledToLocalTracing(true);
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Appconfig.Empty.getDefaultInstance()));
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
              Appconfig.ChartTemplateResponse.getDefaultInstance()));
          ConfigMethods.getChartsTemplateMethod = getGetChartsTemplateMethod = builder.build();
        }
      }
    }
    return getGetChartsTemplateMethod;
  }

  /**
   * Creates a new blocking-style stub on the given channel.
   */
  public static ConfigBlockingStub newBlockingStub(
      Channel channel) {
    // gRPC's newStub hands the channel and its own call options to a fresh ConfigStubFactory,
    // whose newStub builds the ConfigBlockingStub returned here.
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new ConfigStubFactory(), channel);
  }
}
