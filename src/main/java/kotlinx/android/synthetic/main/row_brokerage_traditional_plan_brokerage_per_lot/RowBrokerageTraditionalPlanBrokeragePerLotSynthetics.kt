/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.row_brokerage_traditional_plan_brokerage_per_lot: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.row_brokerage_traditional_plan_brokerage_per_lot

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.tvCurrencyDelivery: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvCurrencyDelivery)!!
val androidx.fragment.app.Fragment.tvNiftyDelivery: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvNiftyDelivery)!!
val androidx.fragment.app.Fragment.tvStockDelivery: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvStockDelivery)!!
