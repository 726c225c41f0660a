package app.network.api2;

import com.welmero.spark.data.network.RequestManagerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import spark.scripmaster.v1.Scripmaster$GetAllScripOptionsRequest;
import spark.scripmaster.v1.Scripmaster$GetAllScripOptionsResponse;
import spark.scripmaster.v1.Scripmaster$GetGreeksRequest;
import spark.scripmaster.v1.Scripmaster$GetGreeksResponse;
import spark.scripmaster.v1.Scripmaster$GetTopTenOptionScripResponse;
import spark.search.v1.SearchOuterClass$SearchRequest;
import spark.search.v1.SearchOuterClass$SearchResponse;
import spark.stockdetails.v1.Stockdetails$GetScripTrendRequest;
import spark.stockdetails.v1.Stockdetails$GetScripTrendResponse;

/**
 * Singleton facade for scrip, option, trend and search calls; results are returned or the call
 * suspends on the continuation.
 */
public final class MarketDataApi {
    public static final MarketDataApi INSTANCE = new MarketDataApi();

    @Nullable
    public final Object getAllScripOptions(@NotNull Scripmaster$GetAllScripOptionsRequest request,
                                           @NotNull Continuation<? super Scripmaster$GetAllScripOptionsResponse> cont) {
        return RequestManagerKt.getAllScripOptionsApi(request, cont);
    }

    @Nullable
    public final Object getGreeks(@NotNull Scripmaster$GetGreeksRequest request,
                                  @NotNull Continuation<? super Scripmaster$GetGreeksResponse> cont) {
        return RequestManagerKt.getGreeks(request, cont);
    }

    @Nullable
    public final Object getScripTrend(@NotNull Stockdetails$GetScripTrendRequest request,
                                      @NotNull Continuation<? super Stockdetails$GetScripTrendResponse> cont) {
        // Scrip trend is served by the market trend request.
        return RequestManagerKt.getMarketTrendApi(request, cont);
    }

    /**
     * Needs no request; the top-ten list is requested with no parameters from this side.
     */
    @Nullable
    public final Object getTopTenOptionScrips(@NotNull Continuation<? super Scripmaster$GetTopTenOptionScripResponse> cont) {
        return RequestManagerKt.getTopTenOptionScriptApi(cont);
    }

    @Nullable
    public final Object searchScrips(@NotNull SearchOuterClass$SearchRequest request,
                                     @NotNull Continuation<? super SearchOuterClass$SearchResponse> cont) {
        // Search requests go to the stock search call.
        return RequestManagerKt.getStockSearchResult(request, cont);
    }
}
