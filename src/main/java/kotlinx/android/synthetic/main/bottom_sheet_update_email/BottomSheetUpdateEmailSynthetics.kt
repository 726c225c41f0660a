/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.bottom_sheet_update_email: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.bottom_sheet_update_email

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.etEmail: androidx.appcompat.widget.AppCompatEditText get() = requireView().findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.etEmail)!!
val androidx.fragment.app.Fragment.etEmailOtp: androidx.appcompat.widget.AppCompatEditText get() = requireView().findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.etEmailOtp)!!
val androidx.fragment.app.Fragment.progress_email: com.airbnb.lottie.LottieAnimationView get() = requireView().findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.progress_email)!!
val androidx.fragment.app.Fragment.tvEmailOtp: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvEmailOtp)!!
val androidx.fragment.app.Fragment.tvEmailResendOtp: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tvEmailResendOtp)!!
val androidx.fragment.app.Fragment.txtOtpVerifyError: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.txtOtpVerifyError)!!
val androidx.fragment.app.Fragment.txtUpdateErrorEmail: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.txtUpdateErrorEmail)!!
val androidx.fragment.app.Fragment.updateEmail: com.google.android.material.button.MaterialButton get() = requireView().findViewById<com.google.android.material.button.MaterialButton>(R.id.updateEmail)!!
