/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_watchlist_more_option: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_watchlist_more_option

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.gpMarketIndices get() = SyntheticViews.find<android.view.View>(this, R.id.gpMarketIndices)
val androidx.fragment.app.Fragment.switchMarketIndices get() = SyntheticViews.find<android.widget.CheckBox>(this, R.id.switchMarketIndices)
val androidx.fragment.app.Fragment.tbBankNifty get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatToggleButton>(this, R.id.tbBankNifty)
val androidx.fragment.app.Fragment.tbNifty get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatToggleButton>(this, R.id.tbNifty)
val androidx.fragment.app.Fragment.tbSensex get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatToggleButton>(this, R.id.tbSensex)
val androidx.fragment.app.Fragment.tvCreateWatchlist get() = SyntheticViews.find<android.view.View>(this, R.id.tvCreateWatchlist)
val androidx.fragment.app.Fragment.tvEditWatchlist get() = SyntheticViews.find<android.view.View>(this, R.id.tvEditWatchlist)
val androidx.fragment.app.Fragment.tvManageWatchlist get() = SyntheticViews.find<android.view.View>(this, R.id.tvManageWatchlist)
val androidx.fragment.app.Fragment.tvMarketMsg get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvMarketMsg)
