/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_transaction_details: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_transaction_details

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.img_back: android.view.View get() = requireView().findViewById<android.view.View>(R.id.img_back)!!
val androidx.fragment.app.Fragment.tl_transaction_details: com.google.android.material.tabs.TabLayout get() = requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_transaction_details)!!
val androidx.fragment.app.Fragment.vp_transaction_details: androidx.viewpager.widget.ViewPager get() = requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_transaction_details)!!
