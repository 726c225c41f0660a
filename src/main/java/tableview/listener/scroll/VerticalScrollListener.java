package tableview.listener.scroll;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Follows the vertical scrolling of a table's cells and row headers.
 */
public class VerticalScrollListener extends RecyclerView.OnScrollListener {
}
