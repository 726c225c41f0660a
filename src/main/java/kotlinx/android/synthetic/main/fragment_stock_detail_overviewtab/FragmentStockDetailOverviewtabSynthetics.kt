/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_stock_detail_overviewtab: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_stock_detail_overviewtab

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.bg_finance: com.welmero.spark.custom.SquareImageView get() = requireView().findViewById<com.welmero.spark.custom.SquareImageView>(R.id.bg_finance)!!
val androidx.fragment.app.Fragment.bg_quality: com.welmero.spark.custom.SquareImageView get() = requireView().findViewById<com.welmero.spark.custom.SquareImageView>(R.id.bg_quality)!!
val androidx.fragment.app.Fragment.bg_valuation: com.welmero.spark.custom.SquareImageView get() = requireView().findViewById<com.welmero.spark.custom.SquareImageView>(R.id.bg_valuation)!!
val androidx.fragment.app.Fragment.include_price_sum1: android.view.View get() = requireView().findViewById<android.view.View>(R.id.include_price_sum1)!!
val androidx.fragment.app.Fragment.include_price_sum2: android.view.View get() = requireView().findViewById<android.view.View>(R.id.include_price_sum2)!!
val androidx.fragment.app.Fragment.include_price_sum3: android.view.View get() = requireView().findViewById<android.view.View>(R.id.include_price_sum3)!!
val androidx.fragment.app.Fragment.ll_know_your_stock: com.welmero.spark.custom.ShadowView get() = requireView().findViewById<com.welmero.spark.custom.ShadowView>(R.id.ll_know_your_stock)!!
val androidx.fragment.app.Fragment.ll_price_summary: com.welmero.spark.custom.ShadowView get() = requireView().findViewById<com.welmero.spark.custom.ShadowView>(R.id.ll_price_summary)!!
val androidx.fragment.app.Fragment.rvNews: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvNews)!!
val androidx.fragment.app.Fragment.tlTabs: com.google.android.material.tabs.TabLayout get() = requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tlTabs)!!
val androidx.fragment.app.Fragment.tvLabel: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvLabel)!!
val androidx.fragment.app.Fragment.tv_YearReturn: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_YearReturn)!!
val androidx.fragment.app.Fragment.tv_knowmore: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_knowmore)!!
val androidx.fragment.app.Fragment.tv_lText: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_lText)!!
val androidx.fragment.app.Fragment.tv_sText: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_sText)!!
val androidx.fragment.app.Fragment.tv_security_info: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_security_info)!!
val androidx.fragment.app.Fragment.tv_view_all_price_summ: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_view_all_price_summ)!!
val androidx.fragment.app.Fragment.view_long_term: android.view.View get() = requireView().findViewById<android.view.View>(R.id.view_long_term)!!
val androidx.fragment.app.Fragment.view_short_term: android.view.View get() = requireView().findViewById<android.view.View>(R.id.view_short_term)!!
val androidx.fragment.app.Fragment.vpTabs: androidx.viewpager2.widget.ViewPager2 get() = requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpTabs)!!
