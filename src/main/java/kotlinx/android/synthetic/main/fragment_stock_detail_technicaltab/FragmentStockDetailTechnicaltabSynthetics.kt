/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_stock_detail_technicaltab: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_stock_detail_technicaltab

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.progress_circular get() = SyntheticViews.find<android.view.View>(this, R.id.progress_circular)
val androidx.fragment.app.Fragment.wv_stock_details_technical get() = SyntheticViews.find<android.webkit.WebView>(this, R.id.wv_stock_details_technical)
