package app.stockdetails;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import k.b.k_2;
import k.b.p2;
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

public abstract class StockDetailsMethods {
    /**
     * One volatile slot per call, filled lazily; null means not built yet.
     */
    public static volatile MethodDescriptor<Stockdetails$GetExchangeNewsRequest, Stockdetails$GetExchangeNewsResponse> exchangeNewsMethod;
    public static volatile MethodDescriptor<Stockdetails$GetFundamentalRatiosRequest, Stockdetails$GetFundamentalRatiosResponse> fundamentalRatiosMethod;
    public static volatile MethodDescriptor<Stockdetails$GetHighestBuiltupStrikeRequest, Stockdetails$GetHighestBuiltupStrikeResponse> highestBuiltupStrikeMethod;
    public static volatile MethodDescriptor<Stockdetails$GetPriceSummaryAndUpdatesRequest, Stockdetails$GetPriceSummaryAndUpdatesResponse> priceSummaryAndUpdatesMethod;
    public static volatile MethodDescriptor<Stockdetails$GetQualityScorecardRequest, Stockdetails$GetQualityScorecardResponse> qualityScorecardMethod;
    public static volatile MethodDescriptor<Stockdetails$GetScripMarketTrendRequest, Stockdetails$GetScripMarketTrendResponse> scripMarketTrendMethod;
    public static volatile MethodDescriptor<Stockdetails$GetScripTrendRequest, Stockdetails$GetScripTrendResponse> scripTrendMethod;
    public static volatile MethodDescriptor<Stockdetails$GetSNLTermDriversRequest, Stockdetails$GetSNLTermDriversResponse> snlTermDriversMethod;
    public static volatile MethodDescriptor<Stockdetails$GetStockShareholderRequest, Stockdetails$GetStockShareholderResponse> stockShareholderMethod;
    public static volatile MethodDescriptor<Stockdetails$GetTechnicalAnalysisRequest, Stockdetails$GetTechnicalAnalysisResponse> technicalAnalysisMethod;
    public static volatile MethodDescriptor<Stockdetails$GetTodayPriceSummaryRequest, Stockdetails$GetTodayPriceSummaryResponse> todayPriceSummaryMethod;
    public static volatile MethodDescriptor<Stockdetails$GetValuationScorecardRequest, Stockdetails$GetValuationScorecardResponse> valuationScorecardMethod;

