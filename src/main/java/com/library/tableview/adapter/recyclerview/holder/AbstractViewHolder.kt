package com.library.tableview.adapter.recyclerview.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one cell, column header or row header of the table.
 */
open class AbstractViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
