/*
 * An Instrument preset with the fixed codes "INTRADAY" and "MIS", adding nothing else.
 */
package app.trading.model

class IntradayProduct: Instrument("INTRADAY", "MIS") {

}
