/*
 * Binds one CellItem into a table cell, choosing the main value's number format by precision and
 * showing a sub-value line only for precisions 0 and 1. For precision 0, the sign of the sub-value
 * colours the main value green or red. Every branch sets the text colour, so a reused holder does
 * not keep the colour from its last bind.
 */
package app.optionchain.table.holders

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.optionchain.table.items.CellItem
import com.library.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.spark.angelbroking.R
import java.text.DecimalFormat

class StrikeCellViewHolder(itemView: View) : AbstractViewHolder(itemView){

    val valueText = itemView.findViewById<TextView>(R.id.cell_data)

    val subValueText = itemView.findViewById<TextView>(R.id.cell_sub_data)

    val container = itemView.findViewById<LinearLayout>(R.id.cell_container)

    fun bind(cell: CellItem) {
        val value = cell.value

        // The dash placeholder is shown as it is instead of being formatted
        when {
            // Precision 6 and above gives three decimals, so "12.3456" shows as "12.346". A null
            // value makes the comparison null rather than false, so it falls to the raw branch.
            cell.precision >=6 && value?.equals("     -     ") == false ->
                valueText.text = DecimalFormat("0.000").format(value?.toDouble())

            // Precision 5 gives two decimals and precision 4 gives none, so "101.7" shows as
            // "102".
            cell.precision == 5 && !value?.equals("     -     ")!! ->
                valueText.text = DecimalFormat("0.00").format(value?.toDouble())

            cell.precision == 4 && !value?.equals("     -     ")!! ->
                valueText.text = DecimalFormat("0").format(value?.toDouble())

            else ->
                valueText.text = value.toString()
        }

        // Precision 0 adds a sign-based colour to the sub-value line, and precision 1 keeps black.
        // All other codes hide the line.
        if (cell.precision == 0 || cell.precision == 1) {
            subValueText.visibility = View.VISIBLE
            // Both sides are trimmed, so both the padded placeholder and a bare "-" skip the
            // percent suffix.
            if (cell.subValue?.trim().equals("     -     ".trim())) {
                subValueText.text = "${cell.subValue.toString()}"
            }
            else{
                subValueText.text = "${cell.subValue}%"
            }

            if (cell.precision == 0) {
                // Dropping the plus lets "+1.25" parse as 1.25. A value of zero, such as "+0.00",
                // or a negative or placeholder value falls to sell_red.
                val int = cell.subValue?.replace("+","")
                val subValue = if (int.equals("     -     ")) null else int?.toDouble()
                val color = when {
                    subValue != null && subValue > 0 -> R.color.buy_green
                    else -> {
                        R.color.sell_red
                    }
                }

                valueText.setTextColor(ContextCompat.getColor(valueText.context, color))
            } else
                valueText.setTextColor(ContextCompat.getColor(valueText.context, R.color.title_black))

        } else {
            subValueText.visibility = View.GONE
            valueText.setTextColor(ContextCompat.getColor(valueText.context, R.color.title_black))
        }

        // Changing layoutParams in place does not lay the view out again. The requestLayout below
        // starts a new layout pass for the cell.
        container.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

        valueText.requestLayout()
    }
}
