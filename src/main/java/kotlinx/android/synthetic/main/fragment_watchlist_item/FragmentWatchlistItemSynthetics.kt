/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_watchlist_item: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_watchlist_item

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.groupEmptyWatchlist get() = SyntheticViews.find<android.view.View>(this, R.id.groupEmptyWatchlist)
val androidx.fragment.app.Fragment.groupHideHeader get() = SyntheticViews.find<android.view.View>(this, R.id.groupHideHeader)
val androidx.fragment.app.Fragment.rvWatchListItems get() = SyntheticViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvWatchListItems)
val androidx.fragment.app.Fragment.txtWatchListPriceChange get() = SyntheticViews.find<android.widget.TextView>(this, R.id.txtWatchListPriceChange)
val androidx.fragment.app.Fragment.txtWatchListStockDetails get() = SyntheticViews.find<android.widget.TextView>(this, R.id.txtWatchListStockDetails)
val androidx.fragment.app.Fragment.btnAddStock get() = SyntheticViews.find<android.widget.Button>(this, R.id.btnAddStock)
