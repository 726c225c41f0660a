/*
 * Immutable holder for eight string fields of a request, with equality and hashing taken from the
 * data class.
 */
package app.trading.model

data class EdisRequest(
    val ClientCode: String,
    val MobileNo: String,
    val IPAddress: String,
    val dpId: String,
    val ReqId: String,
    val boid: String,
    val pan: String,
    val reqFlag: String,
) {
    /**
     * Prints every field by name, so the text includes the mobile number, boid and pan values.
     */
    override fun toString(): String {
        return "EDISRequest(ClientCode=$ClientCode, MobileNo=$MobileNo, IPAddress=$IPAddress, dpId=$dpId, ReqId=$ReqId, boid=$boid, pan=$pan, reqFlag=$reqFlag)"
    }
}