    /**
     * Every getter below uses the same double-checked pattern, locking on the class, so building
     * one descriptor briefly blocks building the others.
     */
    @RpcMethod
    public static MethodDescriptor<Stockdetails$GetScripTrendRequest, Stockdetails$GetScripTrendResponse> getScripTrendMethod() {
        // Single volatile read on the fast path; later calls skip the lock.
        MethodDescriptor<Stockdetails$GetScripTrendRequest, Stockdetails$GetScripTrendResponse> method = scripTrendMethod;
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                // Rechecks under the lock so racing threads build the descriptor only once.
                method = scripTrendMethod;
                if (method == null) {
                    p2 builder = MethodDescriptor.newBuilder();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    // Service and method names must match the server exactly; a typo fails only at
                    // call time.
                    builder.b(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetScripTrend"));
                    builder.e(true);
                    // Marshallers are built from the default instances of the request and response
                    // types.
                    builder.c(k.b.w3.a.c.b(Stockdetails$GetScripTrendRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Stockdetails$GetScripTrendResponse.getDefaultInstance()));
                    method = builder.a();
                    // Assigned last so readers never see a half-built descriptor.
                    scripTrendMethod = method;
                }
            }
        }
        return method;
    }

    @RpcMethod
    public static MethodDescriptor<Stockdetails$GetSNLTermDriversRequest, Stockdetails$GetSNLTermDriversResponse> getSnlTermDriversMethod() {
        MethodDescriptor<Stockdetails$GetSNLTermDriversRequest, Stockdetails$GetSNLTermDriversResponse> method = snlTermDriversMethod;
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                method = snlTermDriversMethod;
                if (method == null) {
                    p2 builder = MethodDescriptor.newBuilder();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    // Wire name keeps the upper-case SNL even though the getter spells it Snl.
                    builder.b(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetSNLTermDrivers"));
                    builder.e(true);
                    builder.c(k.b.w3.a.c.b(Stockdetails$GetSNLTermDriversRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Stockdetails$GetSNLTermDriversResponse.getDefaultInstance()));
                    method = builder.a();
                    snlTermDriversMethod = method;
                }
            }
        }
        return method;
    }

    @RpcMethod
    public static MethodDescriptor<Stockdetails$GetQualityScorecardRequest, Stockdetails$GetQualityScorecardResponse> getQualityScorecardMethod() {
        MethodDescriptor<Stockdetails$GetQualityScorecardRequest, Stockdetails$GetQualityScorecardResponse> method = qualityScorecardMethod;
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                method = qualityScorecardMethod;
                if (method == null) {
                    p2 builder = MethodDescriptor.newBuilder();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    builder.b(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetQualityScorecard"));
                    builder.e(true);
                    builder.c(k.b.w3.a.c.b(Stockdetails$GetQualityScorecardRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Stockdetails$GetQualityScorecardResponse.getDefaultInstance()));
                    method = builder.a();
                    qualityScorecardMethod = method;
                }
            }
        }
        return method;
    }

    @RpcMethod
    public static MethodDescriptor<Stockdetails$GetHighestBuiltupStrikeRequest, Stockdetails$GetHighestBuiltupStrikeResponse> getHighestBuiltupStrikeMethod() {
        MethodDescriptor<Stockdetails$GetHighestBuiltupStrikeRequest, Stockdetails$GetHighestBuiltupStrikeResponse> method = highestBuiltupStrikeMethod;
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                method = highestBuiltupStrikeMethod;
                if (method == null) {
                    p2 builder = MethodDescriptor.newBuilder();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    builder.b(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetHighestBuiltupStrike"));
                    builder.e(true);
                    builder.c(k.b.w3.a.c.b(Stockdetails$GetHighestBuiltupStrikeRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Stockdetails$GetHighestBuiltupStrikeResponse.getDefaultInstance()));
                    method = builder.a();
                    highestBuiltupStrikeMethod = method;
                }
            }
        }
        return method;
    }

    @RpcMethod
    public static MethodDescriptor<Stockdetails$GetScripMarketTrendRequest, Stockdetails$GetScripMarketTrendResponse> getScripMarketTrendMethod() {
        MethodDescriptor<Stockdetails$GetScripMarketTrendRequest, Stockdetails$GetScripMarketTrendResponse> method = scripMarketTrendMethod;
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                method = scripMarketTrendMethod;
                if (method == null) {
                    p2 builder = MethodDescriptor.newBuilder();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    builder.b(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetScripMarketTrend"));
                    builder.e(true);
                    builder.c(k.b.w3.a.c.b(Stockdetails$GetScripMarketTrendRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Stockdetails$GetScripMarketTrendResponse.getDefaultInstance()));
                    method = builder.a();
                    scripMarketTrendMethod = method;
                }
            }
        }
        return method;
    }

    @RpcMethod
    public static MethodDescriptor<Stockdetails$GetExchangeNewsRequest, Stockdetails$GetExchangeNewsResponse> getExchangeNewsMethod() {
        MethodDescriptor<Stockdetails$GetExchangeNewsRequest, Stockdetails$GetExchangeNewsResponse> method = exchangeNewsMethod;
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                method = exchangeNewsMethod;
                if (method == null) {
                    p2 builder = MethodDescriptor.newBuilder();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    builder.b(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetExchangeNews"));
                    builder.e(true);
                    builder.c(k.b.w3.a.c.b(Stockdetails$GetExchangeNewsRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Stockdetails$GetExchangeNewsResponse.getDefaultInstance()));
                    method = builder.a();
                    exchangeNewsMethod = method;
                }
            }
        }
        return method;
    }

    @RpcMethod
    public static MethodDescriptor<Stockdetails$GetFundamentalRatiosRequest, Stockdetails$GetFundamentalRatiosResponse> getFundamentalRatiosMethod() {
        MethodDescriptor<Stockdetails$GetFundamentalRatiosRequest, Stockdetails$GetFundamentalRatiosResponse> method = fundamentalRatiosMethod;
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                method = fundamentalRatiosMethod;
                if (method == null) {
                    p2 builder = MethodDescriptor.newBuilder();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    builder.b(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetFundamentalRatios"));
                    builder.e(true);
                    builder.c(k.b.w3.a.c.b(Stockdetails$GetFundamentalRatiosRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Stockdetails$GetFundamentalRatiosResponse.getDefaultInstance()));
                    method = builder.a();
                    fundamentalRatiosMethod = method;
                }
            }
        }
        return method;
    }

    @RpcMethod
    public static MethodDescriptor<Stockdetails$GetPriceSummaryAndUpdatesRequest, Stockdetails$GetPriceSummaryAndUpdatesResponse> getPriceSummaryAndUpdatesMethod() {
        MethodDescriptor<Stockdetails$GetPriceSummaryAndUpdatesRequest, Stockdetails$GetPriceSummaryAndUpdatesResponse> method = priceSummaryAndUpdatesMethod;
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                method = priceSummaryAndUpdatesMethod;
                if (method == null) {
                    p2 builder = MethodDescriptor.newBuilder();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    builder.b(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetPriceSummaryAndUpdates"));
                    builder.e(true);
                    builder.c(k.b.w3.a.c.b(Stockdetails$GetPriceSummaryAndUpdatesRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Stockdetails$GetPriceSummaryAndUpdatesResponse.getDefaultInstance()));
                    method = builder.a();
                    priceSummaryAndUpdatesMethod = method;
                }
            }
        }
        return method;
    }

    @RpcMethod
    public static MethodDescriptor<Stockdetails$GetStockShareholderRequest, Stockdetails$GetStockShareholderResponse> getStockShareholderMethod() {
        MethodDescriptor<Stockdetails$GetStockShareholderRequest, Stockdetails$GetStockShareholderResponse> method = stockShareholderMethod;
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                method = stockShareholderMethod;
                if (method == null) {
                    p2 builder = MethodDescriptor.newBuilder();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    builder.b(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetStockShareholder"));
                    builder.e(true);
                    builder.c(k.b.w3.a.c.b(Stockdetails$GetStockShareholderRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Stockdetails$GetStockShareholderResponse.getDefaultInstance()));
                    method = builder.a();
                    stockShareholderMethod = method;
                }
            }
        }
        return method;
    }

    @RpcMethod
    public static MethodDescriptor<Stockdetails$GetTechnicalAnalysisRequest, Stockdetails$GetTechnicalAnalysisResponse> getTechnicalAnalysisMethod() {
        MethodDescriptor<Stockdetails$GetTechnicalAnalysisRequest, Stockdetails$GetTechnicalAnalysisResponse> method = technicalAnalysisMethod;
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                method = technicalAnalysisMethod;
                if (method == null) {
                    p2 builder = MethodDescriptor.newBuilder();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    builder.b(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetTechnicalAnalysis"));
                    builder.e(true);
                    builder.c(k.b.w3.a.c.b(Stockdetails$GetTechnicalAnalysisRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Stockdetails$GetTechnicalAnalysisResponse.getDefaultInstance()));
                    method = builder.a();
                    technicalAnalysisMethod = method;
                }
            }
        }
        return method;
    }

    @RpcMethod
    public static MethodDescriptor<Stockdetails$GetTodayPriceSummaryRequest, Stockdetails$GetTodayPriceSummaryResponse> getTodayPriceSummaryMethod() {
        MethodDescriptor<Stockdetails$GetTodayPriceSummaryRequest, Stockdetails$GetTodayPriceSummaryResponse> method = todayPriceSummaryMethod;
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                method = todayPriceSummaryMethod;
                if (method == null) {
                    p2 builder = MethodDescriptor.newBuilder();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    builder.b(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetTodayPriceSummary"));
                    builder.e(true);
                    builder.c(k.b.w3.a.c.b(Stockdetails$GetTodayPriceSummaryRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Stockdetails$GetTodayPriceSummaryResponse.getDefaultInstance()));
                    method = builder.a();
                    todayPriceSummaryMethod = method;
                }
            }
        }
        return method;
    }

    @RpcMethod
    public static MethodDescriptor<Stockdetails$GetValuationScorecardRequest, Stockdetails$GetValuationScorecardResponse> getValuationScorecardMethod() {
        MethodDescriptor<Stockdetails$GetValuationScorecardRequest, Stockdetails$GetValuationScorecardResponse> method = valuationScorecardMethod;
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                method = valuationScorecardMethod;
                if (method == null) {
                    p2 builder = MethodDescriptor.newBuilder();
                    builder.f(MethodDescriptor.MethodType.UNARY);
                    builder.b(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetValuationScorecard"));
                    builder.e(true);
                    builder.c(k.b.w3.a.c.b(Stockdetails$GetValuationScorecardRequest.getDefaultInstance()));
                    builder.d(k.b.w3.a.c.b(Stockdetails$GetValuationScorecardResponse.getDefaultInstance()));
                    method = builder.a();
                    valuationScorecardMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Builds a stub through the factory so the base supplies the default call options.
     */
    public static StockDetailsStub newStub(k_2 channel) {
        return a_2.e(new StockDetailsStubFactory(), channel);
    }
}
