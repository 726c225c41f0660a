package app.ui.ids

import androidx.recyclerview.widget.RecyclerView

/**
 * Told by the manage-watchlist and manage-stocks adapters when a row's reorder handle is dragged,
 * so the screen can hand that row to its ItemTouchHelper.
 */
interface AddEditListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
