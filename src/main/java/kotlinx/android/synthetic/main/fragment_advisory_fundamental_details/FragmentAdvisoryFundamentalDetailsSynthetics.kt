/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_advisory_fundamental_details: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_advisory_fundamental_details

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.btnBuy_long: androidx.appcompat.widget.AppCompatButton get() = requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.btnBuy_long)!!
val androidx.fragment.app.Fragment.btnSell_long: androidx.appcompat.widget.AppCompatButton get() = requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.btnSell_long)!!
val androidx.fragment.app.Fragment.cl_mainlayout: android.view.View get() = requireView().findViewById<android.view.View>(R.id.cl_mainlayout)!!
val androidx.fragment.app.Fragment.iv_addtoWatchList: androidx.appcompat.widget.AppCompatImageView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.iv_addtoWatchList)!!
val androidx.fragment.app.Fragment.iv_downarrow: androidx.appcompat.widget.AppCompatImageView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.iv_downarrow)!!
val androidx.fragment.app.Fragment.tab_stockdetail: com.welmero.spark.custom.SparkFontAwareTabLayout get() = requireView().findViewById<com.welmero.spark.custom.SparkFontAwareTabLayout>(R.id.tab_stockdetail)!!
val androidx.fragment.app.Fragment.tvChangeInPrice_long: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvChangeInPrice_long)!!
val androidx.fragment.app.Fragment.tvPrice_long: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvPrice_long)!!
val androidx.fragment.app.Fragment.tvSymbolDesc_long: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvSymbolDesc_long)!!
val androidx.fragment.app.Fragment.tvSymbolName_long: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvSymbolName_long)!!
