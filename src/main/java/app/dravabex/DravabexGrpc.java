/*
 * Holds one lazily built MethodDescriptor per remote call of the DravaBex service and creates
 * blocking stubs that use them. Each getter checks its volatile field and, on the first call,
 * builds a unary descriptor under the class lock. That descriptor names the remote method and
 * carries protobuf-lite marshallers for the request and response types, and it is then stored so
 * later calls return the same instance. DravabexBlockingStub calls these getters on every request.
 * The @RpcMethod annotations repeat each full name and type pair, so they must stay in step with
 * the builder calls.
 */
package app.dravabex;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;


import spark.scripmaster.v1.Scripmaster;

/**
 * Method descriptors for the DravaBex service. The service name is written with a capital M,
 * and it must match the server exactly.
 */
public abstract class DravabexGrpc {
    /**
     * Volatile lets the unlocked first read in each getter see either null or a fully built
     * descriptor, never a partly published one; each field stays null until its getter is first
     * called.
     */
    public static volatile MethodDescriptor<Scripmaster.GetAllScripOptionsRequest, Scripmaster.GetAllScripOptionsResponse> allScripOptionsMethod;
    public static volatile MethodDescriptor<Scripmaster.GetGreeksRequest, Scripmaster.GetGreeksResponse> greeksMethod;
    public static volatile MethodDescriptor<Scripmaster.GetScripDerivativeDetailsRequest, Scripmaster.GetScripDerivativeDetailsResponse> scripDerivativeDetailsMethod;
    /**
     * Backs getScripExchangeListMethod, which DravabexBlockingStub.getScripExchange calls.
     */
    public static volatile MethodDescriptor<Scripmaster.GetScripExchangeRequest, Scripmaster.GetScripExchangeResponse> scripExchangeListMethod;
    /**
     * Backs getDravaBexMethod, which DravabexBlockingStub.getScrip calls.
     */
    public static volatile MethodDescriptor<Scripmaster.GetScripRequest, Scripmaster.GetScripResponse> dravaBexMethod;
    public static volatile MethodDescriptor<Scripmaster.SecurityDetailsRequest, Scripmaster.SecurityDetailsResponse> securityDetailsMethod;
    /**
     * Its request type is Scripmaster.Empty, so callers of GetTopTenOptionScrip send that message.
     */
    public static volatile MethodDescriptor<Scripmaster.Empty, Scripmaster.GetTopTenOptionScripResponse> topTenOptionScripMethod;

