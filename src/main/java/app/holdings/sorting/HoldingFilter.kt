/*
 * Narrows the adapter's full holdings list to those matching a text query, ignoring case, then
 * writes the result into the adapter's filtered list and refreshes it. The Android Filter base
 * class runs performFiltering off the UI thread and publishResults on it, so the search never
 * touches adapter views. A null or empty query keeps every holding.
 */
package app.holdings.sorting

import android.widget.Filter
import app.data.openorder.Holding
import com.welmero.spark.uiModules.portfolio.portfolio.holding.HoldingAdapter
import java.util.Locale

class HoldingFilter(private val holdingAdapter: HoldingAdapter) : Filter() {

    override fun performFiltering(
        constraint: CharSequence?
    ): FilterResults {

        // A null constraint becomes an empty string, so it takes the keep-everything branch.
        val query = constraint?.toString().orEmpty()

        val finalList = arrayListOf<Holding>()

        if (query.isEmpty()) {
            finalList.addAll(holdingAdapter.allHoldings)
        } else {

            // Two buckets keep name matches ahead of description matches in the result.
            val nameList = arrayListOf<Holding>()
            val descList = arrayListOf<Holding>()

            for (holding in holdingAdapter.allHoldings) {

                // Substring test: query "inf" matches symbol "INFY". A null or non-matching name
                // falls through to the description test, and a holding matching both lands only in
                // nameList.
                if (
                    holding.symbolName?.lowercase(Locale.getDefault())?.contains(query.lowercase(Locale.getDefault())) == true
                ) {
                    nameList.add(holding)

                } else if (
                    holding.symbolDesc?.lowercase(Locale.getDefault())?.contains(query.lowercase(Locale.getDefault())) == true
                ) {
                    descList.add(holding)
                }
            }

            // Name matches come first, then description matches, each in the original list order.
            finalList.addAll(nameList)
            finalList.addAll(descList)
        }

        return FilterResults().apply { values = finalList }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(
        constraint: CharSequence?, results: FilterResults?
    ) {
        if (results != null) {
            holdingAdapter.filteredHoldings.clear()
            // values is the ArrayList<Holding> that performFiltering builds.
            holdingAdapter.filteredHoldings.addAll(results.values as ArrayList<Holding>)
            holdingAdapter.updateHoldingsView()
            holdingAdapter.notifyDataSetChanged()
            // Reports an empty state to the view model when nothing matched.
            holdingAdapter.viewModel.setEmpty(holdingAdapter.filteredHoldings.size == 0)
        }
    }
}
