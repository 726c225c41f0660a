/*
 * Handles the pre-order time check. While the fragment is visible, a valid result places the order
 * and closes the sheet. An invalid result re-enables ordering.
 */
package com.welmero.spark.uiModules.buysell

import com.welmero.spark.custom.CustomBottomSheet

/**
 * Result callback used by checkTimeBeforeOrderIsPlaced.
 * Captures [fragment], [sheet], and [flag].
 */
class BaseBuySellFragmentCheckTimeLambda(
    private val sheet: CustomBottomSheet,
    private val fragment: BaseBuySellFragment,
    private val flag: Boolean
) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        // Results arriving once the fragment is no longer visible are ignored, and the sheet is
        // left open.
        if (fragment.isVisible) {
            if (isValid) {
                placeOrder(fragment, flag)
                sheet.dismiss()
            } else {
                setOrderEnabled(fragment, true)
            }
        }
    }
}
