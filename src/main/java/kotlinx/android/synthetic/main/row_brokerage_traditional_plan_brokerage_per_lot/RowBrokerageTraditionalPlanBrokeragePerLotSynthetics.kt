/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.row_brokerage_traditional_plan_brokerage_per_lot: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.row_brokerage_traditional_plan_brokerage_per_lot

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.tvCurrencyDelivery get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvCurrencyDelivery)
val androidx.fragment.app.Fragment.tvNiftyDelivery get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvNiftyDelivery)
val androidx.fragment.app.Fragment.tvStockDelivery get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvStockDelivery)
