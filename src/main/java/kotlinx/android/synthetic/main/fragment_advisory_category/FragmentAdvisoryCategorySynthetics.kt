/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_advisory_category: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_advisory_category

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.keyboard: com.welmero.spark.custom.Keyboard get() = requireView().findViewById<com.welmero.spark.custom.Keyboard>(R.id.keyboard)!!
val androidx.fragment.app.Fragment.swipeRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefresh)!!
