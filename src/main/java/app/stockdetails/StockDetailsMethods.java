/*
 * Builds and caches the client-side call descriptors for the twelve unary RPCs of service
 * spark.stockdetails.v1.StockDetails, one static volatile field per RPC. Each getter creates its
 * descriptor on first use under the class lock, stores it in its field, and returns that same
 * object afterwards. StockDetailsStub can therefore call a getter on every request at the cost of
 * one volatile read. All getters share the StockDetailsMethods.class monitor, so first-time builds
 * of different RPCs wait on each other, while later calls take no lock. newStub is the entry point
 * for a blocking stub.
 */
package app.stockdetails;

import io.grpc.MethodDescriptor;
import io.grpc.stub.annotations.RpcMethod;

import io.grpc.Channel;
import io.grpc.stub.AbstractBlockingStub;

import spark.stockdetails.v1.Stockdetails;

public abstract class StockDetailsMethods {
    /**
     * Cached GetExchangeNews descriptor. It is null until getExchangeNewsMethod first runs.
     */
    public static volatile MethodDescriptor<Stockdetails.GetExchangeNewsRequest, Stockdetails.GetExchangeNewsResponse> exchangeNewsMethod;
    /**
     * Cached GetFundamentalRatios descriptor, filled by its getter on first use.
     */
    public static volatile MethodDescriptor<Stockdetails.GetFundamentalRatiosRequest, Stockdetails.GetFundamentalRatiosResponse> fundamentalRatiosMethod;
    /**
     * Cached GetHighestBuiltupStrike descriptor. It stays null until requested.
     */
    public static volatile MethodDescriptor<Stockdetails.GetHighestBuiltupStrikeRequest, Stockdetails.GetHighestBuiltupStrikeResponse> highestBuiltupStrikeMethod;
    /**
     * Cached GetPriceSummaryAndUpdates descriptor, written once under the class lock.
     */
    public static volatile MethodDescriptor<Stockdetails.GetPriceSummaryAndUpdatesRequest, Stockdetails.GetPriceSummaryAndUpdatesResponse> priceSummaryAndUpdatesMethod;
    /**
     * Cached GetQualityScorecard descriptor. The getter returns whatever non-null value this field
     * holds.
     */
    public static volatile MethodDescriptor<Stockdetails.GetQualityScorecardRequest, Stockdetails.GetQualityScorecardResponse> qualityScorecardMethod;
    /**
     * Cached GetScripMarketTrend descriptor, read without locking once it is set.
     */
    public static volatile MethodDescriptor<Stockdetails.GetScripMarketTrendRequest, Stockdetails.GetScripMarketTrendResponse> scripMarketTrendMethod;
    /**
     * Cached GetScripTrend descriptor. It is volatile so a value stored under the lock is seen
     * fully built.
     */
    public static volatile MethodDescriptor<Stockdetails.GetScripTrendRequest, Stockdetails.GetScripTrendResponse> scripTrendMethod;
    /**
     * Cached GetSNLTermDrivers descriptor; the field and getter spell the name Snl.
     */
    public static volatile MethodDescriptor<Stockdetails.GetSNLTermDriversRequest, Stockdetails.GetSNLTermDriversResponse> snlTermDriversMethod;
    /**
     * Cached GetStockShareholder descriptor, null before first use.
     */
    public static volatile MethodDescriptor<Stockdetails.GetStockShareholderRequest, Stockdetails.GetStockShareholderResponse> stockShareholderMethod;
    /**
     * Cached GetTechnicalAnalysis descriptor, shared by every stub instance.
     */
    public static volatile MethodDescriptor<Stockdetails.GetTechnicalAnalysisRequest, Stockdetails.GetTechnicalAnalysisResponse> technicalAnalysisMethod;
    /**
     * Cached GetTodayPriceSummary descriptor, built once per loaded class.
     */
    public static volatile MethodDescriptor<Stockdetails.GetTodayPriceSummaryRequest, Stockdetails.GetTodayPriceSummaryResponse> todayPriceSummaryMethod;
    /**
     * Cached GetValuationScorecard descriptor, filled lazily by its getter.
     */
    public static volatile MethodDescriptor<Stockdetails.GetValuationScorecardRequest, Stockdetails.GetValuationScorecardResponse> valuationScorecardMethod;

