/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fund_status_bottomsheet: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fund_status_bottomsheet

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.lottieAnimationView get() = SyntheticViews.find<com.airbnb.lottie.LottieAnimationView>(this, R.id.lottieAnimationView)
val androidx.fragment.app.Fragment.txtCloseButton get() = SyntheticViews.find<android.view.View>(this, R.id.txtCloseButton)
val androidx.fragment.app.Fragment.txtTransactionAmount get() = SyntheticViews.find<android.widget.TextView>(this, R.id.txtTransactionAmount)
val androidx.fragment.app.Fragment.txtTransactionMsg get() = SyntheticViews.find<android.widget.TextView>(this, R.id.txtTransactionMsg)
val androidx.fragment.app.Fragment.txtTransactionTitle get() = SyntheticViews.find<android.widget.TextView>(this, R.id.txtTransactionTitle)
