/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_watchlist_item: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_watchlist_item

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.groupEmptyWatchlist: android.view.View get() = requireView().findViewById<android.view.View>(R.id.groupEmptyWatchlist)!!
val androidx.fragment.app.Fragment.groupHideHeader: android.view.View get() = requireView().findViewById<android.view.View>(R.id.groupHideHeader)!!
val androidx.fragment.app.Fragment.rvWatchListItems: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvWatchListItems)!!
val androidx.fragment.app.Fragment.txtWatchListPriceChange: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.txtWatchListPriceChange)!!
val androidx.fragment.app.Fragment.txtWatchListStockDetails: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.txtWatchListStockDetails)!!
val androidx.fragment.app.Fragment.btnAddStock: android.widget.Button get() = requireView().findViewById<android.widget.Button>(R.id.btnAddStock)!!
