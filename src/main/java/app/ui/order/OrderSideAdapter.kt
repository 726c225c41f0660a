/*
 * Styles the order-side spinner. Dropdown rows get a custom font, and the row at selectedPosition
 * is tinted: green text on a teal background when orderFor is "B", otherwise red text on a coral
 * background. The closed spinner view always shows black text. selectedPosition is a public var,
 * so the caller must update it before the dropdown redraws for the highlight to move.
 */
package app.ui.order

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import app.format.ResourceUtils
import com.spark.angelbroking.R

class OrderSideAdapter(
    context: Context,
    resource: Int,
    objects: List<String>,
    private val orderFor: String,
    var selectedPosition: Int
) : ArrayAdapter<String>(context, resource, objects) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast assumes the layout passed as resource has a CheckedTextView root; any other
        // root throws ClassCastException here.
        val view = super.getDropDownView(position, convertView, parent) as CheckedTextView

        // Apply custom font to dropdown items
        view.typeface = ResourceUtils.getFont(context, R.font.barlow_medium)

        // Apply color and background to selected item
        if (position == selectedPosition) {
            // Any other value, including an empty string, gets the sell styling.
            if (orderFor == "B") {
                view.setTextColor(ContextCompat.getColor(context, R.color.buy_green))
                view.background = ContextCompat.getDrawable(context, R.drawable.ic_tealish_rectangle)
            } else {
                view.setTextColor(ContextCompat.getColor(context, R.color.sell_red))
                view.background = ContextCompat.getDrawable(context, R.drawable.ic_coral_rectangle)
            }
        } else {
            // Reset the text colour and clear any background set earlier on a reused row.
            view.setTextColor(ContextCompat.getColor(context, R.color.title_black))
            // Rows are recycled, so the reset is needed to stop a reused row from keeping the
            // highlight of a row that was selected earlier.
            view.background = null
        }

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as CheckedTextView

        // Apply custom font to main (closed) view
        val customTypeface = ResourceUtils.getFont(context, R.font.barlow_medium)
        // Unlike getDropDownView, this assigns the font only when one is returned, so the view
        // otherwise keeps its current typeface.
        if (customTypeface != null) {
            view.typeface = customTypeface
        }
        view.setTextColor(ContextCompat.getColor(context, R.color.title_black))

        return view
    }
}
