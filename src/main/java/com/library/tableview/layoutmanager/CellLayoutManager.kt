package com.library.tableview.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Lays the table rows out top to bottom.
 */
class CellLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {

    /** New cells may be wider or narrower: the rows are measured again on the next layout. */
    fun clearCachedWidths() {
        requestLayout()
    }
}
