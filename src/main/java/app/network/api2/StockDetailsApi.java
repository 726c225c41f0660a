package app.network.api2;

import com.welmero.spark.data.network.RequestManagerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import spark.scripmaster.v1.Scripmaster$GetScripRequest;
import spark.scripmaster.v1.Scripmaster$GetScripResponse;
import spark.scripmaster.v1.Scripmaster$SecurityDetailsRequest;
import spark.scripmaster.v1.Scripmaster$SecurityDetailsResponse;
import spark.stockdetails.v1.Stockdetails$GetExchangeNewsRequest;
import spark.stockdetails.v1.Stockdetails$GetExchangeNewsResponse;
import spark.stockdetails.v1.Stockdetails$GetPriceSummaryAndUpdatesRequest;
import spark.stockdetails.v1.Stockdetails$GetPriceSummaryAndUpdatesResponse;
import spark.stockdetails.v1.Stockdetails$GetTodayPriceSummaryRequest;
import spark.stockdetails.v1.Stockdetails$GetTodayPriceSummaryResponse;

/**
 * Singleton facade for stock detail calls, each forwarding request and continuation unchanged.
 */
public final class StockDetailsApi {
    public static final StockDetailsApi INSTANCE = new StockDetailsApi();

    @Nullable
    public final Object getExchangeNews(@NotNull Stockdetails$GetExchangeNewsRequest request,
                                        @NotNull Continuation<? super Stockdetails$GetExchangeNewsResponse> cont) {
        return RequestManagerKt.getExchangeNews(request, cont);
    }
    @Nullable
    public final Object getPriceSummaryAndUpdates(@NotNull Stockdetails$GetPriceSummaryAndUpdatesRequest request,
                                                 @NotNull Continuation<? super Stockdetails$GetPriceSummaryAndUpdatesResponse> cont) {
        return RequestManagerKt.getPriceSummaryAndUpdatesApi(request, cont);
    }


    @Nullable
    public final Object getSecurityDetails(@NotNull Scripmaster$SecurityDetailsRequest request,
                                           @NotNull Continuation<? super Scripmaster$SecurityDetailsResponse> cont) {
        return RequestManagerKt.getSecurityDetails(request, cont);
    }

    @Nullable
    public final Object getScrip(@NotNull Scripmaster$GetScripRequest request,
                                 @NotNull Continuation<? super Scripmaster$GetScripResponse> cont) {
        // getScrip uses the security info call, while getSecurityDetails uses the security details
        // call; they take different request types.
        return RequestManagerKt.getSecurityInfo(request, cont);
    }


    @Nullable
    public final Object getTodayPriceSummary(@NotNull Stockdetails$GetTodayPriceSummaryRequest request,
                                             @NotNull Continuation<? super Stockdetails$GetTodayPriceSummaryResponse> cont) {
        // Today's summary is a separate call from the combined price summary and updates.
        return RequestManagerKt.getTodaysPriceSummaryApi(request, cont);
    }
}
