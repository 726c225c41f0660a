/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.kyc_fragment_poa: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.kyc_fragment_poa

import com.welmero.kycsdkspark.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.btn_continue get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatButton>(this, R.id.btn_continue)
val androidx.fragment.app.Fragment.layout_selected_time get() = SyntheticViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.layout_selected_time)
val androidx.fragment.app.Fragment.layout_time get() = SyntheticViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.layout_time)
val androidx.fragment.app.Fragment.layout_time_selection get() = SyntheticViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.layout_time_selection)
val androidx.fragment.app.Fragment.tv_selected_time get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tv_selected_time)
val androidx.fragment.app.Fragment.tv_time get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tv_time)
