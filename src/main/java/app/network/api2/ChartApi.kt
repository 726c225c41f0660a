/*
 * Suspends on callSaveChartTemplateRequestApi and returns its template response unchanged.
 */
package app.network.api2

import com.welmero.spark.data.network.callSaveChartTemplateRequestApi
import spark.appconfig.v1.Appconfig

object ChartApi {
    suspend fun getChartTemplate(chartRequest: Appconfig.ChartRequest): Appconfig.ChartTemplateResponse =
        callSaveChartTemplateRequestApi(chartRequest)
}
