/*
 * Sets up a horizontal list that snaps an item to the centre with a LinearSnapHelper and reports
 * which item is centred once scrolling stops. The RecyclerView is stored when the manager is
 * attached to a window. The idle-scroll handler returns early until that has happened. Once
 * scrolling is idle, the handler compares each visible child's centre with the list's centre and
 * passes the closest child's adapter position to snapListener.
 */
package com.welmero.spark.uiModules.stockDetails.derivatives.scalemeter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper

class SliderLayoutManager(context: Context?) : LinearLayoutManager(context) {
    /**
     * Set only in onAttachedToWindow; reading centerX before attachment throws because the
     * property is not yet initialized.
     */
    private lateinit var recyclerView: RecyclerView
    @JvmField var snapListener: SnapListener? = null

    init {
        orientation = RecyclerView.HORIZONTAL
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        recyclerView = view!!

        try {
            val snapHelper: SnapHelper = LinearSnapHelper()
            // attachToRecyclerView throws IllegalStateException if the RecyclerView already has a
            // fling listener. Any exception here is ignored, which leaves the list attached but
            // without snapping.
            snapHelper.attachToRecyclerView(recyclerView)
        } catch (e: Exception) {
        }
    }

    val centerX: Int
        get() = (recyclerView.right - recyclerView.left) / 2

    fun setSnapListener(snapListener: SnapListener?) {
        this.snapListener = snapListener
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }

    // Once scrolling stops, reports the adapter position of the child closest to the center.
    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (!this::recyclerView.isInitialized) return

        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val recyclerViewCenterX = centerX
            // Starting at the full width means any visible child can win; with no children the
            // position stays NO_POSITION and that value is still reported.
            var delta = recyclerView.width
            var offsetChildPosition = RecyclerView.NO_POSITION
            for (i in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(i)
                val childCenterX =
                    getDecoratedLeft(child) + (getDecoratedRight(child) - getDecoratedLeft(child)) / 2
                // For a child spanning 400..600 the centre is 500; against centerX 540 this gives
                // a distance of 40. Strict < keeps the earlier child on ties.
                val childDelta = Math.abs(childCenterX - recyclerViewCenterX)
                if (childDelta < delta) {
                    offsetChildPosition = recyclerView.getChildAdapterPosition(child)
                    delta = childDelta
                }
            }
            if (snapListener != null) {
                snapListener!!.onItemSelected(offsetChildPosition)
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int,
                                      recycler: RecyclerView.Recycler?,
                                      state: RecyclerView.State?) : kotlin.Int {
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    interface SnapListener {
        fun onItemSelected(index: Int)
    }
}
