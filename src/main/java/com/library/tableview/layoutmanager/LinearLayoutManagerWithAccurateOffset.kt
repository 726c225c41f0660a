/*
 * Estimates how far a linear list has scrolled vertically from the first visible child's position
 * and height, treating every row as if it were as tall as that child. It also adds a settable
 * extra offset for rows past a settable start position. The two setters only store values, and
 * computeVerticalScrollOffset reads them on every call.
 */
package com.library.tableview.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class LinearLayoutManagerWithAccurateOffset
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    constructor(context: Context) : this(context, VERTICAL, false)

    private var offsetStartPosition = -1
    private var extraOffset = 0

    fun setExtraOffset(extraOffset: Int) {
        this.extraOffset = extraOffset
    }

    fun setOffsetStartPosition(offsetStartPosition: Int) {
        this.offsetStartPosition = offsetStartPosition
    }

    // Vertical scrolling follows the orientation, as in LinearLayoutManager.
    override fun canScrollVertically(): Boolean {
        return super.canScrollVertically()
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        // With no children laid out, no scroll is reported.
        if (childCount == 0) {
            return 0
        }
        val firstChildPosition = findFirstVisibleItemPosition()
        val childView = findViewByPosition(firstChildPosition)
        var scrolled = 0
        if (childView != null) {
            val visibleHeight = childView.height
            // For example, with the first visible item at position 5, a height of 100 and a top of
            // -30, the offset is 5*100 + 30 = 530.
            scrolled = firstChildPosition * visibleHeight - childView.top
            // With the default start position of -1, every position from 0 up gets the extra
            // offset.
            if (firstChildPosition > offsetStartPosition) {
                scrolled += extraOffset
            }
        }
        return scrolled
    }
}
