/*
 * Acts as the callback for one tooltip step on BaseBuySellFragment. It advances the fragment's
 * tooltip counter, then does one of three things: saves the never-show flag under prefKey, scrolls
 * to the next target and reruns the sequence with itself as handler, or saves false.
 */
package com.welmero.spark.uiModules.buysell

import android.view.View
import android.widget.ScrollView
import androidx.lifecycle.lifecycleScope
import app.preferences.AppPrefs2
import com.spark.angelbroking.R
import kotlinx.coroutines.launch

internal class TooltipResultHandler(
    private val fragment: BaseBuySellFragment,
    private val prefKey: String,
    private val viewList: ArrayList<View>,
    private val enabled: Boolean
) : (Boolean, Boolean) -> Unit {

    override fun invoke(neverShowAgain: Boolean, goNext: Boolean) {
        // The counter is incremented before viewList is indexed, so the scroll uses the next
        // target, and viewList needs an entry at the new count.
        fragment.currentToolTipNumber++
        fragment.toolTip?.e()
        if (neverShowAgain) {
            AppPrefs2.saveBooleanPref(true, "APP_PREF_V.1", prefKey)
        } else if (goNext) {
            fragment.view?.findViewById<ScrollView>(R.id.svBelowQtyItems)?.scrollTo(
                0, viewList[fragment.currentToolTipNumber].bottom
            )
            fragment.lifecycleScope.launch {
                fragment.runTooltipSequence(this@TooltipResultHandler)
            }
        } else {
            AppPrefs2.saveBooleanPref(false, "APP_PREF_V.1", prefKey)
        }
    }
}
