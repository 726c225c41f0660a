/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.kyc_fragment_address: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.kyc_fragment_address

import com.welmero.kycsdkspark.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * Each getter calls SyntheticViews.find anew, so read the property again rather than keep a
 * result, which stays bound to the view found at that moment. As extensions on every Fragment they
 * search whichever fragment they are called on, and nothing ties them to one that inflated this
 * layout.
 */
val androidx.fragment.app.Fragment.et_addressone get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, R.id.et_addressone)
val androidx.fragment.app.Fragment.et_addressthree get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, R.id.et_addressthree)
val androidx.fragment.app.Fragment.et_addresstwo get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, R.id.et_addresstwo)
val androidx.fragment.app.Fragment.et_city get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, R.id.et_city)
val androidx.fragment.app.Fragment.et_pin get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, R.id.et_pin)
val androidx.fragment.app.Fragment.et_state get() = SyntheticViews.find<com.google.android.material.textfield.TextInputEditText>(this, R.id.et_state)
/**
 * The ti_ properties give the Material TextInputLayout containers, where hints and error messages
 * are set. The et_ properties above give the TextInputEditText fields that hold the typed text.
 */
val androidx.fragment.app.Fragment.ti_addressone get() = SyntheticViews.find<com.google.android.material.textfield.TextInputLayout>(this, R.id.ti_addressone)
val androidx.fragment.app.Fragment.ti_addresstwo get() = SyntheticViews.find<com.google.android.material.textfield.TextInputLayout>(this, R.id.ti_addresstwo)
val androidx.fragment.app.Fragment.ti_city get() = SyntheticViews.find<com.google.android.material.textfield.TextInputLayout>(this, R.id.ti_city)
val androidx.fragment.app.Fragment.ti_pin get() = SyntheticViews.find<com.google.android.material.textfield.TextInputLayout>(this, R.id.ti_pin)
val androidx.fragment.app.Fragment.ti_state get() = SyntheticViews.find<com.google.android.material.textfield.TextInputLayout>(this, R.id.ti_state)
