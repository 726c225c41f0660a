/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.kyc_fragment_pandetails: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.kyc_fragment_pandetails

import com.welmero.kycsdkspark.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.et_dob get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, R.id.et_dob)
val androidx.fragment.app.Fragment.et_father get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, R.id.et_father)
val androidx.fragment.app.Fragment.et_pan get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, R.id.et_pan)
val androidx.fragment.app.Fragment.ti_dob get() = SyntheticViews.find<com.google.android.material.textfield.TextInputLayout>(this, R.id.ti_dob)
val androidx.fragment.app.Fragment.ti_email get() = SyntheticViews.find<com.google.android.material.textfield.TextInputLayout>(this, R.id.ti_email)
val androidx.fragment.app.Fragment.ti_fathername get() = SyntheticViews.find<com.google.android.material.textfield.TextInputLayout>(this, R.id.ti_fathername)
val androidx.fragment.app.Fragment.ti_pan get() = SyntheticViews.find<com.google.android.material.textfield.TextInputLayout>(this, R.id.ti_pan)
