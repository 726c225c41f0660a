/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_open_order_portfolio: each one looks the view up by its id.
 */
package kotlinx.android.synthetic.main.fragment_open_order_portfolio

import com.spark.angelbroking.R

val androidx.fragment.app.Fragment.clOpenOrderGotIt: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clOpenOrderGotIt)!!
val androidx.fragment.app.Fragment.grItems: androidx.constraintlayout.widget.Group get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.grItems)!!
val androidx.fragment.app.Fragment.linOpenOrderGotIt: androidx.appcompat.widget.LinearLayoutCompat get() = requireView().findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.linOpenOrderGotIt)!!
val androidx.fragment.app.Fragment.llNoOpenOrders: android.widget.LinearLayout get() = requireView().findViewById<android.widget.LinearLayout>(R.id.llNoOpenOrders)!!
val androidx.fragment.app.Fragment.rvPortfolioOpenOrder: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvPortfolioOpenOrder)!!
val androidx.fragment.app.Fragment.scroll_position: androidx.core.widget.NestedScrollView get() = requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.scroll_position)!!
val androidx.fragment.app.Fragment.swipeRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefresh)!!
