package app.dravabex;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import k.b.p2;

import spark.scripmaster.v1.Scripmaster$Empty;
import spark.scripmaster.v1.Scripmaster$GetAllScripOptionsRequest;
import spark.scripmaster.v1.Scripmaster$GetAllScripOptionsResponse;
import spark.scripmaster.v1.Scripmaster$GetGreeksRequest;
import spark.scripmaster.v1.Scripmaster$GetGreeksResponse;
import spark.scripmaster.v1.Scripmaster$GetScripDerivativeDetailsRequest;
import spark.scripmaster.v1.Scripmaster$GetScripDerivativeDetailsResponse;
import spark.scripmaster.v1.Scripmaster$GetScripExchangeRequest;
import spark.scripmaster.v1.Scripmaster$GetScripExchangeResponse;
import spark.scripmaster.v1.Scripmaster$GetScripRequest;
import spark.scripmaster.v1.Scripmaster$GetScripResponse;
import spark.scripmaster.v1.Scripmaster$GetTopTenOptionScripResponse;
import spark.scripmaster.v1.Scripmaster$SecurityDetailsRequest;
import spark.scripmaster.v1.Scripmaster$SecurityDetailsResponse;

/**
 * Method descriptors for the DravaBex service. The service name is written with a capital M,
 * and it must match the server exactly.
 */
public abstract class DravabexGrpc {
    /**
     * These fields are volatile so that a descriptor built under the lock is seen fully built by
     * threads that read it without the lock.
     */
    public static volatile MethodDescriptor<Scripmaster$GetAllScripOptionsRequest, Scripmaster$GetAllScripOptionsResponse> allScripOptionsMethod;
    public static volatile MethodDescriptor<Scripmaster$GetGreeksRequest, Scripmaster$GetGreeksResponse> greeksMethod;
    public static volatile MethodDescriptor<Scripmaster$GetScripDerivativeDetailsRequest, Scripmaster$GetScripDerivativeDetailsResponse> scripDerivativeDetailsMethod;
    public static volatile MethodDescriptor<Scripmaster$GetScripExchangeRequest, Scripmaster$GetScripExchangeResponse> scripExchangeListMethod;
    public static volatile MethodDescriptor<Scripmaster$GetScripRequest, Scripmaster$GetScripResponse> dravaBexMethod;
    public static volatile MethodDescriptor<Scripmaster$SecurityDetailsRequest, Scripmaster$SecurityDetailsResponse> securityDetailsMethod;
    public static volatile MethodDescriptor<Scripmaster$Empty, Scripmaster$GetTopTenOptionScripResponse> topTenOptionScripMethod;

    // Each descriptor is built lazily once, double-checked under the class lock.
    @RpcMethod
    public static MethodDescriptor<Scripmaster$GetAllScripOptionsRequest, Scripmaster$GetAllScripOptionsResponse> getAllScripOptionsMethod() {
        MethodDescriptor descriptor;
        if ((descriptor = allScripOptionsMethod) == null) {
            synchronized(DravabexGrpc.class) {
                // The second check stops two threads that both saw null from building two
                // different descriptors.
                if ((descriptor = allScripOptionsMethod) == null) {
                    p2 builder = MethodDescriptor.g();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    // The full method name is the service name plus the method name. A mismatch
                    // with the server makes the call fail as unimplemented.
                    builder.b(MethodDescriptor.b("spark.scripmaster.v1.DravaBex", "GetAllScripOptions"));
                    builder.e(true);
                    // The default instances only give the marshallers the message type. Their
                    // contents are never sent.
                    builder.c(k.b.w3.a.c.b(Scripmaster$GetAllScripOptionsRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Scripmaster$GetAllScripOptionsResponse.getDefaultInstance()));
                    descriptor = builder.a();
                    // This field is set last, after the descriptor is complete, so a reader
                    // without the lock never sees a partly built one.
                    allScripOptionsMethod = descriptor;
                }
            }
        }

        return descriptor;
    }

    @RpcMethod
    public static MethodDescriptor<Scripmaster$GetGreeksRequest, Scripmaster$GetGreeksResponse> getGreeksMethod() {
        // Same lazy, once-only build as for GetAllScripOptions.
        MethodDescriptor descriptor;
        if ((descriptor = greeksMethod) == null) {
            synchronized(DravabexGrpc.class) {
                if ((descriptor = greeksMethod) == null) {
                    p2 builder = MethodDescriptor.g();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    builder.b(MethodDescriptor.b("spark.scripmaster.v1.DravaBex", "GetGreeks"));
                    builder.e(true);
                    builder.c(k.b.w3.a.c.b(Scripmaster$GetGreeksRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Scripmaster$GetGreeksResponse.getDefaultInstance()));
                    descriptor = builder.a();
                    greeksMethod = descriptor;
                }
            }
        }

        return descriptor;
    }

