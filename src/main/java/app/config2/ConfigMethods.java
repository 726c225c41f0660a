package app.config2;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import k.b.k_2;
import k.b.p2;

import spark.appconfig.v1.Appconfig$ChartRequest;
import spark.appconfig.v1.Appconfig$ChartTemplateResponse;
import spark.appconfig.v1.Appconfig$ConfigRequest;
import spark.appconfig.v1.Appconfig$ConfigResponse;
import spark.appconfig.v1.Appconfig$Empty;
import spark.appconfig.v1.Appconfig$GetServerTimeWithAMOResponse;

/**
 * Method descriptors of the spark.appconfig.v1.Config service.
 */
public abstract class ConfigMethods {

  // Lazily built method descriptors, guarded by double-checked locking.
  public static volatile MethodDescriptor<Appconfig$ConfigRequest,
      Appconfig$ConfigResponse> saveConfigMethod;

  /**
   * Builds the descriptor on first use and caches it in the volatile field. Later calls return the
   * same instance without taking the lock.
   */
  @RpcMethod
  public static MethodDescriptor<Appconfig$ConfigRequest,
      Appconfig$ConfigResponse> getSaveConfigMethod() {
    MethodDescriptor<Appconfig$ConfigRequest, Appconfig$ConfigResponse> getSaveConfigMethod;
    // The first check reads the volatile field without locking, so the common path after setup
    // never synchronizes.
    if ((getSaveConfigMethod = ConfigMethods.saveConfigMethod) == null) {
      synchronized (ConfigMethods.class) {
        // Checks again under the lock, because another thread may have built the descriptor while
        // this one waited. This keeps the descriptor to one instance.
        if ((getSaveConfigMethod = ConfigMethods.saveConfigMethod) == null) {
          p2 builder = MethodDescriptor.g();
          // Unary: exactly one request message and one response message per call.
          builder.f(MethodDescriptor.MethodType.UNARY);
          // The full name "spark.appconfig.v1.Config/SaveConfig" has to match the server's service
          // and method names exactly, or the call fails on the server.
          builder.b(MethodDescriptor.b("spark.appconfig.v1.Config", "SaveConfig"));
          builder.e(true);
          // The marshallers are built from the default instances, which act only as parsing
          // prototypes; their field values are not sent.
          builder.c(k.b.w3.a.c.b(
              Appconfig$ConfigRequest.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(
              Appconfig$ConfigResponse.getDefaultInstance()));
          // Stores the field only after the builder has finished, so a thread reading the field
          // without the lock never sees a half-built descriptor.
          ConfigMethods.saveConfigMethod = getSaveConfigMethod = builder.a();
        }
      }
    }
    // Returns the local copy so the volatile field is read only once more.
    return getSaveConfigMethod;
  }

  public static volatile MethodDescriptor<Appconfig$Empty,
      Appconfig$ConfigResponse> getConfigMethod;

  /**
   * Same lazy pattern as getSaveConfigMethod. The wire method name is "GetConfig".
   */
  @RpcMethod
  public static MethodDescriptor<Appconfig$Empty,
      Appconfig$ConfigResponse> getGetConfigMethod() {
    MethodDescriptor<Appconfig$Empty, Appconfig$ConfigResponse> getGetConfigMethod;
    if ((getGetConfigMethod = ConfigMethods.getConfigMethod) == null) {
      synchronized (ConfigMethods.class) {
        if ((getGetConfigMethod = ConfigMethods.getConfigMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          // Requests are Empty on the wire, so callers have no fields to set.
          builder.b(MethodDescriptor.b("spark.appconfig.v1.Config", "GetConfig"));
          builder.e(true);
          builder.c(k.b.w3.a.c.b(
              Appconfig$Empty.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(
              Appconfig$ConfigResponse.getDefaultInstance()));
          ConfigMethods.getConfigMethod = getGetConfigMethod = builder.a();
        }
      }
    }
    return getGetConfigMethod;
  }

  public static volatile MethodDescriptor<Appconfig$Empty,
      Appconfig$GetServerTimeWithAMOResponse> getServerTimeMethod;

  /**
   * The accessor name differs from the wire name "GetServerTimeWithAMO". Any change has to keep
   * the string in line with the server.
   */
  @RpcMethod
  public static MethodDescriptor<Appconfig$Empty,
      Appconfig$GetServerTimeWithAMOResponse> getGetServerTimeMethod() {
    MethodDescriptor<Appconfig$Empty, Appconfig$GetServerTimeWithAMOResponse> getGetServerTimeMethod;
    if ((getGetServerTimeMethod = ConfigMethods.getServerTimeMethod) == null) {
      synchronized (ConfigMethods.class) {
        if ((getGetServerTimeMethod = ConfigMethods.getServerTimeMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.b("spark.appconfig.v1.Config", "GetServerTimeWithAMO"));
          builder.e(true);
          builder.c(k.b.w3.a.c.b(
              Appconfig$Empty.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(
              Appconfig$GetServerTimeWithAMOResponse.getDefaultInstance()));
          ConfigMethods.getServerTimeMethod = getGetServerTimeMethod = builder.a();
        }
      }
    }
    return getGetServerTimeMethod;
  }

  public static volatile MethodDescriptor<Appconfig$ChartRequest,
      Appconfig$ChartTemplateResponse> saveChartsTemplateMethod;

  /**
   * Same lazy, double-checked pattern. The wire method name is "SaveChartsTemplate".
   */
  @RpcMethod
  public static MethodDescriptor<Appconfig$ChartRequest,
      Appconfig$ChartTemplateResponse> getSaveChartsTemplateMethod() {
    MethodDescriptor<Appconfig$ChartRequest, Appconfig$ChartTemplateResponse> getSaveChartsTemplateMethod;
    if ((getSaveChartsTemplateMethod = ConfigMethods.saveChartsTemplateMethod) == null) {
      synchronized (ConfigMethods.class) {
        if ((getSaveChartsTemplateMethod = ConfigMethods.saveChartsTemplateMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.b("spark.appconfig.v1.Config", "SaveChartsTemplate"));
          builder.e(true);
          builder.c(k.b.w3.a.c.b(
              Appconfig$ChartRequest.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(
              Appconfig$ChartTemplateResponse.getDefaultInstance()));
          ConfigMethods.saveChartsTemplateMethod = getSaveChartsTemplateMethod = builder.a();
        }
      }
    }
    return getSaveChartsTemplateMethod;
  }

  public static volatile MethodDescriptor<Appconfig$Empty,
      Appconfig$ChartTemplateResponse> getChartsTemplateMethod;

  /**
   * Same lazy, double-checked pattern. The wire method name is "GetChartsTemplate".
   */
  @RpcMethod
  public static MethodDescriptor<Appconfig$Empty,
      Appconfig$ChartTemplateResponse> getGetChartsTemplateMethod() {
    MethodDescriptor<Appconfig$Empty, Appconfig$ChartTemplateResponse> getGetChartsTemplateMethod;
    if ((getGetChartsTemplateMethod = ConfigMethods.getChartsTemplateMethod) == null) {
      synchronized (ConfigMethods.class) {
        if ((getGetChartsTemplateMethod = ConfigMethods.getChartsTemplateMethod) == null) {
          p2 builder = MethodDescriptor.g();
          builder.f(MethodDescriptor.MethodType.UNARY);
          builder.b(MethodDescriptor.b("spark.appconfig.v1.Config", "GetChartsTemplate"));
          builder.e(true);
          builder.c(k.b.w3.a.c.b(
              Appconfig$Empty.getDefaultInstance()));
          builder.d(k.b.w3.a.c.b(
              Appconfig$ChartTemplateResponse.getDefaultInstance()));
          ConfigMethods.getChartsTemplateMethod = getGetChartsTemplateMethod = builder.a();
        }
      }
    }
    return getGetChartsTemplateMethod;
  }

  /**
   * Creates a new blocking-style stub on the given channel.
   */
  public static ConfigBlockingStub newBlockingStub(
      k_2 channel) {
    // Builds the stub with default call options through ConfigStubFactory. A new stub is made on
    // every call; the channel is shared.
    return k.b.x3.a_2.e(
        new ConfigStubFactory(), channel);
  }
}