    /**
     * Returns the GetScripTrend descriptor and builds it only once. The annotation repeats the
     * full name, message types and UNARY kind for tooling that reads RpcMethod, so it must be
     * edited together with the builder calls below.
     */
    @RpcMethod(
        fullMethodName = "spark.stockdetails.v1.StockDetails/GetScripTrend",
        requestType = Stockdetails.GetScripTrendRequest.class,
        responseType = Stockdetails.GetScripTrendResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Stockdetails.GetScripTrendRequest, Stockdetails.GetScripTrendResponse> getScripTrendMethod() {
        // Copying the volatile field into a local makes the common path after the first build cost
        // one volatile read, and the same value is then returned.
        MethodDescriptor<Stockdetails.GetScripTrendRequest, Stockdetails.GetScripTrendResponse> method = scripTrendMethod;
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                // Re-read under the lock. A thread that lost the race finds the descriptor the
                // winner stored and skips building a second one.
                method = scripTrendMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // generateFullMethodName joins service and method with a slash, giving
                    // spark.stockdetails.v1.StockDetails/GetScripTrend, the name the call is
                    // routed by.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetScripTrend"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetScripTrendRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetScripTrendResponse.getDefaultInstance()));
                    method = builder.build();
                    // The field is published only after build returns, so readers of the volatile
                    // never see a half-configured descriptor.
                    scripTrendMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the GetSNLTermDrivers descriptor. The Java getter spells Snl, while the full method
     * name keeps SNL, and only that string travels with the call.
     */
    @RpcMethod(
        fullMethodName = "spark.stockdetails.v1.StockDetails/GetSNLTermDrivers",
        requestType = Stockdetails.GetSNLTermDriversRequest.class,
        responseType = Stockdetails.GetSNLTermDriversResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Stockdetails.GetSNLTermDriversRequest, Stockdetails.GetSNLTermDriversResponse> getSnlTermDriversMethod() {
        MethodDescriptor<Stockdetails.GetSNLTermDriversRequest, Stockdetails.GetSNLTermDriversResponse> method = snlTermDriversMethod;
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                method = snlTermDriversMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // The full name keeps the upper-case SNL. A change of case here would address
                    // a different remote method.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetSNLTermDrivers"));
                    // setSampledToLocalTracing(true) marks calls of this method to be sampled by
                    // gRPC's local tracing.
                    builder.setSampledToLocalTracing(true);
                    // ProtoLiteUtils builds the marshaller from the default instance, whose parser
                    // decodes bytes into this request type.
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetSNLTermDriversRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetSNLTermDriversResponse.getDefaultInstance()));
                    method = builder.build();
                    snlTermDriversMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the GetQualityScorecard descriptor. When the cache is empty and two threads call at
     * once, both see null, one enters the lock and builds, and the other then finds the stored
     * value and returns it.
     */
    @RpcMethod(
        fullMethodName = "spark.stockdetails.v1.StockDetails/GetQualityScorecard",
        requestType = Stockdetails.GetQualityScorecardRequest.class,
        responseType = Stockdetails.GetQualityScorecardResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Stockdetails.GetQualityScorecardRequest, Stockdetails.GetQualityScorecardResponse> getQualityScorecardMethod() {
        MethodDescriptor<Stockdetails.GetQualityScorecardRequest, Stockdetails.GetQualityScorecardResponse> method = qualityScorecardMethod;
        // Only a null value leads into the lock; every later call returns here without
        // synchronizing.
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                method = qualityScorecardMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetQualityScorecard"));
                    builder.setSampledToLocalTracing(true);
                    // The default instances passed to the two marshallers fix the request and
                    // response types the descriptor encodes and decodes.
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetQualityScorecardRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetQualityScorecardResponse.getDefaultInstance()));
                    method = builder.build();
                    qualityScorecardMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the GetHighestBuiltupStrike descriptor, following the same check, lock, re-check and
     * publish order as the other getters.
     */
    @RpcMethod(
        fullMethodName = "spark.stockdetails.v1.StockDetails/GetHighestBuiltupStrike",
        requestType = Stockdetails.GetHighestBuiltupStrikeRequest.class,
        responseType = Stockdetails.GetHighestBuiltupStrikeResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Stockdetails.GetHighestBuiltupStrikeRequest, Stockdetails.GetHighestBuiltupStrikeResponse> getHighestBuiltupStrikeMethod() {
        MethodDescriptor<Stockdetails.GetHighestBuiltupStrikeRequest, Stockdetails.GetHighestBuiltupStrikeResponse> method = highestBuiltupStrikeMethod;
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                method = highestBuiltupStrikeMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    // UNARY means one request message and one response message per call, which
                    // matches ClientCalls.blockingUnaryCall in the stub.
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetHighestBuiltupStrike"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetHighestBuiltupStrikeRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetHighestBuiltupStrikeResponse.getDefaultInstance()));
                    // The builder is local to this thread and is dropped after build, so only the
                    // finished descriptor is shared.
                    method = builder.build();
                    highestBuiltupStrikeMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the GetScripMarketTrend descriptor, creating it lazily on first request.
     */
    @RpcMethod(
        fullMethodName = "spark.stockdetails.v1.StockDetails/GetScripMarketTrend",
        requestType = Stockdetails.GetScripMarketTrendRequest.class,
        responseType = Stockdetails.GetScripMarketTrendResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Stockdetails.GetScripMarketTrendRequest, Stockdetails.GetScripMarketTrendResponse> getScripMarketTrendMethod() {
        MethodDescriptor<Stockdetails.GetScripMarketTrendRequest, Stockdetails.GetScripMarketTrendResponse> method = scripMarketTrendMethod;
        if (method == null) {
            // The class monitor is shared by all twelve getters, so a first build here can wait
            // behind a first build of another RPC.
            synchronized (StockDetailsMethods.class) {
                method = scripMarketTrendMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Yields spark.stockdetails.v1.StockDetails/GetScripMarketTrend, matching the
                    // fullMethodName in the annotation above.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetScripMarketTrend"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetScripMarketTrendRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetScripMarketTrendResponse.getDefaultInstance()));
                    // The built descriptor is the one object that every stub and thread uses for
                    // this RPC from now on.
                    method = builder.build();
                    scripMarketTrendMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the GetExchangeNews descriptor, building and caching it on the first call only.
     */
    @RpcMethod(
        fullMethodName = "spark.stockdetails.v1.StockDetails/GetExchangeNews",
        requestType = Stockdetails.GetExchangeNewsRequest.class,
        responseType = Stockdetails.GetExchangeNewsResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Stockdetails.GetExchangeNewsRequest, Stockdetails.GetExchangeNewsResponse> getExchangeNewsMethod() {
        MethodDescriptor<Stockdetails.GetExchangeNewsRequest, Stockdetails.GetExchangeNewsResponse> method = exchangeNewsMethod;
        // Skipping the lock when the field is already set keeps repeated stub calls free of
        // contention.
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                method = exchangeNewsMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Yields spark.stockdetails.v1.StockDetails/GetExchangeNews.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetExchangeNews"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetExchangeNewsRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetExchangeNewsResponse.getDefaultInstance()));
                    method = builder.build();
                    // Storing into the field before leaving the synchronized block lets any thread
                    // waiting on the monitor see the value on its re-check.
                    exchangeNewsMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the GetFundamentalRatios descriptor, built once and then reused.
     */
    @RpcMethod(
        fullMethodName = "spark.stockdetails.v1.StockDetails/GetFundamentalRatios",
        requestType = Stockdetails.GetFundamentalRatiosRequest.class,
        responseType = Stockdetails.GetFundamentalRatiosResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Stockdetails.GetFundamentalRatiosRequest, Stockdetails.GetFundamentalRatiosResponse> getFundamentalRatiosMethod() {
        MethodDescriptor<Stockdetails.GetFundamentalRatiosRequest, Stockdetails.GetFundamentalRatiosResponse> method = fundamentalRatiosMethod;
        if (method == null) {
            // A thread that blocks here while another builds will find the field set when it gets
            // the lock.
            synchronized (StockDetailsMethods.class) {
                method = fundamentalRatiosMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Yields spark.stockdetails.v1.StockDetails/GetFundamentalRatios.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetFundamentalRatios"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetFundamentalRatiosRequest.getDefaultInstance()));
                    // The response marshaller parses the server's bytes into
                    // GetFundamentalRatiosResponse.
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetFundamentalRatiosResponse.getDefaultInstance()));
                    method = builder.build();
                    fundamentalRatiosMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the GetPriceSummaryAndUpdates descriptor. Despite the name it is registered as
     * UNARY, so one request gets one response.
     */
    @RpcMethod(
        fullMethodName = "spark.stockdetails.v1.StockDetails/GetPriceSummaryAndUpdates",
        requestType = Stockdetails.GetPriceSummaryAndUpdatesRequest.class,
        responseType = Stockdetails.GetPriceSummaryAndUpdatesResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Stockdetails.GetPriceSummaryAndUpdatesRequest, Stockdetails.GetPriceSummaryAndUpdatesResponse> getPriceSummaryAndUpdatesMethod() {
        MethodDescriptor<Stockdetails.GetPriceSummaryAndUpdatesRequest, Stockdetails.GetPriceSummaryAndUpdatesResponse> method = priceSummaryAndUpdatesMethod;
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                method = priceSummaryAndUpdatesMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Yields spark.stockdetails.v1.StockDetails/GetPriceSummaryAndUpdates.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetPriceSummaryAndUpdates"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetPriceSummaryAndUpdatesRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetPriceSummaryAndUpdatesResponse.getDefaultInstance()));
                    method = builder.build();
                    // Later callers read this field directly and take the fast path.
                    priceSummaryAndUpdatesMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the GetStockShareholder descriptor, lazily created under the class lock.
     */
    @RpcMethod(
        fullMethodName = "spark.stockdetails.v1.StockDetails/GetStockShareholder",
        requestType = Stockdetails.GetStockShareholderRequest.class,
        responseType = Stockdetails.GetStockShareholderResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Stockdetails.GetStockShareholderRequest, Stockdetails.GetStockShareholderResponse> getStockShareholderMethod() {
        MethodDescriptor<Stockdetails.GetStockShareholderRequest, Stockdetails.GetStockShareholderResponse> method = stockShareholderMethod;
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                // The second read is what makes the check-then-build safe when several threads
                // arrive before the first store.
                method = stockShareholderMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Yields spark.stockdetails.v1.StockDetails/GetStockShareholder.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetStockShareholder"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetStockShareholderRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetStockShareholderResponse.getDefaultInstance()));
                    // build combines the type, name, tracing flag and both marshallers into one
                    // descriptor.
                    method = builder.build();
                    stockShareholderMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the GetTechnicalAnalysis descriptor, building it on the first call.
     */
    @RpcMethod(
        fullMethodName = "spark.stockdetails.v1.StockDetails/GetTechnicalAnalysis",
        requestType = Stockdetails.GetTechnicalAnalysisRequest.class,
        responseType = Stockdetails.GetTechnicalAnalysisResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Stockdetails.GetTechnicalAnalysisRequest, Stockdetails.GetTechnicalAnalysisResponse> getTechnicalAnalysisMethod() {
        MethodDescriptor<Stockdetails.GetTechnicalAnalysisRequest, Stockdetails.GetTechnicalAnalysisResponse> method = technicalAnalysisMethod;
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                // Re-check under the lock; skipping it could let two threads each build and store
                // a descriptor.
                method = technicalAnalysisMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Yields spark.stockdetails.v1.StockDetails/GetTechnicalAnalysis.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetTechnicalAnalysis"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetTechnicalAnalysisRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetTechnicalAnalysisResponse.getDefaultInstance()));
                    method = builder.build();
                    // After this store the field stays set, so the lock is taken at most during
                    // the first calls.
                    technicalAnalysisMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the GetTodayPriceSummary descriptor, cached after the first build.
     */
    @RpcMethod(
        fullMethodName = "spark.stockdetails.v1.StockDetails/GetTodayPriceSummary",
        requestType = Stockdetails.GetTodayPriceSummaryRequest.class,
        responseType = Stockdetails.GetTodayPriceSummaryResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Stockdetails.GetTodayPriceSummaryRequest, Stockdetails.GetTodayPriceSummaryResponse> getTodayPriceSummaryMethod() {
        MethodDescriptor<Stockdetails.GetTodayPriceSummaryRequest, Stockdetails.GetTodayPriceSummaryResponse> method = todayPriceSummaryMethod;
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                method = todayPriceSummaryMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Yields spark.stockdetails.v1.StockDetails/GetTodayPriceSummary.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetTodayPriceSummary"));
                    builder.setSampledToLocalTracing(true);
                    // Request messages are serialized with the marshaller built from
                    // GetTodayPriceSummaryRequest's default instance.
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetTodayPriceSummaryRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetTodayPriceSummaryResponse.getDefaultInstance()));
                    method = builder.build();
                    todayPriceSummaryMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Returns the GetValuationScorecard descriptor with the same lazy, lock-once scheme as the
     * others.
     */
    @RpcMethod(
        fullMethodName = "spark.stockdetails.v1.StockDetails/GetValuationScorecard",
        requestType = Stockdetails.GetValuationScorecardRequest.class,
        responseType = Stockdetails.GetValuationScorecardResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY)
    public static MethodDescriptor<Stockdetails.GetValuationScorecardRequest, Stockdetails.GetValuationScorecardResponse> getValuationScorecardMethod() {
        MethodDescriptor<Stockdetails.GetValuationScorecardRequest, Stockdetails.GetValuationScorecardResponse> method = valuationScorecardMethod;
        if (method == null) {
            synchronized (StockDetailsMethods.class) {
                method = valuationScorecardMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Yields spark.stockdetails.v1.StockDetails/GetValuationScorecard.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("spark.stockdetails.v1.StockDetails", "GetValuationScorecard"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetValuationScorecardRequest.getDefaultInstance()));
                    builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Stockdetails.GetValuationScorecardResponse.getDefaultInstance()));
                    method = builder.build();
                    // The stored descriptor is returned to this caller and to all later ones.
                    valuationScorecardMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Creates a blocking StockDetailsStub on the given channel through StockDetailsStubFactory,
     * with call options supplied by AbstractBlockingStub.newStub. The stub does not shut the
     * channel down; the caller keeps that duty.
     */
    public static StockDetailsStub newStub(Channel channel) {
        return AbstractBlockingStub.newStub(new StockDetailsStubFactory(), channel);
    }
}
