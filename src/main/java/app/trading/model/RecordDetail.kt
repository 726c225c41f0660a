/*
 * Holds an ISIN, a quantity and a request id, all as strings.
 */
package app.trading.model

data class RecordDetail(
    val ISIN: String,
    val Quantity: String,
    val TxnReqId: String
) {
    override fun toString(): String {
        return "RecordDtl(ISIN=$ISIN, Quantity=$Quantity, TxnReqId=$TxnReqId)"
    }
}
