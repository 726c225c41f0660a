/*
 * Wraps one party code; toString prints it in data-class form.
 */
package app.trading.model

data class UserPartyCode(val party_code: String) {
    override fun toString(): String {
        return "UserPartyCode(party_code=$party_code)"
    }
}
