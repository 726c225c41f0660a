/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.kyc_fragment_pandetails: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.kyc_fragment_pandetails

import com.welmero.kycsdkspark.R

val androidx.fragment.app.Fragment.et_dob: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.et_dob)!!
val androidx.fragment.app.Fragment.et_father: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.et_father)!!
val androidx.fragment.app.Fragment.et_pan: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.et_pan)!!
val androidx.fragment.app.Fragment.ti_dob: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.ti_dob)!!
val androidx.fragment.app.Fragment.ti_email: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.ti_email)!!
val androidx.fragment.app.Fragment.ti_fathername: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.ti_fathername)!!
val androidx.fragment.app.Fragment.ti_pan: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.ti_pan)!!
