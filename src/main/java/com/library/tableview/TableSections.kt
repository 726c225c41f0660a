package com.library.tableview

/**
 * The two cell sides of the table: puts on the left of the row headers, calls on the right. A cell
 * click names its side with one of these.
 */
object TableSections {
    const val CALL = "CALL"
    const val PUT = "PUT"
}
