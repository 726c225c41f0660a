/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_webview: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_webview

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.ivBack get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatImageView>(this, R.id.ivBack)
val androidx.fragment.app.Fragment.mProgress get() = SyntheticViews.find<android.view.View>(this, R.id.mProgress)
val androidx.fragment.app.Fragment.mWebView get() = SyntheticViews.find<android.webkit.WebView>(this, R.id.mWebView)
val androidx.fragment.app.Fragment.tvTitle get() = SyntheticViews.find<android.widget.TextView>(this, R.id.tvTitle)
val androidx.fragment.app.Fragment.webview_header get() = SyntheticViews.find<android.view.View>(this, R.id.webview_header)
