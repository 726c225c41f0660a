/*
 * Response holder whose data may be null; only directLandToCDSL can be reassigned after
 * construction.
 */
package app.trading.model

data class EdisResponse(
    val st: Boolean,
    val msg: String,
    val msgcode: String,
    val data: TransactionDetails?,
    var directLandToCDSL: Boolean
) {
    override fun toString(): String {
        return "EDISResponse(st=$st, msg=$msg, msgcode=$msgcode, data=$data, directLandToCDSL=$directLandToCDSL)"
    }
}
