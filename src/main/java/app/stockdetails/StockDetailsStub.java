/*
 * Blocking client for the StockDetails service. Each of its twelve RPC methods sends one request
 * over the bound channel, using the matching StockDetailsMethods descriptor and the stub's current
 * call options, then blocks the calling thread until the response arrives. Instances come from
 * StockDetailsMethods.newStub or are copied by build when options change, so a configured stub
 * keeps its channel and options for every call.
 */
package app.stockdetails;

import io.grpc.stub.ClientCalls;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractBlockingStub;

import spark.stockdetails.v1.Stockdetails;

public final class StockDetailsStub extends AbstractBlockingStub<StockDetailsStub> {
    // Used by the stub factory; the last argument is not used.
    public StockDetailsStub(Channel channel, CallOptions callOptions, StockDetailsStubFactoryBase ignored) {
        this(channel, callOptions);
    }

    public StockDetailsStub(Channel channel, CallOptions callOptions) {
        // The base stub stores the channel and options and hands them back through getChannel and
        // getCallOptions on each call.
        super(channel, callOptions);
    }

    /**
     * The base stub calls this when methods such as withDeadline derive a copy; the original
     * stub's options stay as they were.
     */
    @Override
    public StockDetailsStub build(Channel channel, CallOptions callOptions) {
        return new StockDetailsStub(channel, callOptions);
    }

    /**
     * Fetching the descriptor on each call is cheap after the first, since the getter then returns
     * the cached field without locking. A failed call surfaces as a StatusRuntimeException from
     * blockingUnaryCall.
     */
    public Stockdetails.GetFundamentalRatiosResponse getFundamentalRatios(Stockdetails.GetFundamentalRatiosRequest request) {
        return ClientCalls.blockingUnaryCall(getChannel(), StockDetailsMethods.getFundamentalRatiosMethod(), getCallOptions(), request);
    }

    public Stockdetails.GetExchangeNewsResponse getExchangeNews(Stockdetails.GetExchangeNewsRequest request) {
        return ClientCalls.blockingUnaryCall(getChannel(), StockDetailsMethods.getExchangeNewsMethod(), getCallOptions(), request);
    }

    public Stockdetails.GetStockShareholderResponse getStockShareholder(Stockdetails.GetStockShareholderRequest request) {
        return ClientCalls.blockingUnaryCall(getChannel(), StockDetailsMethods.getStockShareholderMethod(), getCallOptions(), request);
    }

    public Stockdetails.GetTodayPriceSummaryResponse getTodayPriceSummary(Stockdetails.GetTodayPriceSummaryRequest request) {
        return ClientCalls.blockingUnaryCall(getChannel(), StockDetailsMethods.getTodayPriceSummaryMethod(), getCallOptions(), request);
    }

    public Stockdetails.GetQualityScorecardResponse getQualityScorecard(Stockdetails.GetQualityScorecardRequest request) {
        return ClientCalls.blockingUnaryCall(getChannel(), StockDetailsMethods.getQualityScorecardMethod(), getCallOptions(), request);
    }

    public Stockdetails.GetValuationScorecardResponse getValuationScorecard(Stockdetails.GetValuationScorecardRequest request) {
        return ClientCalls.blockingUnaryCall(getChannel(), StockDetailsMethods.getValuationScorecardMethod(), getCallOptions(), request);
    }

    /**
     * The Java method spells Snl but calls the GetSNLTermDrivers RPC through
     * getSnlTermDriversMethod.
     */
    public Stockdetails.GetSNLTermDriversResponse getSnlTermDrivers(Stockdetails.GetSNLTermDriversRequest request) {
        return ClientCalls.blockingUnaryCall(getChannel(), StockDetailsMethods.getSnlTermDriversMethod(), getCallOptions(), request);
    }

    public Stockdetails.GetPriceSummaryAndUpdatesResponse getPriceSummaryAndUpdates(Stockdetails.GetPriceSummaryAndUpdatesRequest request) {
        return ClientCalls.blockingUnaryCall(getChannel(), StockDetailsMethods.getPriceSummaryAndUpdatesMethod(), getCallOptions(), request);
    }

    public Stockdetails.GetTechnicalAnalysisResponse getTechnicalAnalysis(Stockdetails.GetTechnicalAnalysisRequest request) {
        return ClientCalls.blockingUnaryCall(getChannel(), StockDetailsMethods.getTechnicalAnalysisMethod(), getCallOptions(), request);
    }

    /**
     * No method here takes a lock once the descriptor exists, so many threads may share one stub.
     */
    public Stockdetails.GetHighestBuiltupStrikeResponse getHighestBuiltupStrike(Stockdetails.GetHighestBuiltupStrikeRequest request) {
        return ClientCalls.blockingUnaryCall(getChannel(), StockDetailsMethods.getHighestBuiltupStrikeMethod(), getCallOptions(), request);
    }

    public Stockdetails.GetScripMarketTrendResponse getScripMarketTrend(Stockdetails.GetScripMarketTrendRequest request) {
        return ClientCalls.blockingUnaryCall(getChannel(), StockDetailsMethods.getScripMarketTrendMethod(), getCallOptions(), request);
    }

    /**
     * The request goes to blockingUnaryCall as given, and the single response message the server
     * sends is returned.
     */
    public Stockdetails.GetScripTrendResponse getScripTrend(Stockdetails.GetScripTrendRequest request) {
        return ClientCalls.blockingUnaryCall(getChannel(), StockDetailsMethods.getScripTrendMethod(), getCallOptions(), request);
    }
}
