/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.unsettled_balance_bottomsheet: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.unsettled_balance_bottomsheet

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.btnUnsettledClose: android.view.View get() = requireView().findViewById<android.view.View>(R.id.btnUnsettledClose)!!
val androidx.fragment.app.Fragment.rvUnsettledBalance: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvUnsettledBalance)!!
val androidx.fragment.app.Fragment.unsettledSubTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.unsettledSubTitle)!!
