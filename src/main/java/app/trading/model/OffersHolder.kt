/*
 * Mutable, nullable pairing of an offers list with its status counts.
 */
package app.trading.model

data class OffersHolder(
    var offers: List<Any?>?,
    var offers_status_count: OffersStatusCount?
) {
    override fun toString(): String =
        "Data4(offers=$offers, offers_status_count=$offers_status_count)"
}
