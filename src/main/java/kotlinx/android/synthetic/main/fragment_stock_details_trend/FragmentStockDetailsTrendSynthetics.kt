/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_stock_details_trend: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_stock_details_trend

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * Typed AppCompatImageView, so image and click calls need no cast.
 */
val androidx.fragment.app.Fragment.imgClose get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatImageView>(this, R.id.imgClose)
val androidx.fragment.app.Fragment.llNoData get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.llNoData)
/**
 * rbDaily, rbMonthly, rbToday and rbWeekly are typed AppCompatRadioButton, so each one's checked
 * state can be read or set directly.
 */
val androidx.fragment.app.Fragment.rbDaily get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatRadioButton>(this, R.id.rbDaily)
val androidx.fragment.app.Fragment.rbMonthly get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatRadioButton>(this, R.id.rbMonthly)
val androidx.fragment.app.Fragment.rbToday get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatRadioButton>(this, R.id.rbToday)
val androidx.fragment.app.Fragment.rbWeekly get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatRadioButton>(this, R.id.rbWeekly)
/**
 * RadioGroup's check and getCheckedRadioButtonId work with view ids, so if the radio buttons above
 * sit in this group, their R.id constants are the values to pass in or compare against.
 */
val androidx.fragment.app.Fragment.rgCategory get() = SyntheticViews.find<android.widget.RadioGroup>(this, R.id.rgCategory)
/**
 * Each read returns the RecyclerView in the fragment's current view, so an adapter set on an
 * instance from an earlier view is not present on a recreated one.
 */
val androidx.fragment.app.Fragment.rvTrends get() = SyntheticViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvTrends)
/**
 * The txt entries are AppCompatTextView, so text is set on them without a cast.
 */
val androidx.fragment.app.Fragment.txtCompany get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.txtCompany)
val androidx.fragment.app.Fragment.txtCompanyName get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.txtCompanyName)
val androidx.fragment.app.Fragment.txtContTraded get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.txtContTraded)
val androidx.fragment.app.Fragment.txtFresh get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.txtFresh)
val androidx.fragment.app.Fragment.txtSqOff get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.txtSqOff)
