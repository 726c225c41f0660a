/*
 * Shows advisory categories as cards in a RecyclerView. setItems replaces the list the adapter
 * reads from, and a full rebind follows. Each card's background tint and text colour depend on its
 * positive-call value. Tapping a card is handled by a CategoryCardClickListener built from the
 * holder and the row. Every view type is inflated into an AdvisoryCategoryViewHolder.
 */
package com.welmero.spark.uiModules.advisoryPeltetec.advisory.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welmero.spark.analytics.EventClient
import app.databinding.AdvisoryCategoryRowBinding
import app.advisory.view.CategoryCardClickListener
import app.category.model.AbstractBase
import app.category.model.CategoryListRow
import app.format.AnalyticsEventFactory
import app.advisory.holder.ItemViewHolder
import com.spark.angelbroking.R
import java.util.Locale

class AdvisoryCategoriesListAdapter(
    val delegate: (CategoryListRow) -> Unit,
) : RecyclerView.Adapter<ItemViewHolder<*>>() {
    var arrayList: ArrayList<AbstractBase> = ArrayList()
    val eventClient by lazy {
        EventClient.instance
    }
    val tracker = AnalyticsEventFactory()
    val sourceScreen = "s-advisory"
    private val TARGET_SHORT_TERM = "short term"
    private val TARGET_INTRA_DAY = "intraday"
    private val TARGET_CURRENCY = "currency"
    /**
     * Matching ignores case. For example, "Intraday" lowercases to "intraday" and returns
     * "9.0.0.1.3". Any name outside the three constants falls back to "9.0.0.1.5".
     */
    fun versionForCategory(name: String): String {
        return when(name.lowercase(Locale.getDefault())){
            TARGET_SHORT_TERM -> "9.0.0.1.2"
            TARGET_INTRA_DAY -> "9.0.0.1.3"
            TARGET_CURRENCY -> "9.0.0.1.4"
            else -> "9.0.0.1.5"
        }
    }

    override fun getItemCount(): Int = arrayList.size
    /**
     * Every stored item must be a CategoryListRow, or the cast throws. The else branch is reached
     * only by a holder that onCreateViewHolder did not create.
     */
    override fun onBindViewHolder(holder: ItemViewHolder<*>, position: Int) {
        val item = arrayList[position]
        when (holder) {
            is AdvisoryCategoryViewHolder -> holder.bind(item as CategoryListRow)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        val binding = AdvisoryCategoryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdvisoryCategoryViewHolder(binding)
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list are
     * not shown. Clearing first prevents the new items from being appended after the old ones.
     * notifyDataSetChanged then rebinds every row.
     */
    fun setItems(list: ArrayList<AbstractBase>) {
        this.arrayList.clear()
        this.arrayList.addAll(list)

        notifyDataSetChanged()
    }

    inner class AdvisoryCategoryViewHolder(
        private val itemBinding: AdvisoryCategoryRowBinding
    ) : ItemViewHolder<CategoryListRow>(itemBinding.root) {
        val owner: AdvisoryCategoriesListAdapter get() = this@AdvisoryCategoriesListAdapter

        /**
         * This holds a colour resource id and is reassigned on each bind.
         */
        private var textColor: Int = R.color.buy_green

        override fun bind(item: CategoryListRow) {
            // If this drawable is null, no colour filter is applied and the row background is set
            // to null.
            val drawable: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.advisory_category_circle_green)
            // There are three bands: up to 40 is red, 41 to 60 is yellow and above 60 is green.
            // For example, 40 gives red, 50 gives yellow and 61 gives green. SRC mode replaces the
            // drawable's colour with the filter colour.
            if (item.categoryItem.positiveCall <= 40) {
                drawable?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(itemView.context,R.color.sell_red12), PorterDuff.Mode.SRC)
                textColor = R.color.sell_red
            } else if (item.categoryItem.positiveCall <= 60) {
                drawable?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(itemView.context,R.color.secondary_yellow12), PorterDuff.Mode.SRC)
                textColor = R.color.secondary_yellow
            } else {
                drawable?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(itemView.context,R.color.buy_green12), PorterDuff.Mode.SRC)
                textColor = R.color.buy_green
            }
            itemBinding.constraintLayoutPositiveCallLayout.background = drawable
            itemBinding.textViewPositiveCallValue.setTextColor(ContextCompat.getColor(itemView.context, textColor))
            itemBinding.titleView.setTextColor(ContextCompat.getColor(itemView.context, textColor))
            itemBinding.tvInvestmentType.text = item.categoryItem.categoryTitle
            itemBinding.textViewPositiveCallValue.text = item.categoryItem.positiveCall.toString()
            itemBinding.tvActiveUserCount.text = item.categoryItem.activeUsers.toString()
            // The listener is set again on every bind because holders are recycled for different
            // rows.
            itemView.setOnClickListener(CategoryCardClickListener(this, item))
            // This applies the pending binding changes immediately instead of waiting for the next
            // frame.
            itemBinding.executePendingBindings()
        }
    }
}
