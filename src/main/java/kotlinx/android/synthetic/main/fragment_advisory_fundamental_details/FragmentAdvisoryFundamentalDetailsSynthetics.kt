/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_advisory_fundamental_details: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_advisory_fundamental_details

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * Both buttons are typed AppCompatButton, so text and click listeners can be set without a cast;
 * changing the type argument changes the property's type and can break call sites that rely on it.
 */
val androidx.fragment.app.Fragment.btnBuy_long get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatButton>(this, R.id.btnBuy_long)
val androidx.fragment.app.Fragment.btnSell_long get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatButton>(this, R.id.btnSell_long)
/**
 * Typed as plain View, so only View members are reachable through this property.
 */
val androidx.fragment.app.Fragment.cl_mainlayout get() = SyntheticViews.find<android.view.View>(this, R.id.cl_mainlayout)
val androidx.fragment.app.Fragment.iv_addtoWatchList get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatImageView>(this, R.id.iv_addtoWatchList)
val androidx.fragment.app.Fragment.iv_downarrow get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatImageView>(this, R.id.iv_downarrow)
/**
 * Typed to the custom SparkFontAwareTabLayout class, not the library TabLayout, so members that
 * class adds are reachable without a cast.
 */
val androidx.fragment.app.Fragment.tab_stockdetail get() = SyntheticViews.find<com.welmero.spark.custom.SparkFontAwareTabLayout>(this, R.id.tab_stockdetail)
val androidx.fragment.app.Fragment.tvChangeInPrice_long get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvChangeInPrice_long)
val androidx.fragment.app.Fragment.tvPrice_long get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvPrice_long)
val androidx.fragment.app.Fragment.tvSymbolDesc_long get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvSymbolDesc_long)
/**
 * A reference kept in a field outlives the view it came from, while each read of this property
 * asks for the fragment's current view, so read it again after the view is recreated.
 */
val androidx.fragment.app.Fragment.tvSymbolName_long get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvSymbolName_long)
