/*
 * A stateless singleton whose methods each pass a derivatives request and its coroutine
 * continuation straight to a RequestManagerKt function. Each returns that function's result
 * unchanged. The trailing Continuation and the Object return are the compiled shape of a Kotlin
 * suspend function. Kotlin callers therefore use these as suspend calls, and the returned value is
 * either the response or the coroutine suspension marker.
 */
package app.stockdetails.derivatives;

import com.welmero.spark.data.network.RequestManagerKt;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import spark.scripmaster.v1.Scripmaster;
import spark.scripmaster.v1.Scripmaster.GetAllScripOptionsRequest;
import spark.scripmaster.v1.Scripmaster.GetAllScripOptionsResponse;
import spark.scripmaster.v1.Scripmaster.GetScripDerivativeDetailsRequest;
import spark.scripmaster.v1.Scripmaster.GetScripDerivativeDetailsResponse;
import spark.stockdetails.v1.Stockdetails;
import spark.stockdetails.v1.Stockdetails.GetHighestBuiltupStrikeRequest;
import spark.stockdetails.v1.Stockdetails.GetHighestBuiltupStrikeResponse;
import spark.stockdetails.v1.Stockdetails.GetScripMarketTrendRequest;
import spark.stockdetails.v1.Stockdetails.GetScripMarketTrendResponse;
import spark.stockdetails.v1.Stockdetails.GetTechnicalAnalysisRequest;
import spark.stockdetails.v1.Stockdetails.GetTechnicalAnalysisResponse;

/**
 * Single access point for the StockDetails "derivatives" endpoints (MarketTrend / AllScriptOptions
 * / Derivative Detail / HighestBuiltup / TechnicalAnalysis). Backed by
 * {@link com.welmero.spark.data.network.RequestManagerKt}.
 */
public final class DerivativesRepository {
   /**
    * This is the only instance. The class has no fields, so sharing it carries no state from one
    * call to the next.
    */
   public static final DerivativesRepository INSTANCE = new DerivativesRepository();

   @Nullable
   public final Object fetchScripMarketTrend(@NotNull Stockdetails.GetScripMarketTrendRequest request, @NotNull Continuation<? super Stockdetails.GetScripMarketTrendResponse> continuation) {
      return RequestManagerKt.callGetMarketTrendDetailsApi(request, continuation);
   }

   @Nullable
   public final Object fetchAllScripOptions(@NotNull Scripmaster.GetAllScripOptionsRequest request, @NotNull Continuation<? super Scripmaster.GetAllScripOptionsResponse> continuation) {
      // Forwards to callGetAllScriptOptionsApi, whose name is spelled "Script" rather than
      // "Scrip".
      return RequestManagerKt.callGetAllScriptOptionsApi(request, continuation);
   }

   @Nullable
   public final Object fetchScripDerivativeDetails(@NotNull Scripmaster.GetScripDerivativeDetailsRequest request, @NotNull Continuation<? super Scripmaster.GetScripDerivativeDetailsResponse> continuation) {
      return RequestManagerKt.callGetDerivativeDetailApi(request, continuation);
   }

   @Nullable
   public final Object fetchHighestBuiltupStrike(@NotNull Stockdetails.GetHighestBuiltupStrikeRequest request, @NotNull Continuation<? super Stockdetails.GetHighestBuiltupStrikeResponse> continuation) {
      // Forwards to getHighestBuiltupStrike, which, unlike the other callees here, has no "call"
      // prefix.
      return RequestManagerKt.getHighestBuiltupStrike(request, continuation);
   }

   @Nullable
   public final Object fetchTechnicalAnalysis(@NotNull Stockdetails.GetTechnicalAnalysisRequest request, @NotNull Continuation<? super Stockdetails.GetTechnicalAnalysisResponse> continuation) {
      return RequestManagerKt.callGetTechnicalAnalysisApi(request, continuation);
   }
}
