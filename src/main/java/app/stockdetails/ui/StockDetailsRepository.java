/*
 * A stateless singleton that passes quality-scorecard, valuation-scorecard and term-driver
 * requests, each with its coroutine continuation, to RequestManagerKt, returning the result
 * unchanged. The Object return is the compiled form of a Kotlin suspend function and holds either
 * the response or the suspension marker.
 */
package app.stockdetails.ui;

import com.welmero.spark.data.network.RequestManagerKt;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import spark.stockdetails.v1.Stockdetails;
import spark.stockdetails.v1.Stockdetails.GetQualityScorecardRequest;
import spark.stockdetails.v1.Stockdetails.GetQualityScorecardResponse;
import spark.stockdetails.v1.Stockdetails.GetSNLTermDriversRequest;
import spark.stockdetails.v1.Stockdetails.GetSNLTermDriversResponse;
import spark.stockdetails.v1.Stockdetails.GetValuationScorecardRequest;
import spark.stockdetails.v1.Stockdetails.GetValuationScorecardResponse;

/**
 * Single access point for the StockDetails "data" endpoints (QualityScore, ValuationScore,
 * SnlTermDrivers). Backed by
 * {@link com.welmero.spark.data.network.RequestManagerKt}.
 */
public final class StockDetailsRepository {
   /**
    * This is the only instance. The class has no fields, so calls share no state.
    */
   public static final StockDetailsRepository INSTANCE = new StockDetailsRepository();

   @Nullable
   public final Object fetchSnlTermDrivers(@NotNull Stockdetails.GetSNLTermDriversRequest request, @NotNull Continuation<? super Stockdetails.GetSNLTermDriversResponse> continuation) {
      return RequestManagerKt.getFinancialTrendDetails(request, continuation);
   }

   @Nullable
   public final Object fetchQualityScorecard(@NotNull Stockdetails.GetQualityScorecardRequest request, @NotNull Continuation<? super Stockdetails.GetQualityScorecardResponse> continuation) {
      return RequestManagerKt.getQualityScorecard(request, continuation);
   }

   @Nullable
   public final Object fetchValuationScorecard(@NotNull Stockdetails.GetValuationScorecardRequest request, @NotNull Continuation<? super Stockdetails.GetValuationScorecardResponse> continuation) {
      return RequestManagerKt.callGetValuationScoreboardDetailsApi(request, continuation);
   }
}
