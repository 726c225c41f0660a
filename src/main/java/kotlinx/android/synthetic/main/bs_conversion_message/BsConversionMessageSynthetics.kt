/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.bs_conversion_message: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.bs_conversion_message

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.txtClose get() = SyntheticViews.find<android.view.View>(this, R.id.txtClose)
