/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_trans_withdrawal_details: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_trans_withdrawal_details

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.groupNoItems get() = SyntheticViews.find<androidx.constraintlayout.widget.Group>(this, R.id.groupNoItems)
val androidx.fragment.app.Fragment.rv_withdrawl get() = SyntheticViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rv_withdrawl)
