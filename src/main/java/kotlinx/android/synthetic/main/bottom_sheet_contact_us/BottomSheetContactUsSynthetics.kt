/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.bottom_sheet_contact_us: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.bottom_sheet_contact_us

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.emailLayout get() = SyntheticViews.find<android.view.View>(this, R.id.emailLayout)
val androidx.fragment.app.Fragment.mobile_numLayout get() = SyntheticViews.find<android.view.View>(this, R.id.mobile_numLayout)
