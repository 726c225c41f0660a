/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.unsettled_balance_bottomsheet: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.unsettled_balance_bottomsheet

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.btnUnsettledClose get() = SyntheticViews.find<android.view.View>(this, R.id.btnUnsettledClose)
val androidx.fragment.app.Fragment.rvUnsettledBalance get() = SyntheticViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvUnsettledBalance)
val androidx.fragment.app.Fragment.unsettledSubTitle get() = SyntheticViews.find<android.widget.TextView>(this, R.id.unsettledSubTitle)
