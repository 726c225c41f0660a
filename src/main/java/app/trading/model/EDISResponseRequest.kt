/*
 * Immutable holder for a client code, mobile number, IP address and request id.
 */
package app.trading.model

data class EDISResponseRequest(
    val ClientCode: String,
    val MobileNo: String,
    val IPAddress: String,
    val ReqId: String
)
