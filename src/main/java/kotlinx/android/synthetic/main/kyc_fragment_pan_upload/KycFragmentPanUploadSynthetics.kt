/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.kyc_fragment_pan_upload: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.kyc_fragment_pan_upload

import com.welmero.kycsdkspark.R

val androidx.fragment.app.Fragment.cl_help: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_help)!!
val androidx.fragment.app.Fragment.ll_camera: androidx.appcompat.widget.LinearLayoutCompat get() = requireView().findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.ll_camera)!!
val androidx.fragment.app.Fragment.ll_gallery: androidx.appcompat.widget.LinearLayoutCompat get() = requireView().findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.ll_gallery)!!
val androidx.fragment.app.Fragment.txt_panmaual: androidx.appcompat.widget.AppCompatButton get() = requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.txt_panmaual)!!
