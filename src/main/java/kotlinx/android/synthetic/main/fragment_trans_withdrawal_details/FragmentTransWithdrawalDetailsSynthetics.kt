/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_trans_withdrawal_details: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_trans_withdrawal_details

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.groupNoItems: androidx.constraintlayout.widget.Group get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.groupNoItems)!!
val androidx.fragment.app.Fragment.rv_withdrawl: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_withdrawl)!!