    // Each descriptor is built lazily once, double-checked under the class lock.
    @RpcMethod(
        fullMethodName = "spark.scripmaster.v1.DravaBex/GetAllScripOptions",
        requestType = Scripmaster.GetAllScripOptionsRequest.class,
        responseType = Scripmaster.GetAllScripOptionsResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Scripmaster.GetAllScripOptionsRequest, Scripmaster.GetAllScripOptionsResponse> getAllScripOptionsMethod() {
        // A local copy means the volatile field is read once on the fast path, and the value
        // returned is the one that was checked, not a second read.
        MethodDescriptor descriptor;
        // Fast path: once the field is set, the descriptor is returned without taking the lock.
        if ((descriptor = allScripOptionsMethod) == null) {
            // All seven getters share this one class lock, so first calls to different methods
            // wait on each other briefly; later calls never lock.
            synchronized(DravabexGrpc.class) {
                // Re-checks inside the lock, since another thread may have stored a descriptor
                // between the first check and acquiring the lock; without it, two descriptors
                // could be built and the field overwritten.
                if ((descriptor = allScripOptionsMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // generateFullMethodName joins the service and method with a slash, giving
                    // "spark.scripmaster.v1.DravaBex/GetAllScripOptions", which must equal the
                    // name the server registers.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.scripmaster.v1.DravaBex", "GetAllScripOptions"));
                    // Marks this method as sampled for local tracing in gRPC's tracing support.
                    builder.setSampledToLocalTracing(true);
                    // The default instance supplies the parser and type for the marshaller, which
                    // serializes outgoing requests of this type.
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Scripmaster.GetAllScripOptionsRequest.getDefaultInstance()));
                    // The response marshaller parses the reply bytes with the response type's
                    // parser, so pairing the wrong type here would decode replies as the wrong
                    // message.
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Scripmaster.GetAllScripOptionsResponse.getDefaultInstance()));
                    descriptor = builder.build();
                    // The field is assigned only after build completes, so the volatile write
                    // publishes a finished descriptor to threads on the fast path.
                    allScripOptionsMethod = descriptor;
                }
            }
        }

        // After the first build, every caller gets this same instance.
        return descriptor;
    }

    @RpcMethod(
        fullMethodName = "spark.scripmaster.v1.DravaBex/GetGreeks",
        requestType = Scripmaster.GetGreeksRequest.class,
        responseType = Scripmaster.GetGreeksResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Scripmaster.GetGreeksRequest, Scripmaster.GetGreeksResponse> getGreeksMethod() {
        MethodDescriptor descriptor;
        if ((descriptor = greeksMethod) == null) {
            synchronized(DravabexGrpc.class) {
                if ((descriptor = greeksMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Yields "spark.scripmaster.v1.DravaBex/GetGreeks", matching the annotation
                    // above.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.scripmaster.v1.DravaBex", "GetGreeks"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Scripmaster.GetGreeksRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Scripmaster.GetGreeksResponse.getDefaultInstance()));
                    descriptor = builder.build();
                    // Assigned inside the lock, so only one GetGreeks descriptor is ever stored.
                    greeksMethod = descriptor;
                }
            }
        }

        return descriptor;
    }

    @RpcMethod(
        fullMethodName = "spark.scripmaster.v1.DravaBex/GetScripDerivativeDetails",
        requestType = Scripmaster.GetScripDerivativeDetailsRequest.class,
        responseType = Scripmaster.GetScripDerivativeDetailsResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Scripmaster.GetScripDerivativeDetailsRequest, Scripmaster.GetScripDerivativeDetailsResponse> getScripDerivativeDetailsMethod() {
        MethodDescriptor descriptor;
        if ((descriptor = scripDerivativeDetailsMethod) == null) {
            synchronized(DravabexGrpc.class) {
                if ((descriptor = scripDerivativeDetailsMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Yields "spark.scripmaster.v1.DravaBex/GetScripDerivativeDetails".
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.scripmaster.v1.DravaBex", "GetScripDerivativeDetails"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Scripmaster.GetScripDerivativeDetailsRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Scripmaster.GetScripDerivativeDetailsResponse.getDefaultInstance()));
                    descriptor = builder.build();
                    scripDerivativeDetailsMethod = descriptor;
                }
            }
        }

        return descriptor;
    }

    @RpcMethod(
        fullMethodName = "spark.scripmaster.v1.DravaBex/GetScripExchangeList",
        requestType = Scripmaster.GetScripExchangeRequest.class,
        responseType = Scripmaster.GetScripExchangeResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Scripmaster.GetScripExchangeRequest, Scripmaster.GetScripExchangeResponse> getScripExchangeListMethod() {
        MethodDescriptor descriptor;
        if ((descriptor = scripExchangeListMethod) == null) {
            synchronized(DravabexGrpc.class) {
                if ((descriptor = scripExchangeListMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // The remote name is GetScripExchangeList, while the message types are
                    // GetScripExchangeRequest and GetScripExchangeResponse; only this builder ties
                    // the name string to those types.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.scripmaster.v1.DravaBex", "GetScripExchangeList"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Scripmaster.GetScripExchangeRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Scripmaster.GetScripExchangeResponse.getDefaultInstance()));
                    descriptor = builder.build();
                    scripExchangeListMethod = descriptor;
                }
            }
        }

        return descriptor;
    }

    @RpcMethod(
        fullMethodName = "spark.scripmaster.v1.DravaBex/GetDravaBex",
        requestType = Scripmaster.GetScripRequest.class,
        responseType = Scripmaster.GetScripResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Scripmaster.GetScripRequest, Scripmaster.GetScripResponse> getDravaBexMethod() {
        MethodDescriptor descriptor;
        if ((descriptor = dravaBexMethod) == null) {
            synchronized(DravabexGrpc.class) {
                // Same re-check as the other getters, guarding dravaBexMethod.
                if ((descriptor = dravaBexMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // The remote name is GetDravaBex, while the message types say GetScrip.
                    // Renaming either one to match the other breaks the call.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.scripmaster.v1.DravaBex", "GetDravaBex"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Scripmaster.GetScripRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Scripmaster.GetScripResponse.getDefaultInstance()));
                    descriptor = builder.build();
                    dravaBexMethod = descriptor;
                }
            }
        }

        return descriptor;
    }

    @RpcMethod(
        fullMethodName = "spark.scripmaster.v1.DravaBex/GetSecurityDetails",
        requestType = Scripmaster.SecurityDetailsRequest.class,
        responseType = Scripmaster.SecurityDetailsResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Scripmaster.SecurityDetailsRequest, Scripmaster.SecurityDetailsResponse> getSecurityDetailsMethod() {
        MethodDescriptor descriptor;
        if ((descriptor = securityDetailsMethod) == null) {
            synchronized(DravabexGrpc.class) {
                if ((descriptor = securityDetailsMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Yields "spark.scripmaster.v1.DravaBex/GetSecurityDetails".
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.scripmaster.v1.DravaBex", "GetSecurityDetails"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Scripmaster.SecurityDetailsRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Scripmaster.SecurityDetailsResponse.getDefaultInstance()));
                    descriptor = builder.build();
                    securityDetailsMethod = descriptor;
                }
            }
        }

        return descriptor;
    }

    @RpcMethod(
        fullMethodName = "spark.scripmaster.v1.DravaBex/GetTopTenOptionScrip",
        requestType = Scripmaster.Empty.class,
        responseType = Scripmaster.GetTopTenOptionScripResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Scripmaster.Empty, Scripmaster.GetTopTenOptionScripResponse> getTopTenOptionScripMethod() {
        MethodDescriptor descriptor;
        if ((descriptor = topTenOptionScripMethod) == null) {
            synchronized(DravabexGrpc.class) {
                if ((descriptor = topTenOptionScripMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.scripmaster.v1.DravaBex", "GetTopTenOptionScrip"));
                    builder.setSampledToLocalTracing(true);
                    // The request marshaller is built for Scripmaster.Empty, so this call sends
                    // that message as its request.
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Scripmaster.Empty.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Scripmaster.GetTopTenOptionScripResponse.getDefaultInstance()));
                    descriptor = builder.build();
                    topTenOptionScripMethod = descriptor;
                }
            }
        }

        return descriptor;
    }

    public static DravabexBlockingStub newBlockingStub(io.grpc.Channel channel) {
        // AbstractBlockingStub.newStub hands the factory this channel with default call options;
        // callers change options afterwards through the stub's with... methods.
        return io.grpc.stub.AbstractBlockingStub.newStub(new DravabexStubFactory(), channel);
    }
}
