/*
 * Groups nine read-only strings of chart layouts, preferences, studies and saved charts;
 * data-class equality compares all nine.
 */
package app.trading.model

data class ChartTemplateData(
    val manageStudiesList: String,
    val mostUsedStudies: String,
    val myChartLayout: String,
    val myChartPreferences: String,
    val stxViews: String,
    val savedCharts: String,
    val savedStudies: String,
    val angelChartLayout: String,
    val angelStudyTemplates: String
)
