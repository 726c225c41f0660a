/*
 * Immutable value of six nullable strings; data-class equality compares all six.
 */
package app.trading.model

data class OrderTypeIdentifier(
    val product: String?,
    val orderType: String?,
    val stopLossNestOrdNum: String?,
    val syomOrderId: String?,
    val triggerPrice: String?,
    val orderStatus: String?
)
{
}
