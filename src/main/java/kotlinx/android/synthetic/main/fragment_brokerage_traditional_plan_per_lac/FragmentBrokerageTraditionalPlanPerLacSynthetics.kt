/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_brokerage_traditional_plan_per_lac: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_brokerage_traditional_plan_per_lac

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.tvCashDelivery: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvCashDelivery)!!
val androidx.fragment.app.Fragment.tvCashTrading: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvCashTrading)!!
val androidx.fragment.app.Fragment.tvCommodityDelivery: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvCommodityDelivery)!!
val androidx.fragment.app.Fragment.tvCommodityTrading: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvCommodityTrading)!!
val androidx.fragment.app.Fragment.tvCureencyDelivery: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvCureencyDelivery)!!
val androidx.fragment.app.Fragment.tvCurencyTrading: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvCurencyTrading)!!
val androidx.fragment.app.Fragment.tvFODelivery: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvFODelivery)!!
val androidx.fragment.app.Fragment.tvFOTrading: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvFOTrading)!!
