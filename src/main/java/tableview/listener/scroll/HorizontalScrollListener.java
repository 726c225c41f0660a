package tableview.listener.scroll;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Follows the sideways scrolling of a table's cell rows and column headers.
 */
public class HorizontalScrollListener extends RecyclerView.OnScrollListener {
}
