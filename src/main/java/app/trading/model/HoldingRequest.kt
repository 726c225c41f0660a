/*
 * Carries one source with a mutable list of party codes; equality compares both.
 */
package app.trading.model

import java.util.ArrayList

data class HoldingRequest(
    var source: String,
    var partyCode: ArrayList<String>
)
