/*
 * Lists bank accounts in a RecyclerView with logo, name and a masked account number, and tracks
 * one selected row. updateBanks replaces the list and then sets selectedIndex, whose setter
 * redraws every row. Each row's click goes to a BankAccountClickListener built with this adapter
 * and the row's holder. When showRadioButton is true, the primary label is visible only on the
 * checked row.
 */
package app.portfolio.funds.bank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import com.spark.angelbroking.R
import com.squareup.picasso.Picasso
import spark.fund.v1.FundOuterClass.Bank

class FundBankAdapter(private val showRadioButton: Boolean) :
    RecyclerView.Adapter<FundBankAdapter.BankViewHolder>() {

    var listener: ((Bank, Int) -> Unit)? = null
    var banks: List<Bank> = arrayListOf()
    /**
     * -1 means no row is selected. Every assignment calls notifyDataSetChanged, so radio buttons
     * and labels are redrawn to match.
     */
    var selectedIndex: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class BankViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val logoImage: AppCompatImageView = view.findViewById(ViewIds.img_icon)
        val bankNameText: AppCompatTextView = view.findViewById(ViewIds.txtBankName)
        val accountNoText: AppCompatTextView = view.findViewById(ViewIds.txtAccNum)
        val radioButton: AppCompatRadioButton = view.findViewById(ViewIds.rbSelectBank)
        val rowLayout: ConstraintLayout = view.findViewById(ViewIds.clBankRow)
        val primaryLabel: AppCompatTextView = view.findViewById(ViewIds.accountProfilePrimaryBankLabel)

        init {
            // The listener is built once per holder rather than on each bind, and it receives both
            // the adapter and the holder.
            rowLayout.setOnClickListener(BankAccountClickListener(this@FundBankAdapter, this))
        }
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        holder.radioButton.isChecked = position == selectedIndex
        // An empty logo URL skips loading. Otherwise Picasso shows ic_default_bank while loading
        // and on failure.
        if (banks[position].bankLogo.isNotEmpty()) {
            Picasso.get()
                .load(banks[position].bankLogo)
                .placeholder(R.drawable.ic_default_bank)
                .error(R.drawable.ic_default_bank)
                .into(holder.logoImage)
        }
        holder.bankNameText.text = banks[position].bankName
        val accountNo = banks[position].accountNo
        // Only the last four characters stay visible, so "123456789012" shows four dots then
        // "9012". The substring call needs at least four characters.
        holder.accountNoText.text = "\u25cf \u25cf \u25cf \u25cf ${accountNo.substring(accountNo.length - 4)}"
        // The label's visibility is changed only when radio buttons are shown. Otherwise it keeps
        // whatever the layout sets.
        if (showRadioButton) {
            if (holder.radioButton.isChecked){
                holder.primaryLabel.visibility = View.VISIBLE
            }
            else{
                holder.primaryLabel.visibility = View.INVISIBLE
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_fund_change_bank, parent, false)
        return BankViewHolder(view)
    }

    fun updateBanks(arrBankDataList: List<Bank>, selectedIndex: Int) {
        banks = arrBankDataList
        // the selectedIndex setter refreshes the list
        this.selectedIndex = selectedIndex
    }

    override fun getItemCount(): Int {
        return banks.size
    }
}
