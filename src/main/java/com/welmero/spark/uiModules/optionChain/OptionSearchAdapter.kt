/*
 * Shows option-chain search results in a RecyclerView, with an optional spinner row at the end
 * while more results load. Callers fill the list with setItems, which makes no notify call, toggle
 * the spinner with showLoadMore and hideLoadMore, and receive taps through onItemClick.
 * getItemViewType picks each row's type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills result rows through bindItemViewHolder and setSegmentStyle.
 * searchItemsList and isLoadMoreShown are the shared state and must agree: the placeholder is the
 * last element only while the flag is true.
 */
package com.welmero.spark.uiModules.optionChain

import android.graphics.drawable.Drawable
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

import app.ui.ids.ViewIds
import app.ui.search.SearchStockViewHolder

import com.welmero.spark.AppContext
import com.welmero.spark.extensions.setOnClickWithDebounce
import com.welmero.spark.utils.getSegmentName
import com.spark.angelbroking.R

import spark.search.v1.SearchOuterClass.SearchData

class OptionSearchAdapter : RecyclerView.Adapter<SearchStockViewHolder>() {

    /**
     * Results in display order, followed by at most one placeholder while the spinner is shown. An
     * index here is also the adapter position.
     */
    private val searchItemsList = ArrayList<SearchData>()

    /**
     * View type of the spinner row, returned only for the last position while isLoadMoreShown is
     * true.
     */
    private val loadMoreViewType = 1

    /**
     * View type of result rows. onCreateViewHolder gives every other type the spinner layout.
     */
    private var itemViewType = 0

    /**
     * Receives the tapped result. Nothing is called while it is null, and spinner rows never call
     * it because only ItemViewHolderSearch sets a click listener.
     */
    var onItemClick: ((SearchData) -> Unit)? = null

    /**
     * The suffix matched against tradeSymbol in bindItemViewHolder, which also shows it as the
     * type label. putOption below is used the same way.
     */
    private val callOption = "CE"

    private val putOption = "PE"

    /**
     * Lets repeated showLoadMore or hideLoadMore calls add or remove only one placeholder.
     * setItems resets it because it replaces the whole list.
     */
    private var isLoadMoreShown = false

    fun showLoadMore() {
        if (!isLoadMoreShown) {
            isLoadMoreShown = true
            // An empty entry at the end stands for the load-more row; hideLoadMore takes it out.
            searchItemsList.add(SearchData.getDefaultInstance())
            notifyItemInserted(searchItemsList.size - 1)
        }
    }

    fun hideLoadMore() {
        if (isLoadMoreShown) {
            isLoadMoreShown = false
            // When the list is empty this is -1, so nothing is removed.
            val position = searchItemsList.size - 1
            if (position >= 0) {
                val item = getItem(position)
                if (item != null) {
                    // Removes the load-more entry showLoadMore added, by its position at the end.
                    searchItemsList.removeAt(position)
                    notifyItemRemoved(position)
                }
            }
        }
    }

    /**
     * Redraws every row, because the whole list changes at once.
     */
    fun clearItems() {
        searchItemsList.clear()
        notifyDataSetChanged()
    }
    /**
     * No notify call is made here, so the caller must refresh the view after replacing items.
     * Replacing the items drops any load-more entry, so the load-more row counts as hidden.
     */
    fun setItems(mList: List<SearchData>) {
        isLoadMoreShown = false
        searchItemsList.clear()
        searchItemsList.addAll(mList)
    }

    private fun getItem(position: Int): SearchData {
       return searchItemsList[position]
    }

    /**
     * Holds the views of one result row. The checkbox is hidden and the arrow is shown, so a tap
     * on a row opens the result.
     */
    inner class ItemViewHolderSearch(view: View) : SearchStockViewHolder(view) {
        val title: AppCompatTextView = view.findViewById(ViewIds.tvSegmentTitle)

        private val checkBox: AppCompatCheckBox = view.findViewById(ViewIds.cbScriptAddRemove)
        val subTitle: AppCompatTextView = view.findViewById(ViewIds.tvScriptSubTitle)
        val typeFnO: AppCompatTextView = view.findViewById(ViewIds.tvTypeFnO)
        val strikePrice: AppCompatTextView = view.findViewById(ViewIds.tvStrikePriceFnO)
        val stockCode: AppCompatTextView = view.findViewById(ViewIds.tvStockCode)
        val segment: AppCompatTextView = view.findViewById(ViewIds.tvScriptSegment)
        private val arrow: AppCompatImageView = view.findViewById(ViewIds.ivrightarrow)
        val segmentIcon: AppCompatImageView = view.findViewById(ViewIds.ivScriptSegment)
        private val row: ConstraintLayout = view.findViewById(ViewIds.searchItemRow)

        init {
            checkBox.visibility = View.GONE
            arrow.visibility = View.VISIBLE

            // The position is read at tap time, not at bind time, so a tap reaches the item that
            // is at that row when it is tapped.
            row.setOnClickWithDebounce {
                // adapterPosition is -1 while the holder has no position, and past the end once
                // the list has shrunk.
                if (searchItemsList.size > adapterPosition && adapterPosition != -1) {
                    onItemClick?.invoke(searchItemsList[adapterPosition])
                }
            }
        }
    }

    inner class LoadMoreViewHolder(view: View) : SearchStockViewHolder(view) {
        val progressBar: ProgressBar = view.findViewById(ViewIds.loadMoreProgressBar)
    }

    override fun getItemCount(): Int = searchItemsList.size

