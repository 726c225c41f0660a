/*
 * Carries a callback reply whose transaction data may be null, plus a message, a message code and
 * a status flag.
 */
package app.trading.model

data class CallBackResponse(
    val data: TransResponse?,
    val msg: String,
    val msgcode: String,
    val st: Boolean
) {
    /**
     * Embeds data through its own toString, or prints null.
     */
    override fun toString(): String {
        return "CallBackResponse(data=$data, msg=$msg, msgcode=$msgcode, st=$st)"
    }
}
