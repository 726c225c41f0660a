/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.kyc_fragment_pan_upload: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.kyc_fragment_pan_upload

import com.welmero.kycsdkspark.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.cl_help get() = SyntheticViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.cl_help)
val androidx.fragment.app.Fragment.ll_camera get() = SyntheticViews.find<androidx.appcompat.widget.LinearLayoutCompat>(this, R.id.ll_camera)
val androidx.fragment.app.Fragment.ll_gallery get() = SyntheticViews.find<androidx.appcompat.widget.LinearLayoutCompat>(this, R.id.ll_gallery)
val androidx.fragment.app.Fragment.txt_panmaual get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatButton>(this, R.id.txt_panmaual)