    override fun getItemViewType(position: Int): Int {
        // The load-more row is the empty entry showLoadMore adds at the end, drawn as a spinner
        // while isLoadMoreShown is true.
        return if (position == searchItemsList.size - 1 && isLoadMoreShown) loadMoreViewType else itemViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchStockViewHolder {
        val viewHolder: SearchStockViewHolder
        val inflater = LayoutInflater.from(parent.context)
        // Any viewType other than itemViewType gets the spinner layout.
        if (viewType == itemViewType) {
            val itemView: View = inflater.inflate(R.layout.adapter_search_stock, parent, false)
            viewHolder = ItemViewHolderSearch(itemView)

        } else {
            val loadMoreView: View = inflater.inflate(R.layout.search_stock_load_more, parent, false)
            viewHolder = LoadMoreViewHolder(loadMoreView)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holderSearch: SearchStockViewHolder, position: Int) {
        if (holderSearch is ItemViewHolderSearch) {
            bindItemViewHolder(holderSearch, position)
        } else if (holderSearch is LoadMoreViewHolder) {
            // The spinner is made visible on every bind, whatever state the inflated layout had.
            holderSearch.progressBar.visibility = View.VISIBLE
        }
    }

    private fun bindItemViewHolder(search: ItemViewHolderSearch, position: Int) {
        search.title.text = searchItemsList[position].displayValue
        val text = searchItemsList.get(position).securityDesc ?: ""

        // Only segment 2 rows, and segment 13 rows that have a description, take the name and
        // strike split. For example, segment 13 with a blank description skips to the else branch
        // and shows the blank text.
        if (searchItemsList[position].segmentID?.toInt() == 2 || (searchItemsList[position].segmentID?.toInt() == 13 && text.isNotBlank())) {
            // The option type is the end of the trade symbol, and the description is split around
            // its last occurrence into name and strike price, so letters of the type in a name do
            // not count.
            when {
                searchItemsList[position].tradeSymbol.endsWith(callOption) -> {
                    // For "NIFTY 25JAN CE 21000" the name is "NIFTY 25JAN " and the strike
                    // " 21000".
                    search.subTitle.text = text.substringBeforeLast(callOption)
                    search.strikePrice.text = text.substringAfterLast(callOption)
                    search.typeFnO.text = callOption
                    search.typeFnO.setBackgroundColor(
                            AppContext.instance.resources.getColor(R.color.buy_green12)
                    )
                    search.typeFnO.setTextColor(
                            AppContext.instance.resources.getColor(R.color.buy_green)
                    )

                }
                // Same split as the CE branch, with the red sell colours in place of green.
                searchItemsList[position].tradeSymbol.endsWith(putOption) -> {
                    search.subTitle.text = text.substringBeforeLast(putOption)
                    search.strikePrice.text = text.substringAfterLast(putOption)
                    search.typeFnO.text = putOption
                    search.typeFnO.setBackgroundColor(
                            AppContext.instance.resources.getColor(R.color.sell_red12)
                    )
                    search.typeFnO.setTextColor(
                            AppContext.instance.resources.getColor(R.color.sell_red)
                    )
                }
                else -> {
                    // A symbol ending in neither suffix, such as a future, shows the whole
                    // description, and the type and strike views are not set.
                    search.subTitle.text = text
                }
            }

        } else {
            search.subTitle.text = text
        }
        // With recycling turned off, a holder is never reused for another row. Views left unset by
        // one branch therefore never keep another row's text or colours.
        search.setIsRecyclable(false)

        // The badge and segment label are set only when segmentID is non-null. Because of the !!
        // below, a null tradeSymbol throws in that case.
        searchItemsList[position].segmentID?.let { segmentID ->
            val segment = segmentID.toInt()
            setSegmentStyle(
                    segmentId = segment,
                    icon = search.segmentIcon,
                    codeView = search.stockCode,
                    tradeSymbol = searchItemsList[position].tradeSymbol!!
            )

            // The label comes from getSegmentName for the same numeric id used for the badge.
            search.segment.text = getSegmentName(segmentID.toInt())
        }
    }

    /**
     * Tints the icon background only when it is a GradientDrawable. Segment 2 shows FUT when the
     * symbol contains FUT anywhere, for example "NIFTY25JANFUT", and OPT otherwise. Segment 13
     * shows FX. Other ids leave the icon and code view unchanged. codeView must be non-null for
     * segments 2 and 13.
     */
    private fun setSegmentStyle(
            segmentId: Int?,
            icon: AppCompatImageView,
            codeView: AppCompatTextView?,
            tradeSymbol: String
    ) {
        val background: Drawable? = icon.background
        if (background is GradientDrawable) {
            if (segmentId == 2) {
                if (tradeSymbol.contains("FUT")) {
                    background.setColor(AppContext.instance.resources.getColor(R.color.sell_red))
                    codeView!!.text = "FUT"
                    codeView.setTextColor(ContextCompat.getColor(codeView.context, R.color.sell_red))
                } else {
                    background.setColor(AppContext.instance.resources.getColor(R.color.secondary_purple))
                    codeView!!.text = "OPT"
                    codeView.setTextColor(ContextCompat.getColor(codeView.context, R.color.secondary_purple))
                }
            } else if (segmentId == 13) {
                background.setColor(AppContext.instance.resources.getColor(R.color.secondary_yellow))
                codeView!!.text = "FX"
                codeView.setTextColor(ContextCompat.getColor(codeView.context, R.color.secondary_yellow))
            }
        }
    }

    /**
     * Ids equal positions, so an item's id changes whenever a row is inserted or removed before
     * it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
