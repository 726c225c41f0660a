/*
 * Shows the user's watchlists as rows that can be edited, set as default, deleted or reordered,
 * each with its stock count. The list and the counts are each replaced wholesale through their
 * update methods, and either one triggers a full rebind. Row clicks hand the whole current list
 * plus the row's position to the optional callbacks set from outside. Edit and delete clicks also
 * send a click analytics event. Reordering goes through swapItems, which mutates the shared list
 * and reports the new order.
 */
package com.welmero.spark.uiModules.watchList.watchlist.addEditWatchList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.AddEditListener
import app.ui.ids.ViewIds
import app.format.AnalyticsEventFactory
import app.data.openorder.WatchList
import app.ui.watchlist.listeners.WatchListTouchListener
import com.welmero.spark.analytics.EventClient
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.spark.angelbroking.R
import java.util.Collections

class AddEditWatchListAdapter(listner: AddEditListener) : RecyclerView.Adapter<AddEditWatchListAdapter.ViewHolder>() {

    /**
     * Holds the caller's list object itself, so swaps here also change the caller's list.
     */
    var items: MutableList<WatchList> = mutableListOf()
    var countList: AddEditWatchListViewModel.CountWatchList = AddEditWatchListViewModel.CountWatchList()
    var editAction: ((MutableList<WatchList>, Int) -> Unit)? = null
    var defaultAction: ((MutableList<WatchList>, Int) -> Unit)? = null
    var deleteAction: ((MutableList<WatchList>, Int) -> Unit)? = null
    var onReorder: ((MutableList<WatchList>) -> Unit)? = null
    var listener = listner

    /**
     * The client instance is fetched only on first use, which is the first edit or delete click.
     */
    val eventClient by lazy { EventClient.instance }
    val analyticsEventFactory = AnalyticsEventFactory()
    val screenName = "s-managewatchlist"
    private val editEventName = "watchlistedit"
    private val deleteEventName = "watchlistdelete"
    val rearrangeEventName = "watchlistrearrange"

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_add_edit_watchlist, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The delete icon is hidden when only one watchlist exists. With 1 item it is invisible,
        // and with 2 it is visible. INVISIBLE rather than GONE keeps the row layout unchanged.
        if (items.size == 1) {
            holder.deleteIcon.visibility = View.INVISIBLE
            items[position].watchListName
        } else {
            holder.deleteIcon.visibility = View.VISIBLE
        }

        holder.title?.text = items[position].watchListName


        // Finds the count entry whose watchlistId equals this row's id. If several match, the last
        // one wins. A match with countNumber 12 shows "12 Stocks".
        countList.countList?.let {
            for (count in it) {
                if (count.watchlistId == items[position].id) {
                    holder.stockCount?.text = "${count.countNumber} Stocks"
                }
            }
        }

        // The touch listener gets the position as it was at bind time.
        holder.reorderIcon.setOnTouchListener(WatchListTouchListener(this, holder, position))
    }

    fun updateItems(setItems: MutableList<WatchList>) {
        items = setItems
        notifyDataSetChanged()
    }

    fun updateCountList(countList: AddEditWatchListViewModel.CountWatchList) {
        this.countList = countList
        notifyDataSetChanged()
    }


    /**
     * Exchanges only the two given entries. For example, [A,B,C] with swap(0,2) becomes [C,B,A].
     * onReorder then receives the same mutable list instance.
     */
    fun swapItems(fromPosition: Int, toPosition: Int) {
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        onReorder?.invoke(items)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<AppCompatTextView>(ViewIds.txtTitle)
        val editIcon = view.findViewById<AppCompatImageView>(ViewIds.ivEdit)
        val setAsDefault = view.findViewById<AppCompatTextView>(ViewIds.txtSetAsDefault)
        val deleteIcon = view.findViewById<AppCompatImageView>(ViewIds.ivDelete)
        val stockCount = view.findViewById<AppCompatTextView>(ViewIds.tvStockCount)
        val reorderIcon = view.findViewById<AppCompatImageView>(ViewIds.ivReOrder)

        /**
         * Listeners are attached once per holder and read adapterPosition at click time, so they
         * follow the row after moves and rebinds.
         */
        init {
            editIcon.setOnClickWithDebounce {
                // The callback runs before the analytics event, which uses the lowercased
                // watchlist name as a label.
                editAction?.invoke(items, adapterPosition)
                eventClient.trackClick(
                    analyticsEventFactory.createAnalyticsEvent(
                        screenName, "click", "icon", editEventName,
                        "2.0.0.5.4",
                        items[adapterPosition].watchListName.toString().toLowerCase(),
                        ""
                    )
                )
            }

            setAsDefault.setOnClickWithDebounce {
                defaultAction?.invoke(items, adapterPosition)
            }

            deleteIcon.setOnClickWithDebounce {
                deleteAction?.invoke(items, adapterPosition)
                eventClient.trackClick(
                    analyticsEventFactory.createAnalyticsEvent(
                        screenName, "click", "icon", deleteEventName,
                        "2.0.0.5.3",
                        items[adapterPosition].watchListName.toString().toLowerCase(),
                        ""
                    )
                )
            }

        }
    }
}
