/*
 * Holds a status code, message and OffersHolder payload, each a mutable nullable var.
 */
package app.trading.model

data class OffersResponse (
    var status_code: Int?,
    var Message: String?,
    var data: OffersHolder?
)
