/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_watch_list_activities: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_watch_list_activities

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.btn_sign_up: android.view.View get() = requireView().findViewById<android.view.View>(R.id.btn_sign_up)!!
val androidx.fragment.app.Fragment.fabAddStockToWatchList: com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton get() = requireView().findViewById<com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton>(R.id.fabAddStockToWatchList)!!
val androidx.fragment.app.Fragment.ivContact: android.view.View get() = requireView().findViewById<android.view.View>(R.id.ivContact)!!
val androidx.fragment.app.Fragment.ivFeedback: android.view.View get() = requireView().findViewById<android.view.View>(R.id.ivFeedback)!!
val androidx.fragment.app.Fragment.ivReward: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.ivReward)!!
val androidx.fragment.app.Fragment.layout_pulse: com.welmero.spark.uiModules.explore.RippleBackground get() = requireView().findViewById<com.welmero.spark.uiModules.explore.RippleBackground>(R.id.layout_pulse)!!
val androidx.fragment.app.Fragment.ll_signup: android.view.View get() = requireView().findViewById<android.view.View>(R.id.ll_signup)!!
val androidx.fragment.app.Fragment.relativeLayoutOpacity: android.widget.RelativeLayout get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.relativeLayoutOpacity)!!
val androidx.fragment.app.Fragment.search_layout_anim: android.widget.RelativeLayout get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.search_layout_anim)!!
val androidx.fragment.app.Fragment.tl_watchlist_activities: com.google.android.material.tabs.TabLayout get() = requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_watchlist_activities)!!
val androidx.fragment.app.Fragment.tv1_funds_anim2: android.view.View get() = requireView().findViewById<android.view.View>(R.id.tv1_funds_anim2)!!
val androidx.fragment.app.Fragment.tv2_funds_anim2: android.view.View get() = requireView().findViewById<android.view.View>(R.id.tv2_funds_anim2)!!
val androidx.fragment.app.Fragment.tv_explore_anim_new: android.view.View get() = requireView().findViewById<android.view.View>(R.id.tv_explore_anim_new)!!
val androidx.fragment.app.Fragment.vp_watchlist_activities: androidx.viewpager.widget.ViewPager get() = requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_watchlist_activities)!!
