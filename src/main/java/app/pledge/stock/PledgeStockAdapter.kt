/*
 * Lists stocks that can be pledged, each with a checkbox, an editable quantity and an amount.
 * useQty picks which quantity and amount fields are read and written. Checking a row adds a copy
 * from toNewStock to selectedStocks. Typing a quantity recomputes the amount from the stock's unit
 * price and writes both into that selected copy. Each view holder owns one text watcher and one
 * check listener, which find their stock through the position kept in the view tags.
 * onBindViewHolder detaches them while it restores a row's state and reattaches them afterwards.
 */
package app.pledge.stock

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.trading.model.StockPledge
import app.trading.model.toNewStock
import app.ui.ids.ViewIds
import com.spark.angelbroking.R
import kotlin.math.roundToInt

/**
 * When useQty is true, qty and net_amt are used; when false, net_pldg_qty and net_pldg_amt are
 * used. Display, editing and reset all follow this choice.
 */
class PledgeStockAdapter(private val useQty:Boolean) :
    RecyclerView.Adapter<PledgeStockAdapter.StockViewHolder>() {

    private var stocks = arrayListOf<StockPledge>()
    /**
     * Holds entries produced by toNewStock for checked rows, and the text watcher edits these
     * entries. Lookups and removals depend on how StockPledge defines equality.
     */
    public val selectedStocks = mutableSetOf<StockPledge>()


    inner class StockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val stockNameView = itemView.findViewById<AppCompatTextView>(ViewIds.tv_stock_name)
        val qtyEditText = itemView.findViewById<AppCompatEditText>(ViewIds.edt_qty)
        val amountView = itemView.findViewById<AppCompatTextView>(ViewIds.tv_amt_value)
        val checkBox = itemView.findViewById<AppCompatCheckBox>(ViewIds.cbStockAddRemove)
        // Both objects live as long as the holder. Every bind points them at this holder's views
        // again, and the tags supply the current position.
        val textWatcher = QtyTextWatcher()
        val checkedListener = CheckChangeListener()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_pledge_stock_list, parent, false)
        return StockViewHolder(view)

    }

    override fun onBindViewHolder(holder: StockViewHolder, position: Int) {
        holder.stockNameView.text = stocks[position].scripname

        // detach the listeners so restoring the checked state and text does not fire them
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.qtyEditText.removeTextChangedListener(holder.textWatcher)
        // A row counts as checked if its stock is in the selection or its isSelected flag is set.
        holder.checkBox.isChecked = selectedStocks.contains(stocks[position])
                || stocks[position].isSelected

        if( holder.checkBox.isChecked)
        { holder.qtyEditText.isEnabled = true
            // single throws unless exactly one selected entry has this scripname. A checked row
            // therefore needs exactly one match, and its edited values are shown instead of the
            // listed ones.
            val preSelectedStock = selectedStocks.single { it.scripname == stocks[position].scripname  }
            holder.qtyEditText.setText(
                (if(useQty) preSelectedStock.qty else preSelectedStock.net_pldg_qty).toDouble().roundToInt().toString())
            var amount = if(useQty) preSelectedStock.net_amt  else preSelectedStock.net_pldg_amt
            // Amounts always show two decimals; e.g. 1500 shows as 1500.00.
            var affirmedAmount = String.format("%.2f",amount.toDouble())
            holder.amountView.setText(affirmedAmount)
        }else{
            // An unchecked row cannot be edited and shows the stock's own quantity and amount.
            holder.qtyEditText.isEnabled = false
            holder.qtyEditText.setText(
                (if(useQty) stocks[position].qty else stocks[position].net_pldg_qty).toDouble().roundToInt().toString())
            var amount = if(useQty)  stocks[position].net_amt else stocks[position].net_pldg_amt
            var affirmedAmount = String.format("%.2f",amount.toDouble())
            holder.amountView.setText(affirmedAmount)

        }
        // The shared listeners read these tags to find which stock the row holds now.
        holder.qtyEditText.tag = position
        holder.checkBox.tag = position

        // Reattaching only after the state above is set means those setText and isChecked calls
        // did not trigger the listeners.
        holder.qtyEditText.addTextChangedListener(holder.textWatcher)
        holder.textWatcher.bind(holder.qtyEditText, holder.amountView)
        holder.checkBox.setOnCheckedChangeListener(holder.checkedListener)
        holder.checkedListener.bind(holder.qtyEditText, holder.checkBox, holder.amountView)

    }

    override fun getItemCount(): Int = stocks.size
    fun replaceStocks(newStocks: ArrayList<StockPledge>) {
        stocks.clear()
        stocks = newStocks
        // selectedStocks is left untouched, so earlier choices remain after the list is replaced.
        notifyDataSetChanged()
    }


    inner class QtyTextWatcher() : TextWatcher {
        private lateinit var mEditText: AppCompatEditText
        private lateinit var mTextView: AppCompatTextView

        fun bind(
            qtyEditText: AppCompatEditText,
            amountView: AppCompatTextView
        ) {
            this.mEditText = qtyEditText
            this.mTextView = amountView
        }


        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            val selectedStock = stocks[mEditText.tag.toString().toInt()]
            val totalAmountValue =  (if (useQty) selectedStock.net_amt else selectedStock.net_pldg_amt).toDouble()
            val totalQtyValue =   if(useQty) selectedStock.qty.toDouble().roundToInt() else selectedStock.net_pldg_qty.toDouble().roundToInt()

            val newStock = selectedStock.toNewStock()
            // Requiring a quantity above zero avoids dividing by zero. Empty or non-digit text,
            // such as a decimal point, shows 0.00 and leaves the selection unchanged.
            if (totalQtyValue > 0 && s.isNotEmpty() && TextUtils.isDigitsOnly(s)) {
                val unitPrice = (totalAmountValue / totalQtyValue).toFloat()
                // The amount scales with the typed quantity; e.g. net_amt 1000 over qty 10 gives
                // 100 per unit, so typing 3 shows 300.00.
                val currentValue = s.toString().toInt() * unitPrice
                val sixDecimalPlacesNumber = String.format("%.2f", currentValue)
                mTextView.setText(sixDecimalPlacesNumber)
                // update the matching entry of the selection with the typed quantity
                val index = selectedStocks.indexOf(newStock)
                // indexOf returns -1 when no selected entry equals this stock, and then only the
                // display changes.
                if (index > -1) {
                    selectedStocks.elementAt(index).apply {
                        if (useQty) {
                            this.qty = s.toString()
                            // The stored amount is the raw Float product as text, e.g. 300.0, not
                            // the two-decimal display string.
                            this.net_amt = (s.toString().toInt() * unitPrice).toString()
                        } else {
                            this.net_pldg_qty = s.toString()
                            this.net_pldg_amt = (s.toString().toInt() * unitPrice).toString()
                        }
                    }
                }
            } else {
                mTextView.setText(String.format("%.2f",0.0))
            }
        }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
    }

    inner class CheckChangeListener() : CompoundButton.OnCheckedChangeListener {
        private lateinit var mCheckBox: AppCompatCheckBox
        private lateinit var mEditText: AppCompatEditText
        private lateinit var mTextView: AppCompatTextView
        fun bind(
            qtyEditText: AppCompatEditText,
            checkBox: AppCompatCheckBox,
            amountView: AppCompatTextView
        ) {
            this.mEditText = qtyEditText
            this.mCheckBox = checkBox
            this.mTextView = amountView
        }

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            val selectedStock = stocks[mCheckBox.tag.toString().toInt()]
            when ((buttonView as AppCompatCheckBox).isChecked) {
                true -> {
                    mEditText.isEnabled = true
                    selectedStock.isSelected = true
                    // The value from toNewStock is added, not the row object, and later quantity
                    // edits go to that entry.
                    val newStock = selectedStock.toNewStock()
                    selectedStocks.add(newStock)
                }
                else -> {  //false
                    mEditText.isEnabled = false
                    selectedStock.isSelected = false
                    // This removes the row object, so the entry added from toNewStock is dropped
                    // only if StockPledge equality matches the two.
                    selectedStocks.remove(selectedStock)
                    //reset values

                    val defaultQTY =
                       ( if(useQty) selectedStock.qty else  selectedStock.net_pldg_qty ).toDouble().roundToInt().toString()
                    // The watcher is still attached, so this setText also recomputes the amount,
                    // which the next lines then set to the stock's own amount.
                    mEditText.setText(defaultQTY)
                    val defaultPledgeAmount = (if(useQty) selectedStock.net_amt else selectedStock.net_pldg_amt).toDouble()
                    val sixDecimalPlacesNumber = String.format("%.2f", defaultPledgeAmount)
                    mTextView.setText(sixDecimalPlacesNumber)


                }
            }
        }
    }

}
