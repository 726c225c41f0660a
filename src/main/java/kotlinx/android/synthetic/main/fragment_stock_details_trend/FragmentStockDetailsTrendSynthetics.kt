/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_stock_details_trend: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_stock_details_trend

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.imgClose: androidx.appcompat.widget.AppCompatImageView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.imgClose)!!
val androidx.fragment.app.Fragment.llNoData: android.widget.LinearLayout get() = requireView().findViewById<android.widget.LinearLayout>(R.id.llNoData)!!
val androidx.fragment.app.Fragment.rbDaily: androidx.appcompat.widget.AppCompatRadioButton get() = requireView().findViewById<androidx.appcompat.widget.AppCompatRadioButton>(R.id.rbDaily)!!
val androidx.fragment.app.Fragment.rbMonthly: androidx.appcompat.widget.AppCompatRadioButton get() = requireView().findViewById<androidx.appcompat.widget.AppCompatRadioButton>(R.id.rbMonthly)!!
val androidx.fragment.app.Fragment.rbToday: androidx.appcompat.widget.AppCompatRadioButton get() = requireView().findViewById<androidx.appcompat.widget.AppCompatRadioButton>(R.id.rbToday)!!
val androidx.fragment.app.Fragment.rbWeekly: androidx.appcompat.widget.AppCompatRadioButton get() = requireView().findViewById<androidx.appcompat.widget.AppCompatRadioButton>(R.id.rbWeekly)!!
val androidx.fragment.app.Fragment.rgCategory: android.widget.RadioGroup get() = requireView().findViewById<android.widget.RadioGroup>(R.id.rgCategory)!!
val androidx.fragment.app.Fragment.rvTrends: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvTrends)!!
val androidx.fragment.app.Fragment.txtCompany: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.txtCompany)!!
val androidx.fragment.app.Fragment.txtCompanyName: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.txtCompanyName)!!
val androidx.fragment.app.Fragment.txtContTraded: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.txtContTraded)!!
val androidx.fragment.app.Fragment.txtFresh: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.txtFresh)!!
val androidx.fragment.app.Fragment.txtSqOff: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.txtSqOff)!!
