/*
 * Immutable request holding a client code, target module and Unix timestamp as required strings.
 */
package app.trading.model

data class TABPledgeRequest(
    val clientcode: String,
    val target_module: String,
    val unix_timestamp: String
)
