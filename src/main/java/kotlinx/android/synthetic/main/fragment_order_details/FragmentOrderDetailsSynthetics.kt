/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_order_details: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_order_details

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.greenZigZag: android.view.View get() = requireView().findViewById<android.view.View>(R.id.greenZigZag)!!
val androidx.fragment.app.Fragment.imgOrderDetailsBack: android.view.View get() = requireView().findViewById<android.view.View>(R.id.imgOrderDetailsBack)!!
val androidx.fragment.app.Fragment.imgOrderDetailsInfo: android.view.View get() = requireView().findViewById<android.view.View>(R.id.imgOrderDetailsInfo)!!
val androidx.fragment.app.Fragment.imgOrderDetailsStatus: android.view.View get() = requireView().findViewById<android.view.View>(R.id.imgOrderDetailsStatus)!!
val androidx.fragment.app.Fragment.redZigZag: android.view.View get() = requireView().findViewById<android.view.View>(R.id.redZigZag)!!
val androidx.fragment.app.Fragment.tvActionValue: com.google.android.material.textview.MaterialTextView get() = requireView().findViewById<com.google.android.material.textview.MaterialTextView>(R.id.tvActionValue)!!
val androidx.fragment.app.Fragment.tvBracketOrderTitle: android.view.View get() = requireView().findViewById<android.view.View>(R.id.tvBracketOrderTitle)!!
val androidx.fragment.app.Fragment.tvBracketOrderValue: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvBracketOrderValue)!!
val androidx.fragment.app.Fragment.tvCoverOrderTitle: android.view.View get() = requireView().findViewById<android.view.View>(R.id.tvCoverOrderTitle)!!
val androidx.fragment.app.Fragment.tvCoverOrderValue: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvCoverOrderValue)!!
val androidx.fragment.app.Fragment.tvCustomPriceValue: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvCustomPriceValue)!!
val androidx.fragment.app.Fragment.tvOrderDetailsPriceValue: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvOrderDetailsPriceValue)!!
val androidx.fragment.app.Fragment.tvOrderDetailsReasonTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvOrderDetailsReasonTitle)!!
val androidx.fragment.app.Fragment.tvOrderDetailsReasonValue: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvOrderDetailsReasonValue)!!
val androidx.fragment.app.Fragment.tvOrderDetailsSegment: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvOrderDetailsSegment)!!
val androidx.fragment.app.Fragment.tvOrderDetailsStatus: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvOrderDetailsStatus)!!
val androidx.fragment.app.Fragment.tvOrderDetailsStatusTime: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvOrderDetailsStatusTime)!!
val androidx.fragment.app.Fragment.tvOrderDetailsStock: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvOrderDetailsStock)!!
val androidx.fragment.app.Fragment.tvOrderDetailsStockFullName: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvOrderDetailsStockFullName)!!
val androidx.fragment.app.Fragment.tvOrderTypeTitle: android.view.View get() = requireView().findViewById<android.view.View>(R.id.tvOrderTypeTitle)!!
val androidx.fragment.app.Fragment.tvOrderTypeValue: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvOrderTypeValue)!!
val androidx.fragment.app.Fragment.tvProductValue: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvProductValue)!!
val androidx.fragment.app.Fragment.tvQuantityValue: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvQuantityValue)!!
val androidx.fragment.app.Fragment.tvSegmentValue: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvSegmentValue)!!
val androidx.fragment.app.Fragment.tvTriggerPriceTitle: android.view.View get() = requireView().findViewById<android.view.View>(R.id.tvTriggerPriceTitle)!!
val androidx.fragment.app.Fragment.tvTriggerPriceValue: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvTriggerPriceValue)!!
val androidx.fragment.app.Fragment.tvValidityValue: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvValidityValue)!!
val androidx.fragment.app.Fragment.viewGreenRedBackgroundBottom: android.view.View get() = requireView().findViewById<android.view.View>(R.id.viewGreenRedBackgroundBottom)!!
val androidx.fragment.app.Fragment.viewStatus: android.view.View get() = requireView().findViewById<android.view.View>(R.id.viewStatus)!!
val androidx.fragment.app.Fragment.whiteZigZag: android.view.View get() = requireView().findViewById<android.view.View>(R.id.whiteZigZag)!!
