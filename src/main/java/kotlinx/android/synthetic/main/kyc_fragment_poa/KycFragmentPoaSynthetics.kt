/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.kyc_fragment_poa: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.kyc_fragment_poa

import com.welmero.kycsdkspark.R

val androidx.fragment.app.Fragment.btn_continue: androidx.appcompat.widget.AppCompatButton get() = requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.btn_continue)!!
val androidx.fragment.app.Fragment.layout_selected_time: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_selected_time)!!
val androidx.fragment.app.Fragment.layout_time: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_time)!!
val androidx.fragment.app.Fragment.layout_time_selection: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_time_selection)!!
val androidx.fragment.app.Fragment.tv_selected_time: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_selected_time)!!
val androidx.fragment.app.Fragment.tv_time: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_time)!!
