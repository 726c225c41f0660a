/*
 * Turns a chart template into a ChartRequest and sends it through ChartApi off the main thread,
 * reporting outcomes through the inherited apiError and messageCallback. saveChartTemplate checks
 * connectivity with runWhenConnected, builds the request field by field, and routes exceptions to
 * handleFailure and the no-connection case to handleNoNetwork.
 */
package com.welmero.spark.uiModules.charts

import androidx.lifecycle.viewModelScope
import app.network.api2.ChartApi
import app.trading.model.ChartTemplateData
import app.viewmodel.BaseViewModel2
import com.welmero.spark.extensions.runWhenConnected
import com.welmero.spark.model.APIConnectionError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spark.appconfig.v1.Appconfig.ChartRequest

class ChartViewModel : BaseViewModel2() {
    val repository = ChartApi
    /**
     * Returns without waiting for the request, which is built and sent in a viewModelScope
     * coroutine and so is cancelled if the view model is cleared.
     */
    fun saveChartTemplate(chartResponse: ChartTemplateData) {
        println("::: getChartTemplate: 5")
        if (!runWhenConnected {
                (viewModelScope.launch(Dispatchers.Default) {
                    // Every template field goes through the same null-or-blank-to-empty rule, so
                    // no builder setter is given null.
                    val builder: ChartRequest.Builder = ChartRequest.newBuilder()
                    builder.setUserId("")
                    // Blank template values are sent as empty strings
                    builder.setMyChartPreferences(
                        chartResponse.myChartPreferences
                            ?.takeIf { it.isNotBlank() }
                            ?: "")
                    builder.setMyChartLayout(
                        chartResponse.myChartLayout
                            ?.takeIf { it.isNotBlank() }
                            ?: "")
                    builder.setManageStudiesList(
                        chartResponse.manageStudiesList
                            ?.takeIf { it.isNotBlank() }
                            ?: "")
                    builder.setStxViews(
                        chartResponse.stxViews
                            ?.takeIf { it.isNotBlank() }
                            ?: "")
                    builder.setMostUsedStudies(
                        chartResponse.mostUsedStudies
                            ?.takeIf { it.isNotBlank() }
                            ?: "")
                    builder.setSavedCharts(
                        chartResponse.savedCharts
                            ?.takeIf { it.isNotBlank() }
                            ?: "")
                    builder.setSavedStudies(
                        chartResponse.savedStudies
                            ?.takeIf { it.isNotBlank() }
                            ?: "")
                    builder.setAngelChartLayout(
                        chartResponse.angelChartLayout
                            ?.takeIf { it.isNotBlank() }
                            ?: "")
                    builder.setAngelStudyTemplates(
                        chartResponse.angelStudyTemplates
                            ?.takeIf { it.isNotBlank() }
                            ?: "")
                    val request = builder.build()
                    // runCatching turns any exception from the call, such as a network error, into
                    // the onFailure branch instead of crashing the coroutine.
                    runCatching {
                        repository.getChartTemplate(request)
                    }.onSuccess { result ->
                        if (result.statusCode == 200) {
                            println("::: getChartTemplate: 6 $result")
                        }
                    }.onFailure { e ->
                        e.printStackTrace()
                        (handleFailure())
                    }
                })
            })
            // Runs only when runWhenConnected returns false.
            run {
                handleNoNetwork()
            }
    }

    fun handleFailure() {
        messageCallback?.invoke("", true)
        // postValue is used because this runs on a Dispatchers.Default thread, where setValue is
        // not allowed.
        apiError.postValue(APIConnectionError.failedToGetResponseError())
    }

    fun handleNoNetwork() {
        // setValue updates at once but must run on the main thread, so saveChartTemplate is
        // expected to be called from it.
        apiError.setValue(APIConnectionError.noNetworkError())
        messageCallback?.invoke("", true)
    }

}
