/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.kyc_fragment_bottomsheet_email: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.kyc_fragment_bottomsheet_email

import com.welmero.kycsdkspark.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.et_email get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, R.id.et_email)
val androidx.fragment.app.Fragment.ti_email get() = SyntheticViews.find<com.google.android.material.textfield.TextInputLayout>(this, R.id.ti_email)
