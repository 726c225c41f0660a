/*
 * Passes the fixed strings CARRYFORWARD and NRML to the Instrument constructor and adds nothing
 * else.
 */
package app.trading.model

class CarryForwardProduct : Instrument("CARRYFORWARD", "NRML")
