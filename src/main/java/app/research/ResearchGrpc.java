/*
 * Builds and caches one unary MethodDescriptor per remote call of the spark.research.v1.Advisory
 * service, and creates ResearchBlockingStub instances through ResearchStubFactory. Each getter
 * returns its volatile field when it is set. Otherwise it builds the descriptor once under the
 * ResearchGrpc class lock, with protobuf-lite marshallers for its request and response types. The
 * service part of each full name is Advisory, not Research, and it must match the server.
 */
package app.research;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;


import spark.research.v1.Research;

public abstract class ResearchGrpc {
    /**
     * Volatile lets the unlocked read in getCallCountMethod see only null or a finished
     * descriptor; the field is null until first requested.
     */
    public static volatile MethodDescriptor<Research.Empty, Research.GetCallCountResponse> callCountMethod;
    public static volatile MethodDescriptor<Research.GetActivePicksRequest, Research.GetActivePicksResponse> activePicksMethod;
    public static volatile MethodDescriptor<Research.GetBulletPointsRequest, Research.GetBulletPointsResponse> bulletPointsMethod;

    // Each descriptor is built lazily once, double-checked under the class lock.
    @RpcMethod(
        fullMethodName = "spark.research.v1.Advisory/GetActivePicks",
        requestType = Research.GetActivePicksRequest.class,
        responseType = Research.GetActivePicksResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Research.GetActivePicksRequest, Research.GetActivePicksResponse> getActivePicksMethod() {
        MethodDescriptor descriptor;
        if ((descriptor = activePicksMethod) == null) {
            // All three getters share this lock, so only first-time builds contend.
            synchronized(ResearchGrpc.class) {
                // The re-check under the lock keeps two threads racing on a first call from both
                // building and storing a descriptor.
                if ((descriptor = activePicksMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Gives "spark.research.v1.Advisory/GetActivePicks", equal to the annotation's
                    // fullMethodName.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.research.v1.Advisory", "GetActivePicks"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Research.GetActivePicksRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Research.GetActivePicksResponse.getDefaultInstance()));
                    descriptor = builder.build();
                    // Written only after build, so threads reading without the lock never see a
                    // partial descriptor.
                    activePicksMethod = descriptor;
                }
            }
        }

        return descriptor;
    }

    @RpcMethod(
        fullMethodName = "spark.research.v1.Advisory/GetBulletPoints",
        requestType = Research.GetBulletPointsRequest.class,
        responseType = Research.GetBulletPointsResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Research.GetBulletPointsRequest, Research.GetBulletPointsResponse> getBulletPointsMethod() {
        MethodDescriptor descriptor;
        if ((descriptor = bulletPointsMethod) == null) {
            synchronized(ResearchGrpc.class) {
                if ((descriptor = bulletPointsMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Gives "spark.research.v1.Advisory/GetBulletPoints".
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.research.v1.Advisory", "GetBulletPoints"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Research.GetBulletPointsRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Research.GetBulletPointsResponse.getDefaultInstance()));
                    descriptor = builder.build();
                    bulletPointsMethod = descriptor;
                }
            }
        }

        return descriptor;
    }

    @RpcMethod(
        fullMethodName = "spark.research.v1.Advisory/GetCallCount",
        requestType = Research.Empty.class,
        responseType = Research.GetCallCountResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Research.Empty, Research.GetCallCountResponse> getCallCountMethod() {
        MethodDescriptor descriptor;
        if ((descriptor = callCountMethod) == null) {
            synchronized(ResearchGrpc.class) {
                if ((descriptor = callCountMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.research.v1.Advisory", "GetCallCount"));
                    builder.setSampledToLocalTracing(true);
                    // The request marshaller is for Research.Empty, a separate type from
                    // Scripmaster.Empty in the DravaBex client.
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Research.Empty.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Research.GetCallCountResponse.getDefaultInstance()));
                    descriptor = builder.build();
                    callCountMethod = descriptor;
                }
            }
        }

        return descriptor;
    }

    public static ResearchBlockingStub newBlockingStub(io.grpc.Channel channel) {
        // AbstractBlockingStub.newStub hands ResearchStubFactory this channel with default call
        // options.
        return io.grpc.stub.AbstractBlockingStub.newStub(new ResearchStubFactory(), channel);
    }
}
