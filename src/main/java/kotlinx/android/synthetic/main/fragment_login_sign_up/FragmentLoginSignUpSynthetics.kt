/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_login_sign_up: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_login_sign_up

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.btnLoginSignUp get() = SyntheticViews.find<com.google.android.material.button.MaterialButton>(this, R.id.btnLoginSignUp)
val androidx.fragment.app.Fragment.tabIndicator get() = SyntheticViews.find<com.google.android.material.tabs.TabLayout>(this, R.id.tabIndicator)
val androidx.fragment.app.Fragment.tvTitle get() = SyntheticViews.find<com.google.android.material.textview.MaterialTextView>(this, R.id.tvTitle)
val androidx.fragment.app.Fragment.viewPager get() = SyntheticViews.find<androidx.viewpager.widget.ViewPager>(this, R.id.viewPager)
