/*
 * Carries a client code and a source field as strings for a token request.
 */
package app.trading.model

data class GenerateTokenRequest(
    val ClientCode: String,
    val PushedFrom: String
) {
    override fun toString(): String {
        return "GenerateTokenRequest(ClientCode=$ClientCode, PushedFrom=$PushedFrom)"
    }
}
