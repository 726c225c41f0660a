package app.research;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import k.b.p2;

import spark.research.v1.Research$Empty;
import spark.research.v1.Research$GetActivePicksRequest;
import spark.research.v1.Research$GetActivePicksResponse;
import spark.research.v1.Research$GetBulletPointsRequest;
import spark.research.v1.Research$GetBulletPointsResponse;
import spark.research.v1.Research$GetCallCountResponse;

/**
 * Method descriptors for the Research service. The service name in each descriptor must match the
 * server, and for this service it is Advisory, not Research.
 */
public abstract class ResearchGrpc {
    /**
     * These fields are volatile so that a descriptor built under the lock is seen fully built by
     * threads that read it without the lock.
     */
    public static volatile MethodDescriptor<Research$Empty, Research$GetCallCountResponse> callCountMethod;
    public static volatile MethodDescriptor<Research$GetActivePicksRequest, Research$GetActivePicksResponse> activePicksMethod;
    public static volatile MethodDescriptor<Research$GetBulletPointsRequest, Research$GetBulletPointsResponse> bulletPointsMethod;

    // Each descriptor is built lazily once, double-checked under the class lock.
    @RpcMethod
    public static MethodDescriptor<Research$GetActivePicksRequest, Research$GetActivePicksResponse> getActivePicksMethod() {
        MethodDescriptor descriptor;
        if ((descriptor = activePicksMethod) == null) {
            synchronized(ResearchGrpc.class) {
                // The second check stops two threads that both saw null from building two
                // different descriptors.
                if ((descriptor = activePicksMethod) == null) {
                    p2 builder = MethodDescriptor.g();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    // The full method name is the service name plus the method name, and it must
                    // match the server exactly, or the call fails as unimplemented.
                    builder.b(MethodDescriptor.b("spark.research.v1.Advisory", "GetActivePicks"));
                    builder.e(true);
                    // The default instances only give the marshallers the message type. Their
                    // contents are never sent.
                    builder.c(k.b.w3.a.c.b(Research$GetActivePicksRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Research$GetActivePicksResponse.getDefaultInstance()));
                    descriptor = builder.a();
                    // This field is set last, after the descriptor is complete, so a reader
                    // without the lock never sees a partly built one.
                    activePicksMethod = descriptor;
                }
            }
        }

        return descriptor;
    }

    @RpcMethod
    public static MethodDescriptor<Research$GetBulletPointsRequest, Research$GetBulletPointsResponse> getBulletPointsMethod() {
        // Same lazy, once-only build as for GetActivePicks.
        MethodDescriptor descriptor;
        if ((descriptor = bulletPointsMethod) == null) {
            synchronized(ResearchGrpc.class) {
                if ((descriptor = bulletPointsMethod) == null) {
                    p2 builder = MethodDescriptor.g();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    builder.b(MethodDescriptor.b("spark.research.v1.Advisory", "GetBulletPoints"));
                    builder.e(true);
                    builder.c(k.b.w3.a.c.b(Research$GetBulletPointsRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Research$GetBulletPointsResponse.getDefaultInstance()));
                    descriptor = builder.a();
                    bulletPointsMethod = descriptor;
                }
            }
        }

        return descriptor;
    }

    @RpcMethod
    public static MethodDescriptor<Research$Empty, Research$GetCallCountResponse> getCallCountMethod() {
        // Same lazy, once-only build as for GetActivePicks.
        MethodDescriptor descriptor;
        if ((descriptor = callCountMethod) == null) {
            synchronized(ResearchGrpc.class) {
                if ((descriptor = callCountMethod) == null) {
                    p2 builder = MethodDescriptor.g();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    builder.b(MethodDescriptor.b("spark.research.v1.Advisory", "GetCallCount"));
                    builder.e(true);
                    builder.c(k.b.w3.a.c.b(Research$Empty.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Research$GetCallCountResponse.getDefaultInstance()));
                    descriptor = builder.a();
                    callCountMethod = descriptor;
                }
            }
        }

        return descriptor;
    }

    /**
     * Creates a new stub on each call. Call options start from the factory defaults.
     */
    public static ResearchBlockingStub newBlockingStub(k.b.k_2 channel) {
        return k.b.x3.a_2.e(new ResearchStubFactory(), channel);
    }
}
