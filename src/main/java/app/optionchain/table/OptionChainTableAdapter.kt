/*
 * Feeds the option chain table: it inflates one of two layout sets for cells, row headers, column
 * headers, the corner and full-width rows depending on tableView.isShortOverViewScreen, and in the
 * short overview resizes views on bind according to isExpanded(). The corner view is created once
 * in onCreateCornerView and kept in corner, which the search methods and the corner listeners
 * reach later, so none of them may run before the table has built its corner. Row backgrounds come
 * from the ATM position of whichever view model was passed, with viewModel taking priority over
 * shortViewModel, and strike labels are trimmed according to precision.
 */
package app.optionchain.table

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.format.KeyboardUtils
import app.optionchain.table.holders.ColumnHeaderViewHolder
import app.optionchain.table.holders.RowHeaderViewHolder
import app.optionchain.table.holders.StrikeCellViewHolder
import app.optionchain.table.items.CellItem
import app.optionchain.table.items.PlaceholderItem
import app.optionchain.table.items.RowHeaderItem
import app.ui.ids.ViewIds
import com.welmero.spark.uiModules.optionChain.OptionChainViewModel
import com.welmero.spark.uiModules.optionChain.shortOverview.OptionChainShortViewModel
import com.google.android.material.imageview.ShapeableImageView
import com.library.tableview.adapter.AbstractTableAdapter
import com.library.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.spark.angelbroking.R

/**
 * Both view models are optional; when neither is given every cell background falls back to the
 * grey colour. precision only affects row header text, where 13 selects two-decimal formatting.
 */
