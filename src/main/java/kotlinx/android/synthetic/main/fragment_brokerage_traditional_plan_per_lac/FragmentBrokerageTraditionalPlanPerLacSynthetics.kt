/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_brokerage_traditional_plan_per_lac: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_brokerage_traditional_plan_per_lac

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.tvCashDelivery get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvCashDelivery)
val androidx.fragment.app.Fragment.tvCashTrading get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvCashTrading)
val androidx.fragment.app.Fragment.tvCommodityDelivery get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvCommodityDelivery)
val androidx.fragment.app.Fragment.tvCommodityTrading get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvCommodityTrading)
val androidx.fragment.app.Fragment.tvCureencyDelivery get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvCureencyDelivery)
val androidx.fragment.app.Fragment.tvCurencyTrading get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvCurencyTrading)
val androidx.fragment.app.Fragment.tvFODelivery get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvFODelivery)
val androidx.fragment.app.Fragment.tvFOTrading get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvFOTrading)
