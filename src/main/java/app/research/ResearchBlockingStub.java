package app.research;

import io.grpc.stub.ClientCalls;

import spark.research.v1.Research$Empty;
import spark.research.v1.Research$GetActivePicksRequest;
import spark.research.v1.Research$GetActivePicksResponse;
import spark.research.v1.Research$GetBulletPointsRequest;
import spark.research.v1.Research$GetBulletPointsResponse;
import spark.research.v1.Research$GetCallCountResponse;

/**
 * Blocking client for the Research service. Every call goes over the channel and call options held
 * by the base class.
 */
public final class ResearchBlockingStub extends k.b.x3.a_2<ResearchBlockingStub> {
    public ResearchBlockingStub(k.b.k_2 channel, k.b.j_2 callOption) {
        super(channel, callOption);
    }

    // The third parameter is ignored.
    public ResearchBlockingStub(k.b.k_2 channel, k.b.j_2 callOption, ResearchStubBase stubBase) {
        this(channel, callOption);
    }

    /**
     * Used to derive a copy with other call options. The copy shares the channel and keeps no
     * state of its own.
     */
    @Override
    public ResearchBlockingStub a(k.b.k_2 channel, k.b.j_2 callOption) {
        return new ResearchBlockingStub(channel, callOption);
    }

    /**
     * Unary call that blocks the calling thread until the response arrives or the call fails.
     */
    public Research$GetActivePicksResponse getActivePicks(Research$GetActivePicksRequest request) {
        return ClientCalls.b(this.c(), ResearchGrpc.getActivePicksMethod(), this.b(), request);
    }

    public Research$GetBulletPointsResponse getBulletPoints(Research$GetBulletPointsRequest request) {
        return ClientCalls.b(this.c(), ResearchGrpc.getBulletPointsMethod(), this.b(), request);
    }

    /**
     * Takes an empty request message and returns the call count.
     */
    public Research$GetCallCountResponse getCallCount(Research$Empty request) {
        return ClientCalls.b(this.c(), ResearchGrpc.getCallCountMethod(), this.b(), request);
    }
}
