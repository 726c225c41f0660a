/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.bottom_sheet_convert_invest_portfolio: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.bottom_sheet_convert_invest_portfolio

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.btnConversionCancel get() = SyntheticViews.find<android.view.View>(this, R.id.btnConversionCancel)
val androidx.fragment.app.Fragment.btnConversionSubmit get() = SyntheticViews.find<android.view.View>(this, R.id.btnConversionSubmit)
val androidx.fragment.app.Fragment.edtConversionQuantity get() = SyntheticViews.find<android.widget.EditText>(this, R.id.edtConversionQuantity)
val androidx.fragment.app.Fragment.rbConversionCarryForward get() = SyntheticViews.find<android.widget.RadioButton>(this, R.id.rbConversionCarryForward)
val androidx.fragment.app.Fragment.rbConversionDelivery get() = SyntheticViews.find<android.widget.RadioButton>(this, R.id.rbConversionDelivery)
val androidx.fragment.app.Fragment.rbConversionMargin get() = SyntheticViews.find<android.widget.RadioButton>(this, R.id.rbConversionMargin)
val androidx.fragment.app.Fragment.rgConvertInvestmentType get() = SyntheticViews.find<android.widget.RadioGroup>(this, R.id.rgConvertInvestmentType)
val androidx.fragment.app.Fragment.tvLotSize get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvLotSize)
val androidx.fragment.app.Fragment.tvUnitTitle get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvUnitTitle)
