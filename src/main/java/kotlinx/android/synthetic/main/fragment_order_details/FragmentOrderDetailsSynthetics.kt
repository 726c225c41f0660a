/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_order_details: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_order_details

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * greenZigZag, redZigZag and whiteZigZag are all typed View, so callers can change visibility or
 * background but reach no subclass API without a cast.
 */
val androidx.fragment.app.Fragment.greenZigZag get() = SyntheticViews.find<android.view.View>(this, R.id.greenZigZag)
val androidx.fragment.app.Fragment.imgOrderDetailsBack get() = SyntheticViews.find<android.view.View>(this, R.id.imgOrderDetailsBack)
val androidx.fragment.app.Fragment.imgOrderDetailsInfo get() = SyntheticViews.find<android.view.View>(this, R.id.imgOrderDetailsInfo)
/**
 * Typed View rather than ImageView, so setting an image on it needs a cast at the call site.
 */
val androidx.fragment.app.Fragment.imgOrderDetailsStatus get() = SyntheticViews.find<android.view.View>(this, R.id.imgOrderDetailsStatus)
val androidx.fragment.app.Fragment.redZigZag get() = SyntheticViews.find<android.view.View>(this, R.id.redZigZag)
/**
 * Unlike the other value entries, typed MaterialTextView; it still offers the full TextView API,
 * since MaterialTextView is a TextView subclass.
 */
val androidx.fragment.app.Fragment.tvActionValue get() = SyntheticViews.find<com.google.android.material.textview.MaterialTextView>(this, R.id.tvActionValue)
/**
 * Each title entry typed View is paired with a value entry typed TextView, so text can be set
 * without a cast only on the value side, while the title side offers View members such as
 * visibility.
 */
val androidx.fragment.app.Fragment.tvBracketOrderTitle get() = SyntheticViews.find<android.view.View>(this, R.id.tvBracketOrderTitle)
val androidx.fragment.app.Fragment.tvBracketOrderValue get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvBracketOrderValue)
val androidx.fragment.app.Fragment.tvCoverOrderTitle get() = SyntheticViews.find<android.view.View>(this, R.id.tvCoverOrderTitle)
val androidx.fragment.app.Fragment.tvCoverOrderValue get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvCoverOrderValue)
val androidx.fragment.app.Fragment.tvCustomPriceValue get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvCustomPriceValue)
val androidx.fragment.app.Fragment.tvOrderDetailsPriceValue get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvOrderDetailsPriceValue)
/**
 * Unlike the View-typed title entries, this one is a TextView, so its text can be set directly.
 */
val androidx.fragment.app.Fragment.tvOrderDetailsReasonTitle get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvOrderDetailsReasonTitle)
val androidx.fragment.app.Fragment.tvOrderDetailsReasonValue get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvOrderDetailsReasonValue)
val androidx.fragment.app.Fragment.tvOrderDetailsSegment get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvOrderDetailsSegment)
val androidx.fragment.app.Fragment.tvOrderDetailsStatus get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvOrderDetailsStatus)
/**
 * Each property here does its own lookup on every read, so binding all thirty views in one pass
 * performs thirty lookups; reading them into locals once avoids the repeats.
 */
val androidx.fragment.app.Fragment.tvOrderDetailsStatusTime get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvOrderDetailsStatusTime)
val androidx.fragment.app.Fragment.tvOrderDetailsStock get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvOrderDetailsStock)
val androidx.fragment.app.Fragment.tvOrderDetailsStockFullName get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvOrderDetailsStockFullName)
val androidx.fragment.app.Fragment.tvOrderTypeTitle get() = SyntheticViews.find<android.view.View>(this, R.id.tvOrderTypeTitle)
val androidx.fragment.app.Fragment.tvOrderTypeValue get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvOrderTypeValue)
val androidx.fragment.app.Fragment.tvProductValue get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvProductValue)
val androidx.fragment.app.Fragment.tvQuantityValue get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvQuantityValue)
val androidx.fragment.app.Fragment.tvSegmentValue get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvSegmentValue)
val androidx.fragment.app.Fragment.tvTriggerPriceTitle get() = SyntheticViews.find<android.view.View>(this, R.id.tvTriggerPriceTitle)
val androidx.fragment.app.Fragment.tvTriggerPriceValue get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvTriggerPriceValue)
val androidx.fragment.app.Fragment.tvValidityValue get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvValidityValue)
/**
 * viewGreenRedBackgroundBottom and viewStatus are typed View, so only View members such as
 * setBackgroundColor are available without a cast.
 */
val androidx.fragment.app.Fragment.viewGreenRedBackgroundBottom get() = SyntheticViews.find<android.view.View>(this, R.id.viewGreenRedBackgroundBottom)
val androidx.fragment.app.Fragment.viewStatus get() = SyntheticViews.find<android.view.View>(this, R.id.viewStatus)
val androidx.fragment.app.Fragment.whiteZigZag get() = SyntheticViews.find<android.view.View>(this, R.id.whiteZigZag)
