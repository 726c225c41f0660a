/*
 * Item touch listener that, when a gesture starts on the list, asks the list's parent not to
 * intercept the rest of that gesture, so the parent cannot take it over while the list consumes
 * nothing.
 */
package com.welmero.spark.uiModules.stockDetails.derivatives

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class DerivativeListTouchListener : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val action = e.action
        if (action == MotionEvent.ACTION_DOWN) {
            rv.parent.requestDisallowInterceptTouchEvent(true)
        }
        // Returning false leaves every event to the RecyclerView's own handling; the request to
        // the parent is cleared by Android when the gesture ends.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
