package com.welmero.spark.uiModules.buysell

import android.view.View

/** OnClickListener for confirm button; invokes [callback] with true when clicked. */
class ConfirmClickListener(
    private val callback: (Boolean) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Always passes true, so callbacks that act on true, such as the dismiss ones, run on
        // every click.
        callback(true)
    }
}
