/*
 * Passes MARGIN as both Instrument constructor arguments and declares no members of its own.
 */
package app.trading.model

class MarginProduct : Instrument( "MARGIN","MARGIN")
