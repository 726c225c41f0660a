package com.library.tableview.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Lays the column headers out left to right.
 */
class ColumnHeaderLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    /** New headers may be wider or narrower: they are measured again on the next layout. */
    fun clearCachedWidths() {
        requestLayout()
    }
}
