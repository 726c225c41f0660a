/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_stock_detail_technicaltab: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_stock_detail_technicaltab

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.progress_circular: android.view.View get() = requireView().findViewById<android.view.View>(R.id.progress_circular)!!
val androidx.fragment.app.Fragment.wv_stock_details_technical: android.webkit.WebView get() = requireView().findViewById<android.webkit.WebView>(R.id.wv_stock_details_technical)!!
