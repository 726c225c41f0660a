/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_watch_list_activities: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_watch_list_activities

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * btn_sign_up, ivContact and ivFeedback are typed View, so click listeners can be attached, but
 * any subclass API needs a cast.
 */
val androidx.fragment.app.Fragment.btn_sign_up get() = SyntheticViews.find<android.view.View>(this, R.id.btn_sign_up)
/**
 * Typed ExtendedFloatingActionButton, so its extend and shrink calls are available directly.
 */
val androidx.fragment.app.Fragment.fabAddStockToWatchList get() = SyntheticViews.find<com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton>(this, R.id.fabAddStockToWatchList)
val androidx.fragment.app.Fragment.ivContact get() = SyntheticViews.find<android.view.View>(this, R.id.ivContact)
val androidx.fragment.app.Fragment.ivFeedback get() = SyntheticViews.find<android.view.View>(this, R.id.ivFeedback)
val androidx.fragment.app.Fragment.ivReward get() = SyntheticViews.find<android.widget.ImageView>(this, R.id.ivReward)
/**
 * Typed to the custom RippleBackground class, so its own members are reachable without a cast.
 */
val androidx.fragment.app.Fragment.layout_pulse get() = SyntheticViews.find<com.welmero.spark.uiModules.explore.RippleBackground>(this, R.id.layout_pulse)
val androidx.fragment.app.Fragment.ll_signup get() = SyntheticViews.find<android.view.View>(this, R.id.ll_signup)
val androidx.fragment.app.Fragment.relativeLayoutOpacity get() = SyntheticViews.find<android.widget.RelativeLayout>(this, R.id.relativeLayoutOpacity)
val androidx.fragment.app.Fragment.search_layout_anim get() = SyntheticViews.find<android.widget.RelativeLayout>(this, R.id.search_layout_anim)
/**
 * tl_watchlist_activities and vp_watchlist_activities pair a TabLayout with an androidx ViewPager,
 * the type that TabLayout.setupWithViewPager accepts.
 */
val androidx.fragment.app.Fragment.tl_watchlist_activities get() = SyntheticViews.find<com.google.android.material.tabs.TabLayout>(this, R.id.tl_watchlist_activities)
val androidx.fragment.app.Fragment.tv1_funds_anim2 get() = SyntheticViews.find<android.view.View>(this, R.id.tv1_funds_anim2)
val androidx.fragment.app.Fragment.tv2_funds_anim2 get() = SyntheticViews.find<android.view.View>(this, R.id.tv2_funds_anim2)
val androidx.fragment.app.Fragment.tv_explore_anim_new get() = SyntheticViews.find<android.view.View>(this, R.id.tv_explore_anim_new)
/**
 * The getter has no backing field, so each read repeats the lookup; a reference held across view
 * recreation points at the old pager, not the current one.
 */
val androidx.fragment.app.Fragment.vp_watchlist_activities get() = SyntheticViews.find<androidx.viewpager.widget.ViewPager>(this, R.id.vp_watchlist_activities)
