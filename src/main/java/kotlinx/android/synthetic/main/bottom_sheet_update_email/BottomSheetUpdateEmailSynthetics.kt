/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.bottom_sheet_update_email: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.bottom_sheet_update_email

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.etEmail get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatEditText>(this, R.id.etEmail)
val androidx.fragment.app.Fragment.etEmailOtp get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatEditText>(this, R.id.etEmailOtp)
val androidx.fragment.app.Fragment.progress_email get() = SyntheticViews.find<com.airbnb.lottie.LottieAnimationView>(this, R.id.progress_email)
val androidx.fragment.app.Fragment.tvEmailOtp get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvEmailOtp)
val androidx.fragment.app.Fragment.tvEmailResendOtp get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvEmailResendOtp)
val androidx.fragment.app.Fragment.txtOtpVerifyError get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.txtOtpVerifyError)
val androidx.fragment.app.Fragment.txtUpdateErrorEmail get() = SyntheticViews.find<androidx.appcompat.widget.AppCompatTextView>(this, R.id.txtUpdateErrorEmail)
val androidx.fragment.app.Fragment.updateEmail get() = SyntheticViews.find<com.google.android.material.button.MaterialButton>(this, R.id.updateEmail)
