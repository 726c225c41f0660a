package app.lib.tableview

/**
 * The rows the table shows at one moment, first to last, and the scroll state at that moment. The
 * table view posts one on every scroll state change; callers also build one by hand for a window
 * of rows around the spot.
 */
class HoldingSortBottomSheet {
    private var startPos = 0
    private var endPos = 0
    private var scrollState = 0

    fun getStartPos(): Int = startPos

    fun setStartPos(startPos: Int) {
        this.startPos = startPos
    }

    fun getEndPos(): Int = endPos

    fun setEndPos(endPos: Int) {
        this.endPos = endPos
    }

    fun getScrollState(): Int = scrollState

    fun setScrollState(scrollState: Int) {
        this.scrollState = scrollState
    }
}
