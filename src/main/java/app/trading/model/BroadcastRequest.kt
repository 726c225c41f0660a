/*
 * Mutable value pairing a segment id and token, with position defaulting to zero.
 */
package app.trading.model

data class BroadcastRequest(
    var segmentId: String,
    var token: String,
    var position: Int = 0
)
