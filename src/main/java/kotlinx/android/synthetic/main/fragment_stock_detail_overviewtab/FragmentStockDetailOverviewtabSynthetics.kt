/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_stock_detail_overviewtab: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_stock_detail_overviewtab

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * The three bg_ entries are typed to the custom SquareImageView class, so its own members are
 * reachable; the type argument fixes the property's type for every caller.
 */
val androidx.fragment.app.Fragment.bg_finance get() = SyntheticViews.find<com.welmero.spark.custom.SquareImageView>(this, R.id.bg_finance)
val androidx.fragment.app.Fragment.bg_quality get() = SyntheticViews.find<com.welmero.spark.custom.SquareImageView>(this, R.id.bg_quality)
val androidx.fragment.app.Fragment.bg_valuation get() = SyntheticViews.find<com.welmero.spark.custom.SquareImageView>(this, R.id.bg_valuation)
/**
 * The include_price_sum entries are typed View, so reaching views inside them takes a further
 * lookup on the returned view, for example findViewById on the result.
 */
val androidx.fragment.app.Fragment.include_price_sum1 get() = SyntheticViews.find<android.view.View>(this, R.id.include_price_sum1)
val androidx.fragment.app.Fragment.include_price_sum2 get() = SyntheticViews.find<android.view.View>(this, R.id.include_price_sum2)
val androidx.fragment.app.Fragment.include_price_sum3 get() = SyntheticViews.find<android.view.View>(this, R.id.include_price_sum3)
/**
 * ll_know_your_stock and ll_price_summary are typed to the custom ShadowView class, so only what
 * that class and its supertypes offer is reachable without a cast.
 */
val androidx.fragment.app.Fragment.ll_know_your_stock get() = SyntheticViews.find<com.welmero.spark.custom.ShadowView>(this, R.id.ll_know_your_stock)
val androidx.fragment.app.Fragment.ll_price_summary get() = SyntheticViews.find<com.welmero.spark.custom.ShadowView>(this, R.id.ll_price_summary)
val androidx.fragment.app.Fragment.rvNews get() = SyntheticViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvNews)
/**
 * tlTabs is a TabLayout while vpTabs is a ViewPager2, so TabLayout.setupWithViewPager, which
 * accepts only the older ViewPager used by other layouts here, cannot join them.
 */
val androidx.fragment.app.Fragment.tlTabs get() = SyntheticViews.find<com.google.android.material.tabs.TabLayout>(this, R.id.tlTabs)
val androidx.fragment.app.Fragment.tvLabel get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvLabel)
val androidx.fragment.app.Fragment.tv_YearReturn get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tv_YearReturn)
val androidx.fragment.app.Fragment.tv_knowmore get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tv_knowmore)
val androidx.fragment.app.Fragment.tv_lText get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tv_lText)
val androidx.fragment.app.Fragment.tv_sText get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tv_sText)
val androidx.fragment.app.Fragment.tv_security_info get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tv_security_info)
val androidx.fragment.app.Fragment.tv_view_all_price_summ get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tv_view_all_price_summ)
/**
 * view_long_term and view_short_term are plain View, so only View members are available on them
 * without a cast.
 */
val androidx.fragment.app.Fragment.view_long_term get() = SyntheticViews.find<android.view.View>(this, R.id.view_long_term)
val androidx.fragment.app.Fragment.view_short_term get() = SyntheticViews.find<android.view.View>(this, R.id.view_short_term)
/**
 * Every read repeats the lookup, and a ViewPager2 reference held from an earlier view is not the
 * one the fragment shows after its view is recreated.
 */
val androidx.fragment.app.Fragment.vpTabs get() = SyntheticViews.find<androidx.viewpager2.widget.ViewPager2>(this, R.id.vpTabs)
