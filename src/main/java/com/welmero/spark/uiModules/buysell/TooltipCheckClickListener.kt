/*
 * On click, reports to the callback whether the tooltip's do-not-show-again box is ticked and
 * whether the two given strings differ.
 */
package com.welmero.spark.uiModules.buysell

import android.view.View
import app.ui.ids.ViewIds
import com.google.android.material.checkbox.MaterialCheckBox

/** OnClickListener for tooltip don't show again check; invokes [callback] with (doNotShowAgain, whether the two strings differ). */
class TooltipCheckClickListener(
    private val callback: (doNotShowAgain: Boolean, valuesDiffer: Boolean) -> Unit,
    private val tooltipView: View,
    private val isTooltipOpen: String,
    private val string: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        val checkBox = (tooltipView.findViewById<MaterialCheckBox>(ViewIds.cb_tt_do_not_show_again))
        var show = false
        // A checkbox that is not visible counts as unticked, whatever its checked state.
        if(checkBox.visibility== View.VISIBLE){
            show = (tooltipView.findViewById<MaterialCheckBox>(ViewIds.cb_tt_do_not_show_again)).isChecked
        }
        // The != compares content through equals, so "a" against "a" passes false.
        callback(show, isTooltipOpen != string)
    }
}
