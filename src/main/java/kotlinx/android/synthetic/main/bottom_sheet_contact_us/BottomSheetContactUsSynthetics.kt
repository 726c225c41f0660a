/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.bottom_sheet_contact_us: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.bottom_sheet_contact_us

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.emailLayout: android.view.View get() = requireView().findViewById<android.view.View>(R.id.emailLayout)!!
val androidx.fragment.app.Fragment.mobile_numLayout: android.view.View get() = requireView().findViewById<android.view.View>(R.id.mobile_numLayout)!!
