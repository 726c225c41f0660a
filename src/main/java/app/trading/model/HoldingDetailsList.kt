/*
 * Wraps a list of HoldingDetailsData that is null by default, so readers must handle null as well
 * as empty.
 */
package app.trading.model

data class HoldingDetailsList(
        var holdingDetailsList: List<HoldingDetailsData>? = null
)
