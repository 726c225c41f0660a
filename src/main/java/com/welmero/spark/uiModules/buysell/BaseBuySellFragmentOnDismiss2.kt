package com.welmero.spark.uiModules.buysell

import com.welmero.spark.custom.CustomBottomSheet

/** Dismisses the sheet when invoked with true. */
class BaseBuySellFragmentOnDismiss2(
    private val sheet: CustomBottomSheet
) : (Boolean) -> Unit {
    override fun invoke(dismiss: Boolean) {
        // False leaves the sheet open.
        if (dismiss) sheet.dismiss()
    }
}
