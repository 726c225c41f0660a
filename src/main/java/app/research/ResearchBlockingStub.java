/*
 * Makes blocking unary calls to the remote service spark.research.v1.Advisory, with one method per
 * remote call. Each method fetches its lazily built descriptor from ResearchGrpc and sends the
 * request over this stub's channel with its call options. Copies with changed options come from
 * build.
 */
package app.research;

import io.grpc.stub.ClientCalls;

import spark.research.v1.Research;

public final class ResearchBlockingStub extends io.grpc.stub.AbstractBlockingStub<ResearchBlockingStub> {
    public ResearchBlockingStub(io.grpc.Channel channel, io.grpc.CallOptions callOption) {
        super(channel, callOption);
    }

    // The third parameter is ignored.
    public ResearchBlockingStub(io.grpc.Channel channel, io.grpc.CallOptions callOption, ResearchStubBase stubBase) {
        // Leaves the same state as the two-argument constructor; ResearchStubFactory passes null
        // here.
        this(channel, callOption);
    }

    @Override
    public ResearchBlockingStub build(io.grpc.Channel channel, io.grpc.CallOptions callOption) {
        // Called by AbstractStub when a with... method derives a copy carrying new call options.
        return new ResearchBlockingStub(channel, callOption);
    }

    public Research.GetActivePicksResponse getActivePicks(Research.GetActivePicksRequest request) {
        return ClientCalls.blockingUnaryCall(this.getChannel(), ResearchGrpc.getActivePicksMethod(), this.getCallOptions(), request);
    }

    public Research.GetBulletPointsResponse getBulletPoints(Research.GetBulletPointsRequest request) {
        return ClientCalls.blockingUnaryCall(this.getChannel(), ResearchGrpc.getBulletPointsMethod(), this.getCallOptions(), request);
    }

    public Research.GetCallCountResponse getCallCount(Research.Empty request) {
        // Takes Research.Empty because the descriptor's request marshaller is built for that type.
        return ClientCalls.blockingUnaryCall(this.getChannel(), ResearchGrpc.getCallCountMethod(), this.getCallOptions(), request);
    }
}
