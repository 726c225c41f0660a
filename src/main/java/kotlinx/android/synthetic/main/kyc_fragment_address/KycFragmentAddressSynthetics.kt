/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.kyc_fragment_address: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.kyc_fragment_address

import com.welmero.kycsdkspark.R

val androidx.fragment.app.Fragment.et_addressone: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.et_addressone)!!
val androidx.fragment.app.Fragment.et_addressthree: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.et_addressthree)!!
val androidx.fragment.app.Fragment.et_addresstwo: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.et_addresstwo)!!
val androidx.fragment.app.Fragment.et_city: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.et_city)!!
val androidx.fragment.app.Fragment.et_pin: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.et_pin)!!
val androidx.fragment.app.Fragment.et_state: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.et_state)!!
val androidx.fragment.app.Fragment.ti_addressone: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.ti_addressone)!!
val androidx.fragment.app.Fragment.ti_addresstwo: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.ti_addresstwo)!!
val androidx.fragment.app.Fragment.ti_city: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.ti_city)!!
val androidx.fragment.app.Fragment.ti_pin: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.ti_pin)!!
val androidx.fragment.app.Fragment.ti_state: com.google.android.material.textfield.TextInputLayout get() = requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.ti_state)!!
