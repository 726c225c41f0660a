/*
 * Immutable record of six required fields; DPId is an Int here but a String in SettlementRequest.
 */
package app.trading.model

data class TransactionDetails(
    val ReqId: String,
    val ReturnURL: String,
    val DPId: Int,
    val BOID: String,
    val TransDtls: String,
    val version: String
) {
    override fun toString(): String =
        "Data(ReqId=$ReqId, ReturnURL=$ReturnURL, DPId=$DPId, BOID=$BOID, TransDtls=$TransDtls, version=$version)"
}
