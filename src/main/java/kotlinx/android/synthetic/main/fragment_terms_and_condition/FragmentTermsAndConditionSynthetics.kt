/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_terms_and_condition: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_terms_and_condition

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.imgArrowBack: androidx.appcompat.widget.AppCompatImageView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.imgArrowBack)!!
