/*
 * Instrument subtype that always passes "DELIVERY" and "CNC" to its parent constructor.
 */
package app.trading.model

class DeliveryCnc : Instrument("DELIVERY", "CNC") {
}
