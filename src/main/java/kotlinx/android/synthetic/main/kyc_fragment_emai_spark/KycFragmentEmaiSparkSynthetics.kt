/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.kyc_fragment_emai_spark: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.kyc_fragment_emai_spark

import com.welmero.kycsdkspark.R

val androidx.fragment.app.Fragment.et_email: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.et_email)!!