    @RpcMethod
    public static MethodDescriptor<Scripmaster$GetScripDerivativeDetailsRequest, Scripmaster$GetScripDerivativeDetailsResponse> getScripDerivativeDetailsMethod() {
        // Same lazy, once-only build as for GetAllScripOptions.
        MethodDescriptor descriptor;
        if ((descriptor = scripDerivativeDetailsMethod) == null) {
            synchronized(DravabexGrpc.class) {
                if ((descriptor = scripDerivativeDetailsMethod) == null) {
                    p2 builder = MethodDescriptor.g();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    builder.b(MethodDescriptor.b("spark.scripmaster.v1.DravaBex", "GetScripDerivativeDetails"));
                    builder.e(true);
                    builder.c(k.b.w3.a.c.b(Scripmaster$GetScripDerivativeDetailsRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Scripmaster$GetScripDerivativeDetailsResponse.getDefaultInstance()));
                    descriptor = builder.a();
                    scripDerivativeDetailsMethod = descriptor;
                }
            }
        }

        return descriptor;
    }

    @RpcMethod
    public static MethodDescriptor<Scripmaster$GetScripExchangeRequest, Scripmaster$GetScripExchangeResponse> getScripExchangeListMethod() {
        MethodDescriptor descriptor;
        if ((descriptor = scripExchangeListMethod) == null) {
            synchronized(DravabexGrpc.class) {
                if ((descriptor = scripExchangeListMethod) == null) {
                    p2 builder = MethodDescriptor.g();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    // The remote name is GetScripExchangeList, while the message types say
                    // GetScripExchange. Renaming either one to match the other breaks the call.
                    builder.b(MethodDescriptor.b("spark.scripmaster.v1.DravaBex", "GetScripExchangeList"));
                    builder.e(true);
                    builder.c(k.b.w3.a.c.b(Scripmaster$GetScripExchangeRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Scripmaster$GetScripExchangeResponse.getDefaultInstance()));
                    descriptor = builder.a();
                    scripExchangeListMethod = descriptor;
                }
            }
        }

        return descriptor;
    }

    @RpcMethod
    public static MethodDescriptor<Scripmaster$GetScripRequest, Scripmaster$GetScripResponse> getDravaBexMethod() {
        MethodDescriptor descriptor;
        if ((descriptor = dravaBexMethod) == null) {
            synchronized(DravabexGrpc.class) {
                if ((descriptor = dravaBexMethod) == null) {
                    p2 builder = MethodDescriptor.g();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    // The remote name is GetDravaBex, while the message types say GetScrip.
                    // Renaming either one to match the other breaks the call.
                    builder.b(MethodDescriptor.b("spark.scripmaster.v1.DravaBex", "GetDravaBex"));
                    builder.e(true);
                    builder.c(k.b.w3.a.c.b(Scripmaster$GetScripRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Scripmaster$GetScripResponse.getDefaultInstance()));
                    descriptor = builder.a();
                    dravaBexMethod = descriptor;
                }
            }
        }

        return descriptor;
    }

    @RpcMethod
    public static MethodDescriptor<Scripmaster$SecurityDetailsRequest, Scripmaster$SecurityDetailsResponse> getSecurityDetailsMethod() {
        // Same lazy, once-only build as for GetAllScripOptions.
        MethodDescriptor descriptor;
        if ((descriptor = securityDetailsMethod) == null) {
            synchronized(DravabexGrpc.class) {
                if ((descriptor = securityDetailsMethod) == null) {
                    p2 builder = MethodDescriptor.g();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    builder.b(MethodDescriptor.b("spark.scripmaster.v1.DravaBex", "GetSecurityDetails"));
                    builder.e(true);
                    builder.c(k.b.w3.a.c.b(Scripmaster$SecurityDetailsRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Scripmaster$SecurityDetailsResponse.getDefaultInstance()));
                    descriptor = builder.a();
                    securityDetailsMethod = descriptor;
                }
            }
        }

        return descriptor;
    }

    @RpcMethod
    public static MethodDescriptor<Scripmaster$Empty, Scripmaster$GetTopTenOptionScripResponse> getTopTenOptionScripMethod() {
        // Same lazy, once-only build. The request type is the empty message.
        MethodDescriptor descriptor;
        if ((descriptor = topTenOptionScripMethod) == null) {
            synchronized(DravabexGrpc.class) {
                if ((descriptor = topTenOptionScripMethod) == null) {
                    p2 builder = MethodDescriptor.g();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    builder.b(MethodDescriptor.b("spark.scripmaster.v1.DravaBex", "GetTopTenOptionScrip"));
                    builder.e(true);
                    builder.c(k.b.w3.a.c.b(Scripmaster$Empty.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Scripmaster$GetTopTenOptionScripResponse.getDefaultInstance()));
                    descriptor = builder.a();
                    topTenOptionScripMethod = descriptor;
                }
            }
        }

        return descriptor;
    }

    /**
     * Creates a new stub on each call. Call options start from the factory defaults.
     */
    public static DravabexBlockingStub newBlockingStub(k.b.k_2 channel) {
        return k.b.x3.a_2.e(new DravabexStubFactory(), channel);
    }
}
