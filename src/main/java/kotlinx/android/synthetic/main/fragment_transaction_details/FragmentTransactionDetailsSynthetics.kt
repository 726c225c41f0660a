/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_transaction_details: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_transaction_details

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.img_back get() = SyntheticViews.find<android.view.View>(this, R.id.img_back)
val androidx.fragment.app.Fragment.tl_transaction_details get() = SyntheticViews.find<com.google.android.material.tabs.TabLayout>(this, R.id.tl_transaction_details)
val androidx.fragment.app.Fragment.vp_transaction_details get() = SyntheticViews.find<androidx.viewpager.widget.ViewPager>(this, R.id.vp_transaction_details)
