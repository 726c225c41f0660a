/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_stock_details_derivative: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_stock_details_derivative

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.chartDerivative: com.github.mikephil.charting.charts.CombinedChart get() = requireView().findViewById<com.github.mikephil.charting.charts.CombinedChart>(R.id.chartDerivative)!!
