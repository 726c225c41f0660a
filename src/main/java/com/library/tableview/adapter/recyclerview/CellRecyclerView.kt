package com.library.tableview.adapter.recyclerview

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * The vertical list of table rows.
 */
class CellRecyclerView(context: Context) : RecyclerView(context)
