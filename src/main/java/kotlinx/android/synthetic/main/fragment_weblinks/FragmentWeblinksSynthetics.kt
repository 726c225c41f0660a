/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_weblinks: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_weblinks

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.imgArrowBack get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatImageView>(this, R.id.imgArrowBack)
