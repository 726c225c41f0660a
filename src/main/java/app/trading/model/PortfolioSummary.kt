/*
 * Gson maps the capitalised JSON keys onto these fields. Every field has a default, so a key
 * missing from the JSON leaves its zero in place. Percentages are Float and totals are Double.
 */
package app.trading.model

import com.google.gson.annotations.SerializedName

data class PortfolioSummary(
    @SerializedName("TotalHolding")
    var totalHolding: Double = 0.0,
    @SerializedName("TotalInvValue")
    var totalInvValue: Double = 0.0,
    @SerializedName("TotalGL")
    var totalGL: Double = 0.0,
    @SerializedName("TotalGLPer")
    var totalGLPer: Float = 0f,
    @SerializedName("TotalDayGL")
    var totalDayGL: Double = 0.0,
    @SerializedName("TotalDayGLPer")
    var totalDayGLPer: Float = 0f
)
