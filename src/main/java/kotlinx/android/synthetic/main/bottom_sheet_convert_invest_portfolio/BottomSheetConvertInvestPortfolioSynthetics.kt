/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.bottom_sheet_convert_invest_portfolio: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.bottom_sheet_convert_invest_portfolio

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.btnConversionCancel: android.view.View get() = requireView().findViewById<android.view.View>(R.id.btnConversionCancel)!!
val androidx.fragment.app.Fragment.btnConversionSubmit: android.view.View get() = requireView().findViewById<android.view.View>(R.id.btnConversionSubmit)!!
val androidx.fragment.app.Fragment.edtConversionQuantity: android.widget.EditText get() = requireView().findViewById<android.widget.EditText>(R.id.edtConversionQuantity)!!
val androidx.fragment.app.Fragment.rbConversionCarryForward: android.widget.CheckBox get() = requireView().findViewById<android.widget.CheckBox>(R.id.rbConversionCarryForward)!!
val androidx.fragment.app.Fragment.rbConversionDelivery: android.widget.CheckBox get() = requireView().findViewById<android.widget.CheckBox>(R.id.rbConversionDelivery)!!
val androidx.fragment.app.Fragment.rbConversionMargin: android.widget.CheckBox get() = requireView().findViewById<android.widget.CheckBox>(R.id.rbConversionMargin)!!
val androidx.fragment.app.Fragment.rgConvertInvestmentType: android.widget.RadioGroup get() = requireView().findViewById<android.widget.RadioGroup>(R.id.rgConvertInvestmentType)!!
val androidx.fragment.app.Fragment.tvLotSize: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvLotSize)!!
val androidx.fragment.app.Fragment.tvUnitTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvUnitTitle)!!
