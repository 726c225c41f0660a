package app.lib.tableview.listener.search

/**
 * Told by the table view when the strike search text is submitted, and when the search is
 * cancelled.
 */
interface SearchCancelSearchListener {
    fun onSearchQueryChanged(query: String)

    fun cancel()
}
