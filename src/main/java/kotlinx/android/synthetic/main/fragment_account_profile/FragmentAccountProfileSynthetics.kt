/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_account_profile: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_account_profile

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.bankViewMoreLayout: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.bankViewMoreLayout)!!
val androidx.fragment.app.Fragment.dotted_grey_horizontal_line_account_profile: androidx.appcompat.widget.AppCompatImageView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.dotted_grey_horizontal_line_account_profile)!!
val androidx.fragment.app.Fragment.ivArrowBack: androidx.appcompat.widget.AppCompatImageView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivArrowBack)!!
val androidx.fragment.app.Fragment.tvProfile: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvProfile)!!
val androidx.fragment.app.Fragment.tv_segment_status: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_segment_status)!!
val androidx.fragment.app.Fragment.tv_segment_status2: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_segment_status2)!!
val androidx.fragment.app.Fragment.txtPlan: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.txtPlan)!!
val androidx.fragment.app.Fragment.txtPrime: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.txtPrime)!!
val androidx.fragment.app.Fragment.txti: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.txti)!!
