package com.welmero.spark.uiModules.explore

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The layout behind the explore walkthrough's pulse. The walkthrough runs its own reveal and scale
 * animations on this layout's children; stop() ends any animation still running on the layout
 * itself when the walkthrough is hidden.
 */
class RippleBackground(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    fun stop() {
        clearAnimation()
        for (i in 0 until childCount) {
            getChildAt(i).clearAnimation()
        }
    }
}
