/*
 * Acts on the bracket order sheet's answer. A confirmation clears the tooltip and clicks the cover
 * order switch. It then reveals the bracket order fields and closes the sheet. One second later, a
 * coroutine resets the tooltip state and enables those fields. A refusal unchecks the bracket
 * order switch instead.
 */
package com.welmero.spark.uiModules.buysell

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.ui.ids.ViewIds
import com.welmero.spark.custom.CustomBottomSheet
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Result callback of the bracket order sheet, used by bracketOrderSwitch.
 * Captures [fragment] and [sheet].
 */
class BaseBuySellFragmentBracketOrderSwitch(
    private val sheet: CustomBottomSheet,
    private val fragment: BaseBuySellFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            // The safe call skips this step when getTooltip returns null.
            getTooltip(fragment)?.e()
            // Launched in the fragment's lifecycle scope, so the delayed work is cancelled if that
            // lifecycle is destroyed first; the lines after this block run immediately, before the
            // delay ends.
            fragment.lifecycleScope.launch {
                delay(1000)
                setTooltipState(fragment, 0)
                // Each !! throws NullPointerException if the fragment's view is gone or an id is
                // absent when the delay ends.
                setViewsEnabled(
                    fragment,
                    true,
                    listOf(
                        fragment.view?.findViewById<AppCompatTextView>(ViewIds.tvBracketOrderTitle)!!,
                        fragment.view?.findViewById<AppCompatEditText>(ViewIds.edtLimitPrice)!!,
                        fragment.view?.findViewById<AppCompatEditText>(ViewIds.edtStopLossPrice)!!,
                        fragment.view?.findViewById<AppCompatEditText>(ViewIds.edtTargetPrice)!!,
                        fragment.view?.findViewById<AppCompatImageView>(ViewIds.ivAddTrailingSLJumpPrice)!!
                    )
                )
            }
            // performClick runs the switch's full click handling, so its listeners fire as well as
            // its checked state toggling.
            fragment.view?.findViewById<SwitchCompat>(ViewIds.scCoverOrder)?.performClick()
            fragment.view?.findViewById<ConstraintLayout>(ViewIds.clBracketOrderItems)?.visibility = View.VISIBLE
            sheet.dismiss()
        } else {
            // Reverting the switch keeps it in step with the declined sheet.
            fragment.view?.findViewById<SwitchCompat>(ViewIds.scBracketOrder)?.isChecked = false
        }
    }
}
