package app.network.api2;

import com.welmero.spark.data.network.RequestManagerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import spark.appconfig.v1.Appconfig$ChartRequest;
import spark.appconfig.v1.Appconfig$ChartTemplateResponse;

/**
 * Singleton facade for chart-template calls; each method is a suspend-style call that returns a
 * value or a coroutine suspension marker.
 */
public final class ChartApi {
    public static final ChartApi INSTANCE = new ChartApi();

    @Nullable
    public final Object getChartTemplate(@NotNull Appconfig$ChartRequest chartRequest, @NotNull Continuation<? super Appconfig$ChartTemplateResponse> cont) {
        // Forwards to the save-template request even though this method is named as a getter.
        return RequestManagerKt.callSaveChartTemplateRequestApi(chartRequest, cont);
    }
}
