/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.bs_conversion_message: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.bs_conversion_message

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.txtClose: android.view.View get() = requireView().findViewById<android.view.View>(R.id.txtClose)!!
