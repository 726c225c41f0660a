/*
 * Abstract base with fixed names, active by default, and sizing values starting at zero.
 */
package app.trading.model

abstract class Instrument(
    val displayName: String,
    val apiName: String,
    var isActive: Boolean = true
) {
    var leverage: Long = 0
    var qty: Long = 0
    var requiredMargin: Double = 0.0
}
