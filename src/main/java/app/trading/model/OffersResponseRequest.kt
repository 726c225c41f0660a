/*
 * Carries one read-only, non-null client_code string as its only field.
 */
package app.trading.model

data class OffersResponseRequest(
    val client_code: String
)
