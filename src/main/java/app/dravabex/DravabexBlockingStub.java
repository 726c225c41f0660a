/*
 * Makes blocking unary calls to the DravaBex service over a gRPC channel, with one method per
 * remote call. Each method fetches its descriptor from DravabexGrpc, which builds the descriptor
 * on first use. It then passes that descriptor, this stub's channel and this stub's call options
 * to ClientCalls.blockingUnaryCall. Instances come from DravabexGrpc.newBlockingStub through
 * DravabexStubFactory, and the with... methods inherited from AbstractStub make modified copies
 * through build.
 */
package app.dravabex;

import io.grpc.stub.ClientCalls;

import spark.scripmaster.v1.Scripmaster;

/**
 * Blocking client for the DravaBex service. Each method makes one unary call and blocks the
 * calling thread until the response arrives or the call fails.
 */
public final class DravabexBlockingStub extends io.grpc.stub.AbstractBlockingStub<DravabexBlockingStub> {
    public DravabexBlockingStub(io.grpc.Channel channel, io.grpc.CallOptions callOption) {
        super(channel, callOption);
    }

    // The third parameter is ignored.
    public DravabexBlockingStub(io.grpc.Channel channel, io.grpc.CallOptions callOption, DravabexStubBase stubBase) {
        // Delegates so both constructors leave the same state; DravabexStubFactory calls this
        // overload with null.
        this(channel, callOption);
    }

    @Override
    public DravabexBlockingStub build(io.grpc.Channel channel, io.grpc.CallOptions callOption) {
        // AbstractStub calls this when a with... method such as withDeadlineAfter derives a copy,
        // so the copy keeps the channel and carries the changed options.
        return new DravabexBlockingStub(channel, callOption);
    }

    public Scripmaster.GetAllScripOptionsResponse getAllScripOptions(Scripmaster.GetAllScripOptionsRequest request) {
        // Passing this.getCallOptions() applies the deadline and other options set on this stub
        // instance, and a failed call surfaces as a StatusRuntimeException.
        return ClientCalls.blockingUnaryCall(this.getChannel(), DravabexGrpc.getAllScripOptionsMethod(), this.getCallOptions(), request);
    }

    public Scripmaster.GetGreeksResponse getGreeks(Scripmaster.GetGreeksRequest request) {
        return ClientCalls.blockingUnaryCall(this.getChannel(), DravabexGrpc.getGreeksMethod(), this.getCallOptions(), request);
    }

    public Scripmaster.GetScripDerivativeDetailsResponse getScripDerivativeDetails(Scripmaster.GetScripDerivativeDetailsRequest request) {
        return ClientCalls.blockingUnaryCall(this.getChannel(), DravabexGrpc.getScripDerivativeDetailsMethod(), this.getCallOptions(), request);
    }

    public Scripmaster.GetScripExchangeResponse getScripExchange(Scripmaster.GetScripExchangeRequest request) {
        // The descriptor used here is GetScripExchangeList, so the remote name differs from this
        // method's name.
        return ClientCalls.blockingUnaryCall(this.getChannel(), DravabexGrpc.getScripExchangeListMethod(), this.getCallOptions(), request);
    }

    /**
     * The method name differs from the remote name: this calls GetDravaBex, whose request and
     * response types are GetScripRequest and GetScripResponse.
     */
    public Scripmaster.GetScripResponse getScrip(Scripmaster.GetScripRequest request) {
        return ClientCalls.blockingUnaryCall(this.getChannel(), DravabexGrpc.getDravaBexMethod(), this.getCallOptions(), request);
    }

    public Scripmaster.SecurityDetailsResponse getSecurityDetails(Scripmaster.SecurityDetailsRequest request) {
        return ClientCalls.blockingUnaryCall(this.getChannel(), DravabexGrpc.getSecurityDetailsMethod(), this.getCallOptions(), request);
    }

    public Scripmaster.GetTopTenOptionScripResponse getTopTenOptionScrip(Scripmaster.Empty request) {
        // Takes the package's own Scripmaster.Empty type, because the request marshaller in
        // DravabexGrpc is built for that type.
        return ClientCalls.blockingUnaryCall(this.getChannel(), DravabexGrpc.getTopTenOptionScripMethod(), this.getCallOptions(), request);
    }
}
