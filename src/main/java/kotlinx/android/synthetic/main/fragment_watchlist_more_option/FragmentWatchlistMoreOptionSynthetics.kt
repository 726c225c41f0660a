/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_watchlist_more_option: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_watchlist_more_option

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.gpMarketIndices: android.view.View get() = requireView().findViewById<android.view.View>(R.id.gpMarketIndices)!!
val androidx.fragment.app.Fragment.switchMarketIndices: android.widget.CheckBox get() = requireView().findViewById<android.widget.CheckBox>(R.id.switchMarketIndices)!!
val androidx.fragment.app.Fragment.tbBankNifty: androidx.appcompat.widget.AppCompatToggleButton get() = requireView().findViewById<androidx.appcompat.widget.AppCompatToggleButton>(R.id.tbBankNifty)!!
val androidx.fragment.app.Fragment.tbNifty: androidx.appcompat.widget.AppCompatToggleButton get() = requireView().findViewById<androidx.appcompat.widget.AppCompatToggleButton>(R.id.tbNifty)!!
val androidx.fragment.app.Fragment.tbSensex: androidx.appcompat.widget.AppCompatToggleButton get() = requireView().findViewById<androidx.appcompat.widget.AppCompatToggleButton>(R.id.tbSensex)!!
val androidx.fragment.app.Fragment.tvCreateWatchlist: android.view.View get() = requireView().findViewById<android.view.View>(R.id.tvCreateWatchlist)!!
val androidx.fragment.app.Fragment.tvEditWatchlist: android.view.View get() = requireView().findViewById<android.view.View>(R.id.tvEditWatchlist)!!
val androidx.fragment.app.Fragment.tvManageWatchlist: android.view.View get() = requireView().findViewById<android.view.View>(R.id.tvManageWatchlist)!!
val androidx.fragment.app.Fragment.tvMarketMsg: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvMarketMsg)!!
