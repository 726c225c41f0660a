/*
 * Carries client code, mobile number, IP address, portfolio type, ISIN and quantity as strings for
 * a verification request.
 */
package app.trading.model

data class VerifyEDISRequest(
    val ClientCode : String,
    val MobileNo : String,
    val IPAddress : String,
    val portfolioType : String,
    val isin : String,
    val quantity : String,
) {
    /**
     * Prints every field, including the mobile number and IP address, in declaration order.
     */
    override fun toString(): String {
        return "VerifyEDISRequest(ClientCode=$ClientCode, MobileNo=$MobileNo, IPAddress=$IPAddress, portfolioType=$portfolioType, isin=$isin, quantity=$quantity)"
    }
}
