/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fund_status_bottomsheet: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fund_status_bottomsheet

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.lottieAnimationView: com.airbnb.lottie.LottieAnimationView get() = requireView().findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.lottieAnimationView)!!
val androidx.fragment.app.Fragment.txtCloseButton: android.view.View get() = requireView().findViewById<android.view.View>(R.id.txtCloseButton)!!
val androidx.fragment.app.Fragment.txtTransactionAmount: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.txtTransactionAmount)!!
val androidx.fragment.app.Fragment.txtTransactionMsg: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.txtTransactionMsg)!!
val androidx.fragment.app.Fragment.txtTransactionTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.txtTransactionTitle)!!
