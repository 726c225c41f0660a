/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_advisory_peltetec: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_advisory_peltetec

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.tl_advisory_peltetec get() = SyntheticViews.find<com.google.android.material.tabs.TabLayout>(this, R.id.tl_advisory_peltetec)
val androidx.fragment.app.Fragment.vp_advisory_peltetec get() = SyntheticViews.find<androidx.viewpager.widget.ViewPager>(this, R.id.vp_advisory_peltetec)
