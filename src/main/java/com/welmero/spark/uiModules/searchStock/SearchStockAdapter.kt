/*
 * Shows search results as a RecyclerView list of stock rows, with an optional spinner row at the
 * end for paging. All rows come from one backing list. showLoadMore appends an empty SearchData,
 * getItemViewType maps it to the spinner layout, and removeLoadMore drops it again, so the
 * loadMoreShown flag and that last entry must change together. Each stock row is filled by
 * bindItem, which derives an instrument type from the result, writes the title and subtitle, and
 * passes the coloured badges to bindOptionBadge and bindSegmentBadge. Row clicks go to
 * onItemClickListener, and checkbox changes go to a StockCheckedChangeListener attached to each
 * row holder.
 */
package com.welmero.spark.uiModules.searchStock

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.format.capitalizeWords
import app.ui.ids.ViewIds
import app.ui.search.SearchStockViewHolder
import app.ui.search.StockCheckedChangeListener
import app.ui.search.callbacks.SearchSelectionListener
import com.welmero.spark.AppContext
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.utils.segmentName
import com.spark.angelbroking.R
import spark.search.v1.SearchOuterClass.SearchData

class SearchStockAdapter(
    val mItemListener: SearchSelectionListener,
    var limit: Int
) : RecyclerView.Adapter<SearchStockViewHolder>() {
    var onSelectionChangedListener: ((Boolean) -> Unit)? = null
    var onItemClickListener: ((SearchData, Int) -> Unit)? = null
    /**
     * Read only in ItemViewHolder's init, so setting it affects only holders created afterwards;
     * rows already on screen keep their checkbox as it was.
     */
    var hideCheckBox = false

    /**
     * The flag check means repeated calls add only one placeholder. With 20 results, the
     * placeholder goes in at index 20 and the list size becomes 21.
     */
    fun showLoadMore() {
        if (!loadMoreShown) {
            loadMoreShown = true
            // An empty entry at the end stands for the load-more row; removeLoadMore takes it out.
            searchItemsList.add(SearchData.getDefaultInstance())
            notifyItemInserted(searchItemsList.size - 1)
        }
    }

    var onLoadMoreListener: ((Int) -> Unit)? = null

    /**
     * onCreateViewHolder inflates the stock layout for type 0 and treats any other type as the
     * spinner row.
     */
    private var itemViewType = 0
    private val loadMoreViewType = 1
    /**
     * Set by showLoadMore and cleared by removeLoadMore and clearItems. While it is true, the last
     * list entry is treated as the placeholder, not as a result.
     */
    private var loadMoreShown = false

    /**
     * The flag is reset along with the list because the placeholder goes with it; every row is
     * then redrawn.
     */
    fun clearItems() {
        searchItemsList.clear()
        loadMoreShown = false
        notifyDataSetChanged()
    }

    private var searchItemsList = ArrayList<SearchData>()

    /**
     * Checked with contains, which uses SearchData's equals. A row shows as checked when it is in
     * this set or when the result's own isSelected is true.
     */
    var selectedItems: MutableSet<SearchData> = mutableSetOf()

    /**
     * No bounds check here; a position outside the list makes the ArrayList throw
     * IndexOutOfBoundsException.
     */
    fun getItem(position: Int): SearchData {
        return searchItemsList[position]
    }

    override fun getItemCount(): Int {
        return searchItemsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // When loadMoreShown is set, the last entry of searchItemsList (the empty one showLoadMore
        // adds) is drawn as the load-more row instead of a stock row.
        return if (position == searchItemsList.size - 1 && loadMoreShown) loadMoreViewType else itemViewType
    }

    /**
     * The spinner row only needs its progress bar shown; no result data is bound to it.
     */
    override fun onBindViewHolder(holder: SearchStockViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            bindItem(holder, position)
        } else if (holder is LoadMoreViewHolder) {
            holder.progressBar.visibility = View.VISIBLE

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): SearchStockViewHolder {
        return if (itemType == itemViewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_search_stock, parent, false)
            ItemViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.search_stock_load_more, parent, false)
            LoadMoreViewHolder(view)
        }


    }

    private fun bindItem(holder: ItemViewHolder, position: Int) {
        val currentItem = searchItemsList[position]
        // A blank instrumentName counts as "CASH", so cash results get the capitalised description
        // below.
        val type =
            if (searchItemsList[position].instrumentName.isBlank()) "CASH" else searchItemsList[position].instrumentName
        holder.titleView.text = searchItemsList[position].displayValue
        // Futures show the whole securityDesc, options only its first 11 characters, and cash the
        // capitalised text. Any other type gets an empty subtitle.
        val desc = when (type) {
            "FUTSTK", "FUTIDX", "FUTCUR", "FUTCOM" -> searchItemsList[position].securityDesc
            "OPTSTK", "OPTIDX", "OPTCUR" -> searchItemsList[position].securityDesc?.substring(
                0,
                11
            )
            "CASH"->searchItemsList[position].securityDesc?.capitalizeWords()
            else -> ""
        }
        holder.subtitleView.text = desc
        // Only option types get the CE/PE badge and strike text; for other types those two views
        // keep what the layout inflated.
        when (type) {
            "OPTSTK", "OPTIDX", "OPTCUR" -> {
                bindOptionBadge(
                    securityDesc = searchItemsList[position].securityDesc,
                    tradeSymbol = searchItemsList[position].tradeSymbol,
                    typeFnOView = holder.typeFnOView,
                    strikePriceView = holder.strikePriceView,
                )
            }
        }
        // A holder that is not recyclable is not handed to another position, so the badge colours
        // and hidden views set below stay with this result.
        holder.setIsRecyclable(false)
        val isSelected = selectedItems.contains(currentItem)

        // This replaces the checked state of true that the holder set in its init.
        holder.checkBox.isChecked = isSelected || currentItem.isSelected


        // The same numeric segment id picks the badge colour and label and, through segmentName,
        // the segment text.
        searchItemsList[position].segmentID?.let {
            bindSegmentBadge(
                instrumentId = it.toInt(),
                icon = holder.segmentIcon,
                instrumentType = type,
                textView = holder.stockCodeView,
                tradeSymbol = searchItemsList[position].tradeSymbol!!
            )
            holder.segmentView.text = segmentName(it.toInt())
        }
        holder.checkBox.isChecked = isSelected || currentItem.isSelected

    }

    /**
     * Does nothing unless the placeholder is shown. With a list of 21 entries, the entry at index
     * 20 is removed and the RecyclerView is told about that index, leaving 20 results.
     */
    fun removeLoadMore() {
        if (loadMoreShown) {
            loadMoreShown = false
            val loadMorePosition = searchItemsList.size - 1
            if (loadMorePosition >= 0) {
                val item = getItem(loadMorePosition)
                if (item != null) {
                    searchItemsList.remove(item)
                    notifyItemRemoved(loadMorePosition)
                }
            }
        }
    }

    /**
     * The id is just the position, so it changes whenever rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * An inner class, so it reads the adapter's hideCheckBox, result list and click listener
     * directly.
     */
    inner class ItemViewHolder(view: View) : SearchStockViewHolder(view) {
        @JvmField val adapter = this@SearchStockAdapter
        val titleView: AppCompatTextView = view.findViewById(ViewIds.tvSegmentTitle)
        val checkBox: AppCompatCheckBox = view.findViewById(ViewIds.cbScriptAddRemove)
        val subtitleView: AppCompatTextView = view.findViewById(ViewIds.tvScriptSubTitle)
        val stockCodeView: AppCompatTextView = view.findViewById(ViewIds.tvStockCode)
        val segmentView: AppCompatTextView = view.findViewById(ViewIds.tvScriptSegment)
        val segmentIcon: AppCompatImageView = view.findViewById(ViewIds.ivScriptSegment)
        val rowLayout: ConstraintLayout = view.findViewById(ViewIds.searchItemRow)
        val typeFnOView: AppCompatTextView = view.findViewById(ViewIds.tvTypeFnO)
        val strikePriceView: AppCompatTextView = view.findViewById(ViewIds.tvStrikePriceFnO)

        init {
            // The listener is cleared before the box is forced to checked, so that forced value
            // fires no listener. StockCheckedChangeListener is attached only afterwards, and
            // bindItem then sets the real checked state.
            if (!hideCheckBox) {
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = true
                checkBox.setOnCheckedChangeListener(StockCheckedChangeListener(this))
            } else {
                checkBox.visibility = View.GONE
            }
            // Clicks are debounced. The guard skips NO_POSITION, which happens when the holder is
            // detached from the adapter, and positions past the end of the list, for example after
            // clearItems.
            rowLayout.setOnClickWithDebounce {
                if (searchItemsList.size > adapterPosition && adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener?.invoke(searchItemsList[adapterPosition], adapterPosition)
                }
            }
        }
    }

    /**
     * The spinner row holds only its progress bar, which onBindViewHolder makes visible.
     */
    inner class LoadMoreViewHolder(view: View) : SearchStockViewHolder(view) {
        val progressBar: ProgressBar =
            view.findViewById(ViewIds.loadMoreProgressBar)

    }


    /**
     * Replaces the results without notifying the RecyclerView and without changing loadMoreShown,
     * so the caller has to notify and handle the paging row.
     */
    fun setItems(mList: List<SearchData>) {
        searchItemsList.clear()
        searchItemsList.addAll(mList)
    }

    /**
     * Sets the segment badge colour and label from the segment id, and only when the icon
     * background is a GradientDrawable. Ids 1 and 3 give EQ, 5 gives MCX, 7 gives NCDEX, 13 gives
     * FX and 2 gives FUT or OPT. Any other id leaves the views as they were.
     */
    private fun bindSegmentBadge(
        instrumentId: Int?,
        icon: AppCompatImageView,
        instrumentType: String?,
        textView: AppCompatTextView,
        tradeSymbol: String
    ) {
        val background = icon.background
        if (background is GradientDrawable) {
            if (instrumentId == 1 || instrumentId == 3) {
                background.setColor(
                    AppContext.appContext().resources.getColor(R.color.primary_blue)
                )
                textView.text = "EQ"
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.primary_blue))
            } else if (instrumentId == 5) {
                background.setColor(ContextCompat.getColor(textView.context, R.color.buy_green))
                textView.text = textView.context.resources.getString(R.string.search_stock_label_MCX)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.buy_green))
            } else if (instrumentId == 7) {
                background.setColor(ContextCompat.getColor(textView.context, R.color.buy_green))
                textView.text =
                    textView.context.resources.getString(R.string.search_stock_label_NCDEX)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.buy_green))
            } else if (instrumentId == 13) {
                background.setColor(
                    AppContext.appContext().resources.getColor(R.color.secondary_yellow)
                )
                textView.text = "FX"
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.secondary_yellow))
            } else if (instrumentId == 2) {
                // Matches "FUT" anywhere in the symbol; every other segment 2 symbol is labelled
                // OPT.
                if (tradeSymbol.contains("FUT")) {
                    background.setColor(AppContext.appContext().resources.getColor(R.color.sell_red))
                    textView.text = "FUT"
                    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.sell_red))
                } else {
                    background.setColor(
                        AppContext.appContext().resources.getColor(R.color.secondary_purple)
                    )
                    textView.text = "OPT"
                    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.secondary_purple))
                }
            }
        }
    }


    /**
     * Example: for tradeSymbol "XYZ100CE", the last two characters are "CE", so a green CE badge
     * is shown and the strike text is securityDesc from index 14 on. A symbol ending in neither CE
     * nor PE leaves both views unchanged.
     */
    private fun bindOptionBadge(
        securityDesc: String?,
        tradeSymbol: String?,
        typeFnOView: AppCompatTextView,
        strikePriceView: AppCompatTextView
    ) {
        try {
            // The last two characters of the trade symbol give the option type
            val typeFnO = tradeSymbol?.substring(tradeSymbol.length - 2)
            if (typeFnO?.endsWith("CE") == true) {
                typeFnOView.text = "CE"
                typeFnOView.setTextColor(ContextCompat.getColor(typeFnOView.context, R.color.buy_green))
                // A drawable is loaded from the resource, then its fill is set through the
                // GradientDrawable cast; a different drawable type would throw there.
                typeFnOView.background = ContextCompat.getDrawable(
                    AppContext.appContext(), R.drawable.bg_2dpcurve_4dppadding
                )
                (typeFnOView.background as GradientDrawable).setColor(
                    ContextCompat.getColor(AppContext.appContext(), R.color.buy_green12)
                )
                strikePriceView.text = securityDesc?.substring(14)

            } else if (typeFnO?.endsWith("PE") == true) {
                typeFnOView.text = "PE"
                typeFnOView.setTextColor(ContextCompat.getColor(typeFnOView.context, R.color.sell_red))
                typeFnOView.background = ContextCompat.getDrawable(
                    AppContext.appContext(), R.drawable.bg_2dpcurve_4dppadding
                )
                (typeFnOView.background as GradientDrawable).setColor(
                    ContextCompat.getColor(AppContext.appContext(), R.color.sell_red12)
                )
                strikePriceView.text = securityDesc?.substring(14)

            }
        } catch (_: Exception) {
            // Reached when the symbol is shorter than two characters, when securityDesc is shorter
            // than 14, or when the cast fails. Both badge views are then hidden.
            typeFnOView.visibility = View.GONE
            strikePriceView.visibility = View.GONE

        }
    }
}
