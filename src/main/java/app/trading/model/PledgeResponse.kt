/*
 * Holds a response body string, its encoding label and an integer status.
 */
package app.trading.model

data class PledgeResponse(val body: String, val bodyEncoding: String, val status: Int)
