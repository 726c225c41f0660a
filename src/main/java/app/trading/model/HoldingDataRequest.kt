/*
 * Bundles four required non-null strings: client code, mobile number, IP address and TransDtls.
 */
package app.trading.model

data class HoldingDataRequest(
    val ClientCode: String,
    val MobileNo: String,
    val IPAddress: String,
    val TransDtls: String
)
