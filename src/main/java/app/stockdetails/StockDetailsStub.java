package app.stockdetails;

import io.grpc.stub.ClientCalls;

import k.b.j_2;
import k.b.k_2;
import k.b.x3.a_2;

import spark.stockdetails.v1.Stockdetails$GetExchangeNewsRequest;
import spark.stockdetails.v1.Stockdetails$GetExchangeNewsResponse;
import spark.stockdetails.v1.Stockdetails$GetFundamentalRatiosRequest;
import spark.stockdetails.v1.Stockdetails$GetFundamentalRatiosResponse;
import spark.stockdetails.v1.Stockdetails$GetHighestBuiltupStrikeRequest;
import spark.stockdetails.v1.Stockdetails$GetHighestBuiltupStrikeResponse;
import spark.stockdetails.v1.Stockdetails$GetPriceSummaryAndUpdatesRequest;
import spark.stockdetails.v1.Stockdetails$GetPriceSummaryAndUpdatesResponse;
import spark.stockdetails.v1.Stockdetails$GetQualityScorecardRequest;
import spark.stockdetails.v1.Stockdetails$GetQualityScorecardResponse;
import spark.stockdetails.v1.Stockdetails$GetSNLTermDriversRequest;
import spark.stockdetails.v1.Stockdetails$GetSNLTermDriversResponse;
import spark.stockdetails.v1.Stockdetails$GetScripMarketTrendRequest;
import spark.stockdetails.v1.Stockdetails$GetScripMarketTrendResponse;
import spark.stockdetails.v1.Stockdetails$GetScripTrendRequest;
import spark.stockdetails.v1.Stockdetails$GetScripTrendResponse;
import spark.stockdetails.v1.Stockdetails$GetStockShareholderRequest;
import spark.stockdetails.v1.Stockdetails$GetStockShareholderResponse;
import spark.stockdetails.v1.Stockdetails$GetTechnicalAnalysisRequest;
import spark.stockdetails.v1.Stockdetails$GetTechnicalAnalysisResponse;
import spark.stockdetails.v1.Stockdetails$GetTodayPriceSummaryRequest;
import spark.stockdetails.v1.Stockdetails$GetTodayPriceSummaryResponse;
import spark.stockdetails.v1.Stockdetails$GetValuationScorecardRequest;
import spark.stockdetails.v1.Stockdetails$GetValuationScorecardResponse;

/**
 * Blocking stub for the stock details service; all twelve calls are unary and share one channel.
 */
public final class StockDetailsStub extends a_2<StockDetailsStub> {
    // Used by the stub factory; the last argument is not used.
    public StockDetailsStub(k_2 channel, j_2 callOptions, StockDetailsStubFactoryBase ignored) {
        // Delegates to the two-argument constructor, so the third argument never matters.
        this(channel, callOptions);
    }

    public StockDetailsStub(k_2 channel, j_2 callOptions) {
        super(channel, callOptions);
    }

    /**
     * Called by the base to derive a stub with new options; must return this exact type.
     */
    @Override
    public StockDetailsStub a(k_2 channel, j_2 callOptions) {
        return new StockDetailsStub(channel, callOptions);
    }

    /**
     * Each method below blocks until one response or an error; the descriptor is built on first
     * use.
     */
    public Stockdetails$GetFundamentalRatiosResponse getFundamentalRatios(Stockdetails$GetFundamentalRatiosRequest request) {
        return ClientCalls.blockingUnaryCall(c(), StockDetailsMethods.getFundamentalRatiosMethod(), b(), request);
    }

    public Stockdetails$GetExchangeNewsResponse getExchangeNews(Stockdetails$GetExchangeNewsRequest request) {
        return ClientCalls.blockingUnaryCall(c(), StockDetailsMethods.getExchangeNewsMethod(), b(), request);
    }

    public Stockdetails$GetStockShareholderResponse getStockShareholder(Stockdetails$GetStockShareholderRequest request) {
        return ClientCalls.blockingUnaryCall(c(), StockDetailsMethods.getStockShareholderMethod(), b(), request);
    }

    public Stockdetails$GetTodayPriceSummaryResponse getTodayPriceSummary(Stockdetails$GetTodayPriceSummaryRequest request) {
        return ClientCalls.blockingUnaryCall(c(), StockDetailsMethods.getTodayPriceSummaryMethod(), b(), request);
    }

    public Stockdetails$GetQualityScorecardResponse getQualityScorecard(Stockdetails$GetQualityScorecardRequest request) {
        return ClientCalls.blockingUnaryCall(c(), StockDetailsMethods.getQualityScorecardMethod(), b(), request);
    }

    public Stockdetails$GetValuationScorecardResponse getValuationScorecard(Stockdetails$GetValuationScorecardRequest request) {
        return ClientCalls.blockingUnaryCall(c(), StockDetailsMethods.getValuationScorecardMethod(), b(), request);
    }

    /**
     * Method name differs in case from the message types; the wire name uses GetSNLTermDrivers.
     */
    public Stockdetails$GetSNLTermDriversResponse getSnlTermDrivers(Stockdetails$GetSNLTermDriversRequest request) {
        return ClientCalls.blockingUnaryCall(c(), StockDetailsMethods.getSnlTermDriversMethod(), b(), request);
    }

    public Stockdetails$GetPriceSummaryAndUpdatesResponse getPriceSummaryAndUpdates(Stockdetails$GetPriceSummaryAndUpdatesRequest request) {
        return ClientCalls.blockingUnaryCall(c(), StockDetailsMethods.getPriceSummaryAndUpdatesMethod(), b(), request);
    }

    public Stockdetails$GetTechnicalAnalysisResponse getTechnicalAnalysis(Stockdetails$GetTechnicalAnalysisRequest request) {
        return ClientCalls.blockingUnaryCall(c(), StockDetailsMethods.getTechnicalAnalysisMethod(), b(), request);
    }

    public Stockdetails$GetHighestBuiltupStrikeResponse getHighestBuiltupStrike(Stockdetails$GetHighestBuiltupStrikeRequest request) {
        return ClientCalls.blockingUnaryCall(c(), StockDetailsMethods.getHighestBuiltupStrikeMethod(), b(), request);
    }

    public Stockdetails$GetScripMarketTrendResponse getScripMarketTrend(Stockdetails$GetScripMarketTrendRequest request) {
        return ClientCalls.blockingUnaryCall(c(), StockDetailsMethods.getScripMarketTrendMethod(), b(), request);
    }

    public Stockdetails$GetScripTrendResponse getScripTrend(Stockdetails$GetScripTrendRequest request) {
        return ClientCalls.blockingUnaryCall(c(), StockDetailsMethods.getScripTrendMethod(), b(), request);
    }
}
