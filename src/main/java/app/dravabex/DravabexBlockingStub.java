package app.dravabex;

import io.grpc.stub.ClientCalls;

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
 * Blocking client for the DravaBex service. Each method makes one unary call and blocks the
 * calling thread until the response arrives or the call fails.
 */
public final class DravabexBlockingStub extends k.b.x3.a_2<DravabexBlockingStub> {
    public DravabexBlockingStub(k.b.k_2 channel, k.b.j_2 callOption) {
        super(channel, callOption);
    }

    // The third parameter is ignored.
    public DravabexBlockingStub(k.b.k_2 channel, k.b.j_2 callOption, DravabexStubBase stubBase) {
        this(channel, callOption);
    }

    /**
     * Used to derive a copy with other call options. The copy shares the channel.
     */
    @Override
    public DravabexBlockingStub a(k.b.k_2 channel, k.b.j_2 callOption) {
        return new DravabexBlockingStub(channel, callOption);
    }

    public Scripmaster$GetAllScripOptionsResponse getAllScripOptions(Scripmaster$GetAllScripOptionsRequest request) {
        return ClientCalls.b(this.c(), DravabexGrpc.getAllScripOptionsMethod(), this.b(), request);
    }

    public Scripmaster$GetGreeksResponse getGreeks(Scripmaster$GetGreeksRequest request) {
        return ClientCalls.b(this.c(), DravabexGrpc.getGreeksMethod(), this.b(), request);
    }

    public Scripmaster$GetScripDerivativeDetailsResponse getScripDerivativeDetails(Scripmaster$GetScripDerivativeDetailsRequest request) {
        return ClientCalls.b(this.c(), DravabexGrpc.getScripDerivativeDetailsMethod(), this.b(), request);
    }

    /**
     * The method name differs from the remote name: this calls GetScripExchangeList through
     * scripExchangeListMethod.
     */
    public Scripmaster$GetScripExchangeResponse getScripExchange(Scripmaster$GetScripExchangeRequest request) {
        return ClientCalls.b(this.c(), DravabexGrpc.getScripExchangeListMethod(), this.b(), request);
    }

    /**
     * The method name differs from the remote name: this calls GetDravaBex, whose request and
     * response types are GetScripRequest and GetScripResponse.
     */
    public Scripmaster$GetScripResponse getScrip(Scripmaster$GetScripRequest request) {
        return ClientCalls.b(this.c(), DravabexGrpc.getDravaBexMethod(), this.b(), request);
    }

    /**
     * The remote method is GetSecurityDetails. Its message types have no Get prefix.
     */
    public Scripmaster$SecurityDetailsResponse getSecurityDetails(Scripmaster$SecurityDetailsRequest request) {
        return ClientCalls.b(this.c(), DravabexGrpc.getSecurityDetailsMethod(), this.b(), request);
    }

    /**
     * Takes an empty request message and returns the top ten option scrips.
     */
    public Scripmaster$GetTopTenOptionScripResponse getTopTenOptionScrip(Scripmaster$Empty request) {
        return ClientCalls.b(this.c(), DravabexGrpc.getTopTenOptionScripMethod(), this.b(), request);
    }
}
