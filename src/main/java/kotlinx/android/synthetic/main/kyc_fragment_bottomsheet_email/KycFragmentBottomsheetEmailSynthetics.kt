/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.kyc_fragment_bottomsheet_email: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.kyc_fragment_bottomsheet_email

import com.welmero.kycsdkspark.R

val androidx.fragment.app.Fragment.et_email: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.et_email)!!
val androidx.fragment.app.Fragment.ti_email: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.ti_email)!!
