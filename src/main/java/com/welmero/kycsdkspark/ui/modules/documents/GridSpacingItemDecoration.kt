/*
 * Sets the gaps between items of a RecyclerView grid laid out in spanCount columns. It works out
 * each item's column from its adapter position. It then splits the spacing between the left and
 * right insets so that every gap between columns adds up to spacing. When includeEdge is true, the
 * outer edges and each row's bottom also get spacing.
 */
package com.welmero.kycsdkspark.ui.modules.documents

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column
        var left = 0
        var right = 0
        if (includeEdge) {


            // Worked example with spanCount 3 and spacing 30, giving (left, right) per column:
            // (30, 10), (20, 20), (10, 30). Neighbouring insets sum to 30, and the outer edges are
            // also 30.
            val righttotal = column * spacing
            val lefttotal = spacing - righttotal / spanCount
            left = lefttotal

            val pos = (column + 1) * spacing
            val div = pos / spanCount
            right = div


            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {

            // With the same numbers but no edge: (0, 20), (10, 10), (20, 0). Inner gaps are still
            // 30, and rows after the first get a top gap instead of a bottom one.
            left = column * spacing / spanCount
            right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }

        outRect.left = left
        outRect.right = right
    }
}
