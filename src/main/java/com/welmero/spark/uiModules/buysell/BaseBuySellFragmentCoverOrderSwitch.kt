/*
 * Acts on the cover order sheet's answer, mirroring the bracket order callback. A confirmation
 * clears the tooltip, clicks the bracket order switch, reveals the cover order fields and closes
 * the sheet. One second later it resets the tooltip state and enables the title, limit price and
 * trigger price. A refusal unchecks the cover order switch.
 */
package com.welmero.spark.uiModules.buysell

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.ui.ids.ViewIds
import com.welmero.spark.custom.CustomBottomSheet
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Result callback of the cover order sheet, used by coverOrderSwitch.
 * Captures [fragment] and [sheet].
 */
class BaseBuySellFragmentCoverOrderSwitch(
    private val sheet: CustomBottomSheet,
    private val fragment: BaseBuySellFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            getTooltip(fragment)?.e()
            // This coroutine is bound to the fragment's lifecycle, and the statements after it run
            // before its one-second delay finishes.
            fragment.lifecycleScope.launch {
                delay(1000)
                setTooltipState(fragment, 0)
                // The !! lookups throw if the view or any of these ids is missing once the delay
                // completes.
                setViewsEnabled(
                    fragment,
                    true,
                    listOf(
                        fragment.view?.findViewById<AppCompatTextView>(ViewIds.tvCoverOrderTitle)!!,
                        fragment.view?.findViewById<AppCompatEditText>(ViewIds.edtLimitPrice)!!,
                        fragment.view?.findViewById<AppCompatEditText>(ViewIds.edtTriggerPrice)!!
                    )
                )
            }
            // The click triggers the bracket order switch's listeners, not only a change to its
            // checked state.
            fragment.view?.findViewById<SwitchCompat>(ViewIds.scBracketOrder)?.performClick()
            fragment.view?.findViewById<ConstraintLayout>(ViewIds.clCoverOrderItems)?.visibility = View.VISIBLE
            sheet.dismiss()
        } else {
            // Unchecking restores the switch after the sheet is declined.
            fragment.view?.findViewById<SwitchCompat>(ViewIds.scCoverOrder)?.isChecked = false
        }
    }
}
