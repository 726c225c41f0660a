/*
 * Pairs two titled values, all held as display strings, for a left and a right position.
 */
package app.trading.model

 data class FundamentalRatio(
    val leftTitle: String,
    val leftValue: String,
    val rightTitle: String,
    val rightValue: String
){
     override fun toString(): String {
         return "FundamentalRatio(leftTitle=$leftTitle, leftValue=$leftValue, rightTitle=$rightTitle, rightValue=$rightValue)"
     }

}
