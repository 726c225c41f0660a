/*
 * Stand-in for the view properties that the Kotlin Android Extensions plugin generated for
 * R.layout.fragment_open_order_portfolio: each one looks the view up by its id, or gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_open_order_portfolio

import com.spark.angelbroking.R
import kotlinx.android.synthetic.SyntheticViews

val androidx.fragment.app.Fragment.clOpenOrderGotIt get() = SyntheticViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clOpenOrderGotIt)
val androidx.fragment.app.Fragment.grItems get() = SyntheticViews.find<androidx.constraintlayout.widget.Group>(this, R.id.grItems)
val androidx.fragment.app.Fragment.linOpenOrderGotIt get() = SyntheticViews.find<androidx.appcompat.widget.LinearLayoutCompat>(this, R.id.linOpenOrderGotIt)
val androidx.fragment.app.Fragment.llNoOpenOrders get() = SyntheticViews.find<android.widget.LinearLayout>(this, R.id.llNoOpenOrders)
val androidx.fragment.app.Fragment.rvPortfolioOpenOrder get() = SyntheticViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvPortfolioOpenOrder)
val androidx.fragment.app.Fragment.scroll_position get() = SyntheticViews.find<androidx.core.widget.NestedScrollView>(this, R.id.scroll_position)
val androidx.fragment.app.Fragment.swipeRefresh get() = SyntheticViews.find<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(this, R.id.swipeRefresh)
