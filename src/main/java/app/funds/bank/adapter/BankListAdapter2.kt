/*
 * Shows a list of bank accounts and lets the user pick one. Each row has a radio button, a masked
 * account number, the bank name and a logo. Tapping the radio button or anywhere on the row stores
 * that row's index in selectedPosition. The tap then reports the bank's accountId and bankName to
 * selectionListener and redraws all rows, so only one row stays checked. updateBanks replaces the
 * list and the selection together.
 */
package app.funds.bank.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import com.spark.angelbroking.R
import com.squareup.picasso.Picasso
import spark.fund.v1.FundOuterClass.Bank

class BankListAdapter2 : RecyclerView.Adapter<BankListAdapter2.BankViewHolder>() {
    private var banks: List<Bank> = ArrayList()
    /**
     * -1 means no row is selected; otherwise it is an index into banks, set by a click or by
     * updateBanks.
     */
    private var selectedPosition = -1
    /**
     * Receives the chosen bank's accountId first, then its bankName.
     */
    var selectionListener: ((String, String) -> Unit)? = null

    inner class BankViewHolder(holderView: View) : RecyclerView.ViewHolder(holderView) {
        val radioButton: AppCompatRadioButton = itemView.findViewById(ViewIds.rbSelectBank)
        val rowLayout: ConstraintLayout = itemView.findViewById(ViewIds.clSelectBank)

        init {
            radioButton.setOnClickListener {
                // A holder whose item was removed or is not yet laid out reports NO_POSITION, and
                // indexing banks with it would fail, so the click is ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedPosition = bindingAdapterPosition
                selectionListener?.invoke(banks[selectedPosition].accountId, banks[selectedPosition].bankName)
                // Every row is redrawn so that the previously checked radio button is cleared.
                notifyDataSetChanged()
            }
            // Tapping the row does the same as tapping its radio button.
            rowLayout.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedPosition = bindingAdapterPosition
                selectionListener?.invoke(banks[selectedPosition].accountId, banks[selectedPosition].bankName)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankListAdapter2.BankViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.adapter_withdraw_fund, parent, false)

        return BankViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {


        //1 set radio button
        holder.radioButton.isChecked = position == selectedPosition

        //2 set account number
        val accountNoLength = banks[position].accountNo.length
        // Assumes accountNo has at least four characters; e.g. 1234567890 keeps 7890 and shows ● ●
        // ● ● 7890.
        val lastFourDigits = banks[position].accountNo.substring(accountNoLength - 4)
        holder.itemView.findViewById<TextView>(ViewIds.tvAccountNumber).text = "\u25CF \u25CF \u25CF \u25CF $lastFourDigits"


        //3 set bank name
        holder.itemView.findViewById<TextView>(ViewIds.tvBankName).text = banks[position].bankName

        //4 set bank logo
        val bankLogo = banks[position].bankLogo
        if (bankLogo.isNotEmpty()) {
            // Picasso shows the default icon while the logo loads and also if the load fails.
            Picasso.get()
                .load(bankLogo)
                .apply {
                    placeholder(R.drawable.ic_default_bank)
                    error(R.drawable.ic_default_bank)
                    into(holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivBank))

                }
        } else {
            // With no logo URL the default icon is set directly, which also replaces any logo left
            // over from a recycled row.
            holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivBank).setImageResource(R.drawable.ic_default_bank)
        }

    }

    override fun getItemCount(): Int {
        return banks.size
    }


    /**
     * position becomes the checked row, and -1 leaves every row unchecked.
     */
    fun updateBanks(banks: List<Bank>, position: Int) {
        this.banks = banks
        this.selectedPosition = position
        notifyDataSetChanged()
    }

}
