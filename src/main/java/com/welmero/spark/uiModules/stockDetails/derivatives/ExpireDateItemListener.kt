/*
 * On each ACTION_DOWN inside the list, asks the RecyclerView's parent to stop intercepting touches
 * for that gesture, so the list keeps it; no event is consumed here.
 */
package com.welmero.spark.uiModules.stockDetails.derivatives

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ExpireDateItemListener : RecyclerView.OnItemTouchListener {

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val action = e.action
        if (action == MotionEvent.ACTION_DOWN) {
            rv.parent.requestDisallowInterceptTouchEvent(true)
        }
        // Events still go to the RecyclerView itself, and Android resets the disallow flag when
        // the next gesture begins.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
