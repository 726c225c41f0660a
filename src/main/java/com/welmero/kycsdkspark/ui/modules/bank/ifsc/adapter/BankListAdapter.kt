/*
 * Shows banks in a RecyclerView, one row per Bank carrying its name, and reports taps to an
 * optional Interaction. The caller replaces the whole list with submitList or empties it with
 * clearList, and each call redraws every row. onBindViewHolder then fills a BankViewHolder from
 * the list entry at that position.
 */
package com.welmero.kycsdkspark.ui.modules.bank.ifsc.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.welmero.kycsdkspark.R
import com.welmero.kycsdkspark.data.model.response.bank.Bank

class BankListAdapter(
    private val interaction: Interaction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns zero until submitList is called.
     */
    private var bankList: List<Bank> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return BankViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.kyc_adapter_bank, parent, false),
            interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BankViewHolder -> {
                // position stays below getItemCount, which reads this same list, so the index is
                // in range while the list is not swapped between the two calls.
                holder.bind(bankList[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return bankList.size
    }

    fun clearList() {
        bankList = emptyList()
        // Every row is redrawn because no per-item difference is worked out.
        notifyDataSetChanged()
    }

    fun submitList(list: List<Bank>) {
        this.bankList = list
        notifyDataSetChanged()
    }

    class BankViewHolder(
        itemView: View,
        private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: Bank) = with(itemView) {
            findViewById<AppCompatTextView>(R.id.tv_bank).text = item.bank
            setOnClickListener {
                // adapterPosition is read when the row is tapped, not when it is bound, so it
                // reflects the row's current place; the callback gets only the bank name string,
                // not the Bank object.
                interaction?.onBankSelected(adapterPosition, item.bank)
            }
        }
    }

    interface Interaction {
        fun onBankSelected(position: Int, item: String)
    }
}
