/*
 * RecyclerView adapter that shows fund-transaction rows from an internal list that only grows.
 * Each row shows the bank logo, name, masked account, date, amount and a status whose colour and
 * icon come from SyncConfig's status strings. addTransactions appends a batch and redraws
 * everything. The default status colours are read from an inflated row in onCreateViewHolder, so
 * every bind can reset a recycled row before styling it.
 */
package app.portfolio.funds.transactions

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.constants.SyncConfig
import app.format.NumberFormats
import com.welmero.spark.AppContext
import com.spark.angelbroking.R
import com.squareup.picasso.Picasso
import spark.fund.v1.FundOuterClass.ClientTransaction

class TransAddFundsAdapter internal constructor() : RecyclerView.Adapter<BankTransactionViewHolder>() {

    /**
     * This list is only appended to and never cleared, so repeated calls add to the rows already
     * shown.
     */
    private val transactions: MutableList<ClientTransaction> = ArrayList()
    /**
     * It comes from the app context rather than a view, and is used only to resolve colour
     * resources.
     */
    private val context: Context = AppContext.Companion.getContext()
    /**
     * Binding reads this value, which is safe because RecyclerView always creates a holder before
     * binding it; each new holder overwrites it with its own inflated colours.
     */
    private lateinit var defaultStatusColors: ColorStateList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankTransactionViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_trans_funds_details, parent, false)
        return BankTransactionViewHolder(itemView).also { defaultStatusColors = it.statusText.textColors }
    }

    override fun onBindViewHolder(holder: BankTransactionViewHolder, position: Int) {
        // An empty logo URL skips the Picasso request and shows the default bank icon.
        if (transactions[position].bankLogo.isNotEmpty()) {
            Picasso.get().load(transactions[position].bankLogo).apply {
                placeholder(R.drawable.ic_default_bank)
                error(R.drawable.ic_default_bank)
                into(holder.iconImage)
            }
        } else {
            holder.iconImage.setImageResource(R.drawable.ic_default_bank)
        }

        // A blank status clears the status text, colour and icon. Otherwise the status
        // is lowercased before matching, so "SUCCESS" is compared as "success" and shown as
        // "Success".
        holder.statusText.text = ""
        // Holders are reused, so the colour and icon from the previous row must be reset here, or
        // a red "failed" style could carry over to a row with a blank status.
        holder.statusText.setTextColor(defaultStatusColors)
        holder.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        if (transactions[position].transactionStatus.isNotBlank()) {
            val status = transactions[position].transactionStatus.toLowerCase()
            holder.statusText.text = status.capitalize()
            val syncConfig = SyncConfig.instance
            when {
                status == syncConfig.getFailedLower() || status == syncConfig.getFailureLower() ||
                        status == syncConfig.getRejectedStatus() || status == syncConfig.getExpiredStatus() -> {
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.sell_red))
                    holder.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cancelled_sm_icon, 0, 0, 0)
                }
                // Approved gets the same yellow pending style as pending. A status matching no
                // branch keeps its text with the default colour and no icon.
                status == syncConfig.getApprovedStatus() || status == syncConfig.getPendingLower() -> {
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.secondary_yellow))
                    holder.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending_sm_icon, 0, 0, 0)
                }
                status == syncConfig.getSuccessLower() -> {
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.buy_green))
                    holder.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_exeuted_sm_icon, 0, 0, 0)
                }
            }
        }

        // Lowercasing before capitalize fixes the casing, e.g. "HDFC BANK A/C" becomes "Hdfc bank
        // a/c" and then "Hdfc bank A/C" after the replace below.
        var bankName = transactions[position].bankName.toLowerCase().capitalize()
        if (bankName.contains("A/C", ignoreCase = true)) {
            bankName = bankName.replace("a/c", "A/C")
        }
        holder.bankText.text = bankName

        // Only the last four digits of the account number are shown
        holder.accountText.text = transactions[position].accountNo.takeLast(4)
        // Only the two-character separator "| " is replaced by "at"; no space is added in its
        // place.
        holder.dateTimeText.text = transactions[position].transactionDate.replace("| ", "at")
        // The amount is converted to its string form before rupee formatting, so the formatter
        // gets the raw numeric text.
        holder.amountText.text = NumberFormats.formatRupeeRaw(transactions[position].amount.toString())
    }

    override fun getItemCount(): Int = transactions.size

    /**
     * Each batch is appended in order and the full list is redrawn, not just the inserted range.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addTransactions(dataList: List<ClientTransaction>) {
        for (transaction in dataList) {
            transactions.add(transaction)
        }
        notifyDataSetChanged()
    }
}
