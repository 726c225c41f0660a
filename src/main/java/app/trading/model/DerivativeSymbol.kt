/*
 * Holds one derivative instrument's descriptive fields as plain strings, with a hand-written text
 * form.
 */
package app.trading.model

/**
 * Every property is a mutable String that defaults to empty, so a no-argument instance is valid;
 * the generated equals, hashCode and copy use all eleven.
 */
data class DerivativeSymbol(
    var optType: String = "",
    var strkPrice: String = "",
    var expirydate: String = "",
    var exchName: String = "",
    var tokenID: String = "",
    var mktSegID: String = "",
    var series: String = "",
    var symbolName: String = "",
    var details: String = "",
    var instName: String = "",
    var isinCode: String = ""
){

    // Prints under the "SymbolObj" label rather than the class name.
    override fun toString(): String {
        // Lists all eleven properties in constructor order; this override replaces the generated
        // one, so any new property must be added here by hand.
        return "SymbolObj(optType=$optType, strkPrice=$strkPrice, expirydate=$expirydate, " +
                "exchName=$exchName, tokenID=$tokenID, mktSegID=$mktSegID, series=$series, " +
                "symbolName=$symbolName, details=$details, instName=$instName, isinCode=$isinCode)"
    }
}
