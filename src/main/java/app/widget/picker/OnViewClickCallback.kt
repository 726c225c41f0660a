package app.widget.picker

import android.view.View

/**
 * Told which item view of a picker list was tapped.
 */
interface OnViewClickCallback {
    fun onClick(view: View)
}
