/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_advisory_category: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_advisory_category

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.keyboard get() = SyntheticViews.find<com.welmero.spark.custom.Keyboard>(this, R.id.keyboard)
val androidx.fragment.app.Fragment.swipeRefresh get() = SyntheticViews.find<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(this, R.id.swipeRefresh)
