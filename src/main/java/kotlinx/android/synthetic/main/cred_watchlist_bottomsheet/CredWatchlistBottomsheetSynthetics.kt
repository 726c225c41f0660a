/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.cred_watchlist_bottomsheet: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.cred_watchlist_bottomsheet

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.btSave get() = SyntheticViews.find<android.widget.TextView>(this, R.id.btSave)
val androidx.fragment.app.Fragment.nestedScrollView get() = SyntheticViews.find<androidx.core.widget.NestedScrollView>(this, R.id.nestedScrollView)
val androidx.fragment.app.Fragment.tilEditWatchList get() = SyntheticViews.find<android.widget.EditText>(this, R.id.tilEditWatchList)
val androidx.fragment.app.Fragment.tvTextCurrentCount get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvTextCurrentCount)
val androidx.fragment.app.Fragment.tvTitleDialog get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvTitleDialog)
val androidx.fragment.app.Fragment.tv_watchlist_error get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tv_watchlist_error)
