/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_webview: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_webview

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.ivBack: androidx.appcompat.widget.AppCompatImageView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivBack)!!
val androidx.fragment.app.Fragment.mProgress: android.view.View get() = requireView().findViewById<android.view.View>(R.id.mProgress)!!
val androidx.fragment.app.Fragment.mWebView: android.webkit.WebView get() = requireView().findViewById<android.webkit.WebView>(R.id.mWebView)!!
val androidx.fragment.app.Fragment.tvTitle: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tvTitle)!!
val androidx.fragment.app.Fragment.webview_header: android.view.View get() = requireView().findViewById<android.view.View>(R.id.webview_header)!!
