/*
 * Immutable request of sixteen required strings plus a RecordDtls list; toString replaces the
 * generated text with the label Data2.
 */
package app.trading.model

data class SettlementRequest(
    val BOID: String,
    val CMID: String,
    val CtrBOID: String,
    val DPId: String,
    val ExID: String,
    val ExecDate: String,
    val Filler1: String,
    val Filler2: String,
    val NumOfDays: String,
    val RecordDtls: List<RecordDetail>,
    val ReqIdentifier: String,
    val ReqTime: String,
    val ReqType: String,
    val ReturnURL: String,
    val SettleId: String,
    val TMID: String,
    val TrRsnCode: String
) {
    /**
     * Lists all seventeen fields in declaration order; RecordDtls prints through the list's own
     * toString, so each element's toString shapes that part.
     */
    override fun toString(): String =
        "Data2(BOID=$BOID, CMID=$CMID, CtrBOID=$CtrBOID, DPId=$DPId, ExID=$ExID, ExecDate=$ExecDate, " +
            "Filler1=$Filler1, Filler2=$Filler2, NumOfDays=$NumOfDays, RecordDtls=$RecordDtls, " +
            "ReqIdentifier=$ReqIdentifier, ReqTime=$ReqTime, ReqType=$ReqType, ReturnURL=$ReturnURL, " +
            "SettleId=$SettleId, TMID=$TMID, TrRsnCode=$TrRsnCode)"
}