class OptionChainTableAdapter(
    val viewModel: OptionChainViewModel? = null,
    val shortViewModel: OptionChainShortViewModel? = null,
    private val precision: Int,
) : AbstractTableAdapter<PlaceholderItem, RowHeaderItem, CellItem>() {

    /**
     * Set by onCreateCornerView; because it is lateinit, any read before then throws
     * UninitializedPropertyAccessException, and that covers resetSearch, clearSearchFocus,
     * showSearchKeyboard and getCornerView.
     */
    private lateinit var corner: View

    companion object {
        // Gives the corner view listeners access to the adapter's corner view.
        @JvmStatic fun getCornerView(adapter: OptionChainTableAdapter): View {
            return adapter.corner
        }
    }


    /**
     * Returns the corner to its idle state: the search field is hidden and emptied, the search
     * icon and strike header are shown again, the cancel icon is hidden, the table's search is
     * cleared, and the soft keyboard is closed using the search field's window token.
     */
    fun resetSearch() {
        corner.findViewById<AppCompatEditText>(ViewIds.et_strike_price_search).visibility = View.GONE
        corner.findViewById<AppCompatEditText>(ViewIds.et_strike_price_search).setText("")
        corner.findViewById<ShapeableImageView>(ViewIds.ivSearch).visibility = View.VISIBLE
        corner.findViewById<AppCompatTextView>(ViewIds.tvStrikePriceHead).visibility = View.VISIBLE
        corner.findViewById<AppCompatImageView>(ViewIds.iv_search_Cancel).visibility = View.GONE
        tableView.clearSearch()
        val inputMethodManager =
            tableView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(corner.findViewById<AppCompatEditText>(ViewIds.et_strike_price_search).windowToken, 0)
    }


    /**
     * cellItem is force-unwrapped, so a null item throws here. In the short overview the root_cell
     * height is set on every bind, in both branches, because a recycled holder would otherwise
     * keep the height from its previous expanded or collapsed state.
     */
    override fun onBindCellViewHolder(holder: AbstractViewHolder, cellItem: CellItem?, rowPosition: Int, columnPosition: Int) {
        val cellHolder = holder as StrikeCellViewHolder
        cellHolder.bind(cellItem!!)
        if (tableView.isShortOverViewScreen) {

            val layoutParams =
                cellHolder.itemView
                    .findViewById<LinearLayout>(ViewIds.root_cell).layoutParams as LinearLayout.LayoutParams
            // Expanded rows use the taller row dimension with the content centred; collapsed rows
            // use dp_42 with the content at the bottom.
            if (isExpanded()) {
                layoutParams.height =
                    tableView.context.resources.getDimensionPixelSize(R.dimen.option_chain_table_row_ht_expanded)
                layoutParams.gravity = Gravity.CENTER

            } else {
                layoutParams.height =
                    tableView.context.resources.getDimensionPixelSize(R.dimen.dp_42)
                layoutParams.gravity = Gravity.BOTTOM
            }
        }

    }

    /**
     * Same recycling rule as the cells: the header height is set in both branches, dp_25 when
     * expanded and dp_20 when collapsed. The safe calls leave the height untouched if no
     * RelativeLayout with id root is found.
     */
    override fun onBindColumnHeaderViewHolder(holder: AbstractViewHolder, columnHeaderItem: PlaceholderItem?, columnPosition: Int) {
        val columnHeaderViewHolder = holder as ColumnHeaderViewHolder
        columnHeaderViewHolder.bind(columnHeaderItem)
        if (tableView.isShortOverViewScreen) {
            val layoutParams: ViewGroup.LayoutParams? =
                columnHeaderViewHolder.itemView.findViewById<RelativeLayout>(ViewIds.root)?.layoutParams
            if (isExpanded()) {
                layoutParams?.height =
                    tableView.context.resources.getDimensionPixelSize(R.dimen.dp_25)

            } else {
                layoutParams?.height =
                    tableView.context.resources.getDimensionPixelSize(R.dimen.dp_20)
            }
        }
    }

    override fun onBindRowHeaderViewHolder(holder: AbstractViewHolder, rowHeaderItem: RowHeaderItem?, rowPosition: Int) {
        val rowHeaderViewHolder = holder as RowHeaderViewHolder
        // Row header heights mirror the cell heights (option_chain_table_row_ht_expanded or
        // dp_42), so headers and cells stay aligned row by row.
        if (tableView.isShortOverViewScreen) {

            val layoutParams: ViewGroup.LayoutParams? =
                rowHeaderViewHolder.itemView.findViewById<RelativeLayout>(ViewIds.root)?.layoutParams
            if (isExpanded()) {
                layoutParams?.height =
                    tableView.context.resources.getDimensionPixelSize(R.dimen.option_chain_table_row_ht_expanded)

            } else {

                layoutParams?.height =
                    tableView.context.resources.getDimensionPixelSize(R.dimen.dp_42)
            }
        }
        // rowHeaderItem is force-unwrapped; a null value inside it skips the let, which leaves the
        // text view showing whatever it held before.
        val changedText = rowHeaderItem!!.value
        // Precision 13 keeps two decimals; otherwise everything from the first '.' is dropped.
        changedText?.let {
            rowHeaderViewHolder.rowHeaderText.text = if (precision != 13) {
                var finalText = changedText
                var hasDecimal = false
                // Scans to the first '.', keeps the text before it and stops; text without a '.'
                // is returned whole, e.g. "17500" stays "17500".
                for (i in 0 until changedText.length) {
                    if (changedText[i] == '.') {
                        finalText = changedText.substring(0, i)
                        hasDecimal = true
                    }
                    if (hasDecimal) break

                }
                finalText
            } else {
                // Precision 13 keeps two decimals, e.g. "17500.2575" becomes "17500.25"; missing
                // decimals are filled with zeros, e.g. "74" becomes "74.00" and "74.5" "74.50".
                it.substringBefore('.') + "." + it.substringAfter('.', "").padEnd(2, '0').substring(0, 2)
            }
        }
    }

    /**
     * Called by the table to build its corner; the inflated view is kept in corner for later
     * search handling.
     */
    override fun onCreateCornerView(parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        corner = layoutInflater.inflate(R.layout.table_view_corner_layout, parent, false)

        // Only the full view supports search: the strike header opens it, the cancel icon closes
        // it and the keyboard's editor action submits it. Each listener gets this adapter, so it
        // can reach corner through getCornerView.
        if (tableView.isShortOverViewScreen.not()) {
            val searchIcon = corner.findViewById<ShapeableImageView>(ViewIds.ivSearch)
            searchIcon?.visibility = View.VISIBLE
            corner.findViewById<AppCompatTextView>(ViewIds.tvStrikePriceHead)
                .setOnClickListener(
                    SearchIconClickListener(this)
                )

            corner.findViewById<AppCompatImageView>(ViewIds.iv_search_Cancel)
                .setOnClickListener(
                    CornerCloseClickListener(this)
                )

            corner.findViewById<AppCompatEditText>(ViewIds.et_strike_price_search)
                .setOnEditorActionListener(
                    SearchEditorActionListener(this)
                )
        } else {
            // The short overview hides the search icon and strips the header's compound drawables
            // and their padding, leaving a plain label.
            corner.findViewById<ShapeableImageView>(ViewIds.ivSearch).visibility = View.GONE
            corner.findViewById<AppCompatTextView>(ViewIds.tvStrikePriceHead)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            corner.findViewById<AppCompatTextView>(ViewIds.tvStrikePriceHead).compoundDrawablePadding = 0
        }
        return corner
    }

    fun clearSearchFocus() {
        // The safe call makes this a no-op if the corner has no search field, though corner itself
        // must already be set.
        corner.findViewById<AppCompatEditText>(ViewIds.et_strike_price_search)?.clearFocus()
    }

    fun showSearchKeyboard() {
        KeyboardUtils.showKeyboard(corner.findViewById<AppCompatEditText>(ViewIds.et_strike_price_search))
    }


    /**
     * There is a single cell view type, so the layout is chosen only by screen mode, and every
     * cell in one table shares it.
     */
    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        val layout: View = if (tableView.isShortOverViewScreen) {
            layoutInflater.inflate(R.layout.tableview_cell_short_overview, parent, false)
        } else
            layoutInflater.inflate(R.layout.table_view_cell_layout, parent, false)


        return StrikeCellViewHolder(layout)
    }


    /**
     * Inflated with a null parent, so the root's own layout params are not applied; the layout
     * root must be a ConstraintLayout or the cast throws.
     */
    override fun onCreateFullWidthRowView(context: Context): ConstraintLayout {
        val layoutInflater = LayoutInflater.from(context)
        return if (tableView.isShortOverViewScreen) {
            layoutInflater.inflate(
                R.layout.table_view_short_overview_full_width_row,
                null
            ) as ConstraintLayout
        } else {
            layoutInflater.inflate(
                R.layout.table_view_full_width_row,
                null
            ) as ConstraintLayout
        }
    }

    // Rows alternate backgrounds, counted outward from the ATM position.
    override fun getCellBackgroundResource(isRight: Boolean, position: Int): Int {
        // Parity is counted from atmPosition. With atmPos 10 on the right side, positions 10 and 8
        // get light orange, 9 gets dark orange, 11 grey and 12 white. The left side swaps the
        // pattern: rows at or before ATM alternate grey and white, and rows after it alternate
        // dark and light orange. The full view returns drawables.
        if (viewModel != null) {
            val atmPos = viewModel.atmPosition

            return if (isRight) {
                if (position <= atmPos) {
                    if ((atmPos - position) % 2 == 0) R.drawable.bg_row_light_orange_shadow_right else R.drawable.bg_row_dark_orange_shadow_right
                } else {
                    if ((position - atmPos) % 2 == 0) R.drawable.bg_row_white_shadow_right else R.drawable.bg_row_grey_shadow_right
                }
            } else {
                if (position <= atmPos) {
                    if ((atmPos - position) % 2 == 0) R.drawable.bg_row_grey_shadow_left else R.drawable.bg_row_white_shadow_left
                } else {
                    if ((position - atmPos) % 2 == 0) R.drawable.bg_row_dark_orange_shadow_left else R.drawable.bg_row_light_orange_shadow_left
                }
            }
        } else if (shortViewModel != null) {
            // The short overview uses the same parity scheme but returns colours: with atmPos 10
            // on the right, position 10 is secondary_yellow24, 9 is secondary_yellow12, 11
            // background_grey and 12 white.
            val atmPos = shortViewModel.atmPosition
            if (isRight) {
                if (position <= atmPos) {
                    return if ((atmPos - position) % 2 == 0) R.color.secondary_yellow24 else R.color.secondary_yellow12
                } else {
                    return if ((position - atmPos) % 2 == 0) R.color.white_color else R.color.background_grey
                }
            } else {
                if (position <= atmPos) {
                    return if ((atmPos - position) % 2 == 0) R.color.background_grey else R.color.white_color
                } else {
                    return if ((position - atmPos) % 2 == 0) R.color.secondary_yellow12 else R.color.secondary_yellow24
                }
            }
        } else {
            // With no view model there is no ATM position, so every cell gets the same grey.
            return R.color.background_grey
        }
    }

    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view: View = if (tableView.isShortOverViewScreen) {
            layoutInflater.inflate(R.layout.tableview_column_header_layout_shortview, parent, false)
        } else
            layoutInflater.inflate(R.layout.table_view_column_header_layout, parent, false)
        // Unlike the other holders, the column header holder is given the tableView.
        return ColumnHeaderViewHolder(view, tableView)

    }

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        val layout: View = if (tableView.isShortOverViewScreen) {
            layoutInflater.inflate(R.layout.table_view_short_overview_row_head, parent, false)
        } else
            layoutInflater.inflate(R.layout.table_view_row_header_layout, parent, false)
        return RowHeaderViewHolder(layout)
    }

    /**
     * All three item view type methods return 0, so each kind of holder has one type and any
     * holder can be rebound to any position.
     */
    override fun getColumnHeaderItemViewType(position: Int): Int {
        return 0
    }

    override fun getRowHeaderItemViewType(position: Int): Int {
        return 0
    }

    override fun getCellItemViewType(position: Int): Int {
        return 0
    }
}
