/*
 * Binds advisory rows in a RecyclerView, each with an editable quantity or amount and two derived
 * figures. A full bind attaches click, focus and text listeners that hold the row's holder and
 * item. A payload update instead reads the typed value, recomputes the figures through
 * formatProfitAmount and formatProfitPercent, and records a details string per token for
 * analytics. updateItems swaps the list and the percentMode flag, which switches both the formulas
 * and the details template.
 */
package app.advisory.view

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdvisoryCategoryRowBinding2
import app.format.NumberFormats
import com.welmero.spark.entity.advisory.AdvisoryCategoryItem
import java.util.HashMap
import kotlin.math.roundToInt

/**
 * The function parameters are the adapter's only link to the screen; row listeners reach them
 * through CategoryViewHolder.owner.
 */
class AdvisoryCategoryAdapter(
        categoryItemList: List<AdvisoryCategoryItem>,
        val delegate: (AdvisoryCategoryItem, String) -> Unit,
        private val toolTipDelegation: (View) -> Unit,
        val viewDetailsDelegation: (AdvisoryCategoryItem, String) -> Unit,
        internal val customKeyboardDelegation: (AppCompatEditText, String) -> Unit,
        val showToast: (String) -> Unit,
        private val callAnalyticsImpression: (String) -> Unit
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Replaced only through updateItems, which also redraws every row.
     */
    var categoryItems: List<AdvisoryCategoryItem> = categoryItemList
        private set

    var currentFilter: String = ""
    /**
     * When true, the typed value is read as an amount to invest, and the figures become a share
     * count and an expected percent return.
     */
    var percentMode: Boolean = false
        private set

    // Details text per token; reported once every row has been refreshed
    private var selectedValues: HashMap<String, String>? = HashMap()

    override fun getItemCount() = categoryItems.size

    /**
     * RecyclerView calls this payload variant, so the two-argument override below never does the
     * binding. An empty payload list means a full bind; otherwise only the first payload is used,
     * and it must be an AdvisoryCategoryItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            val categoryViewHolder = holder as CategoryViewHolder
            categoryViewHolder.bind(categoryItems[position])
        } else {
            val item = payloads[0] as AdvisoryCategoryItem
            val categoryViewHolder = holder as CategoryViewHolder
            categoryViewHolder.refreshItem(item)
        }
    }

    /**
     * viewType is ignored; every row is a CategoryViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding: AdvisoryCategoryRowBinding2 = AdvisoryCategoryRowBinding2.inflate(inflater, parent, false)
        return CategoryViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // NOP
    }

    inner class CategoryViewHolder(val itemBinding: AdvisoryCategoryRowBinding2) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Lets the listener classes in other files reach the adapter's delegates and formatting
         * methods.
         */
        val owner: AdvisoryCategoryAdapter get() = this@AdvisoryCategoryAdapter

        var textWatcher: TextWatcher? = null
            private set

        fun bind(item: AdvisoryCategoryItem) {
            with(itemBinding) {
                item.isLtpUpdate = false
                setItem(item)
                setSelected(percentMode)
                // Only the first row's edit text is passed to the tooltip delegate.
                if (adapterPosition == 0)
                    toolTipDelegation(chipBinding.editText)
                tvViewDetails.setOnClickListener(CategoryItemClickListener(this@CategoryViewHolder, item))
                chipBinding.editText.setOnClickListener(EditTextClickListener(this@CategoryViewHolder, item))
                titleText.setOnClickListener(OrderClickListener(this@CategoryViewHolder, item))
                // Each bind replaces the previous watcher on the same EditText, so a recycled
                // row keeps a single watcher.
                textWatcher?.let { chipBinding.editText.removeTextChangedListener(it) }
                textWatcher = QuantityTextWatcher(this@CategoryViewHolder, item).also {
                    chipBinding.editText.addTextChangedListener(it)
                }
                chipBinding.editText.onFocusChangeListener = EditTextFocusListener(this@CategoryViewHolder, item)
                // Applies the bound values now rather than on the next frame, so a recycled row
                // doesn't briefly show the previous item.
                executePendingBindings()
            }
        }


        fun refreshItem(item: AdvisoryCategoryItem) {
            with(itemBinding) {
                // Commas are stripped before parsing, so "1,250" becomes 1250, and an empty field
                // counts as 0. The field must hold only digits and commas, since anything else
                // makes toInt throw.
                val quantityValue = if (chipBinding.editText.text.toString().isNotEmpty()) {
                    chipBinding.editText.text.toString().replace(",", "").toInt()
                } else {
                    0
                }
                // Without a regular lot both figures show "-"; bidPrice and askPrice carry these
                // derived figures here.
                item.bidPrice =
                        if (item.regularLot.isNotEmpty())
                            formatProfitAmount(item, quantityValue)
                        else
                            "-"
                item.askPrice =
                        if (item.regularLot.isNotEmpty())
                            formatProfitPercent(item, quantityValue)
                        else
                            "-"
                item.quantityOrAmount = quantityValue.toString()
                setItem(item)
                // The map is keyed by tokenId, so items sharing a token fill one entry. Once it
                // holds as many entries as the list has items, each later refresh sends all stored
                // texts again.
                selectedValues?.put(item.tokenId, buildDetailsText(item))
                if (selectedValues?.size == categoryItems.size) {
                    callAnalyticsImpression(selectedValues?.values.toString())
                }
            }
        }

    }


    /**
     * Sets isLongTerm on every item to match the mode, which picks buildDetailsText's template,
     * then redraws all rows.
     */
    fun updateItems(list: List<AdvisoryCategoryItem>, filter: String, applyPercentMode: Boolean) {
        list.forEach {
            it.isLongTerm = applyPercentMode
        }
        percentMode = applyPercentMode
        this@AdvisoryCategoryAdapter.categoryItems = list
        notifyDataSetChanged()
    }


    /**
     * In quantity mode the result is |round((stopLossPrice - lastTradedPrice) × quantity × lot)|.
     * For example, a stop of 95, a price of 100, a quantity of 2 and a lot of 50 give -500, shown
     * as 500. Values of 9,999,999 and above go to abbreviateAmount. In percent mode the input is
     * an amount and the result is whole shares: 1000 at a price of 240 is 4.17, shown as 4. The
     * result is 0 unless both the amount and the price are positive.
     */
    fun formatProfitAmount(item: AdvisoryCategoryItem, quantityValue: Int): String {
        return if (!percentMode) {
            val profitAmount: String = Math.round((item.stopLossPrice.toDouble() - item.lastTradedPrice.toDouble()) * (quantityValue * item.regularLot.toDouble())).toString().replace("-", "")
            if (profitAmount.toDouble() >= 9999999) {
                NumberFormats.abbreviateAmount(profitAmount, 10000000)
            } else {
                NumberFormats.applyIndianCommas(profitAmount).toString()
            }
        } else {
            val quantity = if (quantityValue > 0 && item.lastTradedPrice.toDouble() > 0.0) {
                (quantityValue / item.lastTradedPrice.toDouble()).roundToInt()

            } else {
                0
            }
            quantity.toString()
        }

    }

    /**
     * Works like formatProfitAmount but toward targetPrice, and floors before the sign is dropped:
     * -500.4 floors to -501 and shows as 501. The Double text ends in ".0", which the %.0f format
     * removes below the threshold. In percent mode it returns the gain from callPrice to
     * targetPrice, so 100 to 110 gives "10.00%". A zero callPrice yields Infinity or NaN text
     * rather than an exception.
     */
    fun formatProfitPercent(item: AdvisoryCategoryItem, quantityValue: Int): String {
        return if (!percentMode) {
            val profitPercent: String = Math.floor((item.targetPrice.toDouble() - item.lastTradedPrice.toDouble()) * (quantityValue * item.regularLot.toDouble())).toString().replace("-", "")
            if (profitPercent.toDouble() >= 9999999) {
                NumberFormats.abbreviateAmount(profitPercent, 10000000)
            } else {
                val formattedPercent = String.format("%.0f", profitPercent.toDouble())
                NumberFormats.applyIndianCommas(formattedPercent).toString()
            }
        } else {
            val profitPercent: String = String.format("%.2f", (item.targetPrice.toDouble() - item.callPrice.toDouble()) / item.callPrice.toDouble() * 100)
            StringBuilder().append(profitPercent).append("%").toString()
        }

    }

    /**
     * Picks one of two fixed templates by isLongTerm; the long-term one labels bidPrice as
     * quantity and askPrice as expected return, matching percent mode. The text feeds the
     * analytics impression and the keyboard delegate.
     */
    fun buildDetailsText(item: AdvisoryCategoryItem): String {
        return if (!item.isLongTerm) "{(callstatus:${item.status})(stockname:${item.scripName},price:${item.lastTradedPrice},quantity:${item.quantityOrAmount},max loss:${item.bidPrice}max profit:${item.askPrice})}"
        else "{(callstatus:${item.status})(stockname:${item.scripName},price:${item.lastTradedPrice},amount:${item.quantityOrAmount},quantity:${item.bidPrice}exp.reutrn:${item.askPrice})}"
    }

}
