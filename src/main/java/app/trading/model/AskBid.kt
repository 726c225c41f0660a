/*
 * Mutable holder of an integer price, quantity and order count, each zero by default.
 */
package app.trading.model

data class AskBid(
        var price: Int = 0,
        var qty: Int = 0,
        var order: Int = 0
)
