/*
 * Wraps a SettlementRequest payload with message, code and status; only directLandToCDSL can
 * change afterwards.
 */
package app.trading.model

data class HoldingDataResponse(
    val data: SettlementRequest,
    val msg: String,
    val msgcode: String,
    val st: Boolean,
    var directLandToCDSL: Boolean
)
