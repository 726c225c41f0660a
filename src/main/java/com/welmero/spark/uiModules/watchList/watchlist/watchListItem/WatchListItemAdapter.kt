/*
 * Binds WatchListItem rows into a RecyclerView, showing symbol, description, segment, last price
 * and change, with the colour and arrow chosen by the sign of perChange. The adapter owns the
 * items list, which updateItems replaces wholesale after diffing old against new by watchListId.
 * Each ViewHolder sets up its own listeners in init: a debounced tap reports the item through
 * onStockLongClick, and long presses go to listener and handler objects that receive the holder.
 * Binding also writes each row's index into the item's refreshPosition.
 */
package com.welmero.spark.uiModules.watchList.watchlist.watchListItem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.data.openorder.WatchListItem
import app.config.parse.MessageCodec
import app.format.capitalizeWords
import app.format.setTextColorGreenRed
import app.format.setTextColorGreenRedGrey
import app.watchlist.item.listeners.WatchListItemLongClickHandler
import app.watchlist.item.listeners.WatchListItemLongClickListener
import com.welmero.spark.AppContext
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.utils.getSegmentName
import com.google.android.material.textview.MaterialTextView
import com.spark.angelbroking.R

class WatchListItemAdapter : RecyclerView.Adapter<WatchListItemAdapter.ViewHolder>() {
    var onIdLongClick: ((Long) -> Unit)? = null

    /**
     * Called on a debounced tap of a row, not on a long press, with the tapped item and its
     * perChange.
     */
    var onStockLongClick: ((WatchListItem, Float) -> Unit)? = null

    /**
     * Change this list only through updateItems, so that the RecyclerView is notified.
     */
    val items = mutableListOf<WatchListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_watchlist_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The decimal format depends on the segment id, and a null id counts as segment 0.
        val decimalPattern =
            MessageCodec.getDecimalPattern(items[position].segmentId?.toInt() ?: 0)
        holder.titleView.text = items[position].symbolName
        // Segments 1 and 3 show the description with its words capitalized; every other segment
        // shows it unchanged.
        holder.subTitleView.text = when (items[position].segmentId?.toInt()) {
            1 -> items[position].symbolDescription?.capitalizeWords()
            3 -> items[position].symbolDescription?.capitalizeWords()
            else -> {
                items[position].symbolDescription
            }
        }
        // A null segmentId falls back to 0, as in the lines above.
        holder.segmentView.text = getSegmentName(items[position].segmentId?.toInt() ?: 0)
        // Stores on the item the index it was last drawn at.
        items[position].refreshPosition = position
        holder.priceView.text = String.format(decimalPattern, items[position].ltp.toDouble())
        holder.priceView.setTextColorGreenRed(items[position].isChangePositive)
        // This arrow lasts only until the perChange checks below, which replace it or remove it.
        val iconDrawableStart = if (items[position].isChangePositive) {
            AppContext.getInstance().resources.getDrawable(R.drawable.ic_priceup_indicator)
        } else
            AppContext.getInstance().resources.getDrawable(R.drawable.ic_pricedown_indicator)
        holder.priceView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            iconDrawableStart,
            null
        )
        // When ltp has no '-', the text is formatted again with 4 decimals for segment "13"
        // (segmentId is compared as a string) and 2 for all others, replacing the pattern used
        // above; e.g. "101.5" shows as "101.50".
        if (!items[position].ltp.contains("-")) {
            holder.priceView.text = when (items[position].segmentId) {
                13.toString() -> {
                    String.format("%.4f", items[position].ltp.toDouble())
                }
                else -> {
                    String.format("%.2f", items[position].ltp.toDouble())
                }
            }
        }
        // The final colour and arrow follow the sign of perChange, not isChangePositive: zero
        // gives grey and no arrow.
        val greenScript = items[position].perChange > 0
        val redScript = items[position].perChange < 0
        val greyScript = !greenScript && !redScript
        holder.priceView.setTextColorGreenRedGrey(greenScript, greyScript, redScript)
        // For zero change, '+' and '%' are removed, so "+0.00%" shows as "0.00".
        if (greyScript) {
            holder.changeView.text =
                items[position].pricePerChange.replace("+", "").replace("%", "")
        } else
            holder.changeView.text = items[position].pricePerChange
        if (greenScript) {
            holder.priceView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                AppContext.getInstance().resources.getDrawable(R.drawable.ic_priceup_indicator),
                null
            )
        } else if (redScript) {
            holder.priceView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                AppContext.getInstance().resources.getDrawable(R.drawable.ic_pricedown_indicator),
                null
            )
        } else {
            holder.priceView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null, null
            )
        }
    }

    /**
     * Looks up the row views once per holder and exposes the owning adapter as a plain Java field.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val adapter = this@WatchListItemAdapter
        val titleView: MaterialTextView = view.findViewById(ViewIds.tvScriptTitle)
        val subTitleView: MaterialTextView = view.findViewById(ViewIds.tvScriptSubTitle)
        val priceView: MaterialTextView = view.findViewById(ViewIds.tvScriptPrice)
        val changeView: MaterialTextView = view.findViewById(ViewIds.tvScriptPerChange)
        private val itemLayout: ConstraintLayout = view.findViewById(ViewIds.clWatchlistItem)
        val segmentView: AppCompatTextView = view.findViewById<MaterialTextView>(ViewIds.tvScriptSegment)

        init {
            // Long presses on the inner layout and on the root view go to two separate objects,
            // and each of them is given this holder.
            itemLayout.setOnLongClickListener(WatchListItemLongClickListener(this))
            itemLayout.setOnClickWithDebounce {

                // The click handler reads the item at the current adapterPosition, skipping -1,
                // which means no bound position. It passes the item and its perChange to
                // onStockLongClick, not onIdLongClick.
                if ((items.size >= adapterPosition) && (adapterPosition != -1)) {
                    onStockLongClick?.invoke(
                        items[adapterPosition],
                        items[adapterPosition].perChange
                    )
                }
            }
            view.setOnLongClickListener(WatchListItemLongClickHandler(this))
        }
    }

    override fun getItemCount(): Int = items.size
    /**
     * A null list is ignored. The diff is worked out before items is cleared, because the callback
     * holds a reference to this same mutable list; worked out afterwards, it would compare the new
     * list with itself. After the diff is dispatched, notifyDataSetChanged redraws every row as
     * well.
     */
    fun updateItems(newData: List<WatchListItem>?) {
        newData?.let {
            val diffCallback = WatchListItemDiffCallback(items, newData)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            items.clear()
            items.addAll(newData)
            diffResult.dispatchUpdatesTo(this)
            notifyDataSetChanged()
        }
    }

    /**
     * Rows match by watchListId. Contents count as equal only when both ltp values are the same
     * object (===), so two distinct strings with equal text are reported as a change.
     */
    inner class WatchListItemDiffCallback(
        private val oldList: MutableList<WatchListItem>,
        private val newList: List<WatchListItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }


        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].watchListId == newList[newItemPosition].watchListId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].ltp === newList[newItemPosition].ltp
        }

        /**
         * Returns the default payload, null, so a changed row is rebound in full.
         */
        @Nullable
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // Implement method if you're going to use ItemAnimator
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }
}
