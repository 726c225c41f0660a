/*
 * Keys a strike by expiry or strike price: two keys are equal when either field matches a
 * non-empty value on the other key, and the constant hash code puts every key in one bucket so
 * equals decides.
 */
package app.optionchain.strike

class StrikeKey(
    var strikePrice: String = "",
    var expiry: String? = ""
) {
    override fun equals(other: Any?): Boolean {
        if (!(other as StrikeKey).expiry.equals("") && expiry.equals(other.expiry)) {
            return true
        } else if ((other as StrikeKey).strikePrice != ""  && strikePrice == (other).strikePrice) {
            return true
        }
        return false
    }


    override fun hashCode(): Int {
        return 1
    }
}
