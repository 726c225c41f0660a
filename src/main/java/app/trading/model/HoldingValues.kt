/*
 * Gson maps the JSON keys HoldingDetail and TotalHolding onto a nullable holding list and a
 * nullable portfolio summary.
 */
package app.trading.model

import app.data.openorder.Holding
import com.google.gson.annotations.SerializedName

data class HoldingValues(
    @SerializedName("HoldingDetail") var holdingDetail: ArrayList<Holding>?,
    @SerializedName("TotalHolding") var totalHolding: PortfolioSummary?)
