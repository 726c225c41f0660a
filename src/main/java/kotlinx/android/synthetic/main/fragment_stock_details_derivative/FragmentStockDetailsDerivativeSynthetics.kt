/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_stock_details_derivative: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_stock_details_derivative

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.chartDerivative get() = SyntheticViews.find<com.github.mikephil.charting.charts.CombinedChart>(this, R.id.chartDerivative)
