/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.kyc_fragment_emai_spark: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.kyc_fragment_emai_spark

import com.welmero.kycsdkspark.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.et_email get() = SyntheticViews.find<android.widget.TextView>(this, R.id.et_email)
