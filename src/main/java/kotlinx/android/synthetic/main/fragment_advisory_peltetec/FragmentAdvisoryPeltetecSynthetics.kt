/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_advisory_peltetec: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_advisory_peltetec

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.tl_advisory_peltetec: com.google.android.material.tabs.TabLayout get() = requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_advisory_peltetec)!!
val androidx.fragment.app.Fragment.vp_advisory_peltetec: androidx.viewpager.widget.ViewPager get() = requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_advisory_peltetec)!!
