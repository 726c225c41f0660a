/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_login_sign_up: each one looks the view up by its id (viewPager is null once the view is gone,
 * as the auto-scroll that outlives the view expects).
 */
package kotlinx.android.synthetic.main.fragment_login_sign_up

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.btnLoginSignUp: com.google.android.material.button.MaterialButton get() = requireView().findViewById<com.google.android.material.button.MaterialButton>(R.id.btnLoginSignUp)!!
val androidx.fragment.app.Fragment.tabIndicator: com.google.android.material.tabs.TabLayout get() = requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabIndicator)!!
val androidx.fragment.app.Fragment.tvTitle: com.google.android.material.textview.MaterialTextView get() = requireView().findViewById<com.google.android.material.textview.MaterialTextView>(R.id.tvTitle)!!
val androidx.fragment.app.Fragment.viewPager: androidx.viewpager.widget.ViewPager? get() = view?.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
